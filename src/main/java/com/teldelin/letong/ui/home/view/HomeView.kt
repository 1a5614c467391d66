/*
 * Lists what the home screen offers its controller. It can show or hide the location permission
 * dialog and display the city name. It takes banner and gold medal massagist data, and gives
 * access to the refresh control and the massagist ViewPager2. It also exposes the launcher for the
 * city picker and a location start source that can be read and then cleared.
 */
package com.teldelin.letong.ui.home.view

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.teldelin.letong.ui.home.bean.GoldMedalMassagistBean

interface HomeView {
    //接口方法---start---

    //获取首页技师位置
    fun getMassagistPagePosition(): Int

    //展示打开定位权限对话框
    fun showOpenLocationDialog()

    //隐藏打开定位权限对话框
    fun hideOpenLocationDialog()

    //设置首页轮播图数据
    fun setBannerData(list: List<String>)

    //设置首页金牌技师数据
    fun setFirstChoiceMassagistData(list: MutableList<GoldMedalMassagistBean.ListBean>?)

    //设置定位城市名称显示
    fun setLocationCity(cityData: CharSequence)

    //下拉刷新控件
    val swipeRefreshLayout: SwipeRefreshLayout

    //技师ViewPager2
    fun getMassagistViewPager(): ViewPager2

    //跳转选择城市界面用的
    fun getStartSelectCityActivityForResult(): ActivityResultLauncher<Intent>

    //获取本次定位启动来源
    fun getLocationStartSource(): String

    //清除本次定位启动来源
    fun clearLocationStartSource()

    //接口方法---end---
}
