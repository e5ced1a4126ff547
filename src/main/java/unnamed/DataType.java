/*
 * Enumeration with a single constant, RECORDS.
 */
package unnamed;

public enum DataType {
    RECORDS
}
