/*
 * Runs the edit flow for one property. edit tells the view to start editing. save tells it to show
 * saving, sends the value and reports success or failure for that property. Subclasses fix the
 * property through the constructor.
 */
package ie.welvitec.welvitec_android.presentation;

import com.arellomobile.mvp.MvpPresenter;

import java.util.Locale;

import ie.welvitec.welvitec_android.data.api.BackendApi;
import ie.welvitec.welvitec_android.fragment.profile.UserPropertyEnum;
import ie.welvitec.welvitec_android.model.AppSettings;
import ie.welvitec.welvitec_android.presentation.view.ChangeUserPropertyMvpView;

/**
 * Edits one account property through the backend; the changed account is kept in AppSettings.
 */
public abstract class ChangeUserPropertyPresenter extends MvpPresenter<ChangeUserPropertyMvpView> {

    private final UserPropertyEnum mProperty;

    protected ChangeUserPropertyPresenter(UserPropertyEnum property) {
        mProperty = property;
    }

    public void edit() {
        getViewState().onEdit(mProperty);
    }

    public void save(String value) {
        getViewState().onSave(mProperty);
        // Example: UserPropertyEnum.Email gives "email", so the request is PUT account/email.
        // Locale.ROOT keeps this the same in every device locale.
        String path = mProperty.name().toLowerCase(Locale.ROOT);
        BackendApi.enqueue(BackendApi.get().changeAccount(path, value), account -> {
            AppSettings.getInstance().setUserAccountDetails(account);
            getViewState().onChangeFieldSuccess(mProperty);
        }, error -> getViewState().onChangeFieldFailed(mProperty, error));
    }
}
