/*
 * Binds the one-key login layout, rooted at a ConstraintLayout, and exposes a single required
 * child, the ShadowLayout slLoadingView. Callers either inflate the layout or bind an existing
 * tree. bind fails with a NullPointerException naming sl_loading_view if that child cannot be
 * found.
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
import com.teldelin.letong.widget.ShadowLayout;

public final class ActivityOneKeyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout slLoadingView;

  private ActivityOneKeyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout slLoadingView) {
    this.rootView = rootView;
    this.slLoadingView = slLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent only lends layout params. Passing true
    // for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sl_loading_view;
      ShadowLayout slLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (slLoadingView == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the tree is not rooted at a ConstraintLayout,
      // and it is reached only after slLoadingView has been found.
      return new ActivityOneKeyLoginBinding((ConstraintLayout) rootView, slLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
