/*
 * Pairs each order type with the int code kept in type.
 */
package ie.welvitec.welvitec_android.model.net

enum class DeliveryType(val type: Int) {
    DELIVERY_TYPE(1),
    PICKUP_TYPE(2)
}
