/*
 * Shows one category of coupons in a two-column grid, with a native ad in its own container. When
 * the view is built, a loading dialog appears and the view model loads the list, which it is given
 * through the fragment's arguments. The load callback hides the dialog and passes any non-null
 * list to the adapter. Taps on items go through CouponClickListener.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.platform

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
import com.quaravia.andhouseholdappliancessubsidy.module.platform.vm.PlatformListViewModel
import com.quaravia.andhouseholdappliancessubsidy.util.showAd
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PlatformListFragment : MYBaseFragment<FragmentPlatformBinding, BaseViewModel>() {

    companion object {
        val defaultType = 0
    }

    /**
     * The arguments carry the tab position under "type" when PlatformPageFragment creates this
     * fragment, and they are handed to the view model's constructor.
     */
    private val viewModel by viewModel<PlatformListViewModel> { parametersOf(arguments) }

    /**
     * Built on first access in initView. Each item binds to the layout's item variable and is
     * diffed with the simple item callback.
     */
    val adapter by lazy {
        object : CommonAdapter<CouponBean>(
            BR.item, ListHelper.getSimpleItemCallback(), CouponClickListener(
                this
            )
        ) {
            override fun getLayoutId(): Int = R.layout.item_coupon
        }
    }

    // view体已创建
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // Lets data-bound expressions in the layout observe LiveData with this fragment's
        // lifecycle.
        mBinding.lifecycleOwner = this
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.recyclerView.adapter = adapter

        loadingDialog = QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        // The dialog is shown before the load starts, and the callback dismisses it only if it is
        // still showing.
        loadingDialog!!.show()
        viewModel.loadCouponList { list ->
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
            // A null list leaves the adapter's current items unchanged.
            list?.let {
                adapter.submitList(it)
            }
        }


        // The ad request does not depend on the coupon load finishing.
        requireActivity().showAd(
            "native_platform_ad",
            mBinding.adContainer
        )
    }

    override fun getViewModel(): BaseViewModel = viewModel
}
