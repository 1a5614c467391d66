/*
 * Covers address and city selection. The address picker searches places and opens the city list,
 * and that screen's result is delivered back to the picker by hand. Picking a place in the new
 * city relabels Home, reloads its lists and stores the city in the location cache. The city list
 * is checked separately for its hot cities, letter index, jump-to-letter and search with an empty
 * result.
 */
package com.teldelin.letong.ui.home

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelin.letong.AppTest
import com.teldelin.letong.R
import com.teldelin.letong.ui.home.activity.SelectAddressActivity
import com.teldelin.letong.ui.home.activity.SelectCityActivity
import com.teldelin.letong.ui.main.MainActivity
import com.teldelin.letong.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class CityAddressTest : AppTest() {

    private fun list(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id)!!

    /** The row of [rv] that shows [text], tapped. */
    private fun tapRow(rv: RecyclerView, text: String) {
        // Unlike a contains check, this looks for a text equal to the one given, within the
        // laid-out rows only.
        waitFor("a row '$text'") { (0 until rv.childCount).any { texts(rv.getChildAt(it)).contains(text) } }
        tap((0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains(text) })
    }

    /**
     * Sets the search text, then lets 100 ms of app time pass so the screen can react before the
     * lists are read.
     */
    private fun type(activity: Activity, text: String) {
        activity.findViewById<EditText>(R.id.et_search)!!.setText(text)
        pass(100)
    }

    @Test
    fun pickingAPlaceInAnotherCityRelabelsHomeAndReloadsItsLists() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = start(MainActivity::class.java)
        val home = main.findViewById<View>(R.id.fragment_container)!!
        waitFor("Home located") { shows(home, "天安门广场") && shows(home, "王静") }
        tap(main.findViewById<View>(R.id.btn_address)!!)
        val picker = next(main, SelectAddressActivity::class.java)
        val nearby = list(picker, R.id.rv_nearby_address)
        waitFor("the nearby places") { shows(nearby, "王府井步行街") }
        type(picker, "北京站")
        // Filtering to exact matches checks that the search list shows the station exactly once.
        assertEquals(listOf("北京站"), texts(list(picker, R.id.rv_search_address)).filter { it == "北京站" })
        // Clearing the search brings the nearby list back before the city is changed.
        type(picker, "")
        tap(picker.findViewById<View>(R.id.ll_city_view)!!)
        val cities = next(picker, SelectCityActivity::class.java)
        waitFor("the hot cities") { shows(cities.findViewById(R.id.rv_city)!!, "上海") }
        tapRow(cities.findViewById<RecyclerView>(R.id.rv_city_hot)!!, "上海")
        assertTrue(cities.isFinishing)
        val result = shadowOf(cities)
        // The two screens are separate controllers, so the result the city screen set is handed to
        // the picker together with the intent that the picker started for it.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, result.resultCode, result.resultIntent)
        waitFor("Shanghai's places") { shows(nearby, "外滩") }
        assertEquals("上海", picker.findViewById<TextView>(R.id.tv_city_name)!!.text.toString())
        tapRow(nearby, "外滩")
        assertTrue(picker.isFinishing)
        waitFor("Home relabelled and reloaded") { shows(home, "外滩") && shows(home, "赵敏") && !shows(home, "王静") }
        // The cached location now carries the picked city's id as the backend replacement returns
        // it.
        assertEquals("9", CacheUtil.getLocationData()!!.cityData!!.cityId)
    }

    @Test
    fun cityListHasHotCitiesLettersAnIndexAndSearch() {
        val cities = start(SelectCityActivity::class.java)
        val rv = list(cities, R.id.rv_city)
        waitFor("the city list") { shows(rv, "北京") }
        val hot = texts(cities.findViewById(R.id.rv_city_hot)!!)
        // Hot cities appear in this fixed order.
        assertEquals(listOf("北京", "上海", "广州", "深圳"), hot)
        val index = list(cities, R.id.rv_city_index)
        // The index starts with the hot-cities marker, followed only by the initial letters that
        // have cities.
        assertEquals(listOf("热", "B", "C", "G", "H", "S"), texts(index))
        tapRow(index, "C")
        // Tapping a letter scrolls the list so that its header is the first visible row.
        val first = (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        assertEquals("C", texts(rv.findViewHolderForAdapterPosition(first)!!.itemView).first())
        type(cities, "州")
        // A single character matches every city name that contains it.
        assertEquals(listOf("广州", "杭州"), texts(list(cities, R.id.rv_search_city)))
        type(cities, "拉萨")
        // An unmatched query shows a single no-result row.
        assertEquals(listOf(cities.getString(R.string.no_search_result)), texts(list(cities, R.id.rv_search_city)))
    }
}
