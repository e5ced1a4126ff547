/*
 * Runs one of three conversions, chosen by variant; each takes an untyped input and casts it to
 * what that branch expects. Variant 0 passes an Int as both arguments to IntPairs.of. Variant 1
 * reads every row of the JalriliaProfile table into JalriliaProfileEntity objects. Any other
 * variant rebuilds a ParagraphSettings from a list of saved values, using the restore functions of
 * ParagraphSavers and PlatformSavers. An input of the wrong type makes the cast throw a
 * ClassCastException.
 */
package unnamed

// One function object for several jobs; variant selects which one invoke runs.
class JalriliaProfileMapper(@JvmField val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? = when (variant) {
        0 -> {
            val value = o as Int
            IntPairs.of(value, value)
        }
        1 -> {
            val connection = o as SqlConnection
            // Rows come back with the highest id first. Because the query uses SELECT *, columns
            // are located by name below rather than by position.
            val statement = connection.prepare("SELECT * FROM JalriliaProfile ORDER BY id DESC")
            try {
                // Each column index is looked up once before the loop and reused for every row.
                val idIndex = StatementColumns.indexOf(statement, "id")
                val nameIndex = StatementColumns.indexOf(statement, "name")
                val dateUsedIndex = StatementColumns.indexOf(statement, "dateUsed")
                val bikeTypeIdIndex = StatementColumns.indexOf(statement, "bikeTypeId")
                val wheelCircumferenceIndex = StatementColumns.indexOf(statement, "wheelCircumference")
                val bikeWeightIndex = StatementColumns.indexOf(statement, "bikeWeight")
                val manufacturerIdIndex = StatementColumns.indexOf(statement, "manufacturerId")
                val manufacturerNameIndex = StatementColumns.indexOf(statement, "manufacturerName")
                val isManufacturerIdFixedIndex = StatementColumns.indexOf(statement, "isManufacturerIdFixed")
                val modelIdIndex = StatementColumns.indexOf(statement, "modelId")
                val modelNameIndex = StatementColumns.indexOf(statement, "modelName")
                val modelFilterIndex = StatementColumns.indexOf(statement, "modelFilter")
                val sensorTypeOrdinalIndex = StatementColumns.indexOf(statement, "sensorTypeOrdinal")
                val isSimulationEngineEnabledIndex = StatementColumns.indexOf(statement, "isSimulationEngineEnabled")
                val strideEffortCoefficientIndex = StatementColumns.indexOf(statement, "strideEffortCoefficient")
                val difficultyRateIndex = StatementColumns.indexOf(statement, "difficultyRate")
                val list = ArrayList<JalriliaProfileEntity>()
                // step advances one row per call, and the loop ends when it returns false. A table
                // with no rows yields an empty list.
                while (statement.step()) {
                    val entity = JalriliaProfileEntity()
                    // Only id, name, manufacturerName, modelName and modelFilter are checked with
                    // isNull and may end up null. The other columns are read straight as numbers.
                    entity.id = if (statement.isNull(idIndex)) null else statement.getLong(idIndex)
                    entity.name = if (statement.isNull(nameIndex)) null else statement.getText(nameIndex)
                    entity.dateUsed = statement.getLong(dateUsedIndex)
                    // toInt keeps only the low 32 bits of the stored long, so values beyond the
                    // Int range wrap.
                    entity.bikeTypeId = statement.getLong(bikeTypeIdIndex).toInt()
                    // The stored double is narrowed to Float, so it may lose precision; for
                    // example, 0.1 becomes roughly 0.100000001.
                    entity.wheelCircumference = statement.getDouble(wheelCircumferenceIndex).toFloat()
                    entity.bikeWeight = statement.getLong(bikeWeightIndex).toInt()
                    entity.manufacturerId = statement.getLong(manufacturerIdIndex).toInt()
                    entity.manufacturerName =
                        if (statement.isNull(manufacturerNameIndex)) null else statement.getText(manufacturerNameIndex)
                    // Any nonzero stored integer counts as true; for example, 2 becomes true and 0
                    // becomes false.
                    entity.isManufacturerIdFixed = statement.getLong(isManufacturerIdFixedIndex).toInt() != 0
                    entity.modelId = statement.getLong(modelIdIndex).toInt()
                    entity.modelName = if (statement.isNull(modelNameIndex)) null else statement.getText(modelNameIndex)
                    entity.modelFilter =
                        if (statement.isNull(modelFilterIndex)) null else statement.getText(modelFilterIndex)
                    entity.sensorTypeOrdinal = statement.getLong(sensorTypeOrdinalIndex).toInt()
                    entity.isSimulationEngineEnabled = statement.getLong(isSimulationEngineEnabledIndex).toInt() != 0
                    entity.strideEffortCoefficient = statement.getLong(strideEffortCoefficientIndex).toInt()
                    entity.difficultyRate = statement.getDouble(difficultyRateIndex).toFloat()
                    list.add(entity)
                }
                // The list is the value of the try block. The finally clause still closes the
                // statement before the list is returned, and also when a read throws.
                list
            } finally {
                statement.close()
            }
        }
        else -> {
            // Restores the saved list of values; a saved false stands for a missing optional value.
            val list = o as List<*>
            // Positions 0 to 8 follow the ParagraphSettings argument order, so the list needs at
            // least nine entries or indexing throws.
            val savedAlignment = list[0]
            // A null saved alignment leaves null for !! to reject with a NullPointerException;
            // otherwise the restored wrapper is unwrapped through value. Direction, line height
            // and hyphens follow the same rule.
            val alignment = (if (savedAlignment != null) {
                ParagraphSavers.alignmentSaver.restore.invoke(savedAlignment) as AlignmentValue
            } else {
                null
            })!!.value
            val savedDirection = list[1]
            val direction = (if (savedDirection != null) {
                ParagraphSavers.directionSaver.restore.invoke(savedDirection) as DirectionValue
            } else {
                null
            })!!.value
            val savedLineHeight = list[2]
            val lineHeight = (if (savedLineHeight != null) {
                ParagraphSavers.lineHeightSaver.restore.invoke(savedLineHeight) as LineHeightValue
            } else {
                null
            })!!.value
            val savedIndent = list[3]
            // Unlike the unwrapped fields, a null or false indent just leaves indent null.
            // Platform style, line-height style and motion behave the same way.
            val indent = if (savedIndent == false || savedIndent == null) {
                null
            } else {
                ParagraphSavers.indentSaver.restore.invoke(savedIndent) as IndentValue
            }
            val savedPlatformStyle = list[4]
            val platformStyle = if (savedPlatformStyle == false || savedPlatformStyle == null) {
                null
            } else {
                PlatformSavers.platformStyleSaver.restore.invoke(savedPlatformStyle) as PlatformStyleValue
            }
            val savedLineHeightStyle = list[5]
            val lineHeightStyle = if (savedLineHeightStyle == false || savedLineHeightStyle == null) {
                null
            } else {
                ParagraphSavers.lineHeightStyleSaver.restore.invoke(savedLineHeightStyle) as LineHeightStyleValue
            }
            val savedLineBreak = list[6]
            val lineBreak = (if (savedLineBreak == false || savedLineBreak == null) {
                null
            } else {
                PlatformSavers.lineBreakSaver.restore.invoke(savedLineBreak) as LineBreakValue
            })!!.value
            val savedHyphens = list[7]
            val hyphens = (if (savedHyphens != null) {
                ParagraphSavers.hyphensSaver.restore.invoke(savedHyphens) as HyphensValue
            } else {
                null
            })!!.value
            val savedMotion = list[8]
            val motion = if (savedMotion == false || savedMotion == null) {
                null
            } else {
                PlatformSavers.motionSaver.restore.invoke(savedMotion) as MotionValue
            }
            // The nine restored values are passed in the same order as their list positions.
            ParagraphSettings(
                alignment,
                direction,
                lineHeight,
                indent,
                platformStyle,
                lineHeightStyle,
                lineBreak,
                hyphens,
                motion
            )
        }
    }
}
