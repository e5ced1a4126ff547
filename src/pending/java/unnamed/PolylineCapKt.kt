/*
 * Draws a map polyline with chosen start and end caps from Compose by emitting a node through the
 * current composer's applier. PolylineWithCaps forwards to PolylineCapsContent.
 * PolylineCapsContent remembers a node factory and pushes each parameter to the node in its update
 * block.
 */
package unnamed

import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.google.android.gms.maps.model.ButtCap
import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline

/**
 * No holes are passed, so the callee's empty default applies.
 */
@Composable
fun PolylineWithCaps(points: List<LatLng>, color: eg3, endCap: Cap = ButtCap(),
                     startCap: Cap = ButtCap(), visible: Boolean = true,
                     width: Float = 10f, onTap: (Polyline) -> Unit = {}) {
    PolylineCapsContent(
        points = points,
        color = color,
        endCap = endCap,
        startCap = startCap,
        visible = visible,
        width = width,
        onTap = onTap
    )
}


@Composable
fun PolylineCapsContent(
    points: List<LatLng>,
    holes: List<Any?> = emptyList(),
    color: eg3,
    endCap: Cap,
    startCap: Cap,
    visible: Boolean,
    width: Float,
    onTap: (Polyline) -> Unit,
) {
    // The cast throws ClassCastException under an applier of another type, so this must run inside
    // content driven by a syc applier.
    val mapApplier = currentComposer.applier as syc?
    // The node factory is rebuilt only when one of the captured values changes
    val factory = remember(mapApplier, points, holes, color, endCap, startCap, visible, width, onTap) {
        ilh(mapApplier, onTap, points, holes, color, endCap, startCap, visible, width)
    }
    // Each set block runs on insertion or when its value differs from the last composition, so the
    // constants false, 0, null and 0.0f are applied only when the node is inserted.
    ComposeNode<Any, syc>(
        factory = factory,
        update = {
            set(onTap, wj4(1))
            set(points, clh(0))
            set(holes, hj4(1))
            set(false, ij4(1))
            set(color, jlh.b)
            set(endCap, xm3(0.toByte(), 2))
            set(false, kj4(1))
            set(0, lj4(1))
            set(null, mj4(1))
            set(startCap, elh())
            set(null, flh())
            set(visible, qj4(1))
            set(width, rj4(1))
            set(0.0f, glh())
        }
    )
}
