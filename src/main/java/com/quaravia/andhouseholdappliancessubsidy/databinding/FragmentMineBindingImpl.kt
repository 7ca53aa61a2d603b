/*
 * Wires the mine screen's one clickable text to the bound page. The constructor takes the root and
 * the text from the mapped views, makes one click callback and requests a full bind.
 * executeBindings then attaches that callback. A click reads mPage when it fires, so swapping
 * pages needs no rebind.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import callback.OnClickListener
import com.quaravia.andhouseholdappliancessubsidy.BR
import com.quaravia.andhouseholdappliancessubsidy.module.mine.MineFragment

/**
 * Binding of the 我的 page: its entry opens the VIP page. Dirty bits: 0x1 page, 0x2 full
 * invalidation; the click callback is made once and bound on a full invalidation.
 */
class FragmentMineBindingImpl : FragmentMineBinding, OnClickListener.Listener {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    }

    private val rootLayout: LinearLayout
    private val clickText: TextView
    private val mCallback1: View.OnClickListener
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-invalidation bit.
     */
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings fills two slots from the views under root: the root at 0 and the text at 1.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0) {
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.setTag(null)
        this.clickText = bindings[1] as TextView
        this.clickText.setTag(null)
        setRootTag(root)
        // Built once with source id 1 and reused on every full bind, so reattaching never creates
        // a new listener.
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
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.page == variableId) {
            setPage(variable as MineFragment?)
            return true
        }
        return false
    }

    override fun setPage(Page: MineFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Nothing is observed, so a field change never asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * Flags are read and cleared under the lock, so a setPage that races this pass marks bits for
     * the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only a full invalidation reattaches the listener. A page-only change gives 0x1 and 0x2
        // equal to 0, so nothing is bound, yet the click still reaches the new page.
        if (dirtyFlags and 0x2L != 0L) {
            this.clickText.setOnClickListener(mCallback1)
        }
    }

    /**
     * sourceId is not checked because only one callback, id 1, exists.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // A click with no page bound does nothing.
        mPage?.openVip()
    }
}
