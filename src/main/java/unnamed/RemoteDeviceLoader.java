/*
 * Runs as a Function1 whose argument must be an androidx.sqlite SQLiteConnection, and looks up the
 * id given at construction. It prepares one parameterised query, resolves every column index by
 * name and steps once. Each nullable column is mapped into the JalriliaRemoteDevice constructor in
 * table order.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.jalrilia.api.helper.model.JalriliaRemoteDevice;

import kotlin.jvm.functions.Function1;

/**
 * Reads one JalriliaRemoteDevice row by id. Returns null when no row matches.
 */
public final class RemoteDeviceLoader implements Function1 {
    public final int id;

    public RemoteDeviceLoader(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteConnection _connection = (SQLiteConnection)connection;
        // getClass acts as a null check, so a null connection throws NullPointerException before
        // any statement is prepared.
        _connection.getClass();
        boolean z = true;
        // Only the id is bound as a parameter; the table and column names are fixed literals.
        String sql = "SELECT * FROM " + "JalriliaRemoteDevice" + " WHERE " + "id" + " = ?";
        SQLiteStatement _statement = _connection.prepare(sql);
        SQLiteStatement _statement2 = _statement;
        try{
            // Index 1 fills the single ? placeholder.
            _statement2.bindLong(1, this.id);
            // Indices are looked up by column name, so the query does not depend on column order,
            // but a missing column throws before any row is read.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "id");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "browserId");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "deviceOs");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "displayName");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "browser");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "browserVersion");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "device");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "ip");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "allowDiscovery");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "allowChallenge");
            // Only the first matching row is read; step() returns false when the id matched
            // nothing.
            if (_statement2.step()) {
                // Each column becomes null when its stored value is SQL NULL, rather than a
                // default such as 0 or an empty string.
                Long l = !_statement2.isNull(columnIndexOrThrow) ? Long.valueOf(_statement2.getLong(columnIndexOrThrow)) : null;
                String string = !_statement2.isNull(columnIndexOrThrow2) ? _statement2.getText(columnIndexOrThrow2) : null;
                String string2 = !_statement2.isNull(columnIndexOrThrow3) ? _statement2.getText(columnIndexOrThrow3) : null;
                String string3 = !_statement2.isNull(columnIndexOrThrow4) ? _statement2.getText(columnIndexOrThrow4) : null;
                String string4 = !_statement2.isNull(columnIndexOrThrow5) ? _statement2.getText(columnIndexOrThrow5) : null;
                String string5 = !_statement2.isNull(columnIndexOrThrow6) ? _statement2.getText(columnIndexOrThrow6) : null;
                String string6 = !_statement2.isNull(columnIndexOrThrow7) ? _statement2.getText(columnIndexOrThrow7) : null;
                String string7 = !_statement2.isNull(columnIndexOrThrow8) ? _statement2.getText(columnIndexOrThrow8) : null;
                // Flags are stored as integers: any non-zero value becomes true, 0 becomes false
                // and NULL stays null. For example, 2 maps to true.
                Integer valueOf = !_statement2.isNull(columnIndexOrThrow9) ? Integer.valueOf((int)_statement2.getLong(columnIndexOrThrow9)) : null;
                Boolean valueOf2 = valueOf != null ? Boolean.valueOf(valueOf.intValue() != 0) : null;
                Integer valueOf3 = !_statement2.isNull(columnIndexOrThrow10) ? Integer.valueOf((int)_statement2.getLong(columnIndexOrThrow10)) : null;
                // z starts as true and is cleared only when the stored value is 0. It is set at
                // most once, because invoke returns right after building this row.
                Boolean bool = null;
                if (valueOf3 != null) {
                    if (valueOf3.intValue() == 0) {
                        z = false;
                    }
                    bool = Boolean.valueOf(z);
                }
                JalriliaRemoteDevice jalriliaRemoteDevice = new JalriliaRemoteDevice(l, string, string2, string3, string4, string5, string6, string7, valueOf2, bool);
                return jalriliaRemoteDevice;
            }
            JalriliaRemoteDevice jalriliaRemoteDevice2 = null;
            return jalriliaRemoteDevice2;
        }
        finally {
            // Runs on both returns and on any exception, so the prepared statement is closed on
            // every path.
            _statement2.close();
        }
    }
}
