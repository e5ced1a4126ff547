/*
 * Compose restart lambda that captures every argument of an AuthorRow call and repeats that call
 * with the new composer and updated flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.common.Author;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PreviewContentWrapper implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    /**
     * A packed long, passed through as it is.
     */
    public final long color;
    public final ButtonColors3 colors;
    public final Author author;
    public final Integer count;
    public final boolean enabled;
    public final ModifierSpec modifier;
    /**
     * The caller's changed flags, which become a new value on each replay.
     */
    public final int changedFlags;
    /**
     * Passed unchanged as AuthorRow's last argument.
     */
    public final int defaultFlags;

    public PreviewContentWrapper(String title, String subtitle, Function0 onClick, long color, ButtonColors3 colors, Author author, Integer count, boolean enabled, ModifierSpec modifier, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.color = color;
        this.colors = colors;
        this.author = author;
        this.count = count;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Bit 0 is set before updateChangedFlags; for example, stored flags 6 become 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments follow field order, with the composer and the updated flags just before
        // defaultFlags.
        ComposeScreens.AuthorRow(this.title, this.subtitle, this.onClick, this.color, this.colors, this.author, this.count, this.enabled, this.modifier, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
