/*
 * A callback that, when invoked, pays the page's selected good with that good's own renewal scene.
 * The scene is null when no good is selected or the good has none. onPaid runs once the payment
 * succeeds.
 */
package com.welsalia.common.module.mine.vip

import com.quaravia.andhouseholdappliancessubsidy.module.mine.vip.VipFragment

/**
 * What runs after sign-in for a good whose renewal scene is not "0", or that has none: the
 * payment of the selected good, with its own renewal scene; onPaid runs once it is paid.
 */
class RenewalSceneCallback(private val page: VipFragment, private val onPaid: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        val viewModel = page.getViewModel() as AhzyVipViewModel
        viewModel.pay(page.requireActivity(), viewModel.selectedGood.value?.goodInfo?.renewalScene, onPaid)
    }
}
