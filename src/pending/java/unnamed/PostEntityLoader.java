/*
 * Reads one post by id from the local database and assembles a PostEntity together with its topic.
 * invoke receives a DbConnection, runs a SELECT * bound to postId and looks every column up by
 * name. A first pass over all rows gathers parent ids into a map, which converter.loadTopics then
 * fills. After a reset only the first row becomes the post, with each embedded group set to null
 * when all its columns are NULL. The result is a PostEntityHolder, or null when no row matched;
 * the statement is closed in a finally block and failures are rethrown unchecked.
 */
package unnamed;

import com.dalnoren.sdk.data.local.database.OctopusDatabase;
import com.dalnoren.sdk.data.local.entity.ImageEntity;
import com.dalnoren.sdk.data.local.entity.MediaEntity;
import com.dalnoren.sdk.data.local.entity.MediasEntity;
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity;
import com.dalnoren.sdk.data.local.entity.ModerationEntity$ReasonEntity;
import com.dalnoren.sdk.data.local.entity.PostEntity;
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity;
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PostEntityLoader implements Function1 {
   /**
    * Bound to the query's single placeholder, so it selects the row whose id equals it.
    */
   public final String postId;
   /**
    * Supplies both the topic loader and the typeConverters applied to the list-valued text
    * columns.
    */
   public final EntityConverter converter;

   public PostEntityLoader(String postId, EntityConverter converter) {
      this.postId = postId;
      this.converter = converter;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         // The argument must be a DbConnection; anything else fails the cast and is rethrown by
         // the outer catch.
         DbConnection connection = (DbConnection) o;
         // SELECT * fixes no column order, which is why every index below is looked up by column
         // name instead of assumed.
         DbStatement statement = connection.prepare("SELECT * FROM posts WHERE id = ?");

         try {
            // Placeholder positions start at 1.
            statement.bindText(1, this.postId);
            // All indexes are resolved once, before stepping, and reused in both passes.
            // Underscored names such as author_userId are the per-field columns each nested group
            // is rebuilt from.
            int idIndex = StatementUtils.columnIndexOf(statement, "id");
            int parentIdIndex = StatementUtils.columnIndexOf(statement, "parentId");
            int createdAtIndex = StatementUtils.columnIndexOf(statement, "createdAt");
            int updatedAtIndex = StatementUtils.columnIndexOf(statement, "updatedAt");
            int localeLanguageIndex = StatementUtils.columnIndexOf(statement, "localeLanguage");
            int userVoteIdIndex = StatementUtils.columnIndexOf(statement, "userVoteId");
            int statusValueIndex = StatementUtils.columnIndexOf(statement, "status_value");
            int statusReasonsIndex = StatementUtils.columnIndexOf(statement, "status_reasons");
            int authorUserIdIndex = StatementUtils.columnIndexOf(statement, "author_userId");
            int authorNicknameIndex = StatementUtils.columnIndexOf(statement, "author_nickname");
            int authorAvatarUrlIndex = StatementUtils.columnIndexOf(statement, "author_avatarUrl");
            int authorTagsIndex = StatementUtils.columnIndexOf(statement, "author_tags");
            int authorLevelIndex = StatementUtils.columnIndexOf(statement, "author_gamificationLevelIndex");
            int textOriginalTextIndex = StatementUtils.columnIndexOf(statement, "text_original_text");
            int textOriginalLanguageIndex = StatementUtils.columnIndexOf(statement, "text_original_language");
            int textTranslatedTextIndex = StatementUtils.columnIndexOf(statement, "text_translated_text");
            int textTranslatedLanguageIndex = StatementUtils.columnIndexOf(statement, "text_translated_language");
            int mediasImagesIndex = StatementUtils.columnIndexOf(statement, "medias_images");
            int videoNameIndex = StatementUtils.columnIndexOf(statement, "medias_video_name");
            int videoContentTypeIndex = StatementUtils.columnIndexOf(statement, "medias_video_contentType");
            int videoWidthIndex = StatementUtils.columnIndexOf(statement, "medias_video_width");
            int videoHeightIndex = StatementUtils.columnIndexOf(statement, "medias_video_height");
            int videoSizeIndex = StatementUtils.columnIndexOf(statement, "medias_video_size");
            int videoImageTypeIndex = StatementUtils.columnIndexOf(statement, "medias_video_image_type");
            int videoImageValueIndex = StatementUtils.columnIndexOf(statement, "medias_video_image_value");
            int pollAnswersIndex = StatementUtils.columnIndexOf(statement, "poll_answers");
            int descendingFeedIdIndex = StatementUtils.columnIndexOf(statement, "comments_feeds_descendingId");
            int ascendingFeedIdIndex = StatementUtils.columnIndexOf(statement, "comments_feeds_ascendingId");
            int viewCountIndex = StatementUtils.columnIndexOf(statement, "counters_viewCount");
            int commentCountIndex = StatementUtils.columnIndexOf(statement, "counters_commentCount");
            int reactionsIndex = StatementUtils.columnIndexOf(statement, "counters_reactions");
            int pollResultsIndex = StatementUtils.columnIndexOf(statement, "counters_pollResults");
            int reactionUnicodeIndex = StatementUtils.columnIndexOf(statement, "reaction_unicode");
            int reactionIdIndex = StatementUtils.columnIndexOf(statement, "reaction_id");
            int clientObjectIdIndex = StatementUtils.columnIndexOf(statement, "client_object_id");
            int catchPhraseOriginalTextIndex = StatementUtils.columnIndexOf(statement, "client_object_catchPhrase_original_text");
            int catchPhraseOriginalLanguageIndex = StatementUtils.columnIndexOf(statement, "client_object_catchPhrase_original_language");
            int catchPhraseTranslatedTextIndex = StatementUtils.columnIndexOf(statement, "client_object_catchPhrase_translated_text");
            int catchPhraseTranslatedLanguageIndex = StatementUtils.columnIndexOf(statement, "client_object_catchPhrase_translated_language");
            int ctaOriginalTextIndex = StatementUtils.columnIndexOf(statement, "client_object_ctaText_original_text");
            int ctaOriginalLanguageIndex = StatementUtils.columnIndexOf(statement, "client_object_ctaText_original_language");
            int ctaTranslatedTextIndex = StatementUtils.columnIndexOf(statement, "client_object_ctaText_translated_text");
            int ctaTranslatedLanguageIndex = StatementUtils.columnIndexOf(statement, "client_object_ctaText_translated_language");
            // Keys are the parent ids of the matched rows; values start as null and are filled by
            // loadTopics.
            IndexedMap<String, TopicEntity> topics = new IndexedMap<>();

            // First pass collects the parent ids so the related topics can be loaded in one go
            while (statement.step()) {
               // Only parentId is read here; the rest of the row is read in the second pass.
               String parentId = statement.getText(parentIdIndex);
               topics.put(parentId, null);
            }

            // The loop above has consumed every row, so reset rewinds the statement and the step
            // below reads the first row again.
            statement.reset();
            // Must run between the two passes, because it needs the collected keys and the lookup
            // at the end reads what it stored.
            this.converter.loadTopics(connection, topics);
            OctopusDatabase.b typeConverters = this.converter.typeConverters;
            // This is an if, not a while: only the first row becomes a post, and any further rows
            // only added keys to topics.
            if (statement.step()) {
               // id, parentId, createdAt, updatedAt and localeLanguage are read without a NULL
               // check, so the code treats them as required columns.
               String id = statement.getText(idIndex);
               String parentId = statement.getText(parentIdIndex);
               // Timestamps are kept as the raw stored longs, with no unit conversion here.
               long createdAt = statement.getLong(createdAtIndex);
               long updatedAt = statement.getLong(updatedAtIndex);
               String localeLanguage = statement.getText(localeLanguageIndex);
               String userVoteId;
               // Nullable columns are tested with isNull first, so SQL NULL becomes Java null
               // rather than whatever getText or getLong return for it.
               if (statement.isNull(userVoteIdIndex)) {
                  userVoteId = null;
               } else {
                  userVoteId = statement.getText(userVoteIdIndex);
               }

               // The moderation status is always built. Its value goes through
               // EntityConverter.toStatusValue, and its reasons come from the status_reasons text
               // via typeConverters.
               ModerationStatus.StatusValue statusValue = EntityConverter.toStatusValue(statement.getText(statusValueIndex));
               List<ModerationEntity$ReasonEntity> reasons = typeConverters.m(statement.getText(statusReasonsIndex));
               ModerationStatus status = new ModerationStatus(statusValue, reasons);

               MinimalProfileEntity author;
               // The author group exists when at least one of its five columns is non-NULL. For
               // example, all five NULL gives a null author, while only
               // author_gamificationLevelIndex = 3 still builds an author with level 3.
               if (!statement.isNull(authorUserIdIndex) || !statement.isNull(authorNicknameIndex) || (!statement.isNull(authorAvatarUrlIndex) || (!statement.isNull(authorTagsIndex) || !statement.isNull(authorLevelIndex)))) {
                  String userId = statement.getText(authorUserIdIndex);
                  String nickname = statement.getText(authorNicknameIndex);
                  String avatarUrl;
                  if (statement.isNull(authorAvatarUrlIndex)) {
                     avatarUrl = null;
                  } else {
                     avatarUrl = statement.getText(authorAvatarUrlIndex);
                  }

                  List<ProfileTag> tags = typeConverters.k(statement.getText(authorTagsIndex));
                  Integer level;
                  if (statement.isNull(authorLevelIndex)) {
                     level = null;
                  } else {
                     // The level is read as a long and narrowed to int, so a stored 4294967298
                     // would become 2.
                     level = Integer.valueOf((int) statement.getLong(authorLevelIndex));
                  }

                  author = new MinimalProfileEntity(userId, nickname, avatarUrl, tags, level);
               } else {
                  author = null;
               }

               // The original text is always built; the translation is built only when its text or
               // language column is non-NULL.
               TranslatableTextEntity.ContentEntity originalText = new TranslatableTextEntity.ContentEntity(statement.getText(textOriginalTextIndex), statement.getText(textOriginalLanguageIndex));
               TranslatableTextEntity.ContentEntity translatedText;
               if (!statement.isNull(textTranslatedTextIndex) || !statement.isNull(textTranslatedLanguageIndex)) {
                  translatedText = new TranslatableTextEntity.ContentEntity(statement.getText(textTranslatedTextIndex), statement.getText(textTranslatedLanguageIndex));
               } else {
                  translatedText = null;
               }

               TranslatableTextEntity text = new TranslatableTextEntity(originalText, translatedText);
               MediasEntity medias;
               // Medias exist when the images column or any of the seven video columns is
               // non-NULL. For example, only medias_images set gives a MediasEntity with that
               // image list and a null video.
               if (!statement.isNull(mediasImagesIndex) || !statement.isNull(videoNameIndex) || (!statement.isNull(videoContentTypeIndex) || (!statement.isNull(videoWidthIndex) || (!statement.isNull(videoHeightIndex) || (!statement.isNull(videoSizeIndex) || (!statement.isNull(videoImageTypeIndex) || !statement.isNull(videoImageValueIndex))))))) {
                  List<MediaEntity> images = typeConverters.h(statement.getText(mediasImagesIndex));
                  MediaEntity video;
                  // This is the same test as above without medias_images, so images alone never
                  // create a video.
                  if (!statement.isNull(videoNameIndex) || !statement.isNull(videoContentTypeIndex) || (!statement.isNull(videoWidthIndex) || (!statement.isNull(videoHeightIndex) || (!statement.isNull(videoSizeIndex) || (!statement.isNull(videoImageTypeIndex) || !statement.isNull(videoImageValueIndex)))))) {
                     String videoName = statement.getText(videoNameIndex);
                     String contentType = statement.getText(videoContentTypeIndex);
                     Integer width;
                     if (statement.isNull(videoWidthIndex)) {
                        width = null;
                     } else {
                        // Width and height are narrowed to int, while size keeps the full long.
                        width = Integer.valueOf((int) statement.getLong(videoWidthIndex));
                     }

                     Integer height;
                     if (statement.isNull(videoHeightIndex)) {
                        height = null;
                     } else {
                        height = Integer.valueOf((int) statement.getLong(videoHeightIndex));
                     }

                     Long size;
                     if (statement.isNull(videoSizeIndex)) {
                        size = null;
                     } else {
                        size = Long.valueOf(statement.getLong(videoSizeIndex));
                     }

                     // The video's image is built from its type, mapped by
                     // EntityConverter.toImageType, and from its value column.
                     ImageEntity.a imageType = EntityConverter.toImageType(statement.getText(videoImageTypeIndex));
                     String imageValue = statement.getText(videoImageValueIndex);
                     ImageEntity image = new ImageEntity(imageType, imageValue);
                     video = new MediaEntity(image, videoName, contentType, width, height, size);
                  } else {
                     video = null;
                  }

                  medias = new MediasEntity(images, video);
               } else {
                  medias = null;
               }

               PostEntity.PollEntity poll;
               // A poll exists exactly when poll_answers is non-NULL.
               if (!statement.isNull(pollAnswersIndex)) {
                  List<PostEntity.PollEntity.AnswerEntity> answers = typeConverters.j(statement.getText(pollAnswersIndex));
                  poll = new PostEntity.PollEntity(answers);
               } else {
                  poll = null;
               }

               String descendingFeedId;
               if (statement.isNull(descendingFeedIdIndex)) {
                  descendingFeedId = null;
               } else {
                  descendingFeedId = statement.getText(descendingFeedIdIndex);
               }

               String ascendingFeedId;
               if (statement.isNull(ascendingFeedIdIndex)) {
                  ascendingFeedId = null;
               } else {
                  ascendingFeedId = statement.getText(ascendingFeedIdIndex);
               }

               // Unlike the other groups, feeds is always built, even as FeedsEntity(null, null)
               // when both ids are NULL.
               FeedsEntity feeds = new FeedsEntity(descendingFeedId, ascendingFeedId);
               // Counts are read without a NULL check and narrowed to int.
               int viewCount = (int) statement.getLong(viewCountIndex);
               int commentCount = (int) statement.getLong(commentCountIndex);
               List<ReactionCountEntity> reactions = typeConverters.l(statement.getText(reactionsIndex));
               String pollResultsText;
               if (statement.isNull(pollResultsIndex)) {
                  pollResultsText = null;
               } else {
                  pollResultsText = statement.getText(pollResultsIndex);
               }

               // When the column is NULL, pollResults stays null instead of being passed to
               // typeConverters.i.
               List pollResults = pollResultsText == null ? null : typeConverters.i(pollResultsText);
               // Counters are always built, combining the two counts, the reaction list and the
               // optional poll results.
               PostEntity.b counters = new PostEntity.b(viewCount, commentCount, reactions, pollResults);
               ReactionInfo reaction;
               // A reaction exists when either its unicode column or its id column is non-NULL.
               if (!statement.isNull(reactionUnicodeIndex) || !statement.isNull(reactionIdIndex)) {
                  String unicode = statement.getText(reactionUnicodeIndex);
                  String reactionId = statement.getText(reactionIdIndex);
                  reaction = new ReactionInfo(unicode, reactionId);
               } else {
                  reaction = null;
               }

               PostEntity.a clientObject;
               // The client object group spans nine columns and is built when any of them is
               // non-NULL. Its catchPhrase and ctaText are each built from their own four columns,
               // by the same rule as the post text. For example, only client_object_id set gives
               // PostEntity.a(id, null, null).
               if (!statement.isNull(clientObjectIdIndex) || !statement.isNull(catchPhraseOriginalTextIndex) || !statement.isNull(catchPhraseOriginalLanguageIndex) || (!statement.isNull(catchPhraseTranslatedTextIndex) || !statement.isNull(catchPhraseTranslatedLanguageIndex)) || (!statement.isNull(ctaOriginalTextIndex) || !statement.isNull(ctaOriginalLanguageIndex)) || !statement.isNull(ctaTranslatedTextIndex) || !statement.isNull(ctaTranslatedLanguageIndex)) {
                  String clientObjectId = statement.getText(clientObjectIdIndex);
                  TranslatableTextEntity catchPhrase;
                  if (!statement.isNull(catchPhraseOriginalTextIndex) || !statement.isNull(catchPhraseOriginalLanguageIndex) || !statement.isNull(catchPhraseTranslatedTextIndex) || !statement.isNull(catchPhraseTranslatedLanguageIndex)) {
                     String catchPhraseText = statement.getText(catchPhraseOriginalTextIndex);
                     String catchPhraseLanguage = statement.getText(catchPhraseOriginalLanguageIndex);
                     TranslatableTextEntity.ContentEntity catchPhraseOriginal = new TranslatableTextEntity.ContentEntity(catchPhraseText, catchPhraseLanguage);
                     TranslatableTextEntity.ContentEntity catchPhraseTranslated;
                     // The translated part is added only when one of its two columns is non-NULL,
                     // while the original part is built even if both original columns are NULL.
                     if (!statement.isNull(catchPhraseTranslatedTextIndex) || !statement.isNull(catchPhraseTranslatedLanguageIndex)) {
                        catchPhraseTranslated = new TranslatableTextEntity.ContentEntity(statement.getText(catchPhraseTranslatedTextIndex), statement.getText(catchPhraseTranslatedLanguageIndex));
                     } else {
                        catchPhraseTranslated = null;
                     }

                     catchPhrase = new TranslatableTextEntity(catchPhraseOriginal, catchPhraseTranslated);
                  } else {
                     catchPhrase = null;
                  }

                  TranslatableTextEntity ctaText;
                  if (!statement.isNull(ctaOriginalTextIndex) || !statement.isNull(ctaOriginalLanguageIndex) || !statement.isNull(ctaTranslatedTextIndex) || !statement.isNull(ctaTranslatedLanguageIndex)) {
                     String ctaOriginalText = statement.getText(ctaOriginalTextIndex);
                     String ctaOriginalLanguage = statement.getText(ctaOriginalLanguageIndex);
                     TranslatableTextEntity.ContentEntity ctaOriginal = new TranslatableTextEntity.ContentEntity(ctaOriginalText, ctaOriginalLanguage);
                     TranslatableTextEntity.ContentEntity ctaTranslated;
                     if (!statement.isNull(ctaTranslatedTextIndex) || !statement.isNull(ctaTranslatedLanguageIndex)) {
                        ctaTranslated = new TranslatableTextEntity.ContentEntity(statement.getText(ctaTranslatedTextIndex), statement.getText(ctaTranslatedLanguageIndex));
                     } else {
                        ctaTranslated = null;
                     }

                     ctaText = new TranslatableTextEntity(ctaOriginal, ctaTranslated);
                  } else {
                     ctaText = null;
                  }

                  clientObject = new PostEntity.a(clientObjectId, catchPhrase, ctaText);
               } else {
                  clientObject = null;
               }

               // Arguments are positional: userVoteId, read near the top, goes second to last,
               // after reaction and before clientObject.
               PostEntity post = new PostEntity(id, parentId, createdAt, updatedAt, localeLanguage, status, author, text, medias, poll, feeds, counters, reaction, userVoteId, clientObject);
               // The topic is looked up by this row's parentId, a key collected in the first pass,
               // so the value is the one loadTopics stored there.
               TopicEntity topic = (TopicEntity) topics.get(statement.getText(parentIdIndex));
               return new PostEntityHolder(post, topic);
            }

            // No row matched postId.
            return null;
         } finally {
            // Runs on return and on failure alike, so the prepared statement is closed on every
            // path once prepare has succeeded.
            statement.close();
         }
      } catch (Throwable e) {
         // Every Throwable, checked ones included, leaves unchanged through sneakyThrow. The throw
         // keyword only marks this branch as ending, since sneakyThrow never returns normally.
         throw sneakyThrow(e);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic casts are unchecked at run time, so this cast does nothing and the original
      // throwable propagates as is.
      throw (T) thrown;
   }
}
