/*
 * Drives the home banner carousel. Each page binds one BannerBean to an ItemBannerBinding, and
 * that page's inner RecyclerView shows the bean's menu entries in a four-column grid. A tap on a
 * grid item goes to MenuItemClickListener, which posts a tab-switch event.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.quaravia.andhouseholdappliancessubsidy.BR
import com.quaravia.andhouseholdappliancessubsidy.R
import com.quaravia.andhouseholdappliancessubsidy.data.bean.BannerBean
import com.quaravia.andhouseholdappliancessubsidy.data.bean.MenuBean
import com.quaravia.andhouseholdappliancessubsidy.databinding.ItemBannerBinding
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(private val context: Context, dataList: List<BannerBean>) : BannerAdapter<BannerBean, HomeBannerAdapter.BannerViewHolder>(dataList) {
    class BannerViewHolder(val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(context), parent, false)
        /**
         * The layout params are set after inflating with attachToRoot false, so each page fills
         * the whole banner area.
         */
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return BannerViewHolder(binding)
    }

    override fun onBindView(holder: BannerViewHolder?, bean: BannerBean?, position: Int, size: Int) {
        holder?.binding?.apply {
            item = bean
            // executePendingBindings applies item right away rather than on the next frame, so a
            // recycled page never shows the previous bean's data.
            executePendingBindings()
        }

        holder?.binding?.recyclerView?.apply {

            // A new layout manager and adapter are created on every bind, so a rebound page gets a
            // fresh adapter instead of a diff against its old menu list.
            layoutManager = GridLayoutManager(context, 4)

            val adapter = object :
                CommonAdapter<MenuBean>(
                    BR.item,
                    ListHelper.getSimpleItemCallback(),
                    MenuItemClickListener()
                ) {
                override fun getLayoutId(): Int = R.layout.item_menu
            }
            adapter.submitList(bean?.menuBeanList)
            setAdapter(adapter)
        }
    }
}
