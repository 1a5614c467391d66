/*
 * Binds the dialog_select_complaint_files layout, whose root and both children are
 * LinearLayoutCompat containers. inflate inflates the layout and hands the root to bind. bind
 * finds the two children by id or throws naming the first missing one, so both fields are non-null
 * in any instance.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

/**
 * @className: DialogSelectComplaintFilesBinding
 */
public final class DialogSelectComplaintFilesBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat here rather than a ConstraintLayout. getRoot returns that
   * narrower type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llImageView;

  @NonNull
  public final LinearLayoutCompat llVideoView;

  private DialogSelectComplaintFilesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llImageView, @NonNull LinearLayoutCompat llVideoView) {
    this.rootView = rootView;
    this.llImageView = llImageView;
    this.llVideoView = llVideoView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectComplaintFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectComplaintFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent only supplies layout params until addView runs
    // for attachToParent true.
    View root = inflater.inflate(R.layout.dialog_select_complaint_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectComplaintFilesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll_image_view;
      LinearLayoutCompat llImageView = ViewBindings.findChildViewById(rootView, id);
      if (llImageView == null) {
        break missingId;
      }

      id = R.id.ll_video_view;
      LinearLayoutCompat llVideoView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoView == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat needs the layout's top element to be that type. The two
      // children come from the root's descendants, and the root itself is not matched.
      return new DialogSelectComplaintFilesBinding((LinearLayoutCompat) rootView, llImageView,
          llVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
