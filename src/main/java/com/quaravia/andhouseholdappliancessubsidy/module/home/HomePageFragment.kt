/*
 * Builds the home page: binds itself and a Koin-provided HomePageViewModel into the layout, fills
 * a banner with two fixed pages of menu entries, and creates one PlatformFragment page and tab per
 * platform. Platform names come from the config key "platform" as a JSON string list, with four
 * built-in names as the fallback. The ViewPager2 adapter and the TabLayoutMediator both read the
 * same platforms list, so pages and tab titles line up by position.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.ConfigUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.quaravia.andhouseholdappliancessubsidy.R
import com.quaravia.andhouseholdappliancessubsidy.data.bean.BannerBean
import com.quaravia.andhouseholdappliancessubsidy.data.bean.MenuBean
import com.quaravia.andhouseholdappliancessubsidy.databinding.FragmentHomePageBinding
import com.quaravia.andhouseholdappliancessubsidy.module.base.MYBaseFragment
import com.quaravia.andhouseholdappliancessubsidy.module.home.adapter.HomeBannerAdapter
import com.quaravia.andhouseholdappliancessubsidy.module.home.vm.HomePageViewModel
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import density.DensityUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

class HomePageFragment : MYBaseFragment<FragmentHomePageBinding, BaseViewModel>() {

    /**
     * Lazily obtained from Koin and scoped to this fragment as a ViewModel, so it outlives
     * configuration changes.
     */
    private val viewModel by viewModel<HomePageViewModel>()

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exposes the fragment and view model to the layout as page and viewModel; the lifecycle
        // owner lets LiveData expressions in the layout refresh the views.
        mBinding.apply {
            page = this@HomePageFragment
            viewModel = this@HomePageFragment.viewModel
            lifecycleOwner = this@HomePageFragment
        }

        viewModel.apply {

            // Two banner pages of eight entries each, ids 1 to 8 and 9 to 16 with matching icons;
            // the chain below hands them to HomeBannerAdapter, draws 8dp circle indicators with a
            // 10dp top margin in white and the selected colour, and turns auto looping off.
            val menuPages = listOf(
                BannerBean(
                    listOf(
                        MenuBean("家用电器", R.drawable.icon_home_menu1, 1),
                        MenuBean("运动户外", R.drawable.icon_home_menu2, 2),
                        MenuBean("生活日用", R.drawable.icon_home_menu3, 3),
                        MenuBean("数字内容", R.drawable.icon_home_menu4, 4),
                        MenuBean("电脑办公", R.drawable.icon_home_menu5, 5),
                        MenuBean("手机通讯", R.drawable.icon_home_menu6, 6),
                        MenuBean("奢饰品", R.drawable.icon_home_menu7, 7),
                        MenuBean("美妆护肤", R.drawable.icon_home_menu8, 8)
                    )
                ),
                BannerBean(
                    listOf(
                        MenuBean("数码产品", R.drawable.icon_home_menu9, 9),
                        MenuBean("服饰内衣", R.drawable.icon_home_menu10, 10),
                        MenuBean("母婴用品", R.drawable.icon_home_menu11, 11),
                        MenuBean("食品饮料", R.drawable.icon_home_menu12, 12),
                        MenuBean("本地生活", R.drawable.icon_home_menu13, 13),
                        MenuBean("钟表眼镜", R.drawable.icon_home_menu14, 14),
                        MenuBean("汽车用品", R.drawable.icon_home_menu15, 15),
                        MenuBean("宠物生活", R.drawable.icon_home_menu16, 16)
                    )
                ),
            )

            //轮播图
            mBinding.banner.addBannerLifecycleObserver(this@HomePageFragment)
                .setAdapter(HomeBannerAdapter(requireContext(), menuPages), true)
                .setIndicator(CircleIndicator(requireContext()))
                .setIndicatorWidth(
                    DensityUtil.dp2px(GlobalContext.get().get<Context>(), 8),
                    DensityUtil.dp2px(GlobalContext.get().get<Context>(), 8)
                )
                .setIndicatorHeight(DensityUtil.dp2px(GlobalContext.get().get<Context>(), 8))
                .setIndicatorNormalColor(resources.getColor(R.color.white))
                .setIndicatorSelectedColor(resources.getColor(R.color.color_CA9A50))
                .isAutoLoop(false)
                .setIndicatorMargins(
                    IndicatorConfig.Margins(0, DensityUtil.dp2px(GlobalContext.get().get<Context>(), 10), 0, 0)
                )

            //tab 平台选择
            val platformJson = ConfigUtil.getConfigValue("platform")
            // Declared var only so a configured list can replace it before the adapter and tab
            // mediator read it.
            var platforms = listOf("京东", "淘宝", "抖音", "拼多多")
            // a non-empty configured list replaces the default platforms
            if (!platformJson.isNullOrEmpty()) {
                // The TypeToken subclass keeps List<String> past generic erasure so Gson builds a
                // list of strings; for example, an array of two names gives two tabs.
                val dataList: List<String> = Gson().fromJson(platformJson, StringListTypeToken().type)
                if (dataList.isNotEmpty()) {
                    platforms = dataList
                }
            }
            // Keeps the other pages alive: 4 platforms give 3, so every tab stays created; a
            // single platform gives 0, raised to 1 because ViewPager2 rejects 0.
            mBinding.viewPager.offscreenPageLimit = (platforms.size - 1).coerceAtLeast(1)
            mBinding.viewPager.adapter = object : FragmentStateAdapter(this@HomePageFragment) {
                override fun getItemCount(): Int {
                    return platforms.size
                }

                // Instantiates PlatformFragment through the child manager's fragment factory and
                // stores its tab position as "type"; PlatformFragment hands these arguments to its
                // view model, so type follows tab order, not platform name.
                override fun createFragment(position: Int): Fragment {
                    //根据不同的index返回不同的fragment
                    val fragment = childFragmentManager.fragmentFactory.instantiate(
                        requireContext().classLoader,
                        PlatformFragment::class.java.name
                    )
                    fragment.arguments = Bundle().apply {
                        putInt("type", position)
                    }
                    return fragment
                }
            }

            // Must attach after the adapter is set, because the mediator reads it; each tab shows
            // platforms[position] from the same list that sized the adapter.
            TabLayoutMediator(
                mBinding.tabLayout,
                mBinding.viewPager
            ) { tab: TabLayout.Tab, position: Int ->
                tab.setText(platforms[position])
            }.attach()

        }

    }

    companion object {
        /**
         * Constant 0, the position of the first tab.
         */
        const val defaultTabIndex = 0
    }
}
