/*
 * Gives typed access to the item_user_comment layout: its ConstraintLayout root, the score image
 * and the RoundImageView avatar. It also holds three text views for content, time and user name.
 * The inflate overloads build the tree and delegate to bind, which looks up all five children in a
 * fixed order. bind builds the binding only when every child is present, so no field is ever null.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.RoundImageView;

public final class ItemUserCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCommentScoreImage;

  @NonNull
  public final RoundImageView rivUserAvatar;

  @NonNull
  public final AppCompatTextView tvCommentContent;

  @NonNull
  public final AppCompatTextView tvCommentTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ItemUserCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCommentScoreImage, @NonNull RoundImageView rivUserAvatar,
      @NonNull AppCompatTextView tvCommentContent, @NonNull AppCompatTextView tvCommentTime,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.ivCommentScoreImage = ivCommentScoreImage;
    this.rivUserAvatar = rivUserAvatar;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentTime = tvCommentTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the layout's own top view; attaching, when asked for, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCommentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The five lookups run in this order and stop at the first miss, so only one missing view is
      // ever reported: with both riv_user_avatar and tv_user_name absent, the message names
      // riv_user_avatar.
      id = R.id.iv_comment_score_image;
      AppCompatImageView ivCommentScoreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentScoreImage == null) {
        break missingId;
      }

      id = R.id.riv_user_avatar;
      // The lookup result is typed as RoundImageView, so a view with this id of another class
      // throws ClassCastException on assignment.
      RoundImageView rivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      AppCompatTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      AppCompatTextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above, which upholds the @NonNull fields.
      return new ItemUserCommentBinding((ConstraintLayout) rootView, ivCommentScoreImage,
          rivUserAvatar, tvCommentContent, tvCommentTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
