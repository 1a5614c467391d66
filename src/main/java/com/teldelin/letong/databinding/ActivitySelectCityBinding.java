/*
 * Binds the views of the activity_select_city layout: a LinearLayoutCompat root and seventeen
 * required descendants, each exposed as a final public field. Callers either use inflate, which
 * inflates the layout and hands the root to bind, or call bind directly on a tree already inflated
 * from that layout. bind finds every child by id in a fixed order and builds the object only when
 * all of them are present. Otherwise it throws NullPointerException naming the first id it could
 * not find. getRoot returns the root that bind received.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.MultipleStatusLayout;

/**
 * Instances cannot change: every view reference is final and set once in the private constructor,
 * so an instance can only be obtained through inflate or bind.
 */
public final class ActivitySelectCityBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot; it is typed as LinearLayoutCompat
   * because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clSearchView;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivAddressIcon;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBadSymbol;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  /**
   * Typed as a plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayoutCompat llSearchCityView;

  /**
   * Found as a descendant by id like the other fields, not taken from the root.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvCityIndex;

  @NonNull
  public final RecyclerView rvSearchCity;

  @NonNull
  public final AppCompatTextView tvCurrentCity;

  @NonNull
  public final AppCompatTextView tvCurrentCityText;

  @NonNull
  public final AppCompatTextView tvSearchCityText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance passes through the null checks in bind; it stores its arguments as
   * given and does no checks of its own.
   */
  private ActivitySelectCityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clSearchView, @NonNull ConstraintLayout clTitleView,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivAddressIcon,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBadSymbol,
      @NonNull AppCompatImageView ivSearchIcon, @NonNull View line1,
      @NonNull LinearLayoutCompat llSearchCityView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvCityIndex, @NonNull RecyclerView rvSearchCity,
      @NonNull AppCompatTextView tvCurrentCity, @NonNull AppCompatTextView tvCurrentCityText,
      @NonNull AppCompatTextView tvSearchCityText, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clSearchView = clSearchView;
    this.clTitleView = clTitleView;
    this.etSearch = etSearch;
    this.ivAddressIcon = ivAddressIcon;
    this.ivBack = ivBack;
    this.ivBadSymbol = ivBadSymbol;
    this.ivSearchIcon = ivSearchIcon;
    this.line1 = line1;
    this.llSearchCityView = llSearchCityView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvCity = rvCity;
    this.rvCityIndex = rvCityIndex;
    this.rvSearchCity = rvSearchCity;
    this.tvCurrentCity = tvCurrentCity;
    this.tvCurrentCityText = tvCurrentCityText;
    this.tvSearchCityText = tvSearchCityText;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object that bind received, narrowed to LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout params are not generated from any parent.
   */
  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the inflater returns the
    // layout's own root for bind; a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws
    // NullPointerException; the view is added before bind runs, so a bind failure leaves it
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view but succeeds only when the root is a LinearLayoutCompat and all seventeen ids
   * exist beneath it; it inflates nothing itself.
   */
  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the one that failed;
    // if both iv_back and tv_title were missing, iv_back would be reported because it is checked
    // first.
    missingId: {
      id = R.id.cl_search_view;
      ConstraintLayout clSearchView = ViewBindings.findChildViewById(rootView, id);
      if (clSearchView == null) {
        break missingId;
      }

      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_address_icon;
      AppCompatImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bad_symbol;
      AppCompatImageView ivBadSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivBadSymbol == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_search_city_view;
      LinearLayoutCompat llSearchCityView = ViewBindings.findChildViewById(rootView, id);
      if (llSearchCityView == null) {
        break missingId;
      }

      id = R.id.multiple_status_layout;
      MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLayout == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_city_index;
      RecyclerView rvCityIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvCityIndex == null) {
        break missingId;
      }

      id = R.id.rv_search_city;
      RecyclerView rvSearchCity = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchCity == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      AppCompatTextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_current_city_text;
      AppCompatTextView tvCurrentCityText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCityText == null) {
        break missingId;
      }

      id = R.id.tv_search_city_text;
      AppCompatTextView tvSearchCityText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCityText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all seventeen lookups succeed, so a root that is not a
      // LinearLayoutCompat fails here with ClassCastException rather than the missing-view error.
      return new ActivitySelectCityBinding((LinearLayoutCompat) rootView, clSearchView, clTitleView,
          etSearch, ivAddressIcon, ivBack, ivBadSymbol, ivSearchIcon, line1, llSearchCityView,
          multipleStatusLayout, rvCity, rvCityIndex, rvSearchCity, tvCurrentCity, tvCurrentCityText,
          tvSearchCityText, tvTitle);
    }
    // getResourceName expands the numeric id into its full name of the form package:type/entry, so
    // a failed et_search lookup yields a name ending in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException whose message is the fixed prefix
    // followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
