/*
 * Gathers the client's network settings into one singleton: the server base address, fixed request
 * metadata, the paging size, client-side error codes, relative endpoint paths, network status
 * labels and the field names used in request parameters. Nothing here sends a request. Other code
 * reads these values and pairs them up, for example a RequestParameter key such as "version" with
 * the top-level VERSION value, or a RequestUrl path with BASE_URL. Every member except BASE_URL is
 * a compile-time constant, so its value is copied into each caller at build time, and changing it
 * means rebuilding those callers.
 */
package com.teldelin.letong.app

/**
 * BASE_URL is the only member computed at run time. System.getProperty runs once, when the object
 * is first touched, and returns null if letong.base.url is unset, which selects the built-in
 * address. Setting the property after that first touch has no effect. The built-in address ends in
 * "/" and every RequestUrl path lacks a leading one, so the built-in base plus LOGIN gives
 * ".../api/user/do-login". Under relative-URL resolution, an override without the trailing slash
 * would drop its last path segment. Because BASE_URL is a plain val, it cannot be used as an
 * annotation argument, unlike the const members.
 */
object NetworkConstant {

    /**
     * 接口服务器域名（系统属性 letong.base.url 可指向别的服务器）
     */
    val BASE_URL: String = System.getProperty("letong.base.url") ?: "https://api.service.example/"

    /**
     * 来源网址
     */
    const val REFERRER_URL = "https://web.service.example/"

    /**
     * The nested RequestParameter object reuses the names VERSION, APP_VERSION, DEVICE_TYPE and
     * PAGE_SIZE for its keys. Inside that object, an unqualified VERSION therefore means the key
     * "version", not this value "v1", so write NetworkConstant.VERSION to reach this one.
     * PAGE_SIZE here is the String "10", which needs toInt() before any arithmetic, while
     * RequestParameter.PAGE_SIZE is the key "page_size". The ErrorCode values 6000 to 6006 have
     * four digits, so they cannot equal the three-digit codes 401, 402 and 504 listed beside them.
     */
    const val VERSION = "v1"

    /**
     * 版本名称
     */
    const val APP_VERSION = "1.4.5"

    /**
     * 设备类型
     */
    const val DEVICE_TYPE = "adw_android"

    /**
     * 每页请求的数量
     */
    const val PAGE_SIZE = "10"

    /**
     * 调试 TAG
     */
    const val DEBUG_TAG = "Sample_Client"

    /**
     * 公钥
     */
    const val PUBLIC_KEY: String = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA5L74vrlcmZOFltfp/zmI\nqlztrNo8yqe3nCGtQ12nNyoMRLV/cjomfUB8tmYN4WCuCrlc6pw1aL9w9vbuGm7B\nfM4iFW2UHBF8Xjd6qc4MHEsOUI7tCaeiHMgEOuo2Ts0aavbIEVJcnLXUIdGzWLoz\nnT9ukw+8SRgUUBgylg7L5dp+t34BcKRptTW30sFUXtCvFTHgw0mtYyEj0ZmdRJmd\n4DvQLLghxSHJqejTByLD5MvsygEiJHeS7ehSajhRnZxm3aEG/Wmfgh046gTCGUd6\nkOSqUCpSXfs1SwqPfLBkQI/y/4x5ETbrxw/0G/6oVX+Dsc5kKHKZyfXMW+NMorJi\nSwIDAQAB"

    /**
     * 请求数据的类型
     */
    object RequestType {

        /**
         * 默认
         */
        const val DEFAULT_REQUEST_DATA = 0

        /**
         * 初次加载数据
         */
        const val FIRST_LOAD_DATA = 1

        /**
         * 刷新
         */
        const val REFRESH_DATA = 2

        /**
         * 上拉加载数据
         */
        const val LOAD_MORE_DATA = 3

        /**
         * 加载中
         */
        const val LOADING_BOX = 4
    }

    /**
     * 错误码
     */
    object ErrorCode {

        /**
         * 系统繁忙
         */
        const val SYSTEM_BUSY = 6000

        /**
         * ssl 异常
         */
        const val SSL_EXCEPTION = 6002

        /**
         * 解析异常
         */
        const val PARSING_EXCEPTION = 6001

        /**
         * 网络连接超时
         */
        const val CONNECTION_TIMEOUT = 6003

        /**
         * 无网络连接
         */
        const val NO_NETWORK = 6004

        /**
         * 未知异常
         */
        const val UNKNOWN_EXCEPTION = 6005

