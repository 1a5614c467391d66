/*
 * Gives an activity typed access to the invoice layout's submit button, three edit fields, their
 * labels and four separators, so it never has to look views up by id itself. Control always flows
 * one way. inflate expands the layout and passes the root to bind. bind finds every required child
 * and only then calls the private constructor. After that, callers read the public fields or
 * getRoot. All fields are final, so a binding stays tied to the one view tree it was built from,
 * and inflating again gives a new tree and a new binding.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

/**
 * Instances can only come from bind, so every public field has passed a null check before any
 * caller can read it.
 */
public final class ActivityApplyInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final AppCompatEditText etCompanyName;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etTaxpayersRegistrationNumber;

  /**
   * The four separators are looked up as plain View, so no subtype cast can fail for them. They
   * are still required, and bind stops if any one is absent.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final ConstraintLayout llInvoiceContentView;

  @NonNull
  public final AppCompatTextView tvCompanyNameText;

  @NonNull
  public final AppCompatTextView tvEmailText;

  @NonNull
  public final AppCompatTextView tvInvoiceTitleText;

  @NonNull
  public final AppCompatTextView tvInvoiceTypeText;

  @NonNull
  public final AppCompatTextView tvTaxpayersRegistrationNumberText;

  /**
   * Only stores its arguments and relies on bind to have null-checked each one. Adding a view
   * therefore means changing both this signature and the lookup sequence in bind.
   */
  private ActivityApplyInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout clBottomView,
      @NonNull AppCompatEditText etCompanyName, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etTaxpayersRegistrationNumber, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull ConstraintLayout llInvoiceContentView, @NonNull AppCompatTextView tvCompanyNameText,
      @NonNull AppCompatTextView tvEmailText, @NonNull AppCompatTextView tvInvoiceTitleText,
      @NonNull AppCompatTextView tvInvoiceTypeText,
      @NonNull AppCompatTextView tvTaxpayersRegistrationNumberText) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clBottomView = clBottomView;
    this.etCompanyName = etCompanyName;
    this.etEmail = etEmail;
    this.etTaxpayersRegistrationNumber = etTaxpayersRegistrationNumber;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llInvoiceContentView = llInvoiceContentView;
    this.tvCompanyNameText = tvCompanyNameText;
    this.tvEmailText = tvEmailText;
    this.tvInvoiceTitleText = tvInvoiceTitleText;
    this.tvInvoiceTypeText = tvInvoiceTypeText;
    this.tvTaxpayersRegistrationNumberText = tvTaxpayersRegistrationNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes are not resolved against any
    // container. The returned tree is detached, and the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches below. The parent only supplies layout parameters during
    // inflation, and the addView call is the one place the view joins it.
    View root = inflater.inflate(R.layout.activity_apply_invoice, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so a
      // parent is required whenever attachment is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, and the lookups run in a fixed order. When several views are
      // missing, only the first in this order is reported: if both et_email and line2 are absent,
      // the message names et_email.
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_bottom_view;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      AppCompatEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_taxpayers_registration_number;
      AppCompatEditText etTaxpayersRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTaxpayersRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.ll_invoice_content_view;
      ConstraintLayout llInvoiceContentView = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceContentView == null) {
        break missingId;
      }

      id = R.id.tv_company_name_text;
      AppCompatTextView tvCompanyNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameText == null) {
        break missingId;
      }

      id = R.id.tv_email_text;
      AppCompatTextView tvEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailText == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title_text;
      AppCompatTextView tvInvoiceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitleText == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type_text;
      AppCompatTextView tvInvoiceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTypeText == null) {
        break missingId;
      }

      id = R.id.tv_taxpayers_registration_number_text;
      AppCompatTextView tvTaxpayersRegistrationNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxpayersRegistrationNumberText == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root is cast here rather than earlier,
      // so a wrong root type shows up only after the children pass.
      return new ActivityApplyInvoiceBinding((ConstraintLayout) rootView, btnSubmit, clBottomView,
          etCompanyName, etEmail, etTaxpayersRegistrationNumber, line1, line2, line3, line4,
          llInvoiceContentView, tvCompanyNameText, tvEmailText, tvInvoiceTitleText,
          tvInvoiceTypeText, tvTaxpayersRegistrationNumberText);
    }
    // Turns the id left by the break into its resource name, so the message shows a readable name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract. A caller that
    // can cope with a missing view has to check before calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
