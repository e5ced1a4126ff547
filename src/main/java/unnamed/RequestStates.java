/*
 * Holds distinct kotlinx Symbol markers. Each constant is its own object and the string passed in
 * only labels it, so they are compared by reference.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class RequestStates {
    public static final Symbol STATE_REGISTERING = new Symbol("STATE_REG");
    public static final Symbol STATE_COMPLETED = new Symbol("STATE_COMPLETED");
    public static final Symbol STATE_CANCELLED = new Symbol("STATE_CANCELLED");
    public static final Symbol NO_RESULT = new Symbol("NO_RESULT");
    public static final Symbol PARAM_CLAUSE_0 = new Symbol("PARAM_CLAUSE_0");
}
