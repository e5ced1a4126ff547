/*
 * Builds fixed sample polls in memory. A static initializer turns five lists of (localized answer
 * text, vote count) pairs into Post.Poll objects through createPoll. It keeps the first two in
 * named fields and all five in samplePolls. createPoll gives every answer a fresh random id and
 * links each result to its answer only by list position, so the ids differ each time the class is
 * loaded.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Post;
import com.dalnoren.sdk.domain.model.TranslatableText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class SamplePolls {
    /**
     * Five answers with counts 10, 15, 2, 30 and 40; createPoll stores the counts exactly as
     * given, without scaling.
     */
    public static final Post.Poll avatarPoll;
    public static final Post.Poll yesNoPoll;
    public static final List<Post.Poll> samplePolls;

    static {
        Post.Poll poll1 = createPoll(ListFactory.listOf(new Pair[]{
                new Pair<TranslatableText, Integer>(new TranslatableText("Avatar 3", "fr", "Avatar 3", "en"), 10),
                new Pair<TranslatableText, Integer>(new TranslatableText("Jurassic World : Renaissance", "fr", "Jurassic World: Renaissance", "en"), 15),
                new Pair<TranslatableText, Integer>(new TranslatableText("Lilo & Stitch", "fr", "Lilo & Stitch", "en"), 2),
                new Pair<TranslatableText, Integer>(new TranslatableText("Mickey 17", "fr", "Mickey 17", "en"), 30),
                new Pair<TranslatableText, Integer>(new TranslatableText("Warfare", "fr", "Warfare", "en"), 40)
        }));
        avatarPoll = poll1;
        Post.Poll poll2 = createPoll(ListFactory.listOf(new Pair[]{
                new Pair<TranslatableText, Integer>(new TranslatableText("Oui", "fr", "Yes", "en"), 75),
                new Pair<TranslatableText, Integer>(new TranslatableText("Non", "fr", "No", "en"), 25)
        }));
        yesNoPoll = poll2;
        Post.Poll poll3 = createPoll(ListFactory.listOf(new Pair[]{
                new Pair<TranslatableText, Integer>(new TranslatableText("Option A", "fr", "Option A", "en"), 42),
                new Pair<TranslatableText, Integer>(new TranslatableText("Option B", "fr", "Option B", "en"), 58)
        }));
        Post.Poll poll4 = createPoll(ListFactory.listOf(new Pair[]{
                new Pair<TranslatableText, Integer>(new TranslatableText("Rouge", "fr", "Red", "en"), 30),
                new Pair<TranslatableText, Integer>(new TranslatableText("Bleu", "fr", "Blue", "en"), 20),
                new Pair<TranslatableText, Integer>(new TranslatableText("Vert", "fr", "Green", "en"), 50)
        }));
        Post.Poll poll5 = createPoll(ListFactory.listOf(new Pair[]{
                new Pair<TranslatableText, Integer>(new TranslatableText("Pizza", "it", "Pizza", "en"), 45),
                new Pair<TranslatableText, Integer>(new TranslatableText("Hamburger", "de", "Burger", "en"), 35),
                new Pair<TranslatableText, Integer>(new TranslatableText("Sushi", "ja", "Sushi", "en"), 20)
        }));
        // The list holds poll1 to poll5 in declaration order, so index 0 is avatarPoll and index 1
        // is yesNoPoll; poll3 to poll5 are reachable only through this list.
        samplePolls = ListFactory.listOf(new Post.Poll[]{poll1, poll2, poll3, poll4, poll5});
    }

    /**
     * Each element must be a kotlin Pair of TranslatableText and a Number. A null list fails at
     * list.getClass() with a NullPointerException, and an empty list gives a poll with no answers
     * and no results.
     */
    public static Post.Poll createPoll(List list) {
        list.getClass();
        // The capacity is the list size when the argument is a Collection, otherwise 10.
        ArrayList<Post.Poll.Answer> answers = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Pair pair = (Pair) iterator.next();
            answers.add(new Post.Poll.Answer("poll_answer_" + UUID.randomUUID(), (TranslatableText) pair.getFirst()));
        }
        ArrayList<Post.Poll.Result> results = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it2 = list.iterator();
        int i = 0;
        while (it2.hasNext()) {
            Object next = it2.next();
            int i2 = i + 1;
            if (i < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            int iIntValue = ((Number) ((Pair) next).getSecond()).intValue();
            // The second pass walks the same list in the same order, so index i picks the answer
            // built from the same pair; for yesNoPoll this pairs the Yes answer's id with 75 and
            // the No answer's id with 25.
            results.add(new Post.Poll.Result(((Post.Poll.Answer) answers.get(i)).getId(), iIntValue));
            i = i2;
        }
        return new Post.Poll(answers, results);
    }
}
