/*
 * Gives typed access to the dialog_add_clock layout: a ConstraintLayout root with a payment
 * button, a close image, a divider view, a round avatar image, a RecyclerView and two text views.
 * The inflate overloads create the tree and hand it to bind. bind looks up the seven children in a
 * fixed sequence and stops at the first one that is absent. The private constructor runs only when
 * all seven are found, so each field of a returned binding is set and non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.RoundImageView;

public final class DialogAddClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnImmediatePayment;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as plain View, so a widget of any class that carries the line id is accepted.
   */
  @NonNull
  public final View line;

  /**
   * The riv_massagist_avatar view must be a RoundImageView. A view of another class under that id
   * fails with ClassCastException when the lookup result is assigned in bind.
   */
  @NonNull
  public final RoundImageView rivMassagistAvatar;

  @NonNull
  public final RecyclerView rvAddClockProject;

  @NonNull
  public final AppCompatTextView tvMassagistName;

  @NonNull
  public final AppCompatTextView tvSelectProjectText;

  private DialogAddClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnImmediatePayment, @NonNull AppCompatImageView ivClose,
      @NonNull View line, @NonNull RoundImageView rivMassagistAvatar,
      @NonNull RecyclerView rvAddClockProject, @NonNull AppCompatTextView tvMassagistName,
      @NonNull AppCompatTextView tvSelectProjectText) {
    this.rootView = rootView;
    this.btnImmediatePayment = btnImmediatePayment;
    this.ivClose = ivClose;
    this.line = line;
    this.rivMassagistAvatar = rivMassagistAvatar;
    this.rvAddClockProject = rvAddClockProject;
    this.tvMassagistName = tvMassagistName;
    this.tvSelectProjectText = tvSelectProjectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without parent layout params and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddClockBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by that id.
    int id;
    missingId: {
      // The order matters for reporting. If btn_immediate_payment and tv_massagist_name are both
      // missing, id holds btn_immediate_payment when the block is left, so only that id appears in
      // the message and the other six lookups never run.
      id = R.id.btn_immediate_payment;
      AppCompatButton btnImmediatePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediatePayment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.riv_massagist_avatar;
      RoundImageView rivMassagistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivMassagistAvatar == null) {
        break missingId;
      }

      id = R.id.rv_add_clock_project;
      RecyclerView rvAddClockProject = ViewBindings.findChildViewById(rootView, id);
      if (rvAddClockProject == null) {
        break missingId;
      }

      id = R.id.tv_massagist_name;
      AppCompatTextView tvMassagistName = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistName == null) {
        break missingId;
      }

      id = R.id.tv_select_project_text;
      AppCompatTextView tvSelectProjectText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProjectText == null) {
        break missingId;
      }

      return new DialogAddClockBinding((ConstraintLayout) rootView, btnImmediatePayment, ivClose,
          line, rivMassagistAvatar, rvAddClockProject, tvMassagistName, tvSelectProjectText);
    }
    // Converts the numeric id to its package:type/entry name, so the message points to a readable
    // resource rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
