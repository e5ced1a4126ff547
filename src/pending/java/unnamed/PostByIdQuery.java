/*
 * Loads the post whose id equals postId and returns it paired with the topic found for its
 * parentId, or null when no row matches. Invoke prepares the query on the given connection, binds
 * the id and resolves every column index by name. It then makes two passes over one statement: the
 * first gathers each row's parentId, mapper.loadTopics fills topics through the same connection,
 * and after a reset the second pass turns the first row into a PostEntity. Each flattened column
 * group is rebuilt as a nested entity and becomes null only when all of its columns are NULL.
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

/**
 * The query input and mapper are captured at construction, and the query runs when a DbConnection
 * is passed to invoke. Each call prepares and closes its own statement.
 */
public final class PostByIdQuery implements Function1 {
    /**
     * Matched against the id column of posts and bound as text at parameter 1.
     */
    public final String postId;
    /**
     * Supplies loadTopics for the topic lookup and the converters whose methods turn text columns
     * into lists during mapping.
     */
    public final EntityConverter mapper;

    public PostByIdQuery(String postId, EntityConverter mapper) {
        this.postId = postId;
        this.mapper = mapper;
    }

    @Override
    public Object invoke(Object obj) {
        String postId = this.postId;
        EntityConverter mapper = this.mapper;
        DbConnection connection = (DbConnection) obj;
        // Selecting every column lets the indices below be resolved by name. A column missing from
        // the table makes getColumnIndexOrThrow throw before any row is read, and finally still
        // closes the statement.
        final String _sql = "SELECT * FROM posts WHERE id = ?";
        final DatabaseCursor cursor = connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // SQLite parameter positions start at 1, which is why the index begins there.
            cursor.bindText(_argIndex, postId);
            final int idIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "id");
            final int parentIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "parentId");
            final int createdAtIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int updatedAtIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            final int localeLanguageIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "localeLanguage");
            final int userVoteIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "userVoteId");
            final int statusValueIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "status_value");
            final int statusReasonsIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "status_reasons");
            final int authorUserIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "author_userId");
            final int authorNicknameIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "author_nickname");
            final int authorAvatarUrlIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "author_avatarUrl");
            final int authorTagsIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "author_tags");
            final int authorGamificationLevelIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "author_gamificationLevelIndex");
            final int textOriginalTextIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "text_original_text");
            final int textOriginalLanguageIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "text_original_language");
            final int textTranslatedTextIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "text_translated_text");
            final int textTranslatedLanguageIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "text_translated_language");
            final int mediasImagesIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "medias_images");
            final int mediasVideoNameIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "medias_video_name");
            final int mediasVideoContentTypeIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "medias_video_contentType");
            final int mediasVideoWidthIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "medias_video_width");
            final int mediasVideoHeightIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "medias_video_height");
            final int mediasVideoSizeIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "medias_video_size");
            final int mediasVideoImageTypeIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "medias_video_image_type");
            final int mediasVideoImageValueIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "medias_video_image_value");
            final int pollAnswersIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "poll_answers");
            final int commentsFeedsDescendingIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "comments_feeds_descendingId");
            final int commentsFeedsAscendingIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "comments_feeds_ascendingId");
            final int countersViewCountIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "counters_viewCount");
            final int countersCommentCountIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "counters_commentCount");
            final int countersReactionsIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "counters_reactions");
            final int countersPollResultsIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "counters_pollResults");
            final int reactionUnicodeIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "reaction_unicode");
            final int reactionIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "reaction_id");
            final int clientObjectIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "client_object_id");
            final int catchPhraseOriginalTextIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "client_object_catchPhrase_original_text");
            final int catchPhraseOriginalLanguageIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "client_object_catchPhrase_original_language");
            final int catchPhraseTranslatedTextIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "client_object_catchPhrase_translated_text");
            final int catchPhraseTranslatedLanguageIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "client_object_catchPhrase_translated_language");
            final int ctaTextOriginalTextIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "client_object_ctaText_original_text");
            final int ctaTextOriginalLanguageIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "client_object_ctaText_original_language");
            final int ctaTextTranslatedTextIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "client_object_ctaText_translated_text");
            final int ctaTextTranslatedLanguageIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "client_object_ctaText_translated_language");
            // Collect the parent ids first so that their topics can be loaded in one go
            final CompactMap<String, TopicEntity> _collectionTopic = new CompactMap<String, TopicEntity>();
            while (cursor.step()) {
                final String _key;
                _key = cursor.getText(parentIdIndex);
                // The parentId goes into the map with a null placeholder value; the row is
                // otherwise ignored in this pass.
                _collectionTopic.put(_key, null);
            }
            // The loop above consumed every row, so without the reset the mapping step below would
            // find no row and the method would return null.
            cursor.reset();
            // Must run after the collection loop, so the map holds every parentId, and before the
            // topic lookup at the end reads from it.
            mapper.loadTopics(connection, _collectionTopic);
            // Fetched once and reused for every text-to-list column of the row.
            OctopusDatabase.b converter = mapper.converters;
            // Only the first row is mapped; any later rows were seen only by the parentId pass.
            if (cursor.step()) {
                final String _tmp = cursor.getText(idIndex);
                final String _tmp_1 = cursor.getText(parentIdIndex);
                final long _tmp_2 = cursor.getLong(createdAtIndex);
                final long _tmp_3 = cursor.getLong(updatedAtIndex);
                final String _tmp_4 = cursor.getText(localeLanguageIndex);
                // userVoteId is the only top-level field that may be null; id, parentId,
                // timestamps and locale are read without isNull checks.
                final String _tmp_5 = cursor.isNull(userVoteIdIndex) ? null : cursor.getText(userVoteIdIndex);
                // Status mapping
                final ModerationStatus.StatusValue _tmp_6 = EntityConverter.statusValueFromString(cursor.getText(statusValueIndex));
                // Status reasons
                final List<ModerationEntity$ReasonEntity> _tmp_7 = converter.m(cursor.getText(statusReasonsIndex));
                // Status value and reasons are read unconditionally, so every post carries a
                // ModerationStatus.
                final ModerationStatus _tmp_8 = new ModerationStatus(_tmp_6, _tmp_7);

                final MinimalProfileEntity _tmp_9;
                // The author is null only when all five author columns are NULL. For example, a
                // row with only author_nickname set still builds a profile: user id, nickname and
                // tags are read directly, while avatar and level become null through their own
                // checks.
                if (cursor.isNull(authorUserIdIndex) && cursor.isNull(authorNicknameIndex) && cursor.isNull(authorAvatarUrlIndex) && cursor.isNull(authorTagsIndex) && cursor.isNull(authorGamificationLevelIndex)) {
                    _tmp_9 = null;
                } else {
                    final String _tmp_10 = cursor.getText(authorUserIdIndex);
                    final String _tmp_11 = cursor.getText(authorNicknameIndex);
                    final String _tmp_12 = cursor.isNull(authorAvatarUrlIndex) ? null : cursor.getText(authorAvatarUrlIndex);
                    // Unlike avatar and level, the tags text goes to converter.k with no isNull
                    // check of its own.
                    final List _tmp_13 = converter.k(cursor.getText(authorTagsIndex));
                    // The level is narrowed from long to int before boxing, and a NULL column
                    // stays null.
                    final Integer _tmp_14 = cursor.isNull(authorGamificationLevelIndex) ? null : Integer.valueOf((int)cursor.getLong(authorGamificationLevelIndex));
                    _tmp_9 = new MinimalProfileEntity(_tmp_10, _tmp_11, _tmp_12, _tmp_13, _tmp_14);
                }

                // Original text and language are read unconditionally, so the
                // TranslatableTextEntity itself is never null; only its translated part can be.
                final String _tmp_15 = cursor.getText(textOriginalTextIndex);
                final String _tmp_16 = cursor.getText(textOriginalLanguageIndex);
                final TranslatableTextEntity.ContentEntity _tmp_17 = new TranslatableTextEntity.ContentEntity(_tmp_15, _tmp_16);
                final TranslatableTextEntity.ContentEntity _tmp_18;
                // The translation is null only when both translated columns are NULL. For example,
                // a translated text with a NULL language still creates a ContentEntity.
                if (cursor.isNull(textTranslatedTextIndex) && cursor.isNull(textTranslatedLanguageIndex)) {
                    _tmp_18 = null;
                } else {
                    final String _tmp_19 = cursor.getText(textTranslatedTextIndex);
                    final String _tmp_20 = cursor.getText(textTranslatedLanguageIndex);
                    _tmp_18 = new TranslatableTextEntity.ContentEntity(_tmp_19, _tmp_20);
                }
                final TranslatableTextEntity _tmp_21 = new TranslatableTextEntity(_tmp_17, _tmp_18);

                final MediasEntity _tmp_22;
                // The media group is null only when all eight media columns are NULL. Otherwise
                // the images text is passed to converter.h even when only video columns were set.
                if (cursor.isNull(mediasImagesIndex) && cursor.isNull(mediasVideoNameIndex) && cursor.isNull(mediasVideoContentTypeIndex) && cursor.isNull(mediasVideoWidthIndex) && cursor.isNull(mediasVideoHeightIndex) && cursor.isNull(mediasVideoSizeIndex) && cursor.isNull(mediasVideoImageTypeIndex) && cursor.isNull(mediasVideoImageValueIndex)) {
                    _tmp_22 = null;
                } else {
                    final List<MediaEntity> _tmp_23 = converter.h(cursor.getText(mediasImagesIndex));
                    final MediaEntity _tmp_24;
                    // The same rule applies to the video alone, over its seven columns. A post
                    // with images but no video columns gets a MediasEntity whose video is null.
                    if (cursor.isNull(mediasVideoNameIndex) && cursor.isNull(mediasVideoContentTypeIndex) && cursor.isNull(mediasVideoWidthIndex) && cursor.isNull(mediasVideoHeightIndex) && cursor.isNull(mediasVideoSizeIndex) && cursor.isNull(mediasVideoImageTypeIndex) && cursor.isNull(mediasVideoImageValueIndex)) {
                        _tmp_24 = null;
                    } else {
                        final String _tmp_25 = cursor.getText(mediasVideoNameIndex);
                        final String _tmp_26 = cursor.getText(mediasVideoContentTypeIndex);
                        // Width and height are narrowed to int before boxing, while size stays a
                        // Long; a NULL in any of the three gives null.
                        final Integer _tmp_27 = cursor.isNull(mediasVideoWidthIndex) ? null : Integer.valueOf((int)cursor.getLong(mediasVideoWidthIndex));
                        final Integer _tmp_28 = cursor.isNull(mediasVideoHeightIndex) ? null : Integer.valueOf((int)cursor.getLong(mediasVideoHeightIndex));
                        final Long _tmp_29 = cursor.isNull(mediasVideoSizeIndex) ? null : Long.valueOf(cursor.getLong(mediasVideoSizeIndex));
                        // Image type and value are read without isNull checks and become the
                        // ImageEntity attached to the video.
                        final ImageEntity.a _tmp_30 = EntityConverter.imageTypeFromString(cursor.getText(mediasVideoImageTypeIndex));
                        final String _tmp_31 = cursor.getText(mediasVideoImageValueIndex);
                        final ImageEntity _tmp_32 = new ImageEntity(_tmp_30, _tmp_31);
                        _tmp_24 = new MediaEntity(_tmp_32, _tmp_25, _tmp_26, _tmp_27, _tmp_28, _tmp_29);
                    }
                    _tmp_22 = new MediasEntity(_tmp_23, _tmp_24);
                }

                final PostEntity.PollEntity _tmp_33;
                // A poll exists only when poll_answers is non-NULL; its answer list comes from
                // converter.j.
                if (!cursor.isNull(pollAnswersIndex)) {
                    final List<PostEntity.PollEntity.AnswerEntity> _tmp_34 = converter.j(cursor.getText(pollAnswersIndex));
                    _tmp_33 = new PostEntity.PollEntity(_tmp_34);
                } else {
                    _tmp_33 = null;
                }

                final String _tmp_35 = cursor.isNull(commentsFeedsDescendingIdIndex) ? null : cursor.getText(commentsFeedsDescendingIdIndex);
                final String _tmp_36 = cursor.isNull(commentsFeedsAscendingIdIndex) ? null : cursor.getText(commentsFeedsAscendingIdIndex);
                // Both feed ids are optional, yet a FeedsEntity is always created, possibly
                // holding two nulls.
                final FeedsEntity _tmp_37 = new FeedsEntity(_tmp_35, _tmp_36);
                // View and comment counts are narrowed from long to int. A stored 2147483648 would
                // become -2147483648.
                final int _tmp_38 = (int)cursor.getLong(countersViewCountIndex);
                final int _tmp_39 = (int)cursor.getLong(countersCommentCountIndex);
                // Reactions are converted unconditionally, while poll results below are converted
                // only when present.
                final List<ReactionCountEntity> _tmp_40 = converter.l(cursor.getText(countersReactionsIndex));
                final String _tmp_41 = cursor.isNull(countersPollResultsIndex) ? null : cursor.getText(countersPollResultsIndex);
                // A NULL column leaves the poll results list null instead of passing null to
                // converter.i.
                final List _tmp_42 = _tmp_41 == null ? null : converter.i(_tmp_41);
                final PostEntity.b _tmp_43 = new PostEntity.b(_tmp_38, _tmp_39, _tmp_40, _tmp_42);

                final ReactionInfo _tmp_44;
                // Reaction info is omitted only when both unicode and id are NULL; if either is
                // set, both are read.
                if (cursor.isNull(reactionUnicodeIndex) && cursor.isNull(reactionIdIndex)) {
                    _tmp_44 = null;
                } else {
                    final String _tmp_45 = cursor.getText(reactionUnicodeIndex);
                    final String _tmp_46 = cursor.getText(reactionIdIndex);
                    _tmp_44 = new ReactionInfo(_tmp_45, _tmp_46);
                }

                final PostEntity.a _tmp_47;
                // The client object is null only when its id and all eight catchphrase and CTA
                // columns are NULL. For example, a row with only client_object_id set yields a
                // PostEntity.a whose two texts are null, because each check below finds its four
                // columns NULL.
                if (cursor.isNull(clientObjectIdIndex) && cursor.isNull(catchPhraseOriginalTextIndex) && cursor.isNull(catchPhraseOriginalLanguageIndex) && cursor.isNull(catchPhraseTranslatedTextIndex) && cursor.isNull(catchPhraseTranslatedLanguageIndex) && cursor.isNull(ctaTextOriginalTextIndex) && cursor.isNull(ctaTextOriginalLanguageIndex) && cursor.isNull(ctaTextTranslatedTextIndex) && cursor.isNull(ctaTextTranslatedLanguageIndex)) {
                    _tmp_47 = null;
                } else {
                    final String _tmp_48 = cursor.getText(clientObjectIdIndex);
                    final TranslatableTextEntity _tmp_49;
                    // The catchphrase follows the same pattern as the post text: it is absent only
                    // when all four of its columns are NULL.
                    if (cursor.isNull(catchPhraseOriginalTextIndex) && cursor.isNull(catchPhraseOriginalLanguageIndex) && cursor.isNull(catchPhraseTranslatedTextIndex) && cursor.isNull(catchPhraseTranslatedLanguageIndex)) {
                        _tmp_49 = null;
                    } else {
                        final String _tmp_50 = cursor.getText(catchPhraseOriginalTextIndex);
                        final String _tmp_51 = cursor.getText(catchPhraseOriginalLanguageIndex);
                        final TranslatableTextEntity.ContentEntity _tmp_52 = new TranslatableTextEntity.ContentEntity(_tmp_50, _tmp_51);
                        final TranslatableTextEntity.ContentEntity _tmp_53;
                        // A catchphrase translation is built if either translated column is set.
                        if (cursor.isNull(catchPhraseTranslatedTextIndex) && cursor.isNull(catchPhraseTranslatedLanguageIndex)) {
                            _tmp_53 = null;
                        } else {
                            final String _tmp_54 = cursor.getText(catchPhraseTranslatedTextIndex);
                            final String _tmp_55 = cursor.getText(catchPhraseTranslatedLanguageIndex);
                            _tmp_53 = new TranslatableTextEntity.ContentEntity(_tmp_54, _tmp_55);
                        }
                        _tmp_49 = new TranslatableTextEntity(_tmp_52, _tmp_53);
                    }

                    final TranslatableTextEntity _tmp_56;
                    // The CTA text is absent only when all four CTA columns are NULL; its
                    // translation follows the same two-column rule.
                    if (cursor.isNull(ctaTextOriginalTextIndex) && cursor.isNull(ctaTextOriginalLanguageIndex) && cursor.isNull(ctaTextTranslatedTextIndex) && cursor.isNull(ctaTextTranslatedLanguageIndex)) {
                        _tmp_56 = null;
                    } else {
                        final String _tmp_57 = cursor.getText(ctaTextOriginalTextIndex);
                        final String _tmp_58 = cursor.getText(ctaTextOriginalLanguageIndex);
                        final TranslatableTextEntity.ContentEntity _tmp_59 = new TranslatableTextEntity.ContentEntity(_tmp_57, _tmp_58);
                        final TranslatableTextEntity.ContentEntity _tmp_60;
                        if (cursor.isNull(ctaTextTranslatedTextIndex) && cursor.isNull(ctaTextTranslatedLanguageIndex)) {
                            _tmp_60 = null;
                        } else {
                            final String _tmp_61 = cursor.getText(ctaTextTranslatedTextIndex);
                            final String _tmp_62 = cursor.getText(ctaTextTranslatedLanguageIndex);
                            _tmp_60 = new TranslatableTextEntity.ContentEntity(_tmp_61, _tmp_62);
                        }
                        _tmp_56 = new TranslatableTextEntity(_tmp_59, _tmp_60);
                    }
                    _tmp_47 = new PostEntity.a(_tmp_48, _tmp_49, _tmp_56);
                }

                // The constructor order differs from the column order: userVoteId is passed after
                // the reaction info, just before the client object.
                final PostEntity _tmp_63 = new PostEntity(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_8, _tmp_9, _tmp_21, _tmp_22, _tmp_33, _tmp_37, _tmp_43, _tmp_44, _tmp_5, _tmp_47);
                // The parentId is read again from the current row. The entry holds whatever
                // loadTopics stored, or the null placeholder if it set nothing for that id.
                TopicEntity topicEntity = (TopicEntity) _collectionTopic.get(cursor.getText(parentIdIndex));
                return new PostEntityHolder(_tmp_63, topicEntity);
            }
            // Reached when the statement yields no row for postId.
            return null;
        } finally {
            // Closes the statement whether a post was returned, null was returned or an exception
            // propagated.
            cursor.close();
        }
    }
}
