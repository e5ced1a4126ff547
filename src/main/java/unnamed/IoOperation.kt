/*
 * Contract for reading and writing coil network responses, each call returning a nullable result
 * wrapper. ReadResult compares and hashes by its response alone, WriteResult is a data class that
 * defaults to no response, and the companion exposes one shared DefaultIoOperation instance.
 */
package unnamed

import coil3.network.NetworkResponse

/**
 * Базовые операции чтения и записи сетевых ответов.
 */
public interface IoOperation {

    public fun read(request: NetworkResponse): ReadResult?

    public fun write(networkRequest: NetworkResponse, response: NetworkResponse): WriteResult?

    /**
     * Результат чтения.
     */
    public class ReadResult(
        public val response: NetworkResponse?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ReadResult && response == other.response
        }

        override fun hashCode(): Int {
            // A null response hashes to 0, which keeps hashing consistent with equals.
            return response?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ReadResult(request=null, response=$response)"
        }
    }

    /**
     * Результат записи.
     */
    public data class WriteResult(
        public val response: NetworkResponse? = null
    )

    public companion object {
        public val DEFAULT: DefaultIoOperation = DefaultIoOperation()
    }
}
