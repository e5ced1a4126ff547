/*
 * Base content item that records a label and content type; the constructor rejects null for any of
 * its three arguments.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaSport;

public abstract class SportContentItem extends ViewEvent {
    public final String label;
    public final ContentType contentType;

    public SportContentItem(JalriliaSport jalriliaSport, String str, ContentType contentType) {
        // Each getClass call throws NullPointerException on null, including the sport, which is
        // checked but not kept.
        jalriliaSport.getClass();
        str.getClass();
        contentType.getClass();
        this.label = str;
        this.contentType = contentType;
    }
}
