/*
 * Value object pairing session data with application info for an event whose type is fixed to
 * SESSION_START. The type appears in hashCode and toString but is not stored, and equals compares
 * only the two stored fields.
 */
package unnamed;

public final class SessionEvent {

    public final ApplicationInfo3 applicationInfo;
    public final PerformanceEventRecord sessionData;

    public SessionEvent(PerformanceEventRecord sessionData, ApplicationInfo3 applicationInfo) {
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SessionEvent)) return false;
        SessionEvent other = (SessionEvent) obj;
        // eventType ignoriert
        if (!sessionData.equals(other.sessionData)) return false;
        return applicationInfo.equals(other.applicationInfo);
    }

    @Override
    public final int hashCode() {
        // Seeding with the constant type's hash keeps hashCode consistent with equals, because
        // every instance uses the same seed.
        int result = SessionEventType.SESSION_START.hashCode();
        result = result * 31 + sessionData.hashCode();
        result = result * 31 + applicationInfo.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SessionEvent(eventType=" + SessionEventType.SESSION_START
                + ", sessionData=" + sessionData
                + ", applicationInfo=" + applicationInfo
                + ")";
    }
}
