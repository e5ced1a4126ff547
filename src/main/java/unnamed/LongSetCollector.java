/*
 * Steps through every row of a SQLite statement, collecting the value in column 0 of each row into
 * a set builder, and hands the builder to SetUtils.trimOrEmpty for the result.
 */
package unnamed;

import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.functions.Function1;

public final class LongSetCollector implements Function1 {
    @Override
    public final Object invoke(Object collector) {
        androidx.sqlite.SQLiteStatement source = (androidx.sqlite.SQLiteStatement)collector;
        source.getClass();
        SetBuilder builder = new SetBuilder();

        while (source.step()) {
            long value = source.getLong(0);
            // The cast keeps only the low 32 bits of each long, and the set drops duplicates after
            // that cast.
            builder.add((int) value);
        }

        return SetUtils.trimOrEmpty(builder);
    }
}
