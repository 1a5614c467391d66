/*
 * Holds typed references to the views of the dialog_friendly_reminder layout: a confirm button
 * plus title and two tips text views. inflate turns the layout into a view tree and hands its root
 * to bind. bind looks up each child by id, throws naming the first one missing, and otherwise
 * builds an instance. The fields are final and set once in the constructor, so a binding stays
 * tied to the tree it was built from.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

/**
 * @className: DialogFriendlyReminderBinding
 */
public final class DialogFriendlyReminderBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, which returns it typed as ConstraintLayout rather than plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatTextView tvTipsContent1;

  @NonNull
  public final AppCompatTextView tvTipsContent2;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogFriendlyReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatTextView tvTipsContent1,
      @NonNull AppCompatTextView tvTipsContent2, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvTipsContent1 = tvTipsContent1;
    this.tvTipsContent2 = tvTipsContent2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendlyReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendlyReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_friendly_reminder, parent, false);
    // Adding the view only after inflation means the binding is built the same way whether or not
    // it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendlyReminderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The two tips views have separate ids, tv_tips_content_1 and tv_tips_content_2. Each one is
      // checked on its own, so a layout with only the first still fails here.
      id = R.id.tv_tips_content_1;
      AppCompatTextView tvTipsContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_content_2;
      AppCompatTextView tvTipsContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views. That is what keeps the @NonNull
      // fields true.
      return new DialogFriendlyReminderBinding((ConstraintLayout) rootView, btnConfirm,
          tvTipsContent1, tvTipsContent2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
