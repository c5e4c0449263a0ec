/*
 * Sends one account change, the sms-promotions property set to the given flag, and on success
 * keeps the returned account in AppSettings before telling the view.
 */
package ie.welvitec.welvitec_android.presentation;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import ie.welvitec.welvitec_android.data.api.BackendApi;
import ie.welvitec.welvitec_android.model.AppSettings;
import ie.welvitec.welvitec_android.presentation.view.ProfileSettingsMvpView;

@InjectViewState
public class ProfileSettingsPresenter extends MvpPresenter<ProfileSettingsMvpView> {

    /**
     * The view hears back when the request ends, whether it succeeded or not.
     */
    public void toggleSmsPromotionFlag(boolean flag) {
        // The error path leaves AppSettings alone, so after a failure the stored account still
        // holds the old flag.
        BackendApi.enqueue(BackendApi.get().changeAccount("sms-promotions", flag), account -> {
            AppSettings.getInstance().setUserAccountDetails(account);
            getViewState().onToggleSmsPromotionFlag();
        }, error -> getViewState().onToggleSmsPromotionFlag());
    }
}
