/*
 * A mutable holder whose fields start null. setCoordinates sets both coordinates together, and
 * Gson leaves out any field still null.
 */
package ie.welvitec.welvitec_android.features.deliveryaddress.domain.model

/**
 * The address that the restaurant list and the menu receive as JSON.
 */
class DeliveryAddressDto {
    var street: String? = null
    var building: String? = null
    var town: String? = null
    var latitude: Double? = null
    var longitude: Double? = null

    fun setCoordinates(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }
}
