/*
 * TabHost that shows fragments instead of tab views. The host is its own OnTabChangeListener, so
 * every tab change and every attach goes through switchTo. In one transaction, switchTo hides or
 * detaches the fragment of the current tab and shows, attaches or first creates the chosen one.
 * Fragments are made only when their tab is first chosen and are kept in their TabInfo. The
 * outside listener is told after the switch.
 */
package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A tab host whose tabs are fragments, shown in the host's tab content. With hideOnSwitch set,
 * switching tabs hides the fragment left and shows the one chosen, so each keeps its view and
 * state; otherwise the one left is detached. Set it up with setup(context, manager), then add the
 * tabs and their infos (tabs).
 */
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {

    /** One tab: its tag, the class of its fragment, and the fragment once made. */
    class TabInfo(val tag: String?, val fragmentClass: Class<*>) {
        /**
         * null until its tab is first shown.
         */
        var fragment: Fragment? = null
    }

    /** Tab content for TabHost: an empty view, since the fragments show the content. */
    class EmptyTabContent(private val context: Context) : TabContentFactory {
        override fun createTabContent(tag: String?): View = View(context)
    }

    /** The tabs, in the order they were added. */
    val tabs = ArrayList<TabInfo>()
    /**
     * Set by setup; its class loader is used to make the fragments.
     */
    lateinit var fragmentContext: Context
    /**
     * null before setup, and switchTo does nothing while it is null.
     */
    var fragmentManager: FragmentManager? = null
    /** Whether the host is attached to its window; fragments are switched only then. */
    var attached = false
    /** Whether switching hides and shows the fragments rather than detaching them. */
    var hideOnSwitch = false

    /**
     * The outside listener, told after every tab change.
     */
    private var listener: OnTabChangeListener? = null
    /**
     * The tab whose fragment is shown; null before the first switch.
     */
    private var current: TabInfo? = null

    /**
     * Must run before tabs are added, because TabHost.setup looks up the tab widget and content.
     * The host registers itself through super, since the override only stores an outside listener.
     */
    fun setup(context: Context, manager: FragmentManager) {
        setup()
        fragmentContext = context
        fragmentManager = manager
        super.setOnTabChangedListener(this)
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        listener = l
    }

    /**
     * While the host is detached, only the listener is told; the chosen tab's fragment is shown on
     * attach.
     */
    override fun onTabChanged(tabId: String?) {
        if (attached) {
            switchTo(tabId)
        }
        listener?.onTabChanged(tabId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        // Shows the current tab's fragment once attached, which is where the first tab's fragment
        // gets made.
        switchTo(currentTabTag)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
    }

    private fun switchTo(tag: String?) {
        val manager = fragmentManager ?: return
        val next = tabs.firstOrNull { it.tag == tag }
        // An unknown tag, or the tab already shown, changes nothing.
        if (next == null || next === current) {
            return
        }
        val transaction = manager.beginTransaction()
        // For example, going from A to B with hideOnSwitch false detaches A and adds B. Going back
        // detaches B and attaches A, which rebuilds A's view. With hideOnSwitch true, A is hidden
        // instead and both views stay.
        current?.fragment?.let { if (hideOnSwitch) transaction.hide(it) else transaction.detach(it) }
        val fragment = next.fragment
        when {
            fragment == null -> {
                val made = manager.fragmentFactory.instantiate(fragmentContext.classLoader, next.fragmentClass.name)
                next.fragment = made
                // Added into android.R.id.tabcontent under the tab's tag.
                transaction.add(android.R.id.tabcontent, made, next.tag)
            }
            hideOnSwitch -> transaction.show(fragment)
            else -> transaction.attach(fragment)
        }
        current = next
        // Runs now, so current and the fragment manager agree before the next switch. It is
        // allowed even after the state has been saved.
        transaction.commitNowAllowingStateLoss()
    }
}
