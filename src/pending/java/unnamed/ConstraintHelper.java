/*
 * Pins a widget that fills its parent straight into a linear system. For each axis where the
 * widget is MATCH_PARENT and the container is not WRAP_CONTENT, both edge anchors get fixed values
 * from the container size and the anchor margins. The widget's position, size and resolution are
 * then written directly. hasFlag is a separate bit-mask test.
 */
package unnamed;

public final class ConstraintHelper {
    public static final boolean[] flags = new boolean[3];

    /**
     * True when every bit of i2 is set in i, e.g. (0b1011, 0b0011) gives true; an i2 of 0 always
     * gives true.
     */
    public static final boolean hasFlag(int i, int i2) {
        return (i & i2) == i2;
    }

    public static void applyMatchParent(ConstraintWidgetContainer container, LinearSystem linearSystem, ConstraintWidget constraintWidget) {
        ConstraintAnchor constraintAnchor = constraintWidget.top;
        ConstraintAnchor constraintAnchor2 = constraintWidget.right;
        ConstraintAnchor constraintAnchor3 = constraintWidget.left;
        ConstraintAnchor constraintAnchor4 = constraintWidget.bottom;
        // Reset first, so an axis that is not pinned below reports -1.
        constraintWidget.horizontalResolution = -1;
        constraintWidget.verticalResolution = -1;
        ConstraintWidget.DimensionBehaviour[] dimensionBehaviourArr = container.dimensionBehaviours;
        if (dimensionBehaviourArr[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && constraintWidget.dimensionBehaviours[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int i2 = constraintAnchor3.margin;
            // Example: width 400, left margin 16 and right margin 24 give left 16, right 376, x 16
            // and width 360; with minWidth 400 the width becomes 400 while the anchors stay at 16
            // and 376.
            int iQ2 = container.getWidth() - constraintAnchor2.margin;
            constraintAnchor3.solverVariable = linearSystem.createObjectVariable(constraintAnchor3);
            constraintAnchor2.solverVariable = linearSystem.createObjectVariable(constraintAnchor2);
            linearSystem.addEquality(constraintAnchor3.solverVariable, i2);
            linearSystem.addEquality(constraintAnchor2.solverVariable, iQ2);
            constraintWidget.horizontalResolution = 2;
            constraintWidget.x = i2;
            int i3 = iQ2 - i2;
            constraintWidget.width = i3;
            int i4 = constraintWidget.minWidth;
            if (i3 < i4) {
                constraintWidget.width = i4;
            }
        }
        if (dimensionBehaviourArr[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && constraintWidget.dimensionBehaviours[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int i5 = constraintAnchor.margin;
            int iK = container.getHeight() - constraintAnchor4.margin;
            constraintAnchor.solverVariable = linearSystem.createObjectVariable(constraintAnchor);
            constraintAnchor4.solverVariable = linearSystem.createObjectVariable(constraintAnchor4);
            linearSystem.addEquality(constraintAnchor.solverVariable, i5);
            linearSystem.addEquality(constraintAnchor4.solverVariable, iK);
            // The baseline is pinned too, at the top margin plus baselineDistance, when that
            // distance is positive or visibility is 8.
            if (constraintWidget.baselineDistance > 0 || constraintWidget.visibility == 8) {
                ConstraintAnchor constraintAnchor5 = constraintWidget.baseline;
                constraintAnchor5.solverVariable = linearSystem.createObjectVariable(constraintAnchor5);
                linearSystem.addEquality(constraintWidget.baseline.solverVariable, constraintWidget.baselineDistance + i5);
            }
            constraintWidget.verticalResolution = 2;
            constraintWidget.y = i5;
            int i6 = iK - i5;
            constraintWidget.height = i6;
            int i7 = constraintWidget.minHeight;
            if (i6 < i7) {
                constraintWidget.height = i7;
            }
        }
    }
}
