/*
 * Wraps the item_change_delivery_address layout. inflate builds the tree, and bind finds four
 * views under the ConstraintLayout root, stopping at the first one absent and throwing a
 * NullPointerException that names it. The returned object holds the root and those views in final
 * fields.
 */
package ie.welvitec.welvitec_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import ie.welvitec.welvitec_android.R;

public final class ItemChangeDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTargetAddressMarker;

  @NonNull
  public final MaterialTextView tvDeliveryAddress;

  @NonNull
  public final MaterialTextView tvDeliveryCity;

  @NonNull
  public final View view3;

  /**
   * Private; bind supplies the arguments after checking each for null.
   */
  private ItemChangeDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTargetAddressMarker, @NonNull MaterialTextView tvDeliveryAddress,
      @NonNull MaterialTextView tvDeliveryCity, @NonNull View view3) {
    this.rootView = rootView;
    this.ivTargetAddressMarker = ivTargetAddressMarker;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryCity = tvDeliveryCity;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout parameters, and the attach, if any, happens
    // below.
    View root = inflater.inflate(R.layout.item_change_delivery_address, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeDeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported: if the marker and the address text are both
    // missing, only the marker's ID appears in the message.
    missingId: {
      id = R.id.ivTargetAddressMarker;
      ImageView ivTargetAddressMarker = rootView.findViewById(id);
      if (ivTargetAddressMarker == null) {
        break missingId;
      }

      // Both address IDs here come from ie.welvitec.fd29290.R, not from this module's R.
      id = ie.welvitec.fd29290.R.id.tvDeliveryAddress;
      MaterialTextView tvDeliveryAddress = rootView.findViewById(id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = ie.welvitec.fd29290.R.id.tvDeliveryCity;
      MaterialTextView tvDeliveryCity = rootView.findViewById(id);
      if (tvDeliveryCity == null) {
        break missingId;
      }

      id = R.id.view3;
      // A plain View, so any view type under this ID is accepted.
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemChangeDeliveryAddressBinding((ConstraintLayout) rootView, ivTargetAddressMarker,
          tvDeliveryAddress, tvDeliveryCity, view3);
    }
    // id holds the ID whose lookup returned null, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
