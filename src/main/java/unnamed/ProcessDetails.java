/*
 * Immutable value holding a process name, pid, importance and a default-process flag, with
 * equality, hashing and text form all derived from those four fields.
 */
package unnamed;

public final class ProcessDetails {

    public final String processName;

    public final int pid;

    public final int importance;

    public final boolean isDefaultProcess;

    /**
     * Arguments map in order to processName, pid, importance and isDefaultProcess, stored without
     * checks.
     */
    public ProcessDetails(String str, int i, int i2, boolean z) {
        this.processName = str;
        this.pid = i;
        this.importance = i2;
        this.isDefaultProcess = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) obj;
        // Needs a non-null processName on this object, since its equals is called directly; pid,
        // importance and the flag compare by value.
        return this.processName.equals(processDetails.processName) && this.pid == processDetails.pid && this.importance == processDetails.importance && this.isDefaultProcess == processDetails.isDefaultProcess;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.processName.hashCode();
        // Standard 31-multiplier chain over name, pid and importance, with the flag adding 1 or 0
        // last; e.g. name hash 1, pid 2, importance 3 gives ((1*31+2)*31+3)*31 = 31806 before the
        // flag.
        int i = ((((hashCode * 31) + this.pid) * 31) + this.importance) * 31;
        int i2 = this.isDefaultProcess ? 1 : 0;
        return i + (i2 != 0 ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProcessDetails(processName=");
        sb.append(this.processName);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", isDefaultProcess=");
        return StringBuilders.appendPair(sb, this.isDefaultProcess, ')');
    }
}
