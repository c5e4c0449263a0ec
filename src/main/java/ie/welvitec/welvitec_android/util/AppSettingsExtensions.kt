/*
 * Kotlin shortcuts over AppSettings: its instance, and two app-config flags that count a missing
 * config or a missing flag as true.
 */
package ie.welvitec.welvitec_android.util

import ie.welvitec.welvitec_android.model.AppSettings

fun appSettings(): AppSettings = AppSettings.getInstance()

/**
 * A null setting counts as showing the restaurant list; only an explicit false goes straight to
 * the menu. The same holds for pickup below.
 */
fun AppSettings.displayDeliveryRastaurantListScreen(): Boolean =
    appConfig?.displayDeliveryRestaurantListScreen != false

/**
 * Example: no config gives null != false, so true; an explicit false gives false.
 */
fun AppSettings.displayPickupRestaurantListScreen(): Boolean =
    appConfig?.displayPickupRestaurantListScreen != false
