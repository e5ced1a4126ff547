/*
 * One-argument function whose mode, set at construction, chooses one of three jobs on the held
 * input. Mode 0 rebuilds a connection banner from a saved state, and mode 1 finds the map item
 * bound to a given map scope. Any other mode reads every row of the topics table into TopicEntity
 * objects. Any throwable from the chosen branch, checked or not, is passed through rethrow
 * unchanged.
 */
package unnamed;

import com.dalnoren.sdk.data.local.entity.ModerationEntity$ReasonEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import zendesk.ui.android.common.connectionbanner.ConnectionBannerView;

public final class ComposeViewProvider implements Function1 {
    public final int mode;
    public final Object input;

    public ComposeViewProvider(Object value, int mode) {
        this.mode = mode;
        this.input = value;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            int mode = this.mode;
            Object input = this.input;
            switch (mode) {
                case 0:
                    {
                        ConnectionBannerView.SavedState state = (ConnectionBannerView.SavedState) input;
                        zendesk.ui.android.common.connectionbanner.a banner = (zendesk.ui.android.common.connectionbanner.a) value;
                        int lineCount = ConnectionBannerView.i;
                        banner.getClass();
                        // The new banner is built through its builder: it copies field a and the
                        // old b, and takes c from the saved state.
                        zendesk.ui.android.common.connectionbanner.a.a_2 builder = new zendesk.ui.android.common.connectionbanner.a.a_2();
                        builder.a = banner.a;
                        zendesk.ui.android.common.connectionbanner.b oldBanner = banner.c;
                        builder.b = oldBanner;
                        builder.c = state.d_3;
                        // A null old b throws here, before any of its fields are read.
                        oldBanner.getClass();
                        zendesk.ui.android.common.connectionbanner.b.a style = state.e;
                        int bValue = oldBanner.b_4;
                        int cValue = oldBanner.c;
                        int dValue = oldBanner.d;
                        int eValue = oldBanner.e;
                        style.getClass();
                        // The new b combines the saved state's e with the old b's four int fields
                        // and replaces the copy set just above.
                        builder.b = new zendesk.ui.android.common.connectionbanner.b(style, bValue, cValue, dValue, eValue);
                        return new zendesk.ui.android.common.connectionbanner.a(builder);
                    }
                case 1:
                    {
                        MapMarkerManager markerManager = (MapMarkerManager) input;
                        MapViewScope scope = (MapViewScope) value;
                        scope.getClass();
                        // Linear scan over markerManager.markers that returns the first
                        // MapViewItem whose scope equals the given one.
                        Iterator iterator = markerManager.markers.iterator();
                        while (true) {
                            Object item;
                            if (iterator.hasNext()) {
                                item = iterator.next();
                                ListenerEntry entry = (ListenerEntry) item;
                                // Entries of other ListenerEntry types are skipped, not treated as
                                // errors.
                                if (!(entry instanceof MapViewItem) || !((MapViewItem) entry).scope.equals(scope)) {
                                    continue;
                                }
                            } else {
                                // Setting item to null makes the loop return null when the list is
                                // empty or nothing matches.
                                item = null;
                            }
                            return (MapViewItem) item;
                        }
                    }
                default:
                    {
                        TopicDao topicDao = (TopicDao) input;
                        DbConnection db = (DbConnection) value;
                        db.getClass();
                        // Each call runs a fresh query, and the finally block closes the cursor
                        // even if a column lookup or row read throws.
                        DatabaseCursor cursor = db.prepare("SELECT * FROM topics");
                        ArrayList list;
                        try {
                            // Column indexes are looked up by name once, before the row loop; a
                            // missing column throws, so no list is returned.
                            int idColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "id");
                            int parentIdColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "parentId");
                            int createdAtColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "createdAt");
                            int updatedAtColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                            int localeLanguageColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "localeLanguage");
                            int nameColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "name");
                            int descriptionColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "description");
                            int statusValueColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "status_value");
                            int statusReasonsColumn = CursorColumnUtil.getColumnIndexOrThrow(cursor, "status_reasons");
                            list = new ArrayList<>();
                            while (cursor.moveToNext()) {
                                String id = cursor.getString(idColumn);
                                String parentId = cursor.getString(parentIdColumn);
                                long createdAt = cursor.getLong(createdAtColumn);
                                long updatedAt = cursor.getLong(updatedAtColumn);
                                String localeLanguage = cursor.getString(localeLanguageColumn);
                                String name = cursor.getString(nameColumn);
                                String description = cursor.getString(descriptionColumn);
                                String statusString = cursor.getString(statusValueColumn);
                                // The status text is matched by hashCode first and then by equals,
                                // so a different string with a colliding hash still falls through
                                // to the unknown case.
                                int hashCode = statusString.hashCode();
                                ModerationStatus.StatusValue statusValue;
                                if (hashCode != -60968498) {
                                    if (hashCode != 433141802) {
                                        if (hashCode == 781890465 && statusString.equals("MODERATED")) {
                                            // Enum constants are static, so reading them through a
                                            // null-typed expression does not throw.
                                            statusValue = ((ModerationStatus.StatusValue) null).MODERATED;
                                        } else {
                                            // An unknown status is logged and stored as null
                                            // instead of failing the row, so the topic is still
                                            // added.
                                            DeepLinkErrorLogger.log("Can't convert value to enum, unknown value: ".concat(statusString));
                                            statusValue = null;
                                        }
                                    } else if (statusString.equals("UNKNOWN")) {
                                        statusValue = ((ModerationStatus.StatusValue) null).UNKNOWN;
                                    } else {
                                        DeepLinkErrorLogger.log("Can't convert value to enum, unknown value: ".concat(statusString));
                                        statusValue = null;
                                    }
                                } else if (statusString.equals("PUBLISHED")) {
                                    statusValue = ((ModerationStatus.StatusValue) null).PUBLISHED;
                                } else {
                                    DeepLinkErrorLogger.log("Can't convert value to enum, unknown value: ".concat(statusString));
                                    statusValue = null;
                                }
                                String statusReasons = cursor.getString(statusReasonsColumn);
                                // The status_reasons text is turned into a reason list by the
                                // DAO's converters.
                                List<ModerationEntity$ReasonEntity> reasons = topicDao.converters.toReasons(statusReasons);
                                ModerationStatus moderation = new ModerationStatus(statusValue, reasons);
                                // The list keeps cursor order, and an empty table yields an empty
                                // list.
                                list.add(new TopicEntity(id, parentId, createdAt, updatedAt, localeLanguage, moderation, name, description));
                            }
                        } finally {
                            cursor.close();
                        }
                        return list;
                    }
            }
        } catch (Throwable throwable) {
            // Through rethrow, checked exceptions from the branches can leave invoke even though
            // invoke declares none.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is not checked at runtime, so the original throwable object is thrown
        // unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
