/*
 * Groups unrelated helpers. One builds a weight layout element after setting a modifier through a
 * setter. One joins a number between two strings. One interpolates a value over a table as a
 * double operator. One is a listener that only type-checks its event.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;import androidx.compose.foundation.layout.LayoutWeightElement;

public final class NodeFactory implements DoubleUnaryOperator, Observable2.Listener {

    /**
     * The modifier is applied through applyFunction before the element is built. The returned
     * LayoutWeightElement has not been attached anywhere.
     */
    public static LayoutWeightElement createLayoutNode(Composer composers, Modifier modifier, ViewConfigurationApplyAction applyFunction, float weight, boolean fill) {
        ComposerSetters.set(composers, modifier, applyFunction);
        LayoutWeightElement node = new LayoutWeightElement(weight, fill);
        return node;
    }

    /**
     * For example, joinWithNumber(3, "a", "b") returns a builder holding "a3b", which the caller
     * can keep appending to.
     */
    public static StringBuilder joinWithNumber(int number, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(suffix);
        return sb;
    }

    @Override
    public double apply(double v) {
        float[] values = MathTables.values;
        // The result comes from interpolating the input over MathTables.table.
        return MathTables.interpolate(MathTables.table, v);
    }

    /**
     * The method only casts the event. A null event throws NullPointerException, an event of
     * another type throws ClassCastException, and nothing else happens.
     */
    @Override
    public void invoke(Object tab) {
        ((Event2) tab).getClass();
    }
}
