/*
 * Base fragment that turns the page's binding class into its view and hands the rest of the set-up
 * to initView. Android calls the steps in order. onCreate registers the page with EventBus when
 * its class declares subscriber methods. onCreateView fills mBinding through createBinding.
 * onViewCreated then calls initView, so mBinding is always ready there. onDestroy unregisters the
 * page.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.welsalia.base.arch.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's pages: inflates the page's binding VB through its inflate, calls initView
 * once the view exists, and registers with EventBus the pages that subscribe to events, for their
 * whole life.
 */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    /**
     * Set in onCreateView, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB

    /** The page's loading dialog, where it shows one. */
    var loadingDialog: QMUITipDialog? = null

    /**
     * Each page returns its own view model from here.
     */
    abstract fun getViewModel(): VM

    /** Sets up the page's view. */
    open fun initView(view: View, savedInstanceState: Bundle?) {
    }

    /** Inflates VB, the first type argument this page gives the base. */
    @Suppress("UNCHECKED_CAST")
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // Reads the binding class from the type arguments of the page's direct superclass, so the
        // page must extend this class with a concrete binding type. For example, MineFragment
        // extends MYBaseFragment<FragmentMineBinding, BaseViewModel>, so the class found is
        // FragmentMineBinding.
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val inflate = bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        // inflate is static on generated bindings, so there is no receiver. Passing false leaves
        // attaching the root to the fragment manager.
        return inflate.invoke(null, inflater, container, false) as VB
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only methods declared on the page's own class are checked, because EventBus register
        // throws for a class that has no subscriber methods.
        if (javaClass.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = createBinding(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    /**
     * Only a page that registered in onCreate is unregistered, and this happens before the
     * fragment's own teardown.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
