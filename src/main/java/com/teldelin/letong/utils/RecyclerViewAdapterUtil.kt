/*
 * Builds an empty-state view for a BaseQuickAdapter from one of two binding layouts and can
 * replace its text. It then installs the view as the adapter's state view and turns state-view
 * display on. The two methods differ only in which layout they inflate.
 */
package com.teldelin.letong.utils

import android.content.Context
import android.view.LayoutInflater

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.databinding.AdapterEmptyImageTextViewBinding
import com.teldelin.letong.databinding.AdapterEmptyTextViewBinding

/**
 * RecyclerView 适配器工具类
 */
object RecyclerViewAdapterUtil {

    /**
     * 设置图文空布局
     * @param context 上下文
     * @param adapter 适配器
     * @param recyclerView 列表
     * @param textResId 提示文本资源ID（为空时使用布局默认文本）
     */
    fun addImageTextEmptyView(context: Context?, adapter: BaseQuickAdapter<*, *>, recyclerView: RecyclerView, @StringRes textResId: Int? = null) {
        // The layout is inflated against recyclerView to get layout params but is not attached,
        // because the adapter places the state view itself. A null context falls back to the
        // list's own context.
        val binding = AdapterEmptyImageTextViewBinding.inflate(LayoutInflater.from(context ?: recyclerView.context), recyclerView, false)
        textResId?.let { binding.tvText.setText(it) }
        adapter.stateView = binding.root
        // Assigning stateView alone is not enough; this flag is what turns the state view on.
        adapter.isStateViewEnable = true
    }

    /**
     * 设置文本空布局
     * @param context 上下文
     * @param adapter 适配器
     * @param recyclerView 列表
     * @param textResId 提示文本资源ID（为空时使用布局默认文本）
     */
    fun addTextEmptyView(context: Context?, adapter: BaseQuickAdapter<*, *>, recyclerView: RecyclerView, @StringRes textResId: Int? = null) {
        // This matches the image-text variant, except that it inflates the text-only layout.
        val binding = AdapterEmptyTextViewBinding.inflate(LayoutInflater.from(context ?: recyclerView.context), recyclerView, false)
        textResId?.let { binding.tvText.setText(it) }
        adapter.stateView = binding.root
        adapter.isStateViewEnable = true
    }
}
