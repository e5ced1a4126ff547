/*
 * Supplies the initial filter state. It parses the optional raw parameter string into a filter
 * option map and asks the view model to build filters for the captured content type and sport. It
 * then returns the result of passing those filters to androidx.compose.runtime.i.g.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaSport;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class TrainingStateSupplier implements Function0 {
    public final FilterViewModel repository;
    public final ContentType contentType;
    public final JalriliaSport sport;
    public final String rawParams;

    public TrainingStateSupplier(FilterViewModel filterViewModel, ContentType contentType, JalriliaSport jalriliaSport, String str) {
        this.repository = filterViewModel;
        this.contentType = contentType;
        this.sport = jalriliaSport;
        this.rawParams = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.rawParams;
        // A null string skips parsing, and buildFilters then receives null as its options.
        Map parseFilterOptions = str != null ? FilterJsonKt.parseFilterOptions(str) : null;
        return androidx.compose.runtime.i.g(this.repository.buildFilters(this.contentType, this.sport, parseFilterOptions));
    }
}
