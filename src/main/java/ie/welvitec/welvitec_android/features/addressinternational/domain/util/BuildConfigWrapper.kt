/*
 * Exposes a fixed integer through a getter on each instance.
 */
package ie.welvitec.welvitec_android.features.addressinternational.domain.util

class BuildConfigWrapper {

    val WLID: Int
        get() {
            return 29290
        }
}
