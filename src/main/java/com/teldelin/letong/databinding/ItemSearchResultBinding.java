/*
 * Binds the item_search_result layout, whose root is a CardView, not a ConstraintLayout, to typed
 * fields for two image views, a RoundImageView and four text views. Creation always ends in bind:
 * inflate builds the views first, or a caller passes an existing root. bind checks all seven
 * children in declaration order. It returns a binding only when all are present, and otherwise
 * throws with the first absent id. getRoot is typed as CardView, so callers get card-specific
 * methods without casting.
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

public final class ItemSearchResultBinding implements ViewBinding {
  /**
   * Typed as CardView to match the layout root; bind casts to it, so changing the layout's root
   * element means changing this type too.
   */
  @NonNull
  private final CardView rootView;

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

  private ItemSearchResultBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivBottomBg,
      @NonNull AppCompatImageView ivGoldMedalBorder, @NonNull RoundImageView rivMassagistAvatar,
      @NonNull AppCompatTextView tvDiscountProjectTag, @NonNull AppCompatTextView tvGoldMedalTag,
      @NonNull AppCompatTextView tvMassagistDistance, @NonNull AppCompatTextView tvMassagistName) {
    this.rootView = rootView;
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
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Each of the seven steps assigns id before its lookup, so breaking out leaves the failing id
    // in place. If iv_bottom_bg exists but iv_gold_medal_border does not, the remaining five
    // lookups never run and iv_gold_medal_border is reported.
    missingId: {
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
      // This lookup expects RoundImageView, the app's own widget type; the other children are
      // AppCompat types.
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

      // Runs only when all seven lookups returned non-null. A root that is not a CardView throws
      // ClassCastException here.
      return new ItemSearchResultBinding((CardView) rootView, ivBottomBg, ivGoldMedalBorder,
          rivMassagistAvatar, tvDiscountProjectTag, tvGoldMedalTag, tvMassagistDistance,
          tvMassagistName);
    }
    // Resolves the id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
