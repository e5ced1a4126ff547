/*
 * Runs as a one-argument function whose behaviour is fixed by the kind given at construction. For
 * kind 0 it takes a DbConnection, prepares one query over the JalriliaVideo table, resolves all 34
 * column indices by name up front, then steps through the rows, mapping each into a new
 * SessionData and adding it to a list in row order. The cursor is closed in a finally block, so it
 * is released whether the mapping finishes or throws.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 loads every JalriliaVideo row into a list of SessionData. Any other kind only checks that
 * its argument is a CallbackState.Done and returns Unit.
 */
public final class JalriliaVideoLoader implements Function1 {
    /**
     * 0 selects the table load; every other value selects the Done check.
     */
    public final int kind;

    public JalriliaVideoLoader(final int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.kind) {
            case 0:
                DbConnection dbConnection = (DbConnection) obj;
                // A null connection fails here with NullPointerException before any query is
                // prepared.
                dbConnection.getClass();
                // The query selects every column, and the mapping below reads only the named ones,
                // by index.
                final DatabaseCursor prepare = dbConnection.prepare("SELECT * FROM JalriliaVideo");
                try {
                    // Column positions are looked up by name once so the row loop can read by
                    // index; a failed lookup ends the call before any row is mapped.
                    final int f = CursorColumnUtil.getColumnIndexOrThrow(prepare, "id");
                    final int f2 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "videoId");
                    final int f3 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "title");
                    final int f4 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "duration");
                    final int f5 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "length");
                    final int f6 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "elevationAscent");
                    final int f7 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "ratio");
                    final int f8 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "distance");
                    final int f9 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "difficultyLevel");
                    final int f10 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "sport");
                    final int f11 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "hardware");
                    final int f12 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "countryCode");
                    final int f13 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "avgSpeed");
                    final int f14 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "avgPower");
                    final int f15 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "thumbnailLarge");
                    final int f16 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "quality");
                    final int f17 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "polyline");
                    final int f18 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "activitiesFinished");
                    final int f19 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "authorUsername");
                    final int f20 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "authorAvatar");
                    final int f21 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "type");
                    final int f22 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "soundAvailable");
                    final int f23 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "nativeLangName");
                    final int f24 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "equipmentType");
                    final int f25 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "requestId");
                    final int f26 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "downloadURL");
                    final int f27 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "downloadProgress");
                    final int f28 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "downloadComplete");
                    final int f29 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "downloadStatus");
                    final int f30 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "filePath");
                    final int f31 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "fileSize");
                    final int f32 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "fileDateCreated");
                    final int f33 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "downloadQuality");
                    final int f34 = CursorColumnUtil.getColumnIndexOrThrow(prepare, "isOnExternalStorage");
                    // An empty table yields an empty list, not null.
                    final ArrayList arrayList = new ArrayList();
                    // The loop runs while step returns true and builds one SessionData per row.
                    while (prepare.step()) {
                        SessionData sessionData = new SessionData();
                        // Among the numeric columns only id is nullable; the others are read
                        // directly with getLong or getDouble without a null check.
                        sessionData.id = prepare.isNull(f) ? null : Long.valueOf(prepare.getLong(f));
                        sessionData.videoId = prepare.getLong(f2);
                        // Text columns are null-checked first, so a NULL becomes a Java null
                        // rather than a getText result.
                        sessionData.title = prepare.isNull(f3) ? null : prepare.getText(f3);
                        sessionData.duration = prepare.getLong(f4);
                        sessionData.length = prepare.getLong(f5);
                        // REAL columns are read as double and narrowed to float, so values beyond
                        // float precision are rounded.
                        sessionData.elevationAscent = (float) prepare.getDouble(f6);
                        sessionData.ratio = (float) prepare.getDouble(f7);
                        sessionData.distance = prepare.getLong(f8);
                        // Integer columns read as long are cast to int, keeping only the low 32
                        // bits, e.g. 4294967297 becomes 1.
                        sessionData.difficultyLevel = (int) prepare.getLong(f9);
                        sessionData.sport = prepare.isNull(f10) ? null : prepare.getText(f10);
                        sessionData.hardware = prepare.isNull(f11) ? null : prepare.getText(f11);
                        sessionData.countryCode = prepare.isNull(f12) ? null : prepare.getText(f12);
                        sessionData.avgSpeed = (float) prepare.getDouble(f13);
                        sessionData.avgPower = (float) prepare.getDouble(f14);
                        sessionData.thumbnailLarge = prepare.isNull(f15) ? null : prepare.getText(f15);
                        sessionData.quality = prepare.isNull(f16) ? null : prepare.getText(f16);
                        sessionData.polyline = prepare.isNull(f17) ? null : prepare.getText(f17);
                        sessionData.activitiesFinished = (int) prepare.getLong(f18);
                        sessionData.authorUsername = prepare.isNull(f19) ? null : prepare.getText(f19);
                        sessionData.authorAvatar = prepare.isNull(f20) ? null : prepare.getText(f20);
                        sessionData.type = prepare.isNull(f21) ? null : prepare.getText(f21);
                        // Flags are stored as integers and become true for any non-zero value
                        // after the int cast, e.g. 2 gives true.
                        sessionData.soundAvailable = ((int) prepare.getLong(f22)) != 0;
                        sessionData.nativeLangName = prepare.isNull(f23) ? null : prepare.getText(f23);
                        sessionData.equipmentType = prepare.isNull(f24) ? null : prepare.getText(f24);
                        sessionData.requestId = (int) prepare.getLong(f25);
                        sessionData.downloadURL = prepare.isNull(f26) ? null : prepare.getText(f26);
                        sessionData.downloadProgress = (int) prepare.getLong(f27);
                        sessionData.downloadComplete = ((int) prepare.getLong(f28)) != 0;
                        sessionData.downloadStatus = (int) prepare.getLong(f29);
                        sessionData.filePath = prepare.isNull(f30) ? null : prepare.getText(f30);
                        sessionData.fileSize = prepare.getLong(f31);
                        sessionData.fileDateCreated = prepare.getLong(f32);
                        sessionData.downloadQuality = prepare.isNull(f33) ? null : prepare.getText(f33);
                        sessionData.isOnExternalStorage = ((int) prepare.getLong(f34)) != 0;
                        // Rows are appended in cursor order; the query has no ORDER BY, so that
                        // order is whatever the database returns.
                        arrayList.add(sessionData);
                    }
                    // The list is returned from inside try, so close still runs before the caller
                    // receives it.
                    return arrayList;
                } finally {
                    // Closing in finally also covers a failure partway through the loop, so the
                    // prepared statement is released on every path.
                    prepare.close();
                }
            // The cast throws ClassCastException for any other type and getClass throws
            // NullPointerException for null; otherwise Unit is returned with no other effect.
            default:
                ((CallbackState.Done) obj).getClass();
                return Unit.INSTANCE;
        }
    }
}
