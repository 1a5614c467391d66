/*
 * Binds one merchant-shop list item: inflates item_merchant_shop, or takes an existing root, and
 * looks up its image, nested RecyclerView and two text views by id, so callers use typed public
 * fields instead of repeated findViewById calls. Both inflate overloads end in bind, which either
 * returns a fully populated instance or throws; a partly bound instance is never created.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.RoundImageView;

/**
 * 商铺项视图绑定。
 */
public final class ItemMerchantShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView rivMerchantImage;

  @NonNull
  public final RecyclerView rvMassagist;

  @NonNull
  public final AppCompatTextView tvMerchantFavorableRate;

  @NonNull
  public final AppCompatTextView tvMerchantName;

    private ItemMerchantShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView rivMerchantImage, @NonNull RecyclerView rvMassagist,
      @NonNull AppCompatTextView tvMerchantFavorableRate,
      @NonNull AppCompatTextView tvMerchantName) {
    this.rootView = rootView;
    this.rivMerchantImage = rivMerchantImage;
    this.rvMassagist = rvMassagist;
    this.tvMerchantFavorableRate = tvMerchantFavorableRate;
    this.tvMerchantName = tvMerchantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type without adding the root to it; attaching happens separately below. When
    // parent is null, the root's layout_* attributes are dropped.
    View root = inflater.inflate(R.layout.item_merchant_shop, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantShopBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id at the first view that was not
    // found. Views are checked in the order listed.
    missingId: {
      id = R.id.riv_merchant_image;
      RoundImageView rivMerchantImage = ViewBindings.findChildViewById(rootView, id);
      if (rivMerchantImage == null) {
        break missingId;
      }

      id = R.id.rv_massagist;
      RecyclerView rvMassagist = ViewBindings.findChildViewById(rootView, id);
      if (rvMassagist == null) {
        break missingId;
      }

      id = R.id.tv_merchant_favorable_rate;
      AppCompatTextView tvMerchantFavorableRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantFavorableRate == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      AppCompatTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemMerchantShopBinding((ConstraintLayout) rootView, rivMerchantImage, rvMassagist,
          tvMerchantFavorableRate, tvMerchantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
