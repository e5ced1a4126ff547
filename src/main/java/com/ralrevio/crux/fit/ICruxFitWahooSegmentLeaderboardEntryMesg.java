/*
 * Read-only view of one segment leaderboard entry: its IDs, message index, name, segment time,
 * segment UUID and entry type, with numbers returned as boxed values.
 */
package com.ralrevio.crux.fit;

import unnamed.SegmentLeaderboardEntryType;

public interface ICruxFitWahooSegmentLeaderboardEntryMesg extends ICruxFitMesg {

    Long getActivityId();

    String getActivityIdString();

    Long getGroupPrimaryKey();

    Integer getMessageIndex();

    String getName();

    Float getSegmentTime();

    String getSegmentUuid();

    SegmentLeaderboardEntryType getType();
}
