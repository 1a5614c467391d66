/*
 * Binds CertBean items to rows that show a certificate image and its name. Each ViewHolder
 * inflates its own row binding without attaching it to the parent. The image URL and the name both
 * pass through formatNullString before use.
 */
package com.teldelin.letong.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.databinding.ItemCertBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.ui.home.bean.CertBean

class CertAdapter : BaseQuickAdapter<CertBean, CertAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CertBean?) {
        item?.apply {
            // loadImage receives the URL after formatNullString, so a null url is never passed on
            // directly.
            holder.binding.ivImage.loadImage(url.formatNullString())
            holder.binding.tvTitle.text = name.formatNullString()
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemCertBinding = ItemCertBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
