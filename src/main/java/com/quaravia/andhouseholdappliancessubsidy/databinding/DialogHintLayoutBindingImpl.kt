/*
 * Binds the hint dialog's title text and its two click listeners. Each setter stores its value in
 * the base field, ORs its bit into mDirtyFlags, notifies property observers and schedules a pass.
 * executeBindings then copies and clears the flags under the lock and pushes only the values whose
 * own bit, or the full-invalidation bit, is set.
 */
package com.quaravia.andhouseholdappliancessubsidy.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import bindingadapter.ViewClickBinder
import com.quaravia.andhouseholdappliancessubsidy.BR

/**
 * Binding of the confirmation dialog: the title, and the cancel and confirm listeners on their
 * buttons. Dirty bits: 0x1 title, 0x2 cancel, 0x4 confirm, 0x8 full invalidation.
 */
class DialogHintLayoutBindingImpl : DialogHintLayoutBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    }

    private val rootLayout: LinearLayout
    private val titleText: TextView
    private val cancelText: TextView
    private val confirmText: TextView
    private var mDirtyFlags: Long = -1

    /**
     * No id map is passed, so mapBindings finds the three child views by the tags data binding
     * gives views with expressions, and puts them in slots 1 to 3.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null))

    /**
     * Each view's lookup tag is cleared after its cast; a missing view or one of another type
     * makes the cast throw.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0) {
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.setTag(null)
        this.titleText = bindings[1] as TextView
        this.titleText.setTag(null)
        this.cancelText = bindings[2] as TextView
        this.cancelText.setTag(null)
        this.confirmText = bindings[3] as TextView
        this.confirmText.setTag(null)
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
            // The value 8 is the full-invalidation bit, which every mask in executeBindings
            // includes.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Returns true for the three ids this layout declares and false otherwise; a value of the
     * wrong type makes the cast throw ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            BR.title -> {
                setTitle(variable as String?)
                true
            }
            BR.onClickCancel -> {
                setOnClickCancel(variable as View.OnClickListener?)
                true
            }
            BR.onClickConfirm -> {
                setOnClickConfirm(variable as View.OnClickListener?)
                true
            }
            else -> false
        }
    }

    /**
     * Example: calling setTitle on a binding that has already run a pass leaves mDirtyFlags at
     * 0x1, so the next pass updates titleText only.
     */
    override fun setTitle(Title: String?) {
        this.mTitle = Title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.title)
        super.requestRebind()
    }

    override fun setOnClickCancel(OnClickCancel: View.OnClickListener?) {
        this.mOnClickCancel = OnClickCancel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.onClickCancel)
        super.requestRebind()
    }

    override fun setOnClickConfirm(OnClickConfirm: View.OnClickListener?) {
        this.mOnClickConfirm = OnClickConfirm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.onClickConfirm)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Copying and clearing under the lock means that a setter running during this pass sets
        // its bit again after the clear, so its change is taken up by the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The mask 0x9 is title or full invalidation; right after construction the flags are 8, so
        // all three branches run.
        if (dirtyFlags and 0x9L != 0L) {
            TextViewBindingAdapter.setText(this.titleText, mTitle)
        }
        if (dirtyFlags and 0xaL != 0L) {
            ViewClickBinder.bindClick(this.cancelText, mOnClickCancel)
        }
        if (dirtyFlags and 0xcL != 0L) {
            ViewClickBinder.bindClick(this.confirmText, mOnClickConfirm)
        }
    }
}
