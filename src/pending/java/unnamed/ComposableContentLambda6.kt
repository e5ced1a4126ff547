/*
 * Emits one layout node whose modifier chain adds a ScaleFadeModifier driven by visibleState, then
 * runs content inside it. The node gets a measure policy from ColumnMeasurePolicyFactory with
 * default alignment, and the local map, key hash and materialized modifier are written into it
 * through ComposerSetters.update or KeyHashUpdater. content is called with arg before the node is
 * closed.
 */
package unnamed

import androidx.compose.runtime.a
import kotlin.jvm.functions.Function2

class ComposableContentLambda6(
  private val visibleState: RideState<Boolean>,
  private val content: ComposableContent4,
  private val arg: ContentScope) : Function2<a, Int, Unit> {
  override fun invoke(composer: a, changed: Int) {
    // The first argument is the low bit of changed, and the second is false only when the two low
    // bits are exactly 2. For example, changed 2 or 6 gives false, and 3 gives true.
    if (composer.r(changed and 1, (changed and 3) != 2)) {
      val scaleFade = ScaleFadeModifier(visibleState)
      val chained = ModifierChain(BaseModifier.Companion, scaleFade)
      val measurePolicy = ColumnMeasurePolicyFactory.create(Alignment2.AlignmentCompanion.defaultAlignment, false)
      val keyHash = composer.I()
      val localMap = composer.p()
      val materialized = ModifierPaddingUtils.materialize(chained, composer)
      val nodeComposer = ImageVectorBuilder.nodeComposer
      // reportMissingApplier runs when composer.l() returns null, before any node work starts.
      if (composer.l() == null) {
        reportMissingApplier()
      }
      composer.C()
      if (composer.g()) composer.F(nodeComposer) else composer.q()
      ComposerSetters.update(composer, measurePolicy, ImageVectorBuilder.densityAction)
      ComposerSetters.update(composer, localMap, ImageVectorBuilder.layoutDirectionAction)
      val keyHashAction = ImageVectorBuilder.indexApplyAction
      if (composer.g() || composer.y() != keyHash) KeyHashUpdater.applyKeyHash(keyHash, composer, keyHash, keyHashAction)
      ComposerSetters.update(composer, materialized, ImageVectorBuilder.viewConfigurationAction)
      content(arg, composer, 6)
      composer.t()
    } else composer.G()
  }
}
