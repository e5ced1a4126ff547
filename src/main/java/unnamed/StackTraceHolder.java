/*
 * One shared empty StackTraceElement array that code can reuse rather than allocating a new one.
 */
package unnamed;

public final class StackTraceHolder {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}
