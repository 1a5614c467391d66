/*
 * Binds the fragment_complaint_manage layout, whose root is a SwipeRefreshLayout wrapping a status
 * layout and a RecyclerView. inflate creates the views and passes the root to bind. bind finds the
 * two children by id and reuses the root as the swipeRefreshLayout field, so rootView and
 * swipeRefreshLayout are the same object. A missing child stops bind with a NullPointerException
 * naming it.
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
import com.teldelin.letong.widget.MultipleStatusLayout;

public final class FragmentComplaintManageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvCommentManage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentComplaintManageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvCommentManage,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvCommentManage = rvCommentManage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; attaching is done by the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_complaint_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order sets which id is reported: multiple_status_layout is checked before
      // rv_comment_manage.
      id = R.id.multiple_status_layout;
      MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment_manage;
      RecyclerView rvCommentManage = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentManage == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so bind throws ClassCastException if the view
      // passed in is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentComplaintManageBinding((SwipeRefreshLayout) rootView, multipleStatusLayout,
          rvCommentManage, swipeRefreshLayout);
    }
    // Example: if rv_comment_manage is absent, id holds R.id.rv_comment_manage here, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
