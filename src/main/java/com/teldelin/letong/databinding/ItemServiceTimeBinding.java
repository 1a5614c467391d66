/*
 * Gives typed access to the item_service_time layout: its ConstraintLayout root and the text views
 * tvNight and tvTime. The inflate overloads build the tree and delegate to bind, which checks the
 * two children in a fixed order and returns a binding only when both are found.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

public final class ItemServiceTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvNight;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemServiceTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvNight, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvNight = tvNight;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // tv_night is checked first; when it is missing the block is left at once and tv_time is
      // never looked up.
      id = R.id.tv_night;
      AppCompatTextView tvNight = ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      // Setting id before each lookup makes the break report the failing view: with tv_night found
      // and tv_time absent, id is R.id.tv_time and the message names tv_time.
      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemServiceTimeBinding((ConstraintLayout) rootView, tvNight, tvTime);
    }
    // getResourceName turns the numeric id back into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
