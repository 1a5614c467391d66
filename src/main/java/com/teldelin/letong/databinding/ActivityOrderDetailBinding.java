/*
 * Binds the views of the activity_order_detail layout into one object with a typed, final field
 * for each view that the code looks up by ID, plus the root. Callers either use an inflate
 * overload, which inflates the layout and passes its root to bind, or call bind directly on a root
 * that is already inflated. bind looks up fifty-three child views by resource ID in a fixed order.
 * It then passes them, with the root cast to LinearLayoutCompat, to the private constructor. If
 * any lookup returns null, bind stops at that ID and throws, so a binding object never exists with
 * a view missing.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.MultipleStatusLayout;
import com.teldelin.letong.widget.RoundImageView;

/**
 * Holds one reference per bound view. Each reference is set once in the private constructor and
 * never reassigned, so a caller can keep the binding for as long as it keeps the view tree and can
 * read the fields without null checks.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayoutCompat so that getRoot can return the narrower type. It is
   * the same object that was passed to bind, cast only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clAddressInfoView;

  @NonNull
  public final ConstraintLayout clCouponView;

  @NonNull
  public final ConstraintLayout clServiceInfoView;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final AppCompatImageView ivAddressIcon;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llAddClickView;

  @NonNull
  public final LinearLayoutCompat llContactCustomerServiceView;

  @NonNull
  public final LinearLayoutCompat llOtherOperationView;

  /**
   * Typed as the app's own MultipleStatusLayout, so the lookup in bind accepts only a view of that
   * class or a subclass under multiple_status_layout.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RoundImageView rivMassagistAvatar;

  @NonNull
  public final RoundImageView rivServiceImage;

  /**
   * Only the RecyclerView itself is bound. Nothing in this class sets its adapter or layout
   * manager; that is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvAddClock;

  @NonNull
  public final AppCompatTextView tvActualPaymentText;

  @NonNull
  public final AppCompatTextView tvAddressInfo;

  @NonNull
  public final AppCompatTextView tvAddressName;

  @NonNull
  public final AppCompatTextView tvApplyInvoice;

  @NonNull
  public final AppCompatTextView tvApplyRefund;

  @NonNull
  public final AppCompatTextView tvCancelRefund;

  @NonNull
  public final AppCompatTextView tvCenterTitle;

  @NonNull
  public final AppCompatTextView tvComplaint;

  @NonNull
  public final AppCompatTextView tvContactMerchant;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvDetailAddress;

  @NonNull
  public final AppCompatTextView tvEvaluate;

  @NonNull
  public final AppCompatTextView tvFare;

  @NonNull
  public final AppCompatTextView tvFareText;

  @NonNull
  public final AppCompatTextView tvFareTipsExplain;

  @NonNull
  public final AppCompatTextView tvFinishService;

  @NonNull
  public final AppCompatTextView tvMakeOrderTime;

  @NonNull
  public final AppCompatTextView tvMakeOrderTimeText;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvMassagistSex;

  @NonNull
  public final AppCompatTextView tvMassagistTakeOrderTime;

  @NonNull
  public final AppCompatTextView tvMassagistTakeOrderTimeText;

  @NonNull
  public final AppCompatTextView tvOrderAppointmentTime;

  @NonNull
  public final AppCompatTextView tvOrderAppointmentTimeText;

  @NonNull
  public final AppCompatTextView tvOrderLogText;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderNumberText;

  @NonNull
  public final AppCompatTextView tvOrderTimeTips;

  @NonNull
  public final AppCompatTextView tvRevocationComplaint;

  @NonNull
  public final AppCompatTextView tvServiceEndTime;

  @NonNull
  public final AppCompatTextView tvServiceEndTimeText;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServicePersonalText;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final AppCompatTextView tvServiceProjectText;

  @NonNull
  public final AppCompatTextView tvServiceStartTime;

  @NonNull
  public final AppCompatTextView tvServiceStartTimeText;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  @NonNull
  public final AppCompatTextView tvStartService;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  /**
   * Private, so the only way to build a binding is through bind, which resolves every argument
   * first. The constructor does no checks of its own and only stores each reference.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clAddressInfoView, @NonNull ConstraintLayout clCouponView,
      @NonNull ConstraintLayout clServiceInfoView, @NonNull ConstraintLayout clTitleView,
      @NonNull AppCompatImageView ivAddressIcon, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayoutCompat llAddClickView,
      @NonNull LinearLayoutCompat llContactCustomerServiceView,
      @NonNull LinearLayoutCompat llOtherOperationView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RoundImageView rivMassagistAvatar,
      @NonNull RoundImageView rivServiceImage, @NonNull RecyclerView rvAddClock,
      @NonNull AppCompatTextView tvActualPaymentText, @NonNull AppCompatTextView tvAddressInfo,
      @NonNull AppCompatTextView tvAddressName, @NonNull AppCompatTextView tvApplyInvoice,
      @NonNull AppCompatTextView tvApplyRefund, @NonNull AppCompatTextView tvCancelRefund,
      @NonNull AppCompatTextView tvCenterTitle, @NonNull AppCompatTextView tvComplaint,
      @NonNull AppCompatTextView tvContactMerchant, @NonNull AppCompatTextView tvCoupon,
      @NonNull AppCompatTextView tvDetailAddress, @NonNull AppCompatTextView tvEvaluate,
      @NonNull AppCompatTextView tvFare, @NonNull AppCompatTextView tvFareText,
      @NonNull AppCompatTextView tvFareTipsExplain, @NonNull AppCompatTextView tvFinishService,
      @NonNull AppCompatTextView tvMakeOrderTime, @NonNull AppCompatTextView tvMakeOrderTimeText,
      @NonNull AppCompatTextView tvMassagistName, @NonNull AppCompatTextView tvMassagistSex,
      @NonNull AppCompatTextView tvMassagistTakeOrderTime,
      @NonNull AppCompatTextView tvMassagistTakeOrderTimeText,
      @NonNull AppCompatTextView tvOrderAppointmentTime,
      @NonNull AppCompatTextView tvOrderAppointmentTimeText,
      @NonNull AppCompatTextView tvOrderLogText, @NonNull AppCompatTextView tvOrderNumber,
      @NonNull AppCompatTextView tvOrderNumberText, @NonNull AppCompatTextView tvOrderTimeTips,
      @NonNull AppCompatTextView tvRevocationComplaint, @NonNull AppCompatTextView tvServiceEndTime,
      @NonNull AppCompatTextView tvServiceEndTimeText, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServicePersonalText, @NonNull AppCompatTextView tvServicePrice,
      @NonNull AppCompatTextView tvServiceProjectText,
      @NonNull AppCompatTextView tvServiceStartTime,
      @NonNull AppCompatTextView tvServiceStartTimeText, @NonNull AppCompatTextView tvServiceTime,
      @NonNull AppCompatTextView tvStartService, @NonNull AppCompatTextView tvTotalMoney) {
    // Each assignment matches a parameter one to one. Adding a view means adding the field, the
    // parameter, this assignment and the lookup in bind together; a final field left unassigned
    // here fails to compile.
    this.rootView = rootView;
    this.clAddressInfoView = clAddressInfoView;
    this.clCouponView = clCouponView;
    this.clServiceInfoView = clServiceInfoView;
    this.clTitleView = clTitleView;
    this.ivAddressIcon = ivAddressIcon;
    this.ivBack = ivBack;
    this.llAddClickView = llAddClickView;
    this.llContactCustomerServiceView = llContactCustomerServiceView;
    this.llOtherOperationView = llOtherOperationView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rivMassagistAvatar = rivMassagistAvatar;
    this.rivServiceImage = rivServiceImage;
    this.rvAddClock = rvAddClock;
    this.tvActualPaymentText = tvActualPaymentText;
    this.tvAddressInfo = tvAddressInfo;
    this.tvAddressName = tvAddressName;
    this.tvApplyInvoice = tvApplyInvoice;
    this.tvApplyRefund = tvApplyRefund;
    this.tvCancelRefund = tvCancelRefund;
    this.tvCenterTitle = tvCenterTitle;
    this.tvComplaint = tvComplaint;
    this.tvContactMerchant = tvContactMerchant;
    this.tvCoupon = tvCoupon;
    this.tvDetailAddress = tvDetailAddress;
    this.tvEvaluate = tvEvaluate;
    this.tvFare = tvFare;
    this.tvFareText = tvFareText;
    this.tvFareTipsExplain = tvFareTipsExplain;
    this.tvFinishService = tvFinishService;
    this.tvMakeOrderTime = tvMakeOrderTime;
    this.tvMakeOrderTimeText = tvMakeOrderTimeText;
    this.tvMassagistName = tvMassagistName;
    this.tvMassagistSex = tvMassagistSex;
    this.tvMassagistTakeOrderTime = tvMassagistTakeOrderTime;
    this.tvMassagistTakeOrderTimeText = tvMassagistTakeOrderTimeText;
    this.tvOrderAppointmentTime = tvOrderAppointmentTime;
    this.tvOrderAppointmentTimeText = tvOrderAppointmentTimeText;
    this.tvOrderLogText = tvOrderLogText;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberText = tvOrderNumberText;
    this.tvOrderTimeTips = tvOrderTimeTips;
    this.tvRevocationComplaint = tvRevocationComplaint;
    this.tvServiceEndTime = tvServiceEndTime;
    this.tvServiceEndTimeText = tvServiceEndTimeText;
    this.tvServiceName = tvServiceName;
    this.tvServicePersonalText = tvServicePersonalText;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceProjectText = tvServiceProjectText;
    this.tvServiceStartTime = tvServiceStartTime;
    this.tvServiceStartTimeText = tvServiceStartTimeText;
    this.tvServiceTime = tvServiceTime;
    this.tvStartService = tvStartService;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * Covariant override of ViewBinding.getRoot. It returns the LinearLayoutCompat the binding was
   * made from, which is the top of the bound tree and not one of its children.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no container, the root gets no layout
   * parameters from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_order_detail and binds it. parent may be null only when attachToParent is
   * false, because attaching calls parent.addView directly.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is requested. A non-null parent still lets
    // LayoutInflater build layout parameters for the root from that parent. Attaching is done
    // below instead, because inflating with attach set to true would return the parent rather than
    // the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, and the layout parameters set during inflation
      // are kept.
      parent.addView(root);
    }
    // The lookups and the root cast happen in bind. So a layout missing any required ID throws
    // from here after the view has already been inflated and, if requested, attached to parent.
    return bind(root);
  }

  /**
   * Finds each required child under rootView by ID and builds the binding, or throws
   * NullPointerException naming the first ID not found. rootView must be a LinearLayoutCompat,
   * since it is cast to that type only once all lookups succeed. This works on any view tree that
   * holds these IDs, not only one made by inflate.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a single failure exit. Each failed lookup breaks out of it and skips
    // the return, so control reaches the exception code below with id still holding the ID that
    // was not found.
    missingId: {
      // id is set before each lookup rather than after. That is what lets the code after the block
      // report the exact ID that failed.
      id = R.id.cl_address_info_view;
      // ViewBindings.findChildViewById searches under rootView and returns null when nothing
      // matches. The generic result is cast to the declared local type at this assignment, so a
      // view of the wrong class under this ID throws ClassCastException here instead of being
      // reported as missing.
      ConstraintLayout clAddressInfoView = ViewBindings.findChildViewById(rootView, id);
      if (clAddressInfoView == null) {
        // The first missing view ends the search, and later lookups are not attempted. If several
        // IDs are absent, only the earliest in this order is named: a layout lacking both
        // cl_coupon_view and tv_fare reports cl_coupon_view.
        break missingId;
      }

      id = R.id.cl_coupon_view;
      ConstraintLayout clCouponView = ViewBindings.findChildViewById(rootView, id);
      if (clCouponView == null) {
        break missingId;
      }

      id = R.id.cl_service_info_view;
      ConstraintLayout clServiceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (clServiceInfoView == null) {
        break missingId;
      }

      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.iv_address_icon;
      AppCompatImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_add_click_view;
      LinearLayoutCompat llAddClickView = ViewBindings.findChildViewById(rootView, id);
      if (llAddClickView == null) {
        break missingId;
      }

      id = R.id.ll_contact_customer_service_view;
      LinearLayoutCompat llContactCustomerServiceView = ViewBindings.findChildViewById(rootView, id);
      if (llContactCustomerServiceView == null) {
        break missingId;
      }

      id = R.id.ll_other_operation_view;
      LinearLayoutCompat llOtherOperationView = ViewBindings.findChildViewById(rootView, id);
      if (llOtherOperationView == null) {
        break missingId;
      }

      // A match here must be a MultipleStatusLayout or a subclass of it, or the implicit cast
      // fails.
      id = R.id.multiple_status_layout;
      MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLayout == null) {
        break missingId;
      }

      id = R.id.riv_massagist_avatar;
      RoundImageView rivMassagistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivMassagistAvatar == null) {
        break missingId;
      }

      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.rv_add_clock;
      // The RecyclerView is found like any other view. It reaches the constructor as it was
      // inflated, with no adapter attached here.
      RecyclerView rvAddClock = ViewBindings.findChildViewById(rootView, id);
      if (rvAddClock == null) {
        break missingId;
      }

      id = R.id.tv_actual_payment_text;
      AppCompatTextView tvActualPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPaymentText == null) {
        break missingId;
      }

      id = R.id.tv_address_info;
      AppCompatTextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      AppCompatTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_apply_invoice;
      AppCompatTextView tvApplyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyInvoice == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund;
      AppCompatTextView tvApplyRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRefund == null) {
        break missingId;
      }

      id = R.id.tv_cancel_refund;
      AppCompatTextView tvCancelRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRefund == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      AppCompatTextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      AppCompatTextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_contact_merchant;
      AppCompatTextView tvContactMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMerchant == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      AppCompatTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      AppCompatTextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      AppCompatTextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_fare;
      AppCompatTextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tv_fare_text;
      AppCompatTextView tvFareText = ViewBindings.findChildViewById(rootView, id);
      if (tvFareText == null) {
        break missingId;
      }

      id = R.id.tv_fare_tips_explain;
      AppCompatTextView tvFareTipsExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvFareTipsExplain == null) {
        break missingId;
      }

      id = R.id.tv_finish_service;
      AppCompatTextView tvFinishService = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishService == null) {
        break missingId;
      }

      id = R.id.tv_make_order_time;
      AppCompatTextView tvMakeOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_make_order_time_text;
      AppCompatTextView tvMakeOrderTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeOrderTimeText == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_massagist_sex;
      AppCompatTextView tvMassagistSex = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistSex == null) {
        break missingId;
      }

      id = R.id.tv_massagist_take_order_time;
      AppCompatTextView tvMassagistTakeOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistTakeOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_massagist_take_order_time_text;
      AppCompatTextView tvMassagistTakeOrderTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistTakeOrderTimeText == null) {
        break missingId;
      }

      id = R.id.tv_order_appointment_time;
      AppCompatTextView tvOrderAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_order_appointment_time_text;
      AppCompatTextView tvOrderAppointmentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAppointmentTimeText == null) {
        break missingId;
      }

      id = R.id.tv_order_log_text;
      AppCompatTextView tvOrderLogText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLogText == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_text;
      AppCompatTextView tvOrderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberText == null) {
        break missingId;
      }

      id = R.id.tv_order_time_tips;
      AppCompatTextView tvOrderTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_revocation_complaint;
      AppCompatTextView tvRevocationComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvRevocationComplaint == null) {
        break missingId;
      }

      id = R.id.tv_service_end_time;
      AppCompatTextView tvServiceEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceEndTime == null) {
        break missingId;
      }

      id = R.id.tv_service_end_time_text;
      AppCompatTextView tvServiceEndTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceEndTimeText == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_personal_text;
      AppCompatTextView tvServicePersonalText = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePersonalText == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      AppCompatTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_project_text;
      AppCompatTextView tvServiceProjectText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProjectText == null) {
        break missingId;
      }

      id = R.id.tv_service_start_time;
      AppCompatTextView tvServiceStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStartTime == null) {
        break missingId;
      }

      id = R.id.tv_service_start_time_text;
      AppCompatTextView tvServiceStartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStartTimeText == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_start_service;
      AppCompatTextView tvStartService = ViewBindings.findChildViewById(rootView, id);
      if (tvStartService == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all fifty-three children were found under
      // rootView.
      id = R.id.tv_total_money;
      AppCompatTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root of another type therefore fails with
      // ClassCastException rather than the missing-ID message, and only when every child is
      // present.
      return new ActivityOrderDetailBinding((LinearLayoutCompat) rootView, clAddressInfoView,
          clCouponView, clServiceInfoView, clTitleView, ivAddressIcon, ivBack, llAddClickView,
          llContactCustomerServiceView, llOtherOperationView, multipleStatusLayout, rivMassagistAvatar,
          rivServiceImage, rvAddClock, tvActualPaymentText, tvAddressInfo, tvAddressName,
          tvApplyInvoice, tvApplyRefund, tvCancelRefund, tvCenterTitle, tvComplaint,
          tvContactMerchant, tvCoupon, tvDetailAddress, tvEvaluate, tvFare, tvFareText,
          tvFareTipsExplain, tvFinishService, tvMakeOrderTime, tvMakeOrderTimeText, tvMassagistName,
          tvMassagistSex, tvMassagistTakeOrderTime, tvMassagistTakeOrderTimeText,
          tvOrderAppointmentTime, tvOrderAppointmentTimeText, tvOrderLogText, tvOrderNumber,
          tvOrderNumberText, tvOrderTimeTips, tvRevocationComplaint, tvServiceEndTime,
          tvServiceEndTimeText, tvServiceName, tvServicePersonalText, tvServicePrice,
          tvServiceProjectText, tvServiceStartTime, tvServiceStartTimeText, tvServiceTime,
          tvStartService, tvTotalMoney);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form; for a missing tv_fare the name ends in id/tv_fare, so the message
    // points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and both inflate overloads get
    // either a complete binding or an exception. Nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
