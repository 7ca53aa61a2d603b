/*
 * Brand picker: a MYBaseListFragment over PhoneBean rows of item_brand, shown in
 * fragment_phone_brand. initList lets the base set up the list, binds page and the view model, and
 * then refresh loads the brands. A tap posts a SelectEvent carrying the PhoneBean to the EventBus
 * subscribers and closes the page.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.phone

import android.os.Bundle
import android.view.View
import com.quaravia.andhouseholdappliancessubsidy.R
import com.quaravia.andhouseholdappliancessubsidy.data.bean.PhoneBean
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentPhoneBrandBinding
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseListFragment
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhoneBrandViewModel
import com.welsalia.base.arch.list.ListAdapterFactory
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import event.SelectEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The brands of phones, searched by keyword; a pick goes to the phone page. */
class PhoneBrandFragment : MYBaseListFragment<FragmentPhoneBrandBinding, PhoneBrandViewModel, PhoneBean>() {

    /**
     * A public Koin lazy; reading value creates the view model on first use.
     */
    val viewModelLazy = viewModel<PhoneBrandViewModel>()

    /**
     * One adapter for the page's whole life, returned on every call to listAdapter, as the base
     * requires.
     */
    private val pageAdapter = ListAdapterFactory.create(this, R.layout.item_brand)

    override fun options() = super.options().apply {
        layoutId = R.layout.fragment_phone_brand
    }

    override fun initList(view: View, savedInstanceState: Bundle?) {
        super.initList(view, savedInstanceState)
        mBinding.page = this
        mBinding.viewModel = viewModelLazy.value
        mBinding.lifecycleOwner = this
        // Runs after the base has set its observer, so the loaded list goes to the adapter.
        viewModelLazy.value.refresh()
    }

    override fun listViewModel(): PhoneBrandViewModel = viewModelLazy.value

    override fun loadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun listAdapter() = pageAdapter

    override fun onItemClick(itemView: View, view: View, item: PhoneBean) {
        // Posted before the activity finishes.
        EventBus.getDefault().post(SelectEvent(item))
        navigateBack()
    }

    fun navigateBack() {
        requireActivity().finish()
    }
}
