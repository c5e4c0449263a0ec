/*
 * Shares one optional cuisine string among observers; until something is set, observers receive
 * nothing.
 */
package ie.welvitec.welvitec_android.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The cuisine filter of the restaurant list; null means no filter.
 */
class CuisineTypeViewModel : ViewModel() {
    val liveData = MutableLiveData<String?>()
}
