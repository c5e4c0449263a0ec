/*
 * View callbacks for saving the name and the email, each ending in one success or failed call;
 * OneExecutionStateStrategy runs each call once and does not replay it to a view that attaches
 * later.
 */
package ie.welvitec.welvitec_android.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(OneExecutionStateStrategy.class)
public interface ChangeUserNameMvpView extends MvpView {

    void onChangeUserNameSuccess();

    void onChangeUserNameFailed(Throwable error);

    void onChangeUserEmailSuccess();

    void onChangeUserEmailFailed(Throwable error);
}
