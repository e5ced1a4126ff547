/*
 * Maps each row of the JalriliaProfile table onto a new JalriliaProfile, looking columns up by
 * name. Column order in the table does not matter, but every named column must exist or
 * getColumnIndexOrThrow throws. Local helpers read nullable text and integers narrowed from 64-bit
 * values. Flags are stored as integers.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/**
 * Reads every stored profile, in row order.
 */
class ProfileListQuery : (SQLiteConnection) -> List<JalriliaProfile> {
    /**
     * use closes the statement after the loop, even when a missing column throws midway.
     */
    override fun invoke(connection: SQLiteConnection): List<JalriliaProfile> =
        connection.prepare("SELECT * FROM JalriliaProfile").use { statement ->
            fun index(name: String) = getColumnIndexOrThrow(statement, name)
            // Text columns are checked for NULL first and come back as null.
            fun text(name: String) = index(name).let { if (statement.isNull(it)) null else statement.getText(it) }
            // Integer columns are read as Long and truncated by toInt.
            fun int(name: String) = statement.getLong(index(name)).toInt()
            val profiles = ArrayList<JalriliaProfile>()
            while (statement.step()) {
                val profile = JalriliaProfile()
                // Only id among the numeric columns is read as nullable, so a row without one
                // keeps a null id.
                profile.id = index("id").let { if (statement.isNull(it)) null else statement.getLong(it) }
                profile.name = text("name")
                profile.dateUsed = statement.getLong(index("dateUsed"))
                profile.bikeTypeId = int("bikeTypeId")
                // REAL columns are read as double and narrowed to float.
                profile.wheelCircumference = statement.getDouble(index("wheelCircumference")).toFloat()
                profile.bikeWeight = int("bikeWeight")
                profile.manufacturerId = int("manufacturerId")
                profile.manufacturerName = text("manufacturerName")
                // Any nonzero stored value counts as true.
                profile.isManufacturerIdFixed = int("isManufacturerIdFixed") != 0
                profile.modelId = int("modelId")
                profile.modelName = text("modelName")
                profile.modelFilter = text("modelFilter")
                profile.sensorTypeOrdinal = int("sensorTypeOrdinal")
                profile.isSimulationEngineEnabled = int("isSimulationEngineEnabled") != 0
                profile.strideEffortCoefficient = int("strideEffortCoefficient")
                profile.difficultyRate = statement.getDouble(index("difficultyRate")).toFloat()
                profiles.add(profile)
            }
            profiles
        }
}
