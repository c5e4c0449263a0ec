/*
 * Connects SetUserNameFragment's views through ButterKnife. The name field, input layout and
 * spinner are found and type-checked. okButton is cast into mButtonDone and also given a click
 * listener that calls setNameAndSubmitOrder. unbind works once, clearing these fields and removing
 * the listener; a second call throws IllegalStateException.
 */
package ie.welvitec.welvitec_android.fragment.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import ie.welvitec.welvitec_android.R;

public class SetUserNameFragment_ViewBinding implements Unbinder {
  private SetUserNameFragment target;

  private View view7f090309;

  public SetUserNameFragment_ViewBinding(final SetUserNameFragment target, View source) {
    this.target = target;

    View view;
    target.mNewUserName = Utils.findRequiredViewAsType(source, R.id.newUserName, "field 'mNewUserName'", EditText.class);
    target.mNameInputLayout = Utils.findRequiredViewAsType(source, R.id.userNameTextInputLayout, "field 'mNameInputLayout'", TextInputLayout.class);
    target.mProgess = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgess'", ProgressBar.class);
    // One lookup serves both the field and the click handler, so the description names both in the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.okButton, "field 'mButtonDone' and method 'setNameAndSubmitOrder'");
    target.mButtonDone = Utils.castView(view, R.id.okButton, "field 'mButtonDone'", Button.class);
    view7f090309 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so one double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNameAndSubmitOrder();
      }
    });
  }

  @Override
  public void unbind() {
    SetUserNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewUserName = null;
    target.mNameInputLayout = null;
    target.mProgess = null;
    target.mButtonDone = null;

    view7f090309.setOnClickListener(null);
    view7f090309 = null;
  }
}
