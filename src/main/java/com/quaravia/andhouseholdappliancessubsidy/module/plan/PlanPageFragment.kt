/*
 * Shows plan items from PlanViewModel with load-more turned off, and loads them in initList. A tap
 * on an item opens DiaryFragment in a FragmentContainerActivity and passes the item's time under
 * the key "time". onMessageEvent reloads the list whenever a DiaryChangedEvent is delivered, which
 * the diary screens post after an add or a delete. The new entries then show in the plan list
 * without a manual reload.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.plan

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.list.ListAdapterFactory
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.FragmentContainerActivity
import com.quaravia.andhouseholdappliancessubsidy.R
import com.quaravia.andhouseholdappliancessubsidy.data.bean.PlanBean
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseListFragment
import com.quaravia.andhouseholdappliancessubsidy.module.plan.vm.PlanViewModel
import event.DiaryChangedEvent
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.greenrobot.eventbus.Subscribe

class PlanPageFragment : MYBaseListFragment<ViewDataBinding, PlanViewModel, PlanBean>() {

    private val viewModel by viewModel<PlanViewModel>()

    private val pageAdapter = ListAdapterFactory.create(this, R.layout.item_plan)

    override fun options() = super.options().apply {
        layoutId = R.layout.fragment_plan_page
    }

    override fun onItemClick(itemView: View, view: View, item: PlanBean) {
        val time = item.time
        // Open the diary page for the selected plan's time
        val starter = FragmentContainerActivity.Starter(this)
        // The key "time" must match what the diary side reads; rename both together.
        starter.put("time", time)
        FragmentContainerActivity.open(starter, DiaryFragment::class.java)
    }

    override fun initList(view: View, savedInstanceState: Bundle?) {
        super.initList(view, savedInstanceState)
        viewModel.refresh()
    }

    /**
     * EventBus delivers only to registered subscribers; ThreadMode.MAIN runs this on the main
     * thread even when the event is posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DiaryChangedEvent) {
        viewModel.refresh()
    }

    override fun listViewModel(): PlanViewModel {
        return viewModel
    }

    override fun loadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun listAdapter() = pageAdapter

}
