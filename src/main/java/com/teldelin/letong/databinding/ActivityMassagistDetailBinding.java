/*
 * Binds the activity_massagist_detail layout, whose root is a MultipleStatusLayout, to 29 typed
 * public view fields plus that root. inflate builds the tree from the layout resource and hands it
 * to bind. bind walks 28 child IDs in a fixed order and casts the root itself for the one field
 * that names the root. It constructs the binding only after every lookup succeeds. The first
 * absent ID stops the walk and its resource name goes into a NullPointerException, so a caller
 * never receives a binding with a null field.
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

import com.teldelin.letong.R;
import com.teldelin.letong.widget.MultipleStatusLayout;
import com.youth.banner.Banner;

public final class ActivityMassagistDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind supplies the same object here that it also
   * stores in multipleStatusLayout.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  /**
   * The generic lookup in bind casts to Banner at the assignment, so a banner_photo view of
   * another class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Banner bannerPhoto;

  @NonNull
  public final ConstraintLayout clCommentView;

  @NonNull
  public final ConstraintLayout clMassagistInfoView;

  @NonNull
  public final ConstraintLayout clMassagistPhotoView;

  @NonNull
  public final ConstraintLayout clServiceView;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final ConstraintLayout clUnfollowView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCommentArrows;

  @NonNull
  public final AppCompatImageView ivMassagistSex;

  @NonNull
  public final LinearLayoutCompat llInfoView;

  @NonNull
  public final LinearLayoutCompat llMerchantView;

  @NonNull
  public final LinearLayoutCompat llOrderNoticeView;

  /**
   * Not a descendant lookup: bind fills this by casting the root, because findChildViewById
   * searches only beneath the root and never returns the root view itself.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvServiceProject;

  @NonNull
  public final AppCompatTextView tvCommentNumber;

  @NonNull
  public final AppCompatTextView tvCommentScore;

  @NonNull
  public final AppCompatTextView tvFollowed;

  @NonNull
  public final AppCompatTextView tvMassagistDaytimeFareType;

  @NonNull
  public final AppCompatTextView tvMassagistDistance;

  @NonNull
  public final AppCompatTextView tvMassagistExperience;

  @NonNull
  public final AppCompatTextView tvMassagistIntro;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvMerchant;

  @NonNull
  public final AppCompatTextView tvNoService;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvQualityCertification;

  @NonNull
  public final AppCompatTextView tvServiceProjectText;

  @NonNull
  public final AppCompatTextView tvUserEvaluateText;

  /**
   * Private, so an instance exists only after bind has checked every argument non-null. Parameters
   * follow field order, and bind passes the root twice: as rootView and again as
   * multipleStatusLayout.
   */
  private ActivityMassagistDetailBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull Banner bannerPhoto, @NonNull ConstraintLayout clCommentView,
      @NonNull ConstraintLayout clMassagistInfoView,
      @NonNull ConstraintLayout clMassagistPhotoView, @NonNull ConstraintLayout clServiceView,
      @NonNull ConstraintLayout clTitleView, @NonNull ConstraintLayout clUnfollowView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCommentArrows,
      @NonNull AppCompatImageView ivMassagistSex, @NonNull LinearLayoutCompat llInfoView,
      @NonNull LinearLayoutCompat llMerchantView, @NonNull LinearLayoutCompat llOrderNoticeView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvServiceProject,
      @NonNull AppCompatTextView tvCommentNumber, @NonNull AppCompatTextView tvCommentScore,
      @NonNull AppCompatTextView tvFollowed,
      @NonNull AppCompatTextView tvMassagistDaytimeFareType,
      @NonNull AppCompatTextView tvMassagistDistance,
      @NonNull AppCompatTextView tvMassagistExperience,
      @NonNull AppCompatTextView tvMassagistIntro, @NonNull AppCompatTextView tvMassagistName,
      @NonNull AppCompatTextView tvMerchant, @NonNull AppCompatTextView tvNoService,
      @NonNull AppCompatTextView tvOrderNumber,
      @NonNull AppCompatTextView tvQualityCertification,
      @NonNull AppCompatTextView tvServiceProjectText,
      @NonNull AppCompatTextView tvUserEvaluateText) {
    this.rootView = rootView;
    this.bannerPhoto = bannerPhoto;
    this.clCommentView = clCommentView;
    this.clMassagistInfoView = clMassagistInfoView;
    this.clMassagistPhotoView = clMassagistPhotoView;
    this.clServiceView = clServiceView;
    this.clTitleView = clTitleView;
    this.clUnfollowView = clUnfollowView;
    this.ivBack = ivBack;
    this.ivCommentArrows = ivCommentArrows;
    this.ivMassagistSex = ivMassagistSex;
    this.llInfoView = llInfoView;
    this.llMerchantView = llMerchantView;
    this.llOrderNoticeView = llOrderNoticeView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvServiceProject = rvServiceProject;
    this.tvCommentNumber = tvCommentNumber;
    this.tvCommentScore = tvCommentScore;
    this.tvFollowed = tvFollowed;
    this.tvMassagistDaytimeFareType = tvMassagistDaytimeFareType;
    this.tvMassagistDistance = tvMassagistDistance;
    this.tvMassagistExperience = tvMassagistExperience;
    this.tvMassagistIntro = tvMassagistIntro;
    this.tvMassagistName = tvMassagistName;
    this.tvMerchant = tvMerchant;
    this.tvNoService = tvNoService;
    this.tvOrderNumber = tvOrderNumber;
    this.tvQualityCertification = tvQualityCertification;
    this.tvServiceProjectText = tvServiceProjectText;
    this.tvUserEvaluateText = tvUserEvaluateText;
  }

  /**
   * Narrows ViewBinding's View return type to MultipleStatusLayout, so callers get that type
   * without a cast.
   */
  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassagistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is not attached anywhere and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassagistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build the root's layout params. Attachment is
    // forced off here and done by the addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_massagist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation always goes through bind, so a layout that lacks any required ID fails at inflate
    // time, not later when a field is first used.
    return bind(root);
  }

  /**
   * Accepts any View. A tree from another layout fails at the first of these IDs it lacks, or at
   * the root cast if all 13 leading IDs happen to exist.
   */
  @NonNull
  public static ActivityMassagistDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the error path on the first missing view.
    int id;
    missingId: {
      // Each step stores the ID in id before its lookup. When a lookup returns null, the break
      // leaves id naming exactly that view, which the error path below reads.
      id = R.id.banner_photo;
      // The search covers every descendant, not only direct children, so views nested inside the
      // container layouts are found from the root too.
      Banner bannerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bannerPhoto == null) {
        break missingId;
      }

      id = R.id.cl_comment_view;
      ConstraintLayout clCommentView = ViewBindings.findChildViewById(rootView, id);
      if (clCommentView == null) {
        break missingId;
      }

      id = R.id.cl_massagist_info_view;
      ConstraintLayout clMassagistInfoView = ViewBindings.findChildViewById(rootView, id);
      if (clMassagistInfoView == null) {
        break missingId;
      }

      id = R.id.cl_massagist_photo_view;
      ConstraintLayout clMassagistPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (clMassagistPhotoView == null) {
        break missingId;
      }

      id = R.id.cl_service_view;
      ConstraintLayout clServiceView = ViewBindings.findChildViewById(rootView, id);
      if (clServiceView == null) {
        break missingId;
      }

      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.cl_unfollow_view;
      ConstraintLayout clUnfollowView = ViewBindings.findChildViewById(rootView, id);
      if (clUnfollowView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_comment_arrows;
      AppCompatImageView ivCommentArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentArrows == null) {
        break missingId;
      }

      id = R.id.iv_massagist_sex;
      AppCompatImageView ivMassagistSex = ViewBindings.findChildViewById(rootView, id);
      if (ivMassagistSex == null) {
        break missingId;
      }

      id = R.id.ll_info_view;
      LinearLayoutCompat llInfoView = ViewBindings.findChildViewById(rootView, id);
      if (llInfoView == null) {
        break missingId;
      }

      id = R.id.ll_merchant_view;
      LinearLayoutCompat llMerchantView = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantView == null) {
        break missingId;
      }

      id = R.id.ll_order_notice_view;
      LinearLayoutCompat llOrderNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNoticeView == null) {
        break missingId;
      }

      // The root cast sits between the ll_order_notice_view and rv_service_project lookups and
      // leaves id untouched. If the root is not a MultipleStatusLayout, it throws
      // ClassCastException after the first 13 lookups have passed.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_service_project;
      RecyclerView rvServiceProject = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceProject == null) {
        break missingId;
      }

      // The remaining checks keep field order. If tv_comment_number and tv_user_evaluate_text were
      // both missing, only tv_comment_number is reported, because the walk stops at the first
      // null.
      id = R.id.tv_comment_number;
      AppCompatTextView tvCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_comment_score;
      AppCompatTextView tvCommentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentScore == null) {
        break missingId;
      }

      id = R.id.tv_followed;
      AppCompatTextView tvFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowed == null) {
        break missingId;
      }

      id = R.id.tv_massagist_daytime_fare_type;
      AppCompatTextView tvMassagistDaytimeFareType = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistDaytimeFareType == null) {
        break missingId;
      }

      id = R.id.tv_massagist_distance;
      AppCompatTextView tvMassagistDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistDistance == null) {
        break missingId;
      }

      id = R.id.tv_massagist_experience;
      AppCompatTextView tvMassagistExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistExperience == null) {
        break missingId;
      }

      id = R.id.tv_massagist_intro;
      AppCompatTextView tvMassagistIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistIntro == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_merchant;
      AppCompatTextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tv_no_service;
      AppCompatTextView tvNoService = ViewBindings.findChildViewById(rootView, id);
      if (tvNoService == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_quality_certification;
      AppCompatTextView tvQualityCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityCertification == null) {
        break missingId;
      }

      id = R.id.tv_service_project_text;
      AppCompatTextView tvServiceProjectText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProjectText == null) {
        break missingId;
      }

      // This is the final lookup; reaching the return below means all 28 descendants were found.
      id = R.id.tv_user_evaluate_text;
      AppCompatTextView tvUserEvaluateText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEvaluateText == null) {
        break missingId;
      }

      // rootView is cast again instead of reusing multipleStatusLayout. Both casts yield the same
      // reference, which the constructor stores in two fields.
      return new ActivityMassagistDetailBinding((MultipleStatusLayout) rootView, bannerPhoto,
          clCommentView, clMassagistInfoView, clMassagistPhotoView, clServiceView, clTitleView,
          clUnfollowView, ivBack, ivCommentArrows, ivMassagistSex, llInfoView, llMerchantView,
          llOrderNoticeView, multipleStatusLayout, rvServiceProject, tvCommentNumber,
          tvCommentScore, tvFollowed, tvMassagistDaytimeFareType, tvMassagistDistance,
          tvMassagistExperience, tvMassagistIntro, tvMassagistName, tvMerchant, tvNoService,
          tvOrderNumber, tvQualityCertification, tvServiceProjectText, tvUserEvaluateText);
    }
    // getResourceName returns a package:type/entry string, so a missing tv_no_service produces a
    // message ending in id/tv_no_service.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this method catches the exception, so it propagates to whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
