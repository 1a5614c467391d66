/*
 * Binds the view_load_more layout, whose ConstraintLayout root holds three required children: an
 * end text view and two LinearLayoutCompat containers for error and loading. inflate builds the
 * tree and defers to bind. bind finds each child by id and throws with the first missing id's name
 * rather than returning a partial binding.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

public final class ViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loadMoreEnd;

  @NonNull
  public final LinearLayoutCompat loadMoreError;

  @NonNull
  public final LinearLayoutCompat loadMoreLoading;

  /**
   * Called only from bind after all three lookups succeed, so none of the public fields is ever
   * null.
   */
  private ViewLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loadMoreEnd, @NonNull LinearLayoutCompat loadMoreError,
      @NonNull LinearLayoutCompat loadMoreLoading) {
    this.rootView = rootView;
    this.loadMoreEnd = loadMoreEnd;
    this.loadMoreError = loadMoreError;
    this.loadMoreLoading = loadMoreLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout parameters and returns
    // the inflated root. If attachToParent is true while parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, used in the error message below.
    int id;
    missingId: {
      // Checks run end, error, loading. If load_more_error and load_more_loading are both absent,
      // id stops at R.id.load_more_error and that name appears in the exception.
      id = R.id.load_more_end;
      AppCompatTextView loadMoreEnd = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreEnd == null) {
        break missingId;
      }

      id = R.id.load_more_error;
      LinearLayoutCompat loadMoreError = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreError == null) {
        break missingId;
      }

      id = R.id.load_more_loading;
      LinearLayoutCompat loadMoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoading == null) {
        break missingId;
      }

      return new ViewLoadMoreBinding((ConstraintLayout) rootView, loadMoreEnd, loadMoreError,
          loadMoreLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
