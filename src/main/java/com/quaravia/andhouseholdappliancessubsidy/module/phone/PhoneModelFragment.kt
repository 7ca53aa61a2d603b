/*
 * Model picker: a MYBaseListFragment over String rows of item_model, shown in
 * fragment_phone_model. Its view model gets the page's arguments through Koin. initList lets the
 * base set up the list, binds page and the view model, and then refresh loads the models. A tap
 * posts the model name as a ColorEvent and closes the page.
 */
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

    /**
     * The fragment's arguments go to Koin as the view model's parameter. They are read when value
     * is first used, in initList.
     */
    val viewModelLazy = viewModel<PhoneModelViewModel> { parametersOf(arguments) }

    /**
     * One adapter for the page's whole life, as listAdapter must return the same instance.
     */
    private val pageAdapter = ListAdapterFactory.create(this, R.layout.item_model)

    override fun options() = super.options().apply {
        layoutId = R.layout.fragment_phone_model
    }

    override fun initList(view: View, savedInstanceState: Bundle?) {
        super.initList(view, savedInstanceState)
        mBinding.page = this
        mBinding.viewModel = viewModelLazy.value
        mBinding.lifecycleOwner = this
        // Starts the load only once the list and its observer exist.
        viewModelLazy.value.refresh()
    }

    override fun listViewModel(): PhoneModelViewModel = viewModelLazy.value

    override fun loadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun listAdapter() = pageAdapter

    override fun onItemClick(itemView: View, view: View, item: String) {
        // The chosen model is posted before the activity finishes.
        EventBus.getDefault().post(ColorEvent(item))
        navigateBack()
    }

    fun navigateBack() {
        requireActivity().finish()
    }
}
