package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Alignment;

public final class PageContentLambda implements Function2 {
    public final int type;

    public PageContentLambda(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    Modifier modifier = Modifier.ModifierCompanion.INSTANCE;
                    Modifier fillWidth = PaddingModifier.fillMaxWidth(modifier, 1.0f);
                    AbstractRow measurePolicy = BoxAlignmentCache.rowMeasurePolicy(ArrangementSpec.center, Alignment.Companion.getCenterVertically(), composer, 54);
                    long compoundKey = composer.n();
                    int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
                    Recomposer localMap = composer.p();
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
                    NodeApplier.Companion companion = NodeApplier.COMPANION;
                    companion.getClass();
                    LayoutNode.DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.constructor;
                    if (composer.l() != null) {
                        composer.C();
                        if (composer.g()) {
                            composer.F(defaultNodeFactory);
                        } else {
                            composer.q();
                        }
                        ComposerSetters.set(composer, measurePolicy, NodeApplier.Companion.setMeasurePolicy);
                        ComposerSetters.set(composer, localMap, NodeApplier.Companion.setLocalMap);
                        ComposerSetters.setKeyHash(composer, keyHash, NodeApplier.Companion.setCompositeKeyHash);
                        ComposerSetters.reconcile(composer, NodeApplier.Companion.applyOnReuse);
                        ComposerSetters.set(composer, materialized, NodeApplier.Companion.setModifier);
                        long color = ((Spacing) composer.O(ThemeKeys.LocalSpacing)).value;
                        ProgressIndicators.circular(PaddingModifier.size(modifier, 48.0f), color, 0.0f, 0L, 0, 0.0f, composer, 6, 60);
                        SpacerComposable.spacer(PaddingModifier.size(modifier, 16.0f), composer);
                        String text = StringResolver.stringResource(composer, 2132019697);
                        EmojiTextKt.EmojiAwareText(text, null, Color2.WHITE, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                        composer.t();
                    } else {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                } else {
                    composer.G();
                }
                return Unit.INSTANCE;
            default:
                CameraPositionState cameraPositionState = (CameraPositionState) obj;
                return ((ProfileManufacturer.Entry) obj2).value;
        }
    }
}
