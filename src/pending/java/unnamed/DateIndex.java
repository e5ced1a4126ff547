/*
 * Keeps, per conversation id, the timestamp of the first message in list order that is unread and
 * newer than the user's last read time.
 */
package unnamed;

import java.util.Date;
import java.util.LinkedHashMap;

public final class DateIndex {
    public final LinkedHashMap dates = new LinkedHashMap();

    /**
     * Returns null for an id that was never recorded.
     */
    public final Date getDate(String conversationId) {
        conversationId.getClass();
        return (Date) this.dates.get(conversationId);
    }

    /**
     * Runs only when FilterUtils.hasPastDueItem holds and the authenticated user has a lastRead.
     * It stores the first matching message's timestamp, overwriting any earlier entry, and throws
     * when no message matches.
     */
    public final void recordLatestDate(Conversation conversation) {
        conversation.getClass();
        Participant authenticatedUser = conversation.authenticatedUser;
        Date lastRead = authenticatedUser != null ? authenticatedUser.lastRead : null;
        if (FilterUtils.hasPastDueItem(conversation) && lastRead != null) {
            String id = conversation.id;
            for (ActivityEntry activityEntry : conversation.messages) {
                if (!activityEntry.isReadBy(authenticatedUser) && activityEntry.timestamp.compareTo(lastRead) > 0) {
                    this.dates.put(id, activityEntry.timestamp);
                    return;
                }
            }
            ExceptionThrowingCanceller.throwNoSuchElement("Collection contains no element matching the predicate.");
        }
    }
}
