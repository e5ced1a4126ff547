/*
 * Compose lambda that renders LabeledContent with the captured resource, label, modifier and
 * flags, adding the composer it receives and returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResourceTextInvoker implements Function2 {
    public final ContextHolder4 resource;
    public final String label;
    public final mae modifier;
    public final int flags;

    public ResourceTextInvoker(
            ContextHolder4 resource,
            String label,
            mae modifier,
            int flags,
            int unusedFlags
    ) {
        this.resource = resource;
        this.label = label;
        this.modifier = modifier;
        this.flags = flags;
    }

    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The changed bits are derived from the constant 1 through
        // RecomposeFlags.updateChangedFlags.
        int changedBits = RecomposeFlags.updateChangedFlags(1);
        LabeledContent.LabeledContent(this.resource, this.label, modifier, flags, composer, changedBits);
        return Unit.INSTANCE;
    }

}
