package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A tab host whose tabs are fragments, shown in the host's tab content. With i set, switching tabs
 * hides the fragment left and shows the one chosen, so each keeps its view and state; otherwise
 * the one left is detached. Set it up with b(context, manager), then add the tabs and their
 * infos (a).
 */
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {

    /** One tab: its tag, the class of its fragment, and the fragment once made (d). */
    class b(val tag: String?, val fragmentClass: Class<*>) {
        var d: Fragment? = null
    }

    /** Tab content for TabHost: an empty view, since the fragments show the content. */
    class a_2(private val context: Context) : TabContentFactory {
        override fun createTabContent(tag: String?): View = View(context)
    }

    /** The tabs, in the order they were added. */
    val a = ArrayList<b>()
    lateinit var c: Context
    var d: FragmentManager? = null
    /** Whether the host is attached to its window; fragments are switched only then. */
    var h = false
    /** Whether switching hides and shows the fragments rather than detaching them. */
    var i = false

    private var listener: OnTabChangeListener? = null
    private var current: b? = null

    fun b(context: Context, manager: FragmentManager) {
        setup()
        c = context
        d = manager
        super.setOnTabChangedListener(this)
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        listener = l
    }

    override fun onTabChanged(tabId: String?) {
        if (h) {
            switchTo(tabId)
        }
        listener?.onTabChanged(tabId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        h = true
        switchTo(currentTabTag)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        h = false
    }

    private fun switchTo(tag: String?) {
        val manager = d ?: return
        val next = a.firstOrNull { it.tag == tag }
        if (next == null || next === current) {
            return
        }
        val transaction = manager.beginTransaction()
        current?.d?.let { if (i) transaction.hide(it) else transaction.detach(it) }
        val fragment = next.d
        when {
            fragment == null -> {
                val made = manager.fragmentFactory.instantiate(c.classLoader, next.fragmentClass.name)
                next.d = made
                transaction.add(android.R.id.tabcontent, made, next.tag)
            }
            i -> transaction.show(fragment)
            else -> transaction.attach(fragment)
        }
        current = next
        transaction.commitNowAllowingStateLoss()
    }
}
