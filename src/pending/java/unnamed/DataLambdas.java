/*
 * Groups four unrelated Function1 bodies in one class, with kind picking the body and state
 * holding what it closes over. Kind 0 sets a JournalCache error flag, and kind 1 pairs a string
 * key with its Boolean from a map. Kind 2 reads the stored current user profile from the database,
 * and any other kind feeds filtered tree nodes into a result collector. The casts on state and on
 * the argument depend on kind, so a mismatched pair fails with a ClassCastException at call time.
 */
package unnamed;

import com.dalnoren.sdk.data.local.database.OctopusDatabase;
import com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity;
import com.dalnoren.sdk.data.local.entity.ImageEntity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DataLambdas implements Function1 {
    public final int kind;
    /**
     * Holds a JournalCache for kind 0, a Map of String to Boolean for kind 1, a UserProfileDaoImpl
     * for kind 2 and a TreeNode otherwise.
     */
    public final Object state;

    public DataLambdas(Object obj, int i) {
        this.kind = i;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // The argument is ignored, and this branch only ever sets the flag to true.
            case 0:
                ((JournalCache) state).hasJournalErrors = true;
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                str.getClass();
                Boolean bool = (Boolean) ((Map) state).get(str);
                // A missing or null map entry counts as false, so with state {"a": true} the key
                // "b" yields ("b", false) and "a" yields ("a", true). A null key fails at
                // str.getClass().
                return new Pair(str, Boolean.valueOf(bool != null ? bool.booleanValue() : false));
            case 2:
                OctopusDatabase.b converters = ((UserProfileDaoImpl) state).converters;
                DbConnection dbConnection = (DbConnection) obj;
                dbConnection.getClass();
                // The argument is a DbConnection; the result is the profile built from the first
                // row of current_user_profiles, or null when the query yields no row.
                DatabaseCursor databaseCursorQuery = dbConnection.prepare("SELECT * FROM current_user_profiles");
                try {
                    // All 24 column indexes are resolved by name before any row is stepped to, so
                    // every later read uses these fixed positions.
                    int columnIndexOrThrow = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "id");
                    int columnIndexOrThrow2 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "userId");
                    int columnIndexOrThrow3 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "nickname");
                    int columnIndexOrThrow4 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "originalNickname");
                    int columnIndexOrThrow5 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "email");
                    int columnIndexOrThrow6 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "bio");
                    int columnIndexOrThrow7 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "hasSeenOnboarding");
                    int columnIndexOrThrow8 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "hasAcceptedCgu");
                    int columnIndexOrThrow9 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "hasConfirmedNickname");
                    int columnIndexOrThrow10 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "hasConfirmedBio");
                    int columnIndexOrThrow11 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "hasConfirmedPicture");
                    int columnIndexOrThrow12 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "isGuest");
                    int columnIndexOrThrow13 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "needMigration");
                    int columnIndexOrThrow14 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "createdAt");
                    int columnIndexOrThrow15 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "tags");
                    int columnIndexOrThrow16 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "blockedProfiles");
                    int columnIndexOrThrow17 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "notSeenNotificationsCount");
                    int columnIndexOrThrow18 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "messageCount");
                    int columnIndexOrThrow19 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "gamificationLevelIndex");
                    int columnIndexOrThrow20 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "gamificationScore");
                    int columnIndexOrThrow21 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "avatar_type");
                    int columnIndexOrThrow22 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "avatar_value");
                    int columnIndexOrThrow23 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "posts_feeds_descendingId");
                    int columnIndexOrThrow24 = CursorColumns.getColumnIndexOrThrow(databaseCursorQuery, "posts_feeds_ascendingId");
                    CurrentUserProfileEntity currentUserProfileEntity = null;
                    // Only one step is taken, so rows after the first are never read.
                    if (databaseCursorQuery.step()) {
                        // Values from getLong are narrowed to int with a plain cast, which keeps
                        // the low 32 bits; a stored 4294967297 would read back as 1.
                        int id = (int) databaseCursorQuery.getLong(columnIndexOrThrow);
                        String userId = databaseCursorQuery.getText(columnIndexOrThrow2);
                        String nickname = databaseCursorQuery.isNull(columnIndexOrThrow3) ? null : databaseCursorQuery.getText(columnIndexOrThrow3);
                        String originalNickname = databaseCursorQuery.isNull(columnIndexOrThrow4) ? null : databaseCursorQuery.getText(columnIndexOrThrow4);
                        String email = databaseCursorQuery.isNull(columnIndexOrThrow5) ? null : databaseCursorQuery.getText(columnIndexOrThrow5);
                        String bio = databaseCursorQuery.isNull(columnIndexOrThrow6) ? null : databaseCursorQuery.getText(columnIndexOrThrow6);
                        // Nullable flag columns map null to null, 0 to false and any other integer
                        // to true, so a stored 2 reads as true.
                        Integer seenOnboardingFlag = databaseCursorQuery.isNull(columnIndexOrThrow7) ? null : (int) databaseCursorQuery.getLong(columnIndexOrThrow7);
                        Boolean hasSeenOnboarding = seenOnboardingFlag == null ? null : Boolean.valueOf(seenOnboardingFlag.intValue() != 0);
                        Integer acceptedCguFlag = databaseCursorQuery.isNull(columnIndexOrThrow8) ? null : (int) databaseCursorQuery.getLong(columnIndexOrThrow8);
                        Boolean hasAcceptedCgu = acceptedCguFlag == null ? null : Boolean.valueOf(acceptedCguFlag.intValue() != 0);
                        Integer confirmedNicknameFlag = databaseCursorQuery.isNull(columnIndexOrThrow9) ? null : (int) databaseCursorQuery.getLong(columnIndexOrThrow9);
                        Boolean hasConfirmedNickname = confirmedNicknameFlag == null ? null : Boolean.valueOf(confirmedNicknameFlag.intValue() != 0);
                        Integer confirmedBioFlag = databaseCursorQuery.isNull(columnIndexOrThrow10) ? null : (int) databaseCursorQuery.getLong(columnIndexOrThrow10);
                        Boolean hasConfirmedBio = confirmedBioFlag == null ? null : Boolean.valueOf(confirmedBioFlag.intValue() != 0);
                        Integer confirmedPictureFlag = databaseCursorQuery.isNull(columnIndexOrThrow11) ? null : (int) databaseCursorQuery.getLong(columnIndexOrThrow11);
                        Boolean hasConfirmedPicture = confirmedPictureFlag == null ? null : Boolean.valueOf(confirmedPictureFlag.intValue() != 0);
                        // isGuest and needMigration are read without an isNull check and become
                        // plain booleans rather than nullable ones.
                        boolean isGuest = ((int) databaseCursorQuery.getLong(columnIndexOrThrow12)) != 0;
                        boolean needMigration = ((int) databaseCursorQuery.getLong(columnIndexOrThrow13)) != 0;
                        Long createdAt = databaseCursorQuery.isNull(columnIndexOrThrow14) ? null : Long.valueOf(databaseCursorQuery.getLong(columnIndexOrThrow14));
                        List<ProfileTag> tags = converters.k(databaseCursorQuery.getText(columnIndexOrThrow15));
                        String blockedProfilesJson = databaseCursorQuery.getText(columnIndexOrThrow16);
                        converters.getClass();
                        blockedProfilesJson.getClass();
                        JsonFormat jsonFormat = converters.a;
                        jsonFormat.getClass();
                        // blockedProfiles is stored as JSON text and decoded as a list of
                        // BlockedProfileEntity with the converters' JsonFormat. If getText returns
                        // null, blockedProfilesJson.getClass() throws before decoding.
                        List blockedProfiles = jsonFormat.decodeFromString(new ArrayListSerializer(CurrentUserProfileEntity.BlockedProfileEntity.Companion.serializer()), blockedProfilesJson);
                        // notSeenNotificationsCount is read without an isNull check, unlike
                        // messageCount and the two gamification values, which stay null when their
                        // columns are null.
                        int notSeenNotificationsCount = (int) databaseCursorQuery.getLong(columnIndexOrThrow17);
                        Integer messageCount = databaseCursorQuery.isNull(columnIndexOrThrow18) ? null : Integer.valueOf((int) databaseCursorQuery.getLong(columnIndexOrThrow18));
                        Integer gamificationLevelIndex = databaseCursorQuery.isNull(columnIndexOrThrow19) ? null : Integer.valueOf((int) databaseCursorQuery.getLong(columnIndexOrThrow19));
                        Integer gamificationScore = databaseCursorQuery.isNull(columnIndexOrThrow20) ? null : Integer.valueOf((int) databaseCursorQuery.getLong(columnIndexOrThrow20));
                        // An image is built when either avatar column is non-null, and then both
                        // columns are read; it is null only when both are null.
                        ImageEntity imageEntity = (databaseCursorQuery.isNull(columnIndexOrThrow21) && databaseCursorQuery.isNull(columnIndexOrThrow22)) ? null : new ImageEntity(UserProfileDaoImpl.parseImageType(databaseCursorQuery.getText(columnIndexOrThrow21)), databaseCursorQuery.getText(columnIndexOrThrow22));
                        String descendingId = databaseCursorQuery.isNull(columnIndexOrThrow23) ? null : databaseCursorQuery.getText(columnIndexOrThrow23);
                        // FeedsEntity is created even when both feed ids are null. The constructor
                        // order differs from the column order: the image comes after email, bio
                        // after the image, and the feeds after bio.
                        currentUserProfileEntity = new CurrentUserProfileEntity(id, userId, nickname, originalNickname, email, imageEntity, bio, new FeedsEntity(descendingId, databaseCursorQuery.isNull(columnIndexOrThrow24) ? null : databaseCursorQuery.getText(columnIndexOrThrow24)), hasSeenOnboarding, hasAcceptedCgu, hasConfirmedNickname, hasConfirmedBio, hasConfirmedPicture, isGuest, needMigration, createdAt, tags, blockedProfiles, notSeenNotificationsCount, messageCount, gamificationLevelIndex, gamificationScore);
                    }
                    return currentUserProfileEntity;
                } finally {
                    // The finally block closes the cursor on both the empty and the filled path,
                    // and also when a column lookup or the JSON decode throws.
                    databaseCursorQuery.close();
                }
            default:
                ResultCollector resultCollector = (ResultCollector) obj;
                resultCollector.getClass();
                // Other kinds take a ResultCollector and add one entry per tree node that passes
                // TreeContent.Filter, in the order the filtered sequence yields them; the return
                // is Unit.
                Iterator it = TreeSequences.filter((TreeNode) state, TreeContent.Filter.INSTANCE).iterator();
                while (it.hasNext()) {
                    TreeNode node = (TreeNode) it.next();
                    // Each node is wrapped in a NodeContent inside a ComposableLambda created with
                    // true and the same fixed key for every node.
                    resultCollector.add(new ComposableLambda(new TreeContent.NodeContent(node), true, -314008657));
                }
                return Unit.INSTANCE;
        }
    }
}
