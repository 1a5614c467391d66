/*
 * Binds the item_complaint_options layout, a ConstraintLayout row with a selection icon and an
 * option label, to typed fields. Both inflate overloads end in bind. bind finds the two children
 * by ID and returns a binding with both fields set, or throws a NullPointerException naming the
 * first missing ID.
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

public final class ItemComplaintOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvComplaintOptions;

  /**
   * Private, so a binding exists only after bind has resolved both children.
   */
  private ItemComplaintOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatTextView tvComplaintOptions) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvComplaintOptions = tvComplaintOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_complaint_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The select icon is looked up first; the label is checked only if the icon was found.
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_complaint_options;
      AppCompatTextView tvComplaintOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintOptions == null) {
        break missingId;
      }

      return new ItemComplaintOptionsBinding((ConstraintLayout) rootView, ivSelect,
          tvComplaintOptions);
    }
    // Converts the last ID tried into its resource name so the message identifies the missing
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
