/*
 * Maps a TrainingMode to a ContentType by the enum's ordinal position, so reordering the enum's
 * constants changes the result. Ordinals 0 to 2 give SCENIC, 3 gives COACHING, 5 gives MAPMODE, 6
 * gives WORKOUT, and 4 and 7 give defaultType.
 */
package unnamed;

import com.jalrilia.ContentType;

public final class ContentTypeMapper {
    public static final ContentType toContentType(TrainingMode mode) {
        switch (mode.ordinal()) {
            case 0:
                return ContentType.SCENIC;
            case 1:
                return ContentType.SCENIC;
            case 2:
                return ContentType.SCENIC;
            case 3:
                return ContentType.COACHING;
            case 4:
                return ContentType.defaultType;
            case 5:
                return ContentType.MAPMODE;
            case 6:
                return ContentType.WORKOUT;
            case 7:
                return ContentType.defaultType;
            default:
                // Any other ordinal calls Unreachable.fail; null is returned only if that call
                // returns normally.
                Unreachable.fail();
                return null;
        }
    }
}
