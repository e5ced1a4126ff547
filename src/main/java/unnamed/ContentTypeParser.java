/*
 * Maps a content type string to a ContentType, returning the caller's default for null or
 * unrecognised strings.
 */
package unnamed;

import com.jalrilia.ContentType;

public final class ContentTypeParser {
    public static final ContentType parseContentType(String typeString, ContentType defaultType) {
        // A null default throws NullPointerException here, even when the string would match a
        // case.
        defaultType.getClass();
        if (typeString != null) {
            switch (typeString) {
                // "mapmode" has no body and falls through, so it and "gps_only" both give MAPMODE;
                // matching is case-sensitive, so "Workout" returns the default.
                case "mapmode":

                case "gps_only":
                    return ContentType.MAPMODE;
                case "coaching":
                    return ContentType.COACHING;
                case "scenic":
                    return ContentType.SCENIC;
                case "workout":
                    return ContentType.WORKOUT;
            }
        }

        return defaultType;
    }
}
