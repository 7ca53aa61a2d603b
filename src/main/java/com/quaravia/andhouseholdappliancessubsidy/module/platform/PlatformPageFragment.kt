/*
 * Hosts the coupon category tabs: a ViewPager2 holds one PlatformListFragment for each title and
 * is linked to a TabLayout labelled from the same list. Each page's position is passed to its list
 * as the "type" argument, so a tab's index also serves as its category id. Other code can switch
 * tabs by posting TabSwitchRequestEvent, which is handled on the main thread.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.platform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.common.TabTitleStrategy
import com.google.android.material.tabs.TabLayoutMediator
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentPlatformPageBinding
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseFragment
import com.quaravia.andhouseholdappliancessubsidy.module.platform.vm.PlatformPageViewModel
import event.TabSwitchRequestEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PlatformPageFragment : MYBaseFragment<FragmentPlatformPageBinding, BaseViewModel>() {

    companion object {
        val defaultType = 0
    }

    private val viewModel by viewModel<PlatformPageViewModel> { parametersOf(arguments) }

    // view体已创建
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The order matters: a title's index becomes the page position and the "type" sent to its
        // list, so "家用电器" at index 1 loads type 1.
        val mTitleList =
            listOf("全部", "家用电器", "运动户外", "生活日用", "数字内容", "电脑办公", "手机通讯", "奢饰品", "美妆护肤", "数码产品", "服饰内衣", "母婴用品", "食品饮料", "本地生活", "钟表眼镜", "汽车用品", "宠物生活")
        // Keeps two pages on each side of the current one alive, so nearby categories keep their
        // loaded lists.
        mBinding.viewPager.offscreenPageLimit = 2

        mBinding.viewPager.adapter =
            object : FragmentStateAdapter(this@PlatformPageFragment) {
                override fun getItemCount(): Int {
                    // The page count equals the title count (17), so every tab has a page.
                    return mTitleList.size
                }

                override fun createFragment(position: Int): Fragment {
                    // The fragment is created by class name through the fragment factory and then
                    // gets a new Bundle whose "type" is the position, so position 3 gives type 3.
                    return childFragmentManager.fragmentFactory.instantiate(
                        requireContext().classLoader,
                        PlatformListFragment::class.java.name
                    ).apply {
                        arguments = Bundle().apply { putInt("type", position) }
                    }
                }
            }

        // Each tab is labelled from mTitleList, and attach() keeps tab selection and page swipes
        // in step.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager,
            TabTitleStrategy(mTitleList)
        ).attach()

    }

    override fun getViewModel(): BaseViewModel = viewModel

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TabSwitchRequestEvent) {
        // The event's type is used directly as the page index, so it should fall between 0 and 16
        // to match a title.
        mBinding.viewPager.currentItem = event.type
    }


}
