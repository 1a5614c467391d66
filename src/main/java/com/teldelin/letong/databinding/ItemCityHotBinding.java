/*
 * Binds the item_city_hot layout, a ConstraintLayout root with one text view, to typed fields.
 * inflate builds the tree, and bind checks for tv_city_hot before wrapping the root and the text.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

public final class ItemCityHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCityHot;

  private ItemCityHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCityHot) {
    this.rootView = rootView;
    this.tvCityHot = tvCityHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only sets layout params. With attachToParent true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_city_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityHotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Set before the lookup so that, on break, the code after the block reports this id.
      id = R.id.tv_city_hot;
      AppCompatTextView tvCityHot = ViewBindings.findChildViewById(rootView, id);
      if (tvCityHot == null) {
        break missingId;
      }

      // The single lookup succeeded. The root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ItemCityHotBinding((ConstraintLayout) rootView, tvCityHot);
    }
    // Builds the failure message from the id's resource name and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
