/*
 * Builds in-memory sample Post objects: one default post with a remote image, and a 23-entry list
 * that starts with it and adds posts in several languages, some carrying a poll, a client object
 * or a comment. Every post goes through the private createPost, which fills each omitted argument
 * from shared sample sources such as SampleTopics, AuthorFactory, MediaSamples, FeedSamples,
 * ReactionDefaults and CommentSamples, mostly by random picks. Both properties are initialized
 * once with the object, so their random values stay fixed while it lives. samplePost must stay
 * declared above samplePosts, because the list reads it and its text during initialization.
 */
package unnamed

import android.util.Size

import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Image
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.Medias
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.model.TranslatableText

import java.util.Date
import java.util.UUID

import kotlin.random.Random
import kotlin.time.Duration.Companion.hours

object SamplePostFactory {
    /**
     * The French text carries an English localized version, and the single Media is a remote
     * 1920x1080 PNG. Because medias is passed, createPost's random media choice is skipped, but
     * topic, feed, reactions, counts and comment are still drawn at random.
     */
    val samplePost = createPost(
        status = Status.Published,
        author = AuthorFactory.placeholderAuthor,
        text = TranslatableText(
            text = "Ceci est le contenu de l'article exemple par défaut. Il peut être assez long et contenir plusieurs phrases.",
            languageId = "fr",
            localizedText = "This is the content of the default sample post. It can be quite long and contain multiple sentences.",
            localizedLanguageId = "en",
        ),
        medias = Medias(
            listOf(
                Media(
                    Image.Remote(
                        value = "https://images.example/sample-post-image.png",
                    ),
                    "Image",
                    "image/png",
                    Size(1920, 1080),
                    null,
                ),
            ),
        ),
    )

