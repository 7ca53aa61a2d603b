/*
 * Binds item_banner. The constructor maps the root FrameLayout and the RecyclerView out of the
 * inflated view. setItem and invalidateAll each set a bit in mDirtyFlags and then ask the base
 * class for a rebind. executeBindings later takes and clears those bits under the same lock. No
 * view here reads the item, so a rebind only empties the pending set.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quaravia.andhouseholdappliancessubsidy.BR
import com.quaravia.andhouseholdappliancessubsidy.R
import com.quaravia.andhouseholdappliancessubsidy.data.bean.BannerBean

/** Binding of a home banner page, whose grid the adapter fills. Dirty bits: 0x1 item, 0x2 full invalidation. */
class ItemBannerBindingImpl : ItemBannerBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * mapBindings fills a two-slot array: slot 1 is the view with id recyclerView, and slot 0
         * is the root.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.recyclerView, 1)
        }
    }

    private val rootView0: FrameLayout
    /**
     * Starts nonzero, but the constructor's invalidateAll replaces it with 2 before any binding
     * runs.
     */
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[1] as RecyclerView) {
        this.rootView0 = bindings[0] as FrameLayout
        // Clears the marker tag that mapBindings used to find the root. setRootTag then records
        // this binding on root, so it can be looked up from the view.
        this.rootView0.setTag(null)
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
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.item == variableId) {
            setItem(variable as BannerBean?)
            return true
        }
        return false
    }

    override fun setItem(Item: BannerBean?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
    }
}
