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

    val viewModelLazy = viewModel<PhoneBrandViewModel>()

    private val pageAdapter = ListAdapterFactory.create(this, R.layout.item_brand)

    override fun o() = super.o().apply {
        f = R.layout.fragment_phone_brand
    }

    override fun i(view: View, savedInstanceState: Bundle?) {
        super.i(view, savedInstanceState)
        f().page = this
        f().viewModel = viewModelLazy.value
        f().lifecycleOwner = this
        viewModelLazy.value.n()
    }

    override fun n(): PhoneBrandViewModel = viewModelLazy.value

    override fun r(): LoadMoreType = LoadMoreType.NONE

    override fun s() = pageAdapter

    override fun onItemClick(itemView: View, view: View, item: PhoneBean) {
        EventBus.getDefault().post(SelectEvent(item))
        navigateBack()
    }

    fun navigateBack() {
        requireActivity().finish()
    }
}
