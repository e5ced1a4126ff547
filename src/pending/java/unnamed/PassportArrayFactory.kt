/*
 * Creates an all-null array of passport details with one slot per combined flow.
 */
package unnamed

import com.jalrilia.passport.PassportDetails

class PassportArrayFactory(
    val flows: Array<Flow4<Unit>>,
) : () -> Array<PassportDetails> {
    override fun invoke(): Array<PassportDetails> {
        val size = flows.size
        return arrayOfNulls<PassportDetails>(size) as Array<PassportDetails>
    }
}
