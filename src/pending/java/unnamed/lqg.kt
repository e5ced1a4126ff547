/*
 * Resolves the arguments of a composable call and forwards them to w3c.a. Each argument's change
 * status is folded into packed bits in dirty, dirty2, dirty3 and flags, and restartComposer.r on
 * those bits decides whether the body runs. When it runs, the caller's values are either kept or
 * replaced by defaults: an empty modifier, zero padding and spacing, a cached fling built from
 * state, and a cached gp6 connection. On every path, an eqg holding the resolved values is then
 * attached to the scope from b0.
 */
@file:JvmName("lqg")

package unnamed

fun a(
    pageSpacing: Float,
    changed: Int,
    defaults: Int,
    horizontalAlignment: zp.c?,
    pageContent: lx3,
    modifier: mae?,
    pageNestedScrollConnection: dze?,
    overscrollEffect: okg?,
    contentPadding: pog?,
    pageSize: bpg?,
    state: nrg,
    snapPosition: ocl?,
    flingBehavior: vcm?,
    composer: androidx.compose.runtime.a,
    userScrollEnabled: Boolean,
) {
    val restartComposer = composer.j(1860873769)
    // When the caller's bits 1–2 are empty, the state bits are set to 4 if
    // restartComposer.M(state) returns true and to 2 otherwise. For example, with changed = 0 and
    // M true, dirty becomes 4.
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.M(state)) 4 else 2) or changed
    } else {
        changed
    }
    // If modifier is defaulted, bits 0x30 are forced on. Otherwise, and only when the caller left
    // those bits empty, 32 or 16 is chosen from M(modifier).
    val modifierDefaulted = defaults and 2
    var modifierValue = modifier
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.M(modifier)) 32 else 16)
    }
    val paddingDefaulted = defaults and 4
    var paddingValue = contentPadding
    if (paddingDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.M(contentPadding)) 256 else 128)
    }
    var dirty2 = dirty or 0x6c00
    val spacingDefaulted = defaults and 0x20
    if (spacingDefaulted != 0) {
        dirty2 = 0x36c00 or dirty
    } else if ((changed and 0x30000) == 0) {
        dirty2 = dirty2 or (if (restartComposer.c(pageSpacing)) 131072 else 65536)
    }
    // If the caller's 0xc00000 bits are empty, 0x580000 is used instead of 0x180000, which adds
    // bit 0x400000.
    var dirty3 = 0x180000 or dirty2
    if ((0xc00000 and changed) == 0) {
        dirty3 = 0x580000 or dirty2
    }
    val enabledDefaulted = defaults and 0x100
    if (enabledDefaulted != 0) {
        dirty3 = dirty3 or 0x6000000
    } else if ((0x6000000 and changed) == 0) {
        dirty3 = dirty3 or (if (restartComposer.b(userScrollEnabled)) 67108864 else 33554432)
    }
    val flags = dirty3 or 0x30000000
    var spacing = pageSpacing
    var enabled = userScrollEnabled
    val alignment: zp.c?
    val nestedScroll: dze?
    val overscroll: okg?
    val size: bpg?
    val snap: ocl?
    val fling: vcm?
    if (restartComposer.r(flags and 1, (0x12492493 and flags) != 306783378)) {
        restartComposer.B0()
        val updatedFlags: Int
        // In this path every caller value is kept, including spacing, enabled, modifier and
        // padding, and no default is applied.
        if ((changed and 1) != 0 && !restartComposer.h0()) {
            restartComposer.G()
            // Clears bits 22–24 (0x01c00000), so a 0x580000 part becomes 0x180000.
            updatedFlags = flags and 0xfe3fffff.toInt()
            alignment = horizontalAlignment
            nestedScroll = pageNestedScrollConnection
            overscroll = overscrollEffect
            size = pageSize
            snap = snapPosition
            fling = flingBehavior
        } else {
            modifierValue = if (modifierDefaulted != 0) mae.a.b else modifierValue
            paddingValue = if (paddingDefaulted != 0) tog(0.0f, 0.0f, 0.0f, 0.0f) else paddingValue
            if (spacingDefaulted != 0) {
                spacing = 0.0f
            }
            val stateFlags = (flags and 0xe) or 0x30000
            val snapLayoutInfo = drg()
            val decayAnimationSpec = fll.a(restartComposer)
            val snapAnimationSpec = n90.d(0.0f, 400.0f, 1.0f, 1)
            val density = restartComposer.O(bo4.h_3) as ow6
            val layoutDirection = restartComposer.O(bo4.n_2) as rxb
            // The state part is traced like this. With state bits 0, 0 xor 6 = 6 > 4, so M(state)
            // decides. With 4, (4 and 6) == 4 makes it true without asking M. With 2, it is false.
            // The `or` chain still calls every other M and e check.
            val flingChanged = ((((stateFlags and 0xe) xor 6) > 4 && restartComposer.M(state)) || (stateFlags and 6) == 4) or
                restartComposer.M(decayAnimationSpec) or restartComposer.M(snapAnimationSpec) or
                restartComposer.M(snapLayoutInfo) or restartComposer.M(density) or
                restartComposer.e(layoutDirection.ordinal)
            var rememberedFling = restartComposer.y()
            val empty = androidx.compose.runtime.a.a_2.a
            if (flingChanged || rememberedFling == empty) {
                // The fling is built as a chain: vpg from state and layoutDirection, then erg,
                // then gcl with both animation specs.
                val snapProvider = vpg(state, layoutDirection)
                val snapLayout = erg(state, snapProvider, snapLayoutInfo)
                val behavior = gcl(snapLayout, decayAnimationSpec, snapAnimationSpec)
                restartComposer.s(behavior)
                rememberedFling = behavior
            }
            fling = rememberedFling as vcm
            updatedFlags = flags and 0xfe3fffff.toInt()
            if (enabledDefaulted != 0) {
                enabled = true
            }
            val connectionFlags = (flags and 0xe) or 0x1b0
            // Uses the same state test as the fling, so gp6(state) is rebuilt only when that test
            // passes or the cached value is the empty marker.
            val connectionChanged = (((connectionFlags and 0xe) xor 6) > 4 && restartComposer.M(state)) ||
                (connectionFlags and 6) == 4
            var rememberedConnection = restartComposer.y()
            if (connectionChanged || rememberedConnection == empty) {
                rememberedConnection = gp6(state)
                restartComposer.s(rememberedConnection)
            }
            nestedScroll = rememberedConnection as gp6
            // In this branch, overscroll, size, alignment and snap take these fixed values
            // whatever was passed in.
            overscroll = qkg.a(restartComposer)
            size = bpg.a.a
            alignment = zp.a.k
            snap = ocl.b.a
        }
        restartComposer.a0()
        // The bits are repacked for w3c.a. For example, (updatedFlags shr 3) and 0xe moves the
        // modifier's 0x30 to 0x6, and (updatedFlags shl 3) and 0x70 moves the state's 0xe bits to
        // 0x70.
        val shiftedRight = updatedFlags shr 6
        val shiftedLeft = updatedFlags shl 12
        w3c.a(
            spacing,
            ((updatedFlags shr 3) and 0xe) or 0x6000 or ((updatedFlags shl 3) and 0x70) or (updatedFlags and 0x380) or
                ((updatedFlags shr 18) and 0x1c00) or (0x380000 and shiftedRight) or (0xe000000 and shiftedLeft) or
                (shiftedLeft and 0x70000000),
            ((updatedFlags shr 9) and 0xe) or 0xd80 or (shiftedRight and 0xe000) or 0x1b0000,
            alignment,
            pageContent,
            modifierValue,
            nestedScroll,
            overscroll,
            paddingValue,
            size,
            state,
            snap,
            fling,
            restartComposer,
            enabled,
        )
    } else {
        // When the body is not run, every caller-supplied value is kept as passed.
        restartComposer.G()
        alignment = horizontalAlignment
        nestedScroll = pageNestedScrollConnection
        size = pageSize
        snap = snapPosition
        fling = flingBehavior
        overscroll = overscrollEffect
    }
    // eqg receives the resolved values together with the original changed and defaults, and is
    // stored in d only when b0 returns a non-null scope.
    val scope = restartComposer.b0()
    if (scope != null) {
        scope.d = eqg(
            spacing, changed, defaults, alignment, pageContent, modifierValue, nestedScroll,
            overscroll, paddingValue, size, state, snap, fling, enabled,
        )
    }
}
