/*
 * Wraps the item_merchant_detail_massagist layout, a ConstraintLayout root with ten required
 * children: one image, one round image and eight text labels. inflate builds the tree and forwards
 * it to bind. bind checks each child in declaration order and either returns a holder that
 * references all of them or throws, naming the first missing id. The fields are final and public,
 * so callers read them directly to fill in the item after binding.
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

public final class ItemMerchantDetailMassagistBinding implements ViewBinding {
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
   * The constructor is private, so an instance only comes from bind, after every reference has
   * been checked for null.
   */
  private ItemMerchantDetailMassagistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMassagistSex, @NonNull RoundImageView rivServiceImage,
      @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvGoMakeOrder,
      @NonNull AppCompatTextView tvMassagistDaytimeFareType,
      @NonNull AppCompatTextView tvMassagistExperience,
      @NonNull AppCompatTextView tvMassagistIntro, @NonNull AppCompatTextView tvMassagistName,
      @NonNull AppCompatTextView tvMerchantName, @NonNull AppCompatTextView tvQualityCertification) {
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
  public static ItemMerchantDetailMassagistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantDetailMassagistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflated root, not parent, comes back for bind;
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_merchant_detail_massagist, parent, false);
    if (attachToParent) {
      // The view is attached by hand here, which requires parent to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantDetailMassagistBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // This block runs ten lookups in a row, each setting id first; it either returns the holder or
    // breaks out with id naming the missing child.
    missingId: {
      id = R.id.iv_massagist_sex;
      AppCompatImageView ivMassagistSex = ViewBindings.findChildViewById(rootView, id);
      if (ivMassagistSex == null) {
        break missingId;
      }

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
      // If this is the first absent view, id still equals R.id.tv_massagist_daytime_fare_type at
      // the break, and the message names that entry.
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

      // All ten children were found at this point. The cast requires a ConstraintLayout root and
      // throws a ClassCastException otherwise, after the lookups have run.
      return new ItemMerchantDetailMassagistBinding((ConstraintLayout) rootView, ivMassagistSex,
          rivServiceImage, tvDistance, tvGoMakeOrder, tvMassagistDaytimeFareType,
          tvMassagistExperience, tvMassagistIntro, tvMassagistName, tvMerchantName,
          tvQualityCertification);
    }
    // This is reached only from a break, so id always refers to a child that was looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries this text plus a name such as
    // package:id/tv_quality_certification when that last child is the one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
