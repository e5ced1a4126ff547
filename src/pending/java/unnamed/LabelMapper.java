/*
 * One function type with two behaviors, chosen by the constructor used. The no-argument form
 * halves and negates an integer. The other form extracts the text or label from a content part.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LabelMapper implements Function1 {
    public final int switching_field;

    public LabelMapper() {
        this.switching_field = 0;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.switching_field) {
            case 0:
                // Integer division truncates toward zero, so 5 gives -2 and -5 gives 2.
                return -((Integer) p0).intValue() / 2;
            default:
                ContentPart contentPart = (ContentPart) p0;
                // Checks six content part kinds in turn. Any other part, including null, yields an
                // empty string.
                return contentPart instanceof ContentPart.Header ? ((ContentPart.Header) contentPart).text
                        : contentPart instanceof ContentPart.Item ? ((ContentPart.Item) contentPart).label
                        : contentPart instanceof ContentPart.Section ? ((ContentPart.Section) contentPart).label
                        : contentPart instanceof ContentPart.Footer ? ((ContentPart.Footer) contentPart).label
                        : contentPart instanceof ContentPart.Detail ? ((ContentPart.Detail) contentPart).label
                        : contentPart instanceof ContentPart.Hint ? ((ContentPart.Hint) contentPart).label : "";
        }
    }

    /**
     * The mapper argument is not kept; it only selects label mode.
     */
    public LabelMapper(ActivityItemMapper activityItemMapper) {
        this.switching_field = 1;
    }
}
