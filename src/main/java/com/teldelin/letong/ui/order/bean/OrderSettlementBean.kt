package com.teldelin.letong.ui.order.bean

import android.os.Parcel
import android.os.Parcelable

data class OrderSettlementBean(
    val massageInfo: MassagistInfoBean? = null,
    val goodsInfo: ServiceInfoBean? = null,
    val serviceTimeLists: List<ServiceTimeBean>? = ArrayList(),
    val addressInfo: AddressInfoBean? = null,
    val baseInfo: BaseInfoBean? = null,
) {
    /**
     * 按摩师信息
     * massage_id	string	按摩师ID
     * supplier_id	string	供应商ID
     * massage_name	string	按摩师姓名
     * status	string	按摩师状态
     * city_id	string	所在城市ID
     * max_order_distance	string	最大接单距离
     * service_type	string	提供服务类型
     * traffic_type	string	交通工具
     * avatar_url	string	头像
     * latitude	string	纬度
     * longitude	string	经度
     * address	string	所在地址
     * sex	string	性别
     * active_state	string	是否活跃
     */
    data class MassagistInfoBean(
        val massage_id: String? = "",
        val supplier_id: String? = "",
        val massage_name: String? = "",
        val status: String? = "",
        val city_id: String? = "",
        val max_order_distance: String? = "",
        val service_type: String? = "",
        val traffic_type: String? = "",
        val avatar_url: String? = "",
        val latitude: String? = "",
        val longitude: String? = "",
        val address: String? = "",
        val sex: String? = "",
        val active_state: String? = ""
    )

    /**
     * 服务商品详细信息
     * goods_id	string	商品ID
     * goods_name	string	商品名
     * price	string	单价
     * service_time	string	服务时长
     * goods_type	string	商品分类
     * service_image_url	string	服务详情图片
     */
    data class ServiceInfoBean(
        val goods_id: String? = "",
        val goods_name: String? = "",
        val price: String? = "",
        val service_time: String? = "",
        val goods_type: String? = "",
        val service_image_url: String? = ""
    )

    /**
     * 服务时间安排
     * date	string	日期
     * date_text	string	日期文本
     * timeLists	List<TimeBean>	时间
     */
    data class ServiceTimeBean(
        val date: String? = "",
        val date_text: String? = "",
        val timeLists: List<TimeBean>? = ArrayList(),
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(date)
            parcel.writeString(date_text)
            // Null marker, then size and each item
            if (timeLists == null) {
                parcel.writeInt(0)
                return
            }
            parcel.writeInt(1)
            parcel.writeInt(timeLists.size)
            for (bean in timeLists) {
                bean.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ServiceTimeBean> {
            override fun createFromParcel(parcel: Parcel): ServiceTimeBean {
                val date = parcel.readString()
                val dateText = parcel.readString()
                val timeLists = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<TimeBean>(size)
                    var i = 0
                    while (i != size) {
                        list.add(TimeBean.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                }
                return ServiceTimeBean(date, dateText, timeLists)
            }

            override fun newArray(size: Int): Array<ServiceTimeBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class TimeBean(
        val time_text: String? = "",
        val status: String? = "",
        var selected: Boolean = false,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(time_text)
            parcel.writeString(status)
            parcel.writeInt(if (selected) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TimeBean> {
            override fun createFromParcel(parcel: Parcel): TimeBean {
                return TimeBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<TimeBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 地址信息
     * address_id	string	用户地址ID
     * user_id	string	用户ID
     * consignee	string	收货人
     * mobile	string	手机号
     * lat	string	纬度
     * lng	string	经度
     * position	string	位置名
     * address	string	详细地址
     */
    data class AddressInfoBean(
        val address_id: String? = "",
        val user_id: String? = "",
        val consignee: String? = "",
        val mobile: String? = "",
        val lat: String? = "",
        val lng: String? = "",
        val position: String? = "",
        val address: String? = "",
    )

    /**
     * 基础数据
     * total_service_time	string	服务时长
     * goods_amount	string	商品一共的价格
     * city_id	string	选择城市ID
     * service_time_text	string	选择的服务时间
     * address_id	string	选择的用户地址ID
     * distance	string	距离本店距离
     * shipping_fee	string	商品运费价格
     * shipping_fee_tips	string	运费计算描述
     * out_of_service	string	是否在服务范围
     * out_of_service_text	string	不在距离范围提示
     * order_amount	string	订单最终还需支付价格
     * bonus_id	string	用户最佳优惠券
     * bonus	string	优惠券价格
     */
    data class BaseInfoBean(
        val total_service_time: String? = "",
        val goods_amount: String? = "",
        val city_id: String? = "",
        val service_time_text: String? = "",
        val address_id: String? = "",
        val distance: String? = "",
        val shipping_fee: String? = "",
        val shipping_fee_tips: String? = "",
        val out_of_service: String? = "",
        val out_of_service_text: String? = "",
        val order_amount: String? = "",
        val bonus_id: String? = "",
        val bonus: String? = ""
    )
}
