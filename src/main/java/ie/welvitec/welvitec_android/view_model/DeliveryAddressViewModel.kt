/*
 * Holds the saved delivery locations and the chosen location id, and whenever the id is set
 * publishes the matching location, or the lack of one, through two LiveData fields.
 */
package ie.welvitec.welvitec_android.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ie.welvitec.welvitec_android.data.dto.app.AppConfigDTO
import ie.welvitec.welvitec_android.features.addressinternational.domain.model.SavedDeliveryLocation
import ie.welvitec.welvitec_android.model.AppSettings

/**
 * The saved delivery locations and the one that the order goes to, shared by the activity's
 * screens.
 */
class DeliveryAddressViewModel : ViewModel() {

    var addressList: List<SavedDeliveryLocation> = emptyList()

    /**
     * Setting the id publishes the matching location, or that none is selected when no location
     * in the list has it.
     */
    var targetDeliveryAddressId: Int? = null
        set(value) {
            field = value
            // The lookup uses addressList as it is now, so the list must be set before the id;
            // replacing the list later publishes nothing until the id is set again.
            val target = getTargetDeliveryAddress()
            // LiveData's value setter requires the main thread; setting the same id twice
            // publishes twice.
            if (target != null) onCurrentDeliveryAddressChanged.value = target else onNoAddressSelected.value = Unit
        }

    val onCurrentDeliveryAddressChanged = MutableLiveData<SavedDeliveryLocation>()

    val onNoAddressSelected = MutableLiveData<Unit>()

    fun setListOfDeliveryLocations(list: List<SavedDeliveryLocation>) {
        addressList = list
    }

    fun setCurrentDeliveryAddressId(id: Int?) {
        targetDeliveryAddressId = id
    }

    /**
     * The first location whose deliveryLocationId equals the id, or null when none matches or the
     * list is empty.
     */
    fun getTargetDeliveryAddress(): SavedDeliveryLocation? =
        addressList.find { it.deliveryLocationId == targetDeliveryAddressId }

    /**
     * Reads AppSettings on each call rather than keeping its own copy.
     */
    fun getAppConfig(): AppConfigDTO? = AppSettings.getInstance().appConfig
}
