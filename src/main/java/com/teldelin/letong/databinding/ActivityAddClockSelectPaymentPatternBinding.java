/*
 * Binds the add-clock payment-selection layout's views to typed fields so a screen reaches them
 * without repeated lookups. Either inflate overload turns the layout into views and passes the
 * root to bind. bind finds each required child by id, casts the root and builds a holder whose
 * fields never change. bind can also wrap a view that is already inflated. The root is a
 * MultipleStatusLayout that also serves as the multipleStatusLayout field, and a missing child
 * ends in a NullPointerException naming its id.
 */
package com.teldelin.letong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.MultipleStatusLayout;

public final class ActivityAddClockSelectPaymentPatternBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmPayment;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final RecyclerView rvPaymentPattern;

  @NonNull
  public final AppCompatTextView tvOrderPrice;

  private ActivityAddClockSelectPaymentPatternBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull AppCompatButton btnConfirmPayment,
      @NonNull MultipleStatusLayout multipleStatusLayout, @NonNull RecyclerView rvPaymentPattern,
      @NonNull AppCompatTextView tvOrderPrice) {
    this.rootView = rootView;
    this.btnConfirmPayment = btnConfirmPayment;
    this.multipleStatusLayout = multipleStatusLayout;
    this.rvPaymentPattern = rvPaymentPattern;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddClockSelectPaymentPatternBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddClockSelectPaymentPatternBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is left to the
    // next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_clock_select_payment_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddClockSelectPaymentPatternBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_confirm_payment;
      AppCompatButton btnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPayment == null) {
        break missingId;
      }

      // Cast without a lookup: rootView must itself be a MultipleStatusLayout, or this throws
      // ClassCastException.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.rv_payment_pattern;
      RecyclerView rvPaymentPattern = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentPattern == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      AppCompatTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      return new ActivityAddClockSelectPaymentPatternBinding((MultipleStatusLayout) rootView,
          btnConfirmPayment, multipleStatusLayout, rvPaymentPattern, tvOrderPrice);
    }
    // Example: if the button is found but rv_payment_pattern is not, id still holds
    // R.id.rv_payment_pattern here, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
