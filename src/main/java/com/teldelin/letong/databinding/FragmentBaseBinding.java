/*
 * Binds the fragment_base layout: a ConstraintLayout root holding a content container and an
 * included title bar. inflate builds the views and passes the root to bind. bind finds the
 * container, then finds the title bar view and wraps it with LayoutTitleBarViewBinding.bind. The
 * title bar is stored as that nested binding rather than as a raw view, and a missing container or
 * title bar view gives a NullPointerException naming the id.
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

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clViewContainer;

  @NonNull
  public final LayoutTitleBarViewBinding titleBar;

  private FragmentBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clViewContainer, @NonNull LayoutTitleBarViewBinding titleBar) {
    this.rootView = rootView;
    this.clViewContainer = clViewContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    // With attachToParent true, parent must be non-null, because the inflater itself never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_view_container;
      ConstraintLayout clViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (clViewContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the title_bar view is found; checks inside the title bar belong to
      // LayoutTitleBarViewBinding.bind, not to this method's missing-id block.
      LayoutTitleBarViewBinding binding_titleBar = LayoutTitleBarViewBinding.bind(titleBar);

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentBaseBinding((ConstraintLayout) rootView, clViewContainer, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
