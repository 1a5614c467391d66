/*
 * Builds and holds typed references to the eight views of the discount project row layout
 * item_discount_project, whose root is a ConstraintLayout. The views are two background images, a
 * RoundImageView, a RecyclerView and four text views. Either inflate overload creates the view
 * tree and passes it to bind. bind resolves every child by id and only then calls the private
 * constructor, so a binding never holds a null view. The only state is the final references, which
 * are shared with whoever holds the binding. Nothing here fills the RecyclerView; it needs its own
 * adapter and layout manager set elsewhere before it shows rows.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.RoundImageView;

public final class ItemDiscountProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg1;

  @NonNull
  public final AppCompatImageView ivBg2;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final RecyclerView rvServiceEfficiency;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvServiceNameTime;

  @NonNull
  public final AppCompatTextView tvServiceNumber;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  /**
   * Private, so instances come only from bind after all eight lookups have succeeded.
   */
  private ItemDiscountProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg1, @NonNull AppCompatImageView ivBg2,
      @NonNull RoundImageView rivServiceImage, @NonNull RecyclerView rvServiceEfficiency,
      @NonNull AppCompatTextView tvOriginalPrice, @NonNull AppCompatTextView tvServiceNameTime,
      @NonNull AppCompatTextView tvServiceNumber, @NonNull AppCompatTextView tvServicePrice) {
    this.rootView = rootView;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.rivServiceImage = rivServiceImage;
    this.rvServiceEfficiency = rvServiceEfficiency;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvServiceNameTime = tvServiceNameTime;
    this.tvServiceNumber = tvServiceNumber;
    this.tvServicePrice = tvServicePrice;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters; use the three-argument form when
    // the row goes into a RecyclerView, so its width and height attributes take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed: attaching, when requested, is done by addView next, so inflate
    // returns the row root and not the parent.
    View root = inflater.inflate(R.layout.item_discount_project, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountProjectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.iv_bg_1;
      // The order of these lookups decides which id is reported when several views are missing:
      // the first absent one in this order wins.
      AppCompatImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg_2;
      AppCompatImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.riv_service_image;
      // A view under riv_service_image that is not a RoundImageView throws ClassCastException at
      // this assignment, not the missing-view error below.
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.rv_service_efficiency;
      RecyclerView rvServiceEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceEfficiency == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_name_time;
      AppCompatTextView tvServiceNameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNameTime == null) {
        break missingId;
      }

      id = R.id.tv_service_number;
      AppCompatTextView tvServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      AppCompatTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after every child lookup succeeds; a root of
      // another class throws ClassCastException.
      return new ItemDiscountProjectBinding((ConstraintLayout) rootView, ivBg1, ivBg2,
          rivServiceImage, rvServiceEfficiency, tvOriginalPrice, tvServiceNameTime, tvServiceNumber,
          tvServicePrice);
    }
    // Example: if the first four views are found but tv_original_price is not, id is
    // R.id.tv_original_price and getResourceName gives a name of the form
    // package:id/tv_original_price for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
