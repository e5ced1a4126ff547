/*
 * Abstract model of a trip request: a tree of accessor-only types running from the request through
 * its record, activity and session down to segments, summaries, windows, groups and points.
 * Implementations supply every value; the one concrete method, withSessionOptions, copies the
 * request through toBuilder and swaps in a session rebuilt through the session's own builder. That
 * method casts this to TripRequestValue, so it works only on instances of that subtype. The nested
 * builder classes declare no members.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public abstract class TripRequestModel {

    /**
     * Shared UTF-8 Charset; Charset.forName resolves it once when the class loads.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public abstract TripRecord getRecord();

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getNotes();

    public abstract String getSource();

    public abstract String getDeviceName();

    public abstract String getTimeZone();

    public abstract String getCreator();

    public abstract TripActivity getActivity();

    public abstract int getVersion();

    public abstract String getUserId();

    public abstract TripSession getSession();

    /**
     * Builds the result from toBuilder. For sessionId 42, userId null and sessionFinished true,
     * the new session carries id 42 and finished true, and its user is left as toBuilder supplied
     * it.
     */
    public final TripRequestValue withSessionOptions(final long sessionId, final String userId, final boolean sessionFinished) {
        final TripRequestValue.Builder builder = this.toBuilder();
        // Reads the session field of TripRequestValue rather than calling getSession(), so a
        // ClassCastException is thrown when this is another subtype.
        final TripSession session = ((TripRequestValue) this).session;
        if (session != null) {
            final TripSessionValue.Builder sessionBuilder = session.toBuilder();
            sessionBuilder.sessionId = sessionId;
            sessionBuilder.finished = sessionFinished;
            // ORs 0x2 into the builder's setBits, keeping any bits already set.
            sessionBuilder.setBits |= 0x2;
            // A null userId leaves the session's existing user in place instead of clearing it.
            if (userId != null) {
                sessionBuilder.user = new UserIdentity(userId);
            }
            // Without a session, the request is rebuilt with no session added.
            builder.session = sessionBuilder.build();
        }
        return builder.build();
    }

    public abstract TripRequestValue.Builder toBuilder();

    /**
     * Record attached to a request and also reachable from SegmentWindow.getRecord, holding
     * samples, dimensions, format, flags, label and start, end and duration values.
     */
    public 	 abstract static class TripRecord {
        public abstract List<RecordSample> getSamples();

        public abstract int getWidth();

        public abstract int getHeight();

        public abstract String getFormat();

        public abstract long getStartMillis();

        public abstract int getFlags();

        public abstract long getDurationMillis();

        public abstract long getEndMillis();

        public abstract String getLabel();

        /**
         * Single sample as three strings: key, value and unit.
         */
        public 	 abstract static class RecordSample {
            public abstract String getKey();

            public abstract String getValue();

            public abstract String getUnit();
        }

        public abstract static class RecordBuilder {
        }
    }

    public abstract static class TripModelBuilder {
    }

    /**
     * Key-value pair that SegmentSummary uses for both its tags and its metas lists.
     */
    public abstract static class TripMeta {
        public abstract String getKey();

        public abstract String getValue();
    }

    /**
     * Session node of the request; getSessionId is a boxed Long, so it can be null, and toBuilder
     * yields the TripSessionValue.Builder that withSessionOptions edits.
     */
    public 	 abstract static class TripSession {
        public abstract String getSport();

        public abstract String getLabel();

        public abstract boolean isActive();

        public abstract long getDurationMillis();

        public abstract Long getSessionId();

        public abstract TripSessionTimes getTimes();

        public abstract TripSessionStats getStats();

        public abstract TripSessionDevice getDevice();

        public abstract String getName();

        public abstract TripSessionRoute getRoute();

        public abstract int getLapCount();

        public abstract List<TripSessionSegment> getSegments();

        public abstract TripSessionValue.Builder toBuilder();

        public abstract static class TripSessionBuilder {
        }

        public 	 abstract static class TripSessionRoute {
            public abstract String getPolyline();
        }

        /**
         * Start and end exposed both as millis and as separate date, time, hour and minute values,
         * plus a timezone int and a DST flag.
         */
        public 	 abstract static class TripSessionTimes {
            public abstract long getStartMillis();

            public abstract long getEndMillis();

            public abstract int getStartHour();

            public abstract int getStartMinute();

            public abstract String getEndDate();

            public abstract String getEndTime();

            public abstract int getTimezone();

            public abstract boolean isDst();

            public abstract String getStartDate();

            public 	 abstract static class TimesBuilder {
            }
        }

        /**
         * One entry of getSegments, combining a start value, route, group, stats, summary and
         * label.
         */
        public 	 abstract static class TripSessionSegment {
            public abstract long getStartMillis();

            public abstract SegmentRoute getRoute();

            public abstract SegmentGroup getGroup();

            public abstract SegmentStats getStats();

            public abstract SegmentSummary getSummary();

            public abstract String getLabel();

            /**
             * getFlag returns a boxed Boolean, so it can be null; getDetail gives one
             * SegmentDetail and getDetails a list of them; toAppBuilder converts into an
             * ApplicationInfo2.Builder.
             */
            public 	 abstract static class SegmentSummary {
                public abstract Boolean getFlag();

                public abstract SegmentWindow getWindow();

                public abstract SegmentDetail getDetail();

                public abstract int getLevel();

                public abstract List<TripMeta> getTags();

                public abstract List<TripMeta> getMetas();

                public abstract List<SegmentDetail> getDetails();

                public abstract ApplicationInfo2.Builder toAppBuilder();

                public 	 abstract static class SegmentSummaryBuilder {
                }

                /**
                 * Index range given by start and end indexes, with a label and a locked flag.
                 */
                public 	 abstract static class SegmentDetail {
                    public abstract int getEndIndex();

                    public abstract int getStartIndex();

                    public abstract String getLabel();

                    public abstract boolean isLocked();

                    public abstract static class DetailBuilder {
                    }
                }

                /**
                 * Links a summary back to a TripRecord and adds slices, a layout, a marker and
                 * named groups.
                 */
                public 	 abstract static class SegmentWindow {
                    public abstract TripRecord getRecord();

                    public abstract List<Slice> getSlices();

                    public abstract Layout getLayout();

                    public abstract Marker getMarker();

                    public abstract List<Group> getGroups();

                    /**
                     * Named group with a level and GroupItem entries, which the Layout type also
                     * lists.
                     */
                    public 	 abstract static class Group {
                        public abstract List<GroupItem> getItems();

                        public abstract int getLevel();

                        public abstract String getName();

                        public 	 abstract static class GroupItem {
                            public abstract String getKey();

                            public abstract String getValue();

                            public abstract int getIndex();

                            public abstract long getStartMillis();

                            public abstract long getEndMillis();

                            public 	 abstract static class GroupItemBuilder {
                            }
                        }
                    }

                    /**
                     * getParent returns another Layout, so layouts can chain upward; its items
                     * reuse Group.GroupItem.
                     */
                    public 	 abstract static class Layout {
                        public abstract Layout getParent();

                        public abstract String getFormat();

                        public abstract String getStyle();

                        public abstract int getColumns();

                        public abstract List<Group.GroupItem> getItems();
                    }

                    public 	 abstract static class Marker {
                        public abstract String getLabel();

                        public abstract String getColor();

                        public abstract long getPosition();
                    }

                    public 	 abstract static class Slice {
                        public abstract String getKey();

                        public abstract long getStartMillis();

                        public abstract long getEndMillis();

                        public abstract String getValue();
                    }
                }
            }

            /**
             * Speed is a boxed Double that can be null, while heart rate, cadence, duration and
             * elapsed are primitives with no null case.
             */
            public 	 abstract static class SegmentStats {
                public abstract Double getSpeed();

                public abstract int getHeartRate();

                public abstract int getCadence();

                public abstract long getDurationMillis();

                public abstract long getElapsedMillis();

                public abstract boolean isValid();

                public 	 abstract static class StatsBuilder {
                }
            }

            public 	 abstract static class SegmentGroup {
                public abstract String getName();
            }

            /**
             * Route of a segment as an ordered list of SegmentPoint entries.
             */
            public 	 abstract static class SegmentRoute {
                public abstract List<SegmentPoint> getPoints();
            }

            /**
             * Point with key, value, timestamp and a PointMeta that adds unit and label.
             */
            public 	 abstract static class SegmentPoint {
                public abstract String getKey();

                public abstract String getValue();

                public abstract long getTimestampMillis();

                public abstract PointMeta getMeta();

                public 	 abstract static class PointBuilder {
                }

                public 	 abstract static class PointMeta {
                    public abstract String getUnit();

                    public abstract String getLabel();
                }
            }

            public static abstract class SegmentBuilder {
            }
        }

        /**
         * Session stats held as strings for device name, build model, app version, sport name,
         * locale and source, plus a StatsExtra that declares no members.
         */
        public 	 abstract static class TripSessionStats {
            public abstract String getDeviceName();

            public abstract String getBuildModel();

            public abstract String getAppVersion();

            public abstract String getSportName();

            public abstract String getLocale();

            public abstract String getSource();

            public abstract StatsExtra getExtra();

            public static abstract class StatsExtra {
            }
        }

        /**
         * Device entry with an int type, name, address and paired flag.
         */
        public 	 abstract static class TripSessionDevice {
            public abstract int getType();

            public abstract String getName();

            public abstract String getAddress();

            public abstract boolean isPaired();

            public 	 abstract static class DeviceBuilder {
            }
        }
    }

    /**
     * Activity with a name and laps, each lap carrying raw bytes from getData and a label.
     */
    public abstract static class TripActivity {
        public abstract String getName();

        public abstract List<TripActivityLap> getLaps();

        public 	 abstract static class TripActivityLap {
            public abstract byte[] getData();

            public abstract String getLabel();
        }
    }
}
