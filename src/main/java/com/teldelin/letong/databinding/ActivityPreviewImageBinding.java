/*
 * Binds the image preview layout, rooted in a ConstraintLayout, to an object holding five views: a
 * background View, an indicator RecyclerView, a Toolbar, an indicator text view and a ViewPager2.
 * inflate inflates R.layout.activity_preview_image and passes its root to bind. bind finds the
 * views in field order and constructs the binding only when all five exist; otherwise it throws
 * with the name of the first missing id.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teldelin.letong.R;

public final class ActivityPreviewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view with the background_view id satisfies the lookup regardless
   * of its class.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPreviewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull RecyclerView rvIndicator, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.rvIndicator = rvIndicator;
    this.toolbar = toolbar;
    this.tvIndicator = tvIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_image, parent, false);
    // parent must be non-null when attachToParent is true. The root is added before bind runs, so
    // it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks decides which id is reported. With toolbar and view_pager both missing,
    // the break after the toolbar lookup leaves id at R.id.toolbar, and view_pager is never
    // searched.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      AppCompatTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, matching the type getRoot returns;
      // any other root type throws ClassCastException here.
      return new ActivityPreviewImageBinding((ConstraintLayout) rootView, backgroundView,
          rvIndicator, toolbar, tvIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
