/*
 * Binds the item_city_index layout, one text view under a ConstraintLayout root, to typed fields.
 * The inflate overloads create the tree and defer to bind, which finds tv_city_index and wraps it
 * with the root.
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

public final class ItemCityIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCityIndex;

  private ItemCityIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCityIndex) {
    this.rootView = rootView;
    this.tvCityIndex = tvCityIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; addView below attaches the root
    // when asked.
    View root = inflater.inflate(R.layout.item_city_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityIndexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_city_index;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      AppCompatTextView tvCityIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCityIndex == null) {
        break missingId;
      }

      // tvCityIndex is non-null here. The root is cast to ConstraintLayout and throws
      // ClassCastException if it is another type.
      return new ItemCityIndexBinding((ConstraintLayout) rootView, tvCityIndex);
    }
    // Only tv_city_index can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
