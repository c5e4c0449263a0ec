/*
 * Shows the signed-in user's profile and lets them edit their name and email, switch SMS
 * promotions on or off, and log out. Several presenters report back through the MVP view
 * callbacks. Profile details flow into updateScreen. The SMS toggle ends in
 * onToggleSmsPromotionFlag. Log-out ends in onLogOut, which resets shared state and opens a start
 * screen. The UserPropertyEnum callbacks move the two ChangeUserFieldUtil editors between their
 * edit, saving, success and failure states. The editors are created in initActions, bound in
 * onViewCreated and unbound in onDestroyView, so initActions has to run before onViewCreated.
 */
package ie.welvitec.welvitec_android.fragment.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.Gson;

import ie.welvitec.welvitec_android.MainActivity;
import ie.welvitec.welvitec_android.R;
import ie.welvitec.welvitec_android.data.dto.account.AccountDetailDTO;
import ie.welvitec.welvitec_android.data.dto.app.AppConfigDTO;
import ie.welvitec.welvitec_android.databinding.ItemProfileEditableFieldBinding;
import ie.welvitec.welvitec_android.features.deliveryaddress.domain.model.DeliveryAddressDto;
import ie.welvitec.welvitec_android.features.manualaddressentry.view.PickRestaurantTypeFragment;
import ie.welvitec.welvitec_android.features.menu.view.menu.MenuFragment;
import ie.welvitec.welvitec_android.features.profile.view.ProfileViewModel;
import ie.welvitec.welvitec_android.fragment.CollapsedToolbarFragment;
import ie.welvitec.welvitec_android.fragment.MapFragment;
import ie.welvitec.welvitec_android.fragment.restaurans.RestaurantsFragment;
import ie.welvitec.welvitec_android.model.AppSettings;
import ie.welvitec.welvitec_android.model.net.DeliveryType;
import ie.welvitec.welvitec_android.presentation.ChangeUserEmailPresenter;
import ie.welvitec.welvitec_android.presentation.ChangeUserNamePresenterNew;
import ie.welvitec.welvitec_android.presentation.LogOutPresenter;
import ie.welvitec.welvitec_android.presentation.ProfileDetailPresenter;
import ie.welvitec.welvitec_android.presentation.ProfileSettingsPresenter;
import ie.welvitec.welvitec_android.presentation.view.ChangeUserPropertyMvpView;
import ie.welvitec.welvitec_android.presentation.view.LogOutMvpView;
import ie.welvitec.welvitec_android.presentation.view.ProfileDetailMvpView;
import ie.welvitec.welvitec_android.presentation.view.ProfileSettingsMvpView;
import ie.welvitec.welvitec_android.util.EventTrackerUtils;
import ie.welvitec.welvitec_android.view_model.DeliveryAddressViewModel;

import java.util.ArrayList;

import org.koin.java.KoinJavaComponent;

public class ProfileFragment extends CollapsedToolbarFragment implements ProfileDetailMvpView, ProfileSettingsMvpView, LogOutMvpView, ChangeUserPropertyMvpView {

    /**
     * The bound views stay package-private because ProfileFragment_ViewBinding assigns them
     * directly, and they are null again after its unbind.
     */
    @BindView(R.id.switchSms)
    SwitchMaterial mCheckSms;
    @BindView(R.id.progressSms)
    ProgressBar mProgressSms;
    @InjectPresenter
    ProfileDetailPresenter mProfileDetailPresenter;
    @InjectPresenter
    ProfileSettingsPresenter mProfileSettingsPresenter;
    @InjectPresenter
    LogOutPresenter mLogOutPresenter;
    @InjectPresenter
    ChangeUserNamePresenterNew mChangeUserNamePresenter;
    @InjectPresenter
    ChangeUserEmailPresenter mChangeUserEmailPresenter;
    @BindView(R.id.profileUserPhone)
    TextView mUserPhone;

    @BindView(R.id.groupUserEmail)
    ViewGroup mEmailGroup;
    @BindView(R.id.groupUserName)
    ViewGroup mNameGroup;

    /**
     * Each editor wraps one presenter and is attached to its layout group in onViewCreated; the
     * two are kept apart so callbacks can be routed by UserPropertyEnum.
     */
    private ChangeUserFieldUtil mUserNameEditor;
    private ChangeUserFieldUtil mUserEmailEditor;
    /**
     * Resolved from Koin while the fragment is constructed, so it is ready before any view or
     * presenter callback.
     */
    private final ProfileViewModel profileViewModel = KoinJavaComponent.<ProfileViewModel>inject(ProfileViewModel.class).getValue();

    /**
     * {@inheritDoc}
     */
    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_profile;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initToolbar(Toolbar toolbar) {
        super.initToolbar(toolbar);
        setTitle(R.string.Profile);
    }

