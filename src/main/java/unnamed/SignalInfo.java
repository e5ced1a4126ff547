/*
 * Immutable crash-report signal holding a name, code and address. It compares equal to any Signal
 * implementation with the same three values, and its hash and text form are built from them.
 */
package unnamed;

public final class SignalInfo extends CrashReport.Session.Event.Application.Execution.Signal {
    public final String name;
    public final String code;
    public final long address;

    public SignalInfo(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }

    @Override
    public final long getAddress() {
        return address;
    }

    @Override
    public final String getCode() {
        return code;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once; otherwise the other object must be a Signal with
        // equal name, code and address, so null gives false.
        if (o != this) {
            if (o instanceof CrashReport.Session.Event.Application.Execution.Signal) {
                CrashReport.Session.Event.Application.Execution.Signal other =
                        (CrashReport.Session.Event.Application.Execution.Signal) o;
                if (name.equals(other.getName()) && code.equals(other.getCode())
                        && address == other.getAddress()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed 0xf4243 equals the multiplier 1000003. Name and code hashes are mixed in turn,
        // then the 64-bit address is folded by XOR of its halves, so 0x100000002 contributes 3.
        int hash = ((name.hashCode() ^ 0xf4243) * 1000003 ^ code.hashCode()) * 1000003;
        long address = this.address;
        return (int) (address ^ address >>> 32) ^ hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Signal{name=").append(name).append(", code=").append(code)
                .append(", address=");
        return LongFormatter.appendAndClose(address, "}", builder);
    }
}
