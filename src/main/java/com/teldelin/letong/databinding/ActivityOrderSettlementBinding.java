/*
 * Wraps the inflated order settlement layout in an object whose final fields hold its views, each
 * found once by resource id. Callers get an instance in one of two ways: through inflate, which
 * inflates R.layout.activity_order_settlement and hands the root to bind, or by calling bind
 * directly on a root they inflated themselves. bind looks up all 36 child views in a fixed order.
 * It either passes every one of them to the private constructor or throws at the first one that is
 * absent. After that, code reads the views straight from the fields, and getRoot returns the
 * LinearLayoutCompat at the top of the layout.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.MultipleStatusLayout;
import com.teldelin.letong.widget.RoundImageView;

/**
 * Holds no state beyond the root and its view references, all set once in the constructor and
 * never reassigned, so an instance stays tied to the single view tree it was bound to.
 */
public final class ActivityOrderSettlementBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root it receives to
   * LinearLayoutCompat before it is stored here.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public view field is final, and none is null for a constructed instance, because bind
   * calls the constructor only after all 36 lookups succeed; callers can use the fields without
   * null checks.
   */
  @NonNull
  public final AppCompatButton btnImmediatePayment;

  @NonNull
  public final ConstraintLayout clAddressView;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clCouponView;

  @NonNull
  public final ConstraintLayout clServiceTimeView;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final AppCompatEditText etOrderRemark;

  @NonNull
  public final AppCompatImageView ivArrows;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RoundImageView rivMassagistAvatar;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvAddressInfo;

  @NonNull
  public final AppCompatTextView tvAddressName;

  @NonNull
  public final AppCompatTextView tvCenterTitle;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvDetailAddress;

  @NonNull
  public final AppCompatTextView tvFare;

  @NonNull
  public final AppCompatTextView tvFareText;

  @NonNull
  public final AppCompatTextView tvFareTipsExplain;

  @NonNull
  public final AppCompatTextView tvFareTipsText;

  @NonNull
  public final AppCompatTextView tvLeaveMessageText;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvMassagistSex;

  @NonNull
  public final AppCompatTextView tvProjectServiceTime;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServicePersonalText;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final AppCompatTextView tvServiceProjectText;

  @NonNull
  public final AppCompatTextView tvServiceStartOffAddress;

  @NonNull
  public final AppCompatTextView tvServiceStartOffAddressText;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  @NonNull
  public final AppCompatTextView tvServiceTimeStar;

  @NonNull
  public final AppCompatTextView tvServiceTimeText;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  @NonNull
  public final AppCompatTextView tvTotalMoneyText;

  /**
   * Private, so the static bind method is the only way to build an instance. It stores each
   * argument in the field of the same name without checking it, relying on bind to have rejected
   * nulls.
   */
  private ActivityOrderSettlementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnImmediatePayment, @NonNull ConstraintLayout clAddressView,
      @NonNull ConstraintLayout clBottomView, @NonNull ConstraintLayout clCouponView,
      @NonNull ConstraintLayout clServiceTimeView, @NonNull ConstraintLayout clTitleView,
      @NonNull AppCompatEditText etOrderRemark, @NonNull AppCompatImageView ivArrows,
      @NonNull AppCompatImageView ivBack, @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull RoundImageView rivMassagistAvatar, @NonNull RoundImageView rivServiceImage,
      @NonNull AppCompatTextView tvAddressInfo, @NonNull AppCompatTextView tvAddressName,
      @NonNull AppCompatTextView tvCenterTitle, @NonNull AppCompatTextView tvCoupon,
      @NonNull AppCompatTextView tvDetailAddress, @NonNull AppCompatTextView tvFare,
      @NonNull AppCompatTextView tvFareText, @NonNull AppCompatTextView tvFareTipsExplain,
      @NonNull AppCompatTextView tvFareTipsText, @NonNull AppCompatTextView tvLeaveMessageText,
      @NonNull AppCompatTextView tvMassagistName, @NonNull AppCompatTextView tvMassagistSex,
      @NonNull AppCompatTextView tvProjectServiceTime, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServicePersonalText, @NonNull AppCompatTextView tvServicePrice,
      @NonNull AppCompatTextView tvServiceProjectText,
      @NonNull AppCompatTextView tvServiceStartOffAddress,
      @NonNull AppCompatTextView tvServiceStartOffAddressText,
      @NonNull AppCompatTextView tvServiceTime, @NonNull AppCompatTextView tvServiceTimeStar,
      @NonNull AppCompatTextView tvServiceTimeText, @NonNull AppCompatTextView tvTotalMoney,
      @NonNull AppCompatTextView tvTotalMoneyText) {
    this.rootView = rootView;
    this.btnImmediatePayment = btnImmediatePayment;
    this.clAddressView = clAddressView;
    this.clBottomView = clBottomView;
    this.clCouponView = clCouponView;
    this.clServiceTimeView = clServiceTimeView;
    this.clTitleView = clTitleView;
    this.etOrderRemark = etOrderRemark;
    this.ivArrows = ivArrows;
    this.ivBack = ivBack;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rivMassagistAvatar = rivMassagistAvatar;
    this.rivServiceImage = rivServiceImage;
    this.tvAddressInfo = tvAddressInfo;
    this.tvAddressName = tvAddressName;
    this.tvCenterTitle = tvCenterTitle;
    this.tvCoupon = tvCoupon;
    this.tvDetailAddress = tvDetailAddress;
    this.tvFare = tvFare;
    this.tvFareText = tvFareText;
    this.tvFareTipsExplain = tvFareTipsExplain;
    this.tvFareTipsText = tvFareTipsText;
    this.tvLeaveMessageText = tvLeaveMessageText;
    this.tvMassagistName = tvMassagistName;
    this.tvMassagistSex = tvMassagistSex;
    this.tvProjectServiceTime = tvProjectServiceTime;
    this.tvServiceName = tvServiceName;
    this.tvServicePersonalText = tvServicePersonalText;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceProjectText = tvServiceProjectText;
    this.tvServiceStartOffAddress = tvServiceStartOffAddress;
    this.tvServiceStartOffAddressText = tvServiceStartOffAddressText;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceTimeStar = tvServiceTimeStar;
    this.tvServiceTimeText = tvServiceTimeText;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyText = tvTotalMoneyText;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayoutCompat, so callers get the
   * layout's root type without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, so LayoutInflater has no parent to build
   * LayoutParams from and the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityOrderSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. When parent is given, it only supplies LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_order_settlement, parent, false);
    // A non-null parent is required when attachToParent is true; with a null parent, addView
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if bind throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root view, whether inflated by the methods above or elsewhere, and builds the
   * binding from the views found beneath it. It throws instead of returning when a required view
   * is absent or when the root is not a LinearLayoutCompat.
   */
  @NonNull
  public static ActivityOrderSettlementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every lookup a single exit for failure. Each null check breaks out
    // of it, which skips the constructor call at its end and falls through to the throw after it;
    // only a run in which every view is found reaches the return.
    missingId: {
      // id is written before each lookup so that, after a break, it still holds the id that
      // failed; the error message below is built from it.
      id = R.id.btn_immediate_payment;
      // findChildViewById searches beneath rootView for the id and returns null when no such view
      // exists. The assignment to a typed local relies on the found view being of that type.
      AppCompatButton btnImmediatePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediatePayment == null) {
        // Lookups run in field order and stop at the first miss, so when several views are absent
        // only the first in this order is reported. For example, if both tv_fare and tv_coupon
        // were missing, the error would name tv_coupon, since it is checked earlier.
        break missingId;
      }

      id = R.id.cl_address_view;
      ConstraintLayout clAddressView = ViewBindings.findChildViewById(rootView, id);
      if (clAddressView == null) {
        break missingId;
      }

      id = R.id.cl_bottom_view;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.cl_coupon_view;
      ConstraintLayout clCouponView = ViewBindings.findChildViewById(rootView, id);
      if (clCouponView == null) {
        break missingId;
      }

      id = R.id.cl_service_time_view;
      ConstraintLayout clServiceTimeView = ViewBindings.findChildViewById(rootView, id);
      if (clServiceTimeView == null) {
        break missingId;
      }

      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.et_order_remark;
      AppCompatEditText etOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (etOrderRemark == null) {
        break missingId;
      }

      id = R.id.iv_arrows;
      AppCompatImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.tv_center_title;
      AppCompatTextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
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

      id = R.id.tv_fare_tips_text;
      AppCompatTextView tvFareTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tvFareTipsText == null) {
        break missingId;
      }

      id = R.id.tv_leave_message_text;
      AppCompatTextView tvLeaveMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMessageText == null) {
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

      id = R.id.tv_project_service_time;
      AppCompatTextView tvProjectServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectServiceTime == null) {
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

      id = R.id.tv_service_start_off_address;
      AppCompatTextView tvServiceStartOffAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStartOffAddress == null) {
        break missingId;
      }

      id = R.id.tv_service_start_off_address_text;
      AppCompatTextView tvServiceStartOffAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStartOffAddressText == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_service_time_star;
      AppCompatTextView tvServiceTimeStar = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTimeStar == null) {
        break missingId;
      }

      id = R.id.tv_service_time_text;
      AppCompatTextView tvServiceTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTimeText == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      AppCompatTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The last lookup; getting past its check means every one of the 36 required views was
      // found.
      id = R.id.tv_total_money_text;
      AppCompatTextView tvTotalMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoneyText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayoutCompat,
      // which keeps the stored root consistent with the type getRoot declares.
      return new ActivityOrderSettlementBinding((LinearLayoutCompat) rootView, btnImmediatePayment,
          clAddressView, clBottomView, clCouponView, clServiceTimeView, clTitleView, etOrderRemark,
          ivArrows, ivBack, multipleStatusLayout, rivMassagistAvatar, rivServiceImage, tvAddressInfo,
          tvAddressName, tvCenterTitle, tvCoupon, tvDetailAddress, tvFare, tvFareText,
          tvFareTipsExplain, tvFareTipsText, tvLeaveMessageText, tvMassagistName, tvMassagistSex,
          tvProjectServiceTime, tvServiceName, tvServicePersonalText, tvServicePrice,
          tvServiceProjectText, tvServiceStartOffAddress, tvServiceStartOffAddressText,
          tvServiceTime, tvServiceTimeStar, tvServiceTimeText, tvTotalMoney, tvTotalMoneyText);
    }
    // Turns the failed id into its full resource name, which has the form package:id/entry; for a
    // missing tv_fare, the message ends in id/tv_fare.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the absent view, so a caller that wants to recover has to
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
