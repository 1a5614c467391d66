/*
 * Wraps each backend endpoint of the app as an RxJava Observable that a screen subscribes to and
 * that ends when the screen's lifecycle owner is destroyed. Every method except download follows
 * the same path: get the service from HttpManager, call the matching endpoint, compose
 * DefaultTransformer, then bind the stream with RxLifecycle to the ON_DESTROY event of the given
 * owner. Methods without a map argument build their parameters by calling encrypt() on a fresh
 * empty map, while the others forward the caller's map unchanged. download alone skips
 * DefaultTransformer, sets its own schedulers and accepts a null owner. The only shared state is
 * the single lifecycle event used for every binding.
 */
package com.teldelin.letong.network.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.teldelin.letong.bean.ArticleBean
import com.teldelin.letong.bean.ContactUsBean
import com.teldelin.letong.bean.CustomCategoryBean
import com.teldelin.letong.bean.FileUploadBean
import com.teldelin.letong.network.HttpManager
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.transformer.DefaultTransformer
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
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.ResponseBody

/**
 * Kotlin object, so there is one instance for the whole process; besides the lifecycle event field
 * it keeps no state, and each method builds a new stream per call with no setup call needed first.
 */
object AppNetworkModel {

  /** 默认RxLifecycle绑定的生命周期事件 */
  private val defaultBindLifecycleEvent = Lifecycle.Event.ON_DESTROY

  // ----- 公开方法 ↓↓↓ -----

  fun download(url: String, owner: LifecycleOwner? = null): Observable<ResponseBody> {
    // Unlike every other method, getService is given an argument here and DefaultTransformer is
    // not composed, so subscribers get the raw ResponseBody rather than a parsed bean. Work is
    // subscribed on the io scheduler, and the last observeOn decides where downstream runs:
    // onNext, and any reading of the body inside it, happens on the main thread.
    val observable = HttpManager.getService(false).download(url)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
    // With an owner, the stream completes when that owner reaches ON_DESTROY; with null, nothing
    // binds it, so the caller must dispose the subscription itself.
    if (owner != null) {
      return observable.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }
    return observable
  }

  /**
   * The map is forwarded as given; no encrypt() runs here, unlike the no-argument getters, so
   * whatever the caller puts in the map is exactly what reaches the service.
   */
  fun getArticleData(
    map: Map<String, String>,
    owner: LifecycleOwner
  ): Observable<ArticleBean> {
    // DefaultTransformer is composed before the lifecycle binding, so the binding cuts off the
    // already transformed stream; no scheduler is set in this method, so any thread switching must
    // come from the transformer or the service.
    val source = HttpManager.getService()
      .getArticleData(map)
      .compose(DefaultTransformer())
    // bindUntilEvent completes the stream when the owner emits ON_DESTROY; a request still in
    // flight at that point reaches the subscriber as onComplete, with no value and no error.
    return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
  }

  /**
   * Upload parameters travel only as string pairs in the map; this method attaches no file body of
   * its own and returns the parsed FileUploadBean.
   */
  fun getUploadData(
    map: Map<String, String>,
    owner: LifecycleOwner
  ): Observable<FileUploadBean> {
    val source = HttpManager.getService()
      .getUploadData(map)
      .compose(DefaultTransformer())
    return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
  }

  /**
   * Same fetch, transform and bind chain as getArticleData, typed to CustomCategoryBean.
   */
  fun getCustomCategoryData(
    map: Map<String, String>,
    owner: LifecycleOwner
  ): Observable<CustomCategoryBean> {
    val source = HttpManager.getService()
      .getCustomCategoryData(map)
      .compose(DefaultTransformer())
    return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
  }

  /**
   * The caller supplies no parameters: the request carries only what encrypt() produces from a new
   * empty map, so every call is built the same way regardless of screen state.
   */
  fun getPaySuccessInfoData(owner: LifecycleOwner): Observable<PaySuccessInfoBean> {
    val source = HttpManager.getService()
      .getPaySuccessInfoData(mutableMapOf<String, String>().encrypt())
      .compose(DefaultTransformer())
    return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
  }

