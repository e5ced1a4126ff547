/*
 * Wraps a JSON element reader in a DeepRecursiveFunction, so reading nested elements does not grow
 * the call stack. Each call peeks at the lexer's next byte and reads a boolean, a nested element
 * or a null, and fails on any other byte.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

internal class DeepJsonElementReader(private val reader: JsonElementReader) {

    // Dispatches on the token kind reported by the lexer
    val read = DeepRecursiveFunction<Unit, JsonElement> {
        val json = reader.lexer
        when (json.peekByte()) {
            1.toByte() -> reader.readBoolean(true)
            0.toByte() -> reader.readBoolean(false)
            6.toByte() -> with(reader) { readDeep() }
            8.toByte() -> reader.readNull()
            else -> json.fail("Can't begin reading element, unexpected token")
        }
    }
}
