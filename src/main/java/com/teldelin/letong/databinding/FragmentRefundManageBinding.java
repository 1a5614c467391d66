/*
 * Binds the fragment_refund_manage layout, whose root is a SwipeRefreshLayout, to a
 * MultipleStatusLayout and a refund list RecyclerView. The inflate overloads build the layout and
 * call bind. bind looks up those two children by ID and reuses the root as the swipe-refresh
 * field, throwing a NullPointerException with the ID's resource name if either child is absent.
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

public final class FragmentRefundManageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvRefundManage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentRefundManageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvRefundManage,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvRefundManage = rvRefundManage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_refund_manage, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundManageBinding bind(@NonNull View rootView) {
    int id;
    // The order is multiple_status_layout, then rv_refund_manage; if both are missing, the message
    // names only multiple_status_layout.
    missingId: {
      id = R.id.multiple_status_layout;
      MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLayout == null) {
        break missingId;
      }

      id = R.id.rv_refund_manage;
      RecyclerView rvRefundManage = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundManage == null) {
        break missingId;
      }

      // The root doubles as the swipe-refresh view, so this field and getRoot() refer to one
      // object; a root of another class fails this cast with ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentRefundManageBinding((SwipeRefreshLayout) rootView, multipleStatusLayout,
          rvRefundManage, swipeRefreshLayout);
    }
    // getResourceName gives the full name such as com.teldelin.letong:id/rv_refund_manage, which
    // is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
