/*
 * Binds the item_city_letter_index layout, a text view and a plain background View under a
 * ConstraintLayout root, to typed fields. inflate builds the tree, and bind resolves both children
 * by id before the private constructor stores them.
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

public final class ItemCityLetterIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCityIndex;

  /**
   * Typed as a plain View, so bind accepts a view of any class with id view_bg.
   */
  @NonNull
  public final View viewBg;

  private ItemCityLetterIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCityIndex, @NonNull View viewBg) {
    this.rootView = rootView;
    this.tvCityIndex = tvCityIndex;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityLetterIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityLetterIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if any, supplies layout params. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_city_letter_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityLetterIndexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_city_index;
      AppCompatTextView tvCityIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCityIndex == null) {
        break missingId;
      }

      // Checked after tv_city_index, so if both are missing only tv_city_index is named.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemCityLetterIndexBinding((ConstraintLayout) rootView, tvCityIndex, viewBg);
    }
    // id holds whichever lookup failed, and it is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
