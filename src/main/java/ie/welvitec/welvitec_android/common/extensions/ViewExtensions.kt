/*
 * Sets a view to VISIBLE whether it was GONE or INVISIBLE.
 */
package ie.welvitec.welvitec_android.common.extensions

import android.view.View

fun View.setVisible() {
    visibility = View.VISIBLE
}
