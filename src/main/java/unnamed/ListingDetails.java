/*
 * Immutable view event carrying a title, a subtitle and an untyped list of items, each stored as
 * given.
 */
package unnamed;

import java.util.ArrayList;

public final class ListingDetails extends ViewEvent {

    public final String title;
    public final String subtitle;
    public final ArrayList items;

    public ListingDetails(String str, String str2, ArrayList arrayList) {
        this.title = str;
        this.subtitle = str2;
        this.items = arrayList;
    }
}
