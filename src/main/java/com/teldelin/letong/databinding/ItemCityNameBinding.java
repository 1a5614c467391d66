/*
 * Binds the item_city_name layout, a city name text and a no-search-result text under a
 * ConstraintLayout root, to typed fields. The inflate overloads build the tree and pass it to
 * bind. bind finds both text views by id and wraps them with the root, throwing if either is
 * absent.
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

public final class ItemCityNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCityName;

  @NonNull
  public final AppCompatTextView tvNoSearchResult;

  private ItemCityNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCityName, @NonNull AppCompatTextView tvNoSearchResult) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
    this.tvNoSearchResult = tvNoSearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to inflate; attaching happens by hand below. Because of this,
    // inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_city_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_city_name;
      AppCompatTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // Both text views are required. A layout that holds tv_city_name but not tv_no_search_result
      // fails here, and the message names tv_no_search_result.
      id = R.id.tv_no_search_result;
      AppCompatTextView tvNoSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearchResult == null) {
        break missingId;
      }

      return new ItemCityNameBinding((ConstraintLayout) rootView, tvCityName, tvNoSearchResult);
    }
    // Resolves the failing id to its resource name and ends bind with a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
