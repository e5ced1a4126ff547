/*
 * Composable content for one onboarding page that logs the requested variant and returns early
 * unless variants holds one with the same name. Otherwise it picks a screen by the variant's
 * ordinal, passing along position, enabled, the scope and emitter.
 */
package unnamed

import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
class OnboardingGroupContentLambda(
    val variants: Array<ConnexionVariant>,
    val position: Int,
    val enabled: Boolean,
) {
    @Composable operator fun invoke(
        page: Int,
        scope: CoroutineScope,
        emitter: FlowEmitter,
        variant: ConnexionVariant,
    ) {
        val logger = AppLogger.Logger2
        logger.setTag("OnboardingConnexionGroupContent")
        logger.log("The variant to display is $variant")
        // Only variants listed for this group are displayed
        variants.firstOrNull { it.name == variant.name } ?: return
        // Ordinals 0 to 4 each choose one screen; any higher ordinal only logs, so a listed
        // variant past 4 draws nothing.
        when (variant.ordinal) {
            0 -> ViewModelScreen(position, enabled, scope, emitter, null)
            1 -> EquipmentDiscoveryScreen(position, enabled, scope, emitter, null)
            2 -> ConnectionStepContent(position, enabled, scope, emitter, null)
            3 -> ViewModelComposable(position, enabled, emitter, null)
            4 -> OnboardingVariantContent(enabled, scope, emitter, null)
            else -> {
                logger.setTag("OnboardingConnexionGroupContent")
                logger.log("This should never be shown")
            }
        }
    }
}
