/*
 * Key-event handler that ignores the event, stores newValue as the selected state and returns a
 * disposable for that state.
 */
package unnamed

class StateValueSetter3(private val state: ComposeStateHolder, private val newValue: Value2) : (GenericKeyEvent) -> StateDisposable2 {
    override fun invoke(event: GenericKeyEvent): StateDisposable2 {
        state.selected.value = newValue
        return StateDisposable2(state)
    }
}
