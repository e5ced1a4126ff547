/*
 * Content lambda that shows the captured notification's text as BodyText within the given content
 * scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dalnoren.sdk.domain.model.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NotificationTextLambda implements Function3 {
    public final Notification notification;

    public NotificationTextLambda(Notification notification) {
        this.notification = notification;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        ContentModel content = (ContentModel) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) flagsObj).intValue();
        content.getClass();
        // If the caller left bits 1 and 2 empty, Composer.changed on content sets 4 for changed or
        // 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(content) ? 4 : 2;
        }

        // Skips only when bit 0x2 (content unchanged) and bit 0x10 are set, bit 0 is clear, and
        // the composer is skipping.
        if ((changed & 0x13) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the content bits (mask 0x0E) are passed on.
            ResultComposables.BodyText(content, notification.getText(), null, composer, changed & 0x0E);
        }
        return Unit.INSTANCE;
    }
}
