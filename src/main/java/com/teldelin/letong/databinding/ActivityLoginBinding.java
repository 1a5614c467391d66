/*
 * Binds the login layout to typed views: a title bar with a back icon, phone and code inputs,
 * several text and image views, a protocol row and the login button. inflate builds the tree from
 * the layout resource and hands the root to bind, which resolves all thirteen children by id in
 * field order. The first absent id aborts with a NullPointerException naming it, so a returned
 * binding always has every field set.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ConstraintLayout clCodeView;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHello;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayoutCompat llProtocolView;

  @NonNull
  public final AppCompatTextView tvCodeOperation;

  @NonNull
  public final AppCompatTextView tvLoginTipsText;

  @NonNull
  public final AppCompatTextView tvLoginWelcomeText;

  @NonNull
  public final AppCompatTextView tvProtocolTips;

  /**
   * Private and unchecked: every argument has already passed the null checks in bind, which is its
   * only caller.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull ConstraintLayout clCodeView,
      @NonNull ConstraintLayout clTitleView, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivHello, @NonNull AppCompatImageView ivSelect,
      @NonNull LinearLayoutCompat llProtocolView, @NonNull AppCompatTextView tvCodeOperation,
      @NonNull AppCompatTextView tvLoginTipsText, @NonNull AppCompatTextView tvLoginWelcomeText,
      @NonNull AppCompatTextView tvProtocolTips) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clCodeView = clCodeView;
    this.clTitleView = clTitleView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivHello = ivHello;
    this.ivSelect = ivSelect;
    this.llProtocolView = llProtocolView;
    this.tvCodeOperation = tvCodeOperation;
    this.tvLoginTipsText = tvLoginTipsText;
    this.tvLoginWelcomeText = tvLoginWelcomeText;
    this.tvProtocolTips = tvProtocolTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attachment happens by addView after inflating with attach false; a null parent with
    // attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_login;
      // The generic lookup takes its type from this variable; a view of another class under
      // btn_login throws ClassCastException rather than returning null.
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_code_view;
      // The code row and the title bar share the ConstraintLayout type but are separate views
      // under different ids.
      ConstraintLayout clCodeView = ViewBindings.findChildViewById(rootView, id);
      if (clCodeView == null) {
        break missingId;
      }

      id = R.id.cl_title_view;
      ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clTitleView == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hello;
      AppCompatImageView ivHello = ViewBindings.findChildViewById(rootView, id);
      if (ivHello == null) {
        break missingId;
      }

      id = R.id.iv_select;
      // Each lookup overwrites id before searching, which lets the error below report the exact
      // view that failed.
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_protocol_view;
      // The protocol row is a LinearLayoutCompat, unlike the ConstraintLayout containers above,
      // and a different class under this id fails the assignment.
      LinearLayoutCompat llProtocolView = ViewBindings.findChildViewById(rootView, id);
      if (llProtocolView == null) {
        break missingId;
      }

      id = R.id.tv_code_operation;
      AppCompatTextView tvCodeOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeOperation == null) {
        break missingId;
      }

      id = R.id.tv_login_tips_text;
      AppCompatTextView tvLoginTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTipsText == null) {
        break missingId;
      }

      id = R.id.tv_login_welcome_text;
      AppCompatTextView tvLoginWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWelcomeText == null) {
        break missingId;
      }

      id = R.id.tv_protocol_tips;
      // Last lookup: getting past this check means all thirteen children exist.
      AppCompatTextView tvProtocolTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolTips == null) {
        break missingId;
      }

      // The root is cast only now, so an absent child is always reported before a root that is not
      // a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, clCodeView,
          clTitleView, etCode, etPhone, ivBack, ivHello, ivSelect, llProtocolView, tvCodeOperation,
          tvLoginTipsText, tvLoginWelcomeText, tvProtocolTips);
    }
    // For example, with everything up to et_phone found but no iv_back, id holds iv_back and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
