/*
 * Binds the fragment_service_detail_info layout, whose root is a NestedScrollView, to eighteen
 * typed children: one plain View, five image views, five RecyclerViews and seven text views. The
 * inflate overloads create the layout and pass the root to bind. bind looks up each child by ID in
 * declaration order, stops at the first one not found and reports it by resource name in a
 * NullPointerException. Only when all eighteen are present does it call the private constructor,
 * so every public field of a built binding is non-null and stays fixed to that one view tree.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

public final class FragmentServiceDetailInfoBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the incoming root to that class; exposed only
   * through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as plain View, so any view class carrying this ID is accepted without a cast failure.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final AppCompatImageView ivNotSuitableCandidateText;

  @NonNull
  public final AppCompatImageView ivServiceEfficacyText;

  @NonNull
  public final AppCompatImageView ivServiceProcessText;

  @NonNull
  public final AppCompatImageView ivServiceToolsText;

  @NonNull
  public final AppCompatImageView ivSuitableCandidateText;

  @NonNull
  public final RecyclerView rvNotSuitableCandidate;

  @NonNull
  public final RecyclerView rvServiceEfficacy;

  @NonNull
  public final RecyclerView rvServiceTaboo;

  @NonNull
  public final RecyclerView rvServiceTools;

  @NonNull
  public final RecyclerView rvSuitableCandidate;

  @NonNull
  public final AppCompatTextView tvCommodityDetailName;

  @NonNull
  public final AppCompatTextView tvCommodityDetailText;

  @NonNull
  public final AppCompatTextView tvProjectIntroduceText;

  @NonNull
  public final AppCompatTextView tvServicePrice1;

  @NonNull
  public final AppCompatTextView tvServicePrice2;

  @NonNull
  public final AppCompatTextView tvServiceProcess;

  @NonNull
  public final AppCompatTextView tvTabooDeclarationText;

  /**
   * Reachable only from bind, which has already confirmed each argument is non-null; the
   * constructor just stores the eighteen views and the root.
   */
  private FragmentServiceDetailInfoBinding(@NonNull NestedScrollView rootView, @NonNull View dot1,
      @NonNull AppCompatImageView ivNotSuitableCandidateText,
      @NonNull AppCompatImageView ivServiceEfficacyText,
      @NonNull AppCompatImageView ivServiceProcessText,
      @NonNull AppCompatImageView ivServiceToolsText,
      @NonNull AppCompatImageView ivSuitableCandidateText,
      @NonNull RecyclerView rvNotSuitableCandidate, @NonNull RecyclerView rvServiceEfficacy,
      @NonNull RecyclerView rvServiceTaboo, @NonNull RecyclerView rvServiceTools,
      @NonNull RecyclerView rvSuitableCandidate, @NonNull AppCompatTextView tvCommodityDetailName,
      @NonNull AppCompatTextView tvCommodityDetailText,
      @NonNull AppCompatTextView tvProjectIntroduceText,
      @NonNull AppCompatTextView tvServicePrice1, @NonNull AppCompatTextView tvServicePrice2,
      @NonNull AppCompatTextView tvServiceProcess,
      @NonNull AppCompatTextView tvTabooDeclarationText) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.ivNotSuitableCandidateText = ivNotSuitableCandidateText;
    this.ivServiceEfficacyText = ivServiceEfficacyText;
    this.ivServiceProcessText = ivServiceProcessText;
    this.ivServiceToolsText = ivServiceToolsText;
    this.ivSuitableCandidateText = ivSuitableCandidateText;
    this.rvNotSuitableCandidate = rvNotSuitableCandidate;
    this.rvServiceEfficacy = rvServiceEfficacy;
    this.rvServiceTaboo = rvServiceTaboo;
    this.rvServiceTools = rvServiceTools;
    this.rvSuitableCandidate = rvSuitableCandidate;
    this.tvCommodityDetailName = tvCommodityDetailName;
    this.tvCommodityDetailText = tvCommodityDetailText;
    this.tvProjectIntroduceText = tvProjectIntroduceText;
    this.tvServicePrice1 = tvServicePrice1;
    this.tvServicePrice2 = tvServicePrice2;
    this.tvServiceProcess = tvServiceProcess;
    this.tvTabooDeclarationText = tvTabooDeclarationText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentServiceDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater create layout params for it, while false keeps the
    // inflater from attaching; attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_service_detail_info, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws while root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentServiceDetailInfoBinding bind(@NonNull View rootView) {
    // Always set to the ID being looked up before the lookup, so after a break it identifies the
    // first view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the return inside
    // runs only when all eighteen lookups succeed.
    missingId: {
      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.iv_not_suitable_candidate_text;
      // The result type is taken from the variable, so a view with this ID but a class that is not
      // AppCompatImageView throws ClassCastException here instead of returning null.
      AppCompatImageView ivNotSuitableCandidateText = ViewBindings.findChildViewById(rootView, id);
      if (ivNotSuitableCandidateText == null) {
        break missingId;
      }

      id = R.id.iv_service_efficacy_text;
      AppCompatImageView ivServiceEfficacyText = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceEfficacyText == null) {
        break missingId;
      }

      id = R.id.iv_service_process_text;
      AppCompatImageView ivServiceProcessText = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceProcessText == null) {
        break missingId;
      }

      id = R.id.iv_service_tools_text;
      AppCompatImageView ivServiceToolsText = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceToolsText == null) {
        break missingId;
      }

      id = R.id.iv_suitable_candidate_text;
      AppCompatImageView ivSuitableCandidateText = ViewBindings.findChildViewById(rootView, id);
      if (ivSuitableCandidateText == null) {
        break missingId;
      }

      id = R.id.rv_not_suitable_candidate;
      RecyclerView rvNotSuitableCandidate = ViewBindings.findChildViewById(rootView, id);
      if (rvNotSuitableCandidate == null) {
        break missingId;
      }

      id = R.id.rv_service_efficacy;
      RecyclerView rvServiceEfficacy = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceEfficacy == null) {
        break missingId;
      }

      id = R.id.rv_service_taboo;
      RecyclerView rvServiceTaboo = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceTaboo == null) {
        break missingId;
      }

      id = R.id.rv_service_tools;
      RecyclerView rvServiceTools = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceTools == null) {
        break missingId;
      }

      id = R.id.rv_suitable_candidate;
      RecyclerView rvSuitableCandidate = ViewBindings.findChildViewById(rootView, id);
      if (rvSuitableCandidate == null) {
        break missingId;
      }

      id = R.id.tv_commodity_detail_name;
      AppCompatTextView tvCommodityDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityDetailName == null) {
        break missingId;
      }

      id = R.id.tv_commodity_detail_text;
      AppCompatTextView tvCommodityDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityDetailText == null) {
        break missingId;
      }

      id = R.id.tv_project_introduce_text;
      AppCompatTextView tvProjectIntroduceText = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectIntroduceText == null) {
        break missingId;
      }

      // The two price IDs are looked up separately; if tv_service_price_1 is absent,
      // tv_service_price_2 is never checked, because the block is left at the first miss.
      id = R.id.tv_service_price_1;
      AppCompatTextView tvServicePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice1 == null) {
        break missingId;
      }

      id = R.id.tv_service_price_2;
      AppCompatTextView tvServicePrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice2 == null) {
        break missingId;
      }

      id = R.id.tv_service_process;
      AppCompatTextView tvServiceProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProcess == null) {
        break missingId;
      }

      id = R.id.tv_taboo_declaration_text;
      AppCompatTextView tvTabooDeclarationText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabooDeclarationText == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; a layout whose root has another class throws
      // ClassCastException here.
      return new FragmentServiceDetailInfoBinding((NestedScrollView) rootView, dot1,
          ivNotSuitableCandidateText, ivServiceEfficacyText, ivServiceProcessText,
          ivServiceToolsText, ivSuitableCandidateText, rvNotSuitableCandidate, rvServiceEfficacy,
          rvServiceTaboo, rvServiceTools, rvSuitableCandidate, tvCommodityDetailName,
          tvCommodityDetailText, tvProjectIntroduceText, tvServicePrice1, tvServicePrice2,
          tvServiceProcess, tvTabooDeclarationText);
    }
    // Converts the numeric ID into its full resource name, for example com.teldelin.letong:id/dot1
    // when the very first lookup fails, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
