/*
 * Composes an outer layout with padding from side and the given key, measured by a remembered
 * IconLabelMeasurePolicy. Inside it sits a second layout tagged "label", with symmetric padding of
 * 8 and 0, start arrangement and vertical centering, and the content slot is emitted into that
 * inner layout. Both layouts run the same call sequence: an applier check, a branch on
 * composer.g() between F(INSTANCE) and q(), then setters for the policy or style, the layout
 * value, the key hash and the materialized modifier. The inner sequence sits wholly inside the
 * outer one. When composer.r returns false, only composer.G() runs.
 */
package unnamed

import androidx.compose.runtime.Composer

class LabelSlot(
    private val side: Float,
    private val key: ButtonColors3,
    containerColor: Long,
    private val content: ComposableContent4,
    contentColor: Long,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val changed = changed
        // The second argument is false only when the low two bits of changed equal 2: changed = 1
        // or 3 gives true and 6 gives false. Bit 0 is passed as the first argument.
        if (composer.r(changed and 1, changed and 3 != 2)) {
            val padding = side
            val modifier = ModifiersKt.paddingModifier(
                PaddingModifier.padding(
                    Modifier.Companion,
                    0f,
                    padding,
                    1
                ), key
            )
            // A new policy is created and stored only when the value read equals Composer.a; on
            // other passes the stored instance is cast and reused.
            var rememberedValue = composer.y()
            if (rememberedValue == Composer.a) {
                rememberedValue = IconLabelMeasurePolicy()
                composer.s(rememberedValue)
            }
            val policy = rememberedValue as IconLabelMeasurePolicy

            val applyForward = composer.I()

            val h = composer.p()
            val modifier5 = ModifierPaddingUtils.materialize(modifier, composer)

            val INSTANCE = NodeApplier.Companion.nodeComposer

            // When composer.l() is null, invalidApplier is called and a NullPointerException is
            // thrown; the inner layout repeats this check.
            if (composer.l() == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.C()

            if (composer.g()) {
                composer.F(INSTANCE)
            } else {
                composer.q()
            }

            ComposerSetters.set(
                composer,
                policy,
                NodeApplier.Companion.densityAction
            )
            ComposerSetters.set(composer, h, NodeApplier.Companion.layoutDirectionAction)

            // The key hash update runs only when composer.g() is true or the value read by
            // composer.y() differs from the one captured by composer.I().
            if (composer.g() || composer.y() != applyForward) {
                CompositeKeyHashUpdater.update(
                    applyForward,
                    composer,
                    applyForward,
                    NodeApplier.Companion.indexAction
                )
            }

            ComposerSetters.set(
                composer,
                modifier5,
                NodeApplier.Companion.viewConfigurationAction
            )

            composer.N(-410471693)

            composer.H()

            val robotoFamily = CoroutineUtils.withTag(Modifier.Companion, "label")
            val reverseAppearance = LabelSlotDefaults.appearance
            val intrinsicWidthForConstraints = ModifiersKt.padSymmetric(robotoFamily, 8.0f, 0.0f)

            val linearAcceleration = ArrangementSpec.start
            val alignmentCenterOnParent = Alignment2.AlignmentCompanion.centerVertically

            val style = ComposeStyleCache.rememberStyle(
                linearAcceleration,
                alignmentCenterOnParent,
                composer,
                54
            )

            val h2 = composer.I()

            val h3 = composer.p()
            val j = ModifierPaddingUtils.materialize(intrinsicWidthForConstraints, composer)

            if (composer.l() == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }

            composer.C()

            if (composer.g()) {
                composer.F(INSTANCE)
            } else {
                composer.q()
            }

            ComposerSetters.set(composer, style, NodeApplier.Companion.densityAction)
            ComposerSetters.set(composer, h3, NodeApplier.Companion.layoutDirectionAction)

            if (composer.g() || composer.y() != h2) {
                CompositeKeyHashUpdater.update(
                    h2,
                    composer,
                    h2,
                    NodeApplier.Companion.indexAction
                )
            }

            ComposerSetters.set(
                composer,
                j,
                NodeApplier.Companion.viewConfigurationAction
            )

            // Invoked with 0 as its second argument, after the inner layout's setters and before
            // its closing call.
            content.invoke(composer, 0)

            composer.t()

            composer.N(-409588813)

            composer.H()

            composer.t()
        } else {
            composer.G()
        }
    }
}
