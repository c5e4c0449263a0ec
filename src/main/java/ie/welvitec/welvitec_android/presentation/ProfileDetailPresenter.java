/*
 * Loads the account for the profile screen either from the backend or from the copy kept in
 * AppSettings, and passes it to the view together with the app config read from AppSettings at
 * that moment.
 */
package ie.welvitec.welvitec_android.presentation;

import android.content.Context;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import ie.welvitec.welvitec_android.data.api.BackendApi;
import ie.welvitec.welvitec_android.data.dto.account.AccountDetailDTO;
import ie.welvitec.welvitec_android.model.AppSettings;
import ie.welvitec.welvitec_android.presentation.view.ProfileDetailMvpView;

@InjectViewState
public class ProfileDetailPresenter extends MvpPresenter<ProfileDetailMvpView> {

    /**
     * Gets the account from the backend and keeps it in AppSettings before the view shows it.
     */
    public void updateProfileDetails(Context context) {
        // The method reference binds the view state now, so a failure goes straight to
        // onUpdateProfileFailed with its throwable and AppSettings is left unchanged.
        BackendApi.enqueue(BackendApi.get().getAccount(), account -> {
            // Stored before the view is told, so a later updateProfileDetailsFromLocal shows this
            // same account.
            AppSettings.getInstance().setUserAccountDetails(account);
            getViewState().onUpdateProfileSuccess(account, AppSettings.getInstance().getAppConfig());
        }, getViewState()::onUpdateProfileFailed);
    }

    /**
     * Shows the account kept in AppSettings; with none kept, the view is left as it is.
     */
    public void updateProfileDetailsFromLocal() {
        AccountDetailDTO account = AppSettings.getInstance().getUserAccountDetails();
        if (account != null) {
            getViewState().onUpdateProfileSuccess(account, AppSettings.getInstance().getAppConfig());
        }
    }
}
