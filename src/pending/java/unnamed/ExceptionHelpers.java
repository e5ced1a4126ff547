/*
 * Static helpers that read a gRPC status code, set a Health Connect end zone offset, and throw
 * exceptions with concatenated messages.
 */
package unnamed;

import android.health.connect.datatypes.HeartRateRecord;

import io.grpc.StatusException;

import j$.time.TimeConversions;
import j$.time.ZoneOffset;

public final class ExceptionHelpers {
    public static int getGrpcCode(StatusException statusException) {
        // Returns the numeric gRPC code, e.g. NOT_FOUND gives 5.
        return statusException.getStatus().getCode().value();
    }

    public static HeartRateRecord.Builder withEndZoneOffset(HeartRateRecord.Builder builder, ZoneOffset zoneOffset) {
        // Converts the desugared j$ ZoneOffset to java.time before handing it to the builder.
        return builder.setEndZoneOffset(TimeConversions.convert(zoneOffset));
    }

    public static void throwIllegalState(Object obj, String str) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(obj);
        // Message is str followed by obj.
        throw new IllegalStateException(builder.toString());
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(obj);
        builder.append(obj2);
        builder.append(obj3);
        builder.append(obj4);
        builder.append(obj5);
        // Message is str followed by the five objects in argument order.
        throw new IllegalArgumentException(builder.toString());
    }
}
