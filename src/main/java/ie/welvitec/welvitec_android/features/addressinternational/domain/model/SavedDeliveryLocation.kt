/*
 * Holds one saved location as the backend sends it, with helpers that format its text parts for
 * display.
 */
package ie.welvitec.welvitec_android.features.addressinternational.domain.model

/**
 * A delivery location saved in the customer's account.
 */
class SavedDeliveryLocation(
    val deliveryLocationId: Int = 0,
    val building: String? = null,
    val street: String? = null,
    val town: String? = null,
    val postcode: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
) {
    /**
     * Building and street on the first line, town and postcode on the second; a line with
     * nothing in it is left out.
     */
    fun getTwoLineAddressFormat(): List<String> =
        listOf(listOf(building, street), listOf(town, postcode))
            .map { parts -> parts.filterNot { it.isNullOrBlank() }.joinToString(", ") }
            .filter { it.isNotEmpty() }

    /**
     * Example: building null, street "B", town "C" and postcode blank give the lines ["B", "C"],
     * which join to "B, C". When every part is blank the result is empty.
     */
    fun getSingleLineAddressFormat(): String = getTwoLineAddressFormat().joinToString(", ")
}
