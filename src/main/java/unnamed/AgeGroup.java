/*
 * Seven age brackets in ascending order, from under 20 to over 65.
 */
package unnamed;

public enum AgeGroup {
    LESS_20,
    BETWEEN_20_24,
    BETWEEN_25_34,
    BETWEEN_35_44,
    BETWEEN_45_54,
    BETWEEN_55_64,
    MORE_65;

    AgeGroup() {
    }
}
