/*
 * Composable lambda that builds a dirty bitmask for three callbacks and an enabled flag, then
 * either calls composer.G() or passes them to owner.buttonRow. Each parameter has its own
 * three-bit field. A field is filled from the composer's M or b result only when the caller left
 * it at zero.
 */
package unnamed

class ButtonRowContent(private val owner: DeviceFavoritesContentOwner, private val changed: Int) :
    (() -> Unit, () -> Unit, () -> Unit, Boolean, androidx.compose.runtime.a, Int) -> Unit {

    override operator fun invoke(
        onFirst: () -> Unit, onSecond: () -> Unit, onThird: () -> Unit,
        enabled: Boolean, composer: androidx.compose.runtime.a, flags: Int
    ) {
        var dirty = if ((flags and 0xe) == 0) {
            (if (composer.M(onFirst)) 4 else 2) or flags
        } else {
            flags
        }
        if ((flags and 0x70) == 0) {
            dirty = dirty or (if (composer.M(onSecond)) 32 else 16)
        }
        if ((flags and 0x380) == 0) {
            dirty = dirty or (if (composer.M(onThird)) 256 else 128)
        }
        if ((flags and 0x1c00) == 0) {
            dirty = dirty or (if (composer.b(enabled)) 2048 else 1024)
        }
        // Example: flags 0 with all checks false gives dirty 1170, and 1170 and 0xb6db is 1170,
        // not 9362, so buttonRow runs.
        if ((0xb6db and dirty) == 9362 && composer.k()) {
            composer.G()
        } else {
            // Keeps dirty bits 1 to 12 and takes bits 13 to 15 from changed shifted right by 6.
            val rowFlags = (dirty and 0x1ffe) or ((changed shr 6) and 0xe000)
            owner.buttonRow(rowFlags, composer, onFirst, onSecond, onThird, enabled)
        }
    }
}