    /**
     * The next three entries pass the placeholder author and give, in turn, a fixed poll with an
     * empty reaction list, a client object built from ClientPostSource.sample, and a fixed comment
     * reusing samplePost's text. The client object's catchPhrase and cta are wrapped only when
     * non-null. The remaining entries pass only text, two of them with a poll, the Japanese one
     * picked at random from samplePolls. Their author and other fields come from createPost's
     * defaults, and their status still ends up Published.
     */
    val samplePosts = listOf(
        samplePost,
        createPost(
            status = Status.Published,
            author = AuthorFactory.placeholderAuthor,
            text = TranslatableText(
                text = "Quel film avez-vous préféré?",
                languageId = "fr",
                localizedText = "What movie did you prefer?",
                localizedLanguageId = "en",
            ),
            poll = OctopusSampleValues.avatarPoll,
            reactionsAggregate = emptyList(),
        ),
        createPost(
            status = Status.Published,
            author = AuthorFactory.placeholderAuthor,
            text = TranslatableText(ClientPostSource.sample.text, "en"),
            clientObject = Post.ClientObject(
                clientPostId = ClientPostSource.sample.objectId,
                catchPhrase = ClientPostSource.sample.catchPhrase?.let { TranslatableText(it, "en") },
                cta = ClientPostSource.sample.viewObjectButtonText?.let { TranslatableText(it, "en") },
            ),
        ),
        createPost(
            status = Status.Published,
            author = AuthorFactory.placeholderAuthor,
            text = samplePost.text,
            comment = CommentSamples.defaultComment,
        ),
        createPost(
            text = TranslatableText(
                text = "Major scientific breakthrough announced today. Researchers have successfully demonstrated quantum teleportation over 100 kilometers.",
                languageId = "en",
            ),
        ),
        createPost(
            text = TranslatableText(
                text = "Tech Review: The latest gadgets compared",
                languageId = "en",
            ),
            poll = OctopusSampleValues.yesNoPoll,
        ),
        createPost(
            text = TranslatableText(
                text = "Explorando joyas ocultas en el sudeste asiático. Desde las playas vírgenes de Myanmar hasta los templos antiguos de Laos.",
                languageId = "es",
                localizedText = "Exploring hidden gems in Southeast Asia. From the untouched beaches of Myanmar to the ancient temples of Laos.",
                localizedLanguageId = "en",
            ),
        ),
        createPost(
            text = TranslatableText(
                text = "Cinq façons simples d'améliorer vos compétences culinaires. Les chefs partagent leurs secrets.",
                languageId = "fr",
                localizedText = "Five easy ways to improve your culinary skills. Master chefs share their secrets.",
                localizedLanguageId = "en",
            ),
        ),
        createPost(
            text = TranslatableText(
                text = "Umweltalarm: Neue Studien zeigen besorgniserregende Klimatrends",
                languageId = "de",
                localizedText = "Environmental Alert: New studies show concerning climate trends",
                localizedLanguageId = "en",
            ),
        ),
        createPost(
            text = TranslatableText(
                text = "Experts predict global economic growth to slow in the coming year. Key factors include trade tensions and geopolitical uncertainties.",
                languageId = "en",
            ),
        ),
        createPost(
            text = TranslatableText(
                text = "Nuovo metodo di esercizio rivoluzionario promette risultati in metà tempo. Gli appassionati di fitness valutano la sua efficacia.",
                languageId = "it",
                localizedText = "Revolutionary new exercise method promises results in half the time. Fitness enthusiasts evaluate its effectiveness.",
                localizedLanguageId = "en",
            ),
        ),
        createPost(
            text = TranslatableText(
                text = "NASA announces plans for the first crewed mission to Mars. Timeline and challenges discussed in detail.",
                languageId = "en",
            ),
        ),
        createPost(
            text = TranslatableText(
                text = "革新的な教育方法が従来の教室を変革しています。生徒たちのエンゲージメントが向上しています。",
                languageId = "ja",
                localizedText = "Innovative teaching methods are transforming traditional classrooms. Student engagement is improving.",
                localizedLanguageId = "en",
            ),
            poll = OctopusSampleValues.samplePolls.random(),
        ),
        createPost(
            text = TranslatableText(
                text = "L'équipe outsider remporte une victoire historique. L'entraîneur attribue le succès à la persévérance.",
                languageId = "fr",
                localizedText = "Underdog team makes historic win. Coach credits success to perseverance.",
                localizedLanguageId = "en",
            ),
        ),
        createPost(
            text = TranslatableText(
                text = "Controversial new art installation sparks debate. Critics discuss the boundaries of artistic expression.",
                languageId = "en",
            ),
        ),
        createPost(
            text = TranslatableText(
                text = "스타트업이 획기적인 AI 기술을 공개했습니다. 의료부터 우주 탐사까지 응용 가능합니다.",
                languageId = "ko",
                localizedText = "Startup unveils groundbreaking AI technology. Applications range from healthcare to space exploration.",
                localizedLanguageId = "en",
            ),
        ),
        createPost(
            text = TranslatableText(
                text = "Sustainable fashion takes center stage at Paris Fashion Week. Designers showcase eco-friendly materials.",
                languageId = "en",
            ),
        ),
        createPost(
            text = TranslatableText(
                text = "Análise profunda das próximas eleições: temas principais e candidatos examinados.",
                languageId = "pt",
                localizedText = "In-depth look at the upcoming election: key issues and candidates examined.",
                localizedLanguageId = "en",
            ),
        ),
        createPost(
            text = TranslatableText(
                text = "التكملة المنتظرة تفوق التوقعات. النقاد يشيدون بالسرد المبتكر.",
                languageId = "ar",
                localizedText = "Highly anticipated sequel surpasses expectations. Critics praise innovative storytelling.",
                localizedLanguageId = "en",
            ),
        ),
        createPost(
            text = TranslatableText(
                text = "研究人员在热带雨林中发现新物种。",
                languageId = "zh",
                localizedText = "Researchers identify new species in rainforest.",
                localizedLanguageId = "en",
            ),
        ),
        createPost(
            text = TranslatableText(
                text =  "Major corporation announces radical shift in business model. Industry experts analyze market impacts.",
                languageId = "en",
            ),
        ),
        createPost(
            text = TranslatableText(
                text =  "Музыкальный фестиваль побил рекорды посещаемости.",
                languageId = "ru",
                localizedText = "Music festival breaks attendance records.",
                localizedLanguageId = "en",
            ),
        ),
        createPost(
            text = TranslatableText(
                text =  "Stad onthult ambitieuze plannen voor duurzame stedelijke vernieuwing.",
                languageId = "nl",
                localizedText = "City unveils ambitious plans for sustainable urban renewal.",
                localizedLanguageId = "en",
            ),
        ),
    )

