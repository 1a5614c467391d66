/*
 * Builds and holds typed references to the four views of the item_gold_meda_massagist card, whose
 * root is a ConstraintLayout. The views are a bottom background image, a RoundImageView avatar and
 * two text views. inflate produces the tree and bind checks each child by id before calling the
 * private constructor, so no reference in a built binding is null.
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

public final class ItemGoldMedaMassagistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBottomBg;

  @NonNull
  public final RoundImageView rivMassagistAvatar;

  @NonNull
  public final AppCompatTextView tvMassagistDistance;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  /**
   * Private, so instances come only from bind once all four views are found.
   */
  private ItemGoldMedaMassagistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBottomBg, @NonNull RoundImageView rivMassagistAvatar,
      @NonNull AppCompatTextView tvMassagistDistance, @NonNull AppCompatTextView tvMassagistName) {
    this.rootView = rootView;
    this.ivBottomBg = ivBottomBg;
    this.rivMassagistAvatar = rivMassagistAvatar;
    this.tvMassagistDistance = tvMassagistDistance;
    this.tvMassagistName = tvMassagistName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldMedaMassagistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the card is created detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldMedaMassagistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the card root, not the parent, is returned; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_gold_meda_massagist, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldMedaMassagistBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.iv_bottom_bg;
      AppCompatImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.riv_massagist_avatar;
      // A view under riv_massagist_avatar of another class throws ClassCastException at this
      // assignment.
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

      // The ConstraintLayout cast follows all four lookups; any other root class throws
      // ClassCastException.
      return new ItemGoldMedaMassagistBinding((ConstraintLayout) rootView, ivBottomBg,
          rivMassagistAvatar, tvMassagistDistance, tvMassagistName);
    }
    // Example: with iv_bottom_bg and riv_massagist_avatar found but tv_massagist_distance missing,
    // id is R.id.tv_massagist_distance and the message names id/tv_massagist_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
