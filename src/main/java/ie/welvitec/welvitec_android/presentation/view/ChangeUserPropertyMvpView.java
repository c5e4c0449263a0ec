/*
 * Callbacks from a presenter to the per-property editor, each naming the UserPropertyEnum row it
 * concerns, so one view can drive several rows.
 */
package ie.welvitec.welvitec_android.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ie.welvitec.welvitec_android.fragment.profile.UserPropertyEnum;

/**
 * The inline editor of one account property: edit, save (request in flight), then success or
 * failure.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface ChangeUserPropertyMvpView extends MvpView {

    void onEdit(UserPropertyEnum upe);

    void onSave(UserPropertyEnum upe);

    void onChangeFieldSuccess(UserPropertyEnum upe);

    /**
     * Carries the error for the view to report; with OneExecutionStateStrategy it reaches only a
     * view attached at the time and is not replayed.
     */
    void onChangeFieldFailed(UserPropertyEnum upe, Throwable error);
}
