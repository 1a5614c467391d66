/*
 * Wraps the item_massagist_detail_service layout, a ConstraintLayout root holding a round image, a
 * RecyclerView and six text labels. inflate creates the view tree and passes it to bind. bind
 * looks up all eight children in a fixed order and builds the holder only if each one exists. The
 * rvEfficacyTag field is only a reference to the list view; nothing here sets an adapter on it.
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
import com.teldelin.letong.widget.RoundImageView;

public final class ItemMassagistDetailServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final RecyclerView rvEfficacyTag;

  @NonNull
  public final AppCompatTextView tvDiscountProjectTag;

  @NonNull
  public final AppCompatTextView tvMassagistStatus;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServiceOrderNumber;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  private ItemMassagistDetailServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView rivServiceImage, @NonNull RecyclerView rvEfficacyTag,
      @NonNull AppCompatTextView tvDiscountProjectTag,
      @NonNull AppCompatTextView tvMassagistStatus, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServiceOrderNumber,
      @NonNull AppCompatTextView tvServicePrice, @NonNull AppCompatTextView tvServiceTime) {
    this.rootView = rootView;
    this.rivServiceImage = rivServiceImage;
    this.rvEfficacyTag = rvEfficacyTag;
    this.tvDiscountProjectTag = tvDiscountProjectTag;
    this.tvMassagistStatus = tvMassagistStatus;
    this.tvServiceName = tvServiceName;
    this.tvServiceOrderNumber = tvServiceOrderNumber;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMassagistDetailServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMassagistDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToRoot false lets the root take layout params suited to
    // parent, while the returned view is still the item root that bind casts.
    View root = inflater.inflate(R.layout.item_massagist_detail_service, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMassagistDetailServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Every lookup stores its id first, so the break leaves id naming the first absent child. For
    // example, a layout lacking both riv_service_image and tv_service_time reports
    // riv_service_image.
    missingId: {
      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.rv_efficacy_tag;
      // findChildViewById searches the root's descendants by id and returns null when none
      // matches, which is what triggers the break.
      RecyclerView rvEfficacyTag = ViewBindings.findChildViewById(rootView, id);
      if (rvEfficacyTag == null) {
        break missingId;
      }

      id = R.id.tv_discount_project_tag;
      AppCompatTextView tvDiscountProjectTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountProjectTag == null) {
        break missingId;
      }

      id = R.id.tv_massagist_status;
      AppCompatTextView tvMassagistStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMassagistStatus == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_order_number;
      AppCompatTextView tvServiceOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      AppCompatTextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      AppCompatTextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed; the cast then requires a
      // ConstraintLayout root or throws a ClassCastException.
      return new ItemMassagistDetailServiceBinding((ConstraintLayout) rootView, rivServiceImage,
          rvEfficacyTag, tvDiscountProjectTag, tvMassagistStatus, tvServiceName,
          tvServiceOrderNumber, tvServicePrice, tvServiceTime);
    }
    // getResourceName gives the missing id in the form package:id/entry, so the exception shows
    // which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
