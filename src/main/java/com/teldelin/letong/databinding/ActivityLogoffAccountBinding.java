/*
 * Binds the account log-off layout: a ConstraintLayout root containing a content container, a
 * submit area with its button, and three text views. inflate creates the views from the layout
 * resource, and bind looks up all six children by id, one after another, keeping them next to the
 * root. Any absent child stops bind with a NullPointerException naming that id, and a root that is
 * not a ConstraintLayout fails its cast once every child is found.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

public final class ActivityLogoffAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout clSubmitView;

  @NonNull
  public final LinearLayoutCompat llContentView;

  @NonNull
  public final AppCompatTextView tvLogoffAccountTips3;

  @NonNull
  public final AppCompatTextView tvLogoffAccountTips4;

  @NonNull
  public final AppCompatTextView tvLogoffProtocol;

  /**
   * Only bind calls this private constructor, after each view has been checked.
   */
  private ActivityLogoffAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout clSubmitView,
      @NonNull LinearLayoutCompat llContentView, @NonNull AppCompatTextView tvLogoffAccountTips3,
      @NonNull AppCompatTextView tvLogoffAccountTips4,
      @NonNull AppCompatTextView tvLogoffProtocol) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clSubmitView = clSubmitView;
    this.llContentView = llContentView;
    this.tvLogoffAccountTips3 = tvLogoffAccountTips3;
    this.tvLogoffAccountTips4 = tvLogoffAccountTips4;
    this.tvLogoffProtocol = tvLogoffProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, and the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logoff_account, parent, false);
    // parent was only used for layout params above; addView attaches the root now, and a null
    // parent here fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoffAccountBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the descendants of rootView and yields null when none carries
      // btn_submit.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_submit_view;
      // The submit area is checked separately from its button; the binding does not verify that
      // the button sits inside it.
      ConstraintLayout clSubmitView = ViewBindings.findChildViewById(rootView, id);
      if (clSubmitView == null) {
        break missingId;
      }

      id = R.id.ll_content_view;
      LinearLayoutCompat llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.tv_logoff_account_tips_3;
      // The two tip views have distinct ids, tips_3 and tips_4, and each must be present for the
      // binding to succeed.
      AppCompatTextView tvLogoffAccountTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoffAccountTips3 == null) {
        break missingId;
      }

      id = R.id.tv_logoff_account_tips_4;
      AppCompatTextView tvLogoffAccountTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoffAccountTips4 == null) {
        break missingId;
      }

      id = R.id.tv_logoff_protocol;
      AppCompatTextView tvLogoffProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoffProtocol == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type is reported only after all six children are
      // found.
      return new ActivityLogoffAccountBinding((ConstraintLayout) rootView, btnSubmit, clSubmitView,
          llContentView, tvLogoffAccountTips3, tvLogoffAccountTips4, tvLogoffProtocol);
    }
    // With btn_submit through ll_content_view found but no tv_logoff_account_tips_3, id holds that
    // id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
