/*
 * Binds the item_photo_indicator layout: its ConstraintLayout root and two plain View children, a
 * normal and a selected indicator. inflate creates the views and passes them to bind, and bind can
 * also be called alone on an existing root. A binding is built only when both children are found
 * under that root.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

public final class ItemPhotoIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewIndicatorNormal;

  @NonNull
  public final View viewIndicatorSelected;

  private ItemPhotoIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewIndicatorNormal, @NonNull View viewIndicatorSelected) {
    this.rootView = rootView;
    this.viewIndicatorNormal = viewIndicatorNormal;
    this.viewIndicatorSelected = viewIndicatorSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // addView then attaches it only on request.
    View root = inflater.inflate(R.layout.item_photo_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and record their id first, so the exception after the block
    // reports the earliest child that is absent. If both are missing, that is
    // view_indicator_normal.
    missingId: {
      id = R.id.view_indicator_normal;
      View viewIndicatorNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorNormal == null) {
        break missingId;
      }

      id = R.id.view_indicator_selected;
      View viewIndicatorSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorSelected == null) {
        break missingId;
      }

      return new ItemPhotoIndicatorBinding((ConstraintLayout) rootView, viewIndicatorNormal,
          viewIndicatorSelected);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
