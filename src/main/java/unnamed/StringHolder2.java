/*
 * Mutable holder for a single String, null until assigned.
 */
package unnamed;

public final class StringHolder2 {
   public String value;
}
