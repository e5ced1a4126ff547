/*
 * Draws a close icon as a composable. The first time UserSession.closeIcon is null, it builds a 24
 * by 24 vector of an X shape filled with BASE_COLOR and stores it in that field. Later calls reuse
 * the stored vector while the field stays non-null. The icon's description comes from a string
 * resource.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class CloseIconLambda implements Function2 {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The first argument is bit 0 of the flags. The second is whether the low two bits differ
        // from 2. On false, only composer.skipToGroupEnd() runs and nothing is drawn.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            ImageVector appStore = UserSession.closeIcon;
            // Null means the vector has not been built yet. This branch assigns the field, so the
            // path is constructed only while the field is null.
            if (appStore == null) {
                // Named Filled.Close, with both the default size and the viewport set to 24 by 24.
                // The remaining arguments are passed as given.
                ImageVector.Builder builder = new ImageVector.Builder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                EmptyList emptyList = EmptyListHolder.EMPTY_LIST;
                SolidColorBrush accountError = new SolidColorBrush(Color2.BASE_COLOR);
                PathBuilder accountErrorMessage = new PathBuilder();
                // Twelve points trace the outline of the X around the center (12, 12). For
                // example, (12, 10.59) and (12, 13.41) are the notches above and below the center.
                accountErrorMessage.moveTo(19.0f, 6.41f);
                accountErrorMessage.lineTo(17.59f, 5.0f);
                accountErrorMessage.lineTo(12.0f, 10.59f);
                accountErrorMessage.lineTo(6.41f, 5.0f);
                accountErrorMessage.lineTo(5.0f, 6.41f);
                accountErrorMessage.lineTo(10.59f, 12.0f);
                accountErrorMessage.lineTo(5.0f, 17.59f);
                accountErrorMessage.lineTo(6.41f, 19.0f);
                accountErrorMessage.lineTo(12.0f, 13.41f);
                accountErrorMessage.lineTo(17.59f, 19.0f);
                accountErrorMessage.lineTo(19.0f, 17.59f);
                accountErrorMessage.lineTo(13.41f, 12.0f);
                accountErrorMessage.close();
                ImageVector.Builder.addPath(builder, accountErrorMessage.nodes, accountError);
                appStore = builder.build();
                UserSession.closeIcon = appStore;
            }
            // The content description is looked up from resource 2132018747 on every call,
            // including calls that reuse the cached vector.
            PainterImages.IconImage(appStore, ComposeStrings.stringResource(composer, 2132018747), null, 0, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
