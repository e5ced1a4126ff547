/*
 * A two-argument function that holds a full set of marker arguments in final fields. Each time it
 * is invoked, it calls renderMarkerIcon again with those arguments and the supplied composer, so
 * repeated invocations reproduce the same call.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeCallFunction2 implements Function2 {
    public final Object[] $values;
    public final MarkerState $state;
    public final String $label;
    public final float $elevation;
    public final long $primaryColor;
    public final long $secondaryColor;
    public final String $subtitle;
    public final String $contentDescription;
    public final boolean $enabled;
    public final Function1 $onSelect;
    public final Function1 $onChange;
    public final Function1 $onDismiss;
    public final Function1 $onSubmit;
    public final ComposableLambda $content;

    /**
     * The trailing int parameter is accepted but not stored, so it never reaches the renderer.
     */
    public ComposeCallFunction2(Object[] objArr, MarkerState markerState, String label, float f, long j, long j2, String subtitle, String contentDescription, boolean z, Function1 onSelect, Function1 onChange, Function1 onDismiss, Function1 onSubmit, ComposableLambda content, int i) {
        this.$values = objArr;
        this.$state = markerState;
        this.$label = label;
        this.$elevation = f;
        this.$primaryColor = j;
        this.$secondaryColor = j2;
        this.$subtitle = subtitle;
        this.$contentDescription = contentDescription;
        this.$enabled = z;
        this.$onSelect = onSelect;
        this.$onChange = onChange;
        this.$onDismiss = onDismiss;
        this.$onSubmit = onSubmit;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        // Copies the captured array on every call, so the renderer receives its own array rather
        // than the stored one.
        Object[] objArrCopyOf = Arrays.copyOf(this.$values, this.$values.length);
        // The changed flags come from updateChangedFlags(1), not from the second invoke argument,
        // which is ignored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        MarkerComposables.renderMarkerIcon(objArrCopyOf, this.$state, this.$label, this.$elevation, this.$primaryColor, this.$secondaryColor, this.$subtitle, this.$contentDescription, this.$enabled, this.$onSelect, this.$onChange, this.$onDismiss, this.$onSubmit, this.$content, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
