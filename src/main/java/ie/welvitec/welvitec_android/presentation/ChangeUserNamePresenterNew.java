/*
 * Ties the shared edit flow to the name property, which sends changes to the path "name".
 */
package ie.welvitec.welvitec_android.presentation;

import com.arellomobile.mvp.InjectViewState;

import ie.welvitec.welvitec_android.fragment.profile.UserPropertyEnum;

@InjectViewState
public class ChangeUserNamePresenterNew extends ChangeUserPropertyPresenter {

    public ChangeUserNamePresenterNew() {
        super(UserPropertyEnum.Name);
    }
}
