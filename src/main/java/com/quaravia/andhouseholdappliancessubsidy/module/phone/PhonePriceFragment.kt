package com.quaravia.andhouseholdappliancessubsidy.module.phone

import android.os.Bundle
import android.view.View
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentPhonePriceBinding
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseFragment
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhonePriceViewModel
import com.quaravia.andhouseholdappliancessubsidy.util.AdHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PhonePriceFragment : MYBaseFragment<FragmentPhonePriceBinding, PhonePriceViewModel>() {

    /**
     * The fragment arguments become the Koin parameters of PhonePriceViewModel, so they must be
     * set before the view model is first used.
     */
    // Its getter has another JVM name than getViewModel(), which returns the same view model.
    @get:JvmName("getPhonePriceViewModel")
    private val viewModel: PhonePriceViewModel by viewModel { parametersOf(arguments) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mBinding.page = this
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this

        // An interstitial for the "inter_other_ad" key is requested every time this view is
        // initialized, including after recreation.
        requireActivity().run {
            AdHelper.showInterstitialAd(this,"inter_other_ad")
        }
    }

    override fun getViewModel(): PhonePriceViewModel {
        return viewModel
    }

    /** Back to the phone page. */
    fun goBack() {
        requireActivity().finish()
    }
}
