/*
 * Rebuilds an ArticleHeaderState through its builder. The footer state is passed through
 * FooterStateTransform with the success state and the machine. The article, URL and link click
 * handlers are then replaced with the machine's handlers. Other builder fields keep what toBuilder
 * produced.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NavStateMapper implements Function1 {
    public final StateMachine machine;
    public final WebViewState.SuccessState successState;

    public NavStateMapper(StateMachine machine, WebViewState.SuccessState successState) {
        this.machine = machine;
        this.successState = successState;
    }

    @Override
    public final Object invoke(Object obj) {
        ArticleHeaderState state = (ArticleHeaderState) obj;
        state.getClass();
        ArticleHeaderState.Builder builder = state.toBuilder();
        StateMachine machine = this.machine;
        builder.footerState = (FooterState) new FooterStateTransform(0, this.successState, machine).invoke(builder.footerState);
        ArticleClickHandler articleClick = machine.onArticleClick;
        // A null handler on the machine throws NullPointerException before the new state is built,
        // so no half-updated state is returned.
        articleClick.getClass();
        builder.onArticleClick = articleClick;
        UrlClickHandler urlClick = machine.onUrlClick;
        urlClick.getClass();
        builder.onUrlClick = urlClick;
        LinkClickHandler linkClick = machine.onLinkClick;
        linkClick.getClass();
        builder.onLinkClick = linkClick;
        return new ArticleHeaderState(builder);
    }
}
