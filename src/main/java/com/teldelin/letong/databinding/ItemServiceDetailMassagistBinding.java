/*
 * Binds the item_service_detail_massagist layout: a ConstraintLayout root with one
 * AppCompatImageView, one RoundImageView and eight text views. inflate builds the tree and hands
 * it to bind, and bind can also be used alone on an inflated root. bind looks up all ten children
 * in a fixed order. It creates the binding only when every lookup succeeds and otherwise throws,
 * naming the first absent id. Each public field of a returned instance therefore refers to a live
 * child of rootView.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.RoundImageView;

public final class ItemServiceDetailMassagistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMassagistSex;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvGoMakeOrder;

  @NonNull
  public final AppCompatTextView tvMassagistDaytimeFareType;

  @NonNull
  public final AppCompatTextView tvMassagistExperience;

  @NonNull
  public final AppCompatTextView tvMassagistIntro;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  @NonNull
  public final AppCompatTextView tvQualityCertification;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemServiceDetailMassagistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMassagistSex, @NonNull RoundImageView rivServiceImage,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvGoMakeOrder,
      @NonNull AppCompatTextView tvMassagistDaytimeFareType,
      @NonNull AppCompatTextView tvMassagistExperience,
      @NonNull AppCompatTextView tvMassagistIntro, @NonNull AppCompatTextView tvMassagistName,
      @NonNull AppCompatTextView tvMerchantName,
      @NonNull AppCompatTextView tvQualityCertification) {
    this.rootView = rootView;
    this.ivMassagistSex = ivMassagistSex;
    this.rivServiceImage = rivServiceImage;
    this.tvDistance = tvDistance;
    this.tvGoMakeOrder = tvGoMakeOrder;
    this.tvMassagistDaytimeFareType = tvMassagistDaytimeFareType;
    this.tvMassagistExperience = tvMassagistExperience;
    this.tvMassagistIntro = tvMassagistIntro;
    this.tvMassagistName = tvMassagistName;
    this.tvMerchantName = tvMerchantName;
    this.tvQualityCertification = tvQualityCertification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailMassagistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailMassagistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to compute layout params, since the inflater is told not to attach.
    // attachToParent then controls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_detail_massagist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailMassagistBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one failure exit. Each stores its id before searching, so the break
    // carries the id being looked for. If iv_massagist_sex and tv_distance are both missing, the
    // message names iv_massagist_sex, since later lookups never run.
    missingId: {
      id = R.id.iv_massagist_sex;
      AppCompatImageView ivMassagistSex = ViewBindings.findChildViewById(rootView, id);
      if (ivMassagistSex == null) {
        break missingId;
      }

      // riv_service_image also appears in item_refund_manage. Both bindings search only under
      // their own rootView, so the shared id does not mix up the two layouts.
      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_go_make_order;
      AppCompatTextView tvGoMakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMakeOrder == null) {
        break missingId;
      }

      id = R.id.tv_massagist_daytime_fare_type;
      AppCompatTextView tvMassagistDaytimeFareType = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistDaytimeFareType == null) {
        break missingId;
      }

      id = R.id.tv_massagist_experience;
      AppCompatTextView tvMassagistExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistExperience == null) {
        break missingId;
      }

      id = R.id.tv_massagist_intro;
      AppCompatTextView tvMassagistIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistIntro == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      AppCompatTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_quality_certification;
      AppCompatTextView tvQualityCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityCertification == null) {
        break missingId;
      }

      // All ten children were found. The cast then requires the root to be a ConstraintLayout, or
      // a ClassCastException is thrown instead of the missing-view error.
      return new ItemServiceDetailMassagistBinding((ConstraintLayout) rootView, ivMassagistSex,
          rivServiceImage, tvDistance, tvGoMakeOrder, tvMassagistDaytimeFareType,
          tvMassagistExperience, tvMassagistIntro, tvMassagistName, tvMerchantName,
          tvQualityCertification);
    }
    // getResourceName turns the id left by the failing step into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
