/*
 * Builds the filter list for a ranking tab and publishes it to the view model. It keeps each
 * FilterCategory entry for which the test against the tab's categories passes, in the order of
 * FilterCategory.entries. It asks the view model to create a filter for each kept entry, using the
 * default content type and the ALL sport. It stores the list in optionStates under the default
 * update policy and returns that same list.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaSport;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ContentListLoader implements Function0 {
    public final FilterViewModel repository;
    public final RankingTab filter;

    public ContentListLoader(FilterViewModel repository, RankingTab filter) {
        this.repository = repository;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
        JalriliaSport sport = JalriliaSport.ALL;
        FilterViewModel repository = this.repository;
        repository.getClass();
        AbstractList categories = FilterCategory.entries;
        // Iteration runs over FilterCategory.entries, not over the tab's own list, so each entry
        // is considered once and the output follows the entries order.
        Collection destination = new ArrayList();
        for (Object element : categories) {
            FilterCategory category = (FilterCategory)element;
            if (kotlin.collections.a.t(this.filter.categories, category)) {
                destination.add(element);
            }
        }
        Iterable iterable = (List)destination;
        // The filtered list is a Collection, so collectionSizeOrDefault returns its size; the
        // default of 10 is never used here.
        Collection transformed = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator source = iterable.iterator();
        while (source.hasNext()) {
            Object filterCategory = source.next();
            FilterCategory category = (FilterCategory)filterCategory;
            IFilter viewModelFilter = repository.createFilter(category, ContentType.defaultType, sport);
            transformed.add(viewModelFilter);
        }
        // The list given to optionStates.update is the same object returned to the caller.
        repository.optionStates.update((List)transformed, UpdatePolicy.DEFAULT);
        return transformed;
    }
}
