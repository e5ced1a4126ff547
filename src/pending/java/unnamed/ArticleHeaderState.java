/*
 * Immutable bundle of the callbacks and state for an article header, built from a mutable Builder
 * whose constructor fills every field with a default object, so a fresh state starts with no null
 * field. The constructor copies each builder field across, toBuilder copies each field back so a
 * caller can change some and build again, and the no-argument constructor gives the all-defaults
 * state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArticleHeaderState {

    public final UnitCallback headerState;

    public final Function1<zendesk.ui.android.conversation.articleviewer.articleheader.b.a, Unit> onArticleClick;

    public final Function1<String, Boolean> onUrlClick;

    public final Function0<Unit> onBackClick;

    public final Function1<ArticleAttachmentItem, Unit> onLinkClick;

    public final FooterState footerState;

    public ArticleHeaderState(Builder builder) {
        this.headerState = builder.headerState;
        // Unchecked casts from the builder's wildcard types; generics are erased, so these casts
        // never fail at runtime, and a stored function that accepts a supertype still accepts the
        // narrower argument type.
        this.onArticleClick = (Function1<zendesk.ui.android.conversation.articleviewer.articleheader.b.a, Unit>) builder.onArticleClick;
        this.onUrlClick = (Function1<String, Boolean>) builder.onUrlClick;
        this.onBackClick = builder.onBackClick;
        this.onLinkClick = (Function1<ArticleAttachmentItem, Unit>) builder.onLinkClick;
        this.footerState = builder.footerState;
    }

    /**
     * All fields carry over, including onArticleClick, onBackClick and onLinkClick.
     */
    public final Builder toBuilder() {
        Builder builder = new Builder();
        builder.headerState = this.headerState;
        builder.onArticleClick = this.onArticleClick;
        builder.onUrlClick = this.onUrlClick;
        builder.onBackClick = this.onBackClick;
        builder.onLinkClick = this.onLinkClick;
        builder.footerState = this.footerState;
        return builder;
    }

    public ArticleHeaderState() {
        // Takes every value from the defaults set in the Builder constructor.
        this(new Builder());
    }

    public static final class Builder {

        public UnitCallback headerState;

        public Function1<? super zendesk.ui.android.conversation.articleviewer.articleheader.b.a, Unit> onArticleClick;

        public Function1<? super String, Boolean> onUrlClick;

        public Function0<Unit> onBackClick;

        public Function1<? super ArticleAttachmentItem, Unit> onLinkClick;

        public FooterState footerState;

        public Builder() {
            headerState = (new UnitCallback(0));
            onArticleClick = (new ArticleClickCallback(0));
            onUrlClick = (new UrlClickCallback(0));
            onBackClick = (new BackClickCallback());
            onLinkClick = (new LinkClickCallback(0));
            footerState = (new FooterState(0));
        }
    }
}
