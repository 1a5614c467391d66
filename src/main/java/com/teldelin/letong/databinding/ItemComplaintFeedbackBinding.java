/*
 * Binds the item_complaint_feedback layout, whose only view is a single AppCompatTextView that
 * serves as both root and tvFeedbackType. bind does no child lookup, so it fails only when the
 * root is null or of another type.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teldelin.letong.R;

public final class ItemComplaintFeedbackBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvFeedbackType;

  private ItemComplaintFeedbackBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvFeedbackType) {
    this.rootView = rootView;
    this.tvFeedbackType = tvFeedbackType;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_complaint_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintFeedbackBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so this check is what rejects a null
    // root, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the view passed in is not an AppCompatTextView.
    AppCompatTextView tvFeedbackType = (AppCompatTextView) rootView;

    return new ItemComplaintFeedbackBinding((AppCompatTextView) rootView, tvFeedbackType);
  }
}
