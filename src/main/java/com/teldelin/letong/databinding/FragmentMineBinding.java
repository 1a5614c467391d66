/*
 * Binds the fragment_mine layout's views to typed fields, so callers reach them without repeated
 * ID lookups. Either inflate overload builds the layout and hands its root to bind. bind looks up
 * every required child by ID in a fixed order and passes them all to the private constructor, so a
 * binding exists only once every view has been found. A missing view stops construction with a
 * NullPointerException naming its ID. All fields are final and set once, so a binding stays tied
 * to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.teldelin.letong.R;
import com.teldelin.letong.widget.RoundImageView;
import com.teldelin.letong.widget.VpSwipeRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as ConstraintLayout because bind casts the
   * incoming root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LinearLayoutCompat llBrowsingHistoryView;

  @NonNull
  public final LinearLayoutCompat llHotMassagistView;

  @NonNull
  public final LinearLayoutCompat llUserInfoView;

  @NonNull
  public final RoundImageView rivUserAvatar;

  @NonNull
  public final RecyclerView rvBrowsingHistoryMassagist;

  @NonNull
  public final RecyclerView rvCommonUseTools;

  @NonNull
  public final RecyclerView rvHotMassagist;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvUserLoginTextTips;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself does no checks and only stores the references.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView ivSetting,
      @NonNull LinearLayoutCompat llBrowsingHistoryView,
      @NonNull LinearLayoutCompat llHotMassagistView, @NonNull LinearLayoutCompat llUserInfoView,
      @NonNull RoundImageView rivUserAvatar, @NonNull RecyclerView rvBrowsingHistoryMassagist,
      @NonNull RecyclerView rvCommonUseTools, @NonNull RecyclerView rvHotMassagist,
      @NonNull VpSwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvUserLoginTextTips, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivSetting = ivSetting;
    this.llBrowsingHistoryView = llBrowsingHistoryView;
    this.llHotMassagistView = llHotMassagistView;
    this.llUserInfoView = llUserInfoView;
    this.rivUserAvatar = rivUserAvatar;
    this.rvBrowsingHistoryMassagist = rvBrowsingHistoryMassagist;
    this.rvCommonUseTools = rvCommonUseTools;
    this.rvHotMassagist = rvHotMassagist;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvUserLoginTextTips = tvUserLoginTextTips;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always telling the inflater not to attach lets it build layout params
    // suited to parent; attachment, if wanted, is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so if a lookup fails the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the first view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; the return
    // inside it runs only when all twelve lookups succeed.
    missingId: {
      id = R.id.app_bar_layout;
      // The result type is inferred from the variable, so a view with this ID but another class
      // fails here with a ClassCastException rather than yielding null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_browsing_history_view;
      LinearLayoutCompat llBrowsingHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (llBrowsingHistoryView == null) {
        break missingId;
      }

      id = R.id.ll_hot_massagist_view;
      LinearLayoutCompat llHotMassagistView = ViewBindings.findChildViewById(rootView, id);
      if (llHotMassagistView == null) {
        break missingId;
      }

      id = R.id.ll_user_info_view;
      LinearLayoutCompat llUserInfoView = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoView == null) {
        break missingId;
      }

      id = R.id.riv_user_avatar;
      RoundImageView rivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivUserAvatar == null) {
        break missingId;
      }

      id = R.id.rv_browsing_history_massagist;
      RecyclerView rvBrowsingHistoryMassagist = ViewBindings.findChildViewById(rootView, id);
      if (rvBrowsingHistoryMassagist == null) {
        break missingId;
      }

      id = R.id.rv_common_use_tools;
      RecyclerView rvCommonUseTools = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonUseTools == null) {
        break missingId;
      }

      id = R.id.rv_hot_massagist;
      RecyclerView rvHotMassagist = ViewBindings.findChildViewById(rootView, id);
      if (rvHotMassagist == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      VpSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_user_login_text_tips;
      AppCompatTextView tvUserLoginTextTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLoginTextTips == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // a ClassCastException here.
      return new FragmentMineBinding((ConstraintLayout) rootView, appBarLayout, ivSetting,
          llBrowsingHistoryView, llHotMassagistView, llUserInfoView, rivUserAvatar,
          rvBrowsingHistoryMassagist, rvCommonUseTools, rvHotMassagist, swipeRefreshLayout,
          tvUserLoginTextTips, tvUserName);
    }
    // Turns the numeric ID into its full resource name, for example
    // com.teldelin.letong:id/tv_user_name when only the last lookup failed, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
