/*
 * Produces modifiers by building an element and passing it to modifier.b. transform wraps the
 * startValue state in an AnimationHelperXY, and transformWith bundles its three AnchoredSpringSpec
 * arguments into an a2c.
 */
package unnamed;

public final class PaddingModifierProvider implements ModifierTransformer {

    public IntValueState startValue;

    public IntValueState endValue;

    @Override
    public final mae transform(mae modifier) {
        // startValue is read at call time, so the most recent assignment is the one used.
        IntValueState currentValue = startValue;
        AnimationHelperXY elementStart = new AnimationHelperXY(currentValue, null, 4);
        return modifier.b(elementStart);
    }

    @Override
    public final mae transformWith(mae modifier, AnchoredSpringSpec toOriginPlacementSpec, AnchoredSpringSpec originPlacementSpec, AnchoredSpringSpec returnToOriginPlacementSpec) {

        a2c element = new a2c(toOriginPlacementSpec, originPlacementSpec, returnToOriginPlacementSpec);
        return modifier.b(element);
    }
}
