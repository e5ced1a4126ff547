package unnamed

/**
 * A product the app sells in the store: its store id (name), title and description string
 * resources, a short label, and its type (the plan length in months for a subscription).
 */
open class InAppProduct(
    val name: String,
    val titleResId: Int,
    val descriptionResId: Int,
    val label: String,
    val type: Int
)
