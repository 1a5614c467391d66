/*
 * Wraps the activity_select_address layout in a holder with typed references to its root
 * LinearLayoutCompat and nineteen child views. These are two ConstraintLayouts, one edit text,
 * three image views, five LinearLayoutCompats, two RecyclerViews and six text views. The control
 * path runs from inflate to bind to the private constructor. bind looks each child up by id in a
 * fixed order and either returns a complete holder or throws NullPointerException naming the first
 * id it could not find. No state is shared between instances; each holder owns the references to
 * the one tree it was bound to.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;

/**
 * Every field is public, final and non-null once construction finishes, so callers read views
 * straight from the fields without null checks.
 */
public final class ActivitySelectAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ConstraintLayout clAddressInfoView;

    @NonNull
    public final ConstraintLayout clTitleView;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBadSymbol;

    @NonNull
    public final AppCompatImageView ivSearchIcon;

    @NonNull
    public final LinearLayoutCompat llCityView;

    @NonNull
    public final LinearLayoutCompat llGoOpenLocationView;

    @NonNull
    public final LinearLayoutCompat llGoOpenLocationViewSearch;

    @NonNull
    public final LinearLayoutCompat llNearbyAddressView;

    @NonNull
    public final LinearLayoutCompat llSearchAddressView;

    @NonNull
    public final RecyclerView rvNearbyAddress;

    @NonNull
    public final RecyclerView rvSearchAddress;

    @NonNull
    public final AppCompatTextView tvCityName;

    @NonNull
    public final AppCompatTextView tvGoOpenLocation;

    @NonNull
    public final AppCompatTextView tvGoOpenLocationSearch;

    @NonNull
    public final AppCompatTextView tvNearbyAddressText;

    @NonNull
    public final AppCompatTextView tvSearchAddressText;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Takes the nineteen children in the same order that bind resolves them. Only bind calls it,
     * after every lookup has returned non-null.
     */
    private ActivitySelectAddressBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout clAddressInfoView, @NonNull ConstraintLayout clTitleView,
            @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivBadSymbol, @NonNull AppCompatImageView ivSearchIcon,
            @NonNull LinearLayoutCompat llCityView,
            @NonNull LinearLayoutCompat llGoOpenLocationView,
            @NonNull LinearLayoutCompat llGoOpenLocationViewSearch,
            @NonNull LinearLayoutCompat llNearbyAddressView,
            @NonNull LinearLayoutCompat llSearchAddressView, @NonNull RecyclerView rvNearbyAddress,
            @NonNull RecyclerView rvSearchAddress, @NonNull AppCompatTextView tvCityName,
            @NonNull AppCompatTextView tvGoOpenLocation,
            @NonNull AppCompatTextView tvGoOpenLocationSearch,
            @NonNull AppCompatTextView tvNearbyAddressText,
            @NonNull AppCompatTextView tvSearchAddressText, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clAddressInfoView = clAddressInfoView;
        this.clTitleView = clTitleView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivBadSymbol = ivBadSymbol;
        this.ivSearchIcon = ivSearchIcon;
        this.llCityView = llCityView;
        this.llGoOpenLocationView = llGoOpenLocationView;
        this.llGoOpenLocationViewSearch = llGoOpenLocationViewSearch;
        this.llNearbyAddressView = llNearbyAddressView;
        this.llSearchAddressView = llSearchAddressView;
        this.rvNearbyAddress = rvNearbyAddress;
        this.rvSearchAddress = rvSearchAddress;
        this.tvCityName = tvCityName;
        this.tvGoOpenLocation = tvGoOpenLocation;
        this.tvGoOpenLocationSearch = tvGoOpenLocationSearch;
        this.tvNearbyAddressText = tvNearbyAddressText;
        this.tvSearchAddressText = tvSearchAddressText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, giving a standalone tree whose root has no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the returned root is the layout's own top view.
        // When attachToParent is true, it is added to parent on the next line, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.activity_select_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Leaving this block by break means a required view was missing. Reaching its return means
        // all nineteen were found. The id variable is shared by both paths, so it must be assigned
        // before each lookup.
        missingId: {
            id = R.id.cl_address_info_view;
            // Each result is typed by the variable it is assigned to. A view with the right id but
            // a different class fails with ClassCastException, not with the missing-view message.
            ConstraintLayout clAddressInfoView = ViewBindings.findChildViewById(rootView, id);
            if (clAddressInfoView == null) {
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

            id = R.id.iv_bad_symbol;
            AppCompatImageView ivBadSymbol = ViewBindings.findChildViewById(rootView, id);
            if (ivBadSymbol == null) {
                break missingId;
            }

            id = R.id.iv_search_icon;
            AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.ll_city_view;
            LinearLayoutCompat llCityView = ViewBindings.findChildViewById(rootView, id);
            if (llCityView == null) {
                break missingId;
            }

            id = R.id.ll_go_open_location_view;
            // This and the next lookup use two distinct ids, ll_go_open_location_view and
            // ll_go_open_location_view_search. Both must be present, and each is bound to its own
            // field.
            LinearLayoutCompat llGoOpenLocationView = ViewBindings.findChildViewById(rootView, id);
            if (llGoOpenLocationView == null) {
                break missingId;
            }

            id = R.id.ll_go_open_location_view_search;
            LinearLayoutCompat llGoOpenLocationViewSearch = ViewBindings.findChildViewById(rootView, id);
            if (llGoOpenLocationViewSearch == null) {
                break missingId;
            }

            id = R.id.ll_nearby_address_view;
            LinearLayoutCompat llNearbyAddressView = ViewBindings.findChildViewById(rootView, id);
            if (llNearbyAddressView == null) {
                break missingId;
            }

            id = R.id.ll_search_address_view;
            LinearLayoutCompat llSearchAddressView = ViewBindings.findChildViewById(rootView, id);
            if (llSearchAddressView == null) {
                break missingId;
            }

            // The two RecyclerViews are bound like any other child; adapters and layout managers
            // are not set here.
            id = R.id.rv_nearby_address;
            RecyclerView rvNearbyAddress = ViewBindings.findChildViewById(rootView, id);
            if (rvNearbyAddress == null) {
                break missingId;
            }

            id = R.id.rv_search_address;
            RecyclerView rvSearchAddress = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchAddress == null) {
                break missingId;
            }

            id = R.id.tv_city_name;
            AppCompatTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
            if (tvCityName == null) {
                break missingId;
            }

            id = R.id.tv_go_open_location;
            AppCompatTextView tvGoOpenLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvGoOpenLocation == null) {
                break missingId;
            }

            id = R.id.tv_go_open_location_search;
            AppCompatTextView tvGoOpenLocationSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvGoOpenLocationSearch == null) {
                break missingId;
            }

            id = R.id.tv_nearby_address_text;
            AppCompatTextView tvNearbyAddressText = ViewBindings.findChildViewById(rootView, id);
            if (tvNearbyAddressText == null) {
                break missingId;
            }

            id = R.id.tv_search_address_text;
            AppCompatTextView tvSearchAddressText = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchAddressText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayoutCompat for this cast to succeed. getRoot
            // then returns it with that type, without a cast.
            return new ActivitySelectAddressBinding((LinearLayoutCompat) rootView,
                    clAddressInfoView, clTitleView, etSearch, ivBack, ivBadSymbol, ivSearchIcon,
                    llCityView, llGoOpenLocationView, llGoOpenLocationViewSearch,
                    llNearbyAddressView, llSearchAddressView, rvNearbyAddress, rvSearchAddress,
                    tvCityName, tvGoOpenLocation, tvGoOpenLocationSearch, tvNearbyAddressText,
                    tvSearchAddressText, tvTitle);
        }
        // Runs only after a break, with id holding the failed lookup. For example, if tv_city_name
        // is absent, id is R.id.tv_city_name, and the seven views after it are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with the full resource name, so the exception shows
        // which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
