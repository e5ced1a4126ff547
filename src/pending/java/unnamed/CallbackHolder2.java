/*
 * Adds no members; a CallbackHolder2 is simply a CallbackHolder.
 */
package unnamed;

public interface CallbackHolder2 extends CallbackHolder {}
