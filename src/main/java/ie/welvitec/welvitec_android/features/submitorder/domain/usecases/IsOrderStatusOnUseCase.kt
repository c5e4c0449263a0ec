/*
 * Reads the flag from the given AppSettings on every call, so a config stored later is seen.
 */
package ie.welvitec.welvitec_android.features.submitorder.domain.usecases

import ie.welvitec.welvitec_android.model.AppSettings

/**
 * True only when the app config turns order status on.
 */
class IsOrderStatusOnUseCase(private val appSettings: AppSettings) {

    operator fun invoke(): Boolean = appSettings.appConfig?.orderStatusEnabled == true
}
