/*
 * Wraps one item_address row under a ConstraintLayout root: an iv_select image, three
 * LinearLayoutCompat groups, and four text views for address, default-address label, name and
 * phone. inflate builds the tree from the layout and delegates to bind. bind resolves every child
 * by id before the private constructor stores them, so callers get either a fully populated holder
 * or an exception.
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

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  /**
   * These are container views rather than single widgets; bind checks only that each exists with
   * this id, not what it holds.
   */
  @NonNull
  public final LinearLayoutCompat llDefaultAddressView;

  @NonNull
  public final LinearLayoutCompat llDeleteView;

  @NonNull
  public final LinearLayoutCompat llEditView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDefaultAddressText;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelect,
      @NonNull LinearLayoutCompat llDefaultAddressView, @NonNull LinearLayoutCompat llDeleteView,
      @NonNull LinearLayoutCompat llEditView, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvDefaultAddressText, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llDefaultAddressView = llDefaultAddressView;
    this.llDeleteView = llDeleteView;
    this.llEditView = llEditView;
    this.tvAddress = tvAddress;
    this.tvDefaultAddressText = tvDefaultAddressText;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root's XML layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss. With every view present except
    // ll_edit_view and tv_address, the break leaves id at R.id.ll_edit_view, so only that one is
    // reported.
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_default_address_view;
      LinearLayoutCompat llDefaultAddressView = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultAddressView == null) {
        break missingId;
      }

      id = R.id.ll_delete_view;
      LinearLayoutCompat llDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteView == null) {
        break missingId;
      }

      id = R.id.ll_edit_view;
      LinearLayoutCompat llEditView = ViewBindings.findChildViewById(rootView, id);
      if (llEditView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default_address_text;
      AppCompatTextView tvDefaultAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddressText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The root cast assumes a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new ItemAddressBinding((ConstraintLayout) rootView, ivSelect,
          llDefaultAddressView, llDeleteView, llEditView, tvAddress,
          tvDefaultAddressText, tvName, tvPhone);
    }
    // The error names the id resource via getResourceName, and the throw ends bind, so no partial
    // holder escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
