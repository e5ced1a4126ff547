/*
 * Maps the reply row selected by id, and its parent comment, into a ReplyWithCommentEntity, or
 * returns null when no row matches. One prepared statement is stepped twice. The first pass
 * collects each row's parentId as a key. After a reset, the mapper's loadParentComments receives
 * the map, and the second pass reads only the first row into nested entities, building each
 * embedded group only when at least one of its columns is non-null. The statement is closed on
 * every exit, and any Throwable is rethrown unchanged.
 */
package unnamed;

import com.dalnoren.sdk.data.local.database.OctopusDatabase;
import com.dalnoren.sdk.data.local.entity.ImageEntity;
import com.dalnoren.sdk.data.local.entity.MediaEntity;
import com.dalnoren.sdk.data.local.entity.MediasEntity;
import com.dalnoren.sdk.data.local.entity.MinimalProfileEntity;
import com.dalnoren.sdk.data.local.entity.ModerationEntity$ReasonEntity;
import com.dalnoren.sdk.data.local.entity.ReactionCountEntity;
import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ReplyLoader implements Function1 {
    public final String replyId;
    public final EntityMapper mapper;

    public ReplyLoader(String replyId, EntityMapper mapper) {
        this.replyId = replyId;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object var1) {
        try {
            String replyId = this.replyId;
            EntityMapper mapper = this.mapper;
            DbConnection _connection = (DbConnection) var1;
            String _sql = "SELECT * FROM replies WHERE id = ?";
            // The single parameter is bound at position 1, since SQL statement parameters are
            // numbered from 1.
            DatabaseCursor _stmt = _connection.prepare(_sql);

            try {
                _stmt.bindText(1, replyId);

                // Column positions are resolved once by name, before any stepping, so the reads
                // below use plain integer indexes.
                int idIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "id");
                int parentIdIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "parentId");
                int createdAtIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                int updatedAtIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
                int localeLanguageIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "localeLanguage");

                int statusValueIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "status_value");
                int statusReasonsIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "status_reasons");

                int authorUserIdIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "author_userId");
                int authorNicknameIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "author_nickname");
                int authorAvatarUrlIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "author_avatarUrl");
                int authorTagsIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "author_tags");
                int authorGamificationLevelIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "author_gamificationLevelIndex");

                int textOriginalTextIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "text_original_text");
                int textOriginalLanguageIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "text_original_language");
                int textTranslatedTextIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "text_translated_text");
                int textTranslatedLanguageIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "text_translated_language");

                int mediasImagesIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "medias_images");
                int mediasVideoNameIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "medias_video_name");
                int mediasVideoContentTypeIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "medias_video_contentType");
                int mediasVideoWidthIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "medias_video_width");
                int mediasVideoHeightIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "medias_video_height");
                int mediasVideoSizeIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "medias_video_size");
                int mediasVideoImageTypeIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "medias_video_image_type");
                int mediasVideoImageValueIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "medias_video_image_value");

                int countersReactionsIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "counters_reactions");

                int reactionUnicodeIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "reaction_unicode");
                int reactionIdIndex = CursorColumnUtil.getColumnIndexOrThrow(_stmt, "reaction_id");

                // Keys are parent ids, and every value starts as null until loadParentComments
                // runs.
                CompactMap<String, CommentEntity> _collectionComments = new CompactMap<>();

                while (_stmt.step()) {
                    // This pass reads only parentId, collecting every parent id the query returns
                    // before any reply is built.
                    _collectionComments.put(_stmt.getText(parentIdIndex), null);
                }

                // Rewinds the statement so the mapping pass below starts again from the first row.
                _stmt.reset();
                // The parent lookup must run between the passes, so the map already holds its
                // values when the reply is assembled.
                mapper.loadParentComments(_connection, _collectionComments);

                OctopusDatabase.Converters converters = mapper.converters;

                // Only the first row is mapped; any later rows contributed keys to the map but
                // produce no result.
                if (_stmt.step()) {
                    String id = _stmt.getText(idIndex);
                    String parentId = _stmt.getText(parentIdIndex);
                    long createdAt = _stmt.getLong(createdAtIndex);
                    long updatedAt = _stmt.getLong(updatedAtIndex);
                    String localeLanguage = _stmt.getText(localeLanguageIndex);

                    ModerationStatus.Value statusValue = EntityMapper.toStatusValue(_stmt.getText(statusValueIndex));
                    // Moderation reasons are stored as text and decoded by the mapper's
                    // converters, while the status value goes through EntityMapper.toStatusValue.
                    List<ModerationEntity$ReasonEntity> statusReasons = converters.decodeModerationReasons(_stmt.getText(statusReasonsIndex));
                    ModerationStatus moderationStatus = new ModerationStatus(statusValue, statusReasons);

                    MinimalProfileEntity profileEntity;
                    // The author is null only when all five author columns are null. Otherwise
                    // userId, nickname and tags are read directly, and avatarUrl and the
                    // gamification level are null-checked one by one.
                    if (_stmt.isNull(authorUserIdIndex) && _stmt.isNull(authorNicknameIndex) && _stmt.isNull(authorAvatarUrlIndex)
                            && _stmt.isNull(authorTagsIndex) && _stmt.isNull(authorGamificationLevelIndex)) {
                        profileEntity = null;
                    } else {
                        String userId = _stmt.getText(authorUserIdIndex);
                        String nickname = _stmt.getText(authorNicknameIndex);
                        String avatarUrl = _stmt.isNull(authorAvatarUrlIndex) ? null : _stmt.getText(authorAvatarUrlIndex);
                        List<ProfileTag> tags = converters.decodeProfileTags(_stmt.getText(authorTagsIndex));
                        // The level is read as a long and narrowed to int, so a stored value
                        // outside int range would wrap.
                        Integer gamificationLevel = _stmt.isNull(authorGamificationLevelIndex)
                                ? null : Integer.valueOf((int) _stmt.getLong(authorGamificationLevelIndex));
                        profileEntity = new MinimalProfileEntity(userId, nickname, avatarUrl, tags, gamificationLevel);
                    }

                    String originalText = _stmt.getText(textOriginalTextIndex);
                    String originalLanguage = _stmt.getText(textOriginalLanguageIndex);
                    TranslatableTextEntity.ContentEntity original = new TranslatableTextEntity.ContentEntity(originalText, originalLanguage);
                    TranslatableTextEntity.ContentEntity translated;
                    // The translation is null only when both of its columns are null; the original
                    // content is always built.
                    if (_stmt.isNull(textTranslatedTextIndex) && _stmt.isNull(textTranslatedLanguageIndex)) {
                        translated = null;
                    } else {
                        String translatedText = _stmt.getText(textTranslatedTextIndex);
                        String translatedLanguage = _stmt.getText(textTranslatedLanguageIndex);
                        translated = new TranslatableTextEntity.ContentEntity(translatedText, translatedLanguage);
                    }
                    TranslatableTextEntity text = new TranslatableTextEntity(original, translated);

                    MediasEntity medias;
                    // The media group is null only when the images column and all seven video
                    // columns are null.
                    if (_stmt.isNull(mediasImagesIndex) && _stmt.isNull(mediasVideoNameIndex) && _stmt.isNull(mediasVideoContentTypeIndex)
                            && _stmt.isNull(mediasVideoWidthIndex) && _stmt.isNull(mediasVideoHeightIndex) && _stmt.isNull(mediasVideoSizeIndex)
                            && _stmt.isNull(mediasVideoImageTypeIndex) && _stmt.isNull(mediasVideoImageValueIndex)) {
                        medias = null;
                    } else {
                        List<MediaEntity> images = converters.decodeMedia(_stmt.getText(mediasImagesIndex));
                        MediaEntity video;
                        // The same video check without the images column lets a row with images
                        // but no video produce a MediasEntity whose video is null.
                        if (_stmt.isNull(mediasVideoNameIndex) && _stmt.isNull(mediasVideoContentTypeIndex) && _stmt.isNull(mediasVideoWidthIndex)
                                && _stmt.isNull(mediasVideoHeightIndex) && _stmt.isNull(mediasVideoSizeIndex)
                                && _stmt.isNull(mediasVideoImageTypeIndex) && _stmt.isNull(mediasVideoImageValueIndex)) {
                            video = null;
                        } else {
                            String videoName = _stmt.getText(mediasVideoNameIndex);
                            String contentType = _stmt.getText(mediasVideoContentTypeIndex);
                            // Width and height are narrowed to int, while the size stays a long,
                            // and each is null when its column is null.
                            Integer width = _stmt.isNull(mediasVideoWidthIndex) ? null : Integer.valueOf((int) _stmt.getLong(mediasVideoWidthIndex));
                            Integer height = _stmt.isNull(mediasVideoHeightIndex) ? null : Integer.valueOf((int) _stmt.getLong(mediasVideoHeightIndex));
                            Long videoSize = _stmt.isNull(mediasVideoSizeIndex) ? null : Long.valueOf(_stmt.getLong(mediasVideoSizeIndex));
                            ImageEntity.Type imageType = EntityMapper.toImageType(_stmt.getText(mediasVideoImageTypeIndex));
                            String imageValue = _stmt.getText(mediasVideoImageValueIndex);
                            ImageEntity image = new ImageEntity(imageType, imageValue);
                            video = new MediaEntity(image, videoName, contentType, width, height, videoSize);
                        }
                        medias = new MediasEntity(images, video);
                    }

                    // The counters are always built, because the reactions column has no null
                    // check.
                    List<ReactionCountEntity> reactions = converters.decodeReactionCounts(_stmt.getText(countersReactionsIndex));
                    ReplyEntity.CountersEntity counters = new ReplyEntity.CountersEntity(reactions);

                    ReactionEntity reaction;
                    // The user's reaction is null only when both reaction columns are null.
                    if (_stmt.isNull(reactionUnicodeIndex) && _stmt.isNull(reactionIdIndex)) {
                        reaction = null;
                    } else {
                        String unicode = _stmt.getText(reactionUnicodeIndex);
                        String reactionId = _stmt.getText(reactionIdIndex);
                        reaction = new ReactionEntity(unicode, reactionId);
                    }

                    ReplyEntity reply = new ReplyEntity(id, parentId, createdAt, updatedAt, localeLanguage, moderationStatus,
                            profileEntity, text, medias, counters, reaction);
                    // Gets whatever loadParentComments left for this parentId, which stays null if
                    // nothing was stored under that key.
                    CommentEntity parentComment = _collectionComments.get(_stmt.getText(parentIdIndex));
                    return new ReplyWithCommentEntity(reply, parentComment);
                }

                return null;
            } finally {
                // Runs on the mapped return, on the null return and when an exception is thrown,
                // so the statement is always closed.
                _stmt.close();
            }
        } catch (Throwable thrown) {
            // The throw only satisfies the compiler, because sneakyThrow itself throws and never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable, checked or not, is thrown
        // as is.
        throw (T) thrown;
    }
}
