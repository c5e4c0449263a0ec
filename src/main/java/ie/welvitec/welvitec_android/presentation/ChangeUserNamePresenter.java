/*
 * Changes the account name in one call, without the edit and saving steps of
 * ChangeUserPropertyPresenter. The new account replaces the stored one before the view is told of
 * success. On failure the view receives the error.
 */
package ie.welvitec.welvitec_android.presentation;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import ie.welvitec.welvitec_android.data.api.BackendApi;
import ie.welvitec.welvitec_android.model.AppSettings;
import ie.welvitec.welvitec_android.presentation.view.ChangeUserNameMvpView;

@InjectViewState
public class ChangeUserNamePresenter extends MvpPresenter<ChangeUserNameMvpView> {

    public void changeUserName(String name) {
        BackendApi.enqueue(BackendApi.get().changeAccount("name", name), account -> {
            AppSettings.getInstance().setUserAccountDetails(account);
            getViewState().onChangeUserNameSuccess();
        }, getViewState()::onChangeUserNameFailed);
    }
}
