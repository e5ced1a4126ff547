/*
 * Composable slot that draws an icon button calling navigateToSettings on the stored
 * GamificationViewModel2. The function reference is remembered and rebuilt only when the view
 * model instance changes, so recompositions give the button the same callback. The body is skipped
 * via skipToGroupEnd when the low two change bits equal 2 and the composer is skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class SettingsNavigationContent implements Function2 {
    public final GamificationViewModel2 navigator;

    public SettingsNavigationContent(GamificationViewModel2 gamificationViewModel) {
        this.navigator = gamificationViewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1153158231);
            GamificationViewModel2 gamificationViewModel = this.navigator;
            boolean changed = composer.changedInstance(gamificationViewModel);
            Object remembered = composer.rememberedValue();
            // The empty marker means nothing has been remembered yet, so the first composition
            // always creates the reference.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                NavigateToSettingsReference functionReference = new NavigateToSettingsReference(0, gamificationViewModel, GamificationViewModel2.class, "navigateToSettings", "navigateToSettings()V", 0);
                composer.updateRememberedValue(functionReference);
                remembered = functionReference;
            }
            KFunction function = (KFunction) remembered;
            composer.endReplaceGroup();
            // The remembered KFunction is cast to Function0 for the click handler, with
            // SettingsIcons.content as the button content.
            IconButtons.iconButton((Function0) function, null, false, null, null, SettingsIcons.content, composer, 1572864, 62);
        }
        return Unit.INSTANCE;
    }
}
