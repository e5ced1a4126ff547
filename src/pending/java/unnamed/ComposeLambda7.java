/*
 * Compose content lambda whose branch is picked by kind, with payload cast to that branch's type.
 * Kind 0 treats the payload as a string state and shows a query icon only while the text is not
 * blank. Any other kind treats the payload as paginated results and shows a padded text built from
 * a string resource with the total item count. Both branches skip their body when the composer
 * reports that nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.jalrilia.ContentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ComposeLambda7 implements Function3 {
    public final int kind;
    public final Object payload;

    public ComposeLambda7(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        int kind = this.kind;
        Object payload = this.payload;
        // A payload that does not match its kind throws ClassCastException at the cast.
        switch (kind) {
            case 0: {
                StateHolder mutableState = (StateHolder) payload;
                MaeTransformer maeTransformer = (MaeTransformer) scope;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changed).intValue();
                maeTransformer.getClass();
                // The mask keeps bits 0 and 4. For changed=16 the test gives false, so the
                // composer may skip. For changed=17 or 0 it gives true.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (!StringsKt.isBlank((CharSequence) mutableState.getValue())) {
                        composer.startReplaceGroup(506669688);
                        ContentTypeIcons.Icon(ContentType.QUERY, null, null, null, 0.0f, 0.0f, null, composer, 6, 254);
                        composer.endReplaceGroup();
                    } else {
                        // The blank case still opens a group, with a different key, so switching
                        // between icon and no icon is seen as replacing the group.
                        composer.startReplaceGroup(506765788);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ResourcePaginated resourcePaginated = (ResourcePaginated) payload;
                MaeTransformer maeTransformer = (MaeTransformer) scope;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changed).intValue();
                maeTransformer.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    PaddingSpec value = ModifiersKt.symmetricPaddingDefault(0.0f, 16.0f, 1);
                    ComposeScreens.Text(StringResources.stringResource(2132019883, new Object[]{resourcePaginated.totalItems}, composer), null, null, 0L, value, null, null, false, null, composer, 24576, 494);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
