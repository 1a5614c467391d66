/*
 * Binds the dialog_refund_reason layout: a confirm button, a close image, a plain View named line,
 * a RecyclerView and a text view. inflate builds the view tree and passes its root to bind. bind
 * looks up each child in turn, throws naming the first missing one, and otherwise returns a
 * binding whose fields are all non-null. No adapter or layout manager is set on the RecyclerView
 * here, so callers must supply them.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

/**
 * @className: DialogRefundReasonBinding
 */
public final class DialogRefundReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as plain View, so any element with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvRefundReason;

  @NonNull
  public final AppCompatTextView tvRefundReasonText;

  private DialogRefundReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatImageView ivClose, @NonNull View line,
      @NonNull RecyclerView rvRefundReason, @NonNull AppCompatTextView tvRefundReasonText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.line = line;
    this.rvRefundReason = rvRefundReason;
    this.tvRefundReasonText = tvRefundReasonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundReasonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the target type is View, this lookup can only fail if the id is absent, not if the
      // view has an unexpected type.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_refund_reason;
      RecyclerView rvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason_text;
      AppCompatTextView tvRefundReasonText = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReasonText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the layout's root element
      // to be a ConstraintLayout.
      return new DialogRefundReasonBinding((ConstraintLayout) rootView, btnConfirm, ivClose, line,
          rvRefundReason, tvRefundReasonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
