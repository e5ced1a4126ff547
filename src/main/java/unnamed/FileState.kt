/*
 * Immutable record of a file entry's name, size and display colours, plus an optional drawable;
 * create is a static factory that passes each argument unchanged to the primary constructor,
 * reachable from Java as FileState.create.
 */
package unnamed

data class FileState(
	val fileName: String = "",
	val fileSize: Long = 0L,
	val textColor: Int = 0,
	val iconColor: Int = 0,
	val backgroundColor: Int = 0,
	val backgroundDrawable: Int? = null
) {
	companion object {
		@JvmStatic
		fun create(
			fileName: String,
			fileSize: Long,
			textColor: Int,
			iconColor: Int,
			backgroundColor: Int,
			backgroundDrawable: Int?
		): FileState = FileState(
			fileName = fileName,
			fileSize = fileSize,
			textColor = textColor,
			iconColor = iconColor,
			backgroundColor = backgroundColor,
			backgroundDrawable = backgroundDrawable
		)
	}
}
