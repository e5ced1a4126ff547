/*
 * Event that reports the playback state's flag to each listener it is invoked with, through
 * onFlagChanged; the flag is read at dispatch time, not at construction.
 */
package unnamed;

public final class TransitionValueConsumer implements EventDispatcher.Event {
	public final PlaybackState2 state;
	
	public TransitionValueConsumer(PlaybackState2 state) {
		this.state=state;
	}
	
	@Override
	public final void invoke(Object o) {
	        PlayerApi.Listener listener = (PlayerApi.Listener) o;
	        PlaybackState2 state = this.state;
	        boolean z = state.flag;
	        listener.getClass();
	        listener.onFlagChanged(state.flag);
		}
}
