/*
 * Wraps the activity_take_order_safeguard layout, whose root is a MultipleStatusLayout holding one
 * RecyclerView, in an object with typed references. Either inflate overload builds the view tree
 * and hands it to bind, and bind can also be called directly on a root inflated elsewhere. bind
 * resolves the child once and builds the instance, so callers get either a complete binding or a
 * NullPointerException that names the missing resource.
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

import com.teldelin.letong.R;
import com.teldelin.letong.widget.MultipleStatusLayout;

public final class ActivityTakeOrderSafeguardBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child, so no separate view with this name has to exist.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvTakeOrderSafeguard;

  private ActivityTakeOrderSafeguardBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull RecyclerView rvTakeOrderSafeguard) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvTakeOrderSafeguard = rvTakeOrderSafeguard;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeOrderSafeguardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeOrderSafeguardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and attaching is done below only on request. A
    // non-null parent still lets the inflater give the root layout params, but attachToParent true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_take_order_safeguard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeOrderSafeguardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by that id.
    MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

    // The root was already cast above, so a root of the wrong type throws ClassCastException
    // before any id is checked.
    int id;
    missingId: {
      id = R.id.rv_take_order_safeguard;
      RecyclerView rvTakeOrderSafeguard = ViewBindings.findChildViewById(rootView, id);
      if (rvTakeOrderSafeguard == null) {
        break missingId;
      }

      return new ActivityTakeOrderSafeguardBinding((MultipleStatusLayout) rootView,
          multipleStatusLayout, rvTakeOrderSafeguard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
