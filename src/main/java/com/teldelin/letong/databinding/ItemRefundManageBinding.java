/*
 * Binds the item_refund_manage layout: a ConstraintLayout root holding a linear container, a
 * RoundImageView and six text views. Construction always goes through bind, either from inflate
 * after it creates the view tree or directly from a caller that already has the root. bind looks
 * up all eight children in declaration order and builds the binding only when every one is
 * present. Otherwise it throws, naming the first absent id, so every public field of a returned
 * instance is non-null.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.RoundImageView;

public final class ItemRefundManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llRefundMoneyView;

  @NonNull
  public final RoundImageView rivServiceImage;

  @NonNull
  public final AppCompatTextView tvOrderNumber;

  @NonNull
  public final AppCompatTextView tvOrderNumberText;

  @NonNull
  public final AppCompatTextView tvRefundMoney;

  @NonNull
  public final AppCompatTextView tvRefundStatus;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvServicePrice;

  private ItemRefundManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llRefundMoneyView, @NonNull RoundImageView rivServiceImage,
      @NonNull AppCompatTextView tvOrderNumber, @NonNull AppCompatTextView tvOrderNumberText,
      @NonNull AppCompatTextView tvRefundMoney, @NonNull AppCompatTextView tvRefundStatus,
      @NonNull AppCompatTextView tvServiceName, @NonNull AppCompatTextView tvServicePrice) {
    this.rootView = rootView;
    this.llRefundMoneyView = llRefundMoneyView;
    this.rivServiceImage = rivServiceImage;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberText = tvOrderNumberText;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundStatus = tvRefundStatus;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params and never attaches. attachToParent
    // decides that on the next line, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_refund_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundManageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a single exit for all eight failures: each step writes id first,
    // so breaking out carries the id that was being searched. With tv_order_number missing, for
    // example, the later six lookups are skipped and the message names tv_order_number.
    missingId: {
      id = R.id.ll_refund_money_view;
      LinearLayoutCompat llRefundMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (llRefundMoneyView == null) {
        break missingId;
      }

      id = R.id.riv_service_image;
      // RoundImageView is an app widget; the lookup returns it typed, so a view with this id but a
      // different class would fail when assigned, not return null.
      RoundImageView rivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (rivServiceImage == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      AppCompatTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_text;
      AppCompatTextView tvOrderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberText == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      AppCompatTextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      AppCompatTextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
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

      // Reached only after all eight lookups succeed. The cast requires the root to be a
      // ConstraintLayout, which getRoot then returns without further checks.
      return new ItemRefundManageBinding((ConstraintLayout) rootView, llRefundMoneyView,
          rivServiceImage, tvOrderNumber, tvOrderNumberText, tvRefundMoney, tvRefundStatus,
          tvServiceName, tvServicePrice);
    }
    // After the block exits early, id still holds the failed lookup's value, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
