/*
 * A delegating node that holds sheet callbacks and appearance settings, and owns a pointer-node
 * renderer that is delegated to at construction. updateConfig always replaces the dismiss,
 * deadline, implicit and quick-request values. It replaces header, subtitle and material only when
 * a refresh is needed, and then disposes the renderer.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class SheetState(
    var onDismissRequest: Function0<Unit>,
    var header: Function1<GestureOffset, Unit>?,
    var subtitle: Function1<GestureOffset, Unit>?,
    var deadline: Function1<GestureOffset, Unit>?,
    var quickRequest: Function0<Unit>,
    var material: SheetPresetSurface,
    var implicit: Boolean,
) : DelegatingNodeBase() {
    val events: EventBuffer = FlowFactory.create(Int.MAX_VALUE, 6, null)
    val renderer: Disposable3 = PointerNodeFactory.create(SheetRenderer(this)).also { delegate(it) }

    fun updateConfig(
        onDismissRequest: Function0<Unit>,
        header: Function1<GestureOffset, Unit>?,
        subtitle: Function1<GestureOffset, Unit>?,
        deadline: Function1<GestureOffset, Unit>?,
        quickRequest: Function0<Unit>,
        material: SheetPresetSurface,
        implicit: Boolean,
    ) {
        // Computed before any assignment so that old values are compared with new ones. A refresh
        // is needed only when an optional callback switches between null and non-null, or when
        // implicit or material changes; swapping one non-null header for another does not count.
        val shouldRefresh = (this.header == null) != (header == null) ||
            (this.subtitle == null) != (subtitle == null) ||
            (this.deadline == null) != (deadline == null) ||
            this.implicit != implicit ||
            this.material != material

        this.onDismissRequest = onDismissRequest
        this.deadline = deadline
        this.implicit = implicit
        this.quickRequest = quickRequest
        if (shouldRefresh) {
            this.header = header
            this.subtitle = subtitle
            this.material = material
            renderer.dispose()
        }
    }
}
