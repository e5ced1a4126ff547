/*
 * Maps rows of the JalriliaSession table to JalriliaSessionV3 objects over a raw SQLiteConnection.
 * invoke hands the full-table SELECT to query. query prepares the statement, binds the arguments,
 * steps through the rows and passes each row to read, which copies the columns by name. The
 * statement is closed by use, both when the rows run out and when a bind or read throws.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Reads every stored session. The companion's query reads the sessions that any SELECT * on
 * JalriliaSession returns, binding its arguments in order.
 */
class AllSessionsQuery : (SQLiteConnection) -> List<JalriliaSessionV3> {
    /**
     * Because the class is itself a function of a connection, an instance can be passed wherever
     * such a function is taken.
     */
    override fun invoke(connection: SQLiteConnection): List<JalriliaSessionV3> =
        query(connection, "SELECT * FROM JalriliaSession")

    companion object {
        @JvmStatic
        fun query(connection: SQLiteConnection, sql: String, vararg args: Any?): List<JalriliaSessionV3> =
            connection.prepare(sql).use { statement ->
                args.forEachIndexed { index, arg ->
                    when (arg) {
                        // SQLite placeholders count from 1, so the first argument binds to the
                        // first ?.
                        null -> statement.bindNull(index + 1)
                        is String -> statement.bindText(index + 1, arg)
                        else -> statement.bindLong(index + 1, (arg as Number).toLong())
                    }
                }
                val sessions = ArrayList<JalriliaSessionV3>()
                // step returns false once the rows are used up, so an empty table gives an empty
                // list.
                while (statement.step()) sessions.add(read(statement))
                sessions
            }

        /** The row's videoQuality column is the session's userIdText; gpsOnlyId is gpsOnly. */
        private fun read(statement: SQLiteStatement): JalriliaSessionV3 {
            // Each helper looks its column up by name on every call. getColumnIndexOrThrow throws
            // when the result has no such column, so the query must select every column read
            // below.
            fun long(name: String) = statement.getLong(getColumnIndexOrThrow(statement, name))
            // Narrows the 64-bit value to Int, so a stored value outside the Int range wraps.
            fun int(name: String) = long(name).toInt()
            fun text(name: String) = getColumnIndexOrThrow(statement, name).let { if (statement.isNull(it)) null else statement.getText(it) }
            val session = JalriliaSessionV3()
            // id is the only numeric column checked for SQL NULL, so sessionId is the only one
            // that can come back as null.
            session.sessionId = getColumnIndexOrThrow(statement, "id").let { if (statement.isNull(it)) null else statement.getLong(it) }
            session.startTimeSeconds = long("startTimeSeconds")
            session.endTimeSeconds = long("endTimeSeconds")
            session.timezoneOffsetSeconds = int("timezoneOffsetSeconds")
            session.activityId = int("activityId")
            session.trainingMode = text("trainingMode")
            session.primaryEquipmentProtocol = text("primaryEquipmentProtocol")
            session.equipmentMode = text("equipmentMode")
            session.videoId = int("videoId")
            session.videoCoachingId = int("videoCoachingId")
            session.workoutId = int("workoutId")
            session.gpsOnly = int("gpsOnlyId")
            session.intervalTrainingId = int("intervalTrainingId")
            session.videoResumeTimeSeconds = long("videoResumeTimeSeconds")
            // Flags are stored as integers, and any non-zero value reads as true.
            session.isComplete = long("isComplete") != 0L
            session.userLocation = text("userLocation")
            session.bikeType = text("bikeType")
            session.equipmentId = int("equipmentId")
            session.multiplayerRoomId = text("multiplayerRoomId")
            session.wheelCircumference = int("wheelCircumference")
            session.statsDeviceDpi = int("statsDeviceDpi")
            session.statsDevicePhysicalSize = int("statsDevicePhysicalSize")
            session.statsDeviceExternalMode = text("statsDeviceExternalMode")
            session.contestData = text("contestData")
            session.mates = text("mates")
            session.additionalSensorProtocols = text("additionalSensorProtocols")
            session.isSent = long("isSent") != 0L
            session.userId = int("userId")
            session.userIdText = text("videoQuality")
            return session
        }
    }
}
