/*
 * Binds the fragment_submit_order layout. inflate produces the view tree and calls bind, which
 * resolves twelve views by ID under the root and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. The lookup order is fixed, and the first view not
 * found ends it, leaving its ID for the NullPointerException message. Callers then reach the views
 * through the public final fields and the root through getRoot.
 */
package ie.welvitec.welvitec_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ie.welvitec.welvitec_android.R;

/**
 * Every field is final and assigned once in the constructor; the object stores references and does
 * no work of its own.
 */
public final class FragmentSubmitOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView additionalText;

  @NonNull
  public final MaterialButton authorisePaymentBtn;

  @NonNull
  public final MaterialTextView cancelOrder;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout formerOrderStatusGroup;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressReceipt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View submitOrderFlags;

  @NonNull
  public final MaterialTextView titleState;

  @NonNull
  public final MaterialButton viewReceipt;

  /**
   * Called only by bind, with arguments in the same order as the fields; any change to the field
   * list must be made here and in the call at the end of bind together.
   */
  private FragmentSubmitOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView additionalText, @NonNull MaterialButton authorisePaymentBtn,
      @NonNull MaterialTextView cancelOrder, @NonNull View divider,
      @NonNull LinearLayout formerOrderStatusGroup, @NonNull MaterialButton okButton,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressReceipt,
      @NonNull RecyclerView recyclerView, @NonNull View submitOrderFlags,
      @NonNull MaterialTextView titleState, @NonNull MaterialButton viewReceipt) {
    this.rootView = rootView;
    this.additionalText = additionalText;
    this.authorisePaymentBtn = authorisePaymentBtn;
    this.cancelOrder = cancelOrder;
    this.divider = divider;
    this.formerOrderStatusGroup = formerOrderStatusGroup;
    this.okButton = okButton;
    this.progress = progress;
    this.progressReceipt = progressReceipt;
    this.recyclerView = recyclerView;
    this.submitOrderFlags = submitOrderFlags;
    this.titleState = titleState;
    this.viewReceipt = viewReceipt;
  }

  /**
   * Returns the root as ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is only used for layout parameters here; attaching is left to the check
    // below, so root stays the layout's own root.
    View root = inflater.inflate(R.layout.fragment_submit_order, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitOrderBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block and skips the return, so the only exits are a complete binding
    // or the exception below.
    missingId: {
      id = R.id.additionalText;
      MaterialTextView additionalText = rootView.findViewById(id);
      if (additionalText == null) {
        break missingId;
      }

      id = R.id.authorisePaymentBtn;
      MaterialButton authorisePaymentBtn = rootView.findViewById(id);
      if (authorisePaymentBtn == null) {
        break missingId;
      }

      id = R.id.cancelOrder;
      // Typed MaterialTextView, so the layout must declare a MaterialTextView or a subclass under
      // this ID; any other type throws ClassCastException.
      MaterialTextView cancelOrder = rootView.findViewById(id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as a plain View, so any view type is accepted under this ID. Only its absence fails.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.former_order_status_group;
      LinearLayout formerOrderStatusGroup = rootView.findViewById(id);
      if (formerOrderStatusGroup == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_receipt;
      ProgressBar progressReceipt = rootView.findViewById(id);
      if (progressReceipt == null) {
        break missingId;
      }

      // Read from ie.welvitec.fd29290.R instead of this module's R. The layout's view must carry
      // that constant's value.
      id = ie.welvitec.fd29290.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_order_flags;
      View submitOrderFlags = rootView.findViewById(id);
      if (submitOrderFlags == null) {
        break missingId;
      }

      id = R.id.titleState;
      MaterialTextView titleState = rootView.findViewById(id);
      if (titleState == null) {
        break missingId;
      }

      id = R.id.viewReceipt;
      MaterialButton viewReceipt = rootView.findViewById(id);
      if (viewReceipt == null) {
        break missingId;
      }

      // All twelve views exist here. A root that is not a ConstraintLayout fails at this cast.
      return new FragmentSubmitOrderBinding((ConstraintLayout) rootView, additionalText,
          authorisePaymentBtn, cancelOrder, divider, formerOrderStatusGroup, okButton, progress,
          progressReceipt, recyclerView, submitOrderFlags, titleState, viewReceipt);
    }
    // Example: if progress is found but progressReceipt is not, the message names
    // progress_receipt, and recycler_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
