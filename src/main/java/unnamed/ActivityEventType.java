/*
 * Enumerates the kinds of activity event: eleven specific kinds plus DEFAULT.
 */
package unnamed;

public enum ActivityEventType {
    ACTIVITY_COMPLETED,
    USER_FOLLOWED,
    BADGE_UNLOCKED,
    VIDEO_ADDED,
    VIDEO_COACHING_ADDED,
    PLAYLIST_UNLOCKED,
    PLAYLIST_ADDED,
    WORKOUT,
    GPS,
    EVENT_SUBSCRIBED,
    EVENT_COMPLETED,
    DEFAULT
}
