/*
 * Binds the complaint screen's layout, whose root is a MultipleStatusLayout, to typed fields for
 * three text views, a submit button, two ConstraintLayouts, an EditText and two RecyclerViews.
 * Callers get an instance from either inflate overload, both of which end in bind, or by calling
 * bind on a view they already inflated. bind looks up the nine child views by id in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names it.
 * Otherwise it passes them all to the private constructor. getRoot and the multipleStatusLayout
 * field return the same root view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.MultipleStatusLayout;

public final class ActivityComplaintBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final AppCompatTextView additionalInformationText;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clSuperView;

  @NonNull
  public final AppCompatEditText etComplaintReason;

  /**
   * This is not a child found by id; it is the root view itself.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvComplaintFiles;

  @NonNull
  public final RecyclerView rvComplaintOption;

  @NonNull
  public final AppCompatTextView tvComplaintFilesTipsText;

  @NonNull
  public final AppCompatTextView tvComplaintOptionsTipsText;

  private ActivityComplaintBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull AppCompatTextView additionalInformationText, @NonNull AppCompatButton btnSubmit,
      @NonNull ConstraintLayout clBottomView, @NonNull ConstraintLayout clSuperView,
      @NonNull AppCompatEditText etComplaintReason,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvComplaintFiles,
      @NonNull RecyclerView rvComplaintOption,
      @NonNull AppCompatTextView tvComplaintFilesTipsText,
      @NonNull AppCompatTextView tvComplaintOptionsTipsText) {
    this.rootView = rootView;
    this.additionalInformationText = additionalInformationText;
    this.btnSubmit = btnSubmit;
    this.clBottomView = clBottomView;
    this.clSuperView = clSuperView;
    this.etComplaintReason = etComplaintReason;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvComplaintFiles = rvComplaintFiles;
    this.rvComplaintOption = rvComplaintOption;
    this.tvComplaintFilesTipsText = tvComplaintFilesTipsText;
    this.tvComplaintOptionsTipsText = tvComplaintOptionsTipsText;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent, so the view is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so a given parent only supplies layout
    // params. The addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break carries out exactly the id that
    // failed. For example, if btn_submit is missing, id holds R.id.btn_submit and the
    // additional_information_text lookup has already passed.
    missingId: {
      id = R.id.additional_information_text;
      AppCompatTextView additionalInformationText = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationText == null) {
        break missingId;
      }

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

      id = R.id.cl_super_view;
      ConstraintLayout clSuperView = ViewBindings.findChildViewById(rootView, id);
      if (clSuperView == null) {
        break missingId;
      }

      id = R.id.et_complaint_reason;
      AppCompatEditText etComplaintReason = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintReason == null) {
        break missingId;
      }

      // The root cast sits between lookups but does not change id, so a missing view found later
      // still reports its own id.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_complaint_files;
      RecyclerView rvComplaintFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaintFiles == null) {
        break missingId;
      }

      id = R.id.rv_complaint_option;
      RecyclerView rvComplaintOption = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaintOption == null) {
        break missingId;
      }

      id = R.id.tv_complaint_files_tips_text;
      AppCompatTextView tvComplaintFilesTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintFilesTipsText == null) {
        break missingId;
      }

      id = R.id.tv_complaint_options_tips_text;
      AppCompatTextView tvComplaintOptionsTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintOptionsTipsText == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned a view, so every constructor argument
      // is non-null.
      return new ActivityComplaintBinding((MultipleStatusLayout) rootView,
          additionalInformationText, btnSubmit, clBottomView, clSuperView, etComplaintReason,
          multipleStatusLayout, rvComplaintFiles, rvComplaintOption, tvComplaintFilesTipsText,
          tvComplaintOptionsTipsText);
    }
    // This runs only after a break and turns the failing id into its resource name for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
