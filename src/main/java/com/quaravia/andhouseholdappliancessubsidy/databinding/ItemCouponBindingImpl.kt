/*
 * Binds item_coupon: a LinearLayout root with name and price TextViews, mapped from three binding
 * slots in the constructor. Setting the item or invalidating all marks mDirtyFlags and requests a
 * rebind. executeBindings takes the bits under the lock and, if either is set, writes both texts
 * from the current item.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.quaravia.andhouseholdappliancessubsidy.BR
import com.quaravia.andhouseholdappliancessubsidy.data.bean.CouponBean

/** Binding of a coupon: its name and price. Dirty bits: 0x1 item, 0x2 full invalidation. */
class ItemCouponBindingImpl : ItemCouponBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    }

    private val rootView0: LinearLayout
    private val nameText: TextView
    private val priceText: TextView
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null))

    /**
     * Slots 0 to 2 are the root, name and price views that mapBindings found through their tags;
     * each tag is cleared once the view is held.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0) {
        this.rootView0 = bindings[0] as LinearLayout
        this.rootView0.setTag(null)
        this.nameText = bindings[1] as TextView
        this.nameText.setTag(null)
        this.priceText = bindings[2] as TextView
        this.priceText.setTag(null)
        setRootTag(root)
        // Sets the flags to 2, so the first pass fills both texts even if no item is ever set.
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
            setItem(variable as CouponBean?)
            return true
        }
        return false
    }

    override fun setItem(Item: CouponBean?) {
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
            // Zeroing inside the lock means a setItem that races with this pass sets a fresh bit
            // and gets its own later rebind instead of being lost.
            mDirtyFlags = 0
        }
        val item = this.mItem
        if (dirtyFlags and 0x3L != 0L) {
            val itemName = item?.name
            // %.2f always prints two decimals, so a price of 9.5 reads as the sign followed by
            // 9.50. String.format uses the default locale, so the decimal separator follows that
            // locale.
            val itemPrice = if (item != null) String.format("\u00a5%.2f", item.price) else null
            TextViewBindingAdapter.setText(this.nameText, itemName)
            TextViewBindingAdapter.setText(this.priceText, itemPrice)
        }
    }
}
