/*
 * Holds thirty TextStyle values as read-only properties: fifteen type-scale roles (display,
 * headline, title, body and label, each large, medium and small) and an emphasized variant of
 * each. The primary constructor takes all thirty in a fixed order. The no-argument constructor
 * fills every slot from DefaultTextStyles. The defaulted constructor lets callers override
 * thirteen regular roles and copies each one into its emphasized slot. equals, hashCode and
 * toString all walk the thirty properties in the same order, so two instances built from equal
 * styles compare equal and hash alike, even though this is not a data class.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

/**
 * Text styles for each type-scale role, with an emphasized variant of each.
 */
public open class Typography(
    public val displayLarge: TextStyle,
    public val displayMedium: TextStyle,
    public val displaySmall: TextStyle,
    public val headlineLarge: TextStyle,
    public val headlineMedium: TextStyle,
    public val headlineSmall: TextStyle,
    public val titleLarge: TextStyle,
    public val titleMedium: TextStyle,
    public val titleSmall: TextStyle,
    public val bodyLarge: TextStyle,
    public val bodyMedium: TextStyle,
    public val bodySmall: TextStyle,
    public val labelLarge: TextStyle,
    public val labelMedium: TextStyle,
    public val labelSmall: TextStyle,
    public val displayLargeEmphasized: TextStyle,
    public val displayMediumEmphasized: TextStyle,
    public val displaySmallEmphasized: TextStyle,
    public val headlineLargeEmphasized: TextStyle,
    public val headlineMediumEmphasized: TextStyle,
    public val headlineSmallEmphasized: TextStyle,
    public val titleLargeEmphasized: TextStyle,
    public val titleMediumEmphasized: TextStyle,
    public val titleSmallEmphasized: TextStyle,
    public val bodyLargeEmphasized: TextStyle,
    public val bodyMediumEmphasized: TextStyle,
    public val bodySmallEmphasized: TextStyle,
    public val labelLargeEmphasized: TextStyle,
    public val labelMediumEmphasized: TextStyle,
    public val labelSmallEmphasized: TextStyle
) {
    /**
     * A call with no arguments resolves here rather than to the defaulted constructor below,
     * because Kotlin prefers the candidate that needs no default values. So Typography() gets the
     * emphasized styles from DefaultTextStyles instead of copies of the regular ones. The
     * arguments are positional, so their order must match the primary constructor exactly: the
     * regular roles first, then the emphasized ones in the same role order.
     */
    public constructor() : this(
        DefaultTextStyles.displayLarge,
        DefaultTextStyles.displayMedium,
        DefaultTextStyles.displaySmall,
        DefaultTextStyles.headlineLarge,
        DefaultTextStyles.headlineMedium,
        DefaultTextStyles.headlineSmall,
        DefaultTextStyles.titleLarge,
        DefaultTextStyles.titleMedium,
        DefaultTextStyles.titleSmall,
        DefaultTextStyles.bodyLarge,
        DefaultTextStyles.bodyMedium,
        DefaultTextStyles.bodySmall,
        DefaultTextStyles.labelLarge,
        DefaultTextStyles.labelMedium,
        DefaultTextStyles.labelSmall,
        DefaultTextStyles.displayLargeEmphasized,
        DefaultTextStyles.displayMediumEmphasized,
        DefaultTextStyles.displaySmallEmphasized,
        DefaultTextStyles.headlineLargeEmphasized,
        DefaultTextStyles.headlineMediumEmphasized,
        DefaultTextStyles.headlineSmallEmphasized,
        DefaultTextStyles.titleLargeEmphasized,
        DefaultTextStyles.titleMediumEmphasized,
        DefaultTextStyles.titleSmallEmphasized,
        DefaultTextStyles.bodyLargeEmphasized,
        DefaultTextStyles.bodyMediumEmphasized,
        DefaultTextStyles.bodySmallEmphasized,
        DefaultTextStyles.labelLargeEmphasized,
        DefaultTextStyles.labelMediumEmphasized,
        DefaultTextStyles.labelSmallEmphasized
    )

    /**
     * Uses each regular style for its emphasized variant as well; displayMedium and headlineLarge
     * always take their defaults.
     */
    public constructor(
        displayLarge: TextStyle = DefaultTextStyles.displayLarge,
        displaySmall: TextStyle = DefaultTextStyles.displaySmall,
        headlineMedium: TextStyle = DefaultTextStyles.headlineMedium,
        headlineSmall: TextStyle = DefaultTextStyles.headlineSmall,
        titleLarge: TextStyle = DefaultTextStyles.titleLarge,
        titleMedium: TextStyle = DefaultTextStyles.titleMedium,
        titleSmall: TextStyle = DefaultTextStyles.titleSmall,
        bodyLarge: TextStyle = DefaultTextStyles.bodyLarge,
        bodyMedium: TextStyle = DefaultTextStyles.bodyMedium,
        bodySmall: TextStyle = DefaultTextStyles.bodySmall,
        labelLarge: TextStyle = DefaultTextStyles.labelLarge,
        labelMedium: TextStyle = DefaultTextStyles.labelMedium,
        labelSmall: TextStyle = DefaultTextStyles.labelSmall
    ) : this(
        displayLarge,
        DefaultTextStyles.displayMedium,
        displaySmall,
        DefaultTextStyles.headlineLarge,
        headlineMedium,
        headlineSmall,
        titleLarge,
        titleMedium,
        titleSmall,
        bodyLarge,
        bodyMedium,
        bodySmall,
        labelLarge,
        labelMedium,
        labelSmall,
        displayLarge,
        DefaultTextStyles.displayMedium,
        displaySmall,
        DefaultTextStyles.headlineLarge,
        headlineMedium,
        headlineSmall,
        titleLarge,
        titleMedium,
        titleSmall,
        bodyLarge,
        bodyMedium,
        bodySmall,
        labelLarge,
        labelMedium,
        labelSmall
    )

    /**
     * Compares by value rather than identity. It returns true for the same instance and false for
     * anything that is not a Typography; otherwise it returns true only when all thirty styles are
     * equal under TextStyle's equals. A subclass that adds fields inherits this check, so it
     * compares equal to a base instance with the same styles unless it overrides equals. A
     * property added to the class must also be added here, in hashCode and in toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typography) return false
        // Regular roles are checked first, in constructor order, and the first mismatch returns
        // false without checking the rest.
        if (displayLarge != other.displayLarge) return false
        if (displayMedium != other.displayMedium) return false
        if (displaySmall != other.displaySmall) return false
        if (headlineLarge != other.headlineLarge) return false
        if (headlineMedium != other.headlineMedium) return false
        if (headlineSmall != other.headlineSmall) return false
        if (titleLarge != other.titleLarge) return false
        if (titleMedium != other.titleMedium) return false
        if (titleSmall != other.titleSmall) return false
        if (bodyLarge != other.bodyLarge) return false
        if (bodyMedium != other.bodyMedium) return false
        if (bodySmall != other.bodySmall) return false
        if (labelLarge != other.labelLarge) return false
        if (labelMedium != other.labelMedium) return false
        if (labelSmall != other.labelSmall) return false
        // The emphasized variants are compared on their own. Two instances with identical regular
        // styles but different emphasized ones are therefore not equal.
        if (displayLargeEmphasized != other.displayLargeEmphasized) return false
        if (displayMediumEmphasized != other.displayMediumEmphasized) return false
        if (displaySmallEmphasized != other.displaySmallEmphasized) return false
        if (headlineLargeEmphasized != other.headlineLargeEmphasized) return false
        if (headlineMediumEmphasized != other.headlineMediumEmphasized) return false
        if (headlineSmallEmphasized != other.headlineSmallEmphasized) return false
        if (titleLargeEmphasized != other.titleLargeEmphasized) return false
        if (titleMediumEmphasized != other.titleMediumEmphasized) return false
        if (titleSmallEmphasized != other.titleSmallEmphasized) return false
        if (bodyLargeEmphasized != other.bodyLargeEmphasized) return false
        if (bodyMediumEmphasized != other.bodyMediumEmphasized) return false
        if (bodySmallEmphasized != other.bodySmallEmphasized) return false
        if (labelLargeEmphasized != other.labelLargeEmphasized) return false
        if (labelMediumEmphasized != other.labelMediumEmphasized) return false
        if (labelSmallEmphasized != other.labelSmallEmphasized) return false
        return true
    }

    /**
     * Folds each property's hash into a running total with the multiply-by-31 step, in the same
     * order that equals checks them, so equal instances always hash alike. Int arithmetic wraps on
     * overflow, and the result stays a valid hash when it does.
     */
    override fun hashCode(): Int {
        // Worked example: if displayLarge hashes to 1 and displayMedium hashes to 2, the next line
        // makes result 31 * 1 + 2 = 33. Each later property multiplies the total by 31 again
        // before adding its own hash.
        var result = displayLarge.hashCode()
        result = 31 * result + displayMedium.hashCode()
        result = 31 * result + displaySmall.hashCode()
        result = 31 * result + headlineLarge.hashCode()
        result = 31 * result + headlineMedium.hashCode()
        result = 31 * result + headlineSmall.hashCode()
        result = 31 * result + titleLarge.hashCode()
        result = 31 * result + titleMedium.hashCode()
        result = 31 * result + titleSmall.hashCode()
        result = 31 * result + bodyLarge.hashCode()
        result = 31 * result + bodyMedium.hashCode()
        result = 31 * result + bodySmall.hashCode()
        result = 31 * result + labelLarge.hashCode()
        result = 31 * result + labelMedium.hashCode()
        result = 31 * result + labelSmall.hashCode()
        // The emphasized hashes continue the same chain after labelSmall. Moving a style from a
        // regular slot to an emphasized slot therefore usually changes the result.
        result = 31 * result + displayLargeEmphasized.hashCode()
        result = 31 * result + displayMediumEmphasized.hashCode()
        result = 31 * result + displaySmallEmphasized.hashCode()
        result = 31 * result + headlineLargeEmphasized.hashCode()
        result = 31 * result + headlineMediumEmphasized.hashCode()
        result = 31 * result + headlineSmallEmphasized.hashCode()
        result = 31 * result + titleLargeEmphasized.hashCode()
        result = 31 * result + titleMediumEmphasized.hashCode()
        result = 31 * result + titleSmallEmphasized.hashCode()
        result = 31 * result + bodyLargeEmphasized.hashCode()
        result = 31 * result + bodyMediumEmphasized.hashCode()
        result = 31 * result + bodySmallEmphasized.hashCode()
        result = 31 * result + labelLargeEmphasized.hashCode()
        result = 31 * result + labelMediumEmphasized.hashCode()
        result = 31 * result + labelSmallEmphasized.hashCode()
        // With thirty properties, displayLarge's hash ends up multiplied by 31 to the 29th power,
        // wrapped to 32 bits.
        return result
    }

    /**
     * Builds one string that names all thirty properties in constructor order, each followed by
     * TextStyle's own string form. The pieces are joined with +, so the whole text is rebuilt on
     * every call.
     */
    override fun toString(): String {
        return "Typography(displayLarge=$displayLarge, displayMedium=$displayMedium,displaySmall=$displaySmall, " +
            "headlineLarge=$headlineLarge, headlineMedium=$headlineMedium, headlineSmall=$headlineSmall, " +
            "titleLarge=$titleLarge, titleMedium=$titleMedium, titleSmall=$titleSmall, " +
            "bodyLarge=$bodyLarge, bodyMedium=$bodyMedium, bodySmall=$bodySmall, " +
            "labelLarge=$labelLarge, labelMedium=$labelMedium, labelSmall=$labelSmall, " +
            "displayLargeEmphasized=$displayLargeEmphasized, displayMediumEmphasized=$displayMediumEmphasized, " +
            "displaySmallEmphasized=$displaySmallEmphasized, headlineLargeEmphasized=$headlineLargeEmphasized, " +
            "headlineMediumEmphasized=$headlineMediumEmphasized, headlineSmallEmphasized=$headlineSmallEmphasized, " +
            "titleLargeEmphasized=$titleLargeEmphasized, titleMediumEmphasized=$titleMediumEmphasized, " +
            "titleSmallEmphasized=$titleSmallEmphasized, bodyLargeEmphasized=$bodyLargeEmphasized, " +
            "bodyMediumEmphasized=$bodyMediumEmphasized, bodySmallEmphasized=$bodySmallEmphasized, " +
            "labelLargeEmphasized=$labelLargeEmphasized, labelMediumEmphasized=$labelMediumEmphasized, " +
            "labelSmallEmphasized=$labelSmallEmphasized)"
    }
}
