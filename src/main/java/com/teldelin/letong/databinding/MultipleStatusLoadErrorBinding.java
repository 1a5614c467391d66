/*
 * Wraps the multiple_status_load_error layout, holding only its LinearLayoutCompat root and no
 * child view fields. Both inflate overloads build the layout and pass its root to bind, which
 * checks it for null and casts it.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.teldelin.letong.R;

public final class MultipleStatusLoadErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private MultipleStatusLoadErrorBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleStatusLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleStatusLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means root is the layout's own top view rather than the parent,
    // which bind relies on when casting.
    View root = inflater.inflate(R.layout.multiple_status_load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleStatusLoadErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayoutCompat throws ClassCastException here.
    return new MultipleStatusLoadErrorBinding((LinearLayoutCompat) rootView);
  }
}
