/*
 * Holds the block editor state while values are shown: the block being edited (null when none),
 * the category data and the click and change callbacks. copyWithEditedBlock builds a new instance
 * that swaps only the edited block and passes the other fields through unchanged.
 */
package unnamed

data class BlockEditorValues(
    val editedBlock: SettingsCategoryValuesEditedBlock?,
    val data: SettingsCategoryValuesData,
    val onDispositionClick: (DispositionItem) -> Unit,
    val onDispositionBlockClick: (SettingsDisposition, Int, String) -> Unit,
    val onDataBlockChanged: (DispositionItem, Int, List<DataBlockItem>) -> Unit,
    val onCloseEditBloc: () -> Unit
) : BlockEditorState() {

    /**
     * Replaces the generated data-class text with a "Values" label; the callbacks print as their
     * default lambda strings.
     */
    override fun toString(): String =
        "Values(editedBlock=$editedBlock, data=$data, onDispositionClick=$onDispositionClick, " +
            "onDispositionBlockClick=$onDispositionBlockClick, onDataBlockChanged=$onDataBlockChanged, " +
            "onCloseEditBloc=$onCloseEditBloc)"

    companion object {

        @JvmStatic
        fun copyWithEditedBlock(source: BlockEditorValues, newEditedBlock: SettingsCategoryValuesEditedBlock?): BlockEditorValues = BlockEditorValues(
            editedBlock = newEditedBlock,
            data = source.data,
            onDispositionClick = source.onDispositionClick,
            onDispositionBlockClick = source.onDispositionBlockClick,
            onDataBlockChanged = source.onDataBlockChanged,
            onCloseEditBloc = source.onCloseEditBloc
        )
    }
}
