/*
 * Supplies a DbConnection for a given string and reports whether it is open.
 */
package unnamed;

public interface TrackSource {
    DbConnection getConnection(String str);

    boolean isOpen();
}
