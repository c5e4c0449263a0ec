/*
 * Koin's androidContext() is the Application, so this single shared instance holds no screen.
 * Sign-out and account updates for the profile go through it.
 */
package ie.welvitec.welvitec_android.features.profile.view

import android.content.Context
import ie.welvitec.welvitec_android.model.AppSettings
import ie.welvitec.welvitec_android.util.EventTrackerUtils
import ie.welvitec.welvitec_android.util.PreferencesUtils

class ProfileViewModel(private val context: Context) {

    /**
     * Signs the app out: the auth token and the kept account go.
     */
    fun onUserLoggedOut() {
        PreferencesUtils.saveAuthToken(context, null)
        AppSettings.getInstance().userAccountDetails = null
    }

    /**
     * Passes the id on to EventTrackerUtils.
     */
    fun onUserDetailsUpdated(userId: String) {
        EventTrackerUtils.setUserId(userId)
    }
}
