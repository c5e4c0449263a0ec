/*
 * Loads the account's saved delivery locations for the restaurant type screen and hands them over
 * through a single LiveData. A Koin viewModel entry builds it with the shared BackendApi.
 */
package ie.welvitec.welvitec_android.features.manualaddressentry.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ie.welvitec.welvitec_android.data.api.BackendApi
import ie.welvitec.welvitec_android.features.addressinternational.domain.model.SavedDeliveryLocation

class PickRestaurantTypeViewModel(private val backendApi: BackendApi) : ViewModel() {

    val onSavedDeliveryLocationReceived =
        MutableLiveData<Pair<List<SavedDeliveryLocation>, SavedDeliveryLocation?>>()

    /**
     * Posts the account's saved locations with the current one: the one with the id given, else
     * the first. When signed out, or when the request fails, there are none.
     */
    fun retrieveSavedDeliveryLocations(currentSelectedDeliveryLocationId: Int?) {
        // Example: with a null id no location matches, so the first one is picked. With an empty
        // list, current is null.
        BackendApi.enqueue(backendApi.getDeliveryLocations(), { locations ->
            val current = locations.find { it.deliveryLocationId == currentSelectedDeliveryLocationId }
                ?: locations.firstOrNull()
            // value is set directly, which needs the main thread; enqueue delivers its callbacks
            // there.
            onSavedDeliveryLocationReceived.value = Pair(locations, current)
        }, { onSavedDeliveryLocationReceived.value = Pair(emptyList(), null) })
    }
}
