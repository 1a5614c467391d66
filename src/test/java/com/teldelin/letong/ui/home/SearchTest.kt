/*
 * Drives the search screen: queries submitted as the keyboard's search key would, result paging,
 * the empty result, and the history of past queries with its order, its cap and its confirmed
 * clearing. It also checks the contact-us dialog on Home. The history is checked both through the
 * visible chips and through CacheUtil.historySearchData, with the newest query first.
 */
package com.teldelin.letong.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.AppTest
import com.teldelin.letong.R
import com.teldelin.letong.bean.LocationDataBean
import com.teldelin.letong.ui.home.activity.MassagistDetailActivity
import com.teldelin.letong.ui.home.activity.SearchActivity
import com.teldelin.letong.ui.main.MainActivity
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.widget.MultipleStatusLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SearchTest : HomeSteps() {

    /**
     * Sets the text and fires IME_ACTION_SEARCH on the field, the same path as pressing search on
     * the keyboard.
     */
    private fun search(screen: SearchActivity, text: String) {
        screen.findViewById<EditText>(R.id.et_search)!!.apply { setText(text) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun searchPagesResultsAndKeepsHistoryNewestFirstWithoutRepeats() {
        inShenzhen()
        val main = start(MainActivity::class.java)
        tap(main.findViewById(R.id.cl_search_view)!!)
        val screen = next(main, SearchActivity::class.java)
        val results = screen.findViewById<RecyclerView>(R.id.rv_search_result)!!
        val history = screen.findViewById<View>(R.id.cl_history_search_view)!!
        // A query of only spaces starts no search: the status layout stays hidden and nothing
        // enters the history.
        search(screen, "  ")
        pass(500)
        assertFalse(screen.findViewById<View>(R.id.multiple_status_layout)!!.isShown)
        assertTrue(CacheUtil.historySearchData.isEmpty())

        search(screen, "林")
        waitFor("the first page") { items(results).size == 10 }
        scrollToEnd(results)
        waitFor("the second page") { items(results).size == 11 }
        // This query matches nobody, so the no-result text takes the list's place.
        search(screen, "王")
        waitFor("no result") { shows(results, screen.getString(R.string.no_search_result)) }
        // Repeating an earlier query must not add a second entry, so the history stays 林 then 王,
        // newest first.
        search(screen, "林")
        waitFor("the results again") { items(results).size >= 10 }
        tap(screen.findViewById(R.id.iv_search_clear)!!)
        assertTrue(history.isShown)
        // drop(1) leaves out the history block's first text, and the rest are the chips in order.
        assertEquals(listOf("林", "王"), texts(history).drop(1))

        // Tapping a chip searches for it and moves it to the front of the history.
        tapText(history, "王")
        waitFor("the chip's search") { shows(results, screen.getString(R.string.no_search_result)) }
        assertEquals(listOf("王", "林"), CacheUtil.historySearchData)
        search(screen, "林")
        waitFor("the results") { items(results).size >= 10 }
        val statusLayout = screen.findViewById<ViewGroup>(R.id.multiple_status_layout)!!
        // After several searches the status layout must hold exactly one loading view, not one for
        // each search.
        assertEquals(1, statusLayout.children.count { it.tag == MultipleStatusLayout.MultipleStatus.LOADING })
        results.scrollToPosition(0)
        // Scrolled back to the top, the nearest result is massagist id 10.
        waitFor("the nearest massagist") { shows(results, "林峰") }
        tapText(results, "林峰")
        assertEquals(MassagistDetailActivity::class.java.name to "10", started(screen).let { it.first to it.second!!.getString("id") })
    }

    @Test
    fun historyKeepsTwentyAndIsClearedOnlyAfterConfirming() {
        inShenzhen()
        // Seeds the history at its cap of 20. A new query goes to the front and the oldest entry,
        // 技师20, drops off, so the size stays 20.
        CacheUtil.historySearchData = (1..20).map { "技师$it" }
        val screen = start(SearchActivity::class.java)
        search(screen, "林")
        waitFor("the results") { items(screen.findViewById(R.id.rv_search_result)!!).size >= 10 }
        assertEquals(listOf("林") + (1..19).map { "技师$it" }, CacheUtil.historySearchData)

        // The field is emptied so the history block is shown again and its delete button can be
        // tapped.
        screen.findViewById<EditText>(R.id.et_search)!!.setText("")
        tap(screen.findViewById(R.id.iv_history_search_delete)!!)
        // Cancelling the confirmation keeps all 20 entries. Only confirming empties the history
        // and hides the block.
        tap(latestDialog()!!.findViewById(R.id.btn_cancel)!!)
        assertEquals(20, CacheUtil.historySearchData.size)
        tap(screen.findViewById(R.id.iv_history_search_delete)!!)
        tap(latestDialog()!!.findViewById(R.id.btn_confirm)!!)
        assertTrue(CacheUtil.historySearchData.isEmpty())
        assertFalse(screen.findViewById<View>(R.id.cl_history_search_view)!!.isShown)
    }

    @Test
    fun contactUsShowsTheServiceNumbersAndDials() {
        inBeijing()
        val main = start(MainActivity::class.java)
        // Waits for the contact data Home fetches at start, which the dialog's text must match.
        waitFor("the prefetched contact data") { CacheUtil.getContactUsData() != null }
        tap(main.findViewById(R.id.iv_contact_us)!!)
        val dialog = latestDialog()!!
        assertTrue(shows(dialog.window!!.decorView, "客服热线：400-666-8899"))
        assertTrue(shows(dialog.window!!.decorView, "服务时间：每日09:00-22:00"))
        tap(dialog.findViewById(R.id.btn_confirm)!!)
        val dial = shadowOf(main).nextStartedActivity
        // Confirming starts ACTION_DIAL, which only fills in the dialer, with the number's dashes
        // removed.
        assertEquals(Intent.ACTION_DIAL to "tel:4006668899", dial.action to dial.dataString)
    }
}
