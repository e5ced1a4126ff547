/*
 * Holds one immutable log record as a SyncRecord: the constructor fills nine final fields, and the
 * SyncRecord getters expose them under other names. equals compares against any SyncRecord through
 * those getters, hashCode mixes the same nine values with the multiplier 1000003, and toString
 * prints them with the byte array expanded. The nested Builder keeps the same properties in
 * nullable form.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends SyncRecord {
    public final ImageBuffer experimentIds;
    public final Integer eventCode;
    public final long eventTimeMs;
    public final long eventUptimeMs;
    public final NetworkConnectionInfo networkConnectionInfo;
    /**
     * The constructor stores this array reference and getData returns it, so later changes to the
     * array show up in this record, in equals and in hashCode.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final ComplianceData complianceData;

    public LogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo, ImageBuffer experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    /**
     * Each getter returns one field unchanged: getAccount gives complianceData, getRetryCount
     * eventCode, getDateCreated eventTimeMs, getDateEdited eventUptimeMs, getSession
     * experimentIds, getSource networkConnectionInfo, getData sourceExtension, getTag
     * sourceExtensionJsonProto3 and getTimestamp timezoneOffsetSeconds.
     */
    @Override // unnamed.SyncRecord
    public final ComplianceData getAccount() {
        return this.complianceData;
    }

    @Override // unnamed.SyncRecord
    public final Integer getRetryCount() {
        return this.eventCode;
    }

    @Override // unnamed.SyncRecord
    public final long getDateCreated() {
        return this.eventTimeMs;
    }

    @Override // unnamed.SyncRecord
    public final long getDateEdited() {
        return this.eventUptimeMs;
    }

    @Override // unnamed.SyncRecord
    public final ImageBuffer getSession() {
        return this.experimentIds;
    }

    /**
     * Accepts any SyncRecord, not only LogEvent, and checks the nine values in constructor order,
     * returning false at the first mismatch; null or a non-SyncRecord argument falls through to
     * false.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SyncRecord) {
            SyncRecord logEvent = (SyncRecord) obj;
            if (this.eventTimeMs == logEvent.getDateCreated()) {
                Integer num = this.eventCode;
                // Null-safe comparison: two nulls count as equal, while a null on only one side
                // fails the check.
                if (num == null ? logEvent.getRetryCount() == null : num.equals(logEvent.getRetryCount())) {
                    ComplianceData complianceData = this.complianceData;
                    if ((complianceData == null ? logEvent.getAccount() == null : complianceData.equals(logEvent.getAccount())) && this.eventUptimeMs == logEvent.getDateEdited()) {
                        // Bytes are compared by content with Arrays.equals, and two null arrays
                        // compare equal; another LogEvent's field is read directly, while other
                        // SyncRecord types are read through getData.
                        if (!Arrays.equals(this.sourceExtension, logEvent instanceof LogEvent ? ((LogEvent) logEvent).sourceExtension : logEvent.getData())) {
                            return false;
                        }
                        String str = this.sourceExtensionJsonProto3;
                        if (str == null ? logEvent.getTag() == null : str.equals(logEvent.getTag())) {
                            if (this.timezoneOffsetSeconds == logEvent.getTimestamp()) {
                                NetworkConnectionInfo networkConnectionInfo = this.networkConnectionInfo;
                                if (networkConnectionInfo == null ? logEvent.getSource() == null : networkConnectionInfo.equals(logEvent.getSource())) {
                                    ImageBuffer imageBuffer = this.experimentIds;
                                    if (imageBuffer == null ? logEvent.getSession() == null : imageBuffer.equals(logEvent.getSession())) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override // unnamed.SyncRecord
    public final NetworkConnectionInfo getSource() {
        return this.networkConnectionInfo;
    }

    @Override // unnamed.SyncRecord
    public final byte[] getData() {
        return this.sourceExtension;
    }

    @Override // unnamed.SyncRecord
    public final String getTag() {
        return this.sourceExtensionJsonProto3;
    }

    /**
     * Each long is folded to an int as (int)(v ^ (v >>> 32)), and a null object contributes 0. The
     * running value is XORed with each hash and multiplied by 1000003, in the order equals checks
     * the fields. For eventTimeMs = 5 the first step is 5 ^ 1000003 = 1000006, which is then
     * multiplied by 1000003 with int overflow wrapping.
     */
    public final int hashCode() {
        long j = this.eventTimeMs;
        int hashCode = (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ (this.eventCode == null ? 0 : this.eventCode.hashCode())) * 1000003;
        ComplianceData complianceData = this.complianceData;
        int hashCode2 = (hashCode ^ (complianceData == null ? 0 : complianceData.hashCode())) * 1000003;
        long j2 = this.eventUptimeMs;
        int hashCode3 = (((((hashCode2 ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ Arrays.hashCode(this.sourceExtension)) * 1000003) ^ (this.sourceExtensionJsonProto3 == null ? 0 : this.sourceExtensionJsonProto3.hashCode())) * 1000003;
        long j3 = this.timezoneOffsetSeconds;
        return ((((hashCode3 ^ ((int) ((j3 >>> 32) ^ j3))) * 1000003) ^ (this.networkConnectionInfo == null ? 0 : this.networkConnectionInfo.hashCode())) * 1000003) ^ (this.experimentIds != null ? this.experimentIds.hashCode() : 0);
    }

    @Override // unnamed.SyncRecord
    public final long getTimestamp() {
        return this.timezoneOffsetSeconds;
    }

    /**
     * Arrays.toString prints the byte values, for example [1, 2], and null fields print as null.
     */
    public final String toString() {
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", complianceData=" + this.complianceData + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + ", experimentIds=" + this.experimentIds + "}";
    }

    /**
     * Holds each property in a mutable, nullable form: the three longs are boxed as Long so an
     * unset value stays null, and complianceData, networkConnectionInfo and experimentIds are held
     * as their own builder types rather than built values.
     */
    public static final class Builder extends SyncRecord.Builder {
        public Long eventTimeMs;
        public Integer eventCode;
        public ComplianceDataBuilder complianceData;
        public Long eventUptimeMs;
        public byte[] sourceExtension;
        public String sourceExtensionJsonProto3;
        public Long timezoneOffsetSeconds;
        public NetworkConnectionInfoBuilder networkConnectionInfo;
        public ImageBufferBuilder experimentIds;
    }
}
