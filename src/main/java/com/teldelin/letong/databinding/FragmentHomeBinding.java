/*
 * Wraps one view tree inflated from fragment_home and gives typed references to thirty of its
 * descendant views plus the root, so callers use fields instead of repeated id lookups. Either
 * inflate overload builds the tree and passes it to bind; a caller that already has the tree can
 * call bind directly. bind looks up each id in a fixed order and throws at the first one that is
 * absent. Otherwise it casts the root to ConstraintLayout and passes all thirty-one views to the
 * private constructor. The object holds only final references, so the views it exposes never
 * change after construction.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.teldelin.letong.R;
import com.teldelin.letong.widget.VpSwipeRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view passed to bind, after a cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerGoldMedalMassagistMultiple;

  @NonNull
  public final Banner bannerGoldMedalMassagistTwo;

  /**
   * Declared as plain View, so bind accepts whatever view class sits under banner_loading_view,
   * and callers must cast to use more than View methods.
   */
  @NonNull
  public final View bannerLoadingView;

  @NonNull
  public final AppCompatButton btnAddress;

  @NonNull
  public final ConstraintLayout clGoldMedalMassagistView;

  @NonNull
  public final ConstraintLayout clLocationAddressView;

  @NonNull
  public final ConstraintLayout clOpenLocationTipsView;

  @NonNull
  public final ConstraintLayout clSearchContactView;

  @NonNull
  public final ConstraintLayout clSearchView;

  @NonNull
  public final ConstraintLayout clTagView;

  @NonNull
  public final AppCompatImageView ivBadSymbol;

  @NonNull
  public final AppCompatImageView ivContactUs;

  @NonNull
  public final AppCompatImageView ivHeartIcon;

  @NonNull
  public final AppCompatImageView ivLocationArrows;

  @NonNull
  public final AppCompatImageView ivLocationIcon;

  @NonNull
  public final LinearLayoutCompat llGoldMedalMassagistSeeMoreView;

  @NonNull
  public final LinearLayoutCompat llTabLayoutView;

  @NonNull
  public final RecyclerView rvHomeIcon;

  /**
   * Found by id like the other descendants; it is not the root of this tree.
   */
  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvGoOpen;

  @NonNull
  public final AppCompatTextView tvLocationAddress;

  @NonNull
  public final AppCompatTextView tvLocationOpenTips1;

  @NonNull
  public final AppCompatTextView tvTagText1;

  @NonNull
  public final AppCompatTextView tvTagText2;

  @NonNull
  public final AppCompatTextView tvTagText3;

  @NonNull
  public final AppCompatTextView tvTagText4;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all thirty
   * lookups returned non-null views. Arguments must follow the parameter order exactly: the root
   * and six other ConstraintLayouts, three Banners, five image views and seven text views share
   * types, so a swapped argument would still compile but wire a field to the wrong view.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Banner banner, @NonNull Banner bannerGoldMedalMassagistMultiple,
      @NonNull Banner bannerGoldMedalMassagistTwo, @NonNull View bannerLoadingView,
      @NonNull AppCompatButton btnAddress, @NonNull ConstraintLayout clGoldMedalMassagistView,
      @NonNull ConstraintLayout clLocationAddressView,
      @NonNull ConstraintLayout clOpenLocationTipsView,
      @NonNull ConstraintLayout clSearchContactView, @NonNull ConstraintLayout clSearchView,
      @NonNull ConstraintLayout clTagView, @NonNull AppCompatImageView ivBadSymbol,
      @NonNull AppCompatImageView ivContactUs, @NonNull AppCompatImageView ivHeartIcon,
      @NonNull AppCompatImageView ivLocationArrows, @NonNull AppCompatImageView ivLocationIcon,
      @NonNull LinearLayoutCompat llGoldMedalMassagistSeeMoreView,
      @NonNull LinearLayoutCompat llTabLayoutView, @NonNull RecyclerView rvHomeIcon,
      @NonNull VpSwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvGoOpen, @NonNull AppCompatTextView tvLocationAddress,
      @NonNull AppCompatTextView tvLocationOpenTips1, @NonNull AppCompatTextView tvTagText1,
      @NonNull AppCompatTextView tvTagText2, @NonNull AppCompatTextView tvTagText3,
      @NonNull AppCompatTextView tvTagText4, @NonNull ViewPager2 viewPager) {
    // Every field assigned here is final, so the binding stays tied to this one view tree.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bannerGoldMedalMassagistMultiple = bannerGoldMedalMassagistMultiple;
    this.bannerGoldMedalMassagistTwo = bannerGoldMedalMassagistTwo;
    this.bannerLoadingView = bannerLoadingView;
    this.btnAddress = btnAddress;
    this.clGoldMedalMassagistView = clGoldMedalMassagistView;
    this.clLocationAddressView = clLocationAddressView;
    this.clOpenLocationTipsView = clOpenLocationTipsView;
    this.clSearchContactView = clSearchContactView;
    this.clSearchView = clSearchView;
    this.clTagView = clTagView;
    this.ivBadSymbol = ivBadSymbol;
    this.ivContactUs = ivContactUs;
    this.ivHeartIcon = ivHeartIcon;
    this.ivLocationArrows = ivLocationArrows;
    this.ivLocationIcon = ivLocationIcon;
    this.llGoldMedalMassagistSeeMoreView = llGoldMedalMassagistSeeMoreView;
    this.llTabLayoutView = llTabLayoutView;
    this.rvHomeIcon = rvHomeIcon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvGoOpen = tvGoOpen;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationOpenTips1 = tvLocationOpenTips1;
    this.tvTagText1 = tvTagText1;
    this.tvTagText2 = tvTagText2;
    this.tvTagText3 = tvTagText3;
    this.tvTagText4 = tvTagText4;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, the root handed to bind, without looking anything
    // up again.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes get no parent LayoutParams
    // and the tree is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view; when false, parent may be null and only informs layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than the parent, and that
    // root is what bind needs; a non-null parent still lets the inflater build matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the tree is already attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from fragment_home; rootView must be a ConstraintLayout with
   * all thirty ids beneath it, or this throws.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // Each id is stored before its lookup, so at a break it names the view just tried; the block's
    // only normal exit is the return, so reaching the code after it always means a lookup failed.
    missingId: {
      id = R.id.app_bar_layout;
      // A null result means nothing under rootView carries the id; a view that has the id but the
      // wrong class is not caught here, because the generic result is cast on assignment and
      // throws ClassCastException instead.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_gold_medal_massagist_multiple;
      Banner bannerGoldMedalMassagistMultiple = ViewBindings.findChildViewById(rootView, id);
      if (bannerGoldMedalMassagistMultiple == null) {
        break missingId;
      }

      id = R.id.banner_gold_medal_massagist_two;
      Banner bannerGoldMedalMassagistTwo = ViewBindings.findChildViewById(rootView, id);
      if (bannerGoldMedalMassagistTwo == null) {
        break missingId;
      }

      id = R.id.banner_loading_view;
      // Typed as View, so this check can fail only because the view is absent, never because of
      // the kind of view found.
      View bannerLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (bannerLoadingView == null) {
        break missingId;
      }

      id = R.id.btn_address;
      AppCompatButton btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.cl_gold_medal_massagist_view;
      ConstraintLayout clGoldMedalMassagistView = ViewBindings.findChildViewById(rootView, id);
      if (clGoldMedalMassagistView == null) {
        break missingId;
      }

      id = R.id.cl_location_address_view;
      ConstraintLayout clLocationAddressView = ViewBindings.findChildViewById(rootView, id);
      if (clLocationAddressView == null) {
        break missingId;
      }

      id = R.id.cl_open_location_tips_view;
      ConstraintLayout clOpenLocationTipsView = ViewBindings.findChildViewById(rootView, id);
      if (clOpenLocationTipsView == null) {
        break missingId;
      }

      id = R.id.cl_search_contact_view;
      ConstraintLayout clSearchContactView = ViewBindings.findChildViewById(rootView, id);
      if (clSearchContactView == null) {
        break missingId;
      }

      id = R.id.cl_search_view;
      ConstraintLayout clSearchView = ViewBindings.findChildViewById(rootView, id);
      if (clSearchView == null) {
        break missingId;
      }

      id = R.id.cl_tag_view;
      ConstraintLayout clTagView = ViewBindings.findChildViewById(rootView, id);
      if (clTagView == null) {
        break missingId;
      }

      id = R.id.iv_bad_symbol;
      AppCompatImageView ivBadSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivBadSymbol == null) {
        break missingId;
      }

      id = R.id.iv_contact_us;
      AppCompatImageView ivContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUs == null) {
        break missingId;
      }

      id = R.id.iv_heart_icon;
      AppCompatImageView ivHeartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartIcon == null) {
        break missingId;
      }

      id = R.id.iv_location_arrows;
      AppCompatImageView ivLocationArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationArrows == null) {
        break missingId;
      }

      id = R.id.iv_location_icon;
      AppCompatImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.ll_gold_medal_massagist_see_more_view;
      LinearLayoutCompat llGoldMedalMassagistSeeMoreView = ViewBindings.findChildViewById(rootView, id);
      if (llGoldMedalMassagistSeeMoreView == null) {
        break missingId;
      }

      id = R.id.ll_tab_layout_view;
      LinearLayoutCompat llTabLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayoutView == null) {
        break missingId;
      }

      id = R.id.rv_home_icon;
      RecyclerView rvHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeIcon == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      VpSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // If the layout lacked both tab_layout and view_pager, every lookup through
      // swipe_refresh_layout would succeed and the break would happen here, so only tab_layout
      // would be reported and view_pager would never be searched for.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_go_open;
      AppCompatTextView tvGoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOpen == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      AppCompatTextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_open_tips_1;
      AppCompatTextView tvLocationOpenTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationOpenTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_text_1;
      AppCompatTextView tvTagText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagText1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_text_2;
      AppCompatTextView tvTagText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagText2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_text_3;
      AppCompatTextView tvTagText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagText3 == null) {
        break missingId;
      }

      id = R.id.tv_tag_text_4;
      AppCompatTextView tvTagText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagText4 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all thirty lookups succeed, so a root of another class passes
      // every check above and then fails here with ClassCastException instead of the missing-view
      // message.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appBarLayout, banner,
          bannerGoldMedalMassagistMultiple, bannerGoldMedalMassagistTwo, bannerLoadingView,
          btnAddress, clGoldMedalMassagistView, clLocationAddressView, clOpenLocationTipsView,
          clSearchContactView, clSearchView, clTagView, ivBadSymbol, ivContactUs, ivHeartIcon,
          ivLocationArrows, ivLocationIcon, llGoldMedalMassagistSeeMoreView, llTabLayoutView,
          rvHomeIcon, swipeRefreshLayout, tabLayout, tvGoOpen, tvLocationAddress,
          tvLocationOpenTips1, tvTagText1, tvTagText2, tvTagText3, tvTagText4, viewPager);
    }
    // getResourceName returns the full package:type/entry form, so a missing tab_layout gives a
    // message ending in ":id/tab_layout" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, matching the null lookup that caused the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
