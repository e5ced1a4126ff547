/*
 * Supplies the columns of a chart style through getColumns. Column is a value class that pairs a
 * stacked-chart data record with a vertical canvas position and a color. Its equals, hashCode and
 * toString all cover exactly those three fields, so two columns with equal fields are
 * interchangeable in sets and maps.
 */
package unnamed;

import java.util.List;

public interface ColumnProvider extends ChartStyle.Provider {
    List<Column> getColumns();

    public static final class Column {
        public final StackedChartItem.DataRecord entry;
        public final float canvasY;
        public final int color;

        public Column(StackedChartItem.DataRecord entry, float canvasY, int color) {
            this.entry = entry;
            this.canvasY = canvasY;
            this.color = color;
        }

        @Override
        public String toString() {
            return StringBuilders.appendIntAndChar(new StringBuilder("Column(entry=").append(this.entry).append(", canvasY=").append(this.canvasY).append(", color="), this.color, ')');
        }

        @Override
        public int hashCode() {
            // The entry hash is multiplied by 31, canvasY is folded in by combineFloat, and color
            // is added last with no further multiplier.
            int hash = this.entry.hashCode() * 31;
            return HashCodes.combineFloat(this.canvasY, hash, 31) + this.color;
        }

        @Override
        public boolean equals(Object other) {
            // The same instance short-circuits to true before any field is compared.
            if (this != other) {
                if (other instanceof ColumnProvider.Column) {
                    ColumnProvider.Column column = (ColumnProvider.Column)other;
                    // Float.compare is used instead of ==, so two NaN positions count as equal
                    // while 0.0 and -0.0 do not.
                    if (this.entry.equals(column.entry) && Float.compare(this.canvasY, column.canvasY) == 0 && this.color == column.color) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }
}
