package unnamed

import io.grpc.StatusException

/**
 * The number of a failed call's gRPC status, as a StatusError carries it.
 */
object StatusErrorCodeMapper {
    fun getGrpcCode(e: StatusException): Int = e.status.code.value()
}

fun StatusException.getGrpcCode(): Int = StatusErrorCodeMapper.getGrpcCode(this)
