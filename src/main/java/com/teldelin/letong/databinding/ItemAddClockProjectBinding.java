/*
 * Holds typed references to the seven views of one item_add_clock_project row under a
 * ConstraintLayout root: a selection icon, a time icon, a RoundImageView and four text views. The
 * inflate overloads build the view tree and pass it to bind. bind looks each child up by id in a
 * fixed order and constructs the holder only once every lookup succeeds, so a returned instance
 * has no null field.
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

/**
 * Instances come only from bind, since the constructor is private; the fields are final and set
 * once.
 */
public final class ItemAddClockProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivTimeIcon;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvAddClockServicePriceUnit;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  private ItemAddClockProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatImageView ivTimeIcon,
      @NonNull RoundImageView rivServiceImage,
      @NonNull AppCompatTextView tvAddClockServicePriceUnit,
      @NonNull AppCompatTextView tvServiceName, @NonNull AppCompatTextView tvServicePrice,
      @NonNull AppCompatTextView tvServiceTime) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivTimeIcon = ivTimeIcon;
    this.rivServiceImage = rivServiceImage;
    this.tvAddClockServicePriceUnit = tvAddClockServicePriceUnit;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddClockProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddClockProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: the parent only lends layout params, and
    // the addView below does the attaching. A null parent with attachToParent true therefore fails
    // at addView.
    View root = inflater.inflate(R.layout.item_add_clock_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddClockProjectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so on break id names the view that was not found. For
    // example, if iv_select and iv_time_icon exist but riv_service_image does not, id is
    // R.id.riv_service_image when the block exits.
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_time_icon;
      AppCompatImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.riv_service_image;
      // The lookup returns whatever view carries this id, typed by the variable. A view of another
      // class under this id surfaces as a ClassCastException rather than as null.
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_add_clock_service_price_unit;
      AppCompatTextView tvAddClockServicePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAddClockServicePriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      AppCompatTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      return new ItemAddClockProjectBinding((ConstraintLayout) rootView, ivSelect, ivTimeIcon,
          rivServiceImage, tvAddClockServicePriceUnit, tvServiceName, tvServicePrice,
          tvServiceTime);
    }
    // getResourceName gives the full package:type/name form of the failing id. It is wrapped in a
    // NullPointerException so that a layout missing a required view fails at bind time, not later
    // at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
