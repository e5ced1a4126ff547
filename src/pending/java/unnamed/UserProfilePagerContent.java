/*
 * Renders one page of a user profile pager, where the page index picks a UserTab. Tab ordinal 0
 * shows the user feed, ordinal 1 shows the user's workouts, and any other ordinal emits an empty
 * group. The captured loading state feeds both tabs, while the error state reaches only the feed,
 * through a remembered FlagUpdater.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.jalrilia.training.user.UserObject;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class UserProfilePagerContent implements Function4 {
    public final List tabs;
    public final UserObject user;
    public final Map labels;
    public final Navigator navigator;
    public final MutableState isLoading;
    public final MutableState isError;

        public UserProfilePagerContent(final List list, final UserObject user, final Map map, final Navigator navController, final MutableState isLoading, final MutableState isError) {
            this.tabs = list;
            this.user = user;
            this.labels = map;
            this.navigator = navController;
            this.isLoading = isLoading;
            this.isError = isError;
        }

    @Override
        public final Object invoke(Object pagerScope, Object page, Object composerArg, Object changed) {
            PageScope scope = (PageScope) pagerScope;
            int pageIndex = (Integer) page;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changed;
            scope.getClass();
            // When neither bit 16 nor bit 32 is already set, the page index decides which one is
            // added: 32 if composer.e(pageIndex) returns true, else 16.
            if ((flags & 0x30) == 0) {
                flags |= composer.e(pageIndex) ? 32 : 16;
            }
            // Skips the page body when nothing it reads has changed.
            if (composer.r(flags & 1, (flags & 0x91) != 144)) {
                // tabs must have an entry at every page index the pager asks for; a shorter list
                // throws IndexOutOfBoundsException from get.
                int ordinal = ((UserTab) tabs.get(pageIndex)).ordinal();
                UserObject user = this.user;
                Navigator navigator = this.navigator;
                MutableState isLoading = this.isLoading;
                // The ordinal is compared with 1 only inside the non-zero branch, so only ordinals
                // 0 and 1 render content.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composer.N(670435018);
                        composer.H();
                    } else {
                        composer.N(21617836);
                        UserWorkoutsContent.ShowUserWorkouts(user, UserFeedScreenKt.readFlag(isLoading), navigator, null, composer, 8);
                        composer.H();
                    }
                } else {
                    composer.N(21595762);
                    boolean loading = UserFeedScreenKt.readFlag(isLoading);
                    Object remembered = composer.y();
                    // The FlagUpdater is created only when the composer slot holds the empty
                    // marker, so later recompositions reuse the same callback instance.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new FlagUpdater(1, isError);
                        composer.s(remembered);
                    }
                    Function1 onChange = (Function1) remembered;
                    UserFeedContent.ShowUserFeed(user, loading, labels, navigator, onChange, null, composer, 24584);
                    composer.H();
                }
            }
            else {
                composer.G();
            }
            return Unit.INSTANCE;
        }
}
