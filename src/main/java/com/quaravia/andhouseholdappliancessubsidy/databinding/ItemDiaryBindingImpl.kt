/*
 * Binds item_diary. Five slots give the root, three text views and the delete view. One callback,
 * built in the constructor with this binding as its listener, is handed to
 * ViewClickBinder.bindClick with the delete view. executeBindings rewrites the texts on an item
 * change or full invalidation, but binds the click only on full invalidation. The listener and the
 * entry are read from the fields when a tap arrives, so replacing either needs no new click
 * binding.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import bindingadapter.ViewClickBinder
import callback.OnClickListener
import com.quaravia.andhouseholdappliancessubsidy.BR
import com.quaravia.andhouseholdappliancessubsidy.data.db.Diary
import listener.OnItemClickListener

/**
 * Binding of a diary entry: its name, price and date, and the delete button, whose tap goes to
 * onItemClickListener with the row, the button and the entry. Dirty bits: 0x1 item,
 * 0x2 onItemClickListener, 0x4 full invalidation.
 */
class ItemDiaryBindingImpl : ItemDiaryBinding, OnClickListener.Listener {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    }

    private val rootLayout: LinearLayout
    private val nameText: TextView
    private val priceText: TextView
    private val dateText: TextView
    private val mCallback1: View.OnClickListener
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null))

    /**
     * tvDeleteDiary comes from slot 4 and is stored by the base constructor, so the body below can
     * clear its tag like the others.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
            , bindings[4] as TextView
            ) {
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.setTag(null)
        this.nameText = bindings[1] as TextView
        this.nameText.setTag(null)
        this.priceText = bindings[2] as TextView
        this.priceText.setTag(null)
        this.dateText = bindings[3] as TextView
        this.dateText.setTag(null)
        this.tvDeleteDiary.setTag(null)
        setRootTag(root)
        // Built once with id 1 and reused on every bind. _internalCallbackOnClick receives that id
        // as sourceId but does not read it.
        mCallback1 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            BR.item -> {
                setItem(variable as Diary?)
                true
            }
            BR.onItemClickListener -> {
                setOnItemClickListener(variable as OnItemClickListener<Diary>?)
                true
            }
            else -> false
        }
    }

    override fun setItem(Item: Diary?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun setOnItemClickListener(OnItemClickListener: OnItemClickListener<Diary>?) {
        this.mOnItemClickListener = OnItemClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.onItemClickListener)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = this.mItem
        // Mask 0x5 means an item change or full invalidation; a listener-only change (0x2) skips
        // the texts.
        if (dirtyFlags and 0x5L != 0L) {
            TextViewBindingAdapter.setText(this.nameText, item?.name)
            // Plain concatenation, so the price appears in its own string form with no fixed
            // decimal places, unlike the coupon's two-decimal format.
            TextViewBindingAdapter.setText(this.priceText, if (item != null) "\u00a5" + item.price else null)
            TextViewBindingAdapter.setText(this.dateText, item?.date)
        }
        // Only a full invalidation binds the click, and the constructor's invalidateAll makes that
        // happen once. A later setOnItemClickListener sets just 0x2, which is enough because the
        // callback reads the listener at tap time.
        if (dirtyFlags and 0x4L != 0L) {
            ViewClickBinder.bindClick(this.tvDeleteDiary, mCallback1)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // With no listener or entry bound, the tap does nothing.
        val item = mItem ?: return
        // The listener gets the binding's root view, the tapped delete view and the entry, in that
        // order.
        mOnItemClickListener?.onItemClick(root, callbackArg_0, item)
    }
}
