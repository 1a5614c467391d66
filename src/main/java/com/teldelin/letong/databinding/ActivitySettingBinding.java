/*
 * Binds the activity_setting layout: a ConstraintLayout root with a RecyclerView and a text view
 * beneath it. inflate creates the tree and calls bind. bind looks up both children by id and
 * either builds the binding or throws NullPointerException naming the first one it could not find.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final AppCompatTextView tvBeianLinkText;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSetting, @NonNull AppCompatTextView tvBeianLinkText) {
    this.rootView = rootView;
    this.rvSetting = rvSetting;
    this.tvBeianLinkText = tvBeianLinkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rv_setting;
      RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvSetting == null) {
        break missingId;
      }

      id = R.id.tv_beian_link_text;
      AppCompatTextView tvBeianLinkText = ViewBindings.findChildViewById(rootView, id);
      if (tvBeianLinkText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both lookups succeed, so a wrong root type
      // shows up as ClassCastException, not as a missing-view error.
      return new ActivitySettingBinding((ConstraintLayout) rootView, rvSetting, tvBeianLinkText);
    }
    // id holds rv_setting or tv_beian_link_text, whichever lookup broke out first, and
    // getResourceName turns it into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
