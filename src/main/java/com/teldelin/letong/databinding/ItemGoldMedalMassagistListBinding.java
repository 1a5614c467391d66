/*
 * Builds and holds typed references to the eight views of the item_gold_medal_massagist_list row,
 * whose root is a ConstraintLayout. The views are a border image, a LinearLayoutCompat, a
 * RoundImageView avatar and five text views. Both inflate overloads create the tree and pass it to
 * bind. bind looks up every child by id in a fixed order and constructs the binding only when all
 * are present, otherwise it throws naming the first absent id. The final public fields are the
 * only state and are fixed for the binding's lifetime.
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

public final class ItemGoldMedalMassagistListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGoldMedalBorder;

  @NonNull
  public final LinearLayoutCompat llQualityCertification;

  @NonNull
  public final RoundImageView rivMassagistAvatar;

  @NonNull
  public final AppCompatTextView tvGoldMedalTag;

  @NonNull
  public final AppCompatTextView tvMassagistDaytimeFareType;

  @NonNull
  public final AppCompatTextView tvMassagistDistance;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvMassagistStatus;

  /**
   * Private, so every instance comes from bind with all eight views already checked for null.
   */
  private ItemGoldMedalMassagistListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGoldMedalBorder,
      @NonNull LinearLayoutCompat llQualityCertification,
      @NonNull RoundImageView rivMassagistAvatar, @NonNull AppCompatTextView tvGoldMedalTag,
      @NonNull AppCompatTextView tvMassagistDaytimeFareType,
      @NonNull AppCompatTextView tvMassagistDistance, @NonNull AppCompatTextView tvMassagistName,
      @NonNull AppCompatTextView tvMassagistStatus) {
    this.rootView = rootView;
    this.ivGoldMedalBorder = ivGoldMedalBorder;
    this.llQualityCertification = llQualityCertification;
    this.rivMassagistAvatar = rivMassagistAvatar;
    this.tvGoldMedalTag = tvGoldMedalTag;
    this.tvMassagistDaytimeFareType = tvMassagistDaytimeFareType;
    this.tvMassagistDistance = tvMassagistDistance;
    this.tvMassagistName = tvMassagistName;
    this.tvMassagistStatus = tvMassagistStatus;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldMedalMassagistListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout parameters are applied; list rows should use the
    // three-argument overload with their parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldMedalMassagistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the row root is returned; the parent only contributes
    // layout parameters here.
    View root = inflater.inflate(R.layout.item_gold_medal_massagist_list, parent, false);
    if (attachToParent) {
      // Attaching is manual; a null parent with attachToParent true throws NullPointerException at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldMedalMassagistListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.iv_gold_medal_border;
      // Lookups search below the root, and each generic result is cast to the declared type here,
      // so a wrong widget class under a valid id throws ClassCastException rather than the
      // missing-view error.
      AppCompatImageView ivGoldMedalBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldMedalBorder == null) {
        break missingId;
      }

      id = R.id.ll_quality_certification;
      // A view under ll_quality_certification must be a LinearLayoutCompat, or this assignment
      // throws ClassCastException.
      LinearLayoutCompat llQualityCertification = ViewBindings.findChildViewById(rootView, id);
      if (llQualityCertification == null) {
        break missingId;
      }

      id = R.id.riv_massagist_avatar;
      // The same id, riv_massagist_avatar, is also looked up by other row bindings, but each
      // lookup only searches the tree passed to this bind.
      RoundImageView rivMassagistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivMassagistAvatar == null) {
        break missingId;
      }

      id = R.id.tv_gold_medal_tag;
      AppCompatTextView tvGoldMedalTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldMedalTag == null) {
        break missingId;
      }

      id = R.id.tv_massagist_daytime_fare_type;
      AppCompatTextView tvMassagistDaytimeFareType = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistDaytimeFareType == null) {
        break missingId;
      }

      id = R.id.tv_massagist_distance;
      AppCompatTextView tvMassagistDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistDistance == null) {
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

      // The ConstraintLayout cast runs only once all eight children are found; a root of another
      // class throws ClassCastException.
      return new ItemGoldMedalMassagistListBinding((ConstraintLayout) rootView, ivGoldMedalBorder,
          llQualityCertification, rivMassagistAvatar, tvGoldMedalTag, tvMassagistDaytimeFareType,
          tvMassagistDistance, tvMassagistName, tvMassagistStatus);
    }
    // Example: if the first four views are found but tv_massagist_daytime_fare_type is not, id is
    // R.id.tv_massagist_daytime_fare_type and the message ends with a name of the form
    // package:id/tv_massagist_daytime_fare_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
