/*
 * Composable body of a feed section: it shows the feed user's row with a resolved string and the
 * title and subtitle lambdas, then the subject's headline and detail, then a spacer padded by 8.
 */
package unnamed;

import com.jalrilia.feed.EventSubscribedFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class FeedSectionContent implements Function2 {
    public final EventSubscribedFeed $this_FeedSection;
    public final Function0 $title;
    public final Function0 $subtitle;

    public FeedSectionContent(EventSubscribedFeed $this_FeedSection, Function0 $title, Function0 $subtitle) {
        this.$this_FeedSection = $this_FeedSection;
        this.$title = $title;
        this.$subtitle = $subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) obj;
        int $changed = (Integer) obj2;
        // When $composer.r, given bit 0 of $changed and whether its low two bits differ from 2,
        // returns false, nothing is drawn and $composer.G is called instead.
        if ($composer.r($changed & 1, ($changed & 3) != 2)) {
            EventSubscribedFeed feed = this.$this_FeedSection;
            // The title and subtitle lambdas are handed on without being called here.
            FeedCards.showUserRow(false, feed.getUser(), StringResolver_androidKt.getString($composer, 2132018101), null, $title, $subtitle, $composer, 3142, 0);
            FeedCards.showHeaderText(feed.getSubject().getHeadline(), feed.getSubject().getDetail(), $composer, 0);
            SpacerComposable.spacer(PaddingModifier.pad(Modifier.Companion, 8.0F), $composer);
        } else {
            $composer.G();
        }
        return Unit.a;
    }
}
