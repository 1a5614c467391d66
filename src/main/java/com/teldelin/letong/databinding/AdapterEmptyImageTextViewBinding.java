/*
 * Binds the adapter_empty_image_text_view layout, a LinearLayoutCompat root with one text view, to
 * a typed object. Both inflate overloads build the tree and pass it to bind. bind treats the root
 * itself as multipleStatusErrorView, then looks up tv_text and builds the binding only if that
 * child exists.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

public final class AdapterEmptyImageTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same LinearLayoutCompat as rootView and getRoot, because bind assigns the cast
   * root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayoutCompat multipleStatusErrorView;

  @NonNull
  public final AppCompatTextView tvText;

  private AdapterEmptyImageTextViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat multipleStatusErrorView, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.multipleStatusErrorView = multipleStatusErrorView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEmptyImageTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEmptyImageTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_empty_image_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmptyImageTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by that id.
    LinearLayoutCompat multipleStatusErrorView = (LinearLayoutCompat) rootView;

    // The root has already been cast, so a root that is not a LinearLayoutCompat throws
    // ClassCastException before tv_text is checked.
    int id;
    missingId: {
      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new AdapterEmptyImageTextViewBinding((LinearLayoutCompat) rootView,
          multipleStatusErrorView, tvText);
    }
    // Reached only when tv_text is absent, since that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
