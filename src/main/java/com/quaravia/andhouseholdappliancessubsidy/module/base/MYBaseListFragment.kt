package com.quaravia.andhouseholdappliancessubsidy.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaravia.andhouseholdappliancessubsidy.R
import com.quaravia.andhouseholdappliancessubsidy.databinding.EmptyListLayoutBinding
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import listener.OnItemClickListener

/**
 * Base of the list pages: the page's layout is o().f, its rows are s(), shown in the layout's
 * recyclerView and filled with the items of the view model n(); an empty list shows
 * empty_list_layout. A tap on a row comes to onItemClick.
 */
abstract class MYBaseListFragment<VB : ViewDataBinding, VM : MYBaseListViewModel<T>, T : Any> :
    MYBaseFragment<VB, VM>(), OnItemClickListener<T> {

    /** The set-up of a list page; f is its layout. */
    class Options {
        var f = 0
    }

    open fun o() = Options()

    fun f(): VB = mBinding

    abstract fun n(): VM

    /** How the list loads more rows at its end. */
    abstract fun r(): LoadMoreType

    abstract fun s(): CommonAdapter<T>

    final override fun getViewModel(): VM = n()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        DataBindingUtil.inflate(inflater, o().f, container, false)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        i(view, savedInstanceState)
    }

    /** Sets up the list; pages add their own set-up after it. */
    open fun i(view: View, savedInstanceState: Bundle?) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = s()
        val empty = EmptyListLayoutBinding.inflate(layoutInflater, recyclerView.parent as ViewGroup, true).root
        n().items.observe(viewLifecycleOwner) { list ->
            s().submitList(list)
            empty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
