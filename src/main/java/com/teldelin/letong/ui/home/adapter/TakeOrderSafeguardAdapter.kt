/*
 * Shows CustomCategoryBean.ListBane entries in a RecyclerView, binding only each entry's title
 * into tvText. BaseQuickAdapter creates the holder, which inflates and keeps
 * ItemTakeOrderSafeguardBinding, and later binds reuse that binding.
 */
package com.teldelin.letong.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.bean.CustomCategoryBean
import com.teldelin.letong.databinding.ItemTakeOrderSafeguardBinding
import com.teldelin.letong.extension.formatNullString

class TakeOrderSafeguardAdapter : BaseQuickAdapter<CustomCategoryBean.ListBane, TakeOrderSafeguardAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CustomCategoryBean.ListBane?) {
        // A null item sets nothing, so a recycled holder keeps the text from the row it last
        // showed.
        item?.let {
            // Only the title is shown, and a null title goes through formatNullString.
            holder.binding.tvText.text = it.title.formatNullString()
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemTakeOrderSafeguardBinding = ItemTakeOrderSafeguardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
