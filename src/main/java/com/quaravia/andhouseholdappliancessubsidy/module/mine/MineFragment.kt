/*
 * The 我的 tab page. It passes itself to its layout as the page variable and opens VipFragment in a
 * FragmentContainerActivity through openVip.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.mine

import android.os.Bundle
import android.view.View
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentMineBinding
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseFragment
import com.quaravia.andhouseholdappliancessubsidy.module.mine.vip.VipFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.FragmentContainerActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The 我的 tab: its entry opens the VIP page. */
class MineFragment : MYBaseFragment<FragmentMineBinding, BaseViewModel>() {

    /**
     * Created by Koin on first access, which getViewModel causes.
     */
    private val viewModel: MineViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Makes this fragment the layout's page variable, after the base has set mBinding.
        mBinding.page = this
    }

    fun openVip() {
        // No arguments are put, so VipFragment opens with an empty bundle.
        FragmentContainerActivity.open(FragmentContainerActivity.Starter(this), VipFragment::class.java)
    }
}
