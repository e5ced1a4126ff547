/*
 * Compose slot lambda with four content slots. It tracks which slot lambdas changed, skips
 * recomposition when nothing did, and otherwise hands the slots and packed change bits to the
 * owner's renderSlots.
 */
package unnamed

import androidx.compose.runtime.Composer

private class ComposeSlotLambda3(private val owner: ComposeContentHost, private val flags: Int) :
    Function6<Function0<Unit>, Function0<Unit>, Function0<Unit>, Function0<Unit>, Composer, Int, Unit> {
    override fun invoke(
        leading: Function0<Unit>,
        title: Function0<Unit>,
        subtitle: Function0<Unit>,
        trailing: Function0<Unit>,
        composer: Composer,
        changed: Int
    ) {
        // Compose change tracking: mark each slot as changed or unchanged unless the caller already did.
        var dirty = changed
        // Each slot owns a three-bit field: leading 0xe, title 0x70, subtitle 0x380, trailing
        // 0x1c00. Adding 4, 32, 256 or 2048 marks a changed slot; 2, 16, 128 or 1024 marks it
        // unchanged.
        if ((changed and 0xe) == 0) {
            dirty = dirty or (if (composer.changed(leading)) 4 else 2)
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(title)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changed(subtitle)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer.changed(trailing)) 2048 else 1024)
        }
        // 9362 is 2+16+128+1024 plus 0x2000, so every slot reads unchanged and bit 13 is also set.
        if ((dirty and 0xb6db) == 9362 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            owner.renderSlots(
                leading, title, subtitle, trailing, composer,
                (dirty and 0x1ffe) or ((flags shr 6) and 0xe000)
            )
        }
    }
}
