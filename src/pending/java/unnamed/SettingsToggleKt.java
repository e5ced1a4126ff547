package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class SettingsToggleKt {
    public static void SettingsToggle(final String title, final Function1 onChange, final Function0 onClick, final boolean showPrimary, final boolean showSecondary, final boolean showTertiary, final boolean showQuaternary, final Function0 alt1, final Function0 alt2, final BaseContext context, final UserContext userContext, androidx.compose.runtime.a composer, final int changed) {
        title.getClass();
        onChange.getClass();
        onClick.getClass();
        alt1.getClass();
        context.getClass();
        userContext.getClass();

        androidx.compose.runtime.c cacheImpl = composer.j(154827813);

        int localChanged = changed | (cacheImpl.M(title) ? 4 : 2)
                | (cacheImpl.z(onChange) ? 32 : 16)
                | (cacheImpl.z(onClick) ? 256 : 128)
                | (cacheImpl.b(showPrimary) ? 2048 : 1024)
                | (cacheImpl.b(showSecondary) ? 16384 : 8192)
                | (cacheImpl.b(showTertiary) ? 131072 : 65536)
                | (cacheImpl.b(showQuaternary) ? 1048576 : 524288)
                | (cacheImpl.z(alt1) ? 8388608 : 4194304)
                | (cacheImpl.z(alt2) ? 67108864 : 33554432)
                | (cacheImpl.M(context) ? 536870912 : 268435456);
        int userContextChanged = 8 | (!cacheImpl.z(userContext) ? 2 : 4);

        if (cacheImpl.r(localChanged & 1, (localChanged & 0x12492493) != 306783378 || (userContextChanged & 3) != 2)) {

            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = PaddingModifier.fillMaxWidth(companion, 1.0f);
            AlignmentSpec.Horizontal horizontalAlignment = Alignment2.AlignmentCompanion.horizontalAlignment;
            ColumnPolicy layoutColMeasurePolicy = BoxAlignmentCache.columnMeasurePolicy(ArrangementSpec.DEFAULT_VERTICAL, horizontalAlignment, cacheImpl, 54);

            long parentData = cacheImpl.T;
            int compositeKeyHash = (int) (parentData ^ parentData >>> 32);

            CompositionLocalMap compositionLocalMap = cacheImpl.U();

            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(cacheImpl, modifier);

            NodeApplier.COMPANION.getClass();
            NodeFactory.Constructor constructorComposable = NodeApplier.Companion.nodeConstructor;

            if (cacheImpl.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            cacheImpl.C();

            if (cacheImpl.S) {
                cacheImpl.F(constructorComposable);
            } else {
                cacheImpl.q();
            }

            ComposerSetters.set(cacheImpl, layoutColMeasurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(cacheImpl, compositionLocalMap, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setInt(cacheImpl, compositeKeyHash, NodeApplier.Companion.indexAction);
            ComposerSetters.check(cacheImpl, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(cacheImpl, materializedModifier, NodeApplier.Companion.viewConfigurationAction);

            Object thisInstance = androidx.compose.runtime.a.a_2.a;

            if (showSecondary && !showPrimary) {
                if (!showTertiary && !showPrimary) {
                    cacheImpl.N(594087214);
                    Object fallbackAction = cacheImpl.y();
                    if (fallbackAction == thisInstance) {
                        fallbackAction = new SettingsToggleAction(0);
                        cacheImpl.s(fallbackAction);
                    }
                    ClickableContent.render(null, null, true, (Function0) fallbackAction, SettingsToggleContent.FALLBACK_CONTENT, cacheImpl, 28032, 3);
                    cacheImpl.Z(false);
                } else {
                    cacheImpl.N(595433575);
                    cacheImpl.Z(false);
                }
            } else {
                cacheImpl.N(592638677);
                String textComposed = StringResolver.stringResource(cacheImpl, 2132020116);

                InputOptions defaultOptions = InputOptions.DEFAULT;
                InputOptions transform = InputOptions.create(
                        0,
                        7,
                        116,
                        Boolean.FALSE
                );

                int localChanged4 = (localChanged & 112) == 32 ? 1 : 0;
                Object wasChanged2 = cacheImpl.y();
                if (localChanged4 != 0 || wasChanged2 == thisInstance) {
                    wasChanged2 = new ForwardingCallback(onChange, 0);
                    cacheImpl.s(wasChanged2);
                }

                Function1 materializedModifier2 = (Function1) wasChanged2;

                int a11 = localChanged << 18;
                TextInputs.textField(
                        null,
                        textComposed,
                        SettingsToggleContent.FIELD_LABEL,
                        null,
                        transform,
                        null,
                        title,
                        false,
                        showTertiary,
                        null,
                        false,
                        0,
                        null,
                        materializedModifier2,
                        cacheImpl,
                        (a11 & 3670016) | 384 | localChanged << 9 & 234881024,
                        0,
                        7849
                );

                ButtonComposers.primaryButton(
                        PaddingModifier.height(
                                PaddingModifiers.padding(PaddingModifier.fillMaxWidth(companion, 1.0f), 0.0f, 16.0f, 1),
                                48.0f
                        ),
                        StringResolver.stringResource(cacheImpl, 2132018353),
                        null,
                        !StringChecks.isBlank(title) && !showPrimary,
                        null,
                        null,
                        0L,
                        0L,
                        onClick,
                        cacheImpl,
                        (a11 & 234881024) | 6,
                        244
                );

                boolean a18 = ContextRules.INSTANCE.check(context, userContext);
                if (a18) {
                    cacheImpl.N(593869408);
                    ButtonComposers.textButton(
                            null,
                            StringResolver.stringResource(cacheImpl, 2132019470),
                            false,
                            0L,
                            0L,
                            null,
                            alt1,
                            false,
                            cacheImpl,
                            (localChanged >> 3) & 3670016,
                            189
                    );
                    cacheImpl.Z(false);
                } else {
                    cacheImpl.N(593999143);
                    cacheImpl.Z(false);
                }
                cacheImpl.Z(false);
            }

            if (showQuaternary) {
                cacheImpl.N(595464916);

                String title2 = StringResolver.stringResource(cacheImpl, 2132018355);

                int localChanged6 = localChanged >> 6 & 3670016;

                ButtonComposers.textButton(
                        null,
                        title2,
                        false,
                        0L,
                        0L,
                        null,
                        alt2,
                        false,
                        cacheImpl,
                        localChanged6,
                        189
                );
                cacheImpl.Z(false);
            } else {
                cacheImpl.N(595575431);
                cacheImpl.Z(false);
            }
            cacheImpl.Z(true);
        } else {
            cacheImpl.G();
        }
        androidx.compose.runtime.f wasChanged3 = cacheImpl.b0();
        if (wasChanged3 != null) {
            wasChanged3.d = new SettingsToggleUpdate(
                    title,
                    onChange,
                    onClick,
                    showPrimary,
                    showSecondary,
                    showTertiary,
                    showQuaternary,
                    alt1,
                    alt2,
                    context,
                    userContext,
                    changed
            );
        }
    }
}
