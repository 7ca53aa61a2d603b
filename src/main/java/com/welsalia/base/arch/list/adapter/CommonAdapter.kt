/*
 * RecyclerView ListAdapter over data binding. Subclasses give the one row layout, and rows are
 * inflated as bindings. Each bind sets the item and the click listener as variables, and sets the
 * row's click handler.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quaravia.andhouseholdappliancessubsidy.BR
import listener.OnItemClickListener

/**
 * A list of rows of one layout, bound through data binding: each row gets its item under
 * variableId and the click listener under onItemClickListener; a tap on a row goes to
 * clickListener.
 */
abstract class CommonAdapter<T : Any>(
    private val variableId: Int,
    itemCallback: DiffUtil.ItemCallback<T>,
    private val clickListener: OnItemClickListener<T>? = null
) : ListAdapter<T, CommonAdapter.ViewHolder>(itemCallback) {

    /**
     * Keeps the binding so that onBindViewHolder can set its variables.
     */
    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun getLayoutId(): Int

    /**
     * Not attached here, because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Layouts without the variable ignore it, since setVariable only sets the ids a layout
        // declares.
        holder.binding.setVariable(variableId, item)
        holder.binding.setVariable(BR.onItemClickListener, clickListener)
        // Binds now rather than on the next frame, so a reused row never shows its old item.
        holder.binding.executePendingBindings()
        // Both views passed are the row. The handler is set on every bind, so a reused row reports
        // its current item; a null clickListener makes taps do nothing.
        holder.itemView.setOnClickListener { clickListener?.onItemClick(holder.itemView, it, item) }
    }
}
