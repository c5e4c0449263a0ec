/*
 * Connects ProfileFragment's views through ButterKnife. The constructor finds each required view
 * in the inflated source, checks its type and writes it into the fragment's package-private
 * fields. It then sends clicks on groupLogout to logout(). unbind reverses this once, and a second
 * call throws IllegalStateException.
 */
package ie.welvitec.welvitec_android.fragment.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ie.welvitec.welvitec_android.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  private View view7f0900d5;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.mCheckSms = Utils.findRequiredViewAsType(source, R.id.switchSms, "field 'mCheckSms'", SwitchMaterial.class);
    target.mProgressSms = Utils.findRequiredViewAsType(source, R.id.progressSms, "field 'mProgressSms'", ProgressBar.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.profileUserPhone, "field 'mUserPhone'", TextView.class);
    target.mEmailGroup = Utils.findRequiredViewAsType(source, R.id.groupUserEmail, "field 'mEmailGroup'", ViewGroup.class);
    target.mNameGroup = Utils.findRequiredViewAsType(source, R.id.groupUserName, "field 'mNameGroup'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.groupLogout, "method 'logout'");
    view7f0900d5 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so one double tap does not log out twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckSms = null;
    target.mProgressSms = null;
    target.mUserPhone = null;
    target.mEmailGroup = null;
    target.mNameGroup = null;

    // Removing the listener stops taps on the kept view from reaching a fragment whose fields are
    // now null.
    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
  }
}
