/*
 * Builds sample Comment objects. Each one gets a fresh random id, a publish time somewhere in the
 * last 48 hours, and an author, feed, comment count and reactions derived from shared sample lists
 * and Random.Default. Two static fields are filled when the class loads: a single default comment
 * and a list of 22 comments in several languages. Every load therefore produces different ids,
 * times and selections. createComment reads AuthorFactory.authors, FeedConfigs.allFeedConfigs,
 * ReactionDefaults.allReactions and MediaSamples, so those must be usable by the time this class
 * initializes.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Author;
import com.dalnoren.sdk.domain.model.Comment;
import com.dalnoren.sdk.domain.model.Image;
import com.dalnoren.sdk.domain.model.Media;
import com.dalnoren.sdk.domain.model.Medias;
import com.dalnoren.sdk.domain.model.OctopusItem;
import com.dalnoren.sdk.domain.model.Status;
import com.dalnoren.sdk.domain.model.TranslatableText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class SampleCommentFactory {
    /**
     * Declared first, so it is already set when the following initializers pass it to
     * createComment.
     */
    public static final SampleCommentFactory INSTANCE = new SampleCommentFactory();
    /**
     * defaults 15999 (0x3E7F) has bit 2 set and bits 0x80 and 0x100 clear. The item id therefore
     * becomes "", while the given bilingual text and Medias are kept.
     */
    public static final Comment defaultComment = createComment(SampleCommentFactory.INSTANCE, null,
            new TranslatableText(
                    "Ceci est le contenu de l'article exemple par d\u00e9faut. Il peut \u00eatre assez long et contenir plusieurs phrases.",
                    "fr",
                    "This is the content of the default sample post. It can be quite long and contain multiple sentences.",
                    "en"),
            new Medias(sf3.c(new Media(new Image.Remote("https://images.example/content/logo.png"),
                    "Image", "image/png", null, null)), null, 2, null), 15999);
    /**
     * The list holds 22 comments, and its first element is the very defaultComment object. It must
     * stay declared after defaultComment; if it were declared earlier, that slot would read null.
     * The next entry passes 15999 and keeps its Medias. Every later entry passes 16255 (0x3F7F),
     * which leaves bit 0x80 clear so its text is kept, but sets bit 0x100, so its null Medias
     * argument is replaced by the medias derived from MediaSamples. Bit 2 is set in both values,
     * so no sample here carries the passed item id.
     */
    public static final List<Comment> sampleComments = tf3.h(new Comment[]{
            SampleCommentFactory.defaultComment,
            // Small Content
            createComment(SampleCommentFactory.INSTANCE, null,
                    new TranslatableText("This is a small content", "en", "Ceci est un petit contenu", "fr"),
                    new Medias(sf3.c(new Media(new Image.Remote("https://images.example/content/logo.png"),
                            "Image", "image/png", null, null)), null, 2, null), 15999),

            // Large Content (French)
            createComment(SampleCommentFactory.INSTANCE, null,
                    new TranslatableText(
                            "Perc\u00e9e scientifique majeure annonc\u00e9e aujourd'hui. Les chercheurs du prestigieux Institut d'\u00e9tudes avanc\u00e9es ont r\u00e9ussi \u00e0 d\u00e9montrer la t\u00e9l\u00e9portation quantique sur une distance de 100 kilom\u00e8tres.",
                            "fr",
                            "Major scientific breakthrough announced today. Researchers at the prestigious Institute of Advanced Studies have successfully demonstrated quantum teleportation over a distance of 100 kilometers.",
                            "en"), null, 16255),

            // Small Content (English)
            createComment(SampleCommentFactory.INSTANCE, null,
                    new TranslatableText("Tech Review: Latest smartphones compared side by side", "en", null, null, 12, null),
                    null, 16255),

            // Large Content (Spanish)
            createComment(SampleCommentFactory.INSTANCE, null,
                    new TranslatableText(
                            "Explorando joyas ocultas en el sudeste asi\u00e1tico. Desde las playas v\u00edrgenes de Myanmar hasta los antiguos templos de Laos.",
                            "es",
                            "Exploring hidden gems in Southeast Asia. From the untouched beaches of Myanmar to the ancient temples of Laos.",
                            "en"), null, 16255),

            createComment(SampleCommentFactory.INSTANCE, null,
                    new TranslatableText(
                            "Cinq fa\u00e7ons simples d'am\u00e9liorer vos comp\u00e9tences culinaires. Les chefs ma\u00eetres partagent leurs secrets.",
                            "fr", "Five easy ways to improve your culinary skills. Master chefs share their secrets.", "en"),
                    null, 16255),

            // Large Content (German)
            createComment(SampleCommentFactory.INSTANCE, null,
                    new TranslatableText("Umweltalarm: Neue Studien zeigen besorgniserregende Trends beim Klimawandel", "de",
                            "Environmental Alert: New studies show concerning climate change trends", "en"), null, 16255),

            // Empty French Translation (Small Content)
            createComment(SampleCommentFactory.INSTANCE, null,
                    new TranslatableText("Breaking news from the financial markets today", "en", null, null, 12, null), null,
                    16255),

            createComment(SampleCommentFactory.INSTANCE, null,
                    new TranslatableText(
                            "Especialistas preveem desacelera\u00e7\u00e3o do crescimento econ\u00f4mico global no pr\u00f3ximo ano.",
                            "pt", "Experts predict global economic growth to slow in the coming year.", "en"), null, 16255),

            createComment(SampleCommentFactory.INSTANCE, null,
                    new TranslatableText("Nuovo metodo di esercizio rivoluzionario promette risultati in met\u00e0 tempo.",
                            "it", "Revolutionary new exercise method promises results in half the time.", "en"), null, 16255),

            createComment(SampleCommentFactory.INSTANCE, null,
                    new TranslatableText(
                            "NASA announces plans for the first crewed mission to Mars. Timeline and challenges discussed.",
                            "en", null, null, 12, null), null, 16255),

            // Large Content with multiple languages (Japanese)
            createComment(SampleCommentFactory.INSTANCE, null,
                    new TranslatableText(
                            "\u9769\u65b0\u7684\u306a\u6559\u80b2\u65b9\u6cd5\u304c\u5f93\u6765\u306e\u6559\u5ba4\u3092\u63fa\u308b\u304c\u3059\u3002\u751f\u5f92\u305f\u3061\u306f\u30a8\u30f3\u30b2\u30fc\u30b8\u30e1\u30f3\u30c8\u3068\u30c6\u30b9\u30c8\u30b9\u30b3\u30a2\u306e\u5411\u4e0a\u3092\u793a\u3057\u3066\u3044\u307e\u3059\u3002",
                            "ja", "Innovative teaching methods shake up traditional classrooms. Students show improved engagement.",
                            "en"), null, 16255),

            // Small Content with English fallback (Small Content)
            createComment(SampleCommentFactory.INSTANCE, null,
                    new TranslatableText(
                            "L'\u00e9quipe outsider remporte une victoire historique dans le match de championnat.",
                            "fr", "Underdog team makes historic win in championship game.", "en"), null, 16255),

            createComment(SampleCommentFactory.INSTANCE, null,
                    new TranslatableText(
                            "Une nouvelle installation artistique controvers\u00e9e suscite le d\u00e9bat sur les limites artistiques.",
                            "fr", "Controversial new art installation sparks debate about artistic boundaries.", "en"), null,
                    16255),

            createComment(SampleCommentFactory.INSTANCE, null,
                    new TranslatableText(
                            "\uc2a4\ud0c0\ud2b8\uc5c5\uc774 \ud68d\uae30\uc801\uc778 AI \uae30\uc220\uc744 \uacf5\uac1c\ud588\uc2b5\ub2c8\ub2e4. \uc7a0\uc7ac\uc801\uc778 \uc751\uc6a9 \ubd84\uc57c\ub294 \uc758\ub8cc\ubd80\ud130 \uc6b0\uc8fc \ud0d0\uc0ac\uae4c\uc9c0 \ub2e4\uc591\ud569\ub2c8\ub2e4.",
                            "ko",
                            "Startup unveils groundbreaking AI technology with applications from healthcare to space exploration.",
                            "en"), null, 16255),

            // English only comments
            createComment(SampleCommentFactory.INSTANCE, null,
                    new TranslatableText("Sustainable fashion takes center stage at Paris Fashion Week this year.", "en", null,
                            null, 12, null), null, 16255),

            // Large Content with both translations (Large Content)
            createComment(SampleCommentFactory.INSTANCE, null,
                    new TranslatableText(
                            "An\u00e1lisis profundo de las pr\u00f3ximas elecciones: temas clave y candidatos examinados.",
                            "es", "In-depth look at the upcoming election: key issues and candidates examined.", "en"), null,
                    16255),

            createComment(SampleCommentFactory.INSTANCE, null,
                    new TranslatableText(
                            "\u0627\u0644\u062a\u0643\u0645\u0644\u0629 \u0627\u0644\u0645\u0646\u062a\u0638\u0631\u0629 \u0628\u0634\u062f\u0629 \u062a\u0641\u0648\u0642 \u0627\u0644\u062a\u0648\u0642\u0639\u0627\u062a. \u064a\u0634\u064a\u062f \u0627\u0644\u0646\u0642\u0627\u062f \u0628\u0627\u0644\u0633\u0631\u062f \u0627\u0644\u0645\u0628\u062a\u0643\u0631 \u0648\u0627\u0644\u0645\u0624\u062b\u0631\u0627\u062a \u0627\u0644\u0628\u0635\u0631\u064a\u0629 \u0627\u0644\u0645\u0630\u0647\u0644\u0629.",
                            "ar", "Highly anticipated sequel surpasses expectations. Critics praise innovative storytelling.",
                            "en"), null, 16255),

            // Large Content with Chinese primary (Chinese)
            createComment(SampleCommentFactory.INSTANCE, null,
                    new TranslatableText(
                            "\u7814\u7a76\u4eba\u5458\u5728\u504f\u8fdc\u7684\u70ed\u5e26\u96e8\u6797\u4e2d\u53d1\u73b0\u4e86\u65b0\u7269\u79cd\u3002",
                            "zh", "Researchers identify new species in remote rainforest.", "en"), null, 16255),

            // Empty French with English text
            createComment(SampleCommentFactory.INSTANCE, null,
                    new TranslatableText("Major corporation announces radical shift in business model.", "en", null, null, 12,
                            null), null, 16255),

            // Russian primary language (Small Content)
            createComment(SampleCommentFactory.INSTANCE, null,
                    new TranslatableText(
                            "\u0415\u0436\u0435\u0433\u043e\u0434\u043d\u044b\u0439 \u043c\u0443\u0437\u044b\u043a\u0430\u043b\u044c\u043d\u044b\u0439 \u0444\u0435\u0441\u0442\u0438\u0432\u0430\u043b\u044c \u043f\u043e\u0431\u0438\u043b \u0440\u0435\u043a\u043e\u0440\u0434\u044b \u043f\u043e\u0441\u0435\u0449\u0430\u0435\u043c\u043e\u0441\u0442\u0438.",
                            "ru", "Annual music festival breaks attendance records.", "en"), null, 16255),

            // Swedish primary language (Large Content)
            createComment(SampleCommentFactory.INSTANCE, null,
                    new TranslatableText(
                            "Staden avsl\u00f6jar ambiti\u00f6sa planer f\u00f6r h\u00e5llbar stadsutveckling.",
                            "sv", "City unveils ambitious plans for sustainable urban renewal.", "en"), null, 16255)});

    // Bits in "defaults" select the random default for the matching argument
    public static Comment createComment(SampleCommentFactory factory, String itemId, TranslatableText text, Medias medias,
            int defaults) {
        // A new random UUID on each call keeps ids distinct even for identical arguments, and each
        // id gets the comment_ prefix.
        String id = "comment_" + UUID.randomUUID();
        String resolvedItemId;
        // Bit 2 of defaults discards itemId and uses an empty string. With 15999 and 16255, the
        // two values used in this class, itemId is never kept.
        if ((defaults & 2) != 0) {
            resolvedItemId = "";
        } else {
            resolvedItemId = itemId;
        }
        // The clock is read once per comment, so comments built during one class load are offset
        // from slightly different instants.
        long currentTimeMillis = System.currentTimeMillis();
        // Random point within the last 48 hours
        long maxOffset = Duration.k(DurationKt.toDuration(48, DurationUnit.HOURS), DurationUnit.MILLISECONDS);
        // LongRange is inclusive at both ends, so the subtracted offset can be 0, giving the
        // current time, or the full 48-hour span.
        LongRange range = new LongRange(0L, maxOffset);
        Random.Default random = Random.Default;
        // eventTime is the current time minus the drawn offset; for example, an offset of
        // 3,600,000 ms dates the comment one hour back.
        long eventTime = currentTimeMillis - RangesKt.random(range, random);
        // The same Date is passed twice to Comment, so both date fields are equal.
        Date eventDate = new Date(eventTime);
        // Every sample is created with the Published status.
        Status.Published authorizedRead = Status.Published.INSTANCE;
        // This single Random.Default instance is passed to every selection below; only the shuffle
        // uses a different source.
        Author author = (Author) cg3.i0(AuthorFactory.authors, random);
        // Bit 0x80 swaps the given text for an empty English TranslatableText, discarding the text
        // argument entirely.
        TranslatableText resolvedText = (defaults & 0x80) != 0
                ? new TranslatableText("", "en", null, null, 12, null)
                : text;
        // Bit 0x100 ignores the medias argument. Instead it hands tf3.h an array holding a fresh
        // MediaSamples.createSampleMedias() result and null, then passes that list to cg3.i0 with
        // the shared Random. createSampleMedias runs on every such call.
        Medias resolvedMedias = (defaults & 0x100) != 0
                ? (Medias) cg3.i0(tf3.h(new Medias[]{MediaSamples.createSampleMedias(), null}), random)
                : medias;
        // The value returned by cg3.i0 must be an OctopusItem.Feeds, or this cast throws
        // ClassCastException.
        OctopusItem.Feeds origin = (OctopusItem.Feeds) cg3.i0(FeedConfigs.allFeedConfigs, random);
        // IntRange(1, 100, 1) covers 1 through 100 inclusive, so the second candidate is never 0
        // or above 100; the other candidate is 0.
        int commentNumber = ((Number) cg3.i0(tf3.h(new Integer[]{0, RangesKt.random(new IntRange(1, 100, 1), random)}),
                random)).intValue();
        ArrayList allReactions = ReactionDefaults.allReactions;
        List shuffled = cg3.x0(allReactions);
        // Collections.shuffle reorders the list returned by cg3.x0, not allReactions itself. It
        // uses its own random source rather than the Random.Default above, and it throws
        // UnsupportedOperationException if that list cannot be modified.
        Collections.shuffle(shuffled);
        // The count handed to cg3.n0 is drawn from 0 through 4 inclusive.
        List reactions = cg3.n0(shuffled, RangesKt.random(new IntRange(0, 4, 1), random));
        // noReaction is built from a single null and is the first list handed to cg3.h0 below.
        List noReaction = sf3.c(null);
        List candidates;
        // An empty reactions list becomes null here. That means cg3.i0 is never called on an empty
        // list, and the second element passed to cg3.h0 becomes null.
        if (!reactions.isEmpty()) {
            candidates = reactions;
        } else {
            candidates = null;
        }
        // The result of cg3.i0 is cast to ReactionCount, and null passes this cast, which the
        // check below handles.
        OctopusItem.ReactionCount count = (OctopusItem.ReactionCount) cg3.i0(cg3.h0(noReaction,
                candidates != null ? (OctopusItem.ReactionCount) cg3.i0(candidates, random) : null), random);
        OctopusItem.Reaction defaultReaction;
        // Only a non-null count yields a default Reaction, which carries that count's kind;
        // otherwise the comment gets null.
        if (count != null) {
            OctopusItem.Reaction.Kind reactionKind = count.getReactionKind();
            defaultReaction = new OctopusItem.Reaction(reactionKind, null, 2, null);
        } else {
            defaultReaction = null;
        }
        // The language argument is fixed to "en" regardless of the text's primary language. The
        // reactions list is passed alongside the default reaction derived from it.
        return new Comment(id, resolvedItemId, eventDate, eventDate, "en", authorizedRead, author, resolvedText,
                resolvedMedias, origin, commentNumber, reactions, defaultReaction, null);
    }
}
