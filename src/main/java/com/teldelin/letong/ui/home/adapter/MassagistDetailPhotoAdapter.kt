/*
 * Shows photo and video pages in a banner carousel. The list given to the constructor goes to
 * BannerAdapter. onBindView chooses each page's look from its type string, and getItems hands back
 * the banner's backing list.
 */
package com.teldelin.letong.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemMassagistDetailPhotoBinding
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.home.bean.MassagistDetailPhotoBean
import com.youth.banner.adapter.BannerAdapter

class MassagistDetailPhotoAdapter(
    data: List<MassagistDetailPhotoBean>? = null
) : BannerAdapter<MassagistDetailPhotoBean, MassagistDetailPhotoAdapter.ViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * Every branch sets the play icon explicitly because a recycled holder may last have shown a
     * page of another type.
     */
    override fun onBindView(holder: ViewHolder, data: MassagistDetailPhotoBean?, position: Int, size: Int) {
        data ?: return
        when (data.type) {
            "image" -> {
                holder.binding.ivVideoPlay.gone()
                holder.binding.ivPhoto.loadImage(data.imageUrl)
            }

            "video" -> {
                holder.binding.ivVideoPlay.visible()
                holder.binding.ivPhoto.loadImage(
                    data.videoCoverUrl.ifBlank {
                        data.videoUrl
                    }
                )
            }

            else -> {
                // For any type other than "image" or "video", the old bitmap is cleared so a
                // recycled page does not show stale content, and the placeholder color fills the
                // view.
                holder.binding.ivPhoto.setImageDrawable(null)
                holder.binding.ivPhoto.setBackgroundColor(R.color.placeholder_color.resIdToColorId())
                holder.binding.ivVideoPlay.gone()
            }
        }
    }

    /**
     * Returns mDatas from BannerAdapter directly, so callers read the same list the banner binds
     * from.
     */
    fun getItems(): List<MassagistDetailPhotoBean> {
        return mDatas
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemMassagistDetailPhotoBinding = ItemMassagistDetailPhotoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
