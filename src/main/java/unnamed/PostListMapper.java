/*
 * Runs a prepared comment query on a SQLiteConnection and maps each row to a CommentWithPost that
 * pairs the comment with its parent post. The statement is stepped twice. The first pass gathers
 * distinct parent ids into a map, and the DAO's loadRelatedPosts receives that map. After a reset,
 * the second pass builds each CommentEntity from its embedded column groups, decodes list columns
 * through the DAO's converters, and looks up the parent post by id. Optional groups become null
 * only when every one of their columns is NULL. The statement is closed in finally whether mapping
 * finishes or throws.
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
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity;
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PostListMapper implements Function1 {
   public final String sql;
   /**
    * Values bound in order to the query's parameters. Each element is cast to String when it is
    * bound.
    */
   public final ArrayList ids;
   public final CommentDaoImpl dao;

   public PostListMapper(String sql, ArrayList ids, CommentDaoImpl dao) {
      this.sql = sql;
      this.ids = ids;
      this.dao = dao;
   }

   @Override
   public final Object invoke(Object o) {
      ArrayList ids = this.ids;
      CommentDaoImpl dao = this.dao;
      SQLiteConnection connection = (SQLiteConnection) o;
      // Prepared before the try, so a failure here leaves nothing open for finally to close.
      SQLiteStatement cursor = connection.prepare(this.sql);

      ArrayList result;
      try {
         Iterator iterator = ids.iterator();
         // SQLite parameter indexes start at 1. ids ["a", "b"] bind "a" to 1 and "b" to 2, and a
         // repeated id is bound again at the next index.
         int index = 1;

         while (iterator.hasNext()) {
            cursor.bindText(index, (String) iterator.next());
            ++index;
         }

         // Each lookup throws if the result set lacks that column name. A mismatched query
         // therefore fails before any row is read, and finally still closes the statement.
         int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
         int parentIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "parentId");
         int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "createdAt");
         int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "updatedAt");
         int localeLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "localeLanguage");
         int statusValueColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "status_value");
         int statusReasonsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "status_reasons");
         int authorUserIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "author_userId");
         int authorNicknameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "author_nickname");
         int authorAvatarUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "author_avatarUrl");
         int authorTagsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "author_tags");
         int authorLevelColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "author_gamificationLevelIndex");
         int originalTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "text_original_text");
         int originalLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "text_original_language");
         int translatedTextColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "text_translated_text");
         int translatedLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "text_translated_language");
         int imagesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "medias_images");
         int videoNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "medias_video_name");
         int videoContentTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "medias_video_contentType");
         int videoWidthColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "medias_video_width");
         int videoHeightColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "medias_video_height");
         int videoSizeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "medias_video_size");
         int videoImageTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "medias_video_image_type");
         int videoImageValueColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "medias_video_image_value");
         int descendingFeedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "replies_feeds_descendingId");
         int ascendingFeedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "replies_feeds_ascendingId");
         int replyCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "counters_replyCount");
         int reactionsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "counters_reactions");
         int userReactionUnicodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "user_reaction_unicode");
         int userReactionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "user_reaction_id");
         // Keyed by parent id and shared by both passes, so the second pass can read back the
         // posts loaded between them.
         ArrayMap<String, PostEntity> parentPosts = new ArrayMap<>();

         // First pass collects the parent ids so their posts are loaded in one batch.
         while (cursor.step()) {
            // Only the keys matter here. Duplicate parent ids collapse into one entry, so each
            // parent is requested once. The values stay null until loadRelatedPosts runs.
            parentPosts.put(cursor.getText(parentIdColumn), null);
         }

         // Rewinds before the first row so the second loop sees the same rows. SQLite keeps the
         // bound id values across a reset.
         cursor.reset();
         dao.loadRelatedPosts(connection, parentPosts);
         // Fetched once and reused for every row's decoding.
         OctopusDatabase.Converters converters = dao.get__converters();
         result = new ArrayList<>();

         while (cursor.step()) {
            String id = cursor.getText(idColumn);
            String parentId = cursor.getText(parentIdColumn);
            long createdAt = cursor.getLong(createdAtColumn);
            long updatedAt = cursor.getLong(updatedAtColumn);
            String localeLanguage = cursor.getText(localeLanguageColumn);
            // The status text goes through the companion helper, and the reasons column goes
            // through a converter.
            ModerationStatus.StatusValue statusValue = CommentDaoImpl.Companion.stringToPostStatus(cursor.getText(statusValueColumn));
            List<ModerationEntity.ReasonEntity> reasons = converters.decodeModerationReasons(cursor.getText(statusReasonsColumn));
            ModerationStatus status = new ModerationStatus(statusValue, reasons);
            MinimalProfileEntity author;
            // Author is null only if all five columns are NULL. A row with just a nickname still
            // yields an entity, with avatarUrl and level set to null.
            if (cursor.isNull(authorUserIdColumn) && cursor.isNull(authorNicknameColumn) && cursor.isNull(authorAvatarUrlColumn)
                  && cursor.isNull(authorTagsColumn) && cursor.isNull(authorLevelColumn)) {
               author = null;
            } else {
               String userId = cursor.getText(authorUserIdColumn);
               String nickname = cursor.getText(authorNicknameColumn);
               String avatarUrl;
               // Only avatarUrl and level are null-checked. userId, nickname and tags are read
               // directly.
               if (cursor.isNull(authorAvatarUrlColumn)) {
                  avatarUrl = null;
               } else {
                  avatarUrl = cursor.getText(authorAvatarUrlColumn);
               }

               List<ProfileTagEntity> tags = converters.decodeProfileTags(cursor.getText(authorTagsColumn));
               Integer level;
               if (cursor.isNull(authorLevelColumn)) {
                  level = null;
               } else {
                  // The narrowing cast keeps the low 32 bits, so a stored 4294967297 becomes 1.
                  level = (int) cursor.getLong(authorLevelColumn);
               }

               author = new MinimalProfileEntity(userId, nickname, avatarUrl, tags, level);
            }

            // The original text is built for every row, with no NULL check on its columns.
            TranslatableTextEntity.ContentEntity original = new TranslatableTextEntity.ContentEntity(
                  cursor.getText(originalTextColumn), cursor.getText(originalLanguageColumn));
            TranslatableTextEntity.ContentEntity translated;
            // The translation is dropped only if text and language are both NULL. If either one is
            // present, a ContentEntity is still built.
            if (cursor.isNull(translatedTextColumn) && cursor.isNull(translatedLanguageColumn)) {
               translated = null;
            } else {
               translated = new TranslatableTextEntity.ContentEntity(cursor.getText(translatedTextColumn), cursor.getText(translatedLanguageColumn));
            }

            TranslatableTextEntity text = new TranslatableTextEntity(original, translated);
            MediasEntity medias;
            // Medias is null only when all eight image and video columns are NULL. A row with
            // images but no video columns gives MediasEntity(images, null).
            if (cursor.isNull(imagesColumn) && cursor.isNull(videoNameColumn) && cursor.isNull(videoContentTypeColumn) && cursor.isNull(videoWidthColumn) && cursor.isNull(videoHeightColumn) && cursor.isNull(videoSizeColumn) && cursor.isNull(videoImageTypeColumn) && cursor.isNull(videoImageValueColumn)) {
               medias = null;
            } else {
               List<MediaEntity> images = converters.decodeMedia(cursor.getText(imagesColumn));
               MediaEntity video;
               // Same test without the images column, so video is absent whenever all seven video
               // columns are NULL.
               if (cursor.isNull(videoNameColumn) && cursor.isNull(videoContentTypeColumn) && cursor.isNull(videoWidthColumn) && cursor.isNull(videoHeightColumn) && cursor.isNull(videoSizeColumn) && cursor.isNull(videoImageTypeColumn) && cursor.isNull(videoImageValueColumn)) {
                  video = null;
               } else {
                  String videoName = cursor.getText(videoNameColumn);
                  String contentType = cursor.getText(videoContentTypeColumn);
                  Integer width;
                  if (cursor.isNull(videoWidthColumn)) {
                     width = null;
                  } else {
                     // Width, height and size are boxed so that NULL columns stay distinct from 0.
                     width = (int) cursor.getLong(videoWidthColumn);
                  }

                  Integer height;
                  if (cursor.isNull(videoHeightColumn)) {
                     height = null;
                  } else {
                     height = (int) cursor.getLong(videoHeightColumn);
                  }

                  Long size;
                  if (cursor.isNull(videoSizeColumn)) {
                     size = null;
                  } else {
                     size = cursor.getLong(videoSizeColumn);
                  }

                  // The image type text goes through the companion helper before it is paired with
                  // the image value column.
                  ImageEntity.ImageSource imageType = CommentDaoImpl.Companion.stringToImageType(cursor.getText(videoImageTypeColumn));
                  ImageEntity image = new ImageEntity(imageType, cursor.getText(videoImageValueColumn));
                  video = new MediaEntity(image, videoName, contentType, width, height, size);
               }

               medias = new MediasEntity(images, video);
            }

            String descendingId;
            if (cursor.isNull(descendingFeedColumn)) {
               descendingId = null;
            } else {
               descendingId = cursor.getText(descendingFeedColumn);
            }

            String ascendingId;
            if (cursor.isNull(ascendingFeedColumn)) {
               ascendingId = null;
            } else {
               ascendingId = cursor.getText(ascendingFeedColumn);
            }

            // Feeds is built for every row, even when both ids are null, unlike the other embedded
            // groups.
            FeedsEntity feeds = new FeedsEntity(descendingId, ascendingId);
            // The reply count is read with no NULL check and narrowed to int.
            int replyCount = (int) cursor.getLong(replyCountColumn);
            List<ReactionCountEntity> reactions = converters.decodeReactionCounts(cursor.getText(reactionsColumn));
            CommentEntity.CountersEntity counters = new CommentEntity.CountersEntity(replyCount, reactions);
            ReactionInfo userReaction;
            // The user reaction is null only if both the unicode and id columns are NULL.
            if (cursor.isNull(userReactionUnicodeColumn) && cursor.isNull(userReactionIdColumn)) {
               userReaction = null;
            } else {
               userReaction = new ReactionInfo(cursor.getText(userReactionUnicodeColumn), cursor.getText(userReactionIdColumn));
            }

            CommentEntity comment = new CommentEntity(id, parentId, createdAt, updatedAt, localeLanguage, status, author, text, medias, feeds, counters, userReaction);
            // This is null when loadRelatedPosts found no post for the parent id.
            PostEntity parentPost = parentPosts.get(cursor.getText(parentIdColumn));
            // Output keeps the statement's row order, one entry per row.
            result.add(new CommentWithPost(comment, parentPost));
         }
      } finally {
         cursor.close();
      }

      // Reached only if no step threw. Otherwise the exception propagates after close.
      return result;
   }
}
