/*
 * Base of list pages that inflates the page from a layout id, not by reflection, and fills a
 * RecyclerView from the view model's items. initView runs initList. initList gives the view with
 * id recyclerView a LinearLayoutManager and the adapter, adds the empty view beside it, and
 * observes items. Each emission submits the list and shows or hides the empty view. Subclasses set
 * the layout in options(), call super.initList first, and then start the load.
 */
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
 * Base of the list pages: the page's layout is options().layoutId, its rows are listAdapter(),
 * shown in the layout's recyclerView and filled with the items of the view model listViewModel();
 * an empty list shows empty_list_layout. A tap on a row comes to onItemClick.
 */
abstract class MYBaseListFragment<VB : ViewDataBinding, VM : MYBaseListViewModel<T>, T : Any> :
    MYBaseFragment<VB, VM>(), OnItemClickListener<T> {

    /** The set-up of a list page; layoutId is its layout. */
    class Options {
        /**
         * Stays 0 until a page's options() sets it. The layout must contain a RecyclerView with id
         * recyclerView.
         */
        var layoutId = 0
    }

    open fun options() = Options()

    abstract fun listViewModel(): VM

    /** How the list loads more rows at its end. */
    abstract fun loadMoreType(): LoadMoreType

    abstract fun listAdapter(): CommonAdapter<T>

    /**
     * Final, so getViewModel always gives the list view model.
     */
    final override fun getViewModel(): VM = listViewModel()

    /**
     * Inflates by options().layoutId, so VB must be the binding class of that layout.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        DataBindingUtil.inflate(inflater, options().layoutId, container, false)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initList(view, savedInstanceState)
    }

    /** Sets up the list; pages add their own set-up after it. */
    open fun initList(view: View, savedInstanceState: Bundle?) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // listAdapter() is called here and again on every emission. It must therefore return the
        // same instance each time, so that the submitted rows reach the adapter on screen.
        recyclerView.adapter = listAdapter()
        // Inflated into the RecyclerView's parent and attached there at once. That parent must be
        // a ViewGroup for the cast to hold.
        val empty = EmptyListLayoutBinding.inflate(layoutInflater, recyclerView.parent as ViewGroup, true).root
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and start
        // again with a new view.
        listViewModel().items.observe(viewLifecycleOwner) { list ->
            listAdapter().submitList(list)
            empty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
