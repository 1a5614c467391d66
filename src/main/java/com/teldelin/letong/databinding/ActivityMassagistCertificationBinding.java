/*
 * Binds the activity_massagist_certification layout to its ConstraintLayout root and four
 * descendant views: a MultipleStatusLayout, a RecyclerView, a text view and a WebView. inflate
 * creates the tree from the layout resource and passes it to bind. bind looks the four IDs up in a
 * fixed order and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.MultipleStatusLayout;

public final class ActivityMassagistCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here the status layout is a descendant found by ID, not the root, so it and getRoot() are
   * different views.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvCert;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final WebView wvCaptcha;

  /**
   * Private, so instances come only from bind after all four views have been checked non-null.
   */
  private ActivityMassagistCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvCert,
      @NonNull AppCompatTextView tvMassagistName, @NonNull WebView wvCaptcha) {
    this.rootView = rootView;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvCert = rvCert;
    this.tvMassagistName = tvMassagistName;
    this.wvCaptcha = wvCaptcha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassagistCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassagistCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and is never attached by the inflater. If
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_massagist_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassagistCertificationBinding bind(@NonNull View rootView) {
    // Breaks out to the error path on the first missing view.
    int id;
    missingId: {
      // Lookups run in the order multiple_status_layout, rv_cert, tv_massagist_name, wv_captcha.
      // If both rv_cert and wv_captcha are absent, only rv_cert is reported, because the first
      // null breaks out.
      id = R.id.multiple_status_layout;
      MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusLayout == null) {
        break missingId;
      }

      id = R.id.rv_cert;
      RecyclerView rvCert = ViewBindings.findChildViewById(rootView, id);
      if (rvCert == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.wv_captcha;
      WebView wvCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (wvCaptcha == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned non-null. The root must also be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new ActivityMassagistCertificationBinding((ConstraintLayout) rootView,
          multipleStatusLayout, rvCert, tvMassagistName, wvCaptcha);
    }
    // getResourceName turns the stored numeric id into a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
