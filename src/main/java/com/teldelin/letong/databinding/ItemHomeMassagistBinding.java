/*
 * Wraps the item_home_massagist layout, whose root is a CardView, and exposes seven required
 * children: two images, a round avatar and four text labels. inflate builds the tree and passes it
 * to bind. bind looks up each child in a fixed order and stops at the first missing one, so a
 * holder exists only when every child was found. The root is exposed twice, through getRoot and
 * through the cardView field.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.RoundImageView;

public final class ItemHomeMassagistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView: bind casts the root itself and stores it here as well.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivBottomBg;

  @NonNull
  public final AppCompatImageView ivGoldMedalBorder;

  @NonNull
  public final RoundImageView rivMassagistAvatar;

  @NonNull
  public final AppCompatTextView tvDiscountProjectTag;

  @NonNull
  public final AppCompatTextView tvGoldMedalTag;

  @NonNull
  public final AppCompatTextView tvMassagistDistance;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  private ItemHomeMassagistBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivBottomBg, @NonNull AppCompatImageView ivGoldMedalBorder,
      @NonNull RoundImageView rivMassagistAvatar, @NonNull AppCompatTextView tvDiscountProjectTag,
      @NonNull AppCompatTextView tvGoldMedalTag, @NonNull AppCompatTextView tvMassagistDistance,
      @NonNull AppCompatTextView tvMassagistName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBottomBg = ivBottomBg;
    this.ivGoldMedalBorder = ivGoldMedalBorder;
    this.rivMassagistAvatar = rivMassagistAvatar;
    this.tvDiscountProjectTag = tvDiscountProjectTag;
    this.tvGoldMedalTag = tvGoldMedalTag;
    this.tvMassagistDistance = tvMassagistDistance;
    this.tvMassagistName = tvMassagistName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMassagistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMassagistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the item root, not parent, is returned; parent only supplies
    // layout params. An attachToParent value of true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_massagist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMassagistBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      // The cast happens before any child lookup, so a root that is not a CardView fails with a
      // ClassCastException even if every child exists.
      CardView cardView = (CardView) rootView;

      // Checks run in this order, so if both iv_bottom_bg and tv_massagist_name are missing, the
      // exception names iv_bottom_bg, the value id holds at the break.
      id = R.id.iv_bottom_bg;
      AppCompatImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_gold_medal_border;
      AppCompatImageView ivGoldMedalBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldMedalBorder == null) {
        break missingId;
      }

      id = R.id.riv_massagist_avatar;
      RoundImageView rivMassagistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivMassagistAvatar == null) {
        break missingId;
      }

      id = R.id.tv_discount_project_tag;
      AppCompatTextView tvDiscountProjectTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountProjectTag == null) {
        break missingId;
      }

      id = R.id.tv_gold_medal_tag;
      AppCompatTextView tvGoldMedalTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldMedalTag == null) {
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

      // rootView is cast again for the root field; it is the same instance already held as
      // cardView.
      return new ItemHomeMassagistBinding((CardView) rootView, cardView, ivBottomBg,
          ivGoldMedalBorder, rivMassagistAvatar, tvDiscountProjectTag, tvGoldMedalTag,
          tvMassagistDistance, tvMassagistName);
    }
    // This is reached only through a break. getResourceName turns the id into a name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
