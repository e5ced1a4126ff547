/*
 * Function whose behaviour is chosen by kind, with target and extra holding objects that depend on
 * the kind. Kind 0 returns a copy of the given SnackbarCallbacks with a failure banner and an
 * action bound to the view; the banner shows the screen state's title in bold and uses the
 * screen's colours. Any other kind forwards the reaction kind to a callback and then hides a
 * picker.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.dalnoren.sdk.domain.model.OctopusItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;

public final class ReactionHandler implements Function1 {
    public final Object target;

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                ConversationScreenView view = (ConversationScreenView) target;
                Context context = (Context) extra;
                SnackbarCallbacks callbacks = (SnackbarCallbacks) arg;
                // The title is wrapped in b tags before it is formatted into the string resource,
                // so the later HTML parse renders it bold.
                String message = context.getString(2132020767, TextJoiner.join("<b>", view.b.y.title, "</b>"));
                // On API 24 and above the flag-taking parser is used; older releases fall back to
                // the single-argument Html.fromHtml.
                Spanned spanned = Build.VERSION.SDK_INT >= 24 ? HtmlParser.fromHtml(63, message) : Html.fromHtml(message);
                // Starting from toBuilder keeps every other callback, so only bannerState and
                // onAction are replaced.
                SnackbarCallbacks.Builder builder = callbacks.toBuilder();
                BannerState bannerState = builder.bannerState;
                ConversationScreenState state = view.b.y;
                boolean dismissible = state.dismissible;
                MessagingColors colors = state.colors;
                int accentColor = colors.accentColor;
                int onAccentColor = colors.onAccentColor;
                builder.bannerState = BannerState.copy(bannerState, BannerType.FAILED_BANNER, null, dismissible, onAccentColor, null, accentColor, onAccentColor, spanned, dismissible, 18);
                builder.onAction = new ConversationViewAction(view, 0);
                return new SnackbarCallbacks(builder);
            }
            default: {
                Function1 onReaction = (Function1) target;
                MutableState pickerVisible = (MutableState) extra;
                OctopusItem.Reaction.Kind reactionKind = (OctopusItem.Reaction.Kind) arg;
                // The callback receives the reaction before the picker is hidden.
                onReaction.invoke(reactionKind);
                pickerVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }

    public final Object extra;
    public final int kind;

    /**
     * For kind 0, a must be a ConversationScreenView and b a Context; for other kinds, a must be a
     * Function1 and b a MutableState. A mismatch shows up as ClassCastException only when invoke
     * runs.
     */
    public ReactionHandler(int kind, Object a, Object b) {
        this.kind = kind;
        this.target = a;
        this.extra = b;

    }
}
