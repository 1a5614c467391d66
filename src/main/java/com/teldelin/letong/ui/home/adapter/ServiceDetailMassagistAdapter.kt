/*
 * Binds one massagist card per ServiceDetailMassagistBean.ListBean, showing avatar, name, sex
 * icon, experience, fare type, merchant, distance and intro. Most fields pass through
 * formatNullString and are joined with string resources. The intro is the costly step: on every
 * bind it decodes the icon resource, redraws it into a new bitmap of fixed size and places it as
 * an ImageSpan.
 */
package com.teldelin.letong.ui.home.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemServiceDetailMassagistBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.dimenResToInt
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.home.bean.ServiceDetailMassagistBean

class ServiceDetailMassagistAdapter : BaseQuickAdapter<ServiceDetailMassagistBean.ListBean, ServiceDetailMassagistAdapter.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ServiceDetailMassagistBean.ListBean?) {
        item?.apply {
            holder.binding.rivServiceImage.loadImage(this.avatar_url)
            holder.binding.tvMassagistName.text = this.massage_name.formatNullString()
            // Only the exact string "1" selects the male icon; null, "0" or any other value shows
            // the female icon.
            holder.binding.ivMassagistSex.setImageResource(if (this.sex == "1") R.drawable.ic_male else R.drawable.ic_female)
            // The resource string is appended after the value, so an experience of "5" renders as
            // "5" followed by the year_experience text, while the daytime line below puts its
            // label first.
            holder.binding.tvMassagistExperience.text = this.experience.formatNullString() + R.string.year_experience.resIdToString()
            holder.binding.tvMassagistDaytimeFareType.text = R.string.daytime.resIdToString() + this.traffic_type_text.formatNullString()
            // visible is applied only when cert is non-null and non-empty; both null and "" take
            // the gone branch.
            if (this.cert.isNullOrEmpty()) {
                holder.binding.tvQualityCertification.gone()
            } else {
                holder.binding.tvQualityCertification.visible()
            }
            holder.binding.tvMerchantName.text = this.supplier_name.formatNullString()
            holder.binding.tvDistance.text = this.distance_text.formatNullString()
            holder.binding.tvMassagistIntro.apply {
                // The intro icon, scaled to a fixed size, replaces the first leading tab of the text
                val builder = SpannableStringBuilder("\t\t" + desc.formatNullString());
                val drawable = BitmapFactory.decodeResource(this@ServiceDetailMassagistAdapter.context.resources, R.drawable.ic_md_intro)
                val drawW = R.dimen.dp_44.dimenResToInt()
                val drawH = R.dimen.dp_10.dimenResToInt()
                // The target bitmap copies the decoded image's config, and the matrix stretches
                // the source to exactly drawW by drawH. For example, a 132x30 source drawn into
                // 66x15 scales by 0.5 on both axes.
                val newBitmap = Bitmap.createBitmap(drawW,drawH,drawable.config!!)
                Canvas(newBitmap).drawBitmap(drawable,Matrix().apply {
                    setScale(drawW.toFloat()/drawable.width,drawH.toFloat() / drawable.height)
                },Paint())
                // The range 0 to 1 covers only the first tab. EXCLUSIVE_INCLUSIVE means that text
                // inserted at the span's end joins it, but text inserted at its start does not.
                builder.setSpan(
                    ImageSpan(this@ServiceDetailMassagistAdapter.context, newBitmap, ImageSpan.ALIGN_BASELINE),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                );
                this.text = builder
            }
        }

    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemServiceDetailMassagistBinding = ItemServiceDetailMassagistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
