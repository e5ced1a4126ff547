/*
 * Immutable set of eight Compose shapes for a navigation drawer item, one for each interaction
 * state: default, focused, pressed, selected, disabled and three combined states. Instances are
 * compared, hashed and printed by the values of all eight shapes.
 */
package unnamed;
import androidx.compose.ui.graphics.Shape;

public final class NavigationDrawerItemShapes {

    public final Shape disabledShape;

    public final Shape focusedDisabledShape;

    public final Shape focusedSelectedShape;

    public final Shape focusedShape;

    public final Shape pressedSelectedShape;

    public final Shape pressedShape;

    public final Shape selectedShape;

    public final Shape shape;

    /**
     * Fields are assigned by name, so callers must pass the shapes in this parameter order, which
     * differs from the field declaration order: shape, focused, pressed, selected, disabled,
     * focusedSelected, focusedDisabled, pressedSelected.
     */
    public NavigationDrawerItemShapes(Shape shape, Shape focusedShape, Shape pressedShape, Shape selectedShape, Shape disabledShape, Shape focusedSelectedShape, Shape focusedDisabledShape, Shape pressedSelectedShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
        this.selectedShape = selectedShape;
        this.disabledShape = disabledShape;
        this.focusedSelectedShape = focusedSelectedShape;
        this.focusedDisabledShape = focusedDisabledShape;
        this.pressedSelectedShape = pressedSelectedShape;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        // Requires an exact class match; a null argument returns false before any field is
        // touched.
        if (p1 == null || NavigationDrawerItemShapes.class != p1.getClass()) {
            return false;
        }
        NavigationDrawerItemShapes navigationDrawerItemShapes = (NavigationDrawerItemShapes) p1;
        // Each field is compared with equals on this side, so a null field here would throw.
        return this.shape.equals(navigationDrawerItemShapes.shape) && this.focusedShape.equals(navigationDrawerItemShapes.focusedShape) && this.pressedShape.equals(navigationDrawerItemShapes.pressedShape) && this.selectedShape.equals(navigationDrawerItemShapes.selectedShape) && this.disabledShape.equals(navigationDrawerItemShapes.disabledShape) && this.focusedSelectedShape.equals(navigationDrawerItemShapes.focusedSelectedShape) && this.focusedDisabledShape.equals(navigationDrawerItemShapes.focusedDisabledShape) && this.pressedSelectedShape.equals(navigationDrawerItemShapes.pressedSelectedShape);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash taken over the fields in constructor order, starting from
        // shape, so instances that are equal by equals hash the same.
        return this.pressedSelectedShape.hashCode() + ((this.focusedDisabledShape.hashCode() + ((this.focusedSelectedShape.hashCode() + ((this.disabledShape.hashCode() + ((this.selectedShape.hashCode() + ((this.pressedShape.hashCode() + ((this.focusedShape.hashCode() + (this.shape.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Lists all eight shapes in constructor order.
        return "NavigationDrawerItemShape(shape=" + this.shape + ", focusedShape=" + this.focusedShape + ",pressedShape=" + this.pressedShape + ", selectedShape=" + this.selectedShape + ", disabledShape=" + this.disabledShape + ", focusedSelectedShape=" + this.focusedSelectedShape + ", focusedDisabledShape=" + this.focusedDisabledShape + ", pressedSelectedShape=" + this.pressedSelectedShape + ")";
    }
}
