/*
 * Exposes the ten text views of the item_complaint_manage layout as typed fields under a
 * ConstraintLayout root. Every instance comes from bind, which callers reach either directly or
 * through an inflate overload. bind looks up each text view by ID in field order and passes them
 * to the private constructor. Several fields come in pairs such as tvOrderNumber and
 * tvOrderNumberText, each resolved from its own ID, so both members of a pair must exist in the
 * layout. The first absent ID stops binding with a NullPointerException carrying its resource
 * name.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

public final class ItemComplaintManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvComplaintStatus;

  @NonNull
  public final AppCompatTextView tvComplaintTime;

  @NonNull
  public final AppCompatTextView tvComplaintTimeText;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvMassagistNameText;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  @NonNull
  public final AppCompatTextView tvMerchantNameText;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderNumberText;

  @NonNull
  public final AppCompatTextView tvRevocationComplaint;

  /**
   * All ten views and the root are passed by position, and nine of them share a type, so the
   * parameter order alone links each view to its field; bind passes them in declaration order.
   */
  private ItemComplaintManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvComplaintStatus, @NonNull AppCompatTextView tvComplaintTime,
      @NonNull AppCompatTextView tvComplaintTimeText,
      @NonNull AppCompatTextView tvMassagistName,
      @NonNull AppCompatTextView tvMassagistNameText, @NonNull AppCompatTextView tvMerchantName,
      @NonNull AppCompatTextView tvMerchantNameText, @NonNull AppCompatTextView tvOrderNumber,
      @NonNull AppCompatTextView tvOrderNumberText,
      @NonNull AppCompatTextView tvRevocationComplaint) {
    this.rootView = rootView;
    this.tvComplaintStatus = tvComplaintStatus;
    this.tvComplaintTime = tvComplaintTime;
    this.tvComplaintTimeText = tvComplaintTimeText;
    this.tvMassagistName = tvMassagistName;
    this.tvMassagistNameText = tvMassagistNameText;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantNameText = tvMerchantNameText;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberText = tvOrderNumberText;
    this.tvRevocationComplaint = tvRevocationComplaint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached view whose root layout params from
    // the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching separately keeps root as
    // the item view passed to bind, whereas inflating with attach true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.item_complaint_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so at any break it names the view that failed. For
    // example, a layout missing both tv_merchant_name and tv_order_number reports
    // tv_merchant_name, because it is checked first.
    missingId: {
      id = R.id.tv_complaint_status;
      AppCompatTextView tvComplaintStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintStatus == null) {
        break missingId;
      }

      id = R.id.tv_complaint_time;
      AppCompatTextView tvComplaintTime = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintTime == null) {
        break missingId;
      }

      id = R.id.tv_complaint_time_text;
      AppCompatTextView tvComplaintTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintTimeText == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name_text;
      AppCompatTextView tvMassagistNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistNameText == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      AppCompatTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name_text;
      AppCompatTextView tvMerchantNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantNameText == null) {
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

      id = R.id.tv_revocation_complaint;
      AppCompatTextView tvRevocationComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvRevocationComplaint == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise,
      // even after every child was found.
      return new ItemComplaintManageBinding((ConstraintLayout) rootView, tvComplaintStatus,
          tvComplaintTime, tvComplaintTimeText, tvMassagistName, tvMassagistNameText,
          tvMerchantName, tvMerchantNameText, tvOrderNumber, tvOrderNumberText,
          tvRevocationComplaint);
    }
    // Builds the message from the full resource name rather than the raw integer, so the missing
    // view can be identified from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
