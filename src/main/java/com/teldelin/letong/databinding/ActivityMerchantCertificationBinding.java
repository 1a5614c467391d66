/*
 * Binds the activity_merchant_certification layout, whose root is a MultipleStatusLayout, to that
 * root and one RecyclerView. inflate creates the tree and passes it to bind. bind casts the root
 * for the status-layout field and looks up rv_cert beneath it. It throws a NullPointerException
 * naming rv_cert if that view is absent.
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

public final class ActivityMerchantCertificationBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  /**
   * Same reference as rootView; bind fills it by casting the root instead of searching for it.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvCert;

  private ActivityMerchantCertificationBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvCert) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvCert = rvCert;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_merchant_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a MultipleStatusLayout root containing an rv_cert descendant. The root type is
   * checked first, by cast, before the lookup.
   */
  @NonNull
  public static ActivityMerchantCertificationBinding bind(@NonNull View rootView) {
    // Breaks out to the error path on the first missing view.
    int id;
    missingId: {
      // findChildViewById never returns the root itself, so the root-level field has to come from
      // a cast.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_cert;
      RecyclerView rvCert = ViewBindings.findChildViewById(rootView, id);
      if (rvCert == null) {
        break missingId;
      }

      // Only one lookup guards this return, so rv_cert is the only ID the error path below can
      // ever report.
      return new ActivityMerchantCertificationBinding((MultipleStatusLayout) rootView,
          multipleStatusLayout, rvCert);
    }
    // A missing rv_cert gives a message ending in id/rv_cert, built from the id set just before
    // the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
