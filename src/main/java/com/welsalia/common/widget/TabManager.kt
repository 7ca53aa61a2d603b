/*
 * Base for the bottom tabs of a main page. Subclasses supply the fragment class of each tab, and
 * this class builds each tab's indicator view and marks tabs selected. tabHostListener forwards
 * every change to whichever tabChangeListener is set at that moment. It can therefore be given to
 * the host before the page sets its own listener, and any change that arrives while none is set is
 * dropped.
 */
package com.welsalia.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * The bottom tabs of a main page: the tab host, its fragment manager, the fragment class of each
 * tab (fragmentClasses()) and the tab shown first (defaultTab). Tab changes go through
 * tabHostListener to tabChangeListener.
 */
abstract class TabManager(val tabHost: StableFragmentTabHost, val fragmentManager: FragmentManager, private val context: Context) {

    /** The tab shown first. */
    var defaultTab = 0

    /** Told of each tab change, once the page has set it. */
    var tabChangeListener: TabHost.OnTabChangeListener? = null

    /** The listener the tab host gets; it hands each change on to tabChangeListener. */
    val tabHostListener = TabHost.OnTabChangeListener { tabId -> tabChangeListener?.onTabChanged(tabId) }

    /** Told of a tap on a tab, with its index, where a page wants it; no page sets one. */
    var tabClickListener: ((Int) -> Unit)? = null

    /** The fragment class of each tab, in tab order. */
    abstract fun fragmentClasses(): Array<Class<*>>

    /**
     * The indicator of a tab: its icon above its title. The icon (a selector) and the title's
     * colour follow the tab's selected state.
     */
    fun createTabView(title: Int?, icon: Int?): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        // The padding is 8 raw pixels above and below, not scaled by density.
        setPadding(0, 8, 0, 8)
        // A null icon or title leaves that view out, so a tab may show only an icon or only text.
        if (icon != null) {
            addView(ImageView(context).apply { setImageResource(icon) })
        }
        // Marking the indicator selected also marks its children, because a ViewGroup passes
        // setSelected down; this is how the icon and title change state.
        if (title != null) {
            addView(TextView(context).apply {
                setText(title)
                gravity = Gravity.CENTER
                // The first matching state set wins: red while selected, dark grey otherwise. The
                // empty set matches every state, so it must stay last.
                setTextColor(
                    ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                        intArrayOf(Color.parseColor("#FC0722"), Color.DKGRAY)
                    )
                )
            })
        }
    }

    /** Marks the tab at index as selected or not; its icon and title follow. */
    fun setTabSelected(index: Int, selected: Boolean) {
        // getChildTabViewAt gives null for an index past the last tab, so such an index throws
        // here.
        tabHost.tabWidget.getChildTabViewAt(index).isSelected = selected
    }
}
