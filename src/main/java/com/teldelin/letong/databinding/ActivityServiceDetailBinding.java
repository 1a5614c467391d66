/*
 * Binds the activity_service_detail layout, whose root is a MultipleStatusLayout, to an app bar, a
 * tab layout, a ViewPager2, a RecyclerView, and image and text views found beneath it. inflate
 * builds the tree without attaching it, optionally adds it to a parent, then calls bind. bind
 * checks ten children by id in declaration order and stops at the first absent one, throwing
 * NullPointerException with its resource name. When all are present it returns an object that
 * cannot change, whose fields are the views it found.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.teldelin.letong.R;
import com.teldelin.letong.widget.MultipleStatusLayout;

/**
 * Every field is final and assigned once by the private constructor, so a binding always refers to
 * the views of a single tree.
 */
public final class ActivityServiceDetailBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clServiceInfoView;

  @NonNull
  public final AppCompatImageView ivServiceImage;

  /**
   * Not a child: it is the root view, the same object that getRoot returns.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvServiceEfficacy;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServiceOrderNumber;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which guarantees that no argument is null.
   */
  private ActivityServiceDetailBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clServiceInfoView,
      @NonNull AppCompatImageView ivServiceImage,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvServiceEfficacy,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvOriginalPrice,
      @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServiceOrderNumber,
      @NonNull AppCompatTextView tvServicePrice, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clServiceInfoView = clServiceInfoView;
    this.ivServiceImage = ivServiceImage;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvServiceEfficacy = rvServiceEfficacy;
    this.tabLayout = tabLayout;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvServiceName = tvServiceName;
    this.tvServiceOrderNumber = tvServiceOrderNumber;
    this.tvServicePrice = tvServicePrice;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the layout's own root for bind; a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_service_detail, parent, false);
    // A true flag with a null parent throws NullPointerException from addView before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only on a MultipleStatusLayout root that has all ten ids beneath it; any other tree
   * ends in an exception.
   */
  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_service_info_view;
      ConstraintLayout clServiceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (clServiceInfoView == null) {
        break missingId;
      }

      id = R.id.iv_service_image;
      AppCompatImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceImage == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a MultipleStatusLayout throws
      // ClassCastException once the first three lookups have passed.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_service_efficacy;
      RecyclerView rvServiceEfficacy = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceEfficacy == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_order_number;
      AppCompatTextView tvServiceOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      AppCompatTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root argument and multipleStatusLayout are the same view, cast twice.
      return new ActivityServiceDetailBinding((MultipleStatusLayout) rootView, appBarLayout,
          clServiceInfoView, ivServiceImage, multipleStatusLayout, rvServiceEfficacy, tabLayout,
          tvOriginalPrice, tvServiceName, tvServiceOrderNumber, tvServicePrice, viewPager);
    }
    // id still holds the last value assigned, the lookup that failed; for example, a missing
    // tab_layout yields a name ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
