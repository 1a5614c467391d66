/*
 * Wraps the dialog_pay_success layout, holding typed references to a confirm button, two image
 * views, two LinearLayoutCompat containers and two text views. inflate inflates the layout and
 * then calls bind. bind resolves all seven children in a fixed order and throws naming the first
 * that is absent. The private constructor runs only after every lookup succeeds, so none of the
 * public fields is null.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

/**
 * @className: DialogPaySuccessBinding
 */
public final class DialogPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivQcCode;

  /**
   * The two container fields are exposed like the leaf views, so callers can act on each group as
   * a whole, for instance its visibility.
   */
  @NonNull
  public final LinearLayoutCompat llPaySuccessTitleView;

  @NonNull
  public final LinearLayoutCompat llQcCodeView;

  @NonNull
  public final AppCompatTextView tvPaySuccess;

  @NonNull
  public final AppCompatTextView tvSaveAlbum;

  private DialogPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivQcCode,
      @NonNull LinearLayoutCompat llPaySuccessTitleView,
      @NonNull LinearLayoutCompat llQcCodeView, @NonNull AppCompatTextView tvPaySuccess,
      @NonNull AppCompatTextView tvSaveAlbum) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivIcon = ivIcon;
    this.ivQcCode = ivQcCode;
    this.llPaySuccessTitleView = llPaySuccessTitleView;
    this.llQcCodeView = llQcCodeView;
    this.tvPaySuccess = tvPaySuccess;
    this.tvSaveAlbum = tvSaveAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached. It is added to the parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Example: if the layout has btn_confirm and iv_icon but not iv_qc_code, the third lookup
    // returns null. The break leaves id set to iv_qc_code, and that name appears in the exception
    // message.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_qc_code;
      AppCompatImageView ivQcCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQcCode == null) {
        break missingId;
      }

      id = R.id.ll_pay_success_title_view;
      // The lookup returns a view cast to the declared type. A view with this id that is not a
      // LinearLayoutCompat would fail with a ClassCastException.
      LinearLayoutCompat llPaySuccessTitleView = ViewBindings.findChildViewById(rootView, id);
      if (llPaySuccessTitleView == null) {
        break missingId;
      }

      id = R.id.ll_qc_code_view;
      LinearLayoutCompat llQcCodeView = ViewBindings.findChildViewById(rootView, id);
      if (llQcCodeView == null) {
        break missingId;
      }

      id = R.id.tv_pay_success;
      AppCompatTextView tvPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySuccess == null) {
        break missingId;
      }

      id = R.id.tv_save_album;
      AppCompatTextView tvSaveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAlbum == null) {
        break missingId;
      }

      // All seven references are passed in the order the constructor declares them, with the root
      // cast to ConstraintLayout.
      return new DialogPaySuccessBinding((ConstraintLayout) rootView, btnConfirm, ivIcon, ivQcCode,
          llPaySuccessTitleView, llQcCodeView, tvPaySuccess, tvSaveAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
