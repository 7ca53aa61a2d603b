/*
 * Binds item_good and, unlike the plain item bindings, observes one field: the item's selected
 * flag is registered in local slot 0. setItem marks 0x2 and requests a rebind. A change reported
 * on slot 0 marks 0x1, and the base class rebinds because onFieldChange answers true.
 * executeBindings then updates the selection on any bit, but updates the texts only when the item
 * or everything changed.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.quaravia.andhouseholdappliancessubsidy.BR
import com.welsalia.common.data.bean.GoodInfoWrap

/**
 * Binding of a VIP good: its name and price, and the row shown selected while item.selected is
 * set (observed). Dirty bits: 0x1 item.selected, 0x2 item, 0x4 full invalidation.
 */
class ItemGoodBindingImpl : ItemGoodBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    }

    private val rootLayout: LinearLayout
    private val nameText: TextView
    private val priceText: TextView
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null))

    /**
     * The third argument, 1, reserves the single observed slot that updateRegistration(0, ...)
     * uses below.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1) {
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.setTag(null)
        this.nameText = bindings[1] as TextView
        this.nameText.setTag(null)
        this.priceText = bindings[2] as TextView
        this.priceText.setTag(null)
        setRootTag(root)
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.item == variableId) {
            setItem(variable as GoodInfoWrap?)
            return true
        }
        return false
    }

    override fun setItem(Item: GoodInfoWrap?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // ObservableBoolean notifies through BaseObservable.notifyChange, which reports BR._all. A
        // toggle of selected therefore arrives here as slot 0 with _all; anything else is
        // declined.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = this.mItem
        if (dirtyFlags and 0x7L != 0L) {
            // read item.selected; registering it under id 0 ties its changes to bit 0x1
            val selected: ObservableBoolean? = item?.selected
            // Moves the listener onto the current item's flag and drops the previous one; with
            // null it just unregisters. A binding that gets a new item therefore stops reacting to
            // the old item's flag.
            this.updateRegistration(0, selected)
            // A null item or flag reads as not selected. For example, toggling to true sets flags
            // to 0x1, which passes mask 0x7 but not 0x6, so only isSelected changes.
            this.rootLayout.isSelected = selected?.get() == true
        }
        if (dirtyFlags and 0x6L != 0L) {
            TextViewBindingAdapter.setText(this.nameText, item?.goodInfo?.name)
            TextViewBindingAdapter.setText(this.priceText, if (item != null) "\u00a5" + item.goodInfo.price else null)
        }
    }
}
