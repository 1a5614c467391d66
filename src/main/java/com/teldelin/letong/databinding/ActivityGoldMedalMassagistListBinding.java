/*
 * Binds the gold-medal massagist list screen: a LinearLayoutCompat root holding a title bar with a
 * back icon and a centered title, plus a status layout, a refresh layout and a list. All six
 * fields come from id lookups under the root, and none of them is the root itself, so getRoot is
 * the only handle on the LinearLayoutCompat. bind checks them in field order and throws on the
 * first absent one, so callers get either a complete binding or an exception.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.MultipleStatusLayout;

public final class ActivityGoldMedalMassagistListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvGoldMedalMassagist;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvCenterTitle;

  private ActivityGoldMedalMassagistListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTitleView, @NonNull AppCompatImageView ivBack,
      @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull RecyclerView rvGoldMedalMassagist,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvCenterTitle) {
    this.rootView = rootView;
    this.clTitleView = clTitleView;
    this.ivBack = ivBack;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvGoldMedalMassagist = rvGoldMedalMassagist;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCenterTitle = tvCenterTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldMedalMassagistListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldMedalMassagistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from it; the addView below
    // does the actual attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gold_medal_massagist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldMedalMassagistListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Here the status layout is a nested view found by id rather than the root.
      id = R.id.multiple_status_layout;
      MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLayout == null) {
        break missingId;
      }

      id = R.id.rv_gold_medal_massagist;
      RecyclerView rvGoldMedalMassagist = ViewBindings.findChildViewById(rootView, id);
      if (rvGoldMedalMassagist == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // Only presence under the root is checked, not how the refresh layout, status layout and
      // list are nested in one another.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      AppCompatTextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all six lookups succeed, so an absent
      // child is reported before a wrong root type.
      return new ActivityGoldMedalMassagistListBinding((LinearLayoutCompat) rootView, clTitleView,
          ivBack, multipleStatusLayout, rvGoldMedalMassagist, swipeRefreshLayout, tvCenterTitle);
    }
    // id names the first failed lookup; for example, with the title bar and back icon found but no
    // status layout, the message names multiple_status_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
