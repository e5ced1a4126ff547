/*
 * Declares no members of its own; all behavior comes from com.google.android.gms.common.api.c.
 */
package unnamed;

public class ApiClientBase extends com.google.android.gms.common.api.c {
}
