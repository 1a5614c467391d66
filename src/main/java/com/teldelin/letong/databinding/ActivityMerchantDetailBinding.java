/*
 * Wraps the merchant detail screen's view tree so callers reach its views through typed final
 * fields instead of repeated id lookups. Either inflate overload builds the tree from the
 * activity_merchant_detail layout and passes it to bind. bind resolves every required view and
 * throws if any is absent, so a returned binding never holds a null field. The root is a
 * MultipleStatusLayout, and the public multipleStatusLayout field points to that same root object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.MultipleStatusLayout;
import com.teldelin.letong.widget.RoundImageView;

public final class ActivityMerchantDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind also stores in
   * multipleStatusLayout.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final ConstraintLayout clMerchantInfoView;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMerchantImage;

  @NonNull
  public final LinearLayoutCompat llBusinessLicenseView;

  /**
   * Not looked up by id: bind assigns the cast root here, so this field and getRoot refer to one
   * view.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RoundImageView rivMerchantImage;

  @NonNull
  public final RecyclerView rvMassagist;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvEnterMerchant;

  @NonNull
  public final AppCompatTextView tvFavorableRate;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  @NonNull
  public final AppCompatTextView tvOpenTime;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  /**
   * Private, so instances come only from bind, and only after every child lookup has returned
   * non-null.
   */
  private ActivityMerchantDetailBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull ConstraintLayout clMerchantInfoView, @NonNull ConstraintLayout clTitleView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivMerchantImage,
      @NonNull LinearLayoutCompat llBusinessLicenseView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RoundImageView rivMerchantImage,
      @NonNull RecyclerView rvMassagist, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvEnterMerchant, @NonNull AppCompatTextView tvFavorableRate,
      @NonNull AppCompatTextView tvMerchantName, @NonNull AppCompatTextView tvOpenTime,
      @NonNull AppCompatTextView tvOrderNumber) {
    this.rootView = rootView;
    this.clMerchantInfoView = clMerchantInfoView;
    this.clTitleView = clTitleView;
    this.ivBack = ivBack;
    this.ivMerchantImage = ivMerchantImage;
    this.llBusinessLicenseView = llBusinessLicenseView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rivMerchantImage = rivMerchantImage;
    this.rvMassagist = rvMassagist;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEnterMerchant = tvEnterMerchant;
    this.tvFavorableRate = tvFavorableRate;
    this.tvMerchantName = tvMerchantName;
    this.tvOpenTime = tvOpenTime;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still supplies layout params
    // for the root. When attachToParent is true, the addView call below needs a non-null parent,
    // or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_merchant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still holding
    // the missing view's id. Only reaching the return means that all lookups succeeded. Lookups
    // run in a fixed order, so when several views are missing, the first one in that order is the
    // one reported.
    missingId: {
      id = R.id.cl_merchant_info_view;
      ConstraintLayout clMerchantInfoView = ViewBindings.findChildViewById(rootView, id);
      if (clMerchantInfoView == null) {
        break missingId;
      }

      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_merchant_image;
      AppCompatImageView ivMerchantImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantImage == null) {
        break missingId;
      }

      id = R.id.ll_business_license_view;
      LinearLayoutCompat llBusinessLicenseView = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessLicenseView == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of another type fails here with a
      // ClassCastException, but only after the five lookups above have succeeded.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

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

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_enter_merchant;
      AppCompatTextView tvEnterMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterMerchant == null) {
        break missingId;
      }

      id = R.id.tv_favorable_rate;
      AppCompatTextView tvFavorableRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorableRate == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      AppCompatTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      AppCompatTextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // The root is cast again for the private root field, so rootView and multipleStatusLayout
      // end up as the same instance.
      return new ActivityMerchantDetailBinding((MultipleStatusLayout) rootView, clMerchantInfoView,
          clTitleView, ivBack, ivMerchantImage, llBusinessLicenseView, multipleStatusLayout,
          rivMerchantImage, rvMassagist, swipeRefreshLayout, tvEnterMerchant, tvFavorableRate,
          tvMerchantName, tvOpenTime, tvOrderNumber);
    }
    // Worked example: if tv_favorable_rate is absent, id still holds R.id.tv_favorable_rate.
    // getResourceName turns it into the package:id/tv_favorable_rate form, and the exception
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
