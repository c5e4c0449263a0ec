/*
 * Connects the fragment_pick_restaurant_type layout to typed fields. Both inflate paths end in
 * bind, which looks up twelve views by ID below the given root, checks each for null in a fixed
 * order, and hands them, with the root cast to ConstraintLayout, to the private constructor. After
 * the first lookup, each one runs only if every earlier one succeeded. On the first missing view
 * the lookups stop and a NullPointerException names it; a view of the wrong type fails with
 * ClassCastException on assignment instead.
 */
package ie.welvitec.welvitec_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ie.welvitec.welvitec_android.R;

/**
 * Instances are fixed holders: every field is final and set once by the constructor, so each
 * inflated tree needs its own binding.
 */
public final class FragmentPickRestaurantTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bicycleIcon;

  @NonNull
  public final ShapeableImageView brandIcon;

  @NonNull
  public final MaterialTextView brandName;

  @NonNull
  public final MaterialButton btnCollect;

  @NonNull
  public final MaterialButton btnDeliver;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final MaterialTextView cityDeliveryAddress;

  @NonNull
  public final ShapeableImageView clContainer;

  @NonNull
  public final ConstraintLayout deliveryAddressLayout;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final MaterialTextView localDeliveryAddress;

  @NonNull
  public final MaterialTextView materialTextView;

  /**
   * Reachable only from bind. The argument order matches the field order and must stay in step
   * with the call at the end of bind.
   */
  private FragmentPickRestaurantTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bicycleIcon, @NonNull ShapeableImageView brandIcon,
      @NonNull MaterialTextView brandName, @NonNull MaterialButton btnCollect,
      @NonNull MaterialButton btnDeliver, @NonNull LinearLayout buttonsLayout,
      @NonNull MaterialTextView cityDeliveryAddress, @NonNull ShapeableImageView clContainer,
      @NonNull ConstraintLayout deliveryAddressLayout, @NonNull ImageView editIcon,
      @NonNull MaterialTextView localDeliveryAddress, @NonNull MaterialTextView materialTextView) {
    this.rootView = rootView;
    this.bicycleIcon = bicycleIcon;
    this.brandIcon = brandIcon;
    this.brandName = brandName;
    this.btnCollect = btnCollect;
    this.btnDeliver = btnDeliver;
    this.buttonsLayout = buttonsLayout;
    this.cityDeliveryAddress = cityDeliveryAddress;
    this.clContainer = clContainer;
    this.deliveryAddressLayout = deliveryAddressLayout;
    this.editIcon = editIcon;
    this.localDeliveryAddress = localDeliveryAddress;
    this.materialTextView = materialTextView;
  }

  /**
   * Narrowed to ConstraintLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static FragmentPickRestaurantTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickRestaurantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, so the inflater returns the
    // layout root itself and not parent.
    View root = inflater.inflate(R.layout.fragment_pick_restaurant_type, parent, false);
    // Needs a non-null parent when true; with a null parent the call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or any view that contains all twelve IDs; the
   * lookups search rootView and its descendants.
   */
  @NonNull
  public static FragmentPickRestaurantTypeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that it names the view currently sought.
    int id;
    missingId: {
      id = R.id.bicycleIcon;
      ImageView bicycleIcon = rootView.findViewById(id);
      if (bicycleIcon == null) {
        break missingId;
      }

      id = R.id.brandIcon;
      // The layout must declare ShapeableImageView or a subclass here, or the assignment throws
      // ClassCastException.
      ShapeableImageView brandIcon = rootView.findViewById(id);
      if (brandIcon == null) {
        break missingId;
      }

      // This ID comes from ie.welvitec.fd29290.R, not from this module's R.
      id = ie.welvitec.fd29290.R.id.brandName;
      MaterialTextView brandName = rootView.findViewById(id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.btnCollect;
      MaterialButton btnCollect = rootView.findViewById(id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btnDeliver;
      MaterialButton btnDeliver = rootView.findViewById(id);
      if (btnDeliver == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cityDeliveryAddress;
      MaterialTextView cityDeliveryAddress = rootView.findViewById(id);
      if (cityDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.clContainer;
      // Typed as ShapeableImageView, so a view of any other type under this ID throws
      // ClassCastException.
      ShapeableImageView clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.deliveryAddressLayout;
      // findViewById also checks rootView itself, so a root carrying this ID would be returned
      // here.
      ConstraintLayout deliveryAddressLayout = rootView.findViewById(id);
      if (deliveryAddressLayout == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.localDeliveryAddress;
      MaterialTextView localDeliveryAddress = rootView.findViewById(id);
      if (localDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = rootView.findViewById(id);
      if (materialTextView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null.
      return new FragmentPickRestaurantTypeBinding((ConstraintLayout) rootView, bicycleIcon,
          brandIcon, brandName, btnCollect, btnDeliver, buttonsLayout, cityDeliveryAddress,
          clContainer, deliveryAddressLayout, editIcon, localDeliveryAddress, materialTextView);
    }
    // Example: if editIcon is missing, id is R.id.editIcon here and the message ends with its name
    // in package:id/editIcon form. localDeliveryAddress and materialTextView are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
