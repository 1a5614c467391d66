/*
 * Binds the item_select_city_header layout: a LinearLayoutCompat root with a single required
 * RecyclerView child. inflate creates the views and calls bind, and bind can also wrap an existing
 * root. The binding exists only when that RecyclerView is found under the root.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

public final class ItemSelectCityHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvCityHot;

  private ItemSelectCityHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvCityHot) {
    this.rootView = rootView;
    this.rvCityHot = rvCityHot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach happens here even with a parent; the parent only supplies layout params, and
    // addView below attaches on request.
    View root = inflater.inflate(R.layout.item_select_city_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCityHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one child, the labeled block has one exit: if rv_city_hot is absent, id already holds
      // its value and the message names it.
      id = R.id.rv_city_hot;
      RecyclerView rvCityHot = ViewBindings.findChildViewById(rootView, id);
      if (rvCityHot == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed, matching the type getRoot
      // returns.
      return new ItemSelectCityHeaderBinding((LinearLayoutCompat) rootView, rvCityHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
