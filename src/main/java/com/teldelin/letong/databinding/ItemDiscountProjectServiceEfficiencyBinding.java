/*
 * Builds and holds typed references to the two children of the single-entry layout
 * item_discount_project_service_efficiency, whose root is a LinearLayoutCompat. inflate creates
 * the tree and bind checks both children before the private constructor is called, so line and
 * tvText are never null in a built binding.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

public final class ItemDiscountProjectServiceEfficiencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvText;

  private ItemDiscountProjectServiceEfficiencyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View line, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.line = line;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountProjectServiceEfficiencyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout parameters are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountProjectServiceEfficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand, so the entry's own root is what reaches bind.
    View root = inflater.inflate(R.layout.item_discount_project_service_efficiency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountProjectServiceEfficiencyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.line;
      // line is typed plain View, so any view class under this id is accepted; only its absence
      // fails.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens after both lookups; another root class throws
      // ClassCastException.
      return new ItemDiscountProjectServiceEfficiencyBinding((LinearLayoutCompat) rootView, line,
          tvText);
    }
    // Example: with line present and tv_text absent, id is R.id.tv_text and the message names
    // id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
