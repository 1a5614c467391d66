/*
 * Wraps the activity_search layout in a holder with typed references to its root ConstraintLayout
 * and twelve child views. These include an edit text, three image views, two RecyclerViews and a
 * MultipleStatusLayout. Both inflate overloads end in bind, which resolves the children one by one
 * in a fixed order and builds the holder only when every one is present. Otherwise it throws,
 * naming the first id it could not find. The holder keeps no other state; its public final fields
 * are read directly by whoever created it.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.MultipleStatusLayout;

/**
 * Instances are immutable: every field is final and non-null, and all of them are set by the
 * single private constructor.
 */
public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHistorySearchView;

    @NonNull
    public final ConstraintLayout clSearchView;

    @NonNull
    public final ConstraintLayout clTitleView;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivHistorySearchDelete;

    @NonNull
    public final AppCompatImageView ivSearchClear;

    @NonNull
    public final MultipleStatusLayout multipleStatusLayout;

    @NonNull
    public final RecyclerView rvHistorySearch;

    @NonNull
    public final RecyclerView rvSearchResult;

    @NonNull
    public final AppCompatTextView tvHistorySearchText;

    @NonNull
    public final AppCompatTextView tvSearchText;

    private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHistorySearchView,
            @NonNull ConstraintLayout clSearchView, @NonNull ConstraintLayout clTitleView,
            @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivHistorySearchDelete,
            @NonNull AppCompatImageView ivSearchClear,
            @NonNull MultipleStatusLayout multipleStatusLayout,
            @NonNull RecyclerView rvHistorySearch, @NonNull RecyclerView rvSearchResult,
            @NonNull AppCompatTextView tvHistorySearchText,
            @NonNull AppCompatTextView tvSearchText) {
        this.rootView = rootView;
        this.clHistorySearchView = clHistorySearchView;
        this.clSearchView = clSearchView;
        this.clTitleView = clTitleView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivHistorySearchDelete = ivHistorySearchDelete;
        this.ivSearchClear = ivSearchClear;
        this.multipleStatusLayout = multipleStatusLayout;
        this.rvHistorySearch = rvHistorySearch;
        this.rvSearchResult = rvSearchResult;
        this.tvHistorySearchText = tvHistorySearchText;
        this.tvSearchText = tvSearchText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for an unattached view tree, the usual case when the root is later handed to
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from attaching the view, so root is always the
        // layout's own top view and not the parent. That lets bind search below it and cast it.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; a null parent would fail here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The labeled block acts as a single exit for all twelve checks. A break leaves the block
        // with id set to the missing view's id, and falling through to the end means success.
        missingId: {
            id = R.id.cl_history_search_view;
            // findChildViewById returns its result typed to the target variable. If a view with
            // this id exists but is not a ConstraintLayout, the assignment throws
            // ClassCastException instead of breaking to the error path.
            ConstraintLayout clHistorySearchView = ViewBindings.findChildViewById(rootView, id);
            if (clHistorySearchView == null) {
                break missingId;
            }

            id = R.id.cl_search_view;
            ConstraintLayout clSearchView = ViewBindings.findChildViewById(rootView, id);
            if (clSearchView == null) {
                break missingId;
            }

            id = R.id.cl_title_view;
            ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
            if (clTitleView == null) {
                break missingId;
            }

            id = R.id.et_search;
            AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_history_search_delete;
            AppCompatImageView ivHistorySearchDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivHistorySearchDelete == null) {
                break missingId;
            }

            id = R.id.iv_search_clear;
            AppCompatImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchClear == null) {
                break missingId;
            }

            // MultipleStatusLayout is an app widget, and it is looked up the same way as the
            // platform views.
            id = R.id.multiple_status_layout;
            MultipleStatusLayout multipleStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (multipleStatusLayout == null) {
                break missingId;
            }

            id = R.id.rv_history_search;
            RecyclerView rvHistorySearch = ViewBindings.findChildViewById(rootView, id);
            if (rvHistorySearch == null) {
                break missingId;
            }

            id = R.id.rv_search_result;
            RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchResult == null) {
                break missingId;
            }

            id = R.id.tv_history_search_text;
            AppCompatTextView tvHistorySearchText = ViewBindings.findChildViewById(rootView, id);
            if (tvHistorySearchText == null) {
                break missingId;
            }

            id = R.id.tv_search_text;
            AppCompatTextView tvSearchText = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchText == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which matches the order of the
            // lookups above. The root cast requires the inflated layout to have a ConstraintLayout
            // at its top.
            return new ActivitySearchBinding((ConstraintLayout) rootView, clHistorySearchView,
                    clSearchView, clTitleView, etSearch, ivBack, ivHistorySearchDelete,
                    ivSearchClear, multipleStatusLayout, rvHistorySearch, rvSearchResult,
                    tvHistorySearchText, tvSearchText);
        }
        // Only reachable through a break, so id is always the first view in lookup order that was
        // not found. For example, if et_search is missing, the later views are never searched and
        // the message names et_search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
