package unnamed;

/**
 * Contract for mapping one array of stack trace elements to another.
 */
public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] elements);
}
