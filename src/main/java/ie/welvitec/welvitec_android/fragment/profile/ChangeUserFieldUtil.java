/*
 * Shows one editable profile row in one of three looks: value, editing or saving. Clicks go to the
 * presenter, as edit or as save with the typed text. editState, savingState and the result hooks
 * switch the look. setValue stores the value even while the row is unbound, and bind shows it
 * again.
 */
package ie.welvitec.welvitec_android.fragment.profile;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import ie.welvitec.welvitec_android.databinding.ItemProfileEditableFieldBinding;
import ie.welvitec.welvitec_android.presentation.ChangeUserPropertyPresenter;

/**
 * The inline editor of one profile field. It shows the value with an edit button; edit shows the
 * input with a save button; save shows a spinner until the presenter reports back. The value
 * outlives the bound views, so a recreated view shows it again.
 */
public class ChangeUserFieldUtil {

    private final Activity mActivity;
    private final ChangeUserPropertyPresenter mPresenter;
    private ItemProfileEditableFieldBinding mBinding;
    private String mValue;

    public ChangeUserFieldUtil(Activity activity, ChangeUserPropertyPresenter presenter) {
        mActivity = activity;
        mPresenter = presenter;
    }

    public void bind(ItemProfileEditableFieldBinding binding, int iconResId) {
        mBinding = binding;
        binding.icon.setImageResource(iconResId);
        binding.editButton.setOnClickListener(v -> mPresenter.edit());
        binding.saveButton.setOnClickListener(v -> mPresenter.save(binding.input.getText().toString()));
        // Puts back the stored value and returns to the value look, so a rebound row never stays
        // in editing or saving.
        setValue(mValue);
    }

    public void unbind() {
        mBinding = null;
    }

    public void setValue(String value) {
        mValue = value;
        if (mBinding != null) {
            mBinding.value.setText(value);
            showState(false, false);
        }
    }

    /**
     * Needs a bound row. After unbind, mBinding is null and this method and the state methods
     * below throw; only setValue checks for null.
     */
    public void editState() {
        mBinding.input.setText(mValue);
        showState(true, false);
    }

    public void savingState() {
        showState(true, true);
    }

    public void onChangeUserPropertySuccess() {
        showState(false, false);
    }

    public void onChangeUserPropertyFailed(Throwable error) {
        Toast.makeText(mActivity, error.getMessage(), Toast.LENGTH_LONG).show();
        showState(false, false);
    }

    private void showState(boolean editing, boolean saving) {
        mBinding.value.setVisibility(editing ? View.GONE : View.VISIBLE);
        mBinding.editButton.setVisibility(editing ? View.GONE : View.VISIBLE);
        mBinding.input.setVisibility(editing ? View.VISIBLE : View.GONE);
        mBinding.input.setEnabled(!saving);
        // Example: with editing and saving both true, the value and save button are hidden, and a
        // disabled input and the spinner are shown.
        mBinding.saveButton.setVisibility(editing && !saving ? View.VISIBLE : View.GONE);
        mBinding.progress.setVisibility(saving ? View.VISIBLE : View.GONE);
    }
}