        /**
         * 上传文件失败
         */
        const val UPLOAD_FAILED = 6006

        /**
         * 网关超时（Gateway Timeout）
         */
        const val GATEWAY_TIMEOUT = 504

        /**
         * 未授权
         */
        const val UNAUTHORIZED = 401

        /**
         * 未授权，需要重新登录
         */
        const val UNAUTHORIZED_RELOGIN = 402
    }

    /**
     * 请求路径
     */
    @Suppress("SpellCheckingInspection")
    object RequestUrl {

        /**
         * 登录
         */
        const val LOGIN = "api/user/do-login"

        /**
         * 一键登录
         */
        const val ONE_KEY_LOGIN = "api/user/one-key-login"

        /**
         * 获取一键登录鉴权数据
         */
        const val GET_ONE_KEY_LOGIN_TOKEN_DATA = "api/user/get-number-auth"

        /**
         * 获取验证码
         */
        const val VERIFY_CAPTCHA_DATA = "api/user/get-verify-code"

        /**
         * 刷新 Token
         */
        const val REFRESH_TOKEN = "api/user/refresh-token"

        /**
         * 注销用户
         */
        const val LOGOFF_ACCOUNT = "api/user/deregister"

        /**
         * 获取文件上传鉴权
         */
        const val GET_UPLOAD_DATA = "api/user/get-upload-auth"

        /**
         * 校验证书查看验证码
         */
        const val VERIFY_CERT_CAPTCHA_DATA = "api/index-massage/verify-captcha"


        /**
         * 获取首页轮播图
         */
        const val GET_BANNER_DATA = "api/index/slide-lists"

        /**
         * 获取入驻平台信息
         */
        const val GET_SETTLED_PLATFORM_DATA = "api/index/settled-platform"

        /**
         * 获取金牌技师（首页）
         */
        const val GET_GOLD_MEDAL_MASSAGIST_DATA = "api/index/gold-lists"

        /**
         * 获取金牌技师列表
         */
        const val GET_GOLD_MEDAL_MASSAGIST_LIST_DATA = "api/index-massage/gold-lists"

        /**
         * 获取热门技师
         */
        const val GET_HOT_MASSAGIST_DATA = "api/index/preferred-lists"

        /**
         * 获取首页技师
         */
        const val GET_HOME_MASSAGIST_DATA = "api/index/massage-lists"

        /**
         * 获取折扣项目
         */
        const val GET_DISCOUNT_PROJECT_DATA = "api/index-goods/discount-lists"

        /**
         * 获取友情提醒
         */
        const val GET_FRIENDLY_REMINDER_DATA = "api/user-order/warm-reminder"

        /**
         * 获取城市列表
         */
        const val GET_SELECT_CITY_DATA = "api/index-city/index"

        /**
         * 根据城市名称获取城市 ID
         */
        const val GET_CITY_ID_DATA = "api/index-city/get-city-by-name"

        /**
         * 上传 OAID
         */
        const val UPLOAD_OAID = "api/user/upload-oaid"

        /**
         * 上传激活 OAID
         */
        const val UPLOAD_ACTIVATE_OAID = "api/index/upload-oaid"

        /**
         * 访客定位
         */
        const val VISITOR = "api/index-visitor/location"


        /**
         * 获取模版文章
         */
        const val GET_ARTICLE_DATA = "api/index-article/info"


        /**
         * 根据 CODE 获取自定义分类
         */
        const val GET_CUSTOM_CATEGORY_DATA = "api/index-question/get-lists-by-code"

        /**
         * 获取联系我们
         */
        const val GET_CONTACT_US_DATA = "api/index/contact-us"

        /**
         * 获取技师证书信息
         */
        const val GET_MASSAGIST_CERT_DATA = "api/index-massage/cert-info"

        /**
         * 获取商家证书信息
         */
        const val GET_MERCHANT_CERT_DATA = "api/index-supplier/cert-info"

        /**
         * 获取搜索的技师结果
         */
        const val GET_SEARCH_RESULT_DATA = "api/index-search/massage-lists"

        /**
         * 获取技师的用户评论
         */
        const val GET_USER_COMMENT_DATA = "api/index-massage/comment-lists"

        /**
         * 获取技师的用户评论数
         */
        const val GET_USER_COMMENT_NUMBER_DATA = "api/index-massage/comment-count"

