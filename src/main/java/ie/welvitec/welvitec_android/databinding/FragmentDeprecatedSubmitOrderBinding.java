/*
 * Binds the fragment_deprecated_submit_order layout to typed references. inflate turns the layout
 * into a view tree and hands its root to bind. bind looks up fourteen views by ID under that root
 * and passes them, with the root cast to RelativeLayout, to the private constructor. The lookups
 * run in a fixed order inside a labeled block, and the first one that returns null ends the block,
 * so the NullPointerException names that view. The resulting object only holds the references in
 * final fields and exposes the root through getRoot.
 */
package ie.welvitec.welvitec_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ie.welvitec.welvitec_android.R;

public final class FragmentDeprecatedSubmitOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned only through getRoot; the other fields
   * are the views found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView additionalText;

  @NonNull
  public final AppCompatButton authorisePaymentBtn;

  @NonNull
  public final AppCompatButton cancelOrder;

  @NonNull
  public final LinearLayout groupRating;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressCancel;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View submitOrderFlags;

  @NonNull
  public final ProgressBar timeProgress;

  @NonNull
  public final AppCompatTextView titleRate;

  @NonNull
  public final AppCompatTextView titleState;

  @NonNull
  public final AppCompatTextView tvOrderCanceled;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor stores them without further checks.
   */
  private FragmentDeprecatedSubmitOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView additionalText, @NonNull AppCompatButton authorisePaymentBtn,
      @NonNull AppCompatButton cancelOrder, @NonNull LinearLayout groupRating,
      @NonNull AppCompatButton okButton, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressCancel, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView recyclerView, @NonNull View submitOrderFlags,
      @NonNull ProgressBar timeProgress, @NonNull AppCompatTextView titleRate,
      @NonNull AppCompatTextView titleState, @NonNull AppCompatTextView tvOrderCanceled) {
    this.rootView = rootView;
    this.additionalText = additionalText;
    this.authorisePaymentBtn = authorisePaymentBtn;
    this.cancelOrder = cancelOrder;
    this.groupRating = groupRating;
    this.okButton = okButton;
    this.progress = progress;
    this.progressCancel = progressCancel;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.submitOrderFlags = submitOrderFlags;
    this.timeProgress = timeProgress;
    this.titleRate = titleRate;
    this.titleState = titleState;
    this.tvOrderCanceled = tvOrderCanceled;
  }

  /**
   * Returns RelativeLayout rather than View, narrowing the ViewBinding return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot to a view tree
   * itself.
   */
  @NonNull
  public static FragmentDeprecatedSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static FragmentDeprecatedSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. Passing parent still lets the inflater build
    // layout parameters for that parent, and the result is the layout's own root rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_deprecated_submit_order, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same tree as inflating attached, but root keeps
      // pointing at the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when any required view is missing, and ClassCastException when a
   * view, or rootView itself, has a type other than the one its variable expects.
   */
  @NonNull
  public static FragmentDeprecatedSubmitOrderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still holds the ID of the view that
    // was not found, which the message below reports.
    int id;
    // Example: if additionalText and authorisePaymentBtn are found but cancelOrder is not, the
    // break leaves id equal to R.id.cancelOrder, and the later lookups never run.
    missingId: {
      id = R.id.additionalText;
      // The assignment throws ClassCastException if the layout gives this ID to a view of another
      // type. Only a missing view is caught by the null check.
      AppCompatTextView additionalText = rootView.findViewById(id);
      if (additionalText == null) {
        break missingId;
      }

      id = R.id.authorisePaymentBtn;
      AppCompatButton authorisePaymentBtn = rootView.findViewById(id);
      if (authorisePaymentBtn == null) {
        break missingId;
      }

      id = R.id.cancelOrder;
      AppCompatButton cancelOrder = rootView.findViewById(id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.groupRating;
      LinearLayout groupRating = rootView.findViewById(id);
      if (groupRating == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatButton okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressCancel;
      ProgressBar progressCancel = rootView.findViewById(id);
      if (progressCancel == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      // This ID is read from ie.welvitec.fd29290.R, not from this module's R. The layout's view
      // must carry that constant's value.
      id = ie.welvitec.fd29290.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_order_flags;
      // Kept as a plain View, so a view of any type under this ID is accepted.
      View submitOrderFlags = rootView.findViewById(id);
      if (submitOrderFlags == null) {
        break missingId;
      }

      id = R.id.timeProgress;
      ProgressBar timeProgress = rootView.findViewById(id);
      if (timeProgress == null) {
        break missingId;
      }

      id = R.id.titleRate;
      AppCompatTextView titleRate = rootView.findViewById(id);
      if (titleRate == null) {
        break missingId;
      }

      id = R.id.titleState;
      AppCompatTextView titleState = rootView.findViewById(id);
      if (titleState == null) {
        break missingId;
      }

      id = R.id.tvOrderCanceled;
      AppCompatTextView tvOrderCanceled = rootView.findViewById(id);
      if (tvOrderCanceled == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast happens last, so a root that is
      // not a RelativeLayout fails with ClassCastException only after every child was found.
      return new FragmentDeprecatedSubmitOrderBinding((RelativeLayout) rootView, additionalText,
          authorisePaymentBtn, cancelOrder, groupRating, okButton, progress, progressCancel,
          ratingBar, recyclerView, submitOrderFlags, timeProgress, titleRate, titleState,
          tvOrderCanceled);
    }
    // getResourceName gives the full name in the form package:id/entry, for example ending in
    // id/okButton when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
