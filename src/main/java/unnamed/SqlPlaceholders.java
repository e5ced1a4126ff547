/*
 * Appends count comma-separated "?" markers to query; for example, 3 gives "?,?,?", and 0 or a
 * negative count appends nothing.
 */
package unnamed;

public final class SqlPlaceholders {

    public static final void appendPlaceholders(int count, StringBuilder query) {
        for (int i = 0; i < count; i++) {
            query.append("?");
            if (i < count - 1) {
                query.append(",");
            }
        }
    }
}
