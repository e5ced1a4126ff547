/*
 * Shortens stack traces longer than 1024 frames. The first filter in trimmers receives the
 * original trace, and FallbackTrimmer runs on the result if it still exceeds 1024.
 */
package unnamed;

public final class StackTraceTrimmer implements StackTraceFilter {
    public final StackTraceFilter[] trimmers;
    public final FallbackTrimmer fallbackTrimmer;

    public StackTraceTrimmer(StackTraceFilter... stackTraceFilters) {
        this.trimmers = stackTraceFilters;
        this.fallbackTrimmer = new FallbackTrimmer();
    }

    @Override
    public final StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }

        StackTraceElement[] filteredStackTrace = stackTrace;
        // Only the first trimmer is consulted.
        for (int i = 0; i < 1; i++) {
            StackTraceFilter filter = trimmers[i];
            if (filteredStackTrace.length <= 1024) {
                return filteredStackTrace;
            }
            filteredStackTrace = filter.filter(stackTrace);
        }

        if (filteredStackTrace.length > 1024) {
            filteredStackTrace = fallbackTrimmer.filter(filteredStackTrace);
        }
        return filteredStackTrace;
    }
}
