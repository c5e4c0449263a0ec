/*
 * Gives each MVP screen a fixed setup order in onCreateView. It inflates the layout the subclass
 * names, binds the annotated views with ButterKnife, takes over the shared toolbar and then runs
 * initActions. The toolbar and menu button belong to the activity, so each screen resets them when
 * it is created: toolbar mode to DEFAULT, the background and the menu.
 */
package ie.welvitec.welvitec_android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpAppCompatFragment;

import ie.welvitec.welvitec_android.NavigationHandler;
import ie.welvitec.welvitec_android.R;

/**
 * A screen of MainActivity. onCreateView inflates the layout, binds its views, attaches to the
 * activity's toolbar and runs initActions, so all of that is done before onViewCreated.
 */
public abstract class BaseFragment extends MvpAppCompatFragment {

    protected Toolbar mToolbar;
    protected View mRightMenuButton;
    protected NavigationHandler mNavigationHandler;

    protected abstract int getLayoutResourceId();

    protected abstract void initActions(Bundle savedInstanceState);

    protected int getToolbarMenu() {
        return R.menu.empty_menu;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResourceId(), container, false);
        // Binding comes before initActions, so subclasses can use their bound views there.
        ButterKnife.bind(this, view);
        attachToActivity();
        initActions(savedInstanceState);
        return view;
    }

    /**
     * Takes the activity's navigation and toolbar. The right menu button is hidden unless the
     * screen shows it.
     */
    protected void attachToActivity() {
        // The host activity must implement NavigationHandler, or this cast throws.
        mNavigationHandler = (NavigationHandler) requireActivity();
        mToolbar = requireActivity().findViewById(R.id.toolbar);
        mRightMenuButton = requireActivity().findViewById(R.id.rightMenuButton);
        mRightMenuButton.setVisibility(View.GONE);
        initToolbar(mToolbar);
    }

    public void initToolbar(Toolbar toolbar) {
        mNavigationHandler.setToolbarMode(NavigationHandler.ToolbarMode.DEFAULT);
        toolbar.setBackgroundResource(R.color.colorPrimary);
        toolbar.getMenu().clear();
        // Clearing first stops the previous screen's menu items from staying. getToolbarMenu gives
        // an empty menu unless a subclass overrides it.
        toolbar.inflateMenu(getToolbarMenu());
    }
}
