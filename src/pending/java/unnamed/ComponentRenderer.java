/*
 * Stores a full drawPolyline argument list for a Compose restart scope. Each invoke casts its
 * first argument to the Composer, replays the stored values unchanged and returns Unit. The flag
 * fields are re-normalized on every call, so repeated restarts start from the same caller bits.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda. It holds every argument of drawPolyline so the scope can call it again with
 * identical inputs.
 */
public final class ComponentRenderer implements Function2 {
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final ComposableContent contentStyle;
    public final TextStyle2 shape;
    public final long backgroundColor;
    public final TimelineFactory textStyle;
    public final LineStyle border;
    public final Spacing interaction;
    public final ComponentDimensions dimensions;
    public final float spacing;
    public final ButtonColors3 padding;
    /**
     * These are the bits the caller passed to drawPolyline. They are kept unchanged so each
     * restart derives its flags from the same starting value.
     */
    public final int changedFlags;
    /**
     * These are passed back as drawPolyline's last argument. Bit 0 is not added to them.
     */
    public final int defaultFlags;


    public ComponentRenderer(Modifier modifier, Function0 onDismiss, boolean enabled, ComposableContent contentStyle, TextStyle2 shape, long backgroundColor, TimelineFactory textStyle, LineStyle border, Spacing interaction, ComponentDimensions dimensions, float spacing, ButtonColors3 padding, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.contentStyle = contentStyle;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.textStyle = textStyle;
        this.border = border;
        this.interaction = interaction;
        this.dimensions = dimensions;
        this.spacing = spacing;
        this.padding = padding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is ignored. A first argument that is not a Composer throws
        // ClassCastException here.
        Composer composer = (Composer) o;

        // "changedFlags | 1" sets bit 0, which by Compose convention forces the redraw instead of
        // allowing a skip. defaultFlags is passed through without that bit.
        PolylineDrawKt.drawPolyline(
                modifier,
                onDismiss,
                enabled,
                contentStyle,
                shape,
                backgroundColor,
                textStyle,
                border,
                interaction,
                dimensions,
                spacing,
                padding,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(defaultFlags)
        );

        // Function2 must return an Object, so Unit stands in for the void result of drawPolyline.
        return Unit.INSTANCE;
    }
}
