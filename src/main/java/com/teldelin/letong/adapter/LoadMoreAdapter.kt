/*
 * Shows a footer at the end of a RecyclerView list that displays a loading view, an error view or
 * an end-of-list view, chosen by the LoadState that TrailingLoadStateAdapter passes in.
 * onCreateViewHolder inflates the footer and wires its error view to the base adapter's retry.
 * onBindViewHolder first pads the three views vertically, using decorationType and
 * isLastItemAddDecoration, and then shows at most one of them for the current state.
 */
package com.teldelin.letong.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ViewLoadMoreBinding
import com.teldelin.letong.extension.dimenResToInt
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.visible

/***
    支持首尾有间隔
    [isLastItemAddDecoration] 首尾有间隔开关
    [decorationType] 间隔类型
 */
class LoadMoreAdapter(
    private val decorationType: Int = 2,
    private val isLastItemAddDecoration: Boolean = true
) : TrailingLoadStateAdapter<LoadMoreAdapter.LoadMoreViewHolder>() {
    class LoadMoreViewHolder(val binding: ViewLoadMoreBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadMoreViewHolder {
        val binding = ViewLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = LoadMoreViewHolder(binding)
        /**
         * Tapping the error view calls invokeFailRetry from the base adapter, which starts the
         * retry for the failed load.
         */
        binding.loadMoreError.setOnClickListener {
            invokeFailRetry()
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: LoadMoreViewHolder, loadState: LoadState) {
        // decorationType 1 gives dp_13 of top padding, 2 (the default) gives dp_6, and any other
        // value gives none.
        val paddingTop = when (decorationType) {
            1 -> R.dimen.dp_13.dimenResToInt()
            2 -> R.dimen.dp_6.dimenResToInt()
            else -> 0
        }
        // With isLastItemAddDecoration on, the bottom padding matches the top. With it off, the
        // bottom is always dp_14, even when the top is 0. For example, decorationType 3 with the
        // switch off gives top 0 and bottom dp_14.
        val paddingBottom =
            if (isLastItemAddDecoration)
                when (decorationType) {
                    1 -> R.dimen.dp_13.dimenResToInt()
                    2 -> R.dimen.dp_6.dimenResToInt()
                    else -> 0
                }
            else {
                R.dimen.dp_14.dimenResToInt()
            }
        // Padding is set only while both top and bottom are still zero, so a recycled view keeps
        // the padding from its first bind. When both computed values are 0, this check passes
        // again on every bind.
        if (holder.binding.loadMoreLoading.paddingTop == 0 && holder.binding.loadMoreLoading.paddingBottom == 0) {
            holder.binding.loadMoreLoading.setPadding(
                0,
                paddingTop,
                0,
                paddingBottom
            )
        }
        if (holder.binding.loadMoreError.paddingTop == 0 && holder.binding.loadMoreError.paddingBottom == 0) {
            holder.binding.loadMoreError.setPadding(0, paddingTop, 0, paddingBottom)
        }
        if (holder.binding.loadMoreEnd.paddingTop == 0 && holder.binding.loadMoreEnd.paddingBottom == 0) {
            holder.binding.loadMoreEnd.setPadding(0, paddingTop, 0, paddingBottom)
        }
        // NotLoading shows the end view only when endOfPaginationReached is true. Otherwise, as
        // with None, all three views are hidden.
        when (loadState) {
            is LoadState.NotLoading -> {
                if (loadState.endOfPaginationReached) {
                    holder.binding.loadMoreLoading.gone()

                    holder.binding.loadMoreError.gone()
                    holder.binding.loadMoreEnd.visible()
                } else {
                    holder.binding.loadMoreLoading.gone()

                    holder.binding.loadMoreError.gone()
                    holder.binding.loadMoreEnd.gone()
                }
            }

            is LoadState.Loading -> {
                holder.binding.loadMoreLoading.visible()

                holder.binding.loadMoreError.gone()
                holder.binding.loadMoreEnd.gone()
            }

            is LoadState.Error -> {
                holder.binding.loadMoreLoading.gone()

                holder.binding.loadMoreError.visible()
                holder.binding.loadMoreEnd.gone()
            }

            is LoadState.None -> {
                holder.binding.loadMoreLoading.gone()

                holder.binding.loadMoreError.gone()
                holder.binding.loadMoreEnd.gone()
            }
        }
    }
}
