/*
 * Runs one of two conversions chosen by mode: mode 0 reads every equipment id, and any other mode
 * rebuilds a PackedUnit from a saved value.
 */
package unnamed

class DatabaseQueryLambda(val mode: Int) : (Any?) -> Any? {
	override fun invoke(receiver: Any?): Any? {
		when (mode) {
			0 -> {
				val database = receiver as Database
				val query = "select jalriliaEquipmentId from kinomapequipment"
				val statement = database.prepare(query)
				try {
					val ids = ArrayList<Int>()
					while (statement.step()) {
						// Ids are read as Long and narrowed to Int; the finally block closes the
						// statement even when stepping fails.
						ids.add(statement.getLong(0).toInt())
					}
					return ids
				} finally {
					statement.close()
				}
			}
			else -> {
				val globalTextStyle = if (receiver == false) {
					PackedUnit(PackedUnit.unspecified)
				} else {
					val input = receiver as List<*>
					val value = input[0] as Float
					val storedUnit = input[1]
					val unitSaver = SaverRegistry.unitSaver
					val unboxedUnit = if (storedUnit != null) {
						unitSaver.restore.invoke(storedUnit) as UnitType
					} else {
						null
					}
					// A null stored unit makes the !! throw.
					PackedUnit(UnitPacking.pack(unboxedUnit!!.type, value))
				}
				return globalTextStyle
			}
		}
	}
}
