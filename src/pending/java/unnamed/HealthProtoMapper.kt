/*
 * Copies health record fields into builders for the j proto class. Metadata comes first. For
 * interval records, the start and end instants follow as epoch milliseconds, then each zone offset
 * that is present as total seconds. Each field write calls e() on the builder, then passes
 * builder.c and the value to a static j setter. dataTypeProto wraps a string in a k message in the
 * same way.
 */
package unnamed

import androidx.health.platform.client.proto.j
import androidx.health.platform.client.proto.k
import java.time.Instant

object HealthProtoMapper {
    fun instantRecordToProto(record: StateHolder): j.a {
        val builder = j.E()
        applyMetadata(builder, record.metadata)
        throw NullPointerException()
    }

    fun intervalRecordToProto(record: ResponseBase): j.a {
        val builder = j.E()
        applyMetadata(builder, record.metadata)
        // For example, an instant one second after the epoch is written as 1000.
        val millis = record.startTime.toEpochMilli()
        builder.e()
        j.B(builder.c, millis)
        val endMillis = record.endTime.toEpochMilli()
        builder.e()
        j.C(builder.c, endMillis)
        // Both zone offsets are optional; a null offset leaves its field unwritten, and +02:00
        // would be written as 7200.
        val offset = record.startZoneOffset
        if (offset != null) {
            val totalSeconds = offset.totalSeconds
            builder.e()
            j.s(builder.c, totalSeconds)
        }
        val offset2 = record.endZoneOffset
        if (offset2 != null) {
            val totalSeconds2 = offset2.totalSeconds
            builder.e()
            j.t(builder.c, totalSeconds2)
        }
        return builder
    }

    fun dataTypeProto(s: String): k {
        val builder = k.u()
        builder.e()
        k.t(builder.c as k, s)
        return builder.c() as k
    }

    fun applyMetadata(aVar: j.a, metadata: RecordMetadata) {
        val id = metadata.id
        val lastModified: Instant = metadata.lastModifiedTime
        // An empty id, a modified time at or before the epoch, and a version of zero or less are
        // each skipped, so those fields stay unset.
        if (id != "") {
            aVar.e()
            j.z(aVar.c, metadata.id)
        }
        if (lastModified.isAfter(Instant.EPOCH)) {
            val epochMilli = lastModified.toEpochMilli()
            aVar.e()
            j.A(aVar.c, epochMilli)
        }
        val version = metadata.version
        if (version > 0) {
            aVar.e()
            j.v(aVar.c, version)
        }
    }
}
