/*
 * Composable body of a TV surface. It animates a focus-driven z-index and an interaction-timed
 * scale, then chains them onto the caller's modifier together with an optional border glow, focus
 * glow, tinted background and elevation layer. It emits an outer box with that modifier and an
 * inner box whose layer depends on selection. The content lambda runs inside the inner box. Both
 * boxes follow the composer's start, set and end order, so they must be closed in reverse before
 * the group ends.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

class TvSurfaceContent(
    private val color: Long,
    private val modifier: Modifier,
    private val scale: Float,
    private val interactionSource: GestureCallback,
    private val shape: TimelineFactory,
    private val border: Glow,
    private val focus: Focus,
    private val elevation: Float,
    private val focusState: MutableState,
    private val selected: Boolean,
    private val content: ComposableContent4
) : (Composer, Int) -> Unit {

    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags report nothing new and the composer may skip, the previous output
        // is kept and no animation or node work runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The z-index target is 0.5 while focusState holds true and 0 otherwise; the null spec
            // leaves the default animation.
            val zIndexState = AnimatedFrameFx.animateFloat(
                if (focusState.value as Boolean) 0.5f else 0.0f,
                null,
                "zIndex",
                composer,
                3072,
                22
            )
            // The background colour is the surface colour tinted for the elevation read from the
            // composition local.
            val width = (composer.consume(ProgressRingStyle.localElevation) as ElevationValue).value
            val applyElevationTint = ProgressRingStyle.applyElevationTint(color, width, composer)
            // Tracks the latest interaction from interactionSource, starting from a
            // SportContentItem, so the duration below is 300 before any interaction.
            val pressRelease = androidx.compose.runtime.i.a(
                interactionSource.interactions(),
                SportContentItem(),
                null,
                composer,
                0,
                2
            ).value as PressRelease
            // Scale animation duration depends on the latest interaction
            val tween = if (pressRelease is SportContentItem) {
                300
            } else if (pressRelease is DeleteEvent) {
                500
            } else if (pressRelease is PressEvents.SelectEvent) {
                120
            } else {
                300
            }
            val animImp = AnimationSpecs.tween(tween, 0, SurfaceEasings.scaleEasing, 2)
            // One animated value drives both scaleX and scaleY, so the surface always scales
            // uniformly.
            val scaleState = AnimatedFrameFx.animateFloat(scale, animImp, "tv-surface-scale", composer, 3072, 20)
            val scaleX = (scaleState.value as Number).toFloat()
            val scaleY = (scaleState.value as Number).toFloat()
            val cdD = ModifierExtensions.graphicsLayerOf(
                modifier,
                scaleX,
                scaleY,
                0.0f,
                0.0f,
                null,
                131068
            )
            val glowEnabled = BuildChecks.enabled
            val applyElevationTint2 =
                ProgressRingStyle.applyElevationTint(border.color, 0.0f, composer)
            val dpVar = (composer.consume(LocalDensity.local) as ScreenDensity).toPx(0.0f)
            val borderStyle = BorderStyle.Companion
            val shape = shape
            val effectApply: Modifier = ElevationBorderModifier(shape, dpVar, applyElevationTint2, borderStyle)
            val empty = Modifier.Companion
            // The border glow is chained only when BuildChecks.enabled is on; otherwise an empty
            // Modifier is chained, which leaves the chain as it was.
            val cdD3 = cdD.then(if (!glowEnabled) empty else effectApply)
            val zIndex = (zIndexState.value as Number).toFloat()
            val cdD4 = cdD3.then(ClickHandler5(zIndex))
            val outline = Focus.none
            val focus = this.focus
            // No focus glow is chained when focus equals Focus.none.
            val noGlow = focus == outline
            val effectApply2: Modifier = FocusGlowModifier(shape, focus, borderStyle)
            // The background, with the tinted colour and shape, is appended after the scale,
            // border, z-index and glow links.
            val cdD5 = BackgroundModifiers.background(
                cdD4.then(if (noGlow) empty else effectApply2),
                applyElevationTint,
                shape
            )
            val callBack = elevation
            // The elevation layer lambda is rebuilt only when elevation or shape changed, or when
            // the slot is still empty on first composition; otherwise the remembered lambda is
            // reused.
            val cdD6 =
                composer.changed(callBack) or composer.changedInstance(shape)
            var backgroundGraphicsKt4 = composer.rememberedValue()
            val emptySlot = Composer.Empty
            if (cdD6 || backgroundGraphicsKt4 === emptySlot) {
                backgroundGraphicsKt4 =
                    PressScaleLambda(callBack, shape)
                composer.updateRememberedValue(backgroundGraphicsKt4)
            }
            val actionDispatcher = ModifierExtensions.graphicsLayer(
                cdD5,
                backgroundGraphicsKt4 as Function1<Any?, Unit>
            )

            // Outer surface node
            val topStart = Alignments.Companion.topStart
            // The outer and inner boxes both align to top start; only the outer one gets true as
            // the second argument.
            val columnFunctions3Impl =
                BoxMeasurePolicies.policyFor(topStart, true)
            // The key hash and local map are captured here and written into the node after it is
            // created or reused.
            val touchTarget = composer.compoundKeyHash
            val file19 = composer.currentCompositionLocalMap
            val composer2 = ModifierPaddingUtils.materialize(actionDispatcher, composer)
            val nodeFactory = NodeApplier.Companion.nodeFactory
            // Without an applier no nodes can be emitted here, so composition fails.
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A fresh node is created on first insertion; on recomposition the existing node is
            // reused and only the properties below are set again.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeApplier.Companion.setMeasurePolicy
            ComposerSetters.set(
                composer,
                columnFunctions3Impl,
                setMeasurePolicy
            )
            val setLocalMap = NodeApplier.Companion.setLocalMap
            ComposerSetters.set(
                composer,
                file19,
                setLocalMap
            )
            val d = NodeApplier.Companion.setKeyHash
            // The key hash is written only on insertion or when it differs from the slot's
            // remembered value.
            if (composer.inserting || composer.rememberedValue() != touchTarget) {
                ComposerKeyHash.update(touchTarget, composer, touchTarget, d)
            }
            val setModifier = NodeApplier.Companion.setModifier
            ComposerSetters.set(
                composer,
                composer2,
                setModifier
            )

            // Inner content node
            val selected = this.selected
            // The inner layer lambda is remembered per selected value, so it is rebuilt only when
            // selection changes.
            val cdD7 =
                composer.changed(selected)
            var focusGlowModifierExtensions =
                composer.rememberedValue()
            if (cdD7 || focusGlowModifierExtensions === emptySlot) {
                focusGlowModifierExtensions =
                    ScaleAnimationRunnerSelected(selected)
                composer.updateRememberedValue(focusGlowModifierExtensions)
            }
            val innerModifier = ModifierExtensions.graphicsLayer(
                empty,
                focusGlowModifierExtensions as Function1<Any?, Unit>
            )
            val innerPolicy = BoxMeasurePolicies.policyFor(topStart, false)
            val cdD7b = composer.compoundKeyHash
            val c = composer.currentCompositionLocalMap
            val file1 = ModifierPaddingUtils.materialize(innerModifier, composer)
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposerSetters.set(
                composer,
                innerPolicy,
                setMeasurePolicy
            )
            ComposerSetters.set(
                composer,
                c,
                setLocalMap
            )
            if (composer.inserting || composer.rememberedValue() != cdD7b) {
                ComposerKeyHash.update(cdD7b, composer, cdD7b, d)
            }
            ComposerSetters.set(
                composer,
                file1,
                setModifier
            )
            // Content composes inside the inner box with a box scope as receiver.
            content.invoke(BoxScopeImpl, composer, 6)
            // These calls close the inner node first and then the outer one, matching the two
            // startReusableNode calls; dropping either would unbalance the composer.
            composer.endNode()
            composer.endNode()
        }
    }

}
