// Stand-in for the earlier submit order screen, which is outside this part of the app: it opens
// with the arguments given and shows its layout through its view binding.
package ie.welvitec.welvitec_android.features.submitorder.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ie.welvitec.welvitec_android.databinding.FragmentDeprecatedSubmitOrderBinding

/**
 * Takes no layout id, so onCreateView supplies the view.
 */
class DeprecatedSubmitOrderFragment : Fragment() {

    /**
     * Inflates through the generated binding without attaching, because the fragment manager adds
     * the returned root to container itself. The binding is not kept.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentDeprecatedSubmitOrderBinding.inflate(inflater, container, false).root
}
