/*
 * Lists what the city selection screen needs. It has a status layout and three list setters for
 * the city list, hot cities and the letter index. It also has four item click handlers shaped like
 * BaseQuickAdapter item click callbacks, so each can be attached to its list's adapter.
 */
package com.teldelin.letong.ui.home.view

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.ui.home.bean.CityHotBean
import com.teldelin.letong.ui.home.bean.CityLetterIndexBean
import com.teldelin.letong.ui.home.bean.SelectCityBean
import com.teldelin.letong.widget.MultipleStatusLayout

interface SelectCityView {
    //接口方法---start---

    //获取多态层
    fun getMultipleStatusLayout(): MultipleStatusLayout

    /**
     * Like the two setters below, it takes a nullable list, so implementations must handle null.
     */
    fun setCityList(list: MutableList<SelectCityBean>?)

    fun setCityHotList(list: MutableList<CityHotBean>?)

    fun setCityLetterIndexList(list: MutableList<CityLetterIndexBean>?)

    //历史搜索点击事件
    fun searchItemClickListener(adapter: BaseQuickAdapter<SelectCityBean, *>, view: View, position: Int)

    //热门城市点击事件
    fun cityHotItemClickListener(adapter: BaseQuickAdapter<CityHotBean, *>, view: View, position: Int)

    //城市列表点击事件
    fun cityItemClickListener(adapter: BaseQuickAdapter<SelectCityBean, *>, view: View, position: Int)

    //城市列表索引点击事件
    fun cityLetterIndexItemClickListener(adapter: BaseQuickAdapter<CityLetterIndexBean, *>, view: View, position: Int)

    //接口方法---end---
}
