/*
 * Hosts every screen in one container under a toolbar and carries out navigation for them through
 * NavigationHandler. onCreate reads the last known GPS location into LocationSingleton and wires
 * the right menu button to a popup menu. It then asks the backend for the app config. The first
 * screen opens only after that config is stored in AppSettings, so later screens can read it.
 * Screens call toolbarMode, openFragment and openRootFragment, and each of these replaces whatever
 * sits in R.id.container.
 */
package ie.welvitec.welvitec_android

import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ie.welvitec.welvitec_android.data.api.BackendApi
import ie.welvitec.welvitec_android.features.addressinternational.domain.util.BuildConfigWrapper
import ie.welvitec.welvitec_android.features.manualaddressentry.view.PickRestaurantTypeFragment
import ie.welvitec.welvitec_android.fragment.profile.ProfileFragment
import ie.welvitec.welvitec_android.model.AppSettings
import ie.welvitec.welvitec_android.model.LocationSingleton
import ie.welvitec.welvitec_android.util.PreferencesUtils
import org.koin.android.ext.android.get

/**
 * The app's only activity: a toolbar with the right menu button, which opens the main navigation
 * menu, over the container of the screens. On start it loads the app config, then opens the
 * restaurant type screen as the root.
 */
class MainActivity : AppCompatActivity(), NavigationHandler {

    private lateinit var mainNavigationMenu: PopupMenu

    /**
     * The setter moves the container, not the toolbar. OVERLAP sets the container's top margin to
     * 0 so the screen runs under the toolbar, and DEFAULT sets it to the toolbar's layout height.
     * The container's layout params must be MarginLayoutParams or the cast throws. requestLayout
     * applies the new margin.
     */
    override var toolbarMode = NavigationHandler.ToolbarMode.DEFAULT
        set(value) {
            field = value
            val container = findViewById<View>(R.id.container)
            (container.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                if (value == NavigationHandler.ToolbarMode.OVERLAP) 0 else findViewById<View>(R.id.toolbar).layoutParams.height
            container.requestLayout()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Runs before any screen is created, so screens read a stored location when GPS has one.
        readLastKnownLocation()

        val rightMenuButton = findViewById<View>(R.id.rightMenuButton)
        mainNavigationMenu = PopupMenu(this, rightMenuButton).apply {
            inflate(R.menu.main_navigation)
            // The listener never checks which item was clicked, so every item opens
            // ProfileFragment; returning true marks the click as handled.
            setOnMenuItemClickListener {
                openFragment(ProfileFragment())
                true
            }
        }
        rightMenuButton.setOnClickListener { mainNavigationMenu.show() }
        // Must come after mainNavigationMenu is assigned, since it reads that lateinit and would
        // throw before.
        updateMainNavigationMenu()

        // On success the config is stored and the root screen opens. On failure a toast shows the
        // error message and the container stays empty. Both callbacks run on the main thread
        // through the callback executor set in MainApplication.
        BackendApi.enqueue(get<BackendApi>().getAppConfig(BuildConfigWrapper().WLID), { appConfig ->
            AppSettings.getInstance().appConfig = appConfig
            openRootFragment(PickRestaurantTypeFragment.newInstance(null))
        }, { error -> Toast.makeText(this, error.message, Toast.LENGTH_LONG).show() })
    }

    private fun readLastKnownLocation() {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        try {
            // When GPS knows no location, LocationSingleton keeps what it had.
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let {
                LocationSingleton.getInstance().location = it
            }
        } catch (e: SecurityException) {
            // Without the location permission the last location stays as it is.
        }
    }

    /**
     * The main navigation menu offers Profile only while signed in.
     */
    fun updateMainNavigationMenu() {
        // Visibility follows the token only when this runs, so call it again after the token
        // changes.
        mainNavigationMenu.menu.findItem(R.id.profile).isVisible = PreferencesUtils.getAuthToken(this) != null
    }

    /**
     * Transactions may be reordered, so the screens that a new root pops are not shown again on
     * the way.
     */
    override fun openRootFragment(fragment: Fragment) {
        // Pops every back stack entry, the first one included, so pressing back on the new root
        // leaves the activity.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().setReorderingAllowed(true).replace(R.id.container, fragment).commit()
    }

    override fun openRootFragment(fragmentClass: Class<out Fragment>, args: Bundle?) =
        openRootFragment(createFragment(fragmentClass, args))

    override fun openFragment(fragment: Fragment) {
        // addToBackStack lets back return to the screen being replaced.
        supportFragmentManager.beginTransaction().setReorderingAllowed(true).replace(R.id.container, fragment)
            .addToBackStack(null).commit()
    }

    override fun openFragment(fragmentClass: Class<out Fragment>, args: Bundle?) =
        openFragment(createFragment(fragmentClass, args))

    override fun closeFragment(fragment: Fragment) {
        // The fragment passed is not read. This pops the top entry whichever screen asks, and with
        // an empty back stack it pops nothing.
        supportFragmentManager.popBackStack()
    }

    /**
     * fragmentClass needs a public no-argument constructor, or newInstance throws. A null args
     * gives a fragment with no arguments.
     */
    private fun createFragment(fragmentClass: Class<out Fragment>, args: Bundle?): Fragment =
        fragmentClass.newInstance().apply { arguments = args }
}
