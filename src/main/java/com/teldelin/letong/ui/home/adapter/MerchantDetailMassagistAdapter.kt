/*
 * Binds MerchantDetailMassagistBean.ListBean entries to rows showing avatar, name, sex icon,
 * experience, daytime fare type, a certification badge, merchant name, distance and an intro
 * paragraph. Most fields go straight into text views. The intro starts with an inline icon: a
 * drawable is decoded, redrawn at fixed dimension sizes onto a new bitmap, and set as an ImageSpan
 * over the first character. The decode and redraw run again on every bind.
 */
package com.teldelin.letong.ui.home.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemMerchantDetailMassagistBinding
import com.teldelin.letong.extension.dimenResToInt
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.home.bean.MerchantDetailMassagistBean

class MerchantDetailMassagistAdapter :
    BaseQuickAdapter<MerchantDetailMassagistBean.ListBean, MerchantDetailMassagistAdapter.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: MerchantDetailMassagistBean.ListBean?
    ) {
        item ?: return
        holder.binding.rivServiceImage.loadImage(item.avatar_url)
        holder.binding.tvMassagistName.text = item.massage_name.formatNullString()
        holder.binding.ivMassagistSex.setImageResource(
            if ("1" == item.sex) {
                R.drawable.ic_male
            } else {
                R.drawable.ic_female
            }
        )
        holder.binding.tvMassagistExperience.text =
            item.experience.formatNullString() + R.string.year_experience.resIdToString()
        holder.binding.tvMassagistDaytimeFareType.text =
            R.string.daytime.resIdToString() + item.traffic_type_text.formatNullString()
        // The badge depends only on whether cert is null or empty; its content is never displayed.
        if (item.cert.isNullOrEmpty()) {
            holder.binding.tvQualityCertification.gone()
        } else {
            holder.binding.tvQualityCertification.visible()
        }
        holder.binding.tvMerchantName.text = item.supplier_name.formatNullString()
        holder.binding.tvDistance.text = item.distance_text.formatNullString()
        // The first leading tab is replaced by the scaled intro icon
        val introBuilder = SpannableStringBuilder("\t\t" + item.desc.formatNullString())
        // context here is the adapter's own context property from BaseQuickAdapter, used to reach
        // the app resources.
        val introBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_md_intro)
        val iconWidth = R.dimen.dp_44.dimenResToInt()
        val iconHeight = R.dimen.dp_10.dimenResToInt()
        // The target bitmap reuses the decoded bitmap's config, and its pixel size comes from the
        // dp_44 and dp_10 dimensions.
        val scaledBitmap = Bitmap.createBitmap(iconWidth, iconHeight, introBitmap.config!!)
        val canvas = Canvas(scaledBitmap)
        val matrix = Matrix()
        // Each axis is scaled on its own, so the source's aspect ratio is not kept. For example,
        // if the target resolves to 132×30 px and the source is 264×60, both factors are 0.5, but
        // a 264×30 source would give 0.5 and 1.0.
        matrix.setScale(iconWidth.toFloat() / introBitmap.width, iconHeight.toFloat() / introBitmap.height)
        canvas.drawBitmap(introBitmap, matrix, Paint())
        // ALIGN_BASELINE puts the icon's bottom on the text baseline. EXCLUSIVE_INCLUSIVE would
        // stretch the span over text inserted right after it, but the builder is not edited after
        // this point.
        introBuilder.setSpan(
            ImageSpan(context, scaledBitmap, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        holder.binding.tvMassagistIntro.text = introBuilder
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemMerchantDetailMassagistBinding = ItemMerchantDetailMassagistBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
