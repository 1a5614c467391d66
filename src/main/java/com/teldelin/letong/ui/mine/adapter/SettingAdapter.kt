/*
 * Binds SettingBean items to RecyclerView rows, setting each row's title from the bean into an
 * inflated ItemSettingBinding.
 */
package com.teldelin.letong.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.databinding.ItemSettingBinding
import com.teldelin.letong.ui.mine.bean.SettingBean

class SettingAdapter : BaseQuickAdapter<SettingBean, SettingAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemSettingBinding = ItemSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    /**
     * A null item leaves the row untouched; the ViewHolder inflates with attachToRoot false, so
     * RecyclerView attaches the row itself.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: SettingBean?) {
        item?.apply {
            holder.binding.apply {
                //标题
                tvTitle.setText(title)
            }
        }
    }
}
