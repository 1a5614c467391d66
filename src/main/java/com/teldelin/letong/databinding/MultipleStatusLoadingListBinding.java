/*
 * Binds the multiple_status_loading_list layout, whose root must be a LinearLayoutCompat, and
 * returns it through getRoot. The one-argument inflate passes a null parent and does not attach.
 * The three-argument one inflates, optionally attaches, then hands the root to bind.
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

public final class MultipleStatusLoadingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private MultipleStatusLoadingListBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleStatusLoadingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleStatusLoadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiple_status_loading_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null. The view is
      // added here after inflation because inflate itself was told not to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleStatusLoadingListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MultipleStatusLoadingListBinding((LinearLayoutCompat) rootView);
  }
}
