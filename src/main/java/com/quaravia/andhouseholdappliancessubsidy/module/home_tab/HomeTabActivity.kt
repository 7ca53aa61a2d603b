package com.quaravia.andhouseholdappliancessubsidy.module.home_tab

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.ConfigUtil
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentTabHomeBinding
import com.quaravia.andhouseholdappliancessubsidy.util.AdHelper
import event.TabSwitchEvent
import event.TabSwitchRequestEvent
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeTabActivity : AhzyMainActivity() {

    companion object {
        const val defaultTab = 0
    }

    private val viewModel: HomeTabViewModel by viewModel()

    private var tabManager: HomeTabManager? = null

    override fun initView(savedInstanceState: Bundle?) {

        // 禁止截屏
        if (ConfigUtil.getConfigValue("forbid_screenshot").toBoolean()) {
            // FLAG_SECURE is set only when the setting forbid_screenshot is true; otherwise
            // screenshots stay allowed.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        QMUIStatusBarHelper.setStatusBarLightMode(this)

        // eventBus注册
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registers only when isRegistered(this) is false; onDestroy undoes it under the same check.
            EventBus.getDefault().register(this)
        }

        (binding as FragmentTabHomeBinding).lifecycleOwner = this

        // Tabs are built once per activity instance; a later call keeps the existing manager.
        if (tabManager == null) {
            val manager = HomeTabManager((binding as FragmentTabHomeBinding).tabhost, supportFragmentManager, this)

            // 初始化底部tab
            val tabHost = manager.tabHost
            tabHost.setup(tabHost.context, manager.fragmentManager)
            manager.fragmentClasses()
            val selectedIcons: Array<Int>? = manager.selectedIconIds
            // The count 5 must match the length and order of fragmentClasses() and the title and
            // icon arrays in HomeTabManager; a shorter array throws here.
            for (index in 0 until 5) {
                val titles: Array<Int>? = manager.titleIds
                var tabView: View? = if (titles != null) manager.createTabView(titles[index], null) else null
                if (selectedIcons != null) {
                    tabView = manager.createTabView(null, selectedIcons[index])
                }
                // When both titles and selected icons exist, this last assignment wins, so the tab
                // gets both.
                if (titles != null && selectedIcons != null) {
                    tabView = manager.createTabView(titles[index], selectedIcons[index])
                }
                val tabSpec = tabHost.newTabSpec(index.toString()).setIndicator(tabView)
                val fragmentClass = manager.fragmentClasses()[index]
                tabSpec.setContent(StableFragmentTabHost.EmptyTabContent(tabHost.fragmentContext))
                val tag = tabSpec.tag
                val tabInfo = StableFragmentTabHost.TabInfo(tag, fragmentClass)
                // When tabHost.attached is set, a fragment already held under this tag is detached,
                // and its arguments cleared, before the tab is added.
                if (tabHost.attached) {
                    val fragment = tabHost.fragmentManager?.findFragmentByTag(tag)
                    tabInfo.fragment = fragment
                    // 已存在的fragment先分离
                    if (fragment != null && !fragment.isDetached) {
                        val transaction = tabHost.fragmentManager!!.beginTransaction()
                        tabInfo.fragment!!.arguments = null
                        transaction.detach(tabInfo.fragment!!)
                        transaction.commit()
                    }
                }
                tabHost.tabs.add(tabInfo)
                tabHost.addTab(tabSpec)
            }
            tabHost.tabWidget.showDividers = 0
            tabHost.setOnTabChangedListener(manager.tabHostListener)
            val currentTab = manager.defaultTab
            tabHost.currentTab = currentTab
            val normalIcons: Array<Int>? = manager.normalIconIds
            // The tab shown first is marked selected where the tabs have icons of either kind.
            if (!normalIcons.isNullOrEmpty() || !selectedIcons.isNullOrEmpty()) {
                manager.setTabSelected(currentTab, true)
            }
            tabHost.hideOnSwitch = true
            val tabClickListener = manager.tabClickListener
            if (tabClickListener != null) {
                val childCount = tabHost.tabWidget.childCount
                for (i in 0 until childCount) {
                    tabHost.tabWidget.getChildTabViewAt(i).setOnClickListener(TabClickListenerFactory.create(tabClickListener, i, manager))
                }
            }
            manager.tabChangeListener = TabChangeListener(this)
            tabManager = manager
        }

        // 插屏广告
        AdHelper.loadAd(this, "home_inter_ad") {
            AdHelper.showAd(this, "home_inter_ad")
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

    }

    /**
     * tab切换事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TabSwitchEvent) {
        // Throws if an event arrives before initView has built tabManager; position must be a
        // valid tab index from 0 to 4.
        tabManager!!.tabHost.currentTab = event.position
        // 通知对应页面按类型切换
        if (event.type != -1)
            EventBus.getDefault().post(TabSwitchRequestEvent(event.type))
    }

    override fun getViewModel(): BaseViewModel = viewModel

}
