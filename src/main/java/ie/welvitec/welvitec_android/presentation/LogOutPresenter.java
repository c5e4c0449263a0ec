/*
 * Calls the backend's log-out through BackendApi.enqueue and reports to the view with
 * getViewState().onLogOut(); the answer body is ignored.
 */
package ie.welvitec.welvitec_android.presentation;

import android.content.Context;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import ie.welvitec.welvitec_android.data.api.BackendApi;
import ie.welvitec.welvitec_android.presentation.view.LogOutMvpView;

@InjectViewState
public class LogOutPresenter extends MvpPresenter<LogOutMvpView> {

    /**
     * Ends the session on the backend. The app signs out either way, also when the backend no
     * longer knows the session.
     */
    public void logOut(Context context) {
        // Both callbacks make the same call, so the view cannot tell success from failure, and
        // nothing here clears the saved token or account details.
        BackendApi.enqueue(BackendApi.get().logOut(), ignored -> getViewState().onLogOut(),
                error -> getViewState().onLogOut());
    }
}
