/*
 * Binds one item of the user's own massagist list: inflates item_mine_massagist with a CardView
 * root and keeps the bottom background, avatar, distance and name views in public final fields.
 * Unlike the shop massagist binding, it has no see-more container and requires a name text view.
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

/**
 * 我的按摩师项视图绑定。
 */
public final class ItemMineMassagistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivBottomBg;

  @NonNull
  public final RoundImageView rivMassagistAvatar;

  @NonNull
  public final AppCompatTextView tvMassagistDistance;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  /**
   * Arguments must follow the order bind passes them. The two AppCompatTextView parameters share a
   * type, so swapping distance and name would still compile.
   */
  private ItemMineMassagistBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivBottomBg, @NonNull RoundImageView rivMassagistAvatar,
      @NonNull AppCompatTextView tvMassagistDistance,
      @NonNull AppCompatTextView tvMassagistName) {
    this.rootView = rootView;
    this.ivBottomBg = ivBottomBg;
    this.rivMassagistAvatar = rivMassagistAvatar;
    this.tvMassagistDistance = tvMassagistDistance;
    this.tvMassagistName = tvMassagistName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMassagistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMassagistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_massagist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMassagistBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first absent view. For a layout missing both tv_massagist_distance
    // and tv_massagist_name, the exception reports only the distance view, because it is checked
    // first.
    missingId: {
      id = R.id.iv_bottom_bg;
      AppCompatImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.riv_massagist_avatar;
      RoundImageView rivMassagistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivMassagistAvatar == null) {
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

      // Reached only when all four lookups returned non-null. The root is cast to CardView, so
      // binding a view of another type throws ClassCastException.
      return new ItemMineMassagistBinding((CardView) rootView, ivBottomBg, rivMassagistAvatar,
          tvMassagistDistance, tvMassagistName);
    }
    // The failure is a NullPointerException rather than a null return, so callers never receive a
    // binding with empty fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
