/*
 * On every tab change, shows the tab interstitial ad through AdHelper and reports the new tab id
 * to ThinkingData auto-tracking.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.home_tab

import android.widget.TabHost
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.quaravia.andhouseholdappliancessubsidy.util.AdHelper

class TabChangeListener(private val activity: HomeTabActivity) :
    TabHost.OnTabChangeListener {

    override fun onTabChanged(tabId: String?) {
        AdHelper.showAd(activity, "inter_tab1_ad")
        ThinkingDataAutoTrackHelper.trackTabHost(tabId)
    }

}
