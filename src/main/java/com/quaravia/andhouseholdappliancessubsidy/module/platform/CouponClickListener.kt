/*
 * Turns a tap on a coupon item into navigation to a web page that shows that coupon's url.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.platform

import android.view.View
import com.quaravia.andhouseholdappliancessubsidy.data.bean.CouponBean
import com.quaravia.andhouseholdappliancessubsidy.module.web.OpenWebFragment
import listener.OnItemClickListener

class CouponClickListener(val fragment: PlatformListFragment) : OnItemClickListener<CouponBean> {
    override fun onItemClick(itemView: View, view: View, item: CouponBean) {
        // Navigation starts from the owning list fragment, not from the tapped views.
        OpenWebFragment.navOpenWebFragment(
            fragment,
            item.url
        )
    }
}
