/*
 * A two-mode function object whose integer kind chooses what invoke does. With kind 0 it runs a
 * parameterised query for a post by its client object id on the connection passed in. It first
 * collects each row's parentId so the converter can load the matching topics, then maps the first
 * row's flattened columns into a nested post entity paired with its topic, or returns null when no
 * row matches. With any other kind it reads a list from a mutable state and hands its size, two
 * per-item helpers and a composable item body to the callbacks object passed in.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;

public final class PostQueryFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0 runs the post query, and every other value configures the
     * item list.
     */
    public final int kind;
    /**
     * For kind 0, the client object id to search for; otherwise, the MutableState whose value is
     * the item list.
     */
    public final Object first;
    /**
     * For kind 0, the converter that loads topics and holds the column converters; otherwise, the
     * function handed to the item renderer.
     */
    public final Object second;

    public PostQueryFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String clientObjectId = (String) this.first;
                EntityConverter dao = (EntityConverter) this.second;
                DbConnection db = (DbConnection) obj;
                // Throws a NullPointerException on a null connection before any statement is
                // prepared.
                db.getClass();
                DatabaseCursor cursor = db.prepare("SELECT * FROM posts WHERE client_object_id = ?");
                try {

                    // Binds the id to the single placeholder; parameter indices are 1-based, so
                    // index 1 is the first question mark.
                    cursor.bindString(1, clientObjectId);

                    // Each column position is looked up by name once, before any row is read, so
                    // the reads below do not depend on the order of the table's columns.
                    int columnId = CursorColumnUtil.getColumnIndex(cursor, "id");
                    int columnParentId = CursorColumnUtil.getColumnIndex(cursor, "parentId");
                    int columnCreatedAt = CursorColumnUtil.getColumnIndex(cursor, "createdAt");
                    int columnUpdatedAt = CursorColumnUtil.getColumnIndex(cursor, "updatedAt");
                    int columnLocaleLanguage = CursorColumnUtil.getColumnIndex(cursor, "localeLanguage");
                    int columnUserVoteId = CursorColumnUtil.getColumnIndex(cursor, "userVoteId");
                    int columnStatusValue = CursorColumnUtil.getColumnIndex(cursor, "status_value");
                    int columnStatusReasons = CursorColumnUtil.getColumnIndex(cursor, "status_reasons");
                    int columnAuthorUserId = CursorColumnUtil.getColumnIndex(cursor, "author_userId");
                    int columnAuthorNickname = CursorColumnUtil.getColumnIndex(cursor, "author_nickname");
                    int columnAuthorAvatarUrl = CursorColumnUtil.getColumnIndex(cursor, "author_avatarUrl");
                    int columnAuthorTags = CursorColumnUtil.getColumnIndex(cursor, "author_tags");
                    int columnAuthorGamification = CursorColumnUtil.getColumnIndex(cursor, "author_gamificationLevelIndex");
                    int columnTextOriginalText = CursorColumnUtil.getColumnIndex(cursor, "text_original_text");
                    int columnTextOriginalLanguage = CursorColumnUtil.getColumnIndex(cursor, "text_original_language");
                    int columnTextTranslatedText = CursorColumnUtil.getColumnIndex(cursor, "text_translated_text");
                    int columnTextTranslatedLanguage = CursorColumnUtil.getColumnIndex(cursor, "text_translated_language");
                    int columnMediaImages = CursorColumnUtil.getColumnIndex(cursor, "medias_images");
                    int columnMediaVideoName = CursorColumnUtil.getColumnIndex(cursor, "medias_video_name");
                    int columnMediaVideoContentType = CursorColumnUtil.getColumnIndex(cursor, "medias_video_contentType");
                    int columnMediaVideoWidth = CursorColumnUtil.getColumnIndex(cursor, "medias_video_width");
                    int columnMediaVideoHeight = CursorColumnUtil.getColumnIndex(cursor, "medias_video_height");
                    int columnMediaVideoSize = CursorColumnUtil.getColumnIndex(cursor, "medias_video_size");
                    int columnMediaVideoImageType = CursorColumnUtil.getColumnIndex(cursor, "medias_video_image_type");
                    int columnMediaVideoImageValue = CursorColumnUtil.getColumnIndex(cursor, "medias_video_image_value");
                    int columnPollAnswers = CursorColumnUtil.getColumnIndex(cursor, "poll_answers");
                    int columnCommentsDescending = CursorColumnUtil.getColumnIndex(cursor, "comments_feeds_descendingId");
                    int columnCommentsAscending = CursorColumnUtil.getColumnIndex(cursor, "comments_feeds_ascendingId");
                    int columnCountersView = CursorColumnUtil.getColumnIndex(cursor, "counters_viewCount");
                    int columnCountersComment = CursorColumnUtil.getColumnIndex(cursor, "counters_commentCount");
                    int columnCountersReactions = CursorColumnUtil.getColumnIndex(cursor, "counters_reactions");
                    int columnCountersPollResults = CursorColumnUtil.getColumnIndex(cursor, "counters_pollResults");
                    int columnReactionUnicode = CursorColumnUtil.getColumnIndex(cursor, "reaction_unicode");
                    int columnReactionId = CursorColumnUtil.getColumnIndex(cursor, "reaction_id");
                    int columnClientObjectId = CursorColumnUtil.getColumnIndex(cursor, "client_object_id");
                    int columnPhraseOriginalText = CursorColumnUtil.getColumnIndex(cursor, "client_object_catchPhrase_original_text");
                    int columnPhraseOriginalLang = CursorColumnUtil.getColumnIndex(cursor, "client_object_catchPhrase_original_language");
                    int columnPhraseTranslatedText = CursorColumnUtil.getColumnIndex(cursor, "client_object_catchPhrase_translated_text");
                    int columnPhraseTranslatedLang = CursorColumnUtil.getColumnIndex(cursor, "client_object_catchPhrase_translated_language");
                    int columnCtaOriginalText = CursorColumnUtil.getColumnIndex(cursor, "client_object_ctaText_original_text");
                    int columnCtaOriginalLang = CursorColumnUtil.getColumnIndex(cursor, "client_object_ctaText_original_language");
                    int columnCtaTranslatedText = CursorColumnUtil.getColumnIndex(cursor, "client_object_ctaText_translated_text");
                    int columnCtaTranslatedLang = CursorColumnUtil.getColumnIndex(cursor, "client_object_ctaText_translated_language");

                    // Keys are parent ids and values start as null placeholders. Because it is a
                    // map, several rows with the same parent id leave a single key.
                    ArrayMap<String, TopicEntity> topicsMap = new ArrayMap<>();
                    // First pass over every matching row, used only to gather the parent ids whose
                    // topics are needed.
                    while (cursor.moveToNext()) {
                        topicsMap.put(cursor.getString(columnParentId), null);
                    }

                    // Rewinds the cursor after the first pass. Without this, the moveToNext below
                    // would find no row left and the result would always be null.
                    cursor.reset();


                    // Loads topics for the gathered keys on the same connection. The map is read
                    // again after the post is built, to find the post's topic.
                    dao.loadTopics(db, topicsMap);

                    Object converters = dao.converters;
                    PostEntityHolder result;
                    // Only the first row is mapped into a post. An empty result yields null, and
                    // any further rows are ignored.
                    if (cursor.moveToNext()) {
                        String id = cursor.getString(columnId);
                        String parentId = cursor.getString(columnParentId);
                        long createdAt = cursor.getLong(columnCreatedAt);
                        long updatedAt = cursor.getLong(columnUpdatedAt);
                        String localeLanguage = cursor.getString(columnLocaleLanguage);
                        // Nullable columns are checked with isNull first and mapped to null;
                        // required columns, such as the id, are read directly.
                        String userVoteId = cursor.isNull(columnUserVoteId) ? null : cursor.getString(columnUserVoteId);
                        String statusValueStr = cursor.getString(columnStatusValue);
                        // EntityConverter turns the stored status string into a status value, and
                        // the database converters decode the reasons string; together they form
                        // the moderation status.
                        ModerationStatus.StatusValue statusValue = EntityConverter.parseStatus(statusValueStr);
                        String reasonsJson = cursor.getString(columnStatusReasons);
                        List<ModerationEntity$ReasonEntity> statusReasons = ((OctopusDatabase.Converters) converters).decodeModerationReasons(reasonsJson);
                        ModerationStatus status = new ModerationStatus(statusValue, statusReasons);
                        MinimalProfileEntity author = null;
                        // The author is spread across five columns and is left null only when all
                        // five are null. If any one holds a value, for example just the nickname,
                        // a profile is built from all five.
                        if (!(cursor.isNull(columnAuthorUserId) && cursor.isNull(columnAuthorNickname) && cursor.isNull(columnAuthorAvatarUrl) && cursor.isNull(columnAuthorTags) && cursor.isNull(columnAuthorGamification))) {
                            String userId = cursor.getString(columnAuthorUserId);
                            String nickname = cursor.getString(columnAuthorNickname);
                            String avatarUrl = cursor.isNull(columnAuthorAvatarUrl) ? null : cursor.getString(columnAuthorAvatarUrl);
                            String tagsJson = cursor.getString(columnAuthorTags);
                            List<ProfileTag> tags = ((OctopusDatabase.Converters) converters).decodeProfileTags(tagsJson);

                            // The level is stored as a long and narrowed to an int; it stays null
                            // when the column is null.
                            Integer gamification = cursor.isNull(columnAuthorGamification) ? null : (int) cursor.getLong(columnAuthorGamification);
                            author = new MinimalProfileEntity(userId, nickname, avatarUrl, tags, gamification);
                        }
                        String originalText = cursor.getString(columnTextOriginalText);
                        String originalLang = cursor.getString(columnTextOriginalLanguage);
                        // The original text is always built. The translation below is built only
                        // if its text column or its language column is non-null.
                        TranslatableTextEntity.ContentEntity original = new TranslatableTextEntity.ContentEntity(originalText, originalLang);
                        TranslatableTextEntity.ContentEntity translated = null;
                        if (!(cursor.isNull(columnTextTranslatedText) && cursor.isNull(columnTextTranslatedLanguage))) {
                            String transText = cursor.getString(columnTextTranslatedText);
                            String transLang = cursor.getString(columnTextTranslatedLanguage);
                            translated = new TranslatableTextEntity.ContentEntity(transText, transLang);
                        }
                        TranslatableTextEntity text = new TranslatableTextEntity(original, translated);
                        MediasEntity medias = null;
                        // The media group is null only when the images column and all seven video
                        // columns are null.
                        if (!(cursor.isNull(columnMediaImages) && cursor.isNull(columnMediaVideoName) && cursor.isNull(columnMediaVideoContentType) && cursor.isNull(columnMediaVideoWidth) && cursor.isNull(columnMediaVideoHeight) && cursor.isNull(columnMediaVideoSize) && cursor.isNull(columnMediaVideoImageType) && cursor.isNull(columnMediaVideoImageValue))) {
                            String imagesJson = cursor.getString(columnMediaImages);
                            List<MediaEntity> images = ((OctopusDatabase.Converters) converters).decodeMedia(imagesJson);
                            MediaEntity video = null;
                            // The video test leaves out the images column, so a row with images
                            // but no video fields gives a media group whose video is null.
                            if (!(cursor.isNull(columnMediaVideoName) && cursor.isNull(columnMediaVideoContentType) && cursor.isNull(columnMediaVideoWidth) && cursor.isNull(columnMediaVideoHeight) && cursor.isNull(columnMediaVideoSize) && cursor.isNull(columnMediaVideoImageType) && cursor.isNull(columnMediaVideoImageValue))) {
                                String videoName = cursor.getString(columnMediaVideoName);
                                String videoContentType = cursor.getString(columnMediaVideoContentType);
                                // Width and height are narrowed to int, while size stays a long;
                                // each is null when its column is null.
                                Integer width = cursor.isNull(columnMediaVideoWidth) ? null : (int) cursor.getLong(columnMediaVideoWidth);
                                Integer height = cursor.isNull(columnMediaVideoHeight) ? null : (int) cursor.getLong(columnMediaVideoHeight);
                                Long size = cursor.isNull(columnMediaVideoSize) ? null : cursor.getLong(columnMediaVideoSize);
                                String imageTypeStr = cursor.getString(columnMediaVideoImageType);
                                ImageEntity.ImageSource imageSource = EntityConverter.parseImageSource(imageTypeStr);
                                String imageValue = cursor.getString(columnMediaVideoImageValue);
                                ImageEntity videoImage = new ImageEntity(imageSource, imageValue);
                                video = new MediaEntity(videoImage, videoName, videoContentType, width, height, size);
                            }
                            medias = new MediasEntity(images, video);
                        }
                        PostEntity.PollEntity poll = null;
                        // A poll exists only when the answers column is non-null; the converters
                        // decode the answers.
                        if (!cursor.isNull(columnPollAnswers)) {
                            String answersJson = cursor.getString(columnPollAnswers);
                            List<PostEntity.PollEntity.AnswerEntity> answers = ((OctopusDatabase.Converters) converters).decodePollAnswers(answersJson);
                            poll = new PostEntity.PollEntity(answers);
                        }
                        String descId = cursor.isNull(columnCommentsDescending) ? null : cursor.getString(columnCommentsDescending);
                        String ascId = cursor.isNull(columnCommentsAscending) ? null : cursor.getString(columnCommentsAscending);
                        // The comment feeds object is always created, even when both feed ids are
                        // null.
                        FeedsEntity comments = new FeedsEntity(descId, ascId);
                        // Both counts are read as long and narrowed to int. The reaction counts
                        // column is always decoded, with no null check.
                        int viewCount = (int) cursor.getLong(columnCountersView);
                        int commentCount = (int) cursor.getLong(columnCountersComment);
                        String reactionsJson = cursor.getString(columnCountersReactions);
                        List<ReactionCountEntity> reactions = ((OctopusDatabase.Converters) converters).decodeReactionCounts(reactionsJson);
                        String pollResultsJson;
                        if (cursor.isNull(columnCountersPollResults)) {
                            pollResultsJson = null;
                        } else {
                            pollResultsJson = cursor.getString(columnCountersPollResults);
                        }

                        // A null poll results column stays null instead of being passed to the
                        // decoder.
                        List pollResults = pollResultsJson == null ? null : ((OctopusDatabase.Converters) converters).decodePollResults(pollResultsJson);
                        PostEntity.CountersEntity counters = new PostEntity.CountersEntity(viewCount, commentCount, reactions, pollResults);
                        ReactionInfo reaction = null;
                        // The current reaction is null only when both its unicode column and its
                        // id column are null.
                        if (!(cursor.isNull(columnReactionUnicode) && cursor.isNull(columnReactionId))) {
                            String unicode = cursor.getString(columnReactionUnicode);
                            String reactionId = cursor.getString(columnReactionId);
                            reaction = new ReactionInfo(unicode, reactionId);
                        }
                        PostEntity.ClientObjectEntity clientObject = null;
                        // The client object is null only when its id and all eight catch phrase
                        // and call-to-action columns are null. Inside it, each of the two texts
                        // follows the same rule over its own four columns, and each translation
                        // follows it over its two.
                        if (!(cursor.isNull(columnClientObjectId) && cursor.isNull(columnPhraseOriginalText) && cursor.isNull(columnPhraseOriginalLang) && cursor.isNull(columnPhraseTranslatedText) && cursor.isNull(columnPhraseTranslatedLang) && cursor.isNull(columnCtaOriginalText) && cursor.isNull(columnCtaOriginalLang) && cursor.isNull(columnCtaTranslatedText) && cursor.isNull(columnCtaTranslatedLang))) {
                            String coId = cursor.getString(columnClientObjectId);
                            TranslatableTextEntity catchPhrase = null;
                            if (!(cursor.isNull(columnPhraseOriginalText) && cursor.isNull(columnPhraseOriginalLang) && cursor.isNull(columnPhraseTranslatedText) && cursor.isNull(columnPhraseTranslatedLang))) {
                                String phraseOriginalText = cursor.getString(columnPhraseOriginalText);
                                String phraseOriginalLang = cursor.getString(columnPhraseOriginalLang);
                                TranslatableTextEntity.ContentEntity phraseOriginal = new TranslatableTextEntity.ContentEntity(phraseOriginalText, phraseOriginalLang);
                                TranslatableTextEntity.ContentEntity phraseTranslated = null;
                                if (!(cursor.isNull(columnPhraseTranslatedText) && cursor.isNull(columnPhraseTranslatedLang))) {
                                    String phraseTranslatedText = cursor.getString(columnPhraseTranslatedText);
                                    String phraseTranslatedLang = cursor.getString(columnPhraseTranslatedLang);
                                    phraseTranslated = new TranslatableTextEntity.ContentEntity(phraseTranslatedText, phraseTranslatedLang);
                                }
                                catchPhrase = new TranslatableTextEntity(phraseOriginal, phraseTranslated);
                            }
                            TranslatableTextEntity ctaText = null;
                            if (!(cursor.isNull(columnCtaOriginalText) && cursor.isNull(columnCtaOriginalLang) && cursor.isNull(columnCtaTranslatedText) && cursor.isNull(columnCtaTranslatedLang))) {
                                String ctaOriginalText = cursor.getString(columnCtaOriginalText);
                                String ctaOriginalLang = cursor.getString(columnCtaOriginalLang);
                                TranslatableTextEntity.ContentEntity ctaOriginal = new TranslatableTextEntity.ContentEntity(ctaOriginalText, ctaOriginalLang);
                                TranslatableTextEntity.ContentEntity ctaTranslated = null;
                                if (!(cursor.isNull(columnCtaTranslatedText) && cursor.isNull(columnCtaTranslatedLang))) {
                                    String ctaTranslatedText = cursor.getString(columnCtaTranslatedText);
                                    String ctaTranslatedLang = cursor.getString(columnCtaTranslatedLang);
                                    ctaTranslated = new TranslatableTextEntity.ContentEntity(ctaTranslatedText, ctaTranslatedLang);
                                }
                                ctaText = new TranslatableTextEntity(ctaOriginal, ctaTranslated);
                            }
                            clientObject = new PostEntity.ClientObjectEntity(coId, catchPhrase, ctaText);
                        }
                        // The constructor takes the user vote id after the reaction, not in the
                        // order the columns were read.
                        PostEntity post = new PostEntity(id, parentId, createdAt, updatedAt, localeLanguage, status, author, text, medias, poll, comments, counters, reaction, userVoteId, clientObject);
                        // The topic comes from the map that loadTopics filled, keyed by the same
                        // parent id. It is null if no topic was stored for that key.
                        TopicEntity topic = (TopicEntity) topicsMap.get(cursor.getString(columnParentId));
                        result = new PostEntityHolder(post, topic);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    // Closes the cursor on every exit, including a null result and any exception
                    // thrown while mapping.
                    cursor.close();
                }
            }
            default: {
                MutableState holder = (MutableState) this.first;
                Function1 mapper = (Function1) this.second;
                // getClass on the callbacks acts as a null check and throws before the list is
                // read.
                ViewCallbacks wrapper = (ViewCallbacks) obj;
                wrapper.getClass();
                // The list is read from the state once; the size, both helpers and the renderer
                // all use that same list instance.
                List list = (List) holder.getValue();
                IndexProvider indexProvider = new IndexProvider();
                int size = list.size();
                IndexedItemActionAlt itemCountKey = new IndexedItemActionAlt(indexProvider, list);
                NullItemActionAlt itemIndexKey = new NullItemActionAlt(list);
                EventItemRendererAlt itemRenderer = new EventItemRendererAlt(list, mapper);
                // Wraps the renderer as a composable lambda with a fixed key and tracking enabled,
                // so it can be passed on as the item body.
                ComposableLambda bodyComposable = ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemRenderer);
                // Passes the item count, the two list helpers and the composable body to the
                // callbacks; the branch then returns Unit.
                wrapper.configure(size, itemCountKey, itemIndexKey, bodyComposable);
                return Unit.INSTANCE;
            }
        }
    }
}
