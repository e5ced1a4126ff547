package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;

/**
 * Recomposition callback for ListContent: it captures every argument of one ListContent call,
 * including its three changed words and its defaults mask, and replays that call with the composer
 * it receives. The constructor takes the same 25 values in the same order as ListContent, which
 * has the composer inserted after textStyle. The defaults mask is passed through as is. Adding or
 * reordering a ListContent parameter needs the same change in the fields, the constructor and the
 * replayed call, or arguments shift silently.
 */
public final class ListContentLambda7 implements Function2 {
    public final TextFieldValue state;
    public final Function1 onAction;
    public final mae modifier;
    public final boolean isExpanded;
    public final boolean isEnabled;
    public final TextStyle2 listState;
    public final Function2 header;
    public final Function2 footer;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 placeholder;
    public final Function2 overlay;
    public final boolean isLoading;
    public final Mapper2 errorState;
    public final RetryActionSpec retryAction;
    public final EmptyActionSpec emptyAction;
    public final boolean isVisible;
    public final int widthDp;
    public final int heightDp;
    public final TimelineFactory theme;
    public final ModifierSpec2 textStyle;
    /**
     * First changed word of the captured call; bit 0 is set on it before replay.
     */
    public final int changed;
    /**
     * Second and third changed words, converted unchanged before replay.
     */
    public final int changed1;
    public final int changed2;
    /**
     * Defaults mask passed through as is, so parameters that used their defaults in the captured
     * call use them again.
     */
    public final int defaults;

    public ListContentLambda7(TextFieldValue state, Function1 onAction, mae modifier, boolean isExpanded, boolean isEnabled, TextStyle2 listState, Function2 header, Function2 footer, Function2 leadingContent, Function2 trailingContent, Function2 placeholder, Function2 overlay, boolean isLoading, Mapper2 errorState, RetryActionSpec retryAction, EmptyActionSpec emptyAction, boolean isVisible, int widthDp, int heightDp, TimelineFactory theme, ModifierSpec2 textStyle, int changed, int changed1, int changed2, int defaults) {
        this.state = state;
        this.onAction = onAction;
        this.modifier = modifier;
        this.isExpanded = isExpanded;
        this.isEnabled = isEnabled;
        this.listState = listState;
        this.header = header;
        this.footer = footer;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.placeholder = placeholder;
        this.overlay = overlay;
        this.isLoading = isLoading;
        this.errorState = errorState;
        this.retryAction = retryAction;
        this.emptyAction = emptyAction;
        this.isVisible = isVisible;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.theme = theme;
        this.textStyle = textStyle;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        // Only the first word gets bit 0 set before conversion; each word is run through
        // updateChangedFlags before it is passed on.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // Argument order must match ListContent exactly, since several neighbours share types,
        // e.g. seven Function2 values and five booleans, and a swap would still compile.
        ListContentKt.ListContent(this.state, this.onAction, this.modifier, this.isExpanded, this.isEnabled, this.listState, this.header, this.footer, this.leadingContent, this.trailingContent, this.placeholder, this.overlay, this.isLoading, this.errorState, this.retryAction, this.emptyAction, this.isVisible, this.widthDp, this.heightDp, this.theme, this.textStyle, composer, changedFlags, changedFlags1, changedFlags2, this.defaults);
        return Unit.a;
    }
}
