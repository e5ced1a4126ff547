/*
 * One Function1 class serves three unrelated actions, chosen by kind. Kind 0 looks up a remote
 * device row by browser id on a database connection, and kind 1 forwards a login form to the view
 * model. Any other kind marks a focus holder as focused when the input has focus.
 */
package unnamed;

import com.jalrilia.api.helper.model.JalriliaRemoteDevice;
import com.jalrilia.login.LoginInput;
import com.jalrilia.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoteDeviceAction implements Function1 {
    public final Object target;
    public final int kind;

    @Override
    public final Object invoke(Object input) {
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0:
                    String browserId = (String) target;
                    DbConnection dbConnection = (DbConnection) input;
                    DbStatement statement = dbConnection.prepare("SELECT * FROM JalriliaRemoteDevice WHERE browserId = ?");
                    try {
                        // Parameter indexes start at 1, so this binds the browser id to the single
                        // placeholder.
                        statement.bindText(1, browserId);
                        // Each column index is resolved by name before stepping, so the column
                        // order in the table does not matter.
                        int idColumn = CursorColumnUtil.getColumnIndexOrThrow(statement, "id");
                        int browserIdColumn = CursorColumnUtil.getColumnIndexOrThrow(statement, "browserId");
                        int deviceOsColumn = CursorColumnUtil.getColumnIndexOrThrow(statement, "deviceOs");
                        int displayNameColumn = CursorColumnUtil.getColumnIndexOrThrow(statement, "displayName");
                        int browserColumn = CursorColumnUtil.getColumnIndexOrThrow(statement, "browser");
                        int browserVersionColumn = CursorColumnUtil.getColumnIndexOrThrow(statement, "browserVersion");
                        int deviceColumn = CursorColumnUtil.getColumnIndexOrThrow(statement, "device");
                        int ipColumn = CursorColumnUtil.getColumnIndexOrThrow(statement, "ip");
                        int allowDiscoveryColumn = CursorColumnUtil.getColumnIndexOrThrow(statement, "allowDiscovery");
                        int allowChallengeColumn = CursorColumnUtil.getColumnIndexOrThrow(statement, "allowChallenge");
                        // Only the first matching row is read, and no row gives null. Every field
                        // may be null, and the two integer flags become true for any nonzero
                        // value, so 2 gives true and 0 gives false.
                        return statement.step() ? new JalriliaRemoteDevice(statement.isNull(idColumn) ? null : Long.valueOf(statement.getLong(idColumn)), statement.isNull(browserIdColumn) ? null : statement.getText(browserIdColumn), statement.isNull(deviceOsColumn) ? null : statement.getText(deviceOsColumn), statement.isNull(displayNameColumn) ? null : statement.getText(displayNameColumn), statement.isNull(browserColumn) ? null : statement.getText(browserColumn), statement.isNull(browserVersionColumn) ? null : statement.getText(browserVersionColumn), statement.isNull(deviceColumn) ? null : statement.getText(deviceColumn), statement.isNull(ipColumn) ? null : statement.getText(ipColumn), statement.isNull(allowDiscoveryColumn) ? null : Boolean.valueOf(((int) statement.getLong(allowDiscoveryColumn)) != 0), statement.isNull(allowChallengeColumn) ? null : Boolean.valueOf(((int) statement.getLong(allowChallengeColumn)) != 0)) : null;
                    } finally {
                        // Runs after the result is built, on both return and exception, so the
                        // statement is closed on every path.
                        statement.close();
                    }
                case 1:
                    ((LoginViewModel) target).updateForm((LoginInput.InputForm) input);
                    return Unit.INSTANCE;
                default:
                    FocusStateHolder focusStateHolder = (FocusStateHolder) target;
                    // This only sets FOCUSED; losing focus leaves the status unchanged here.
                    if (((MeasurementState) input).hasFocus()) {
                        focusStateHolder.setStatus(FocusStatus.FOCUSED);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // The helper never returns, so this throw only lets the method end without a value.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from closing the statement) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Kind 0 expects a String target and a database connection input, kind 1 a LoginViewModel and
     * an input form, and other kinds a FocusStateHolder and a measurement state; a mismatch fails
     * with ClassCastException in invoke.
     */
    public RemoteDeviceAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
