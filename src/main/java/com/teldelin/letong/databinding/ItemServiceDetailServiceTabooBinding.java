/*
 * Gives typed access to the item_service_detail_service_taboo layout: its LinearLayoutCompat root
 * and the single text view tvTaboo. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up tvTaboo once and either returns a binding holding both references or
 * throws, so callers never hold a binding with a null field.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

public final class ItemServiceDetailServiceTabooBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTaboo;

  private ItemServiceDetailServiceTabooBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTaboo) {
    this.rootView = rootView;
    this.tvTaboo = tvTaboo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailServiceTabooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailServiceTabooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the returned view is the layout's own root, which
    // bind can cast, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_service_detail_service_taboo, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailServiceTabooBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_taboo;
      AppCompatTextView tvTaboo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaboo == null) {
        break missingId;
      }

      return new ItemServiceDetailServiceTabooBinding((LinearLayoutCompat) rootView, tvTaboo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
