/*
 * Composable lambda that draws a feed action button. When invoked with a Composer, it forwards its
 * eight captured values to FeedCards.showActionButton together with changedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationActionListener implements Function2 {
    public final Modifier inputField;
    public final Integer mimeTypeResId;
    public final float clickHandler;
    public final ActionConfig actionConfig;
    public final long composer;
    public final Function0 red;
    public final String keyIndex;
    public final String navigationItem;

    public NavigationActionListener(Modifier inputField, String navigationItem, String eventLabel, Integer mimeTypeResId, long composer, float clickHandler, ActionConfig actionConfig, Function0 red, int changed) {
        this.inputField = inputField;
        this.navigationItem = navigationItem;
        // The eventLabel argument is stored as keyIndex and passed third, after navigationItem.
        this.keyIndex = eventLabel;
        this.mimeTypeResId = mimeTypeResId;
        this.composer = composer;
        this.clickHandler = clickHandler;
        this.actionConfig = actionConfig;
        this.red = red;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p1 = (Composer)obj;
        ((Number)obj2).intValue();
        // Arguments keep the order in which the constructor received them.
        FeedCards.showActionButton(this.inputField, this.navigationItem, this.keyIndex, this.mimeTypeResId, this.composer, this.clickHandler, this.actionConfig, this.red, p1, RecomposeScopeImpl.changedFlags(1));
        return Unit.INSTANCE;
    }
}
