/*
 * Binds the dialog_complaint_files_upload layout to one typed object: a ConstraintLayout root with
 * a container view, two ProgressBar widgets and three text views. Each inflate overload creates
 * the tree and passes it to bind, and bind may also be used on a tree inflated elsewhere. bind
 * resolves the six children in declaration order and returns a binding only if all of them exist.
 * Otherwise it throws a NullPointerException carrying the name of the first absent id.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

public final class DialogComplaintFilesUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgressTipsView;

  /**
   * horizontalProgressBar and rotationProgressBar share the ProgressBar type but come from
   * separate ids, horizontal_progress_bar and rotation_progress_bar. Swapping those ids in the
   * layout would swap which field each view lands in, and no error would be raised.
   */
  @NonNull
  public final ProgressBar horizontalProgressBar;

  @NonNull
  public final ProgressBar rotationProgressBar;

  @NonNull
  public final AppCompatTextView tvFileNumber;

  @NonNull
  public final AppCompatTextView tvFileProgress;

  @NonNull
  public final AppCompatTextView tvTips;

  private DialogComplaintFilesUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgressTipsView,
      @NonNull ProgressBar horizontalProgressBar, @NonNull ProgressBar rotationProgressBar,
      @NonNull AppCompatTextView tvFileNumber, @NonNull AppCompatTextView tvFileProgress,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.clProgressTipsView = clProgressTipsView;
    this.horizontalProgressBar = horizontalProgressBar;
    this.rotationProgressBar = rotationProgressBar;
    this.tvFileNumber = tvFileNumber;
    this.tvFileProgress = tvFileProgress;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplaintFilesUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplaintFilesUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_complaint_files_upload, parent, false);
    // With attachToParent true, a null parent makes addView throw, so that combination needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplaintFilesUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      // Example of the order: if only tv_tips is missing, the first five lookups succeed and the
      // exception names tv_tips, the last id checked.
      id = R.id.cl_progress_tips_view;
      ConstraintLayout clProgressTipsView = ViewBindings.findChildViewById(rootView, id);
      if (clProgressTipsView == null) {
        break missingId;
      }

      id = R.id.horizontal_progress_bar;
      ProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.rotation_progress_bar;
      ProgressBar rotationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rotationProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_file_number;
      AppCompatTextView tvFileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNumber == null) {
        break missingId;
      }

      id = R.id.tv_file_progress;
      AppCompatTextView tvFileProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFileProgress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast runs after all six lookups, so a root that is not a ConstraintLayout raises
      // ClassCastException only when every child was found.
      return new DialogComplaintFilesUploadBinding((ConstraintLayout) rootView, clProgressTipsView,
          horizontalProgressBar, rotationProgressBar, tvFileNumber, tvFileProgress, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
