/*
 * Binds the discount-project layout to typed fields: inflate builds the views from the layout
 * resource and passes the root to bind, which finds the banner and the list by id and keeps them
 * with the root. The root must itself be a SwipeRefreshLayout, so swipeRefreshLayout and getRoot
 * return the same object. If either child is absent, bind throws rather than returning a partial
 * binding.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.youth.banner.Banner;

public final class ActivityDiscountProjectBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Banner bannerDiscountProject;

  @NonNull
  public final RecyclerView rvDiscountProject;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityDiscountProjectBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Banner bannerDiscountProject, @NonNull RecyclerView rvDiscountProject,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bannerDiscountProject = bannerDiscountProject;
    this.rvDiscountProject = rvDiscountProject;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here, and adding the root is done by hand below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_discount_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountProjectBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.banner_discount_project;
      Banner bannerDiscountProject = ViewBindings.findChildViewById(rootView, id);
      if (bannerDiscountProject == null) {
        break missingId;
      }

      id = R.id.rv_discount_project;
      RecyclerView rvDiscountProject = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscountProject == null) {
        break missingId;
      }

      // Taken by cast, not lookup, because findChildViewById searches only below the root; a root
      // of another type throws ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new ActivityDiscountProjectBinding((SwipeRefreshLayout) rootView,
          bannerDiscountProject, rvDiscountProject, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