    @Override
    protected void initActions(Bundle savedInstanceState) {
        EventTrackerUtils.logOpenProfileScreen();

        // Attached here, then detached and re-attached by every updateScreen call.
        mCheckSms.setOnCheckedChangeListener(new CheckListener());

        // update profile info
        mProfileDetailPresenter.updateProfileDetails(getActivity().getApplicationContext());

        // The editors must exist before onViewCreated, which binds them to their view groups.
        mUserEmailEditor = new ChangeUserFieldUtil(requireActivity(), mChangeUserEmailPresenter);
        mUserNameEditor = new ChangeUserFieldUtil(requireActivity(), mChangeUserNamePresenter);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each editor is bound to the editable-field layout inside its own group, with its own
        // icon.
        mUserEmailEditor.bind(ItemProfileEditableFieldBinding.bind(mEmailGroup), R.drawable.ic_email);
        mUserNameEditor.bind(ItemProfileEditableFieldBinding.bind(mNameGroup), R.drawable.ic_man);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Undoes the bind calls made in onViewCreated for the view hierarchy that is being
        // destroyed.
        mUserEmailEditor.unbind();
        mUserNameEditor.unbind();

    }

    @OnClick(R.id.groupLogout)
    void logout() {
        EventTrackerUtils.logSignOut();
        // The event is logged before the presenter call. The screen reset happens later, in
        // onLogOut.
        mLogOutPresenter.logOut(requireActivity().getApplicationContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the current toolbar title, refreshes from local data, then sets the Profile title
        // on mToolbar directly.
        removeToolbarTitle();

        // show locally stored profile details
        mProfileDetailPresenter.updateProfileDetailsFromLocal();
        mToolbar.setTitle(R.string.Profile);
    }

    /**
     * true shows the switch, hides the spinner and confirms with a snackbar. false makes the
     * switch INVISIBLE, which also stops it taking taps, and shows the spinner while a toggle is
     * pending.
     */
    private void visibilitySmsCheckbox(boolean showCheckbox) {
        if (showCheckbox) {
            mCheckSms.setVisibility(View.VISIBLE);
            mProgressSms.setVisibility(View.GONE);
            showSnackBarSettingsUpdate();
        } else {
            mCheckSms.setVisibility(View.INVISIBLE);
            mProgressSms.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends the pending toggle started by CheckListener; this is the only call in this class that
     * brings the switch back.
     */
    public void onToggleSmsPromotionFlag() {
        visibilitySmsCheckbox(true);
    }

    /**
     * Tells the view model first. It refreshes the navigation menu only when the host is
     * MainActivity, and other hosts skip that step. It then replaces the root screen.
     */
    public void onLogOut() {

        profileViewModel.onUserLoggedOut();

        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).updateMainNavigationMenu();
        }

        openDefaultFragment();
    }

    /**
     * The id is passed on as a string; for example, userId 42 becomes "42".
     */
    public void onUpdateProfileSuccess(AccountDetailDTO userDetailDTO, AppConfigDTO appConfig) {
        updateScreen(userDetailDTO);
        profileViewModel.onUserDetailsUpdated(String.valueOf(userDetailDTO.getUserId()));
    }

    public void onUpdateProfileFailed(Throwable e) {
    }

    /**
     * A null or empty email returns before touching the group, so the group keeps its current
     * visibility.
     */
    private void displayUserEmailIfNeeded(String strEmail) {
        if (TextUtils.isEmpty(strEmail)) return;
        mEmailGroup.setVisibility(View.VISIBLE);
        mUserEmailEditor.setValue(strEmail);
    }

    /**
     * The listener is removed before setChecked so that loading a stored value is not treated as a
     * user tap. Such a tap would hide the switch and send the flag back to the presenter.
     */
    private void updateScreen(AccountDetailDTO account) {

        // remove listeners
        mCheckSms.setOnCheckedChangeListener(null);

        // set checkbox state
        mCheckSms.setChecked(account.isSmsPromotionsEnabled());

        mUserNameEditor.setValue(account.getCustomerName());
        mUserPhone.setText(account.getPhoneNumber());

        // display user email if needed
        displayUserEmailIfNeeded(account.getEmailAddress());

        // add back checkbox listeners
        EventTrackerUtils.logPromotionsCheckbox(account.isSmsPromotionsEnabled());
        // A fresh listener goes on only after all values are applied, so only later taps reach
        // toggleSmsPromotionFlag.
        mCheckSms.setOnCheckedChangeListener(new CheckListener());
    }

    /**
     * Chooses the start screen after log-out. With a type other than 1 or 2, delivery disabled and
     * the pickup-list flag false, it opens MenuFragment in pickup mode. If that flag is null or
     * true, it opens RestaurantsFragment. If delivery is enabled or its flag is null, it opens
     * MapFragment.
     */
    private void openDefaultFragment() {
        // The activity scope gives the instance that the other screens share, so the reset
        // reaches the restaurant type screen.
        DeliveryAddressViewModel deliveryAddressViewModel = new ViewModelProvider(requireActivity()).get(DeliveryAddressViewModel.class);
        // The shared address list and target id are cleared before any start screen reads them.
        deliveryAddressViewModel.setAddressList(new ArrayList<>());
        deliveryAddressViewModel.setTargetDeliveryAddressId(null);

        // Types 1 and 2 go to the restaurant type screen without checking the delivery flags.
        int addressEntryType = AppSettings.getInstance().getAppConfig().getAddressEntryType();
        if (addressEntryType == 1 || addressEntryType == 2) {
            mNavigationHandler.openRootFragment(PickRestaurantTypeFragment.newInstance(null));
        } else if (AppSettings.getInstance().getAppConfig().getDeliveryEnabled() != null && !AppSettings.getInstance().getAppConfig().getDeliveryEnabled()) {

            // The address has a blank street, building and town, and takes its coordinates from
            // the last stored location.
            DeliveryAddressDto deliveryAddressDto = new DeliveryAddressDto();
            deliveryAddressDto.setStreet("");
            deliveryAddressDto.setBuilding("");
            deliveryAddressDto.setTown("");
            deliveryAddressDto.setCoordinates(AppSettings.getInstance().getLastLocation().latitude, AppSettings.getInstance().getLastLocation().longitude);

            Bundle bundle = new Bundle();
            // A null flag is treated like true here: only an explicit false skips the restaurant
            // list.
            if (AppSettings.getInstance().getAppConfig().getDisplayPickupRestaurantListScreen() != null && !AppSettings.getInstance().getAppConfig().getDisplayPickupRestaurantListScreen()) {
                bundle.putString("address", new Gson().toJson(deliveryAddressDto));
                bundle.putInt("deliveryType", DeliveryType.PICKUP_TYPE.getType());
                mNavigationHandler.openRootFragment(MenuFragment.class, bundle);
            } else {
                // Both targets get the same JSON, but under different keys: "address" for the menu
                // and "deliveryAddress" for the list.
                bundle.putString("deliveryAddress", new Gson().toJson(deliveryAddressDto));
                mNavigationHandler.openRootFragment(RestaurantsFragment.class, bundle);
            }


        } else {
            // Reached when the type is not 1 or 2 and delivery is enabled or its flag is null.
            mNavigationHandler.openRootFragment(MapFragment.class, null);
        }
    }

    /**
     * Only switchSms is handled, and other views are ignored. A change logs the state, hides the
     * switch and sends the flag, so no further tap is taken until onToggleSmsPromotionFlag.
     */
    public class CheckListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.switchSms:
                    EventTrackerUtils.logPromotionsCheckbox(isChecked);
                    visibilitySmsCheckbox(false);
                    mProfileSettingsPresenter.toggleSmsPromotionFlag(isChecked);
                    break;
            }
        }
    }


    /**
     * Shared by the end of an SMS toggle and by a successful field change.
     */
    private void showSnackBarSettingsUpdate() {
        getSnackBar().show(2000L, R.string.Settings_saved);
    }

    /**
     * User property
     **/
    @Override
    public void onEdit(UserPropertyEnum upe) {
        // Email and Name each go to their own editor, and any other UserPropertyEnum value is
        // ignored.
        if (upe == UserPropertyEnum.Email) {
            mUserEmailEditor.editState();
        } else if (upe == UserPropertyEnum.Name) {
            mUserNameEditor.editState();
        }
    }

    @Override
    public void onSave(UserPropertyEnum upe) {
        // Same routing as onEdit, moving the matching editor into its saving state.
        if (upe == UserPropertyEnum.Email) {
            mUserEmailEditor.savingState();
        } else if (upe == UserPropertyEnum.Name) {
            mUserNameEditor.savingState();
        }
    }

    @Override
    public void onChangeFieldSuccess(UserPropertyEnum upe) {
        // After the matching editor finishes, the screen reloads local details and confirms with a
        // snackbar.
        if (upe == UserPropertyEnum.Email) {
            mUserEmailEditor.onChangeUserPropertySuccess();
        } else if (upe == UserPropertyEnum.Name) {
            mUserNameEditor.onChangeUserPropertySuccess();
        }

        mProfileDetailPresenter.updateProfileDetailsFromLocal();

        showSnackBarSettingsUpdate();
    }

    @Override
    public void onChangeFieldFailed(UserPropertyEnum upe, Throwable error) {
        // On failure the editor receives the error and local details are reloaded, but no snackbar
        // is shown.
        if (upe == UserPropertyEnum.Email) {
            mUserEmailEditor.onChangeUserPropertyFailed(error);
        } else if (upe == UserPropertyEnum.Name) {
            mUserNameEditor.onChangeUserPropertyFailed(error);
        }

        mProfileDetailPresenter.updateProfileDetailsFromLocal();
    }
}
