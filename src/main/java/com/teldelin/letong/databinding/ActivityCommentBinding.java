/*
 * Binds the comment screen layout: a send button inside a bottom container, a text input, a
 * RecyclerView for scores and two text views. inflate expands the layout and passes the root to
 * bind. bind checks all six children in a fixed order and only then builds the binding. The
 * RecyclerView is handed over bare, so the screen must give it a layout manager and an adapter
 * before it shows any score items.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

/**
 * Can only be built by bind, so none of the six public views can be null in a binding that exists.
 */
public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSendComment;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final AppCompatEditText etCommentContent;

  /**
   * Bound without an adapter or layout manager. The binding only stores the reference.
   */
  @NonNull
  public final RecyclerView rvCommentScore;

  @NonNull
  public final AppCompatTextView tvCommentContentTips;

  @NonNull
  public final AppCompatTextView tvMassagistScoreText;

  /**
   * Only assigns fields and relies on bind having null-checked every argument. A new view must be
   * added here and to the lookup sequence in bind.
   */
  private ActivityCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSendComment, @NonNull ConstraintLayout clBottomView,
      @NonNull AppCompatEditText etCommentContent, @NonNull RecyclerView rvCommentScore,
      @NonNull AppCompatTextView tvCommentContentTips,
      @NonNull AppCompatTextView tvMassagistScoreText) {
    this.rootView = rootView;
    this.btnSendComment = btnSendComment;
    this.clBottomView = clBottomView;
    this.etCommentContent = etCommentContent;
    this.rvCommentScore = rvCommentScore;
    this.tvCommentContentTips = tvCommentContentTips;
    this.tvMassagistScoreText = tvMassagistScoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and the tree stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent only supplies layout parameters, and the attach below happens
    // at most once.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names. If both btn_send_comment and
      // rv_comment_score are missing, btn_send_comment is reported.
      id = R.id.btn_send_comment;
      AppCompatButton btnSendComment = ViewBindings.findChildViewById(rootView, id);
      if (btnSendComment == null) {
        break missingId;
      }

      id = R.id.cl_bottom_view;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.et_comment_content;
      AppCompatEditText etCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (etCommentContent == null) {
        break missingId;
      }

      id = R.id.rv_comment_score;
      RecyclerView rvCommentScore = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentScore == null) {
        break missingId;
      }

      id = R.id.tv_comment_content_tips;
      AppCompatTextView tvCommentContentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContentTips == null) {
        break missingId;
      }

      id = R.id.tv_massagist_score_text;
      AppCompatTextView tvMassagistScoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistScoreText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The ConstraintLayout cast on the root is the
      // last check that can still fail.
      return new ActivityCommentBinding((ConstraintLayout) rootView, btnSendComment, clBottomView,
          etCommentContent, rvCommentScore, tvCommentContentTips, tvMassagistScoreText);
    }
    // Turns the id left at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull promise. A caller whose layout variant lacks one of these ids
    // cannot use this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
