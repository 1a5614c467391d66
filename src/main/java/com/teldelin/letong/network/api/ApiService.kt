package com.teldelin.letong.network.api

import com.teldelin.letong.bean.ArticleBean
import com.teldelin.letong.bean.ContactUsBean
import com.teldelin.letong.bean.CustomCategoryBean
import com.teldelin.letong.bean.FileUploadBean
import com.teldelin.letong.network.response.HttpResponse
import com.teldelin.letong.ui.home.bean.AddressDetailBean
import com.teldelin.letong.ui.home.bean.BannerBean
import com.teldelin.letong.ui.home.bean.CityIdBean
import com.teldelin.letong.ui.home.bean.DiscountProjectBean
import com.teldelin.letong.ui.home.bean.GoldMedalMassagistBean
import com.teldelin.letong.ui.home.bean.GoldMedalMassagistListBean
import com.teldelin.letong.ui.home.bean.HomeMassagistBean
import com.teldelin.letong.ui.home.bean.MassagistCertBean
import com.teldelin.letong.ui.home.bean.MassagistDetailBean
import com.teldelin.letong.ui.home.bean.MassagistDetailServiceBean
import com.teldelin.letong.ui.home.bean.MerchantCertBean
import com.teldelin.letong.ui.home.bean.MerchantDetailBean
import com.teldelin.letong.ui.home.bean.MerchantDetailMassagistBean
import com.teldelin.letong.ui.home.bean.MerchantShopBean
import com.teldelin.letong.ui.home.bean.PaySuccessInfoBean
import com.teldelin.letong.ui.home.bean.SearchResultBean
import com.teldelin.letong.ui.home.bean.SelectCityDataBean
import com.teldelin.letong.ui.home.bean.ServiceDetailBean
import com.teldelin.letong.ui.home.bean.ServiceDetailMassagistBean
import com.teldelin.letong.ui.home.bean.ServiceTabooBean
import com.teldelin.letong.ui.home.bean.SettledPlatformBean
import com.teldelin.letong.ui.home.bean.UserCommentBean
import com.teldelin.letong.ui.home.bean.UserCommentNumberBean
import com.teldelin.letong.ui.login.bean.LoginSuccessBean
import com.teldelin.letong.ui.login.bean.OneKeyLoginTokenBean
import com.teldelin.letong.ui.mine.bean.AddressBean
import com.teldelin.letong.ui.mine.bean.CommentManageBean
import com.teldelin.letong.ui.mine.bean.ComplaintDetailBean
import com.teldelin.letong.ui.mine.bean.ComplaintManageBean
import com.teldelin.letong.ui.mine.bean.CouponBean
import com.teldelin.letong.ui.mine.bean.FollowMassagistBean
import com.teldelin.letong.ui.mine.bean.MineMassagistBean
import com.teldelin.letong.ui.mine.bean.RefundManageBean
import com.teldelin.letong.ui.mine.bean.UserBean
import com.teldelin.letong.ui.order.bean.AddClockBean
import com.teldelin.letong.ui.order.bean.ApplyRefundBean
import com.teldelin.letong.ui.order.bean.ComplaintOptionsBean
import com.teldelin.letong.ui.order.bean.FriendlyReminderBean
import com.teldelin.letong.ui.order.bean.OrderDetailBean
import com.teldelin.letong.ui.order.bean.OrderListBean
import com.teldelin.letong.ui.order.bean.OrderSettlementBean
import com.teldelin.letong.ui.order.bean.PaymentPatternBean
import com.teldelin.letong.ui.order.bean.PaymentPatternInfoBean
import com.teldelin.letong.ui.order.bean.PrivacyNumberBean
import com.teldelin.letong.ui.order.bean.SubmitOrderBean

import io.reactivex.rxjava3.core.Observable

import okhttp3.ResponseBody

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * @des 接口URL
 */
interface ApiService {
    /**
     * 获取上传授权数据
     */
    @POST("api/user/get-upload-auth")
    @FormUrlEncoded
    fun getUploadData(@FieldMap map:Map<String,String>): Observable<HttpResponse<FileUploadBean>>

    /**
     * 登录
     */
    @POST("api/user/do-login")
    @FormUrlEncoded
    fun login(@FieldMap map: Map<String, String>): Observable<HttpResponse<LoginSuccessBean>>

