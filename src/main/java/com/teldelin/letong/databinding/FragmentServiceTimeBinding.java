/*
 * Binds the fragment_service_time layout, whose root is a ConstraintLayout holding one
 * RecyclerView, to typed fields. The inflate overloads create the view tree and hand it to bind,
 * which finds rvServiceTime and wraps both views.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

public final class FragmentServiceTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvServiceTime;

  private FragmentServiceTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvServiceTime) {
    this.rootView = rootView;
    this.rvServiceTime = rvServiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_service_time;
      // Returns null rather than throwing when no view under the root has this id, and the check
      // below turns that into the labeled break.
      RecyclerView rvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new FragmentServiceTimeBinding((ConstraintLayout) rootView, rvServiceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
