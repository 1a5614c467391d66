/*
 * Wraps the feedback layout: inflate turns the layout resource into views, and bind resolves the
 * submit button, text field, type list and label by id, keeping them beside the root. The root
 * must be a MultipleStatusLayout and is also exposed as multipleStatusLayout. Lookups run in a
 * fixed order and stop at the first absent view, whose name goes into a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.MultipleStatusLayout;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvFeedbackType;

  @NonNull
  public final AppCompatTextView tvFeedbackTypeText;

  /**
   * Private, so each instance comes from bind with every field already checked as non-null.
   */
  private ActivityFeedbackBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText etFeedback,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvFeedbackType,
      @NonNull AppCompatTextView tvFeedbackTypeText) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFeedback = etFeedback;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvFeedbackType = rvFeedbackType;
    this.tvFeedbackTypeText = tvFeedbackTypeText;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // Attachment is a separate addView after inflation, so a null parent with attachToParent true
    // fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException instead of yielding null.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      // The root cast sits between the lookups: a wrong root type is reported only after the
      // button and text field are found, and before any check of the list or label.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_feedback_type;
      RecyclerView rvFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackType == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type_text;
      AppCompatTextView tvFeedbackTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTypeText == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((MultipleStatusLayout) rootView, btnSubmit, etFeedback,
          multipleStatusLayout, rvFeedbackType, tvFeedbackTypeText);
    }
    // getResourceName gives the full "package:id/name" form; with the button found but the text
    // field absent, this names et_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
