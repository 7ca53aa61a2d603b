/*
 * Shows one platform's coupons in a two-column grid. The fragment arguments, which
 * HomePageFragment fills with the tab position under "type", go to PlatformViewModel. The view
 * model's requestCoupons callback hands the list to a data-binding adapter, and a tap on a coupon
 * goes through CouponClickListener.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.quaravia.andhouseholdappliancessubsidy.BR
import com.quaravia.andhouseholdappliancessubsidy.R
import com.quaravia.andhouseholdappliancessubsidy.data.bean.CouponBean
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentPlatformBinding
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseFragment
import com.quaravia.andhouseholdappliancessubsidy.module.home.vm.PlatformViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PlatformFragment : MYBaseFragment<FragmentPlatformBinding, BaseViewModel>() {
    /**
     * Koin passes the arguments bundle, possibly null, as a parameter when the view model is first
     * created.
     */
    private val viewModel by viewModel<PlatformViewModel>() { parametersOf(arguments) }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Lazy, so it is built once per fragment instance and reused if the view is recreated; each
     * item binds to BR.item in item_coupon.
     */
    private val adapter by lazy {
        object : CommonAdapter<CouponBean>(
            BR.item,
            itemCallback = ListHelper.getSimpleItemCallback(),
            clickListener = CouponClickListener(this@PlatformFragment),
        ) {
            override fun getLayoutId(): Int {
                return R.layout.item_coupon
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.lifecycleOwner = this

        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.recyclerView.adapter = adapter

        viewModel.requestCoupons {
            adapter.submitList(it)
        }
    }

    companion object {
        const val defaultType = 0
    }
}
