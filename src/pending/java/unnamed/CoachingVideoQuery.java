/*
 * Function object whose behaviour is chosen by kind. With kind 0 it runs a fixed query against the
 * given ActivityEntry, maps each result row to a new SessionData and returns the list. Any other
 * kind only checks that the argument is a CallbackArgument and returns Unit. The query path
 * resolves every column index once, reads the rows in order and closes the cursor in a finally
 * block, whether mapping finishes or throws.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Function1 interface, so the argument and result are plain Object and each
 * branch casts.
 */
public final class CoachingVideoQuery implements Function1 {
    /**
     * Selects the branch in invoke: 0 runs the query, and any other value takes the default
     * branch.
     */
    public final int kind;

    public CoachingVideoQuery(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Case 0 never falls into default, because its try block either returns the list or
        // throws.
        switch (i) {
            case 0:
                ActivityEntry activityEntry = (ActivityEntry) obj;
                // getClass() throws NullPointerException for a null argument, so a null entry
                // fails before any SQL runs; a wrong type already failed at the cast above.
                activityEntry.getClass();
                // Selects every column of the rows with downloadStatus 3 and type 'coaching', so
                // the name lookups below can find each column.
                DatabaseCursor cursor = activityEntry.prepare("SELECT * FROM JalriliaVideo WHERE downloadStatus == 3 AND type == 'coaching'");
                // The try starts right after prepare, so the cursor is closed on every exit path,
                // including an exception from a column lookup.
                try {
                    // Each column index is resolved once, before the loop, and reused for every
                    // row. These names must match the JalriliaVideo schema.
                    int columnIndexOrThrow = CursorColumnUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "videoId");
                    int columnIndexOrThrow3 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "title");
                    int columnIndexOrThrow4 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "duration");
                    int columnIndexOrThrow5 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "length");
                    int columnIndexOrThrow6 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "elevationAscent");
                    int columnIndexOrThrow7 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "ratio");
                    int columnIndexOrThrow8 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "distance");
                    int columnIndexOrThrow9 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "difficultyLevel");
                    int columnIndexOrThrow10 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "sport");
                    int columnIndexOrThrow11 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "hardware");
                    int columnIndexOrThrow12 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "countryCode");
                    int columnIndexOrThrow13 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "avgSpeed");
                    int columnIndexOrThrow14 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "avgPower");
                    int columnIndexOrThrow15 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "thumbnailLarge");
                    int columnIndexOrThrow16 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "quality");
                    int columnIndexOrThrow17 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "polyline");
                    int columnIndexOrThrow18 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "activitiesFinished");
                    int columnIndexOrThrow19 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "authorUsername");
                    int columnIndexOrThrow20 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "authorAvatar");
                    int columnIndexOrThrow21 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "type");
                    int columnIndexOrThrow22 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "soundAvailable");
                    int columnIndexOrThrow23 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "nativeLangName");
                    int columnIndexOrThrow24 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "equipmentType");
                    int columnIndexOrThrow25 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "requestId");
                    int columnIndexOrThrow26 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "downloadURL");
                    int columnIndexOrThrow27 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "downloadProgress");
                    int columnIndexOrThrow28 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "downloadComplete");
                    int columnIndexOrThrow29 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "downloadStatus");
                    int columnIndexOrThrow30 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "filePath");
                    int columnIndexOrThrow31 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "fileSize");
                    int columnIndexOrThrow32 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "fileDateCreated");
                    int columnIndexOrThrow33 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "downloadQuality");
                    int columnIndexOrThrow34 = CursorColumnUtil.getColumnIndexOrThrow(cursor, "isOnExternalStorage");
                    // When no rows match, the list stays empty and an empty list is returned,
                    // never null.
                    ArrayList arrayList2 = new ArrayList();
                    // step moves to the next row, and the loop ends once it returns false. Each
                    // pass builds one SessionData.
                    while (cursor.step()) {
                        SessionData sessionData = new SessionData();
                        // id is kept as a boxed Long, so a NULL column value maps to null rather
                        // than 0.
                        if (cursor.isNull(columnIndexOrThrow)) {
                            sessionData.id = null;
                        } else {
                            sessionData.id = Long.valueOf(cursor.getLong(columnIndexOrThrow));
                        }
                        // videoId, duration and length are read as plain longs, with no isNull
                        // check.
                        sessionData.videoId = cursor.getLong(columnIndexOrThrow2);
                        if (cursor.isNull(columnIndexOrThrow3)) {
                            sessionData.title = null;
                        } else {
                            sessionData.title = cursor.getText(columnIndexOrThrow3);
                        }
                        sessionData.duration = cursor.getLong(columnIndexOrThrow4);
                        sessionData.length = cursor.getLong(columnIndexOrThrow5);
                        // REAL columns are read as double and narrowed to float, so values can
                        // lose precision.
                        sessionData.elevationAscent = (float) cursor.getDouble(columnIndexOrThrow6);
                        sessionData.ratio = (float) cursor.getDouble(columnIndexOrThrow7);
                        sessionData.distance = cursor.getLong(columnIndexOrThrow8);
                        // Integer columns are read as long and cast to int, which keeps only the
                        // low 32 bits.
                        sessionData.difficultyLevel = (int) cursor.getLong(columnIndexOrThrow9);
                        // The text columns from here on follow one pattern: isNull gives null,
                        // otherwise getText gives the string.
                        if (cursor.isNull(columnIndexOrThrow10)) {
                            sessionData.sport = null;
                        } else {
                            sessionData.sport = cursor.getText(columnIndexOrThrow10);
                        }
                        if (cursor.isNull(columnIndexOrThrow11)) {
                            sessionData.hardware = null;
                        } else {
                            sessionData.hardware = cursor.getText(columnIndexOrThrow11);
                        }
                        if (cursor.isNull(columnIndexOrThrow12)) {
                            sessionData.countryCode = null;
                        } else {
                            sessionData.countryCode = cursor.getText(columnIndexOrThrow12);
                        }
                        sessionData.avgSpeed = (float) cursor.getDouble(columnIndexOrThrow13);
                        sessionData.avgPower = (float) cursor.getDouble(columnIndexOrThrow14);
                        if (cursor.isNull(columnIndexOrThrow15)) {
                            sessionData.thumbnailLarge = null;
                        } else {
                            sessionData.thumbnailLarge = cursor.getText(columnIndexOrThrow15);
                        }
                        if (cursor.isNull(columnIndexOrThrow16)) {
                            sessionData.quality = null;
                        } else {
                            sessionData.quality = cursor.getText(columnIndexOrThrow16);
                        }
                        if (cursor.isNull(columnIndexOrThrow17)) {
                            sessionData.polyline = null;
                        } else {
                            sessionData.polyline = cursor.getText(columnIndexOrThrow17);
                        }
                        sessionData.activitiesFinished = (int) cursor.getLong(columnIndexOrThrow18);
                        if (cursor.isNull(columnIndexOrThrow19)) {
                            sessionData.authorUsername = null;
                        } else {
                            sessionData.authorUsername = cursor.getText(columnIndexOrThrow19);
                        }
                        if (cursor.isNull(columnIndexOrThrow20)) {
                            sessionData.authorAvatar = null;
                        } else {
                            sessionData.authorAvatar = cursor.getText(columnIndexOrThrow20);
                        }
                        if (cursor.isNull(columnIndexOrThrow21)) {
                            sessionData.type = null;
                        } else {
                            sessionData.type = cursor.getText(columnIndexOrThrow21);
                        }
                        // Booleans are stored as integers: any nonzero value is true and 0 is
                        // false.
                        sessionData.soundAvailable = ((int) cursor.getLong(columnIndexOrThrow22)) != 0;
                        if (cursor.isNull(columnIndexOrThrow23)) {
                            sessionData.nativeLangName = null;
                        } else {
                            sessionData.nativeLangName = cursor.getText(columnIndexOrThrow23);
                        }
                        if (cursor.isNull(columnIndexOrThrow24)) {
                            sessionData.equipmentType = null;
                        } else {
                            sessionData.equipmentType = cursor.getText(columnIndexOrThrow24);
                        }
                        // requestId and downloadProgress are narrowed from long to int like the
                        // other counters.
                        sessionData.requestId = (int) cursor.getLong(columnIndexOrThrow25);
                        if (cursor.isNull(columnIndexOrThrow26)) {
                            sessionData.downloadURL = null;
                        } else {
                            sessionData.downloadURL = cursor.getText(columnIndexOrThrow26);
                        }
                        sessionData.downloadProgress = (int) cursor.getLong(columnIndexOrThrow27);
                        // downloadComplete and isOnExternalStorage use the same nonzero-is-true
                        // rule as soundAvailable.
                        sessionData.downloadComplete = ((int) cursor.getLong(columnIndexOrThrow28)) != 0;
                        // Because of the WHERE clause, every row read here has downloadStatus 3,
                        // so this field is the same across the whole list.
                        sessionData.downloadStatus = (int) cursor.getLong(columnIndexOrThrow29);
                        if (cursor.isNull(columnIndexOrThrow30)) {
                            sessionData.filePath = null;
                        } else {
                            sessionData.filePath = cursor.getText(columnIndexOrThrow30);
                        }
                        // fileSize and fileDateCreated stay full 64-bit longs, without narrowing.
                        sessionData.fileSize = cursor.getLong(columnIndexOrThrow31);
                        sessionData.fileDateCreated = cursor.getLong(columnIndexOrThrow32);
                        if (cursor.isNull(columnIndexOrThrow33)) {
                            sessionData.downloadQuality = null;
                        } else {
                            sessionData.downloadQuality = cursor.getText(columnIndexOrThrow33);
                        }
                        sessionData.isOnExternalStorage = ((int) cursor.getLong(columnIndexOrThrow34)) != 0;
                        // Rows keep the order in which the cursor returns them; the query has no
                        // ORDER BY, so the SQL does not fix that order.
                        arrayList2.add(sessionData);
                    }
                    // Returning here still runs the finally block, so the cursor is closed after
                    // the list is built.
                    return arrayList2;
                } finally {
                    // Closing in finally releases the cursor even when a getter or a SessionData
                    // assignment throws partway through a row.
                    cursor.close();
                }
            // Every kind other than 0 lands here. The cast throws ClassCastException if the
            // argument is not a CallbackArgument, and getClass throws on null.
            default:
                ((CallbackArgument) obj).getClass();
                // Returns Unit because a Kotlin Function1 must return a value even when nothing is
                // produced.
                return Unit.INSTANCE;
        }
    }
}
