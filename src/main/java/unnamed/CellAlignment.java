package unnamed;

/**
 * Alignment of a markdown table cell, from the delimiter row (":--", ":-:", "--:").
 */
public enum CellAlignment {
    LEFT,
    CENTER,
    RIGHT
}
