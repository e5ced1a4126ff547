/*
 * Builder over TimerData. Its start, stop, pause and resume methods each call copyOnWrite and then
 * the matching TimerData mutation on this.instance. The no-argument constructor throws, so only
 * the ProtoMessage constructor yields a usable instance.
 */
package unnamed;

public final class TimerControl extends BaseBuilder2 implements Editable2 {
    public TimerControl() {
        super(null);
        // This constructor always fails.
        throw null;
    }

    public final void start() {
        copyOnWrite();
        TimerData.start((TimerData) this.instance);
    }

    public final void stop() {
        copyOnWrite();
        TimerData.stop((TimerData) this.instance);
    }

    public final void pause() {
        copyOnWrite();
        TimerData.pause((TimerData) this.instance);
    }

    public final void resume() {
        copyOnWrite();
        TimerData.resume((TimerData) this.instance);
    }

    public TimerControl(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
