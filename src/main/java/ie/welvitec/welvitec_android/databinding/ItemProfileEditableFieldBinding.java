/*
 * Gives typed access to the six views of one editable profile row inside its LinearLayout root.
 * inflate builds the layout and passes it to bind. bind looks up each view by id in a fixed order
 * and builds the binding only when all six are found. ChangeUserFieldUtil keeps one of these and
 * switches which views are visible.
 */
package ie.welvitec.welvitec_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.welvitec.welvitec_android.R;

/**
 * Holds the views of R.layout.item_profile_editable_field. bind() fills every field or throws.
 */
public final class ItemProfileEditableFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditText input;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView value;

  private ItemProfileEditableFieldBinding(@NonNull LinearLayout rootView,
      @NonNull Button editButton, @NonNull ImageView icon, @NonNull EditText input,
      @NonNull ProgressBar progress, @NonNull Button saveButton, @NonNull TextView value) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.icon = icon;
    this.input = input;
    this.progress = progress;
    this.saveButton = saveButton;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileEditableFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileEditableFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent, when given, only supplies layout params.
    // Attaching happens through addView afterwards, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_editable_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileEditableFieldBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id being looked up, so it names the first missing view.
    int id;
    // A break leaves this labelled block, skips the return and reaches the shared throw below.
    // Only a root that holds all six ids gets a binding.
    missingId: {
      id = R.id.editButton;
      Button editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if every id
      // is found.
      return new ItemProfileEditableFieldBinding((LinearLayout) rootView, editButton, icon, input,
          progress, saveButton, value);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
