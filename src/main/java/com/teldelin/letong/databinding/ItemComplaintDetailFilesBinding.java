/*
 * Wraps the item_complaint_detail_files layout, a ConstraintLayout holding a RoundImageView and a
 * play icon, in typed fields. Both inflate overloads hand the inflated root to bind. bind resolves
 * the two children by ID and either returns the binding or throws a NullPointerException with the
 * resource name of the first child it could not find.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.RoundImageView;

public final class ItemComplaintDetailFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVideoPlay;

  @NonNull
  public final RoundImageView rivFile;

  /**
   * Only stores references; the views stay in the inflated hierarchy, and nothing here detaches
   * them.
   */
  private ItemComplaintDetailFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVideoPlay, @NonNull RoundImageView rivFile) {
    this.rootView = rootView;
    this.ivVideoPlay = ivVideoPlay;
    this.rivFile = rivFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintDetailFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintDetailFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps its layout params while returning the item root;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_complaint_detail_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintDetailFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_video_play;
      AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.riv_file;
      RoundImageView rivFile = ViewBindings.findChildViewById(rootView, id);
      if (rivFile == null) {
        break missingId;
      }

      return new ItemComplaintDetailFilesBinding((ConstraintLayout) rootView, ivVideoPlay, rivFile);
    }
    // Reached only through a break, with id still holding the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
