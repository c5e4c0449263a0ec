/*
 * Collects the user's name and then moves on to submitting the order. initActions fills the field
 * from the stored account details and shows the keyboard. It also enables the done button only
 * while MiscUtils.isUserNameLongEnough accepts the text. A tap checks the same rule, sets or
 * clears the error, and sends the name to the presenter. Success opens a submit-order screen with
 * this fragment's own arguments, and failure closes this fragment.
 */
package ie.welvitec.welvitec_android.fragment.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.material.textfield.TextInputLayout;

import ie.welvitec.welvitec_android.R;
import ie.welvitec.welvitec_android.data.dto.account.AccountDetailDTO;
import ie.welvitec.welvitec_android.features.submitorder.domain.usecases.IsOrderStatusOnUseCase;
import ie.welvitec.welvitec_android.features.submitorder.view.DeprecatedSubmitOrderFragment;
import ie.welvitec.welvitec_android.features.submitorder.view.SubmitOrderFragment;
import ie.welvitec.welvitec_android.fragment.BaseFragment;
import ie.welvitec.welvitec_android.model.AppSettings;
import ie.welvitec.welvitec_android.presentation.ChangeUserNamePresenter;
import ie.welvitec.welvitec_android.presentation.view.ChangeUserNameMvpView;
import ie.welvitec.welvitec_android.util.MiscUtils;

public class SetUserNameFragment extends BaseFragment implements ChangeUserNameMvpView
{

    @BindView(R.id.newUserName)
    EditText mNewUserName;
    @BindView(R.id.okButton)
    Button mButtonDone;
    @BindView(R.id.userNameTextInputLayout)
    TextInputLayout mNameInputLayout;
    @BindView(R.id.progress)
    ProgressBar mProgess;
    @InjectPresenter
    ChangeUserNamePresenter mChangeUserNamePresenter;

    @Override
    public void initToolbar(Toolbar toolbar) {
        super.initToolbar(toolbar);
        mToolbar.setTitle(R.string.Please_enter_your_name);
    }

    @Override
    protected void initActions(Bundle savedInstanceState)
    {
        Bundle args = getArguments();
        // Without arguments nothing is prefilled, no keyboard is shown and no watcher is added;
        // these arguments are also what placeOrder forwards.
        if (args == null || args.isEmpty()) {
            return;
        }

        AccountDetailDTO accountDetailDTO = AppSettings.getInstance().getUserAccountDetails();
        String userName;
        // A missing account and a null name both leave the field starting empty.
        if (accountDetailDTO != null)
            userName = accountDetailDTO.getCustomerName() != null ? accountDetailDTO.getCustomerName() : "";
        else
            userName = "";

        // setup default user name
        mNewUserName.setText(userName);

        // focus on edittext and show keyboard
        mNewUserName.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is moved first so the soft keyboard request targets this field; SHOW_IMPLICIT
        // makes it a non-forced request.
        imm.showSoftInput(mNewUserName, InputMethodManager.SHOW_IMPLICIT);

        // text changed listener
        mNewUserName.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Checked again on every edit, so the button follows the text as it is typed or
                // deleted.
                mButtonDone.setEnabled(MiscUtils.isUserNameLongEnough(s));
            }
        });
    }

    @Override
    protected int getLayoutResourceId()
    {
        return R.layout.fragment_set_user_name;
    }

    @OnClick(R.id.okButton)
    void setNameAndSubmitOrder()
    {
        // The rule is checked again on click; passing null clears an error left by an earlier
        // attempt.
        String error = MiscUtils.isUserNameLongEnough(mNewUserName.getText()) ? null : getString(R.string.Name_is_required);
        mNameInputLayout.setError(error);

        if (error == null)
            setName();
    }

    private void setName()
    {
        // display progress bar
        mProgess.setVisibility(View.VISIBLE);
        // The spinner stays visible until one of the change callbacks hides it.
        mChangeUserNamePresenter.changeUserName(mNewUserName.getText().toString());
    }

    private void placeOrder() {
        Bundle args = getArguments();

        // The use case reads the app settings to choose between the two submit screens, and both
        // receive the same arguments.
        boolean isOrderStatusOn = new IsOrderStatusOnUseCase(AppSettings.getInstance()).invoke();

        if (isOrderStatusOn)
            mNavigationHandler.openFragment(SubmitOrderFragment.class, args);
        else
            mNavigationHandler.openFragment(DeprecatedSubmitOrderFragment.class, args);
    }

    @Override
    public void onChangeUserNameSuccess()
    {
        mProgess.setVisibility(View.GONE);
        placeOrder();
    }

    @Override
    public void onChangeUserNameFailed(Throwable error)
    {
        mProgess.setVisibility(View.GONE);
        // A failed save leaves the screen without placing an order.
        mNavigationHandler.closeFragment(this);
    }

    @Override
    public void onChangeUserEmailSuccess() {
        // Email results reuse the name handling, so they also place the order or close the screen.
        onChangeUserNameSuccess();
    }

    @Override
    public void onChangeUserEmailFailed(Throwable error) {
        onChangeUserNameFailed(error);
    }
}
