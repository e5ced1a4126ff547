/*
 * Applies three stored anchors to a ConstraintBuilder receiver when called as a one-argument
 * Kotlin function, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigureLambda implements Function1 {
    public final AnchorRef firstModifier;
    public final AnchorRef secondModifier;
    public final AnchorRef thirdModifier;

    public ConfigureLambda(AnchorRef firstModifier, AnchorRef secondModifier, AnchorRef thirdModifier) {
        this.firstModifier = firstModifier;
        this.secondModifier = secondModifier;
        this.thirdModifier = thirdModifier;
    }

    /**
     * Start, end and both vertical edges are linked, with top and bottom tied to the same anchor.
     */
    @Override
    public final Object invoke(Object receiver) {
        // Any receiver other than a ConstraintBuilder throws ClassCastException, and the getClass
        // call makes a null receiver fail here before any link is made.
        ConstraintBuilder constraintBuilder = (ConstraintBuilder) receiver;
        constraintBuilder.getClass();
        constraintBuilder.linkStart(this.firstModifier);
        AnchorRef anchor = this.secondModifier;
        constraintBuilder.linkTop(anchor);
        constraintBuilder.linkBottom(anchor);
        constraintBuilder.linkEnd(this.thirdModifier);
        return Unit.INSTANCE;
    }
}