    /**
     * 一键登录
     */
    @POST("api/user/one-key-login")
    @FormUrlEncoded
    fun oneKeyLogin(@FieldMap map: Map<String, String>): Observable<HttpResponse<LoginSuccessBean>>

    /**
     * 获取验证码
     */
    @POST("api/user/get-verify-code")
    @FormUrlEncoded
    fun verifyCaptchaData(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 获取一键登录所需token数据
     */
    @POST("api/user/get-number-auth")
    @FormUrlEncoded
    fun getOneKeyLoginTokenData(@FieldMap map: Map<String, String>): Observable<HttpResponse<OneKeyLoginTokenBean>>

    /**
     * 获取用户信息
     */
    @POST("api/user/center")
    @FormUrlEncoded
    fun getUserData(@FieldMap map: Map<String, String>): Observable<HttpResponse<UserBean>>

    /**
     * 上传oaid
     */
    @POST("api/user/upload-oaid")
    @FormUrlEncoded
    fun uploadOAID(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 获取客服电话
     */
    @POST("api/index/contact-us")
    @FormUrlEncoded
    fun getContactUsData(@FieldMap map: Map<String, String>): Observable<HttpResponse<ContactUsBean>>

    /**
     * 获取优惠券列表
     */
    @POST("api/user-bonus/lists")
    @FormUrlEncoded
    fun getCouponData(@FieldMap map: Map<String, String>): Observable<HttpResponse<CouponBean>>

    /**
     * 获取地址管理数据
     */
    @POST("api/user-address/lists")
    @FormUrlEncoded
    fun getAddressData(@FieldMap map: Map<String, String>): Observable<HttpResponse<AddressBean>>

    /**
     * 设置默认地址
     */
    @POST("api/user-address/do-default")
    @FormUrlEncoded
    fun setDefaultAddress(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 删除地址
     */
    @POST("api/user-address/do-del")
    @FormUrlEncoded
    fun deleteAddress(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 获取指定地址详情数据
     */
    @POST("api/user-address/info")
    @FormUrlEncoded
    fun getAddressDetailData(@FieldMap map: Map<String, String>): Observable<HttpResponse<AddressDetailBean>>

    /**
     * 提交添加地址数据
     */
    @POST("api/user-address/do-add")
    @FormUrlEncoded
    fun addAddress(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 提交编辑地址数据
     */
    @POST("api/user-address/do-edit")
    @FormUrlEncoded
    fun editAddress(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 获取关注按摩师列表
     */
    @POST("api/user-collection/massage-lists")
    @FormUrlEncoded
    fun getFollowMassagistData(@FieldMap map: Map<String, String>): Observable<HttpResponse<FollowMassagistBean>>

    /**
     * 添加关注
     */
    @POST("api/user-collection/collection-massage")
    @FormUrlEncoded
    fun followMassagist(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 取消关注
     */
    @POST("api/user-collection/do-delete")
    @FormUrlEncoded
    fun deleteFollowMassagist(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 上传浏览历史
     */
    @POST("api/user-history/do-add")
    @FormUrlEncoded
    fun uploadMassagistBrowsingHistory(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 上传激活oaid
     */
    @POST("api/index/upload-oaid")
    @FormUrlEncoded
    fun uploadActivateOAID(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 获取浏览历史
     */
    @POST("api/user-history/lists")
    @FormUrlEncoded
    fun getBrowsingHistoryMassagistData(@FieldMap map: Map<String, String>): Observable<HttpResponse<MineMassagistBean>>

    /**
     * 获取更换地区城市id
     */
    @POST("api/index-city/get-city-by-name")
    @FormUrlEncoded
    fun getCityIdData(@FieldMap map: Map<String, String>): Observable<HttpResponse<CityIdBean>>

    /**
     * 获取评论管理数据
     */
    @POST("api/user-comment/lists")
    @FormUrlEncoded
    fun getCommentManageData(@FieldMap map: Map<String, String>): Observable<HttpResponse<CommentManageBean>>

    /**
     * 删除评论
     */
    @POST("api/user-comment/do-del")
    @FormUrlEncoded
    fun deleteComment(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 获取投诉管理数据
     */
    @POST("api/user-complaint/lists")
    @FormUrlEncoded
    fun getComplaintManageData(@FieldMap map: Map<String, String>): Observable<HttpResponse<ComplaintManageBean>>

    /**
     * 获取投诉详情数据
     */
    @POST("api/user-complaint/info")
    @FormUrlEncoded
    fun getComplaintDetailData(@FieldMap map: Map<String, String>): Observable<HttpResponse<ComplaintDetailBean>>

    /**
     * 撤销投诉
     */
    @POST("api/user-complaint/revoke")
    @FormUrlEncoded
    fun revocationComplaint(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 获取指定分类问题列表
     */
    @POST("api/index-question/get-lists-by-code")
    @FormUrlEncoded
    fun getCustomCategoryData(@FieldMap map: Map<String, String>): Observable<HttpResponse<CustomCategoryBean>>

    /**
     * 提交意见反馈
     */
    @POST("api/user/do-feedback")
    @FormUrlEncoded
    fun submitFeedback(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 获取订单管理数据
     */
    @POST("api/user-order/lists")
    @FormUrlEncoded
    fun getOrderListData(@FieldMap map: Map<String, String>): Observable<HttpResponse<OrderListBean>>

    /**
     * 拨打商家电话
     */
    @POST("api/user-order/contact-supplier")
    @FormUrlEncoded
    fun contactMerchant(@FieldMap map: Map<String, String>): Observable<HttpResponse<PrivacyNumberBean>>

    /**
     * 删除订单
     */
    @POST("api/user-order/do-del")
    @FormUrlEncoded
    fun deleteOrder(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 获取订单详情数据
     */
    @POST("api/user-order/info")
    @FormUrlEncoded
    fun getOrderDetailData(@FieldMap map: Map<String, String>): Observable<HttpResponse<OrderDetailBean>>

    /**
     * 获取退款管理数据
     */
    @POST("api/user-refund/lists")
    @FormUrlEncoded
    fun getRefundManageData(@FieldMap map: Map<String, String>): Observable<HttpResponse<RefundManageBean>>

    /**
     * 撤销申请退款
     */
    @POST("api/user-refund/revoke-refund")
    @FormUrlEncoded
    fun cancelApplyRefund(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 开始服务
     */
    @POST("api/user-order/do-start")
    @FormUrlEncoded
    fun startService(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 完成服务
     */
    @POST("api/user-order/do-finish")
    @FormUrlEncoded
    fun finishService(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 获取用户评论数据
     */
    @POST("api/index-massage/comment-lists")
    @FormUrlEncoded
    fun getUserCommentData(@FieldMap map: Map<String, String>): Observable<HttpResponse<UserCommentBean>>

    /**
     * 获取用户评论数量
     */
    @POST("api/index-massage/comment-count")
    @FormUrlEncoded
    fun getUserCommentNumberData(@FieldMap map: Map<String, String>): Observable<HttpResponse<UserCommentNumberBean>>

    /**
     * 获取订单结算页数据
     */
    @POST("api/user-order/do-check")
    @FormUrlEncoded
    fun getOrderSettlementData(@FieldMap map: Map<String, String>): Observable<HttpResponse<OrderSettlementBean>>

    /**
     * 添加评论
     */
    @POST("api/user-comment/do-comment")
    @FormUrlEncoded
    fun makeComment(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 获取推荐按摩师列表数据
     */
    @POST("api/index/massage-lists")
    @FormUrlEncoded
    fun getHomeMassagistData(@FieldMap map: Map<String, String>): Observable<HttpResponse<HomeMassagistBean>>

    /**
     * 获取轮播图列表数据
     */
    @POST("api/index/slide-lists")
    @FormUrlEncoded
    fun getBannerData(@FieldMap map: Map<String, String>): Observable<HttpResponse<BannerBean>>

    /**
     * 获取金牌按摩师数据
     */
    @POST("api/index/gold-lists")
    @FormUrlEncoded
    fun getGoldMedalMassagistData(@FieldMap map: Map<String, String>): Observable<HttpResponse<GoldMedalMassagistBean>>

    /**
     * 获取热门按摩师数据
     */
    @POST("api/index/preferred-lists")
    @FormUrlEncoded
    fun getHotMassagistData(@FieldMap map: Map<String, String>): Observable<HttpResponse<MineMassagistBean>>

    /**
     * 获取入驻平台列表数据
     */
    @POST("api/index/settled-platform")
    @FormUrlEncoded
    fun getSettledPlatformData(@FieldMap map: Map<String, String>): Observable<HttpResponse<SettledPlatformBean>>

    /**
     * 获取按摩师详情数据
     */
    @POST("api/index-massage/info")
    @FormUrlEncoded
    fun getMassagistDetailData(@FieldMap map: Map<String, String>): Observable<HttpResponse<MassagistDetailBean>>

    /**
     * 获取按摩师服务项目列表数据
     */
    @POST("api/index-massage/goods-lists")
    @FormUrlEncoded
    fun getMassagistDetailServiceData(@FieldMap map: Map<String, String>): Observable<HttpResponse<MassagistDetailServiceBean>>

    /**
     * 获取金牌按摩师数据列表
     */
    @POST("api/index-massage/gold-lists")
    @FormUrlEncoded
    fun getGoldMedalMassagistListData(@FieldMap map: Map<String, String>): Observable<HttpResponse<GoldMedalMassagistListBean>>

    /**
     * 获取商家中心数据
     */
    @POST("api/index-supplier/center")
    @FormUrlEncoded
    fun getMerchantDetailData(@FieldMap map: Map<String, String>): Observable<HttpResponse<MerchantDetailBean>>

    /**
     * 获取商家中心按摩师数据列表
     */
    @POST("api/index-supplier/massage-lists")
    @FormUrlEncoded
    fun getMerchantDetailMassagistData(@FieldMap map: Map<String, String>): Observable<HttpResponse<MerchantDetailMassagistBean>>

    /**
     * 获取商家列表
     */
    @POST("api/index-supplier/lists")
    @FormUrlEncoded
    fun getMerchantShopListData(@FieldMap map: Map<String, String>): Observable<HttpResponse<MerchantShopBean>>

    /**
     * 获取选择城市页数据
     */
    @POST("api/index-city/index")
    @FormUrlEncoded
    fun getSelectCityData(@FieldMap map: Map<String, String>): Observable<HttpResponse<SelectCityDataBean>>

    /**
     * 获取优惠项目列表数据
     */
    @POST("api/index-goods/discount-lists")
    @FormUrlEncoded
    fun getDiscountProjectData(@FieldMap map: Map<String, String>): Observable<HttpResponse<DiscountProjectBean>>

    /**
     * 获取文章详情数据
     */
    @POST("api/index-article/info")
    @FormUrlEncoded
    fun getArticleData(@FieldMap map: Map<String, String>): Observable<HttpResponse<ArticleBean>>

    /**
     * 获取服务详情数据
     */
    @POST("api/index-goods/info")
    @FormUrlEncoded
    fun getServiceDetailData(@FieldMap map: Map<String, String>): Observable<HttpResponse<ServiceDetailBean>>

    /**
     * 获取服务禁忌数据
     */
    @POST("api/index-goods/taboo")
    @FormUrlEncoded
    fun getServiceTabooData(@FieldMap map: Map<String, String>): Observable<HttpResponse<ServiceTabooBean>>

    /**
     * 获取服务详情参与提供服务的按摩师数据
     */
    @POST("api/index-goods/massage-lists")
    @FormUrlEncoded
    fun getServiceDetailMassagistData(@FieldMap map: Map<String, String>): Observable<HttpResponse<ServiceDetailMassagistBean>>

    /**
     * 获取提交订单
     */
    @POST("api/user-order/do-add")
    @FormUrlEncoded
    fun submitOrder(@FieldMap map: Map<String, String>): Observable<HttpResponse<SubmitOrderBean>>

    /**
     * 获取提交支付
     */
    @POST("api/user-order/apply-pay")
    @FormUrlEncoded
    fun getPaymentPatternData(@FieldMap map: Map<String, String>): Observable<HttpResponse<PaymentPatternBean>>

    /**
     * 获取提交支付信息
     */
    @POST("api/user-order/do-pay")
    @FormUrlEncoded
    fun getPaymentData(@FieldMap map: Map<String, String>): Observable<HttpResponse<PaymentPatternInfoBean>>

    /**
     * 获取支付结果
     */
    @POST("api/user-order/do-query-pay")
    @FormUrlEncoded
    fun queryOrderPayStatus(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 请求访问
     */
    @POST("api/index-visitor/location")
    @FormUrlEncoded
    fun visitor(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 获取友情提醒数据
     */
    @POST("api/user-order/warm-reminder")
    @FormUrlEncoded
    fun getFriendlyReminderData(@FieldMap map: Map<String, String>): Observable<HttpResponse<FriendlyReminderBean>>

    /**
     * 获取投诉选项数据
     */
    @POST("api/user-complaint/apply-complaint")
    @FormUrlEncoded
    fun getComplaintOptionsData(@FieldMap map: Map<String, String>): Observable<HttpResponse<ComplaintOptionsBean>>

    /**
     * 注销账号
     */
    @POST("api/user/deregister")
    @FormUrlEncoded
    fun logoffAccount(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 加钟
     */
    @POST("api/user-order/apply-add-goods")
    @FormUrlEncoded
    fun getAddClockData(@FieldMap map: Map<String, String>): Observable<HttpResponse<AddClockBean>>

    /**
     * 提交加钟订单
     */
    @POST("api/user-order/do-add-goods")
    @FormUrlEncoded
    fun submitAddClockOrderData(@FieldMap map: Map<String, String>): Observable<HttpResponse<AddClockBean>>

    /**
     * 获取加钟支付方式
     */
    @POST("api/user-order/apply-clock-order-pay")
    @FormUrlEncoded
    fun getAddClockPaymentPatternData(@FieldMap map: Map<String, String>): Observable<HttpResponse<PaymentPatternBean>>

    /**
     * 提交加钟支付方式
     */
    @POST("api/user-order/do-clock-order-pay")
    @FormUrlEncoded
    fun getAddClockPaymentData(@FieldMap map: Map<String, String>): Observable<HttpResponse<PaymentPatternInfoBean>>

    /**
     * 查询加钟支付结果
     */
    @POST("api/user-order/do-query-clock-order")
    @FormUrlEncoded
    fun queryAddClockOrderPayStatus(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 获取实名认证数据
     */
    @POST("api/index-massage/cert-info")
    @FormUrlEncoded
    fun getMassagistCertData(@FieldMap map: Map<String, String>): Observable<HttpResponse<MassagistCertBean>>

    /**
     * 获取商家实名认证数据
     */
    @POST("api/index-supplier/cert-info")
    @FormUrlEncoded
    fun getMerchantCertData(@FieldMap map: Map<String, String>): Observable<HttpResponse<MerchantCertBean>>

    /**
     * 申请实名认证
     */
    @POST("api/index-massage/verify-captcha")
    @FormUrlEncoded
    fun verifyCertCaptchaData(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 获取申请退款数据
     */
    @POST("api/user-refund/apply-refund")
    @FormUrlEncoded
    fun getApplyRefundData(@FieldMap map: Map<String, String>): Observable<HttpResponse<ApplyRefundBean>>

    /**
     * 提交申请退款
     */
    @POST("api/user-refund/do-refund")
    @FormUrlEncoded
    fun submitApplyRefund(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 获取搜索结果数据
     */
    @POST("api/index-search/massage-lists")
    @FormUrlEncoded
    fun getSearchResultData(@FieldMap map: Map<String, String>): Observable<HttpResponse<SearchResultBean>>

    /**
     * 投诉商家
     */
    @POST("api/user-complaint/do-complaint")
    @FormUrlEncoded
    fun submitComplaint(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 获取支付成功关注信息
     */
    @POST("api/index/follow-info")
    @FormUrlEncoded
    fun getPaySuccessInfoData(@FieldMap map: Map<String, String>): Observable<HttpResponse<PaySuccessInfoBean>>

    /**
     * 申请开票
     */
    @POST("api/user-invoice/do-invoice")
    @FormUrlEncoded
    fun applyInvoice(@FieldMap map: Map<String, String>): Observable<HttpResponse<Any>>

    /**
     * 获取入驻咨询电话
     */
    @POST("api/index-supplier/settled-consult")
    @FormUrlEncoded
    fun getEnterMerchantData(@FieldMap map: Map<String, String>): Observable<HttpResponse<PrivacyNumberBean>>

    /**
     * 下载
     */
    @Streaming//大文件时要加不然会OOM
    @Headers("Referer:https://files.example/")
    @GET
    fun download(@Url url: String): Observable<ResponseBody>

}
