/*
 * Holds typed references for the item_complaint_files layout: a ConstraintLayout root containing
 * nested containers, delete and play icons, an upload area, an image and a duration label. Callers
 * either inflate it through an overload or pass an existing root to bind, and both paths converge
 * on bind. bind resolves all seven children by ID before the private constructor runs. A missing
 * child aborts with a NullPointerException naming its resource, so a returned binding has every
 * field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.RoundImageView;

public final class ItemComplaintFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested containers are found by ID like any other view, and the search covers descendants below
   * the root, so views inside clComplaintFileView or clVideoControlView are still reached by their
   * own IDs.
   */
  @NonNull
  public final ConstraintLayout clComplaintFileView;

  @NonNull
  public final ConstraintLayout clVideoControlView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final LinearLayoutCompat llUploadFileView;

  @NonNull
  public final RoundImageView rivFile;

  @NonNull
  public final AppCompatTextView tvDuration;

  /**
   * All seven children arrive in the order bind resolves them. Several share a type, so swapping
   * two arguments would still compile but would link views to the wrong fields.
   */
  private ItemComplaintFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComplaintFileView,
      @NonNull ConstraintLayout clVideoControlView, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivVideoPlay, @NonNull LinearLayoutCompat llUploadFileView,
      @NonNull RoundImageView rivFile, @NonNull AppCompatTextView tvDuration) {
    this.rootView = rootView;
    this.clComplaintFileView = clComplaintFileView;
    this.clVideoControlView = clVideoControlView;
    this.ivDelete = ivDelete;
    this.ivVideoPlay = ivVideoPlay;
    this.llUploadFileView = llUploadFileView;
    this.rivFile = rivFile;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root instead of the parent, and addView then attaches
    // it only on request.
    View root = inflater.inflate(R.layout.item_complaint_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so when several children are missing only the first one is
    // reported; cl_complaint_file_view is reported if it is absent.
    missingId: {
      id = R.id.cl_complaint_file_view;
      ConstraintLayout clComplaintFileView = ViewBindings.findChildViewById(rootView, id);
      if (clComplaintFileView == null) {
        break missingId;
      }

      id = R.id.cl_video_control_view;
      ConstraintLayout clVideoControlView = ViewBindings.findChildViewById(rootView, id);
      if (clVideoControlView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ll_upload_file_view;
      LinearLayoutCompat llUploadFileView = ViewBindings.findChildViewById(rootView, id);
      if (llUploadFileView == null) {
        break missingId;
      }

      id = R.id.riv_file;
      RoundImageView rivFile = ViewBindings.findChildViewById(rootView, id);
      if (rivFile == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Each argument here is known to be non-null, because any failed null check above would have
      // broken out of the block.
      return new ItemComplaintFilesBinding((ConstraintLayout) rootView, clComplaintFileView,
          clVideoControlView, ivDelete, ivVideoPlay, llUploadFileView, rivFile, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
