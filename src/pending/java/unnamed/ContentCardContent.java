/*
 * Keeps the eight arguments of one ContentCard call in final fields set once by the constructor,
 * and each invoke passes them back to ContentCard with the composer it is given, so every run
 * repeats the same call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * This restart lambda calls ContentCard again with the captured arguments.
 */
public final class ContentCardContent implements Function2
{
    public final JalriliaContentCategory category;
    public final String title;
    public final ContentType contentType;
    public final float startPadding;
    public final float endPadding;
    /**
     * Final, so every invoke starts from the same value before updateChangedFlags adjusts it.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final Function0 onClick;
    
    /**
     * The parameters follow ContentCard's own argument order, which invoke keeps when it calls it.
     */
    public ContentCardContent(final ContentType contentType, final String title, final JalriliaContentCategory category, final float startPadding, final float endPadding, final Function0 onClick, final int changedFlags, final int defaultFlags) {
        this.contentType = contentType;
        this.title = title;
        this.category = category;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument has to be the composer, since any other type makes this cast throw.
        final androidx.compose.runtime.a composer = (androidx.compose.runtime.a)o;
        ((Integer)o2).getClass();

        // Bit 0 of changedFlags is forced on, defaultFlags is passed through unchanged, and o2 is
        // only cast-checked.
        ContentCardKt.ContentCard(this.contentType, this.title, this.category, this.startPadding, this.endPadding, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
        // Function2 needs an Object result, so Unit is returned.
        return Unit.INSTANCE;
    }
}
