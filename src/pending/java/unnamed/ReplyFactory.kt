/*
 * Builds a fixed list of sample Comment.Reply objects. Only their text and optional media are
 * given; every other field is randomized. Each reply gets a parent id drawn from
 * SampleCommentFactory.sampleComments, a random author, a backdated timestamp and a random subset
 * of ReactionDefaults reaction counts. The list is built once, when the object is first
 * initialized, so the random choices stay fixed for the process but differ between runs.
 */
package unnamed

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Image
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.Medias
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.model.TranslatableText
import java.util.Collections
import java.util.Date
import java.util.UUID
import kotlin.time.Duration.Companion.minutes

/**
 * defaultReplies calls createReply eagerly, so SampleCommentFactory, AuthorFactory and
 * ReactionDefaults must already be usable when this object initializes. An empty sampleComments or
 * authors list would make random() throw NoSuchElementException at that point.
 */
object ReplyFactory {

    /**
     * By default this picks a random existing parent id, empty English text and no media. The
     * parent object is looked up by id, so a caller-supplied id not found in sampleComments yields
     * a null parent while parentId keeps the given value. Each call produces a fresh id made of
     * the "reply_" prefix plus a random UUID.
     */
    private fun createReply(
        parentId: String = SampleCommentFactory.sampleComments.random().id,
        text: TranslatableText = TranslatableText("", "en"),
        medias: Medias? = null
    ): Comment.Reply {
        // Backdates by a whole number of minutes drawn inclusively from 5 to 120. For example, a
        // draw of 30 gives now minus 1,800,000 ms. createdAt and publishedAt share this one Date
        // instance.
        val date = Date(System.currentTimeMillis() - (5..120).random().minutes.inWholeMilliseconds)
        // toMutableList makes a new list before the shuffle, so ReactionDefaults.reactionCounts
        // itself keeps its order. The first 0 to 4 entries are then kept; take returns the whole
        // list when fewer exist, and a draw of 0 leaves it empty.
        val reactionCounts = ReactionDefaults.reactionCounts
            .toMutableList()
            .also { Collections.shuffle(it) }
            .take((0..4).random())
        // The reaction is picked from a two-element list. One element is null; the other is a
        // random entry of reactionCounts, or null when that list is empty. So a reply with counts
        // has an even chance of having a reaction, always of a kind present in its own counts, and
        // a reply without counts never has one.
        return Comment.Reply(
            id = "reply_${UUID.randomUUID()}",
            parentId = parentId,
            createdAt = date,
            publishedAt = date,
            language = "en",
            status = Status.Published,
            author = AuthorFactory.authors.random(),
            text = text,
            medias = medias,
            reactionCounts = reactionCounts,
            // Either no reaction or one of the picked reaction kinds
            reaction = listOf(null)
                .plus(reactionCounts.ifEmpty { null }?.random())
                .random()
                ?.reactionKind
                ?.let { OctopusItem.Reaction(it) },
            parent = SampleCommentFactory.sampleComments.find { it.id == parentId }
        )
    }

