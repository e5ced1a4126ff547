/*
 * Compose item content showing an author row whose label depends on whether content loaded
 * recently. Items at index above zero also get a remembered ContentLaunchAction built from the
 * navigator, user object, user id and that flag, passed to the row; other indices pass null.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class UserDialogContent implements Function3 {
    public final boolean contentLoadedRecently;
    public final Navigator state;
    public final Integer userId;
    public final UserObject userObject;

    public UserDialogContent(Navigator navigator, UserObject userObject, Integer num, boolean z) {
        this.contentLoadedRecently = z;
        this.state = navigator;
        this.userId = num;
        this.userObject = userObject;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = (Integer) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // If the caller has not reported whether the index changed, the composer compares it: 4
        // marks changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(index) ? 4 : 2;
        }

        // The body runs when bit 1 forces it or the flags masked with 19 differ from 18, e.g. 2|16
        // = 18 skips while 4|16 = 20 runs.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            boolean loadedRecently = this.contentLoadedRecently;
            String resolve = StringResolver.resolve(composer, loadedRecently ? 2132019088 : 2132020477);

            Function0 menuData;
            // Only positive indices get an action; 0 and negatives leave it null.
            if (index > 0) {
                composer.startReplaceGroup(-125473788);

                Navigator state = this.state;
                // The non-short-circuit OR makes every changed() call run, so each one records its
                // input in its own slot and the slot order stays the same on every pass.
                boolean changed22 = composer.changed(state) | composer.changed(loadedRecently);
                Integer userId = this.userId;
                boolean changed3 = changed22 | composer.changed(userId);
                UserObject userObject = this.userObject;
                // The user object is compared by instance rather than by equality.
                boolean changed5 = changed3 | composer.changedInstance(userObject);

                // Reuse the remembered action unless one of its inputs changed
                Object remembered = composer.rememberedValue();
                // A new action is built on first composition, when the slot is empty, or when any
                // input changed; otherwise the stored one is reused, so AuthorRow keeps receiving
                // the same instance.
                if (changed5 || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ContentLaunchAction(state, userObject, userId, loadedRecently);
                    composer.updateRememberedValue(remembered);
                }

                menuData = (Function0) remembered;
                composer.endReplaceGroup();
            } else {
                // An empty group keeps this branch's group structure parallel to the one above.
                composer.startReplaceGroup(-124586661);
                composer.endReplaceGroup();
                menuData = null;
            }

            ComposeScreens.AuthorRow(resolve, null, menuData, 0L, null, null, null, false, null, composer, 0, 506);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
