/*
 * Immutable logging options with library name "common", Firelog enabled and event type 1, compared
 * against any LoggingOptions through its three getters.
 */
package unnamed;

public final class MlKitLoggingOptions extends LoggingOptions {
    public final String libraryName = "common";
    public final boolean enableFirelog = true;
    public final int firelogEventType = 1;

    @Override
    public final int getFirelogEventType() {
        return this.firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final boolean isFirelogEnabled() {
        return this.enableFirelog;
    }

    /**
     * Equality accepts any LoggingOptions subtype, not only this class, so an instance equals
     * another implementation whose getters report the same library name, Firelog flag and event
     * type.
     */
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof LoggingOptions) {
            LoggingOptions other = (LoggingOptions) object;
            return this.libraryName.equals(other.getLibraryName()) && this.enableFirelog == other.isFirelogEnabled() && this.firelogEventType == other.getFirelogEventType();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed with the multiplier 1000003, and the boolean adds 1231 when true and
        // 1237 when false, the same values Boolean.hashCode uses.
        int iHashCode = ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231);
        return (iHashCode * 1000003) ^ this.firelogEventType;
    }

    public final String toString() {
        return "MLKitLoggingOptions{libraryName=" + this.libraryName + ", enableFirelog=" + this.enableFirelog + ", firelogEventType=" + this.firelogEventType + "}";
    }
}
