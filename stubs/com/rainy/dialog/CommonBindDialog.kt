/*
 * Replacement for com.rainy.dialog, a dialog library that no registry serves: the members this
 * app calls, written from its calls.
 */
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * A dialog showing layoutId through its binding B: bindAction gets the binding and the dialog to
 * fill and wire them; the dialog is widthScale of the screen wide and placed by gravity.
 */
class CommonBindDialog<B : ViewDataBinding> : DialogFragment() {

    var layoutId = 0
    var bindAction: ((B, Dialog?) -> Unit)? = null
    private var widthScale = 1f
    private var gravity = android.view.Gravity.CENTER

    fun setWidthScale(scale: Float) {
        widthScale = scale
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun show(activity: FragmentActivity): CommonBindDialog<B> {
        show(activity.supportFragmentManager, javaClass.simpleName)
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        bindAction?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout((resources.displayMetrics.widthPixels * widthScale).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(gravity)
        }
    }
}

/** A dialog, set up by config. */
fun <B : ViewDataBinding> bindDialog(config: (CommonBindDialog<B>) -> Unit): CommonBindDialog<B> =
    CommonBindDialog<B>().also(config)
