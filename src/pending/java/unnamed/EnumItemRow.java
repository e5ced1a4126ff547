/*
 * Compose content for one list row showing an enum entry. Inside a column with 12 units of
 * padding, it draws the entry's icon with its badge count, then an 8-unit spacer. Below these come
 * two bodySmall labels: the title from titleResId and a status string chosen by isEnabled. The
 * entry must also implement IconProvider2. The layout node is emitted by hand in a fixed order:
 * composer.C(), then F or q depending on g, then the five setters, then composer.t() to close it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;

public final class EnumItemRow implements Function3 {
    public EnumItemRow(Enum<?> item, int titleResId) {
        this.item = item;
        this.titleResId = titleResId;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ListItemScope scope = (ListItemScope) p1;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
        int changed = ((Number) p3).intValue();
        scope.getClass();
        // (changed & 17) != 16 is true when bit 1 is set or bit 16 is clear, so 16 gives false
        // while 0 and 17 give true. When r returns false, only G runs and nothing is drawn.
        if (composer.r(changed & 1, (changed & 17) != 16)) {
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.b;
            Modifier paddedModifier = PaddingOps.h(companion, 12.0F);
            ColumnMeasurePolicy columnMeasurePolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.c, Alignment2.AlignmentCompanion.m, composer, 0);
            long compoundKey = composer.n();
            // Folds the long key into an int by XOR-ing its high and low halves:
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap colorHolder = composer.p();
            Modifier modifier = ModifierPaddingUtils.c(paddedModifier, composer);
            NodeConstructor nodeFactory = NodeApplier.Companion.nodeComposer;
            // When composer.l() is null, invalidApplier is called and the throw ends the call
            // before any node is started.
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(nodeFactory);
            } else {
                composer.q();
            }
            ComposerSetters.c(composer, columnMeasurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.c(composer, colorHolder, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.a(composer, keyHash, NodeApplier.Companion.indexAction);
            ComposerSetters.b(composer, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.c(composer, modifier, NodeApplier.Companion.viewConfigurationAction);
            // item is declared as Enum, so an entry that does not implement IconProvider2 throws
            // ClassCastException here.
            IconProvider2 iconItemProvider = (IconProvider2) this.item;
            // The icon is tinted ColorScheme3.A when the entry is enabled and ColorScheme3.h
            // otherwise.
            ComposeWidgets.IconLabel(iconItemProvider.getIcon(), iconItemProvider.isEnabled() ? ColorScheme3.A : ColorScheme3.h, iconItemProvider.getBadgeCount(), null, composer, 0);
            SpacerComposable.b(PaddingModifier.h(companion, 8.0F), composer);
            // isEnabled picks between a named resource and a raw resource id for the second label,
            // which is drawn in ColorScheme3.b.
            int labelResId = iconItemProvider.isEnabled() ? R.string.screen_name_disabled : 2132018399;
            String string = StringResolver.e(composer, this.titleResId);
            long l = Color2.f;
            StateFactory typographyLocal = LocalTypography.a_4;
            LabelText.b(string, null, l, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.O(typographyLocal)).bodySmall, composer, 384, 0, 65530);
            LabelText.b(StringResolver.e(composer, labelResId), null, ColorScheme3.b, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.O(typographyLocal)).bodySmall, composer, 0, 0, 65530);
            composer.t();
        } else {
            composer.G();
        }
        return Unit.a;
    }

    public final Enum<?> item;
    public final int titleResId;
}
