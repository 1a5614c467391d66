/*
 * Binds one order list row: inflates item_order into a ConstraintLayout and resolves twenty-one
 * child views into public fields. These are a delete icon, a divider, two LinearLayoutCompat
 * containers, a service image and sixteen text views. All entry points converge on bind, which
 * checks the views one by one in a fixed order and either builds the binding with every reference
 * set or throws, naming the first absent id. Callers hold one binding per row and read its fields
 * directly; the binding keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.RoundImageView;

/**
 * 订单项视图绑定。
 */
public final class ItemOrderBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  /**
   * Typed as plain View, so any widget with id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llFriendlyReminder;

  @NonNull
  public final LinearLayoutCompat llOperationView;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvAddClock;

  @NonNull
  public final AppCompatTextView tvAppointmentTime;

  @NonNull
  public final AppCompatTextView tvContactMerchant;

  @NonNull
  public final AppCompatTextView tvEvaluate;

  @NonNull
  public final AppCompatTextView tvFinishService;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvMassagistStatus;

  @NonNull
  public final AppCompatTextView tvMassagistText;

  @NonNull
  public final AppCompatTextView tvMerchantRefundTips;

  @NonNull
  public final AppCompatTextView tvOrderPrice;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final AppCompatTextView tvStartService;

  @NonNull
  public final AppCompatTextView tvTotalText;

  @NonNull
  public final AppCompatTextView tvWaitPay;

  /**
   * Twenty-one view arguments, sixteen of them AppCompatTextView, are assigned by position. The
   * call at the end of bind must list them in this same order, because a swapped pair of text
   * views would compile and silently bind the wrong widgets.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull View line,
      @NonNull LinearLayoutCompat llFriendlyReminder,
      @NonNull LinearLayoutCompat llOperationView, @NonNull RoundImageView rivServiceImage,
      @NonNull AppCompatTextView tvAddClock, @NonNull AppCompatTextView tvAppointmentTime,
      @NonNull AppCompatTextView tvContactMerchant, @NonNull AppCompatTextView tvEvaluate,
      @NonNull AppCompatTextView tvFinishService, @NonNull AppCompatTextView tvMassagistName,
      @NonNull AppCompatTextView tvMassagistStatus, @NonNull AppCompatTextView tvMassagistText,
      @NonNull AppCompatTextView tvMerchantRefundTips, @NonNull AppCompatTextView tvOrderPrice,
      @NonNull AppCompatTextView tvOrderStatus, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServicePrice, @NonNull AppCompatTextView tvStartService,
      @NonNull AppCompatTextView tvTotalText, @NonNull AppCompatTextView tvWaitPay) {
    // Every field is final and set once here, so a binding always reflects the views found during
    // its own bind call.
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.line = line;
    this.llFriendlyReminder = llFriendlyReminder;
    this.llOperationView = llOperationView;
    this.rivServiceImage = rivServiceImage;
    this.tvAddClock = tvAddClock;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvContactMerchant = tvContactMerchant;
    this.tvEvaluate = tvEvaluate;
    this.tvFinishService = tvFinishService;
    this.tvMassagistName = tvMassagistName;
    this.tvMassagistStatus = tvMassagistStatus;
    this.tvMassagistText = tvMassagistText;
    this.tvMerchantRefundTips = tvMerchantRefundTips;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvStartService = tvStartService;
    this.tvTotalText = tvTotalText;
    this.tvWaitPay = tvWaitPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater only so the root's layout params match the parent's type.
    // attachToRoot is false, so inflate returns the row root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup being checked, so after a break it names the view that
    // failed.
    int id;
    // Lookups run in the order listed. For example, if both tv_evaluate and tv_wait_pay are
    // absent, the block exits at the ninth check and tv_wait_pay is never looked up.
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line;
      // findChildViewById searches the root's descendants, not the root itself, so giving the root
      // the id line would not satisfy this check.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_friendly_reminder;
      LinearLayoutCompat llFriendlyReminder = ViewBindings.findChildViewById(rootView, id);
      if (llFriendlyReminder == null) {
        break missingId;
      }

      id = R.id.ll_operation_view;
      LinearLayoutCompat llOperationView = ViewBindings.findChildViewById(rootView, id);
      if (llOperationView == null) {
        break missingId;
      }

      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_add_clock;
      AppCompatTextView tvAddClock = ViewBindings.findChildViewById(rootView, id);
      if (tvAddClock == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      AppCompatTextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_contact_merchant;
      AppCompatTextView tvContactMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMerchant == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      AppCompatTextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_finish_service;
      AppCompatTextView tvFinishService = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishService == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_massagist_status;
      AppCompatTextView tvMassagistStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistStatus == null) {
        break missingId;
      }

      id = R.id.tv_massagist_text;
      AppCompatTextView tvMassagistText = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistText == null) {
        break missingId;
      }

      id = R.id.tv_merchant_refund_tips;
      AppCompatTextView tvMerchantRefundTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantRefundTips == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      AppCompatTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      AppCompatTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      AppCompatTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_start_service;
      AppCompatTextView tvStartService = ViewBindings.findChildViewById(rootView, id);
      if (tvStartService == null) {
        break missingId;
      }

      id = R.id.tv_total_text;
      AppCompatTextView tvTotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalText == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay;
      AppCompatTextView tvWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPay == null) {
        break missingId;
      }

      // Built only after all twenty-one references are non-null, so every @NonNull field holds a
      // live view. The ConstraintLayout cast throws ClassCastException if bind was handed a
      // different root type.
      return new ItemOrderBinding((ConstraintLayout) rootView, ivDelete, line, llFriendlyReminder,
          llOperationView, rivServiceImage, tvAddClock, tvAppointmentTime, tvContactMerchant,
          tvEvaluate, tvFinishService, tvMassagistName, tvMassagistStatus, tvMassagistText,
          tvMerchantRefundTips, tvOrderPrice, tvOrderStatus, tvServiceName, tvServicePrice,
          tvStartService, tvTotalText, tvWaitPay);
    }
    // getResourceName converts the numeric id into a package:type/entry name, for example one
    // ending in id/tv_evaluate, which is then appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that a layout lacking a required view fails at bind time,
    // not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
