/*
 * Builds card session callbacks. invoke takes a SessionCallbacks and returns a new one whose
 * settings are a copy of the incoming image-cell state, filled from the captured card, log item
 * and sizes. Its four handlers wrap the captured sink, actions and callbacks. The card supplies
 * image URLs and texts; the log item supplies icon, tint and activity details, which CardMapper
 * turns into colors and a list.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardLayoutBuilder implements Function1 {
    public final ActivityContent2.Card card;
    public final ViewGroup container;
    public final MessageLogItem.Data logItem;
    public final ContentCardView cardView;
    /**
     * Eight sizes handed positionally to ImageCellState.copy, so their order must match that
     * method's parameters.
     */
    public final int firstSize;
    public final int secondSize;
    public final int thirdSize;
    public final int fourthSize;
    public final int fifthSize;
    public final int sixthSize;
    public final int seventhSize;
    public final int eighthSize;
    public final String text;
    /**
     * One sink instance is shared by the click handler and the section handler.
     */
    public final CardEventSink eventSink;
    public final CountrySelectAction countrySelectAction;
    public final CardSection.Callback sectionCallback;
    public final ForwardingHandler forwardingHandler;
    public final Function2 onAction;

    public CardLayoutBuilder(ActivityContent2.Card card, LinearLayout linearLayout, MessageLogItem.Data item, ContentCardView cardView, int firstSize, int secondSize, int thirdSize, int fourthSize, int fifthSize, int sixthSize, int seventhSize, int eighthSize, String text, CardEventSink eventSink, CountrySelectAction countrySelectAction, CardSection.Callback sectionCallback, ForwardingHandler forwardingHandler, Function2 onAction) {
        this.card = card;
        this.container = linearLayout;
        this.logItem = item;
        this.cardView = cardView;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.thirdSize = thirdSize;
        this.fourthSize = fourthSize;
        this.fifthSize = fifthSize;
        this.sixthSize = sixthSize;
        this.seventhSize = seventhSize;
        this.eighthSize = eighthSize;
        this.text = text;
        this.eventSink = eventSink;
        this.countrySelectAction = countrySelectAction;
        this.sectionCallback = sectionCallback;
        this.forwardingHandler = forwardingHandler;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionCallbacks sessionCallbacks = (SessionCallbacks) obj;
        // The getClass calls act as null checks: a null argument, settings object or card view
        // context throws NullPointerException before any callbacks are built.
        sessionCallbacks.getClass();
        SessionCallbacks.Builder builder = new SessionCallbacks.Builder();
        builder.logInfo = sessionCallbacks.logInfo;
        builder.logError = sessionCallbacks.logError;
        ImageCellState systemImage = sessionCallbacks.settings;
        builder.settings = systemImage;
        systemImage.getClass();
        ActivityContent2.Card card = this.card;
        // imageUrl is always parsed, while a null fallbackImageUrl leaves fallbackUri null instead
        // of being parsed.
        Uri imageUri = Uri.parse(card.imageUrl);
        String fallbackUrl = card.fallbackImageUrl;
        Uri fallbackUri = fallbackUrl != null ? Uri.parse(fallbackUrl) : null;
        String title = card.title;
        String subtitle = card.subtitle;
        String caption = card.caption;
        // This string comes from the container's context, while the list below uses the card
        // view's context.
        String string = this.container.getContext().getString(2132020657);
        CardMapper mapper = CardMapper.INSTANCE;
        MessageLogItem.Data item = this.logItem;
        IconSpec drawable = item.icon;
        ColorSpec color = item.tint;
        mapper.getClass();
        CardColors colors = CardMapper.resolveColors(drawable, color);
        ActivityContent2 cacheConfig = item.details.activity;
        Context context = this.cardView.getContext();
        context.getClass();
        ArrayList absoluteDate = CardMapper.buildList(cacheConfig, context);
        int first = this.firstSize;
        int second = this.secondSize;
        builder.settings = ImageCellState.copy(systemImage, imageUri, fallbackUri, title, subtitle, caption, false, false, absoluteDate, first, second, second, this.thirdSize, this.fourthSize, this.fifthSize, this.sixthSize, this.seventhSize, this.eighthSize, string, colors, this.text, 96);
        CardEventSink eventSink = this.eventSink;
        // These replace the logInfo and logError copied at the top, so the incoming handlers are
        // not carried over; logWarning and onEvent are set only here.
        builder.logInfo = new CardClickHandler(item, eventSink, card, this.countrySelectAction);
        builder.logWarning = new CardSectionHandler(this.sectionCallback, eventSink);
        builder.onEvent = new CardForwardHandler(this.forwardingHandler);
        builder.logError = new CardActionHandler(this.onAction);
        return new SessionCallbacks(builder);
    }
}
