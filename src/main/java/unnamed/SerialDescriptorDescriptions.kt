package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementNames

/**
 * The serial name followed by each element's name and serial name, e.g.
 * "Point(x: kotlin.Int, y: kotlin.Int)".
 */
internal fun SerialDescriptor.describe(): String =
    elementNames.withIndex().joinToString(", ", "$serialName(", ")") { (i, name) ->
        name + ": " + getElementDescriptor(i).serialName
    }
