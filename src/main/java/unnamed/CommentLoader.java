/*
 * Runs one of two jobs chosen by kind when invoked with a single argument. For kind 0 it reads one
 * comment row by id through a SQLite connection and returns it paired with its parent post, or
 * null if no row matches. For any other kind it places layout children inside a placement scope
 * and returns Unit. The payload and context fields are cast to different types in each branch, so
 * the constructor caller must pass values that match the kind. Any Throwable from either branch is
 * rethrown unchanged, without being wrapped.
 */
package unnamed;

import androidx.collection.ArrayMap;
import com.dalnoren.sdk.data.local.entity.ModerationEntity;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dalnoren.sdk.data.local.database.OctopusDatabase;
import com.dalnoren.sdk.data.local.entity.ImageEntity;
import com.dalnoren.sdk.data.local.entity.MediaEntity;
import com.dalnoren.sdk.data.local.entity.MediasEntity;
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity;
import com.dalnoren.sdk.data.local.entity.ModerationEntity.ReasonEntity;
import com.dalnoren.sdk.data.local.entity.PostEntity;
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity;

import java.io.Serializable;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stateless after construction: each field is final, so each invoke works only from the captured
 * values and its argument.
 */
public final class CommentLoader implements Function1 {
    /**
     * 0 selects the comment query; every other value selects the placement branch.
     */
    public final int kind;
    /**
     * For kind 0 the comment id string; otherwise a list of placeable and packed offset pairs,
     * which may be null.
     */
    public final Object payload;
    /**
     * For kind 0 the CommentDaoImpl that supplies related posts and converters; otherwise a list
     * of placeable and offset supplier pairs, which may be null.
     */
    public final Object context;

