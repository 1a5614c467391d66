/*
 * Builds and holds typed references to the nine views of the followed-massagist row layout
 * item_follow_massagist, whose root is a SwipeMenuLayout. inflate creates the tree, optionally
 * adds it to a parent, and passes it to bind. bind resolves every child by id in declaration order
 * and builds the binding only when all are found. The failure report names just the first missing
 * id, so fixing one missing view can reveal the next. The final public references are the only
 * state, shared with every holder of the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.RoundImageView;
import com.teldelin.letong.widget.SwipeMenuLayout;

public final class ItemFollowMassagistBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayoutCompat clDeleteView;

  @NonNull
  public final LinearLayoutCompat clDistanceView;

  @NonNull
  public final ConstraintLayout clItemView;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final LinearLayoutCompat llMassagistInfoView;

  @NonNull
  public final RoundImageView rivMassagistAvatar;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private, so a binding exists only after bind has found all nine views.
   */
  private ItemFollowMassagistBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayoutCompat clDeleteView, @NonNull LinearLayoutCompat clDistanceView,
      @NonNull ConstraintLayout clItemView, @NonNull AppCompatImageView ivSex,
      @NonNull LinearLayoutCompat llMassagistInfoView,
      @NonNull RoundImageView rivMassagistAvatar, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvMassagistName, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.clDeleteView = clDeleteView;
    this.clDistanceView = clDistanceView;
    this.clItemView = clItemView;
    this.ivSex = ivSex;
    this.llMassagistInfoView = llMassagistInfoView;
    this.rivMassagistAvatar = rivMassagistAvatar;
    this.tvDistance = tvDistance;
    this.tvMassagistName = tvMassagistName;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the root typed as SwipeMenuLayout, so callers can reach its own methods without
   * casting.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowMassagistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowMassagistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the SwipeMenuLayout root itself, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.item_follow_massagist, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowMassagistBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.cl_delete_view;
      // The lookup covers the root's children and everything below them, so a view nested several
      // levels down is found as well; the generic result is cast to LinearLayoutCompat here, and a
      // view of another class under this id throws ClassCastException.
      LinearLayoutCompat clDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteView == null) {
        break missingId;
      }

      id = R.id.cl_distance_view;
      LinearLayoutCompat clDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (clDistanceView == null) {
        break missingId;
      }

      id = R.id.cl_item_view;
      // A view under cl_item_view that is not a ConstraintLayout throws ClassCastException here,
      // before any later lookup runs.
      ConstraintLayout clItemView = ViewBindings.findChildViewById(rootView, id);
      if (clItemView == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_massagist_info_view;
      LinearLayoutCompat llMassagistInfoView = ViewBindings.findChildViewById(rootView, id);
      if (llMassagistInfoView == null) {
        break missingId;
      }

      id = R.id.riv_massagist_avatar;
      RoundImageView rivMassagistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivMassagistAvatar == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast to SwipeMenuLayout runs last, after all nine lookups; a root of another class
      // throws ClassCastException instead of the missing-view error.
      return new ItemFollowMassagistBinding((SwipeMenuLayout) rootView, clDeleteView, clDistanceView,
          clItemView, ivSex, llMassagistInfoView, rivMassagistAvatar, tvDistance, tvMassagistName,
          tvStatus);
    }
    // Example: if cl_delete_view and cl_distance_view are present but cl_item_view is absent, the
    // loop stops there, id is R.id.cl_item_view, and the message names id/cl_item_view even if
    // later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
