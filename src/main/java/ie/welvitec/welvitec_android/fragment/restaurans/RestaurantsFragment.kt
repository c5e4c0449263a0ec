// Stand-in for the restaurant list screen, which is outside this part of the app: it opens with
// the arguments given, on a plain layout.
package ie.welvitec.welvitec_android.fragment.restaurans

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import ie.welvitec.welvitec_android.R
import ie.welvitec.welvitec_android.features.deliveryaddress.domain.model.DeliveryAddressDto

/**
 * Fragment inflates the layout given to its constructor.
 */
class RestaurantsFragment : Fragment(R.layout.fragment_plain) {

    companion object {

        /**
         * The list reads the address as JSON under "deliveryAddress".
         */
        @JvmStatic
        fun newInstance(address: DeliveryAddressDto, deliveryType: Int) = RestaurantsFragment().apply {
            // The address goes in as a Gson JSON string, which leaves out null fields.
            // deliveryType goes in unchanged as an int.
            arguments = bundleOf("deliveryAddress" to Gson().toJson(address), "deliveryType" to deliveryType)
        }
    }
}
