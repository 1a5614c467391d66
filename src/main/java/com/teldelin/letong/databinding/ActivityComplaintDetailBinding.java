/*
 * Binds the complaint detail layout, whose root is a MultipleStatusLayout, to fields for a
 * LinearLayoutCompat, a files RecyclerView and sixteen AppCompatTextViews. Both inflate overloads
 * end in bind. bind finds eighteen child views by id, in the order the fields are declared, and
 * gives them to the private constructor together with the cast root. If any is absent, bind stops
 * at the first such id and throws a NullPointerException carrying its resource name, so a returned
 * binding has every field set. The multipleStatusLayout field and getRoot both refer to the root
 * view itself.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.MultipleStatusLayout;

public final class ActivityComplaintDetailBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final LinearLayoutCompat llAttachmentView;

  /**
   * This is not looked up. bind assigns the cast root to it, so this field and getRoot give one
   * and the same object.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvComplaintFiles;

  @NonNull
  public final AppCompatTextView tvComplaintContent;

  @NonNull
  public final AppCompatTextView tvComplaintContentText;

  @NonNull
  public final AppCompatTextView tvComplaintReason;

  @NonNull
  public final AppCompatTextView tvComplaintReasonText;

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
  public final AppCompatTextView tvProcessingTime;

  @NonNull
  public final AppCompatTextView tvProcessingTimeText;

  @NonNull
  public final AppCompatTextView tvReplyContent;

  @NonNull
  public final AppCompatTextView tvReplyContentText;

  /**
   * The constructor only stores references. All null and type checking happens in bind before it
   * is called, so this constructor has no other caller.
   */
  private ActivityComplaintDetailBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull LinearLayoutCompat llAttachmentView,
      @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull RecyclerView rvComplaintFiles,
      @NonNull AppCompatTextView tvComplaintContent,
      @NonNull AppCompatTextView tvComplaintContentText,
      @NonNull AppCompatTextView tvComplaintReason,
      @NonNull AppCompatTextView tvComplaintReasonText,
      @NonNull AppCompatTextView tvComplaintTime,
      @NonNull AppCompatTextView tvComplaintTimeText,
      @NonNull AppCompatTextView tvMassagistName,
      @NonNull AppCompatTextView tvMassagistNameText,
      @NonNull AppCompatTextView tvMerchantName,
      @NonNull AppCompatTextView tvMerchantNameText,
      @NonNull AppCompatTextView tvOrderNumber,
      @NonNull AppCompatTextView tvOrderNumberText,
      @NonNull AppCompatTextView tvProcessingTime,
      @NonNull AppCompatTextView tvProcessingTimeText,
      @NonNull AppCompatTextView tvReplyContent,
      @NonNull AppCompatTextView tvReplyContentText) {
    this.rootView = rootView;
    this.llAttachmentView = llAttachmentView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvComplaintFiles = rvComplaintFiles;
    this.tvComplaintContent = tvComplaintContent;
    this.tvComplaintContentText = tvComplaintContentText;
    this.tvComplaintReason = tvComplaintReason;
    this.tvComplaintReasonText = tvComplaintReasonText;
    this.tvComplaintTime = tvComplaintTime;
    this.tvComplaintTimeText = tvComplaintTimeText;
    this.tvMassagistName = tvMassagistName;
    this.tvMassagistNameText = tvMassagistNameText;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantNameText = tvMerchantNameText;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberText = tvOrderNumberText;
    this.tvProcessingTime = tvProcessingTime;
    this.tvProcessingTimeText = tvProcessingTimeText;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyContentText = tvReplyContentText;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attach, which gives a detached root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here whatever the argument says. The parent can then size
    // the root from its layout params, while adding is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_complaint_detail, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so bind then works on a view that is already
      // in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can be used directly on a view inflated elsewhere, as long as its root is a
   * MultipleStatusLayout and its descendants carry all eighteen ids.
   */
  @NonNull
  public static ActivityComplaintDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that failed. For
    // example, if tv_merchant_name is missing, the ten lookups before it, from ll_attachment_view
    // through tv_massagist_name_text, have succeeded and id holds R.id.tv_merchant_name.
    missingId: {
      id = R.id.ll_attachment_view;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so the root's own id cannot satisfy any of these lookups.
      LinearLayoutCompat llAttachmentView = ViewBindings.findChildViewById(rootView, id);
      if (llAttachmentView == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root of another type. Because it is not a lookup,
      // it leaves id as set by the previous step.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_complaint_files;
      RecyclerView rvComplaintFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaintFiles == null) {
        break missingId;
      }

      id = R.id.tv_complaint_content;
      AppCompatTextView tvComplaintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintContent == null) {
        break missingId;
      }

      id = R.id.tv_complaint_content_text;
      AppCompatTextView tvComplaintContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintContentText == null) {
        break missingId;
      }

      id = R.id.tv_complaint_reason;
      AppCompatTextView tvComplaintReason = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintReason == null) {
        break missingId;
      }

      id = R.id.tv_complaint_reason_text;
      AppCompatTextView tvComplaintReasonText = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintReasonText == null) {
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

      id = R.id.tv_processing_time;
      AppCompatTextView tvProcessingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingTime == null) {
        break missingId;
      }

      id = R.id.tv_processing_time_text;
      AppCompatTextView tvProcessingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingTimeText == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      AppCompatTextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_content_text;
      AppCompatTextView tvReplyContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContentText == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups returned a view, so every argument passed
      // here is non-null.
      return new ActivityComplaintDetailBinding((MultipleStatusLayout) rootView, llAttachmentView,
          multipleStatusLayout, rvComplaintFiles, tvComplaintContent, tvComplaintContentText,
          tvComplaintReason, tvComplaintReasonText, tvComplaintTime, tvComplaintTimeText,
          tvMassagistName, tvMassagistNameText, tvMerchantName, tvMerchantNameText, tvOrderNumber,
          tvOrderNumberText, tvProcessingTime, tvProcessingTimeText, tvReplyContent,
          tvReplyContentText);
    }
    // This runs only after a break and converts the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required view. Callers meet it from
    // bind and from both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
