/*
 * Binds the followed-massagist screen, whose root is a MultipleStatusLayout holding one
 * RecyclerView; bind casts the root, finds the list by id and throws if it is absent.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.MultipleStatusLayout;

public final class ActivityFollowMassagistBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvFollowMassagist;

  private ActivityFollowMassagistBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull RecyclerView rvFollowMassagist) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvFollowMassagist = rvFollowMassagist;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowMassagistBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent or container layout params, and the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowMassagistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_follow_massagist, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowMassagistBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type fails with ClassCastException even
      // when the list is present.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_follow_massagist;
      // Only the root's descendants are searched, so a RecyclerView id set on the root itself
      // would not match.
      RecyclerView rvFollowMassagist = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowMassagist == null) {
        break missingId;
      }

      return new ActivityFollowMassagistBinding((MultipleStatusLayout) rootView,
          multipleStatusLayout, rvFollowMassagist);
    }
    // The list is the sole lookup, so this message always names rv_follow_massagist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
