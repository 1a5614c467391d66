/*
 * Binds the dialog_contact_merchant layout to typed fields: a ConstraintLayout root with two
 * buttons, an editable phone field, an image and two text views. Instances come only from bind,
 * called directly or through either inflate overload. bind builds one only after all six children
 * are found in order. The first missing child stops the lookups and is reported by resource name
 * in a NullPointerException.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

public final class DialogContactMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnImmediateCall;

  @NonNull
  public final AppCompatEditText etUserPhone;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * The field name drops the underscore of its id, tv_tips_1, so a search for the id text will not
   * match this name.
   */
  @NonNull
  public final AppCompatTextView tvTips1;

  @NonNull
  public final AppCompatTextView tvUserPhoneChange;

  private DialogContactMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnImmediateCall,
      @NonNull AppCompatEditText etUserPhone, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView tvTips1, @NonNull AppCompatTextView tvUserPhoneChange) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnImmediateCall = btnImmediateCall;
    this.etUserPhone = etUserPhone;
    this.icon = icon;
    this.tvTips1 = tvTips1;
    this.tvUserPhoneChange = tvUserPhoneChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contact_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactMerchantBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      // Trace: if btn_cancel exists but btn_immediate_call does not, id is btn_immediate_call when
      // the block is left. et_user_phone, icon, tv_tips_1 and tv_user_phone_change are then never
      // searched.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_immediate_call;
      AppCompatButton btnImmediateCall = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediateCall == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      AppCompatEditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      AppCompatTextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_user_phone_change;
      AppCompatTextView tvUserPhoneChange = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhoneChange == null) {
        break missingId;
      }

      // All six children are known to be non-null here, and the cast requires the root to be a
      // ConstraintLayout.
      return new DialogContactMerchantBinding((ConstraintLayout) rootView, btnCancel,
          btnImmediateCall, etUserPhone, icon, tvTips1, tvUserPhoneChange);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
