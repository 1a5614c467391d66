/*
 * Binds the merchant shop layout, whose root is a SwipeRefreshLayout, to typed fields: that root,
 * a MultipleStatusLayout and the RecyclerView rvMerchantShop. The inflate overloads build the tree
 * and delegate to bind. bind looks up the two child views by id and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class ActivityMerchantShopBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvMerchantShop;

  /**
   * Same object as the root returned by getRoot; bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityMerchantShopBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvMerchantShop,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvMerchantShop = rvMerchantShop;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches directly; attaching happens through addView only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked before rv_merchant_shop, so if both are missing the error names
      // multiple_status_layout.
      id = R.id.multiple_status_layout;
      MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLayout == null) {
        break missingId;
      }

      id = R.id.rv_merchant_shop;
      RecyclerView rvMerchantShop = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantShop == null) {
        break missingId;
      }

      // If the inflated root is not a SwipeRefreshLayout, this cast throws a ClassCastException,
      // after both lookups have passed.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new ActivityMerchantShopBinding((SwipeRefreshLayout) rootView, multipleStatusLayout,
          rvMerchantShop, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
