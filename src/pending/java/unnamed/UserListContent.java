/*
 * Compose content that draws an icon in a 30-unit box with a background and 6-unit padding, tinted
 * with the content color from LocalAppColors. It then draws one avatar for each element of
 * cg3.n0(users, 5), and flags an avatar when the current user context owns that user's id.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import com.jalrilia.HomeScreenKt;
import com.jalrilia.training.user.UserObject;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserListContent implements Function2 {
    public final List users;
    public final long seed;

    public UserListContent(List users, long seed) {
        this.seed = seed;
        this.users = users;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int flags = (Integer) o2;
        // When composer.r returns false the whole content is skipped through composer.skipToGroupEnd().
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Painter painter = PainterResources.painterResource(2131231959, 0, composer);
            // seed goes into the same Backgrounds.background slot where ModifierStyler passes
            // ColorScheme3.surfaceColor.
            Modifier modifier = Backgrounds.background(PaddingModifier.size(Modifier.Companion, 30.0f), seed, DpConverter.shape);

            float f1 = 6.0F;
            PainterImages.icon(painter, null,
                ModifiersKt.padding(modifier, f1), ((AppColors)
                    composer.consume(AppColorsProvider.LocalAppColors)).contentColor, composer, 56, 0);

            Iterator iterator = cg3.n0
                (users, 5).iterator();
            while (iterator.hasNext()) {
                UserObject user = (UserObject) iterator.next();
                // The user context is read from the composition once per user; when it is missing,
                // no avatar is marked as owned.
                UserContext userContext = (UserContext)
                    composer.consume(HomeScreenKt.getLocalUserContext());
                boolean isTrustedUser = userContext != null && userContext.isOwnedBy(user.getId());
                AvatarCompose.AvatarImage(null, user, isTrustedUser, 0L, 34.0F, false, composer, 24640, 41);
            }

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
