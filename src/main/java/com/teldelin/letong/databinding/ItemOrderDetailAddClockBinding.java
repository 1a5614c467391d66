/*
 * Binds one added-clock entry in the order details: inflates item_order_detail_add_clock into a
 * ConstraintLayout and resolves the service image plus five text views. Construction goes only
 * through bind, which succeeds when all six views are present and otherwise throws, naming the
 * first missing one.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.RoundImageView;

/**
 * 订单详细信息添加钟项视图绑定。
 */
public final class ItemOrderDetailAddClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvAddClockTime;

  @NonNull
  public final AppCompatTextView tvAddClockTimeText;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  @NonNull
  public final AppCompatTextView tvServiceTime;

  /**
   * Five of the six view parameters are AppCompatTextView. bind must pass them in this exact
   * order, since tvAddClockTime and tvAddClockTimeText, or tvServicePrice and tvServiceTime, could
   * be swapped without a compile error.
   */
  private ItemOrderDetailAddClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView rivServiceImage, @NonNull AppCompatTextView tvAddClockTime,
      @NonNull AppCompatTextView tvAddClockTimeText, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvServicePrice, @NonNull AppCompatTextView tvServiceTime) {
    this.rootView = rootView;
    this.rivServiceImage = rivServiceImage;
    this.tvAddClockTime = tvAddClockTime;
    this.tvAddClockTimeText = tvAddClockTimeText;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailAddClockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params at
    // inflation; the caller supplies a container when adding getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailAddClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this item's root; the parent is used only to
    // generate matching layout params.
    View root = inflater.inflate(R.layout.item_order_detail_add_clock, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailAddClockBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order riv_service_image, tv_add_clock_time, tv_add_clock_time_text,
    // tv_service_name, tv_service_price, tv_service_time. If the last two are both absent, the
    // message names tv_service_price, because the block exits at the fifth check.
    missingId: {
      id = R.id.riv_service_image;
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_add_clock_time;
      AppCompatTextView tvAddClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddClockTime == null) {
        break missingId;
      }

      id = R.id.tv_add_clock_time_text;
      AppCompatTextView tvAddClockTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddClockTimeText == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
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

      // Reached only when all six lookups found a view. The ConstraintLayout cast fails with
      // ClassCastException for a root of another type.
      return new ItemOrderDetailAddClockBinding((ConstraintLayout) rootView, rivServiceImage,
          tvAddClockTime, tvAddClockTimeText, tvServiceName, tvServicePrice, tvServiceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
