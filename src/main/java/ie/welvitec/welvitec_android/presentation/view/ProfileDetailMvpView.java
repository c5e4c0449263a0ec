/*
 * Profile detail callbacks under AddToEndSingleStrategy, which keeps only the latest call of each
 * method and replays it when a view attaches again, so a re-created screen gets the last account
 * shown.
 */
package ie.welvitec.welvitec_android.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ie.welvitec.welvitec_android.data.dto.account.AccountDetailDTO;
import ie.welvitec.welvitec_android.data.dto.app.AppConfigDTO;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ProfileDetailMvpView extends MvpView {

    void onUpdateProfileSuccess(AccountDetailDTO userDetailDTO, AppConfigDTO appConfig);

    void onUpdateProfileFailed(Throwable e);
}