    /**
     * Each null argument is replaced inside the body, and the id default is evaluated on every
     * call, so each post gets a fresh post_ UUID id.
     */
    private fun createPost(
        id: String = "post_${UUID.randomUUID()}",
        topicId: String? = null,
        createdAt: Date? = null,
        publishedAt: Date? = null,
        sourceLanguage: String = "en",
        status: Status.Published? = null,
        author: Author? = null,
        text: TranslatableText,
        medias: Medias? = null,
        poll: Post.Poll? = null,
        reactionsAggregate: List<OctopusItem.ReactionCount>? = null,
        clientObject: Post.ClientObject? = null,
        comment: Comment? = null,
    ): Post {
        // The same effectiveTopicId is used below to look up the topic object, so topicId and
        // topic match. An id that is not in sampleTopics leaves topic null. random() throws if
        // sampleTopics is empty.
        val effectiveTopicId = topicId ?: SampleTopics.sampleTopics.random().id
        // The parameter type is Status.Published?, so the result is always Published.
        val effectiveStatus = status ?: Status.Published
        // Random moment within the last 48 hours
        val effectiveCreatedAt = createdAt
            ?: Date(System.currentTimeMillis() - (0L..48.hours.inWholeMilliseconds).random())
        // Without an explicit publishedAt, the publish date equals the creation date.
        val effectivePublishDate = publishedAt ?: effectiveCreatedAt

        // Gives 0 half of the time, otherwise a uniform value in 1..100. For example, the list [0,
        // 37] yields 0 or 37 with equal odds. The count is independent of the comment attached
        // below.
        val numberCount = listOf(
            0,
            (1..100).random(),
        ).random()

        // A caller's list, including an empty one, is kept as is. Only null triggers a subset of 0
        // to 4 entries from a shuffled copy of the defaults, since nextInt's upper bound 5 is
        // exclusive and take caps at the pool size.
        val reactionPool: List<OctopusItem.ReactionCount> = reactionsAggregate
            ?: ReactionDefaults.reactionCounts.shuffled().take(Random.nextInt(0, 5))

        // reactionsTotal is drawn from 0..1000 independently of reactionPool. A null medias
        // becomes either a fresh createSampleMedias() result or null, with even odds, and a null
        // comment is handled the same way with a random sample comment. myReaction is null half of
        // the time and otherwise mirrors a random pooled count; an empty pool always gives null.
        // myPollAnswerId is one of the poll's answerIds, or null without a poll; results, when
        // present, must be non-empty for random().
        return Post(
            id = id,
            topicId = effectiveTopicId,
            createdAt = effectiveCreatedAt,
            publishedAt = effectivePublishDate,
            sourceLanguage = sourceLanguage,
            status = effectiveStatus,
            author = author ?: AuthorFactory.authors.random(),
            text = text,
            medias = medias ?: listOf(MediaSamples.createSampleMedias(), null).random(),
            poll = poll,
            feeds = FeedSamples.feeds.random(),
            reactionsTotal = (0..1000).random(),
            commentCount = numberCount,
            reactionsAggregate = reactionPool,
            myReaction = listOf(
                null,
                reactionPool.takeIf { it.isNotEmpty() }?.random(),
            ).random()?.let {
                // Only the kind of the picked count carries over into the user's own reaction.
                OctopusItem.Reaction(
                    kind = it.reactionKind,
                )
            },
            myPollAnswerId = poll?.results?.map { it.answerId }?.random(),
            topic = SampleTopics.sampleTopics.find { it.id == effectiveTopicId },
            clientObject = clientObject,
            comment = comment ?: listOf(null, CommentSamples.sampleComments.random()).random(),
        )
    }
}
