/*
 * Wraps a view tree inflated from fragment_home_massagist and exposes its ConstraintLayout root
 * and its one RecyclerView, rv_massagist. The inflate overloads build the tree and pass it to
 * bind. bind looks up that single id, throws if it is absent, and otherwise builds the binding.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

public final class FragmentHomeMassagistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMassagist;

  /**
   * Only bind calls this, after the lookup succeeded, so rvMassagist is never null.
   */
  private FragmentHomeMassagistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMassagist) {
    this.rootView = rootView;
    this.rvMassagist = rvMassagist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMassagistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMassagistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_massagist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMassagistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.rv_massagist;
      RecyclerView rvMassagist = ViewBindings.findChildViewById(rootView, id);
      if (rvMassagist == null) {
        break missingId;
      }

      return new FragmentHomeMassagistBinding((ConstraintLayout) rootView, rvMassagist);
    }
    // With one lookup, id can only be R.id.rv_massagist here, so the message always names
    // rv_massagist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
