/*
 * Adds title and snackbar helpers to BaseFragment. They need the view to exist, since mToolbar is
 * set in onCreateView and show calls requireView.
 */
package ie.welvitec.welvitec_android.fragment;

import com.google.android.material.snackbar.Snackbar;

/**
 * A screen with a title in the toolbar and short messages at the bottom.
 */
public abstract class CollapsedToolbarFragment extends BaseFragment {

    private final SnackBar mSnackBar = new SnackBar();

    protected void setTitle(int titleResId) {
        mToolbar.setTitle(titleResId);
    }

    protected void removeToolbarTitle() {
        mToolbar.setTitle("");
    }

    protected SnackBar getSnackBar() {
        return mSnackBar;
    }

    public class SnackBar {

        public void show(long durationMillis, int textResId) {
            // durationMillis is cast to int and used as the Snackbar duration.
            Snackbar.make(requireView(), textResId, (int) durationMillis).show();
        }
    }
}
