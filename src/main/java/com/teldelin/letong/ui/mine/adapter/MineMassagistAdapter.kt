/*
 * Fills my-massagist rows for a RecyclerView through BaseQuickAdapter: onCreateViewHolder makes a
 * ViewHolder that inflates its row binding, and onBindViewHolder writes each ListBean's avatar,
 * name and distance into it, passing each value through formatNullString first.
 */
package com.teldelin.letong.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.databinding.ItemMineMassagistBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.ui.mine.bean.MineMassagistBean.ListBean

class MineMassagistAdapter : BaseQuickAdapter<ListBean, MineMassagistAdapter.ViewHolder>() {

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row view itself.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemMineMassagistBinding = ItemMineMassagistBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    /**
     * When item is null, nothing is bound and the holder is left as it is.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ListBean?) {
        item?.apply {
            holder.binding.apply {
                //头像
                rivMassagistAvatar.loadImage(avatar_url.formatNullString())
                //按摩师名称
                tvMassagistName.text = massage_name.formatNullString()
                //距离
                tvMassagistDistance.text = distance_text.formatNullString()
            }
        }
    }
}
