package unnamed

/**
 * A brush fill and the update that carries it to a BrushRenderer.
 */
object StyledBrushFill {
    interface Fill

    class Update(val fill: Fill)
}
