/*
 * A callback that, when invoked, pays the page's selected good with the renewal scene fixed to
 * "0", then runs onPaid once the payment succeeds.
 */
package com.welsalia.common.module.mine.vip

import com.quaravia.andhouseholdappliancessubsidy.module.mine.vip.VipFragment

/**
 * What runs after sign-in for a good of renewal scene "0": the payment of the selected good, with
 * its Alipay renewal signed together with it; onPaid runs once it is paid.
 */
class RenewalSceneZeroCallback(private val page: VipFragment, private val onPaid: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        (page.getViewModel() as AhzyVipViewModel).pay(page.requireActivity(), "0", onPaid)
    }
}