        /**
         * 获取技师的详情
         */
        const val GET_MASSAGIST_DETAIL_DATA = "api/index-massage/info"

        /**
         * 获取技师详情的服务
         */
        const val GET_MASSAGIST_DETAIL_SERVICE_DATA = "api/index-massage/goods-lists"

        /**
         * 获取服务禁忌信息
         */
        const val GET_SERVICE_TABOO_DATA = "api/index-goods/taboo"

        /**
         * 获取服务详情
         */
        const val GET_SERVICE_DETAIL_DATA = "api/index-goods/info"

        /**
         * 获取服务详情的技师
         */
        const val GET_SERVICE_DETAIL_MASSAGIST_DATA = "api/index-goods/massage-lists"

        /**
         * 获取商家的详情
         */
        const val GET_MERCHANT_DETAIL_DATA = "api/index-supplier/center"

        /**
         * 获取商家店铺列表
         */
        const val GET_MERCHANT_SHOP_LIST_DATA = "api/index-supplier/lists"

        /**
         * 获取商家详情的技师
         */
        const val GET_MERCHANT_DETAIL_MASSAGIST_DATA = "api/index-supplier/massage-lists"

        /**
         * 提交投诉内容
         */
        const val SUBMIT_COMPLAINT = "api/user-complaint/do-complaint"

        /**
         * 获取发起投诉的数据
         */
        const val GET_COMPLAINT_OPTIONS_DATA = "api/user-complaint/apply-complaint"

        /**
         * 获取投诉详情
         */
        const val GET_COMPLAINT_DETAIL_DATA = "api/user-complaint/info"

        /**
         * 撤回投诉内容
         */
        const val REVOCATION_COMPLAINT = "api/user-complaint/revoke"

        /**
         * 提交入驻咨询
         */
        const val GET_ENTER_MERCHANT_DATA = "api/index-supplier/settled-consult"

        /**
         * 发起支付
         */
        const val GET_PAYMENT_PATTERN_DATA = "api/user-order/apply-pay"

        /**
         * 发起付款（加钟）
         */
        const val GET_ADD_CLOCK_PAYMENT_PATTERN_DATA = "api/user-order/apply-clock-order-pay"

        /**
         * 订单支付
         */
        const val GET_PAYMENT_PATTERN_INFO = "api/user-order/do-pay"

        /**
         * 订单支付（加钟）
         */
        const val GET_ADD_CLOCK_PAYMENT_DATA = "api/user-order/do-clock-order-pay"

        /**
         * 支付成功信息
         */
        const val GET_PAY_SUCCESS_INFO_DATA = "api/index/follow-info"

        /**
         * 联系商家
         */
        const val CONTACT_MERCHANT = "api/user-order/contact-supplier"

        /**
         * 查询订单支付状态
         */
        const val QUERY_ORDER_PAY_STATUS = "api/user-order/do-query-pay"

        /**
         * 查询订单支付状态（加钟）
         */
        const val QUERY_ADD_CLOCK_ORDER_PAY_STATUS = "api/user-order/do-query-clock-order"

        /**
         * 添加地址
         */
        const val ADD_ADDRESS = "api/user-address/do-add"

        /**
         * 获取地址列表
         */
        const val GET_ADDRESS_DATA = "api/user-address/lists"

        /**
         * 获取地址详情数据
         */
        const val GET_ADDRESS_DETAIL_DATA = "api/user-address/info"

        /**
         * 编辑地址
         */
        const val EDIT_ADDRESS = "api/user-address/do-edit"

        /**
         * 删除地址
         */
        const val DELETE_ADDRESS = "api/user-address/do-del"

        /**
         * 设置默认地址
         */
        const val SET_DEFAULT_ADDRESS = "api/user-address/do-default"

        /**
         * 获取申请退款的数据
         */
        const val GET_APPLY_REFUND_DATA = "api/user-refund/apply-refund"

        /**
         * 提交退款申请
         */
        const val SUBMIT_APPLY_REFUND = "api/user-refund/do-refund"

        /**
         * 提交评论
         */
        const val MAKE_COMMENT = "api/user-comment/do-comment"


        /**
         * 提交订单
         */
        const val SUBMIT_ORDER = "api/user-order/do-add"

        /**
         * 订单结算数据
         */
        const val GET_ORDER_SETTLEMENT_DATA = "api/user-order/do-check"

        /**
         * 获取订单列表
         */
        const val GET_ORDER_LIST_DATA = "api/user-order/lists"

