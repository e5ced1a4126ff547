package unnamed;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;

/**
 * Default value of the text-style local TextStylesKt.defaultCache: compose's default text style,
 * for a subtree that provides none.
 */
public final class StyleProvider implements Function0 {
    public final int kind;

    public StyleProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return TextStyle.Companion.getDefault();
    }
}
