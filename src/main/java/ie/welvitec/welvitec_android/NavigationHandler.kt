/*
 * Lets screens change the toolbar layout and open or close other screens without knowing the
 * activity. MainActivity implements it, and BaseFragment casts the host activity to it.
 */
package ie.welvitec.welvitec_android

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Opens the app's screens. A root screen replaces the whole back stack; any other screen is
 * added to it.
 */
interface NavigationHandler {

    enum class ToolbarMode {
        /** The screen sits below the toolbar. */
        DEFAULT,

        /** The screen sits under the transparent toolbar. */
        OVERLAP
    }

    var toolbarMode: ToolbarMode

    fun openRootFragment(fragment: Fragment)

    fun openRootFragment(fragmentClass: Class<out Fragment>, args: Bundle?)

    fun openFragment(fragment: Fragment)

    fun openFragment(fragmentClass: Class<out Fragment>, args: Bundle?)

    fun closeFragment(fragment: Fragment)
}