        /**
         * 删除订单
         */
        const val DELETE_ORDER = "api/user-order/do-del"

        /**
         * 提交加钟
         */
        const val SUBMIT_ADD_CLOCK_ORDER_DATA = "api/user-order/do-add-goods"

        /**
         * 获取加钟项目
         */
        const val GET_ADD_CLOCK_DATA = "api/user-order/apply-add-goods"

        /**
         * 获取订单详情
         */
        const val GET_ORDER_DETAIL_DATA = "api/user-order/info"

        /**
         * 开始服务
         */
        const val START_SERVICE = "api/user-order/do-start"

        /**
         * 结束服务
         */
        const val FINISH_SERVICE = "api/user-order/do-finish"

        /**
         * 撤回退款申请
         */
        const val CANCEL_APPLY_REFUND = "api/user-refund/revoke-refund"

        /**
         * 申请发票和提交发票信息
         */
        const val APPLY_INVOICE = "api/user-invoice/do-invoice"

        /**
         * 获取浏览历史的技师
         */
        const val GET_BROWSING_HISTORY_MASSAGIST_DATA = "api/user-history/lists"

        /**
         * 上传浏览历史的技师
         */
        const val UPLOAD_MASSAGIST_BROWSING_HISTORY = "api/user-history/do-add"

        /**
         * 获取优惠券数据
         */
        const val GET_COUPON_DATA = "api/user-bonus/lists"

        /**
         * 获取收藏的技师
         */
        const val GET_FOLLOW_MASSAGIST_DATA = "api/user-collection/massage-lists"

        /**
         * 收藏的技师
         */
        const val FOLLOW_MASSAGIST = "api/user-collection/collection-massage"

        /**
         * 取消收藏的技师
         */
        const val DELETE_FOLLOW_MASSAGIST = "api/user-collection/do-delete"

        /**
         * 获取评论管理的数据
         */
        const val GET_COMMENT_MANAGE_DATA = "api/user-comment/lists"

        /**
         * 删除评论管理的数据
         */
        const val DELETE_COMMENT = "api/user-comment/do-del"

        /**
         * 获取投诉管理
         */
        const val GET_COMPLAINT_MANAGE_DATA = "api/user-complaint/lists"

        /**
         * 获取退款管理
         */
        const val GET_REFUND_MANAGE_DATA = "api/user-refund/lists"

        /**
         * 提交用户反馈
         */
        const val SUBMIT_FEEDBACK = "api/user/do-feedback"

        /**
         * 获取用户数据
         */
        const val GET_USER_DATA = "api/user/center"
    }

    /**
     * 网络状态
     */
    object NetworkStatus {

        /**
         * 无网络
         */
        const val NOT_NETWORK = "not_network"

        /**
         * 未知网络
         */
        const val UNKNOWN = "unknown"

        /**
         * 蜂窝网络
         */
        const val CELLULAR = "cellular"

        /**
         * 无线网络
         */
        const val WIFI = "wifi"
    }

    /**
     * 请求参数对应的每个字段
     */
    object RequestParameter {

        /**
         * 应用版本
         */
        const val APP_VERSION = "app_version"

        /**
         * 版本
         */
        const val VERSION = "version"

        /**
         * 设备类型
         */
        const val DEVICE_TYPE = "device"

        /**
         * oaid
         */
        const val OAID = "oaid"

        /**
         * 渠道
         */
        const val CHANNEL = "channel"

        /**
         * 来源网址
         */
        const val REFERRER = "Referer"

        /**
         * 验证码
         */
        const val VERIFY_CODE = "verify_code"

        /**
         * 验证码（v_code）
         */
        const val V_CODE = "v_code"

        /**
         * 手机号
         */
        const val MOBILE = "mobile"

        /**
         * 签名
         */
        const val SIGN = "sign"

        /**
         * 签名 key
         */
        const val SIGN_KEY = "sign_key"

        /**
         * 时间戳
         */
        const val TIMESTAMP = "timestamp"

        /**
         * UA（User-Agent）
         */
        const val UA = "ua"

        /**
         * 页码
         */
        const val PAGE = "page"

        /**
         * 每页大小
         */
        const val PAGE_SIZE = "page_size"

        /**
         * 验证码票据
         */
        const val TICKET = "ticket"

        /**
         * 验证码随机字符串
         */
        const val RANDSTR = "randstr"

        /**
         * ID
         */
        const val ID = "id"

        /**
         * 分类 CODE
         */
        const val CATE_CODE = "cate_code"

