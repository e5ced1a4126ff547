/*
 * Appends a packed color's red, green and blue channels, then a rounded value, to a path builder's
 * command list, in that order.
 */
package unnamed

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

internal class ColorWriteLambda(private val color: Int, private val value: Double) : Function1<PathCommand.Builder, Unit> {

    override fun invoke(builder: PathCommand.Builder) {
        val commands = builder.commands
        // Red, green and blue channels of the packed color
        commands.add(PathCommand(color shr 16 and 0xff))
        commands.add(PathCommand(color shr 8 and 0xff))
        commands.add(PathCommand(color and 0xff))
        
        // Value rounded to at most eight decimals
        val numberFormatter = NumberFormat.getNumberInstance(Locale.US)
        val decimalFormat = numberFormatter as DecimalFormat
        decimalFormat.applyPattern("#.########")
        val formattedValue = decimalFormat.format(value).toDouble()
        commands.add(PathCommand(formattedValue))
    }
}
