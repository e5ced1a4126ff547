/*
 * drawerWithScrim builds one box holding the drawer, the caller's content and, while the drawer
 * state is Open, a full-size scrim painted with the given brush; drawerContent builds the drawer's
 * own box. Both methods fold the caller's flag word, changed, into i, call G() instead of emitting
 * when i matches a fixed pattern and k() is true, and otherwise keep helper objects in slots read
 * by y() and stored by s(). drawerWithScrim shares density, the drawer state and a nullable holder
 * between a placement lambda and a drag handler, and the handler reaches drawerContent as its
 * pointer-input block. Each method ends by setting a restarter on the scope from b0().
 */
package unnamed

// Drawer composables, written against the composer directly
object DrawerComponents {

    /**
     * Emits the drawer's box: it keeps a Boolean holder, a nullable holder and a NodeRequester,
     * runs DrawerStateEffect keyed on the current drawer value, attaches the requester, the
     * pointer-input block and the event handler, then calls drawerContentLambda inside the box.
     */
    @JvmStatic
    fun drawerContent(
        modifier: UiModifier,
        drawerState: DrawerState,
        content: Function2<*, *, *>,
        drawerContentLambda: ComposableBlock,
        composer: androidx.compose.runtime.a,
        changed: Int
    ) {
        val composerImpl = composer.j(-293570563)
        var i = changed
        // Flag groups per parameter: modifier in 6, drawerState in 0x30, content in 0x180,
        // drawerContentLambda in 0xc00; a group the caller left at zero gets its upper bit (4, 32,
        // 256, 2048) when M or z returns true and its lower bit (2, 16, 128, 1024) otherwise.
        if ((changed and 6) == 0) {
            i = changed or (if (composerImpl.M(modifier)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            i = i or (if (composerImpl.M(drawerState)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            i = i or (if (composerImpl.z(content)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            i = i or (if (composerImpl.z(drawerContentLambda)) 2048 else 1024)
        }
        // 0x493 selects the four lower bits plus bit 0, so the match needs every lower bit set and
        // bit 0 clear; with changed 0 and every M and z false, i is 2|16|128|1024 = 0x492, and G()
        // runs if k() is true.
        if ((i and 0x493) == 0x492 && composerImpl.k()) {
            composerImpl.G()
        } else {
            val empty = androidx.compose.runtime.a.a_2.a
            // Slot pattern: the y() result is compared with the sentinel a_2.a, and only on a
            // match is a new value made and passed to s(); each helper below repeats this.
            var flagValue = composerImpl.y()
            if (flagValue === empty) {
                flagValue = androidx.compose.runtime.i.g(false)
                composerImpl.s(flagValue)
            }
            val flagState = flagValue as MutableValue
            var heldValue = composerImpl.y()
            if (heldValue === empty) {
                heldValue = androidx.compose.runtime.i.g(null)
                composerImpl.s(heldValue)
            }
            val valueState = heldValue as MutableValue
            var requesterValue = composerImpl.y()
            if (requesterValue === empty) {
                requesterValue = NodeRequester()
                composerImpl.s(requesterValue)
            }
            val requester = requesterValue as NodeRequester
            val currentValue = drawerState.state
            var effect = composerImpl.y()
            // Rebuilt when the drawerState group equals 32, the bit set when M(drawerState)
            // returned true or the caller passed it, so a new state object is not left with an
            // effect bound to the old one; the handler below uses the same check.
            if ((i and 0x70) == 32 || effect === empty) {
                effect = DrawerStateEffect(drawerState, requester, valueState, flagState, null)
                composerImpl.s(effect)
            }
            EffectHelpers.launchedEffect(composerImpl, currentValue, effect as Function2<*, *, *>)
            // Modifier order: requester first, then pointer input running content, then full
            // height, with the caller's modifier appended last.
            val drawerModifier = SizeModifiers.fillMaxHeight(
                PointerInputModifiers.pointerInput(
                    RequesterModifiers.requester(UiModifier.Empty.INSTANCE, requester),
                    block = content
                ),
                1f
            ).then(modifier)
            var handler = composerImpl.y()
            if ((i and 0x70) == 32 || handler === empty) {
                handler = DrawerEventHandler(drawerState, valueState, flagState)
                composerImpl.s(handler)
            }
            val boxModifier = EventModifiers.onEvent(drawerModifier, handler as Function1<*, *>)
                .then(AppendedModifier.INSTANCE)

            // Box layout node holding the drawer content
            val policy = BoxLayouts.boxMeasurePolicy(LayoutAlignment.Defaults.TOP_START, false)
            val keyHash = composerImpl.I()
            val locals = composerImpl.U()
            val materialized = Materializer.materialize(boxModifier, composerImpl)
            val factory = UiNodeOps.Companion.CONSTRUCTOR
            // Without a_4 the method stops with invalidApplier() and an NPE before any node call
            // is made.
            if (composerImpl.a_4 == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.C()
            if (composerImpl.S) {
                composerImpl.F(factory)
            } else {
                composerImpl.q()
            }
            NodeUpdater.set(composerImpl, policy, UiNodeOps.Companion.SET_MEASURE_POLICY)
            NodeUpdater.set(composerImpl, locals, UiNodeOps.Companion.SET_LOCALS)
            val setKeyHash = UiNodeOps.Companion.SET_KEY_HASH
            // The key hash is written only when S is true or the value from y() differs from it.
            if (composerImpl.S || composerImpl.y() != keyHash) {
                KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
            }
            NodeUpdater.set(composerImpl, materialized, UiNodeOps.Companion.SET_MODIFIER)
            composerImpl.N(-1558458877)
            // (i shr 3) and 0x380 moves this method's drawerContentLambda flag into the callee's
            // third group, 2048 becoming 256 and 1024 becoming 128; the scope flag is true only
            // while the state equals DrawerValue.Open.
            drawerContentLambda.invoke(
                DrawerContentScope(drawerState.state == DrawerValue.Open),
                drawerState.state,
                composerImpl,
                (i shr 3) and 0x380
            )
            composerImpl.Z(false)
            composerImpl.Z(true)
        }
        val scope = composerImpl.b0()
        if (scope != null) {
            // The restarter is built from the original arguments and changed, not from i.
            scope.d = DrawerContentRestarter(modifier, drawerState, content, drawerContentLambda, changed)
        }
    }

    /**
     * Lays out drawer, content and optional scrim in one box, with the drawer's placement and drag
     * handling built from the same density, drawerState and nullable holder.
     */
    @JvmStatic
    fun drawerWithScrim(
        drawerContentLambda: ComposableBlock,
        modifier: UiModifier,
        drawerState: DrawerState,
        scrimBrush: PaintBrush,
        content: ComposableBlock,
        composer: androidx.compose.runtime.a,
        changed: Int
    ) {
        val composerImpl = composer.j(-45983607)
        // 0x30 is forced into the modifier group, and drawerState and scrimBrush always get a flag
        // from M whatever changed holds, while the content group at 0x2000 and bit 0 come only
        // from changed.
        var i = changed or 0x30
        i = i or (if (composerImpl.M(drawerState)) 256 else 128)
        i = i or (if (composerImpl.M(scrimBrush)) 2048 else 1024)
        val currentModifier: UiModifier
        // 0x2493 = 9363 adds the 0x2000 group to the earlier pattern, so the skip needs 2, 16,
        // 128, 1024 and 8192 set and bit 0 clear; the forced 0x30 always supplies 16.
        if ((i and 0x2493) == 9362 && composerImpl.k()) {
            composerImpl.G()
            currentModifier = modifier
        } else {
            composerImpl.B0()
            val emptyModifier = UiModifier.Empty.INSTANCE
            // The caller's modifier is kept only when bit 0 of changed is set and h0() is false;
            // in every other case Empty replaces it.
            if ((changed and 1) != 0 && !composerImpl.h0()) {
                composerImpl.G()
                currentModifier = modifier
            } else {
                currentModifier = emptyModifier
            }
            composerImpl.a0()
            val density = composerImpl.O(CompositionLocals.DENSITY) as DensityInfo
            val empty = androidx.compose.runtime.a.a_2.a
            var sharedValue = composerImpl.y()
            if (sharedValue === empty) {
                sharedValue = androidx.compose.runtime.i.g(null)
                composerImpl.s(sharedValue)
            }
            val sharedState = sharedValue as MutableValue
            val zIndex = ZIndexModifier(Float.MAX_VALUE)
            // The drawerState group xor 0x180: since i always has 128 or 256 there, 256 gives 128
            // and 128 gives 256, and only an extra 512 from changed exceeds 256, for example 768
            // gives 640.
            val stateFlags = (i and 0x380) xor 0x180
            // M(drawerState) is consulted only when stateFlags exceeds 256, a group of exactly 256
            // also counts, and the infix or evaluates M(density) on every pass.
            val placementChanged =
                (stateFlags > 256 && composerImpl.M(drawerState) || (i and 0x180) == 256) or composerImpl.M(density)
            var placement = composerImpl.y()
            if (placementChanged || placement === empty) {
                placement = DrawerPlacement(density, drawerState, sharedState)
                composerImpl.s(placement)
            }
            val drawerModifier = OffsetModifiers.offset(zIndex, placement as Function1<*, *>)

            // Box layout node holding the content, the drawer and the scrim
            val policy = BoxLayouts.boxMeasurePolicy(LayoutAlignment.Defaults.TOP_START, false)
            val keyHash = composerImpl.I()
            val locals = composerImpl.U()
            val materialized = Materializer.materialize(currentModifier, composerImpl)
            val factory = UiNodeOps.Companion.CONSTRUCTOR
            val shifted = i shr 3
            if (composerImpl.a_4 == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.C()
            if (composerImpl.S) {
                composerImpl.F(factory)
            } else {
                composerImpl.q()
            }
            NodeUpdater.set(composerImpl, policy, UiNodeOps.Companion.SET_MEASURE_POLICY)
            NodeUpdater.set(composerImpl, locals, UiNodeOps.Companion.SET_LOCALS)
            val setKeyHash = UiNodeOps.Companion.SET_KEY_HASH
            if (composerImpl.S || composerImpl.y() != keyHash) {
                KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
            }
            NodeUpdater.set(composerImpl, materialized, UiNodeOps.Companion.SET_MODIFIER)
            val alignedModifier = BoxScopeImpl.INSTANCE.align(drawerModifier, LayoutAlignment.Defaults.CENTER_START)
            val handlerChanged =
                (stateFlags > 256 && composerImpl.M(drawerState) || (i and 0x180) == 256) or composerImpl.M(density)
            // Same rebuild rule as the placement, so the drag handler and the placement are
            // replaced together and keep sharing sharedState.
            var dragHandler = composerImpl.y()
            if (handlerChanged || dragHandler === empty) {
                dragHandler = DrawerDragHandler(density, drawerState, sharedState)
                composerImpl.s(dragHandler)
            }
            // shifted and 0x70 carries the drawerState flag down (256 to 32, 128 to 16), so a 32
            // there triggers drawerContent's effect and handler rebuild; 0xc00 fills the lambda
            // group, so drawerContent skips its own z() call for it.
            drawerContent(
                alignedModifier,
                drawerState,
                dragHandler as Function2<*, *, *>,
                drawerContentLambda,
                composerImpl,
                (shifted and 0x70) or 0xc00
            )
            // Content is emitted after the drawer and gets 6 as its flag word.
            content.invoke(composerImpl, 6)
            // Each branch calls N with its own key and then Z(false), so both paths make the same
            // sequence of calls.
            if (drawerState.state == DrawerValue.Open) {
                // Scrim drawn over the content while the drawer is open
                composerImpl.N(-1500590186)
                val scrimModifier = SizeModifiers.fillMaxSize(emptyModifier, 1f)
                // Same scheme for scrimBrush: (i and 0x1c00) xor 0xc00 exceeds 2048 only when
                // changed adds 0x1000, and then M(scrimBrush) decides; an exact 2048 in the 0xc00
                // group also rebuilds, and here || short-circuits.
                val brushChanged =
                    ((i and 0x1c00) xor 0xc00) > 2048 && composerImpl.M(scrimBrush) || (i and 0xc00) == 2048
                var painter = composerImpl.y()
                if (brushChanged || painter === empty) {
                    painter = ScrimPainter(scrimBrush)
                    composerImpl.s(painter)
                }
                Canvases.canvas(scrimModifier, painter as Function1<*, *>, composerImpl, 6)
                composerImpl.Z(false)
            } else {
                composerImpl.N(-1500494086)
                composerImpl.Z(false)
            }
            composerImpl.Z(true)
        }
        val scope = composerImpl.b0()
        if (scope != null) {
            // Unlike drawerContent, the restarter gets currentModifier, which may be Empty rather
            // than the caller's modifier.
            scope.d = DrawerRestarter(drawerContentLambda, currentModifier, drawerState, scrimBrush, content, changed)
        }
    }
}
