/*
 * Builds and holds typed references to the views of the coupon row layout item_coupon, whose root
 * is a CardView. Both inflate overloads create the view tree and pass it to bind. bind looks up
 * each of the seven children by id in a fixed order, and it calls the private constructor only
 * when every child has been found. The references are final and set once, so a binding stays tied
 * to the one view tree it was built from.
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

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View dashedLine;

  @NonNull
  public final AppCompatImageView ivCouponStatus;

  @NonNull
  public final View leftView;

  @NonNull
  public final AppCompatTextView tvCouponExpirationDate;

  @NonNull
  public final AppCompatTextView tvCouponMoney;

  @NonNull
  public final AppCompatTextView tvCouponTitle;

  @NonNull
  public final AppCompatTextView tvCouponUseConditions;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ItemCouponBinding(@NonNull CardView rootView, @NonNull View dashedLine,
      @NonNull AppCompatImageView ivCouponStatus, @NonNull View leftView,
      @NonNull AppCompatTextView tvCouponExpirationDate, @NonNull AppCompatTextView tvCouponMoney,
      @NonNull AppCompatTextView tvCouponTitle,
      @NonNull AppCompatTextView tvCouponUseConditions) {
    this.rootView = rootView;
    this.dashedLine = dashedLine;
    this.ivCouponStatus = ivCouponStatus;
    this.leftView = leftView;
    this.tvCouponExpirationDate = tvCouponExpirationDate;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponUseConditions = tvCouponUseConditions;
  }

  /**
   * Returns the root typed as CardView instead of plain View, so callers can use card methods
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is inflated without parent layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the row's own root comes back instead of the
    // parent; a non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.dashed_line;
      // findChildViewById is generic, so each result is cast to the declared type at assignment; a
      // view of another class under this id throws ClassCastException instead of being reported as
      // missing.
      View dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.iv_coupon_status;
      AppCompatImageView ivCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponStatus == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.tv_coupon_expiration_date;
      AppCompatTextView tvCouponExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      AppCompatTextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      AppCompatTextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_conditions;
      AppCompatTextView tvCouponUseConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseConditions == null) {
        break missingId;
      }

      // The cast to CardView runs only after all seven children are found; a root of any other
      // class throws ClassCastException.
      return new ItemCouponBinding((CardView) rootView, dashedLine, ivCouponStatus, leftView,
          tvCouponExpirationDate, tvCouponMoney, tvCouponTitle, tvCouponUseConditions);
    }
    // id still holds the last id tried. Example: if dashed_line and iv_coupon_status are found but
    // left_view is not, the message names id/left_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
