/*
 * Holds typed references to the address-list layout's button, status layout and list, found once
 * when the binding is made. inflate builds the views and hands the root to bind. bind looks up
 * each child by id in a fixed order, casts the root to LinearLayoutCompat and returns the holder.
 * Here multipleStatusLayout is a descendant found by id, not the root itself.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.MultipleStatusLayout;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnAddAddress;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvAddress;

  private ActivityAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnAddAddress, @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull RecyclerView rvAddress) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvAddress = rvAddress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params declared on the layout's root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      // Added here because the inflater was told not to attach; a null parent with attachToParent
      // true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several views are missing, and the
      // button is checked first.
      id = R.id.btn_add_address;
      AppCompatButton btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.multiple_status_layout;
      MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLayout == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat; any other root type throws ClassCastException.
      return new ActivityAddressBinding((LinearLayoutCompat) rootView, btnAddAddress,
          multipleStatusLayout, rvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
