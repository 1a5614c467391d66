// Stand-in for BRVAH4's QuickGridLayoutManager, whose own copy calls a recyclerview 1.3 method that
// recyclerview 1.2.1 (the version whose resources link here) lacks. Same full-span rule: an item of a
// FullSpanAdapterType (the load-state footer) or a full-span item of a BaseQuickAdapter (its state
// view) takes the whole row; the positions of a ConcatAdapter are found through ConcatAdapter.adapters.
package com.chad.library.adapter4.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.fullspan.FullSpanAdapterType

open class QuickGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    private var adapter: RecyclerView.Adapter<*>? = null

    init {
        super.setSpanSizeLookup(object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = if (isFullSpan(position)) spanCount else 1
        })
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        adapter = newAdapter
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        adapter = view.adapter
    }

    private fun isFullSpan(position: Int): Boolean {
        var inner = adapter ?: return false
        var local = position
        if (inner is ConcatAdapter) {
            for (child in inner.adapters) {
                if (local < child.itemCount) {
                    inner = child
                    break
                }
                local -= child.itemCount
            }
        }
        return inner is FullSpanAdapterType ||
            inner is BaseQuickAdapter<*, *> && inner.isFullSpanItem(inner.getItemViewType(local))
    }
}
