/*
 * Composable body for a followed-subject feed card. The header text is a localized string, a space
 * and the subject title. Two click actions are built for a user row, and an 8-unit padded spacer
 * follows the row.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.a$a_2$a;

import com.jalrilia.feed.UserFollowedFeed;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FollowedFeedHeader implements Function2 {
    public final UserFollowedFeed $feed;
    public final FeedNavigator navigator;

    public FollowedFeedHeader(FeedNavigator feedNavigator, UserFollowedFeed userFollowedFeed) {
        this.$feed = userFollowedFeed;
        this.navigator = feedNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj2;
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            String string = ((Context) composer.O(CompositionLocals.localContext)).getResources().getString(R.string.feed_card_followed);
            UserFollowedFeed userFollowedFeed = this.$feed;
            // Gives, for example, the localized prefix, then " ", then the subject title.
            String concatThree = StringConcatKt.concatThree(string, " ", userFollowedFeed.getSubject().getTitle());
            UserObject user = userFollowedFeed.getUser();
            FeedNavigator feedNavigator = this.navigator;
            boolean changed = composer.M(feedNavigator) | composer.z(userFollowedFeed);
            Object rememberedValue = composer.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // A new action is built when either key check reports a change or the stored value
            // equals the empty marker. Otherwise the stored action is reused.
            if (changed || rememberedValue == empty) {
                rememberedValue = new FollowUserAction(feedNavigator, userFollowedFeed);
                composer.s(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            boolean changed2 = composer.M(feedNavigator) | composer.z(userFollowedFeed);
            Object rememberedValue2 = composer.y();
            if (changed2 || rememberedValue2 == empty) {
                // The second action is an ActionRunner5 of kind 0, built and reused under the same
                // rule as the first.
                rememberedValue2 = new ActionRunner5(feedNavigator, userFollowedFeed, 0);
                composer.s(rememberedValue2);
            }
            FeedCards.showUserRow(false, user, concatThree, null, function0, (Function0) rememberedValue2, composer, 3142, 0);
            SpacerComposable.Spacer(PaddingModifier.padding(BaseModifier.Companion.empty, 8.0f), composer);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
