/*
 * Composes a column holding ProfileHeaderContent, built from every stored value, inside
 * ContentContainer, followed by HeaderFooter. It is a lambda over a Composer and change flags. It
 * sets up a single layout node with a top-start column policy, composition locals, a key hash and
 * the materialized modifier, then renders both children into it.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambda
import android.content.Context
import androidx.compose.runtime.Composer
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.domain.model.ProfileField

class CommunityProfileContent(
    val modifier: Modifier,
    val profile: Profile,
    val config: CommunityConfig,
    val isEnabled: Boolean,
    val onSave: () -> Unit,
    val onFieldClick: (ProfileField) -> Unit,
    val onDismiss: () -> Unit,
    val headerContent: ComposableSlot
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed are 2 and composer.k() returns true, composer.G() is
        // the only call and nothing is set or rendered.
        if ((changed and 3) == 2 && composer.k()) {
            composer.G()
        } else {
            val context = composer.O(AndroidCompositionLocals.LocalContext) as Context
            // Column layout: arranged from the top, aligned to the start
            val measurePolicy = ColumnPolicy.measurePolicy(Arrangements.Top, Alignment2.Companion.Start, composer, 0)
            val keyHash = composer.n()
            // Folds the 64-bit key into an Int: for 0x0000000100000002 the shift gives 1, the xor
            // 0x0000000100000003, and toInt keeps 3.
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composer.p()
            val materialized = ModifierMaterializer.materialize(modifier, composer)
            val factory = UiNode.Companion.NodeFactory
            // A null composer.l() is fatal: invalidApplier is called and a NullPointerException is
            // thrown before any node work.
            if (composer.l() == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.C()
            if (composer.g()) {
                composer.F(factory)
            } else {
                composer.q()
            }
            NodeUpdater.set(composer, measurePolicy, UiNode.Companion.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, UiNode.Companion.SetLocalMap)
            val setKeyHash = UiNode.Companion.SetKeyHash
            // The key hash is written only when composer.g() is true or composer.y() differs from
            // it.
            if (composer.g() || composer.y() != hash) {
                CompositeKeyUpdater.update(hash, composer, hash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, UiNode.Companion.SetModifier)
            ContentContainer.render(
                LayoutWeight.weighted(1.0f, SizeModifiers.fillFraction(Modifier.Empty, 1.0f), true),
                null,
                false,
                composableLambda(composer, 1236082928, true, ProfileHeaderContent(profile, config, isEnabled, onSave, onFieldClick, onDismiss, context, headerContent)),
                composer,
                3072,
                6
            )
            HeaderFooter.render(null, composer, 0)
            composer.t()
        }
    }
}
