/*
 * Holds one socket reply whose JSON fields success, error and response map onto three properties
 * through Gson's SerializedName. The setters are private, so outside code can read these values
 * but not assign them. Equality, hash code and text form are all value-based over the three
 * fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SocketResponse<T> {
    @SerializedName("success")
    var isSuccess: Boolean = false
        private set

    @SerializedName("error")
    private var error: String? = null

    @SerializedName("response")
    var response: T? = null
        private set

    fun getError(): String? {
        return error
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star projection lets replies with any T be compared, and response is then compared
        // with its own equals.
        if (other !is SocketResponse<*>) {
            return false
        }
        val that = other
        return this.isSuccess == that.isSuccess && this.error == that.error && this.response == that.response
    }

    override fun hashCode(): Int {
        // Uses 1231 for true and 1237 for false, then folds in each field with multiplier 31; a
        // null error or response adds 0.
        return ((((if (this.isSuccess) 1231 else 1237) * 31) + (this.error?.hashCode()
            ?: 0)) * 31) + (this.response?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val sb =
            StringBuilder().append("SocketResponse(success=").append(this.isSuccess).append(", error=")
                .append(
                    this.error
                ).append(", response=")
        return sb.append(response).append(")").toString()
    }
}
