/*
 * VIP purchase page built on VipViewModel: it lists the goods in rvPrice, passes a tapped good to
 * selectGood, and shows the payment result as a toast. initView sets the binding variables, the
 * adapter and both observers, and only then does loadGoods start the load. goBack closes the whole
 * container activity.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.mine.vip

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaravia.andhouseholdappliancessubsidy.R
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentVipBinding
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListAdapterFactory
import com.welsalia.common.data.bean.GoodInfoWrap
import listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

/**
 * The VIP page: the goods (a tap selects one), the pay channel, and pay, which signs in first.
 * The answer of the payment is shown.
 */
class VipFragment : MYBaseFragment<FragmentVipBinding, BaseViewModel>(), OnItemClickListener<GoodInfoWrap> {

    /**
     * Created by Koin; getViewModel and the binding share this one instance.
     */
    private val viewModel: VipViewModel by viewModel()

    /** Told whether sign-in succeeded; a user not signed in is asked to sign in. */
    val loginObserverLazy = lazy {
        Observer<Boolean> { signedIn ->
            if (!signedIn) {
                ToastHelper.show(this, "请先登录")
            }
        }
    }

    /**
     * Made together with the fragment, so taps on rows come back to onItemClick.
     */
    private val goodsAdapter = ListAdapterFactory.create(this, R.layout.item_good)

    override fun getViewModel(): BaseViewModel = viewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mBinding.page = this
        mBinding.viewModel = viewModel
        // Lets the LiveData read by the layout update its views.
        mBinding.lifecycleOwner = this
        mBinding.rvPrice.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvPrice.adapter = goodsAdapter
        // Goods reach the adapter on every change while the view exists.
        viewModel.goods.observe(viewLifecycleOwner) { goodsAdapter.submitList(it) }
        // true picks the first text and false the second.
        viewModel.payResult.observe(viewLifecycleOwner) { paid ->
            ToastHelper.show(this, if (paid) "支付成功" else "支付未完成")
        }
        // Started after the observers are in place.
        viewModel.loadGoods()
    }

    override fun onItemClick(itemView: View, view: View, item: GoodInfoWrap) {
        viewModel.selectGood(item)
    }

    fun goBack() {
        // Ends the container activity the page was opened in.
        requireActivity().finish()
    }
}
