/*
 * Gives typed access to the address form: an action button, three text inputs, the current-address
 * label and the status layout that is also the root. inflate turns the layout into views and
 * passes the root to bind, which checks five children by id, in order, before building the holder.
 * The status layout is not looked up; bind casts the root to it, so the same object sits in
 * rootView and multipleStatusLayout. Missing children end in a NullPointerException, and the
 * holder's fields never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldelin.letong.R;
import com.teldelin.letong.widget.MultipleStatusLayout;

public final class ActivityAddressOperationBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final AppCompatButton btnOperation;

  @NonNull
  public final AppCompatEditText etContacts;

  @NonNull
  public final AppCompatEditText etContactsPhone;

  @NonNull
  public final AppCompatEditText etDetailAddress;

  @NonNull
  public final MultipleStatusLayout multipleStatusLayout;

  @NonNull
  public final AppCompatTextView tvCurrentAddress;

  private ActivityAddressOperationBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull AppCompatButton btnOperation, @NonNull AppCompatEditText etContacts,
      @NonNull AppCompatEditText etContactsPhone, @NonNull AppCompatEditText etDetailAddress,
      @NonNull MultipleStatusLayout multipleStatusLayout,
      @NonNull AppCompatTextView tvCurrentAddress) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.etContacts = etContacts;
    this.etContactsPhone = etContactsPhone;
    this.etDetailAddress = etDetailAddress;
    this.multipleStatusLayout = multipleStatusLayout;
    this.tvCurrentAddress = tvCurrentAddress;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so layout params declared on the layout's root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below, so a parent is required
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressOperationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_operation;
      AppCompatButton btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.et_contacts;
      AppCompatEditText etContacts = ViewBindings.findChildViewById(rootView, id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.et_contacts_phone;
      AppCompatEditText etContactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactsPhone == null) {
        break missingId;
      }

      id = R.id.et_detail_address;
      AppCompatEditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      // Taken from rootView itself, between the lookups; if rootView is not a
      // MultipleStatusLayout, this throws ClassCastException before tv_current_address is checked.
      MultipleStatusLayout multipleStatusLayout = (MultipleStatusLayout) rootView;

      id = R.id.tv_current_address;
      AppCompatTextView tvCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAddress == null) {
        break missingId;
      }

      return new ActivityAddressOperationBinding((MultipleStatusLayout) rootView, btnOperation,
          etContacts, etContactsPhone, etDetailAddress, multipleStatusLayout, tvCurrentAddress);
    }
    // Example: with all three edit texts present but tv_current_address absent, id was last set to
    // R.id.tv_current_address, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
