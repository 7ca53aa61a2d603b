/*
 * Shows a url in a WebView inside FragmentContainerActivity. navOpenWebFragment puts the url in
 * the arguments, and Koin passes those arguments to OpenWebViewModel. initView then loads the view
 * model's url with JavaScript turned on.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.web

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentOpenWebBinding
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.FragmentContainerActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** A web page: shows its url in a WebView, where the links it follows open too. */
class OpenWebFragment : MYBaseFragment<FragmentOpenWebBinding, BaseViewModel>() {

    /**
     * The page's arguments become the view model's bundle.
     */
    private val viewModel by viewModel<OpenWebViewModel> { parametersOf(arguments) }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mBinding.page = this
        mBinding.webView.settings.javaScriptEnabled = true
        // With a WebViewClient set, the WebView loads followed links itself rather than passing
        // them to another app.
        mBinding.webView.webViewClient = WebViewClient()
        // A missing url leaves the WebView blank.
        viewModel.url?.let { mBinding.webView.loadUrl(it) }
    }

    fun goBack() {
        // Closes the container activity.
        requireActivity().finish()
    }

    companion object {
        /** Opens url in a web page, from fragment. */
        fun navOpenWebFragment(fragment: Fragment, url: String) {
            // url is stored as text under "url", the key that OpenWebViewModel reads.
            FragmentContainerActivity.open(FragmentContainerActivity.Starter(fragment).put("url", url), OpenWebFragment::class.java)
        }
    }
}
