// Stand-in for the map screen, which is outside this part of the app: it opens on a plain layout.
package ie.welvitec.welvitec_android.fragment

import androidx.fragment.app.Fragment
import ie.welvitec.welvitec_android.R

/**
 * Fragment inflates the layout given to its constructor, and it sets no arguments.
 */
class MapFragment : Fragment(R.layout.fragment_plain)
