/*
 * Wraps the fragment_order layout. inflate builds the view tree and passes its root to bind, which
 * finds five child views by ID and stores them in final fields, with the root cast to
 * ConstraintLayout. A missing view stops the lookups at that point and is reported by resource
 * name in a NullPointerException.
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

import ie.welvitec.welvitec_android.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton reorder;

  @NonNull
  public final MaterialButton viewReceipt;

  private FragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton reorder,
      @NonNull MaterialButton viewReceipt) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.reorder = reorder;
    this.viewReceipt = viewReceipt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent, so attachToParent is false and the returned
   * root has no parent.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when parent is given; the parent only supplies layout parameters,
    // and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and the first null breaks out with id still set to that view's
    // ID. If both progress and reorder are missing, only progress is named.
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Read from ie.welvitec.fd29290.R rather than this module's R.
      id = ie.welvitec.fd29290.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reorder;
      MaterialButton reorder = rootView.findViewById(id);
      if (reorder == null) {
        break missingId;
      }

      id = R.id.view_receipt;
      MaterialButton viewReceipt = rootView.findViewById(id);
      if (viewReceipt == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentOrderBinding((ConstraintLayout) rootView, buttonsContainer, progress,
          recyclerView, reorder, viewReceipt);
    }
    // Builds the message from the resource name of whichever ID was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
