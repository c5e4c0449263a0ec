package ie.welvitec.welvitec_android.data.dto.app

/**
 * The app's configuration for one white label, as the backend returns it. A null flag means the
 * backend did not set it; each screen decides what that means.
 */
class AppConfigDTO(
    val brandName: String? = null,
    val brandLogoUrl: String? = null,
    val addressEntryType: Int = 0,
    val deliveryEnabled: Boolean? = null,
    val pickupEnabled: Boolean? = null,
    val dineInEnabled: Boolean? = null,
    val displayDeliveryRestaurantListScreen: Boolean? = null,
    val displayPickupRestaurantListScreen: Boolean? = null,
    val orderStatusEnabled: Boolean? = null
)
