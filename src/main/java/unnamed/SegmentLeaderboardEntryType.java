package unnamed;

/**
 * FIT segment leaderboard type codes. INVALID (255) marks an absent or unknown value.
 */
public enum SegmentLeaderboardEntryType {
    OVERALL(0),
    PERSONAL_BEST(1),
    CONNECTIONS(2),
    GROUP(3),
    CHALLENGER(4),
    KOM(5),
    QOM(6),
    PR(7),
    GOAL(8),
    RIVAL(9),
    CLUB_LEADER(10),
    INVALID(255);

    public final short code;

    SegmentLeaderboardEntryType(int code) {
        this.code = (short) code;
    }
}
