/*
 * Holds typed references to the child views of the item_comment_manage layout so callers can reach
 * each one without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated view straight to bind.
 * bind resolves nine children by resource ID under a ConstraintLayout root and hands them to the
 * private constructor, so every public field is set once and is non-null after construction. A
 * missing child stops construction with a NullPointerException naming the absent ID.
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

public final class ItemCommentManageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout; bind casts the incoming
   * view to that type, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCommentScoreImage;

  @NonNull
  public final View line;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvCommentContent;

  @NonNull
  public final AppCompatTextView tvCommentTime;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvServiceName;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; it stores the
   * arguments as given without checking them.
   */
  private ItemCommentManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCommentScoreImage, @NonNull View line,
      @NonNull RoundImageView rivServiceImage, @NonNull AppCompatTextView tvCommentContent,
      @NonNull AppCompatTextView tvCommentTime, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvMassagistName, @NonNull AppCompatTextView tvOrderNumber,
      @NonNull AppCompatTextView tvServiceName) {
    this.rootView = rootView;
    this.ivCommentScoreImage = ivCommentScoreImage;
    this.line = line;
    this.rivServiceImage = rivServiceImage;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentTime = tvCommentTime;
    this.tvDelete = tvDelete;
    this.tvMassagistName = tvMassagistName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML have no container to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent supply layout params but returns the inflated
    // root itself rather than the parent, so bind always receives the item's own root. Attaching
    // is then done by hand, and passing true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_comment_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id naming
    // exactly the view that was absent; the checks run in field order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.iv_comment_score_image;
      AppCompatImageView ivCommentScoreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentScoreImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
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

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view.
      return new ItemCommentManageBinding((ConstraintLayout) rootView, ivCommentScoreImage, line,
          rivServiceImage, tvCommentContent, tvCommentTime, tvDelete, tvMassagistName,
          tvOrderNumber, tvServiceName);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