  /**
   * Typed as Any, so the caller gets no typed payload and can act only on success, error or
   * completion at ON_DESTROY.
   */
  fun uploadOAID(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> {
    val source = HttpManager.getService()
      .uploadOAID(map)
      .compose(DefaultTransformer())
    return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
  }

  /**
   * A separate endpoint from uploadOAID with the same map-in, Any-out shape; neither method calls
   * the other, so any required order between them is the caller's to keep.
   */
  fun uploadActivateOAID(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> {
    val source = HttpManager.getService()
      .uploadActivateOAID(map)
      .compose(DefaultTransformer())
    return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
  }

  //----- 登录页 -----
// 一键登录
    fun getOneKeyLoginTokenData(owner: LifecycleOwner): Observable<OneKeyLoginTokenBean> {
        // The token request takes no caller input, while oneKeyLogin below needs a map; they are
        // independent calls and nothing here chains one to the other.
        val source = HttpManager.getService()
            .getOneKeyLoginTokenData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * Returns LoginSuccessBean, the same type as login, so both login routes give the caller one
     * result shape.
     */
    fun oneKeyLogin(map: Map<String, String>, owner: LifecycleOwner): Observable<LoginSuccessBean> {
        val source = HttpManager.getService()
            .oneKeyLogin(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * Captcha check returns Any; a failure reaches the subscriber as an error, not as a typed
     * result.
     */
    fun verifyCaptchaData(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> {
        val source = HttpManager.getService()
            .verifyCaptchaData(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * Password or code login shares its result type with oneKeyLogin; the map is forwarded as is.
     */
    fun login(map: Map<String, String>, owner: LifecycleOwner): Observable<LoginSuccessBean> {
        val source = HttpManager.getService()
            .login(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

  // ----- 首页 ↓↓↓ -----

  fun getBannerData(map: Map<String,String>, owner: LifecycleOwner): Observable<BannerBean> {
    // Home banners are requested with the caller's map; the result is parsed into BannerBean by
    // the shared chain.
    val  source = HttpManager.getService()
      .getBannerData(map)
      .compose(DefaultTransformer())
    return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
  }

  /**
   * Resolves a city id from the caller's map; the parsed CityIdBean is typically a prerequisite
   * only if callers chain it, as nothing here stores the id.
   */
  fun getCityIdData(map: Map<String,String>, owner: LifecycleOwner): Observable<CityIdBean> {
    val  source = HttpManager.getService()
      .getCityIdData(map)
      .compose(DefaultTransformer())
    return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
  }

  /**
   * Massagist list for the home page; paging or filter keys, if any, must already be in the map.
   */
  fun getHomeMassagistData(
    map: Map<String, String>,
    owner: LifecycleOwner
  ): Observable<HomeMassagistBean> {
    val source=  HttpManager.getService()
      .getHomeMassagistData(map)
      .compose(DefaultTransformer())
    return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
  }

    /**
     * No caller parameters: the city list request is built from encrypt() on an empty map.
     */
    fun getSelectCityData( owner: LifecycleOwner): Observable<SelectCityDataBean> {
        val source =  HttpManager.getService()
            .getSelectCityData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }
    /**
     * Also built from an empty encrypted map; returns ContactUsBean.
     */
    fun getContactUsData( owner: LifecycleOwner): Observable<ContactUsBean> {
        val source =  HttpManager.getService()
            .getContactUsData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }
    /**
     * Detail lookup keyed by whatever the caller puts in the map; the method neither adds nor
     * checks an id.
     */
    fun getMassagistDetailData(map: Map<String, String>, owner: LifecycleOwner): Observable<MassagistDetailBean> {
        val source =  HttpManager.getService()
            .getMassagistDetailData(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }
    /**
     * Service list for the detail page, fetched as its own request, separate from
     * getMassagistDetailData, so the two can load in parallel.
     */
    fun getMassagistDetailServiceData(map: Map<String, String> ,owner: LifecycleOwner): Observable<MassagistDetailServiceBean> {
        val source =  HttpManager.getService()
            .getMassagistDetailServiceData(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }
    /**
     * Comment count and comment list come from two separate endpoints; this one returns only
     * UserCommentNumberBean.
     */
    fun getUserCommentNumberData(map: Map<String, String>  , owner: LifecycleOwner): Observable<UserCommentNumberBean> {
        val source =  HttpManager.getService()
            .getUserCommentNumberData(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }
    /**
     * Comment list request; the map is passed unchanged, so any page index lives in the caller's
     * map.
     */
    fun getUserCommentData(map: Map<String, String>, owner: LifecycleOwner): Observable<UserCommentBean> {
        val source =  HttpManager.getService()
            .getUserCommentData(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * Certificate data for a massagist, parsed into MassagistCertBean.
     */
    fun getMassagistCertData(map: Map<String, String>,owner: LifecycleOwner): Observable<MassagistCertBean> {
        val source =  HttpManager.getService()
            .getMassagistCertData(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * Same shape as getMassagistCertData but against the merchant certificate endpoint and bean.
     */
    fun getMerchantCertData(map: Map<String, String>,owner: LifecycleOwner): Observable<MerchantCertBean> {
        val source =  HttpManager.getService()
            .getMerchantCertData(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * Service detail lookup; the map alone selects which service is returned.
     */
    fun getServiceDetailData(map: Map<String, String>,owner: LifecycleOwner): Observable<ServiceDetailBean> {
        val source =  HttpManager.getService()
            .getServiceDetailData(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * Taboo information takes no caller parameters, only the encrypted empty map.
     */
    fun getServiceTabooData(owner: LifecycleOwner): Observable<ServiceTabooBean> {
        val source = HttpManager.getService()
            .getServiceTabooData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * Massagists tied to a service detail, typed to ServiceDetailMassagistBean.
     */
    fun getServiceDetailMassagistData(map: Map<String,String>,owner: LifecycleOwner): Observable<ServiceDetailMassagistBean> {
        val source =  HttpManager.getService()
            .getServiceDetailMassagistData(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * Settlement platform data, requested with the encrypted empty map and no caller input.
     */
    fun getSettledPlatformData(owner: LifecycleOwner): Observable<SettledPlatformBean> {
        val source = HttpManager.getService()
            .getSettledPlatformData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * Merchant shop list, forwarded map, parsed into MerchantShopBean.
     */
    fun getMerchantShopListData(map: Map<String,String>,owner: LifecycleOwner): Observable<MerchantShopBean> {
        val source =  HttpManager.getService()
            .getMerchantShopListData(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * Merchant detail; like the massagist detail, its related list is a separate call below.
     */
    fun getMerchantDetailData(map: Map<String,String>,owner: LifecycleOwner): Observable<MerchantDetailBean> {
        val source =  HttpManager.getService()
            .getMerchantDetailData(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * Massagists belonging to a merchant, fetched independently of getMerchantDetailData.
     */
    fun getMerchantDetailMassagistData(map: Map<String,String>,owner: LifecycleOwner): Observable<MerchantDetailMassagistBean> {
        val source =  HttpManager.getService()
            .getMerchantDetailMassagistData(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }
    /**
     * Returns PrivacyNumberBean, the same type as contactMerchant, so both calls hand back a
     * result of one shape.
     */
    fun getEnterMerchantData(map: Map<String,String>,owner: LifecycleOwner): Observable<PrivacyNumberBean> {
        val source =  HttpManager.getService()
            .getEnterMerchantData(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }
    /**
     * Single gold medal record, typed to GoldMedalMassagistBean.
     */
    fun getGoldMedalMassagistData(map: Map<String,String>,owner: LifecycleOwner): Observable<GoldMedalMassagistBean> {
        val source =  HttpManager.getService()
            .getGoldMedalMassagistData(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * List form of the gold medal data, using the separate GoldMedalMassagistListBean type.
     */
    fun getGoldMedalMassagistListData(map: Map<String,String>,owner: LifecycleOwner): Observable<GoldMedalMassagistListBean> {
        val source =  HttpManager.getService()
            .getGoldMedalMassagistListData(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * Follow action returns Any; its undo is deleteFollowMassagist, which is a different endpoint,
     * not this one with another flag.
     */
    fun followMassagist(map: Map<String, String>,owner: LifecycleOwner): Observable<Any> {
        val source =  HttpManager.getService()
            .followMassagist(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * Records a browsing history entry; the entries are read back through
     * getBrowsingHistoryMassagistData.
     */
    fun uploadMassagistBrowsingHistory(map: Map<String,String>,owner: LifecycleOwner): Observable<Any> {
        val source =  HttpManager.getService()
            .uploadMassagistBrowsingHistory(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * Followed massagist list for the caller's map, parsed into FollowMassagistBean.
     */
    fun getFollowMassagistData(
        map: Map<String,String>,
        owner: LifecycleOwner,
    ): Observable<FollowMassagistBean> {
        val source =  HttpManager.getService()
            .getFollowMassagistData(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }
    /**
     * Removes a follow; returns Any, so the caller must refresh any list it shows itself.
     */
    fun deleteFollowMassagist(map: Map<String,String> ,owner: LifecycleOwner): Observable<Any> {
        val source =  HttpManager.getService()
            .deleteFollowMassagist(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }
    /**
     * Shares MineMassagistBean with getBrowsingHistoryMassagistData, so one list type serves both
     * results.
     */
    fun getHotMassagistData( map: Map<String,String> ,owner: LifecycleOwner): Observable<MineMassagistBean> {
        val source =  HttpManager.getService()
            .getHotMassagistData(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }
    /**
     * Discount project list, forwarded map, typed to DiscountProjectBean.
     */
    fun getDiscountProjectData( map: Map<String,String> ,owner: LifecycleOwner): Observable<DiscountProjectBean> {
        val source =  HttpManager.getService()
            .getDiscountProjectData(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * Visitor call with an Any result; nothing is returned to the caller beyond success or error.
     */
    fun visitor(map: Map<String,String>,owner: LifecycleOwner): Observable<Any>{
        val source =  HttpManager.getService()
            .visitor(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }
    /**
     * A separate endpoint from verifyCaptchaData with the same map-in, Any-out shape; the two are
     * not interchangeable.
     */
    fun verifyCertCaptchaData(map: Map<String,String> ,owner: LifecycleOwner): Observable<Any> {
        val source =  HttpManager.getService()
            .verifyCertCaptchaData(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun getSearchResultData(
       map: Map<String,String>,
        owner: LifecycleOwner,
    ): Observable<SearchResultBean> {
        // Search request; keywords and paging must be in the map, since the method adds nothing.
        val source =  HttpManager.getService()
            .getSearchResultData(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }


//----- 订单 ↓↓↓ -----

    fun getOrderSettlementData( map: Map<String,String> ,owner: LifecycleOwner): Observable<OrderSettlementBean> {
        // First of the order calls that follow; each is an independent request, and nothing in
        // this object enforces settlement, submit, payment and status order.
        val source =  HttpManager.getService()
            .getOrderSettlementData( map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun submitOrder( map: Map<String,String> ,owner: LifecycleOwner): Observable<SubmitOrderBean> {
        // Submits the order and returns SubmitOrderBean; a second subscription sends a second
        // request, since no result is cached here.
        val source =  HttpManager.getService()
            .submitOrder( map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun getPaymentPatternData( map: Map<String,String> ,owner: LifecycleOwner): Observable<PaymentPatternBean> {
        // Payment options for an order; the add-clock flow uses getAddClockPaymentPatternData with
        // the same PaymentPatternBean type.
        val source =  HttpManager.getService()
            .getPaymentPatternData( map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun getPaymentData( map: Map<String,String> ,owner: LifecycleOwner): Observable<PaymentPatternInfoBean> {
        // Fetches payment details as PaymentPatternInfoBean, the type shared with
        // getAddClockPaymentData.
        val source =  HttpManager.getService()
            .getPaymentData( map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun queryOrderPayStatus( map: Map<String,String> ,owner: LifecycleOwner): Observable<Any> {
        // Issues the status query once per subscription and adds no repetition of its own; binding
        // to ON_DESTROY stops a pending check when the page is destroyed.
        val source =  HttpManager.getService()
            .queryOrderPayStatus( map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun getFriendlyReminderData( owner: LifecycleOwner): Observable<FriendlyReminderBean> {
        // Reminder text request built from the encrypted empty map; the caller passes only the
        // owner.
        val source =  HttpManager.getService()
            .getFriendlyReminderData( mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }
    //----- 订单页 ↓↓↓ -----

    fun getOrderListData(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<OrderListBean> {
        // Order list for the order page; status filter and page keys come only from the caller's
        // map.
        val source =  HttpManager.getService()
            .getOrderListData(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun contactMerchant(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<PrivacyNumberBean> {
        // Same PrivacyNumberBean result as getEnterMerchantData, but a different endpoint.
        val source =  HttpManager.getService()
            .contactMerchant(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun startService(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<Any> {
        // State change with an Any result; the counterpart finishService is a separate request and
        // neither method checks the order's current state.
        val source =  HttpManager.getService()
            .startService(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun finishService(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<Any> {
        // Ends a service; an error from the server reaches the subscriber through the shared chain
        // as onError.
        val source =  HttpManager.getService()
            .finishService(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    //----- 订单详情页 ↓↓↓ -----



    fun getOrderDetailData(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<OrderDetailBean> {
        // Order detail lookup keyed by the caller's map.
        val source =  HttpManager.getService()
            .getOrderDetailData(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun getApplyRefundData(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<ApplyRefundBean> {
        // Loads refund form data as ApplyRefundBean; submitting goes through submitApplyRefund.
        val source =  HttpManager.getService()
            .getApplyRefundData( map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun submitApplyRefund(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<Any> {
        // Submits a refund application; the result is typed Any.
        val source =  HttpManager.getService()
            .submitApplyRefund(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }


    fun cancelApplyRefund(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<Any> {
        // Withdraws a refund application, a separate endpoint from submitApplyRefund.
        val source =  HttpManager.getService()
            .cancelApplyRefund(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun makeComment(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<Any> {
        // Posts a comment; comments are later listed by getCommentManageData and removed by
        // deleteComment.
        val source =  HttpManager.getService()
            .makeComment(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun getAddClockData( map: Map<String, String>,
                        owner: LifecycleOwner
    ): Observable<AddClockBean>{
        // Add-clock data shares AddClockBean with submitAddClockOrderData, so loading and
        // submitting yield one result type.
        val source =  HttpManager.getService()
            .getAddClockData( map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun submitAddClockOrderData( map: Map<String, String>,
                                 owner: LifecycleOwner
    ): Observable<AddClockBean>{
        // Submits the add-clock order and returns the same AddClockBean shape that getAddClockData
        // loads.
        val source =  HttpManager.getService()
            .submitAddClockOrderData( map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun getAddClockPaymentPatternData(map: Map<String, String>,
                                owner: LifecycleOwner): Observable<PaymentPatternBean>{
        // Add-clock payment options, parsed like the main order's into PaymentPatternBean.
        val source =  HttpManager.getService()
            .getAddClockPaymentPatternData( map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }
    fun getAddClockPaymentData(map: Map<String, String>,
                                      owner: LifecycleOwner): Observable<PaymentPatternInfoBean>{
        // Add-clock payment details, typed to PaymentPatternInfoBean like getPaymentData.
        val source =  HttpManager.getService()
            .getAddClockPaymentData( map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun queryAddClockOrderPayStatus( map: Map<String, String>,
                               owner: LifecycleOwner
    ): Observable<Any>{
        // Status query for add-clock orders, separate from queryOrderPayStatus and also sent once
        // per subscription.
        val source =  HttpManager.getService()
            .queryAddClockOrderPayStatus( map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun getComplaintOptionsData( map: Map<String, String>,
                               owner: LifecycleOwner
    ): Observable<ComplaintOptionsBean>{
        // Complaint option list, used before submitComplaint; the two are not chained here.
        val source =  HttpManager.getService()
            .getComplaintOptionsData( map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun submitComplaint( map: Map<String, String>,
                                 owner: LifecycleOwner
    ): Observable<Any>{
        // Files a complaint with an Any result; it can be withdrawn through revocationComplaint.
        val source =  HttpManager.getService()
            .submitComplaint( map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun applyInvoice( map: Map<String, String>,
                             owner: LifecycleOwner
    ): Observable<Any>{
        // Invoice request for the map's order data, Any result.
        val source =  HttpManager.getService()
            .applyInvoice( map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun deleteOrder(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<Any> {
        // Deletes an order; the caller must refresh any list it shows, since nothing is cached
        // here.
        val source =  HttpManager.getService()
            .deleteOrder(map)
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

// ----- 我的 ↓↓↓ -----

    fun getUserData(owner: LifecycleOwner): Observable<UserBean>{
        // User profile request takes no caller input, only the encrypted empty map.
        val source =  HttpManager.getService()
            .getUserData( mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun getRefundManageData(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<RefundManageBean>{
        // Refund list for the caller's map, parsed into RefundManageBean.
        val source =  HttpManager.getService()
            .getRefundManageData(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun getCommentManageData(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<CommentManageBean>{
        // Comment list for the mine page; entries are removed through deleteComment.
        val source =  HttpManager.getService()
            .getCommentManageData(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun deleteComment(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<Any>{
        // Deletes one comment selected by the map; Any result.
        val source =  HttpManager.getService()
            .deleteComment(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun submitFeedback(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<Any>{
        // Sends feedback text carried in the string map; Any result.
        val source =  HttpManager.getService()
            .submitFeedback(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun logoffAccount( owner: LifecycleOwner): Observable<Any>{
        // Account logoff takes no caller input; the request is built from encrypt() on an empty
        // map, and any local logout state is left to the caller.
        val source =  HttpManager.getService()
            .logoffAccount( mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun getCouponData(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<CouponBean>{
        // Coupon list for the map's filter, typed to CouponBean.
        val source =  HttpManager.getService()
            .getCouponData(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun getAddressData(owner: LifecycleOwner): Observable<AddressBean>{
        // Address list is fetched with no caller parameters, unlike the detail and edit calls
        // below, which all take a map.
        val source =  HttpManager.getService()
            .getAddressData( mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun getAddressDetailData(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<AddressDetailBean>{
        // Single address lookup, parsed into AddressDetailBean.
        val source =  HttpManager.getService()
            .getAddressDetailData(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun addAddress(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<Any>{
        // Adds an address; addAddress and editAddress are separate endpoints, so the caller picks
        // one by whether the address already exists.
        val source =  HttpManager.getService()
            .addAddress(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun editAddress(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<Any>{
        // Updates an address from the map; Any result.
        val source =  HttpManager.getService()
            .editAddress(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun deleteAddress(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<Any>{
        // Removes an address; the list from getAddressData is not refreshed by this method.
        val source =  HttpManager.getService()
            .deleteAddress(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun setDefaultAddress(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<Any>{
        // Marks an address as default; which one is chosen comes only from the map.
        val source =  HttpManager.getService()
            .setDefaultAddress(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }
    fun getComplaintManageData(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<ComplaintManageBean>{
        // Complaint list for the mine page, typed to ComplaintManageBean.
        val source =  HttpManager.getService()
            .getComplaintManageData(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun revocationComplaint(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<Any>{
        // Withdraws a complaint filed through submitComplaint; Any result.
        val source =  HttpManager.getService()
            .revocationComplaint(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun getComplaintDetailData(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<ComplaintDetailBean>{
        // Complaint detail for the map's key, parsed into ComplaintDetailBean.
        val source =  HttpManager.getService()
            .getComplaintDetailData(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    fun getBrowsingHistoryMassagistData(
        map: Map<String, String>,
        owner: LifecycleOwner,
    ): Observable<MineMassagistBean>{
        // Reads back the entries recorded by uploadMassagistBrowsingHistory, in the same
        // MineMassagistBean shape as getHotMassagistData.
        val source =  HttpManager.getService()
            .getBrowsingHistoryMassagistData(
                map
            )
            .compose(DefaultTransformer())
        return source.bindUntilEvent(owner, defaultBindLifecycleEvent)
    }




}
