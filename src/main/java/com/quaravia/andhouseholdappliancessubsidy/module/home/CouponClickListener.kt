/*
 * Handles a tap on a coupon item by navigating from the owning PlatformFragment to OpenWebFragment
 * with that coupon's url; the tapped views themselves are ignored.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.home

import android.view.View
import com.quaravia.andhouseholdappliancessubsidy.data.bean.CouponBean
import com.quaravia.andhouseholdappliancessubsidy.module.web.OpenWebFragment
import listener.OnItemClickListener

class CouponClickListener(private val fragment: PlatformFragment) : OnItemClickListener<CouponBean> {
    override fun onItemClick(itemView: View, view: View, item: CouponBean) {
        OpenWebFragment.navOpenWebFragment(fragment, item.url)
    }
}
