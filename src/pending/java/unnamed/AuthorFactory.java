/*
 * Builds sample Author values once, when the class loads. It makes one placeholder author from the
 * single sample profile, and a list with one author for each profile in the sample list. Each
 * author copies the id, nickname, avatar and level index from its profile. Its tags are built from
 * an empty list and a one-item ADMIN list, then shuffled.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Author;
import com.dalnoren.sdk.domain.model.OtherUserProfile;
import com.dalnoren.sdk.domain.model.Profile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.random.Random;

public final class AuthorFactory {
    public static final Author placeholderAuthor;
    public static final ArrayList authors;
    static {
        placeholderAuthor = AuthorFactory.toAuthor(SampleProfiles.sampleProfile);
        Iterable iterable = SampleProfiles.sampleProfiles;
        // The list is presized to the iterable's size when it is a collection, or to 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to OtherUserProfile, so the sample list must hold only that
            // type.
            arrayList.add(AuthorFactory.toAuthor((OtherUserProfile)iterator.next()));
        }
        authors = arrayList;
    }

    public static Author toAuthor(OtherUserProfile profile) {
        // The shuffle uses Random.b, so the tag order is not fixed by this code.
        return new Author(profile.getUserId(), profile.getNickname(), profile.getAvatar(), profile.getGamificationLevelIndex(), CollectionUtils.shuffled(ListFactory.flatten(new List[]{EmptyList.INSTANCE, ListUtils.singletonList(Profile.Tag.ADMIN)}), Random.b));
    }

}