        /**
         * 分类 ID
         */
        const val CATE_ID = "cate_id"

        /**
         * 文章 CODE
         */
        const val ARTICLE_CODE = "article_code"

        /**
         * 城市名称
         */
        const val CITY_NAME = "city_name"

        /**
         * 城市 ID
         */
        const val CITY_ID = "city_id"

        /**
         * 服务商家 ID
         */
        const val SUPPLIER_ID = "supplier_id"

        /**
         * 服务项目 ID
         */
        const val GOODS_ID = "goods_id"

        /**
         * 用户 ID
         */
        const val USER_ID = "user_id"

        /**
         * 位置
         */
        const val POSITION = "position"

        /**
         * Token
         */
        const val TOKEN = "token"

        /**
         * 身份认证令牌
         */
        const val AUTH_TOKEN = "auth_token"

        /**
         * 刷新令牌
         */
        const val REFRESH_TOKEN = "refresh_token"

        /**
         * 服务类型
         */
        const val SERVICE_TYPE = "service_type"

        /**
         * 文件
         */
        const val FILES = "files"

        /**
         * 服务时间
         */
        const val SERVICE_TIME_TEXT = "service_time_text"

        /**
         * 详细内容
         */
        const val CONTENT = "content"

        /**
         * 收件人
         */
        const val CONSIGNEE = "consignee"

        /**
         * 电子邮箱
         */
        const val EMAIL = "email"

        /**
         * 经纬度：纬度
         */
        const val LAT = "lat"

        /**
         * 经纬度：经度
         */
        const val LNG = "lng"

        /**
         * 省份
         */
        const val PROVINCE = "province"

        /**
         * 行政区
         */
        const val DISTRICT = "district"

        /**
         * 行政区域名称
         */
        const val DISTRICT_NAME = "district_name"

        /**
         * 公司名称
         */
        const val COMPANY_NAME = "company_name"

        /**
         * 行政编码
         */
        const val AD_CODE = "adcode"

        /**
         * 城市
         */
        const val CITY = "city"

        /**
         * 税号
         */
        const val TAX_NUMBER = "tax_number"

        /**
         * 地址
         */
        const val ADDRESS = "address"

        /**
         * 类型
         */
        const val TYPE = "type"

        /**
         * 地址 ID
         */
        const val ADDRESS_ID = "address_id"

        /**
         * 描述
         */
        const val DESC = "desc"

        /**
         * 楼号
         */
        const val BUILDING = "building"

        /**
         * 加钟 ID
         */
        const val CLOCK_ORDER_ID = "clock_order_id"

        /**
         * 数量
         */
        const val NUM = "num"

        /**
         * 状态
         */
        const val STATUS = "status"

        /**
         * 评分
         */
        const val SCORE = "score"

        /**
         * 退款 ID
         */
        const val BACK_ID = "back_id"

        /**
         * 退款原因
         */
        const val BACK_REASON = "back_reason"

        /**
         * 点评 ID
         */
        const val COMMENT_ID = "comment_id"

        /**
         * 类型 ID
         */
        const val TYPE_ID = "type_id"

        /**
         * 事件类型
         */
        const val EVENT_TYPE = "event_type"

        /**
         * 支付 ID
         */
        const val PAY_ID = "pay_id"

        /**
         * 退款说明
         */
        const val REFUND_REMARK = "refund_remark"

        /**
         * REC ID
         */
        const val REC_ID = "rec_id"

        /**
         * 用户手机号
         */
        const val USER_MOBILE = "user_mobile"

        /**
         * 备注
         */
        const val REMARK = "remark"

        /**
         * 技师 ID
         */
        const val MASSAGE_ID = "massage_id"

        /**
         * 技师名称
         */
        const val MASSAGE_NAME = "massage_name"

        /**
         * 手机品牌
         */
        const val PHONE_BRAND = "phone_brand"

        /**
         * 手机型号
         */
        const val PHONE_MODEL = "phone_model"

        /**
         * 手机的类型
         */
        const val PHONE_TYPE = "phone_type"

        /**
         * 优惠券 ID
         */
        const val BONUS_ID = "bonus_id"

        /**
         * 滑块验证类型
         */
        const val SLIDE_TYPE = "slide_type"

        /**
         * 订单 ID
         */
        const val ORDER_ID = "order_id"

        /**
         * 服务 ID
         */
        const val SERVICE_ID = "service_id"
    }
}
