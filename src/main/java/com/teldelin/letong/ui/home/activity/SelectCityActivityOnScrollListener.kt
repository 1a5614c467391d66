/*
 * Scroll listener that keeps SelectCityActivity's letter index in step with the city list. On each
 * scroll it recomputes which letter item is selected and refreshes every letter row. At the top of
 * the list the first letter is selected; elsewhere, the letter matching the first visible city's
 * cityIndex is selected.
 */
package com.teldelin.letong.ui.home.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.teldelin.letong.extension.formatNullString

class SelectCityActivityOnScrollListener(private val selectCityActivity: SelectCityActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Throws ClassCastException unless the list uses a LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (findFirstVisibleItemPosition == 0) {
            selectCityActivity.cityLetterIndexAdapter.items.forEachIndexed { index, item ->
                item.selected = index == 0
                selectCityActivity.cityLetterIndexAdapter.notifyItemChanged(index)
            }
        } else {
            // Example: first visible position 5 reads city item 4, so city adapter items sit one
            // position behind the list's positions; each letter is selected only if it matches
            // that item's cityIndex.
            selectCityActivity.cityLetterIndexAdapter.items.forEachIndexed { index, item ->
                item.selected = selectCityActivity.selectCityAdapter.getItem(
                    findFirstVisibleItemPosition - 1
                )?.cityIndex.formatNullString() == item.letterIndex
                selectCityActivity.cityLetterIndexAdapter.notifyItemChanged(index)
            }
        }
    }
}
