/*
 * Compose content lambda that draws a full-width button with the stored icon and colors. It gives
 * the button a ChipClickHandler that is kept in the composer and rebuilt only when one of the
 * values it captures changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChipRenderer implements Function3 {
    public final ColorSource icon;
    public final tog colors;
    public final upe viewModel;
    public final Function1<ChipState, Unit> onSelect;
    public final boolean enabled;
    public final String label;
    public final PostFeedViewModel config;
    public final boolean selected;
    public final ChipStyle style;

    public ChipRenderer(ColorSource b, tog c, upe d, Function1 e, boolean z, String g, PostFeedViewModel h, boolean z2, ChipStyle j) {
        this.icon = b;
        this.colors = c;
        this.viewModel = d;
        this.onSelect = e;
        this.enabled = z;
        this.label = g;
        this.config = h;
        this.selected = z2;
        this.style = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope3 scope = (ColumnScope3) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        scope.getClass();
        // When the flags masked with 17 equal 16 and the composer allows skipping, the whole body
        // is skipped and nothing is emitted.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A width fraction of 1.0 means the button takes the full available width.
            mae modifier = PaddingModifier.fillMaxWidth(mae.a.b, 1.0f);
            composer.startReplaceGroup(-464007123);
            upe state = this.viewModel;
            // changed compares the stored values by equality, while changedInstance, used for the
            // post feed view model, compares by identity.
            boolean changed = composer.changed(state) | composer.changed(this.onSelect) | composer.changed(this.enabled) | composer.changed(this.label);
            PostFeedViewModel postFeedViewModel = this.config;
            boolean changed1 = changed | composer.changedInstance(postFeedViewModel) | composer.changed(this.selected) | composer.changed(this.style);
            Object remembered = composer.rememberedValue();
            // The handler is rebuilt when any of the seven captured values changed, or when the
            // remembered value is Composer.Companion.a. Otherwise the cached handler is reused, so
            // the button receives the same callback object across recompositions.
            if (changed1 || remembered == Composer.Companion.a) {
                ChipClickHandler handler = new ChipClickHandler(this.onSelect, state, this.enabled, this.label, postFeedViewModel, this.selected, this.style);
                composer.updateRememberedValue(handler);
                remembered = handler;
            }
            Function1 function = (Function1) remembered;
            composer.endReplaceGroup();
            // The button gets the modifier, icon, colors and the remembered handler; the other
            // slots are passed as null or false.
            ButtonRenderer.Button(modifier, this.icon, this.colors, null, null, null, false, null, function, composer, 6, 504);
        }
        return Unit.INSTANCE;
    }
}
