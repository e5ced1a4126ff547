/*
 * Function used in two roles chosen at construction, one counting rows through a database
 * connection and one wrapping a creation scope. The argument's type must match the kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {
    public final int kind;

    public SwitchFunction1(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 counts the stored JalriliaSession rows; any other kind wraps the creation scope in
        // a Created result.
        switch (this.kind) {
            case 0:
                DatabaseConnection connection = (DatabaseConnection) obj;
                DatabaseCursor cursor = connection.prepare("SELECT COUNT(*) FROM JalriliaSession");
                try {
                    // When step yields no row, the result is 0. The count is narrowed from long to
                    // int, and the finally block closes the cursor on every path, including
                    // exceptions.
                    return cursor.step() ? (int) cursor.getLong(0) : 0;
                } finally {
                    cursor.close();
                }
            default:
                CreationScope scope = (CreationScope) obj;
                return new StateResult.Created(StateHandles.from(scope));
        }
    }
}
