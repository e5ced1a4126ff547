/*
 * Builds a ConversationCellState from an optional item. A null item gives an all-empty state;
 * otherwise eight metrics, the text fields, an avatar and a click handler are copied into the
 * builder. The avatar receives the image URL, a color and a dimension resource only when the URL
 * is non-empty; otherwise the default avatar state is used.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PlayerOptionsFactory {
    public static ConversationCellState toPlayerOptions(
            ActivityItem.Builder item,
            View view,
            Function1 onClick
    ) {
        // Null check on view; it throws even when item is null.
        view.getClass();
        if (item == null) {
            ConversationCellState.Builder emptyBuilder = new ConversationCellState.Builder();
            // Zeros, empty strings and nulls fill every slot, and TextStyle2Invoker(1) is passed
            // in the handler slot.
            emptyBuilder.update(0, 0, 0, 0, 0, 0, 0, 0, null, "", "", "", null, "", "", new TextStyle2Invoker(1));
            return emptyBuilder.current;
        }
        ConversationCellState.Builder builder = new ConversationCellState.Builder();
        String imageUrl = item.imageUrl;
        AvatarImageState avatarState;
        // An empty URL skips the image branch entirely, while a null URL throws here.
        if (imageUrl.length() > 0) {
            AvatarImageState.Defaults defaults = new AvatarImageState.Defaults();
            int color = view.getContext().getColor(2131101371);

            // Each copy returns a new state, so every step must reassign defaults.avatarState for
            // the next step to build on it.
            defaults.avatarState = AvatarImageState.copy(defaults.avatarState, null, 0, color, 23);
            defaults.avatarState = AvatarImageState.copy(defaults.avatarState, null, 0, null, 29);
            WidgetShape shape = WidgetShape.NONE;
            defaults.avatarState = AvatarImageState.copy(defaults.avatarState, null, 0, null, 15);

            AvatarImageState withImage = AvatarImageState.copy(
                    defaults.avatarState,
                    Uri.parse(imageUrl),
                    0,
                    null,
                    30
            );
            defaults.avatarState = withImage;

            avatarState = AvatarImageState.copy(withImage, null, 2131166757, null, 27);
            defaults.avatarState = avatarState;
        }
        else {
            avatarState = new AvatarImageState.Defaults().avatarState;
        }

        String caption = item.caption;
        String extraText = item.extraText;
        String title = item.title;
        String subtitle = item.subtitle;
        String label = item.label;

        int firstMetric = item.firstMetric;
        int secondMetric = item.secondMetric;
        int thirdMetric = item.thirdMetric;
        int fourthMetric = item.fourthMetric;
        int fifthMetric = item.fifthMetric;
        int sixthMetric = item.sixthMetric;
        int seventhMetric = item.seventhMetric;
        int eighthMetric = item.eighthMetric;

        // onClick and item are captured together in DeferredInvoker3 for later invocation.
        builder.update(firstMetric, secondMetric, thirdMetric, fourthMetric, fifthMetric, sixthMetric, seventhMetric, eighthMetric,
                avatarState, title, subtitle, caption, extraText, label, item.tag, new DeferredInvoker3(onClick, item));

        return builder.current;
    }
}
