/*
 * Wraps the item_massagist_detail_efficacy layout, a ConstraintLayout root with a single required
 * text child, tvEfficacyTag. inflate creates the tree and passes it to bind, which checks for that
 * child, so a holder is returned only when the child exists.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

public final class ItemMassagistDetailEfficacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEfficacyTag;

  private ItemMassagistDetailEfficacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvEfficacyTag) {
    this.rootView = rootView;
    this.tvEfficacyTag = tvEfficacyTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMassagistDetailEfficacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMassagistDetailEfficacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_massagist_detail_efficacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMassagistDetailEfficacyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_efficacy_tag;
      AppCompatTextView tvEfficacyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEfficacyTag == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws a ClassCastException
      // here, after the child check has passed.
      return new ItemMassagistDetailEfficacyBinding((ConstraintLayout) rootView, tvEfficacyTag);
    }
    // If tv_efficacy_tag is absent, the message ends with its resource name in the form
    // package:id/tv_efficacy_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
