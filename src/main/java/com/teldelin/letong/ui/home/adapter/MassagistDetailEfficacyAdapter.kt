/*
 * Turns a list of strings into single-text tag rows, one row per string.
 * MassagistDetailServiceAdapter below creates one of these for each service row's horizontal
 * efficacy list.
 */
package com.teldelin.letong.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.databinding.ItemMassagistDetailEfficacyBinding
import com.teldelin.letong.extension.formatNullString

class MassagistDetailEfficacyAdapter : BaseQuickAdapter<String, MassagistDetailEfficacyAdapter.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
        // Null entries are not skipped; they go through formatNullString and still bind a tag row.
        holder.binding.tvEfficacyTag.text = item.formatNullString()
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemMassagistDetailEfficacyBinding = ItemMassagistDetailEfficacyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
