/*
 * A one-argument callback switched on kind. Kind 0 reads every heart rate stored for a session id
 * over a database connection. Kind 1 writes a Boolean into a MutableState. Any other kind
 * navigates to the details route of a selected PlaylistState. The constructor takes the payload
 * before the kind.
 */
package unnamed;

import com.jalrilia.playlist.PlaylistState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SafeLambdaAdapter implements Function1 {
    public final int kind;
    public final Object payload;

    public SafeLambdaAdapter(Object obj, int type) {
        this.kind = type;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                Long sessionId = (Long) obj2;
                DbConnection connection = (DbConnection) obj;
                Resource resourcePrepare = connection.prepare("SELECT heartRate FROM JalriliaSessionData WHERE sessionId = ?");
                try {
                    Resource preparedStmt = resourcePrepare;
                    // The session id binds to parameter 1, the query's only placeholder.
                    preparedStmt.bindLong(1, sessionId.longValue());
                    ArrayList hrValues = new ArrayList();
                    while (preparedStmt.step()) {
                        // Column 0 becomes an Integer, with the long narrowed to int, or null for
                        // an SQL NULL. The list therefore keeps one entry per row in step order,
                        // and a session with no rows gives an empty list.
                        hrValues.add(preparedStmt.isNull(0) ? null : Integer.valueOf((int) preparedStmt.getLong(0)));
                    }
                    return hrValues;
                } finally {
                    // Closing in finally releases the statement both when the list is returned and
                    // when binding or stepping throws.
                    resourcePrepare.close();
                }
            case 1:
                MutableState mutableState = (MutableState) obj2;
                Boolean it2 = (Boolean) obj;
                mutableState.setValue(it2);
                return Unit.INSTANCE;
            default:
                Navigator navigator = (Navigator) obj2;
                PlaylistState selected = (PlaylistState) obj;
                PlaylistDetailsDestination destination = PlaylistDetailsDestination.instance;
                Navigator.Defaults.navigate(navigator, PlaylistDetailsDestination.buildRoute(selected, selected.id, null, 12), null, 6);
                return Unit.INSTANCE;
        }
    }
}
