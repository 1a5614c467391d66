/*
 * Gives an activity typed access to the refund form layout, whose root is a MultipleStatusLayout
 * holding an info section, a reason section with an icon, a remark input, a service image and
 * several text views. inflate expands the layout and passes the root to bind. bind searches for
 * seventeen children in a fixed order and takes one more reference straight from the root. It
 * builds the binding only when all of them are present. Callers then use the final public fields
 * or getRoot, and each binding stays tied to the single tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.MultipleStatusLayout;
import com.teldelin.letong.widget.RoundImageView;

/**
 * Like the other bindings, the only way in is bind, so no field can be null once an instance
 * exists.
 */
public final class ActivityApplyRefundBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitApply;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clRefundInfoView;

  @NonNull
  public final ConstraintLayout clRefundReasonView;

  @NonNull
  public final AppCompatEditText etOtherRemake;

  @NonNull
  public final AppCompatImageView ivRefundReasonIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Holds the same object as rootView. It is a second, public name for the root, not a separate
   * child view.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  /**
   * Declared as the RoundImageView widget type. If the view under riv_service_image has another
   * type, the generic lookup throws ClassCastException when the result is assigned.
   */
  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvOtherRemakeText;

  @NonNull
  public final AppCompatTextView tvRefundMoney;

  @NonNull
  public final AppCompatTextView tvRefundReason;

  @NonNull
  public final AppCompatTextView tvRefundReasonText;

  @NonNull
  public final AppCompatTextView tvRefundTips;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  @NonNull
  public final AppCompatTextView tvTotalText;

  /**
   * Only assigns fields. rootView and multipleStatusLayout always receive the same object from
   * bind.
   */
  private ActivityApplyRefundBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull AppCompatButton btnSubmitApply, @NonNull ConstraintLayout clBottomView,
      @NonNull ConstraintLayout clRefundInfoView, @NonNull ConstraintLayout clRefundReasonView,
      @NonNull AppCompatEditText etOtherRemake, @NonNull AppCompatImageView ivRefundReasonIcon,
      @NonNull View line1, @NonNull View line2, @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull RoundImageView rivServiceImage, @NonNull AppCompatTextView tvOtherRemakeText,
      @NonNull AppCompatTextView tvRefundMoney, @NonNull AppCompatTextView tvRefundReason,
      @NonNull AppCompatTextView tvRefundReasonText, @NonNull AppCompatTextView tvRefundTips,
      @NonNull AppCompatTextView tvServiceName, @NonNull AppCompatTextView tvServiceTime,
      @NonNull AppCompatTextView tvTotalText) {
    this.rootView = rootView;
    this.btnSubmitApply = btnSubmitApply;
    this.clBottomView = clBottomView;
    this.clRefundInfoView = clRefundInfoView;
    this.clRefundReasonView = clRefundReasonView;
    this.etOtherRemake = etOtherRemake;
    this.ivRefundReasonIcon = ivRefundReasonIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rivServiceImage = rivServiceImage;
    this.tvOtherRemakeText = tvOtherRemakeText;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundReasonText = tvRefundReasonText;
    this.tvRefundTips = tvRefundTips;
    this.tvServiceName = tvServiceName;
    this.tvServiceTime = tvServiceTime;
    this.tvTotalText = tvTotalText;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are ignored and the returned tree is
    // detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent only supplies layout parameters. Attaching happens once,
    // below, and only on request.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the break reports the earliest missing view in
      // this order, not every missing one.
      id = R.id.btn_submit_apply;
      AppCompatButton btnSubmitApply = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitApply == null) {
        break missingId;
      }

      id = R.id.cl_bottom_view;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.cl_refund_info_view;
      ConstraintLayout clRefundInfoView = ViewBindings.findChildViewById(rootView, id);
      if (clRefundInfoView == null) {
        break missingId;
      }

      id = R.id.cl_refund_reason_view;
      ConstraintLayout clRefundReasonView = ViewBindings.findChildViewById(rootView, id);
      if (clRefundReasonView == null) {
        break missingId;
      }

      id = R.id.et_other_remake;
      AppCompatEditText etOtherRemake = ViewBindings.findChildViewById(rootView, id);
      if (etOtherRemake == null) {
        break missingId;
      }

      id = R.id.iv_refund_reason_icon;
      AppCompatImageView ivRefundReasonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundReasonIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // Taken from rootView itself rather than searched for, so it can never be reported missing.
      // The cast sits between lookups. A root of another type throws ClassCastException before the
      // remaining children are checked, but a missing line1 or line2 is still reported first
      // because those lookups run earlier.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_other_remake_text;
      AppCompatTextView tvOtherRemakeText = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRemakeText == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      AppCompatTextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      AppCompatTextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason_text;
      AppCompatTextView tvRefundReasonText = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReasonText == null) {
        break missingId;
      }

      id = R.id.tv_refund_tips;
      AppCompatTextView tvRefundTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTips == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_total_text;
      AppCompatTextView tvTotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalText == null) {
        break missingId;
      }

      // Reached only when all seventeen searched children exist. The root is passed twice, once
      // for getRoot and once as multipleStatusLayout.
      return new ActivityApplyRefundBinding((MultipleStatusLayout) rootView, btnSubmitApply,
          clBottomView, clRefundInfoView, clRefundReasonView, etOtherRemake, ivRefundReasonIcon,
          line1, line2, multipleStatusLayout, rivServiceImage, tvOtherRemakeText, tvRefundMoney,
          tvRefundReason, tvRefundReasonText, tvRefundTips, tvServiceName, tvServiceTime,
          tvTotalText);
    }
    // Converts the id kept at the break into its resource name, so the error points at the layout
    // id and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers must supply a root containing
    // every id above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
