/*
 * Binds each merchant row: logo, name, favourable-rate text, and a nested three-column grid of up
 * to three of the merchant's massagists. The row adapter is also the item-click and child-click
 * listener of every nested MerchantShopMassagistAdapter it builds. Taps inside any grid therefore
 * come back here and start a detail activity from the activity passed to the constructor. During
 * binding each massagist gets the merchant's supplier_id copied onto it, which is how the
 * item-click handler knows which merchant to open.
 */
package com.teldelin.letong.ui.home.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemMerchantShopBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.home.activity.MassagistDetailActivity
import com.teldelin.letong.ui.home.activity.MerchantDetailActivity
import com.teldelin.letong.ui.home.bean.MerchantShopBean
import com.teldelin.letong.utils.KeyboardUtil

class MerchantShopAdapter(private val activity: Activity) :
    BaseQuickAdapter<MerchantShopBean.ListBean, MerchantShopAdapter.ViewHolder>(),
    BaseQuickAdapter.OnItemClickListener<MerchantShopBean.MassagistBean>,
    BaseQuickAdapter.OnItemChildClickListener<MerchantShopBean.MassagistBean> {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: MerchantShopBean.ListBean?
    ) {
        item?.run {
            // A null or blank logo_url falls back to the bundled default logo. The else branch
            // also replaces any image left on a recycled holder.
            if (logo_url.isNullOrBlank()) {
                holder.binding.rivMerchantImage.setImageResource(R.drawable.ic_merchant_default_logo)
            } else {
                holder.binding.rivMerchantImage.loadImage(logo_url.formatNullString())
            }
            holder.binding.tvMerchantName.text = supplier_name.formatNullString()
            // The label text is followed by the rate and a percent sign, so a high_evaluate of 98
            // ends the text in "98%".
            holder.binding.tvMerchantFavorableRate.text =
                R.string.favorable_rate_colon.resIdToString() + "${high_evaluate}%"

            val bean = massageLists
            if (!bean.isNullOrEmpty()) {
                holder.binding.rvMassagist.visible()
                // Copies the merchant id onto every massagist so onItemClick can find it from the
                // nested adapter's item alone.
                bean.forEach { it.supplier_id = supplier_id.formatNullString() }
                // At most three are shown; the third one carries the "see more" entry
                val showBean = if (bean.size > 3) {
                    bean.take(3).toMutableList().apply {
                        last().toMerchantDetail = true
                    }
                } else {
                    bean
                }
                // A fresh adapter and layout manager are built on every bind, so a recycled holder
                // never keeps the previous merchant's grid.
                val adapter = MerchantShopMassagistAdapter()
                adapter.submitList(showBean)
                val rvMassagist = holder.binding.rvMassagist
                rvMassagist.layoutManager = GridLayoutManager(rvMassagist.context, 3)
                rvMassagist.adapter = adapter
                rvMassagist.suppressLayout(true)
                adapter.setOnItemClickListener(this@MerchantShopAdapter)
                adapter.addOnItemChildClickListener(R.id.ll_see_more, this@MerchantShopAdapter)
            } else {
                holder.binding.rvMassagist.gone()
            }
        }
    }

    /**
     * Child-click handler registered for ll_see_more. It closes the keyboard, then opens
     * MassagistDetailActivity with massage_id under "id" in the "bundle_data" bundle. A position
     * with no item returns at once.
     */
    override fun onClick(adapter: BaseQuickAdapter<MerchantShopBean.MassagistBean, *>, view: View, position: Int) {
        val item = adapter.getItem(position) ?: return
        Bundle().let {
            it.putString("id", item.massage_id.formatNullString())
            val intent = Intent(activity, MassagistDetailActivity::class.java)
            intent.putExtra("bundle_data", it)
            KeyboardUtil.closeKeyBoard(activity)
            activity.startActivity(intent)
        }
    }

    /**
     * Item-click handler for a grid cell. It uses the same launch steps, but opens
     * MerchantDetailActivity with the supplier_id that onBindViewHolder copied onto the item.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<MerchantShopBean.MassagistBean, *>, view: View, position: Int) {
        val item = adapter.getItem(position) ?: return
        Bundle().let {
            it.putString("id", item.supplier_id.formatNullString())
            val intent = Intent(activity, MerchantDetailActivity::class.java)
            intent.putExtra("bundle_data", it)
            KeyboardUtil.closeKeyBoard(activity)
            activity.startActivity(intent)
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemMerchantShopBinding = ItemMerchantShopBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
