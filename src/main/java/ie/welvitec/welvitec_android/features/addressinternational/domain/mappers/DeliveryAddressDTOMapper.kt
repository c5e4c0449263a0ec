/*
 * Copies a saved account location into the address form that the restaurant list and menu read.
 * The id and postcode are dropped, and the coordinates always come out set.
 */
package ie.welvitec.welvitec_android.features.addressinternational.domain.mappers

import ie.welvitec.welvitec_android.features.addressinternational.domain.model.SavedDeliveryLocation
import ie.welvitec.welvitec_android.features.deliveryaddress.domain.model.DeliveryAddressDto

class DeliveryAddressDTOMapper {

    fun map(location: SavedDeliveryLocation): DeliveryAddressDto = DeliveryAddressDto().apply {
        street = location.street
        building = location.building
        town = location.town
        setCoordinates(location.latitude, location.longitude)
    }
}
