/*
 * Holds one page of an order list: a list of order entries plus pager data, where each entry can
 * carry a nested bean with its service details.
 */
package com.teldelin.letong.ui.order.bean

import com.teldelin.letong.bean.PagerBean

data class OrderListBean (
    val lists:MutableList<ListBean>? = mutableListOf(),
    val pager:PagerBean ?= null
){
   /**
    * Every field is a nullable String defaulting to empty, so flags such as can_del, can_comment
    * or can_add_clock arrive as text rather than Boolean, and callers must compare the values
    * themselves.
    */
   data class ListBean(
       val order_id:String? = "",
       val order_sn:String? = "",
       val massage_id:String? = "",
       val massage_name:String? = "",
       val shipping_status:String? = "",
       val shipping_fee:String? = "",
       val order_amount:String? = "",
       val mobile:String? = "",
       val best_time_text:String? = "",
       val avatar_url:String? = "",
       val massage_avatar_url:String? = "",
       val goodsInfo:ServiceBean ? = null,
       val status_text:String? = "",
       val massage_service_text:String? = "",
       val operate:String? = "",
       val order_status:String? = "",
       val show_warm_reminder:String?= "",
       val can_contact_supplier:String? = "",
       val can_comment:String? ="",
       val can_del:String? = "",
       val can_add_clock:String? = ""
   ){
       /**
        * Prices and service_time stay as raw strings here, with no parsing.
        */
       data class ServiceBean(
           val order_id:String? = "",
           val goods_id:String? = "",
           val goods_name:String? = "",
           val goods_price:String? = "",
           val thumb_url:String? = "",
           val service_time:String? = ""
       )
   }
}
