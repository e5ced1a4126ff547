package unnamed

/**
 * The layout the classic play activity shows its training in; the play fragment sets CLASSIC (the
 * activity's `layoutMode`) when its view is made. Written from that caller: its only value.
 */
enum class PlayLayout {
    CLASSIC
}
