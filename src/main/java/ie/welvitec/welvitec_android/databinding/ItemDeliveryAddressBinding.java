/*
 * Binds the item_delivery_address layout. bind fetches two text views by ID below a LinearLayout
 * root and wraps them with the root in final fields, and both inflate methods end in bind. If a
 * view is missing, the NullPointerException names the first one missing.
 */
package ie.welvitec.welvitec_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import ie.welvitec.welvitec_android.R;

public final class ItemDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvDeliveryAddress;

  @NonNull
  public final MaterialTextView tvDeliveryAddressCity;

  private ItemDeliveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvDeliveryAddress,
      @NonNull MaterialTextView tvDeliveryAddressCity) {
    this.rootView = rootView;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryAddressCity = tvDeliveryAddressCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root; the optional attach is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of a type other than MaterialTextView under either ID throws ClassCastException rather
   * than the NullPointerException below.
   */
  @NonNull
  public static ItemDeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both IDs come from ie.welvitec.fd29290.R. If both are missing, the message names this
      // first one.
      id = ie.welvitec.fd29290.R.id.tvDeliveryAddress;
      MaterialTextView tvDeliveryAddress = rootView.findViewById(id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = ie.welvitec.fd29290.R.id.tvDeliveryAddressCity;
      MaterialTextView tvDeliveryAddressCity = rootView.findViewById(id);
      if (tvDeliveryAddressCity == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new ItemDeliveryAddressBinding((LinearLayout) rootView, tvDeliveryAddress,
          tvDeliveryAddressCity);
    }
    // getResourceName turns the stored ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
