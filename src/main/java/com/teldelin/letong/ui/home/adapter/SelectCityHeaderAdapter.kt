/*
 * Wraps a grid of hot cities as a single header row. The header item hosts a nested RecyclerView
 * whose adapter is the SelectCityHotAdapter passed in, laid out in four columns.
 */
package com.teldelin.letong.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemSelectCityHeaderBinding
import com.teldelin.letong.widget.decoration.NormalGridDecoration

class SelectCityHeaderAdapter(val adapter: SelectCityHotAdapter) : BaseSingleItemAdapter<Any, SelectCityHeaderAdapter.ViewHolder>() {

    /**
     * Guards the spacing decoration so that this adapter adds it at most once. addItemDecoration
     * stacks, so every rebind would otherwise add another dp_10 gap.
     */
    private var isAddItemDecoration = true

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Any?) {
        // A new four-column GridLayoutManager replaces the old one on every bind.
        holder.binding.rvCityHot.layoutManager = GridLayoutManager(holder.binding.rvCityHot.context, 4)
        if (isAddItemDecoration) {
            holder.binding.rvCityHot.addItemDecoration(NormalGridDecoration(R.dimen.dp_10,R.color.transparent))
            isAddItemDecoration = false
        }
        holder.binding.rvCityHot.adapter = adapter
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemSelectCityHeaderBinding = ItemSelectCityHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
