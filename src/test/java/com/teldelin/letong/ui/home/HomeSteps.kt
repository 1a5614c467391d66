package com.teldelin.letong.ui.home

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.AppTest
import com.teldelin.letong.bean.LocationDataBean
import com.teldelin.letong.utils.CacheUtil
import org.robolectric.Shadows.shadowOf

/** Steps the Home jobs' tests share. */
abstract class HomeSteps : AppTest() {

    /** The city the user picked before (the location question already answered). */
    fun inCity(name: String, id: String, lat: String, lng: String) {
        CacheUtil.isFirstRequestLocationPermission = false
        CacheUtil.setLocationData(LocationDataBean(cityData = LocationDataBean.CityBean(name, id, "1", lat, lng)))
    }


    fun inBeijing() = inCity("北京", "7", "39.915119", "116.403963")


    /** The catalogue's city with more massagists than one page. */
    fun inShenzhen() = inCity("深圳", "77", "22.543096", "114.057865")


    fun items(rv: RecyclerView) = ((rv.adapter as ConcatAdapter).adapters[0] as BaseQuickAdapter<*, *>).items


    /** Scrolls [rv] to its end, where the list asks for its next page. */
    fun scrollToEnd(rv: RecyclerView) = rv.scrollToPosition(rv.adapter!!.itemCount - 1)


    /** Taps the clickable view that holds [text] under [root]. */
    fun tapText(root: View, text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View? = find(root) ?: throw AssertionError("no '$text' shown")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        tap(v!!)
    }


    fun bundle(vararg pairs: Pair<String, String>) = Bundle().apply { pairs.forEach { putString(it.first, it.second) } }


    /** The screen [from] started last, not brought up: its class and its bundle_data. */
    fun started(from: Activity): Pair<String?, Bundle?> =
        shadowOf(from).nextStartedActivity.let { it.component?.className to it.getBundleExtra("bundle_data") }
}
