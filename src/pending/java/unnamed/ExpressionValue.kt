/*
 * Models serializable expression values as a sealed hierarchy whose base type is serialized by
 * ExpressionValueSerializer, while each subclass also gets its own generated serializer under the
 * SerialName shown. BoolValue wraps a single boolean, while ExpressionClass describes a call by
 * its state type, function, target and a list of nullable JSON arguments.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable(with = ExpressionValueSerializer::class)
sealed class ExpressionValue {

    @Serializable
    @SerialName("BoolValue")
    class BoolValue(val value: Boolean) : ExpressionValue() {
        companion object
    }

    @Serializable
    @SerialName("ExpressionClass")
    class ExpressionClass(
        val type: CallState,
        val function: ExpressionFunction,
        val target: PageContextType,
        val args: List<JsonElement?>,
    ) : ExpressionValue() {

        /**
         * Two instances are equal when all four fields match, with args compared element by
         * element through List equality.
         */
        override fun equals(other: Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is ExpressionClass) return false

            if (this.type != other.type) return false
            if (this.function != other.function) return false
            if (this.target != other.target) return false
            if (this.args != other.args) return false

            return true
        }

        /**
         * Mixes the same four fields with the factor 31, so instances that are equal also hash
         * alike.
         */
        override fun hashCode(): kotlin.Int {
            var result = this.type.hashCode()
            result = 31 * result + this.function.hashCode()
            result = 31 * result + this.target.hashCode()
            result = 31 * result + this.args.hashCode()

            return result
        }

        override fun toString(): kotlin.String {
            return "ExpressionClass(" +
                    "type=${this.type}, " +
                    "function=${this.function}, " +
                    "target=${this.target}, " +
                    "args=${this.args}" +
                    ")"
        }

        companion object
    }

    companion object 
}
