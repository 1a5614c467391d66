/*
 * Binds the activity_massagist_user_comment layout, whose root is a MultipleStatusLayout, to that
 * root, a RecyclerView and a ViewPager2. inflate creates the tree and passes it to bind. bind
 * casts the root for the status-layout field and then looks up two descendant IDs in order. It
 * returns the binding only if both are found; otherwise it throws naming the first missing one.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.MultipleStatusLayout;

public final class ActivityMassagistUserCommentBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  /**
   * Same object as rootView, because bind obtains it by casting the root rather than by an ID
   * search.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvCommentNumber;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind. It receives the root twice, once for rootView and
   * once for multipleStatusLayout.
   */
  private ActivityMassagistUserCommentBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull RecyclerView rvCommentNumber, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvCommentNumber = rvCommentNumber;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassagistUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassagistUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_massagist_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassagistUserCommentBinding bind(@NonNull View rootView) {
    // Breaks out to the error path on the first missing view.
    int id;
    missingId: {
      // Done before any lookup and without setting id, so a root of another type fails here with
      // ClassCastException, not with the missing-view message.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_comment_number;
      RecyclerView rvCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentNumber == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when rv_comment_number and view_pager were both found. If both are absent,
      // only rv_comment_number is reported.
      return new ActivityMassagistUserCommentBinding((MultipleStatusLayout) rootView,
          multipleStatusLayout, rvCommentNumber, viewPager);
    }
    // id holds the ID of the failed lookup, which getResourceName turns into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
