package com.quaravia.andhouseholdappliancessubsidy.module.phone

import android.os.Bundle
import android.view.View
import com.quaravia.andhouseholdappliancessubsidy.R
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentPhoneModelBinding
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseListFragment
import com.quaravia.andhouseholdappliancessubsidy.module.phone.vm.PhoneModelViewModel
import com.welsalia.base.arch.list.ListAdapterFactory
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import event.ColorEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The models of the brand given under "phone", searched by keyword; a pick goes to the phone page. */
class PhoneModelFragment : MYBaseListFragment<FragmentPhoneModelBinding, PhoneModelViewModel, String>() {

    val viewModelLazy = viewModel<PhoneModelViewModel> { parametersOf(arguments) }

    private val pageAdapter = ListAdapterFactory.create(this, R.layout.item_model)

    override fun o() = super.o().apply {
        f = R.layout.fragment_phone_model
    }

    override fun i(view: View, savedInstanceState: Bundle?) {
        super.i(view, savedInstanceState)
        f().page = this
        f().viewModel = viewModelLazy.value
        f().lifecycleOwner = this
        viewModelLazy.value.n()
    }

    override fun n(): PhoneModelViewModel = viewModelLazy.value

    override fun r(): LoadMoreType = LoadMoreType.NONE

    override fun s() = pageAdapter

    override fun onItemClick(itemView: View, view: View, item: String) {
        EventBus.getDefault().post(ColorEvent(item))
        navigateBack()
    }

    fun navigateBack() {
        requireActivity().finish()
    }
}
