/*
 * Lists what the service detail screen offers its controller. It gives the service id and start
 * source as inputs, and takes a whole ServiceDetailBean. It can set up the tab bar at a chosen
 * position and has separate setters for efficacy, image, name, prices and order count, plus a
 * status layout.
 */
package com.teldelin.letong.ui.home.view

import com.teldelin.letong.ui.home.bean.ServiceDetailBean
import com.teldelin.letong.widget.MultipleStatusLayout

interface ServiceDetailView {
    //接口方法---start---
    //获取服务ID
    fun getServiceId(): String

    //获取跳转来源
    fun getStartSource(): String

    //设置服务详情数据
    fun setServiceDetailData(bean: ServiceDetailBean)

    //初始化服务详情TAB
    fun initServiceDetailTab(selectPosition: Int)

    //设置服务功效数据
    fun setServiceEfficacyData(list: MutableList<String>)

    //设置服务图片
    fun setServiceImage(url: String)

    //设置服务名称
    fun setServiceName(name: String)

    //设置服务价格
    fun setServicePrice(price: CharSequence)

    //设置服务原价格
    fun setServiceOriginalPrice(price: CharSequence)

    //设置服务接单数
    fun setServiceOrderNumber(orderNumber: String)

    //多种界面状态control
    fun getMultipleStatusLayout(): MultipleStatusLayout

    //接口方法---end---
}
