// Stand-in for the screen that changes the delivery address, which is outside this part of the
// app: it opens on a plain layout.
package ie.welvitec.welvitec_android.features.manualaddressentry.view

import androidx.fragment.app.Fragment
import ie.welvitec.welvitec_android.R

/**
 * Fragment inflates the layout id passed to its constructor, so no onCreateView is needed.
 */
class ChangeTargetDeliveryAddressFragment : Fragment(R.layout.fragment_plain) {

    companion object {
        /**
         * Takes no arguments and sets none.
         */
        fun newInstance() = ChangeTargetDeliveryAddressFragment()
    }
}
