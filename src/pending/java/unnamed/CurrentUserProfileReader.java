/*
 * Acts as one of two callbacks, chosen by the branch number given at construction; that branch
 * also decides what the captured object must be. Branch 0 takes a database connection and queries
 * the current_user_profiles table. It maps only the first row, if any, into a
 * CurrentUserProfileEntity, and returns null when the table is empty. Any other branch takes an
 * item scope and emits one item for each matching child of the first matching entry under the
 * first matching section of a captured tree node. Throwables from either branch leave invoke
 * unchanged through sneakyThrow.
 */
package unnamed;

import com.dalnoren.sdk.data.local.database.OctopusDatabase;
import com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity;
import com.dalnoren.sdk.data.local.entity.ImageEntity;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;

public final class CurrentUserProfileReader implements Function1 {
    /**
     * Selects the behaviour of invoke: 0 runs the profile query and any other value runs the tree
     * walk.
     */
    public final int branch;
    /**
     * Must be a UserProfileDaoImpl for branch 0 and a TreeNode otherwise. invoke casts it without
     * checking, so a mismatch fails with ClassCastException.
     */
    public final Object captured;

    public CurrentUserProfileReader(Object captured, int branch) {
        this.branch = branch;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            int branch = this.branch;
            Object captured = this.captured;
            switch (branch) {
                case 0:
                    {
                        // Reads the single current user profile row, or returns null when there is none.
                        OctopusDatabase.b converters = ((UserProfileDaoImpl) captured).converters;
                        // The argument must be a DbConnection. The statement prepared from it is
                        // closed in the finally block whether mapping succeeds or throws.
                        DbConnection connection = (DbConnection) o;
                        DbStatement statement = connection.prepare("SELECT * FROM current_user_profiles");
                        Object result;
                        try {
                            // All column indexes are resolved by name before the first step, so
                            // the mapping does not depend on the column order that SELECT *
                            // produces.
                            int idIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "id");
                            int userIdIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "userId");
                            int nicknameIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "nickname");
                            int originalNicknameIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "originalNickname");
                            int emailIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "email");
                            int bioIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "bio");
                            int hasSeenOnboardingIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "hasSeenOnboarding");
                            int hasAcceptedCguIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "hasAcceptedCgu");
                            int hasConfirmedNicknameIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "hasConfirmedNickname");
                            int hasConfirmedBioIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "hasConfirmedBio");
                            int hasConfirmedPictureIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "hasConfirmedPicture");
                            int isGuestIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "isGuest");
                            int needMigrationIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "needMigration");
                            int createdAtIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "createdAt");
                            int tagsIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "tags");
                            int blockedProfilesIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "blockedProfiles");
                            int notSeenNotificationsCountIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "notSeenNotificationsCount");
                            int messageCountIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "messageCount");
                            int gamificationLevelIndexIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "gamificationLevelIndex");
                            int gamificationScoreIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "gamificationScore");
                            int avatarTypeIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "avatar_type");
                            int avatarValueIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "avatar_value");
                            int postsDescendingIdIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "posts_feeds_descendingId");
                            int postsAscendingIdIndex = CursorColumnUtil.getColumnIndexOrThrow(statement, "posts_feeds_ascendingId");
                            // Only one step is taken. If the table holds several rows, only the
                            // first is mapped; with no rows, result stays null.
                            boolean hasRow = statement.step();
                            // Starts as null and is replaced only when the ascending id column is
                            // non-null, so no else branch is needed later.
                            String postsAscendingId = null;
                            result = null;
                            if (hasRow) {
                                // The id is read as a long and narrowed by a plain cast, which
                                // keeps only its low 32 bits. userId is read without the null
                                // check that the optional text columns get.
                                int id = (int) statement.getLong(idIndex);
                                String userId = statement.getText(userIdIndex);
                                String nickname = statement.isNull(nicknameIndex) ? null : statement.getText(nicknameIndex);
                                String originalNickname = statement.isNull(originalNicknameIndex) ? null : statement.getText(originalNicknameIndex);
                                String email = statement.isNull(emailIndex) ? null : statement.getText(emailIndex);
                                String bio = statement.isNull(bioIndex) ? null : statement.getText(bioIndex);
                                // Each optional flag column follows the same pattern: SQL NULL
                                // becomes a null Boolean, otherwise any nonzero integer means
                                // true. So 0 gives false, and 1 or 2 give true.
                                Integer hasSeenOnboardingValue;
                                if (statement.isNull(hasSeenOnboardingIndex)) {
                                    hasSeenOnboardingValue = null;
                                } else {
                                    hasSeenOnboardingValue = (int) statement.getLong(hasSeenOnboardingIndex);
                                }
                                Boolean hasSeenOnboarding = hasSeenOnboardingValue != null ? Boolean.valueOf(hasSeenOnboardingValue.intValue() != 0) : null;
                                Integer hasAcceptedCguValue;
                                if (statement.isNull(hasAcceptedCguIndex)) {
                                    hasAcceptedCguValue = null;
                                } else {
                                    hasAcceptedCguValue = (int) statement.getLong(hasAcceptedCguIndex);
                                }
                                Boolean hasAcceptedCgu = hasAcceptedCguValue != null ? Boolean.valueOf(hasAcceptedCguValue.intValue() != 0) : null;
                                Integer hasConfirmedNicknameValue;
                                if (statement.isNull(hasConfirmedNicknameIndex)) {
                                    hasConfirmedNicknameValue = null;
                                } else {
                                    hasConfirmedNicknameValue = (int) statement.getLong(hasConfirmedNicknameIndex);
                                }
                                Boolean hasConfirmedNickname = hasConfirmedNicknameValue != null ? Boolean.valueOf(hasConfirmedNicknameValue.intValue() != 0) : null;
                                Integer hasConfirmedBioValue;
                                if (statement.isNull(hasConfirmedBioIndex)) {
                                    hasConfirmedBioValue = null;
                                } else {
                                    hasConfirmedBioValue = (int) statement.getLong(hasConfirmedBioIndex);
                                }
                                Boolean hasConfirmedBio = hasConfirmedBioValue != null ? Boolean.valueOf(hasConfirmedBioValue.intValue() != 0) : null;
                                Integer hasConfirmedPictureValue;
                                if (statement.isNull(hasConfirmedPictureIndex)) {
                                    hasConfirmedPictureValue = null;
                                } else {
                                    hasConfirmedPictureValue = (int) statement.getLong(hasConfirmedPictureIndex);
                                }
                                Boolean hasConfirmedPicture = hasConfirmedPictureValue != null ? Boolean.valueOf(hasConfirmedPictureValue.intValue() != 0) : null;
                                // isGuest and needMigration are read without a null check and are
                                // primitive booleans, with nonzero meaning true.
                                boolean isGuest = (int) statement.getLong(isGuestIndex) != 0;
                                boolean needMigration = (int) statement.getLong(needMigrationIndex) != 0;
                                // createdAt stays a boxed Long so that a NULL column maps to null
                                // rather than 0.
                                Long createdAt = statement.isNull(createdAtIndex) ? null : Long.valueOf(statement.getLong(createdAtIndex));
                                List<ProfileTag> tags = converters.k(statement.getText(tagsIndex));
                                String blockedProfilesJson = statement.getText(blockedProfilesIndex);
                                JsonCodec json = converters.a;
                                // The blockedProfiles column holds JSON decoded as a list with a
                                // serializer built from BlockedProfileEntity's serializer. Any
                                // exception from decoding leaves invoke after the finally block
                                // has closed the statement.
                                List blockedProfiles = json.decodeFromString(
                                        new ElementListSerializer<>(CurrentUserProfileEntity.BlockedProfileEntity.Companion.serializer()),
                                        blockedProfilesJson);
                                // notSeenNotificationsCount is a required int, while the three
                                // columns after it keep NULL as a null Integer.
                                int notSeenNotificationsCount = (int) statement.getLong(notSeenNotificationsCountIndex);
                                Integer messageCount = statement.isNull(messageCountIndex) ? null : Integer.valueOf((int) statement.getLong(messageCountIndex));
                                Integer gamificationLevelIndex = statement.isNull(gamificationLevelIndexIndex) ? null : Integer.valueOf((int) statement.getLong(gamificationLevelIndexIndex));
                                Integer gamificationScore = statement.isNull(gamificationScoreIndex) ? null : Integer.valueOf((int) statement.getLong(gamificationScoreIndex));
                                ImageEntity avatar;
                                // An avatar is built when at least one of its two columns is
                                // non-null. If only one is NULL, that column is still read with
                                // getText.
                                if (statement.isNull(avatarTypeIndex) && statement.isNull(avatarValueIndex)) {
                                    avatar = null;
                                } else {
                                    // UserProfileDaoImpl.avatarTypeFromString maps the stored type
                                    // text before it is paired with the value text.
                                    ImageEntity.a avatarType = UserProfileDaoImpl.avatarTypeFromString(statement.getText(avatarTypeIndex));
                                    String avatarValue = statement.getText(avatarValueIndex);
                                    avatar = new ImageEntity(avatarType, avatarValue);
                                }
                                String postsDescendingId = statement.isNull(postsDescendingIdIndex) ? null : statement.getText(postsDescendingIdIndex);
                                if (!statement.isNull(postsAscendingIdIndex)) {
                                    postsAscendingId = statement.getText(postsAscendingIdIndex);
                                }
                                // Whenever a row exists, the two feed ids are grouped into a
                                // FeedsEntity, even when both ids are null.
                                FeedsEntity posts = new FeedsEntity(postsDescendingId, postsAscendingId);
                                // The arguments follow the entity constructor's order, not the
                                // column order. avatar sits between email and bio and posts
                                // follows bio, so any reordering here must track the constructor.
                                result = new CurrentUserProfileEntity(id, userId, nickname, originalNickname, email, avatar, bio, posts,
                                        hasSeenOnboarding, hasAcceptedCgu, hasConfirmedNickname, hasConfirmedBio, hasConfirmedPicture,
                                        isGuest, needMigration, createdAt, tags, blockedProfiles, notSeenNotificationsCount,
                                        messageCount, gamificationLevelIndex, gamificationScore);
                            }
                        } finally {
                            // Closing in finally releases the statement on the empty, mapped and
                            // failing paths alike.
                            statement.close();
                        }
                        // Null when the query returned no row, otherwise the mapped entity.
                        return result;
                    }
                default:
                    {
                        // Adds one item for every matching node nested two levels below the captured node.
                        TreeNode node = (TreeNode) captured;
                        // Here the captured object is a TreeNode and the argument is the ItemScope
                        // that receives the items.
                        ItemScope scope = (ItemScope) o;
                        // Only the first child matching the section filter is used. If none
                        // matches, nothing is added and Unit is returned.
                        TreeNode section = (TreeNode) SequenceUtils.firstOrNull(
                                NodeSequences.childrenMatching(node, NodeSections.SectionFilter.INSTANCE));
                        if (section != null) {
                            // Likewise, only the first matching entry under that section is
                            // searched, and a missing entry adds nothing.
                            TreeNode entry = (TreeNode) SequenceUtils.firstOrNull(
                                    NodeSequences.childrenMatching(section, NodeSections.EntryFilter.INSTANCE));
                            if (entry != null) {
                                // Each child of that entry that passes the item filter becomes one
                                // item, added to the scope in sequence order, wrapped in a
                                // ComposableBlock with the constant arguments shown.
                                FilteringSequence sequence = NodeSequences.childrenMatching(entry, NodeSections.ItemFilter.INSTANCE);
                                Iterator iterator = sequence.iterator();
                                while (iterator.hasNext()) {
                                    TreeNode child = (TreeNode) iterator.next();
                                    NodeSections.Item item = new NodeSections.Item(child);
                                    scope.item(new ComposableBlock(item, true, -1584786501));
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or unchecked, is rethrown as the same object. sneakyThrow
            // never returns normally, so the outer throw is never reached; it only ends the
            // statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never fails and the original
        // object is thrown.
        throw (T) thrown;
    }
}
