/*
 * Packs two unrelated two-argument functions into one class, chosen by kind. Kind 0 draws a
 * content card with full width, a height of 67 and symmetric padding of 16, using card styles from
 * the current theme. Any other kind looks up an OctopusDatabase in a dependency scope and returns
 * a value obtained from it.
 */
package unnamed;

import com.dalnoren.sdk.data.local.database.OctopusDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class DatabaseComposable implements Function2 {
    public final int kind;

    public DatabaseComposable(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    ComposeButtons.ContentCard(ModifiersKt.padSymmetricDefault(PaddingModifier.height(PaddingModifier.fillFraction(UiModifier.ModifierCompanion.INSTANCE, 1.0f), 67.0f), 16.0f, 0.0f, 2), CardStyles.create(24576, 14, ThemePalette.current(composer), 0L, composer), 0L, false, CardContents.content, composer, 24582, 12);
                } else {
                    composer.G();
                }
                return Unit.INSTANCE;
            default:
                // Both arguments are cast, so a nonzero kind given a composer instead of a scope
                // fails with ClassCastException.
                ComposerScope scope = (ComposerScope) obj;
                ComposerTarget target = (ComposerTarget) obj2;
                // These getClass calls throw NullPointerException when either argument is null.
                scope.getClass();
                target.getClass();
                return ((OctopusDatabase) scope.get(Reflection.a(OctopusDatabase.class), null)).C();
        }
    }
}
