/*
 * Binds the activity_settled_platform layout, rooted at a MultipleStatusLayout, to three
 * ConstraintLayout sections, three images, a LinearLayoutCompat and two text views found beneath
 * the root. inflate inflates without attaching, optionally adds the root to a parent and passes it
 * to bind. bind resolves the nine children in declaration order and throws NullPointerException
 * naming the first id that returns null. Otherwise it returns a binding whose fields never change.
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
import com.teldelin.letong.widget.MultipleStatusLayout;

public final class ActivitySettledPlatformBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final ConstraintLayout clMassagistEnterView;

  @NonNull
  public final ConstraintLayout clMerchantEnterView;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final LinearLayoutCompat llCopyView;

  /**
   * Same object as the private root, not a separately found child.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final AppCompatTextView tvAddCustomerServiceWechatTips;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Private, and bind is its only caller, so every stored reference has either passed a null check
   * or is the root itself.
   */
  private ActivitySettledPlatformBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull ConstraintLayout clMassagistEnterView,
      @NonNull ConstraintLayout clMerchantEnterView, @NonNull ConstraintLayout clTitleView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivQrCode,
      @NonNull AppCompatImageView ivTopBg, @NonNull LinearLayoutCompat llCopyView,
      @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull AppCompatTextView tvAddCustomerServiceWechatTips,
      @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.clMassagistEnterView = clMassagistEnterView;
    this.clMerchantEnterView = clMerchantEnterView;
    this.clTitleView = clTitleView;
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
    this.ivTopBg = ivTopBg;
    this.llCopyView = llCopyView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.tvAddCustomerServiceWechatTips = tvAddCustomerServiceWechatTips;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettledPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; any parent still gives it layout
    // params.
    View root = inflater.inflate(R.layout.activity_settled_platform, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException; it happens
    // before bind, so a bind failure leaves the view already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledPlatformBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cl_massagist_enter_view;
      ConstraintLayout clMassagistEnterView = ViewBindings.findChildViewById(rootView, id);
      if (clMassagistEnterView == null) {
        break missingId;
      }

      id = R.id.cl_merchant_enter_view;
      ConstraintLayout clMerchantEnterView = ViewBindings.findChildViewById(rootView, id);
      if (clMerchantEnterView == null) {
        break missingId;
      }

      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_copy_view;
      LinearLayoutCompat llCopyView = ViewBindings.findChildViewById(rootView, id);
      if (llCopyView == null) {
        break missingId;
      }

      // A cast instead of a lookup: a root of another type throws ClassCastException here, after
      // the seven earlier lookups and before tv_add_customer_service_wechat_tips and tv_phone are
      // checked.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.tv_add_customer_service_wechat_tips;
      AppCompatTextView tvAddCustomerServiceWechatTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCustomerServiceWechatTips == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // multipleStatusLayout and the first argument are the same view.
      return new ActivitySettledPlatformBinding((MultipleStatusLayout) rootView,
          clMassagistEnterView, clMerchantEnterView, clTitleView, ivBack, ivQrCode, ivTopBg,
          llCopyView, multipleStatusLayout, tvAddCustomerServiceWechatTips, tvPhone);
    }
    // Example: if ll_copy_view and tv_phone are both absent, the block breaks at ll_copy_view, so
    // only that name, in package:type/entry form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
