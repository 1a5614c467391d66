/*
 * Binds one massagist card inside a merchant shop item: inflates item_merchant_shop_massagist into
 * a CardView root and exposes the bottom background image, the see-more container, the avatar and
 * the distance text as typed fields. inflate delegates to bind, which resolves all four views or
 * throws, so every field is set whenever construction succeeds.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.RoundImageView;

/**
 * 商铺按摩师项视图绑定。
 */
public final class ItemMerchantShopMassagistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivBottomBg;

  @NonNull
  public final LinearLayoutCompat llSeeMore;

  @NonNull
  public final RoundImageView rivMassagistAvatar;

  @NonNull
  public final AppCompatTextView tvMassagistDistance;

    private ItemMerchantShopMassagistBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivBottomBg, @NonNull LinearLayoutCompat llSeeMore,
      @NonNull RoundImageView rivMassagistAvatar,
      @NonNull AppCompatTextView tvMassagistDistance) {
    this.rootView = rootView;
    this.ivBottomBg = ivBottomBg;
    this.llSeeMore = llSeeMore;
    this.rivMassagistAvatar = rivMassagistAvatar;
    this.tvMassagistDistance = tvMassagistDistance;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantShopMassagistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the card's root element are not applied at
    // inflation; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantShopMassagistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false. When attachToParent is true, the root is added
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_merchant_shop_massagist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantShopMassagistBinding bind(@NonNull View rootView) {
    int id;
    // missingId names both this block label and the later String; labels live in their own
    // namespace, so the two do not clash.
    missingId: {
      id = R.id.iv_bottom_bg;
      AppCompatImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.ll_see_more;
      LinearLayoutCompat llSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (llSeeMore == null) {
        break missingId;
      }

      id = R.id.riv_massagist_avatar;
      RoundImageView rivMassagistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivMassagistAvatar == null) {
        break missingId;
      }

      id = R.id.tv_massagist_distance;
      AppCompatTextView tvMassagistDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistDistance == null) {
        break missingId;
      }

      return new ItemMerchantShopMassagistBinding((CardView) rootView, ivBottomBg, llSeeMore,
          rivMassagistAvatar, tvMassagistDistance);
    }
    // Turns the failing int id into its full resource name, for example a name ending in
    // id/ll_see_more when that view is absent, so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
