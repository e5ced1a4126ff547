/*
 * Value type for one exception entry: its type, optional reason, stack frames, optional cause and
 * overflow count. equals compares against any ExceptionInfo through its getters. hashCode and
 * toString combine the same five fields, and the cause is followed recursively.
 */
package unnamed;

import java.util.List;

import unnamed.TripRequestModel.TripSession.TripSessionSegment.Details.Execution;

public final class ExceptionModel extends Execution.ExceptionInfo {
    public final String type;
    public final String reason;
    public final List<Execution.ThreadInfo.Frame> frames;
    public final Execution.ExceptionInfo causedBy;
    public final int overflowCount;

    /**
     * type and frames are dereferenced in equals, hashCode and toString, so they must be non-null.
     * reason and causedBy may be null.
     */
    public ExceptionModel(String type, String reason, List frames, Execution.ExceptionInfo causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override // unnamed.TripRequestModel.TripSession.TripSessionSegment.Details.Execution.ExceptionInfo
    public final Execution.ExceptionInfo getCausedBy() {
        return causedBy;
    }

    @Override // unnamed.TripRequestModel.TripSession.TripSessionSegment.Details.Execution.ExceptionInfo
    public final List<Execution.ThreadInfo.Frame> getFrames() {
        return frames;
    }

    @Override // unnamed.TripRequestModel.TripSession.TripSessionSegment.Details.Execution.ExceptionInfo
    public final int getOverflowCount() {
        return overflowCount;
    }

    @Override // unnamed.TripRequestModel.TripSession.TripSessionSegment.Details.Execution.ExceptionInfo
    public final String getReason() {
        return reason;
    }

    @Override // unnamed.TripRequestModel.TripSession.TripSessionSegment.Details.Execution.ExceptionInfo
    public final String getType() {
        return type;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            // Any ExceptionInfo implementation can be equal, not only ExceptionModel, because only
            // getter values are compared.
            if (o instanceof Execution.ExceptionInfo) {
                Execution.ExceptionInfo other = (Execution.ExceptionInfo) o;
                if (type.equals(other.getType())) {
                    String str = reason;
                    if ((str == null ? other.getReason() == null : str.equals(other.getReason())) && frames.equals(other.getFrames())) {
                        Execution.ExceptionInfo cause = causedBy;
                        // Comparing causes calls equals on the cause, so the whole cause chain is
                        // compared.
                        if ((cause == null ? other.getCausedBy() == null : cause.equals(other.getCausedBy())) && overflowCount == other.getOverflowCount()) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 equals 1000003. Each field is XOR-ed into the running hash, which is then
        // multiplied by 1000003, with 0 used for a null reason or cause.
        int hashCode = (type.hashCode() ^ 0xf4243) * 1000003;
        String str = reason;
        int hashCode2 = ((hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003 ^ frames.hashCode()) * 1000003;
        Execution.ExceptionInfo cause = causedBy;
        int hashCode3 = (hashCode2 ^ (cause != null ? cause.hashCode() : 0)) * 1000003;
        // overflowCount is XOR-ed in last, without a multiply.
        return overflowCount ^ hashCode3;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Exception{type=").append(type).append(", reason=").append(reason)
                .append(", frames=").append(frames).append(", causedBy=").append(causedBy).append(", overflowCount=");
        // Appends overflowCount and the closing brace, then returns the built string.
        return StringBuilderUtils.appendAndBuild(overflowCount, "}", builder);
    }

    public ExceptionModel() {
        this(null, null, null, null, 0);
        if (true) {
            throw null;
        }
    }
}