    /**
     * Twenty replies, in a fixed order, each setting only its text; the first also carries one
     * image media item. English-origin texts pass no translation fields, while the others carry an
     * English translation. Parents, authors, dates, ids and reactions change between runs, so
     * callers must not rely on them being stable.
     */
    val defaultReplies = listOf(
        createReply(
            text = TranslatableText(
                text = "Ceci est le contenu de la réponse exemple par défaut. Elle peut être assez longue et contenir plusieurs phrases.",
                originalLanguage = "fr",
                translatedText = "This is the content of the default sample reply. It can be quite long and contain multiple sentences.",
                translatedLanguage = "en"
            ),
            medias = Medias(
                listOf(
                    Media(
                        Image.Remote("https://images.example/content/sample_logo.png"),
                        "Image",
                        "image/png",
                        null,
                        null
                    )
                )
            )
        ),
        createReply(
            text = TranslatableText(
                text = "Merci de partager cette information, c'est très utile!",
                originalLanguage = "fr",
                translatedText = "Thank you for sharing this information, it's very helpful!",
                translatedLanguage = "en"
            )
        ),
        createReply(
            text = TranslatableText(
                text = "I completely agree with your perspective on this topic.",
                originalLanguage = "en"
            )
        ),
        createReply(
            text = TranslatableText(
                text = "¡Esto es exactamente lo que necesitaba saber! Excelente explicación.",
                originalLanguage = "es",
                translatedText = "This is exactly what I needed to know. Great explanation!",
                translatedLanguage = "en"
            )
        ),
        createReply(
            text = TranslatableText(
                text = "Ich habe eine Folgefrage dazu. Können Sie mehr Details geben?",
                originalLanguage = "de",
                translatedText = "I have a follow-up question about this. Can you provide more details?",
                translatedLanguage = "en"
            )
        ),
        createReply(
            text = TranslatableText(
                text = "I'm not sure I understand. Could you clarify a bit further?",
                originalLanguage = "en"
            )
        ),
        createReply(
            text = TranslatableText(
                text = "Punto di vista davvero interessante. Non avevo considerato quell'angolo prima.",
                originalLanguage = "it",
                translatedText = "Really interesting point of view. I hadn't considered that angle before.",
                translatedLanguage = "en"
            )
        ),
        createReply(
            text = TranslatableText(
                text = "Obrigado pela resposta rápida!",
                originalLanguage = "pt",
                translatedText = "Thanks for the quick response!",
                translatedLanguage = "en"
            )
        ),
        createReply(
            text = TranslatableText(
                text = "I'll definitely try this approach and let you know how it goes.",
                originalLanguage = "en"
            )
        ),
        createReply(
            text = TranslatableText(
                text = "この問題を経験した人は他にいますか？それとも私だけですか？",
                originalLanguage = "ja",
                translatedText = "Has anyone else experienced this issue? Or is it just me?",
                translatedLanguage = "en"
            )
        ),
        createReply(
            text = TranslatableText(
                text = "이것이 제 문제를 즉시 해결했습니다. 정말 감사합니다!",
                originalLanguage = "ko",
                translatedText = "This solved my problem immediately. Much appreciated!",
                translatedLanguage = "en"
            )
        ),
        createReply(
            text = TranslatableText(
                text = "I respectfully disagree. Here's why I think differently...",
                originalLanguage = "en"
            )
        ),
        createReply(
            text = TranslatableText(
                text = "Kunt u enkele bronnen voor deze beweringen delen?",
                originalLanguage = "nl",
                translatedText = "Could you share some sources for these claims?",
                translatedLanguage = "en"
            )
        ),
        createReply(
            text = TranslatableText(
                text = "Это для меня настоящий прорыв. Огромное спасибо!",
                originalLanguage = "ru",
                translatedText = "This is a game-changer for me. Thank you so much!",
                translatedLanguage = "en"
            )
        ),
        createReply(
            text = TranslatableText(
                text = "J'apprécie beaucoup cette explication, merci !",
                originalLanguage = "fr",
                translatedText = "I really appreciate this explanation, thank you!",
                translatedLanguage = "en"
            )
        ),
        createReply(
            text = TranslatableText(
                text = "Merci pour votre aide !",
                originalLanguage = "fr",
                translatedText = "Thanks for your help!",
                translatedLanguage = "en"
            )
        ),
        createReply(
            text = TranslatableText(
                text = "Excellent point! I'll keep that in mind for future reference.",
                originalLanguage = "en"
            )
        ),
        createReply(
            text = TranslatableText(
                text = "我已经尝试解决这个问题好几周了。你真是救星！",
                originalLanguage = "zh",
                translatedText = "I've been trying to solve this for weeks. You're a lifesaver!",
                translatedLanguage = "en"
            )
        ),
        createReply(
            text = TranslatableText(
                text = "هذا يبدو رائعًا! سأجربه على الفور.",
                originalLanguage = "ar",
                translatedText = "This looks great! I'll try it right away.",
                translatedLanguage = "en"
            )
        ),
        createReply(
            text = TranslatableText(
                text = "Perfekt förklaring! Det var precis vad jag behövde.",
                originalLanguage = "sv",
                translatedText = "Perfect explanation! That was exactly what I needed.",
                translatedLanguage = "en"
            )
        )
    )
}