    public CommentLoader(int kind, Serializable payload, Object context) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    /**
     * The argument is a SQLiteConnection for kind 0 and a Placeable.PlacementScope otherwise; a
     * wrong type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            int kind = this.kind;
            Object context = this.context;
            Object payload = this.payload;
            switch (kind) {
                case 0:
                    String str = (String) payload;
                    CommentDaoImpl commentDaoImpl = (CommentDaoImpl) context;
                    SQLiteConnection dbConnection = (SQLiteConnection) obj;
                    // getClass() fails fast with NullPointerException when the connection is null,
                    // before a statement is prepared.
                    dbConnection.getClass();
                    SQLiteStatement prepare = dbConnection.prepare("SELECT * FROM comments WHERE id = ?");
                    try {
                        prepare.bindText(1, str);
                        // Each column index is looked up once before stepping, so a schema missing
                        // any of these thirty columns throws here instead of reading a wrong
                        // column later.
                        int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
                        int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "parentId");
                        int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "createdAt");
                        int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "updatedAt");
                        int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "localeLanguage");
                        int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "status_value");
                        int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "status_reasons");
                        int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "author_userId");
                        int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "author_nickname");
                        int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "author_avatarUrl");
                        int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "author_tags");
                        int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "author_gamificationLevelIndex");
                        int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "text_original_text");
                        int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "text_original_language");
                        int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "text_translated_text");
                        int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "text_translated_language");
                        int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "medias_images");
                        int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "medias_video_name");
                        int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "medias_video_contentType");
                        int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "medias_video_width");
                        int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "medias_video_height");
                        int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "medias_video_size");
                        int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "medias_video_image_type");
                        int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "medias_video_image_value");
                        int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "replies_feeds_descendingId");
                        int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "replies_feeds_ascendingId");
                        int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "counters_replyCount");
                        int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "counters_reactions");
                        int columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "user_reaction_unicode");
                        int columnIndexOrThrow30 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "user_reaction_id");
                        // First pass over the rows: each parentId becomes a key with a null value,
                        // and duplicates collapse into one entry, so related posts are requested
                        // once per distinct parent.
                        ArrayMap<String, PostEntity> arrayMap = new ArrayMap<>();
                        while (prepare.step()) {
                            arrayMap.put(prepare.getText(columnIndexOrThrow2), null);
                        }
                        // reset() rewinds the statement so the second step() below reads the first
                        // row again after the parent ids have been collected.
                        prepare.reset();
                        // The same map is read back below by parentId, so this call must come
                        // after the first pass and before the comment is built.
                        commentDaoImpl.loadRelatedPosts(dbConnection, arrayMap);
                        OctopusDatabase.Converters converters = commentDaoImpl.get__converters();
                        // Only the first row is turned into an entity; since the query matches on
                        // id, further rows are ignored and no row yields null.
                        if (prepare.step()) {
                            String string = prepare.getText(columnIndexOrThrow);
                            String string2 = prepare.getText(columnIndexOrThrow2);
                            long j = prepare.getLong(columnIndexOrThrow3);
                            long j2 = prepare.getLong(columnIndexOrThrow4);
                            String string3 = prepare.getText(columnIndexOrThrow5);
                            ModerationStatus.StatusValue stringToPostStatus = CommentDaoImpl.Companion.stringToPostStatus(prepare.getText(columnIndexOrThrow6));
                            List<ModerationEntity.ReasonEntity> decodeModerationReasons = converters.decodeModerationReasons(prepare.getText(columnIndexOrThrow7));
                            ModerationStatus moderationStatus = new ModerationStatus(stringToPostStatus, decodeModerationReasons);
                            // The author is null only when all five author columns are NULL; if,
                            // for example, only author_userId is set, a profile is built with a
                            // null avatar and a null level.
                            MinimalProfileEntity minimalProfileEntity = (prepare.isNull(columnIndexOrThrow8) && prepare.isNull(columnIndexOrThrow9) && prepare.isNull(columnIndexOrThrow10) && (prepare.isNull(columnIndexOrThrow11) && prepare.isNull(columnIndexOrThrow12))) ? null : new MinimalProfileEntity(prepare.getText(columnIndexOrThrow8), prepare.getText(columnIndexOrThrow9), prepare.isNull(columnIndexOrThrow10) ? null : prepare.getText(columnIndexOrThrow10), converters.decodeProfileTags(prepare.getText(columnIndexOrThrow11)), prepare.isNull(columnIndexOrThrow12) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow12)));
                            TranslatableTextEntity.ContentEntity contentEntity = new TranslatableTextEntity.ContentEntity(prepare.getText(columnIndexOrThrow13), prepare.getText(columnIndexOrThrow14));
                            // The original text is always built, while the translation is null
                            // only when both translated columns are NULL.
                            TranslatableTextEntity.ContentEntity contentEntity2 = (prepare.isNull(columnIndexOrThrow15) && prepare.isNull(columnIndexOrThrow16)) ? null : new TranslatableTextEntity.ContentEntity(prepare.getText(columnIndexOrThrow15), prepare.getText(columnIndexOrThrow16));
                            TranslatableTextEntity translatableTextEntity = new TranslatableTextEntity(contentEntity, contentEntity2);
                            // Two levels of null checks: the whole media object is null only when
                            // all eight media columns are NULL, and the video part is null when
                            // its seven columns are NULL, so a row with just medias_images set
                            // gives images with no video.
                            MediasEntity mediasEntity = prepare.isNull(columnIndexOrThrow17) && prepare.isNull(columnIndexOrThrow18) && prepare.isNull(columnIndexOrThrow19) && prepare.isNull(columnIndexOrThrow20) && prepare.isNull(columnIndexOrThrow21) && prepare.isNull(columnIndexOrThrow22) && prepare.isNull(columnIndexOrThrow23) && prepare.isNull(columnIndexOrThrow24) ? null : new MediasEntity(converters.decodeMedia(prepare.getText(columnIndexOrThrow17)), (prepare.isNull(columnIndexOrThrow18) && prepare.isNull(columnIndexOrThrow19) && prepare.isNull(columnIndexOrThrow20) && prepare.isNull(columnIndexOrThrow21) && prepare.isNull(columnIndexOrThrow22) && prepare.isNull(columnIndexOrThrow23) && prepare.isNull(columnIndexOrThrow24)) ? null : new MediaEntity(new ImageEntity(CommentDaoImpl.Companion.stringToImageType(prepare.getText(columnIndexOrThrow23)), prepare.getText(columnIndexOrThrow24)), prepare.getText(columnIndexOrThrow18), prepare.getText(columnIndexOrThrow19), prepare.isNull(columnIndexOrThrow20) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow20)), prepare.isNull(columnIndexOrThrow21) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow21)), prepare.isNull(columnIndexOrThrow22) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow22))));
                            // The feeds object is always built, even with both ids null, while the
                            // user reaction is null only when both its columns are NULL;
                            // replyCount is narrowed from long to int.
                            CommentEntity commentEntity = new CommentEntity(string, string2, j, j2, string3, moderationStatus, minimalProfileEntity, translatableTextEntity, mediasEntity, new FeedsEntity(prepare.isNull(columnIndexOrThrow25) ? null : prepare.getText(columnIndexOrThrow25), prepare.isNull(columnIndexOrThrow26) ? null : prepare.getText(columnIndexOrThrow26)), new CommentEntity.CountersEntity((int) prepare.getLong(columnIndexOrThrow27), converters.decodeReactionCounts(prepare.getText(columnIndexOrThrow28))), (prepare.isNull(columnIndexOrThrow29) && prepare.isNull(columnIndexOrThrow30)) ? null : new ReactionInfo(prepare.getText(columnIndexOrThrow29), prepare.getText(columnIndexOrThrow30)));
                            // The post is looked up by this row's parentId; a parent missing from
                            // the map gives a null post.
                            return new CommentWithPost(commentEntity, arrayMap.get(prepare.getText(columnIndexOrThrow2)));
                        }
                        return null;
                    } finally {
                        // Closing in finally releases the statement on every exit, including the
                        // early return, the null return and a thrown exception.
                        prepare.close();
                    }
                // Both lists are optional: a null list is skipped, so the scope may receive only
                // fixed or only deferred placements.
                default:
                    List list = (List) payload;
                    List list2 = (List) context;
                    Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                    if (list != null) {
                        int size = list.size();
                        // Fixed placements come first, each child at the packed value stored with
                        // it.
                        for (int i = 0; i < size; i++) {
                            Pair pair = (Pair) list.get(i);
                            Placeable.PlacementScope.placeAtOffset(placementScope, (Placeable) pair.getFirst(), ((PackedOffset) pair.getSecond()).packedValue);
                        }
                    }
                    if (list2 != null) {
                        int size2 = list2.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            Pair pair2 = (Pair) list2.get(i2);
                            Placeable placeable = (Placeable) pair2.getFirst();
                            Function0 function0 = (Function0) pair2.getSecond();
                            // Deferred placements compute their offset now by calling the
                            // supplier; a null supplier places the child at packed value 0.
                            Placeable.PlacementScope.placeAtOffset(placementScope, placeable, function0 != null ? ((PackedOffset) function0.invoke()).packedValue : 0L);
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws the given Throwable as is; the generic cast lets checked exceptions pass without a
     * throws clause, and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
