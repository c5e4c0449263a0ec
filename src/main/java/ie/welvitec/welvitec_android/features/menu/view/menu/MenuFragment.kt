// Stand-in for the menu screen, which is outside this part of the app: it opens with the
// arguments given, on a plain layout.
package ie.welvitec.welvitec_android.features.menu.view.menu

import androidx.fragment.app.Fragment
import ie.welvitec.welvitec_android.R

/**
 * Fragment inflates the layout given to its constructor, and whoever creates it sets the
 * arguments.
 */
class MenuFragment : Fragment(R.layout.fragment_plain)
