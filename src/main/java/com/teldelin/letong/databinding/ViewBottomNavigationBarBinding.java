/*
 * Binds the view_bottom_navigation_bar layout, exposing ten child views: three numbered sets of
 * container, icon and title, plus a view named line. bind looks up every id in a fixed sequence
 * and stops at the first one it cannot find. Only when all ten are found does it cast the root to
 * ConstraintLayout and call the private constructor. The fields are public and final, set once, so
 * callers read them directly.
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

public final class ViewBottomNavigationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatImageView ivIcon3;

  /**
   * Typed as plain View, so any widget carrying the line id passes the lookup without a narrowing
   * cast.
   */
  @NonNull
  public final View line;

  /**
   * Containers for the three numbered sets. Because they are typed as LinearLayoutCompat, the
   * views found under these ids must be of that class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat llBottomNavigationBar1;

  @NonNull
  public final LinearLayoutCompat llBottomNavigationBar2;

  @NonNull
  public final LinearLayoutCompat llBottomNavigationBar3;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  /**
   * Parameters arrive in the same order that bind looks them up, and pass straight into fields.
   * bind is the only caller, so adding a child needs changes both here and there.
   */
  private ViewBottomNavigationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon1, @NonNull AppCompatImageView ivIcon2,
      @NonNull AppCompatImageView ivIcon3, @NonNull View line,
      @NonNull LinearLayoutCompat llBottomNavigationBar1,
      @NonNull LinearLayoutCompat llBottomNavigationBar2,
      @NonNull LinearLayoutCompat llBottomNavigationBar3, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle3) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.line = line;
    this.llBottomNavigationBar1 = llBottomNavigationBar1;
    this.llBottomNavigationBar2 = llBottomNavigationBar2;
    this.llBottomNavigationBar3 = llBottomNavigationBar3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. Attaching, when requested, is done
    // afterwards with addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.view_bottom_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavigationBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, used in the error message below.
    int id;
    missingId: {
      // The order of these ten checks decides which id is reported. If iv_icon_2 and tv_title_3
      // are both missing, the block stops at iv_icon_2 and throws that name, and the later ids are
      // never checked.
      id = R.id.iv_icon_1;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      AppCompatImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom_navigation_bar_1;
      LinearLayoutCompat llBottomNavigationBar1 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigationBar1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_navigation_bar_2;
      LinearLayoutCompat llBottomNavigationBar2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigationBar2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_navigation_bar_3;
      LinearLayoutCompat llBottomNavigationBar3 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigationBar3 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // All ten views are present at this point; the cast fails if the root is not a
      // ConstraintLayout.
      return new ViewBottomNavigationBarBinding((ConstraintLayout) rootView, ivIcon1, ivIcon2,
          ivIcon3, line, llBottomNavigationBar1, llBottomNavigationBar2, llBottomNavigationBar3,
          tvTitle1, tvTitle2, tvTitle3);
    }
    // Only reached through a break, when id holds the last id assigned, which is the first one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
