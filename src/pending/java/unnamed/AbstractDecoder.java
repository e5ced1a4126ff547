/*
 * Abstract base that supplies default reads for a kotlinx.serialization Decoder and
 * CompositeDecoder. Each typed read fetches one untyped value from decodeValue and unboxes it.
 * Each element read null-checks the descriptor and falls back to the matching typed read, ignoring
 * the index. The class also carries index navigation built on getPreviousIndex and getNextIndex, a
 * gesture settings rebuild on MoveGestureController, and a reactive subscribe that wraps failures.
 * Subclasses that keep no untyped value must override the typed reads, since decodeValue throws by
 * default.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.graphics.Path;
import android.graphics.Typeface;

import com.mapbox.maps.plugin.gestures.generated.GesturesSettings;
import com.xm.fit.fsble.ble.model.BleDevice;

import java.io.IOException;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public abstract class AbstractDecoder implements Decoder, CompositeDecoder, IndexNavigator, DimensionProvider {
    public AbstractDecoder() {
    }

    public AbstractDecoder(int i) {
    }

    public abstract boolean compareAndSetItem(FutureState state, WaiterNode expected, WaiterNode update);

    public abstract boolean compareAndSetState(FutureState state, ListenerNode expected, ListenerNode update);

    public abstract boolean compareAndSetValue(FutureState state, Object expected, Object update);

    /**
     * Element reads ignore the index, so a double element decodes exactly like a standalone P
     * call.
     */
    @Override
    public double C0(SerialDescriptor enumDescriptor, int i) {
        enumDescriptor.getClass();
        return P();
    }

    /**
     * Returns this decoder itself, never a nested one, whatever the descriptor.
     */
    @Override
    public Decoder D(SerialDescriptor enumDescriptor) {
        enumDescriptor.getClass();
        return this;
    }

    @Override
    public void updateSettings(GesturesSettingsApplier block) {
        // Casts this to MoveGestureController, so a call on any other subclass fails with
        // ClassCastException.
        MoveGestureController moveGestureController = (MoveGestureController) this;
        GesturesSettings gesturesSettings = moveGestureController.internalSettings;
        GesturesSettings settings = gesturesSettings;
        settings.getClass();
        // Copies each current setting into a fresh builder, the builder's a to r taking the
        // settings' b to s, so the block only has to change what differs.
        GesturesSettings.a settingsBuilder = new GesturesSettings.a();
        settingsBuilder.a = settings.b;
        settingsBuilder.b = settings.c;
        settingsBuilder.c = settings.d;
        settingsBuilder.d = settings.e;
        settingsBuilder.e = settings.f;
        ScrollModeSetting pinchScrollMode = settings.g;
        // A null pinch scroll mode fails here, before the block runs.
        pinchScrollMode.getClass();
        settingsBuilder.f = pinchScrollMode;
        settingsBuilder.g = settings.h;
        settingsBuilder.h = settings.i;
        settingsBuilder.i = settings.j;
        settingsBuilder.j = settings.k;
        settingsBuilder.k = settings.l;
        settingsBuilder.l = settings.m;
        settingsBuilder.m = settings.n;
        settingsBuilder.n = settings.o;
        settingsBuilder.o = settings.p;
        settingsBuilder.p = settings.q;
        settingsBuilder.q = settings.r;
        settingsBuilder.r = settings.s;
        // The block edits the builder before it is built, and the built result replaces
        // internalSettings. The old settings object is only read.
        block.invoke(settingsBuilder);
        moveGestureController.internalSettings = settingsBuilder.a();
    }

    @Override
    public byte F0() {
        // A value of another boxed type fails the cast with ClassCastException, and a null value
        // fails at getClass. The same holds for every typed read below.
        Object value = decodeValue();
        value.getClass();
        return ((Byte) value).byteValue();
    }

    @Override
    public Decoder H(SerialDescriptor enumDescriptor, int i) {
        enumDescriptor.getClass();
        // Resolves the element's own descriptor through h(i) and hands it to D, which returns this
        // decoder.
        return D(enumDescriptor.h(i));
    }

    @Override
    public short K() {
        Object value = decodeValue();
        value.getClass();
        return ((Short) value).shortValue();
    }

    @Override
    public float L() {
        Object value = decodeValue();
        value.getClass();
        return ((Float) value).floatValue();
    }

    public Object decodeValue() {
        // The message names the concrete runtime class, which tells which subclass lacked an
        // override.
        throw new SerializationException(Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public float O(SerialDescriptor enumDescriptor, int i) {
        enumDescriptor.getClass();
        return L();
    }

    @Override
    public double P() {
        Object value = decodeValue();
        value.getClass();
        return ((Double) value).doubleValue();
    }

    @Override
    public boolean S() {
        Object value = decodeValue();
        value.getClass();
        return ((Boolean) value).booleanValue();
    }

    @Override
    public char U() {
        Object value = decodeValue();
        value.getClass();
        return ((Character) value).charValue();
    }

    /**
     * The previous value obj is ignored, so the element is always decoded anew through a0.
     */
    @Override
    public Object W(SerialDescriptor enumDescriptor, int i, ValueSerializer serializer, Object obj) {
        enumDescriptor.getClass();
        serializer.getClass();
        return a0(serializer);
    }

    @Override
    public Object a0(ValueSerializer serializer) {
        serializer.getClass();
        // The serializer drives decoding and calls back into this decoder's typed reads.
        return serializer.deserialize(this);
    }

    /**
     * Rejects a null observer, then calls subscribeSource. A NullPointerException from it passes
     * through unchanged. Any other throwable is checked for fatality, reported to ErrorPlugins and
     * rethrown as the cause of a new NullPointerException.
     */
    public void subscribeActual(ReactiveObserver observer) {
        try {
            ObjectChecks.requireNonNull(observer, "observer is null");
            try {
                subscribeSource(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                // throwIfFatal runs before reporting, so a throwable it rethrows never reaches
                // ErrorPlugins.
                FatalErrors.throwIfFatal(th);
                ErrorPlugins.onError(th);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(th);
                throw npe;
            }
        } catch (Throwable thrown) {
            // Every throwable, including the wrapping NullPointerException, leaves unchanged
            // through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public String b0() {
        Object value = decodeValue();
        value.getClass();
        return (String) value;
    }

    @Override
    public CompositeDecoder c(SerialDescriptor enumDescriptor) {
        enumDescriptor.getClass();
        return this;
    }

    /**
     * For a chain 0, 1, 2 where 0 has no predecessor, precedingIfNotFirst(2) is 1.
     * precedingIfNotFirst(1) is -1 because 0 has none, and an index with no predecessor also gives
     * -1.
     */
    @Override
    public int precedingIfNotFirst(int i) {
        int previous = getPreviousIndex(i);
        return (previous == -1 || getPreviousIndex(previous) == -1) ? -1 : previous;
    }

    /**
     * Only null-checks, because this base keeps no fields to update when a structure ends; s below
     * does the same.
     */
    @Override
    public void d(SerialDescriptor enumDescriptor) {
        enumDescriptor.getClass();
    }

    @Override
    public int h(SerialDescriptor enumDescriptor) {
        enumDescriptor.getClass();
        Object value = decodeValue();
        value.getClass();
        return ((Integer) value).intValue();
    }

    @Override
    public long k(SerialDescriptor enumDescriptor, int i) {
        enumDescriptor.getClass();
        return t();
    }

    @Override
    public Object l(SerialDescriptor enumDescriptor, int i, ValueSerializer serializer, Object obj) {
        enumDescriptor.getClass();
        serializer.getClass();
        // t0 returns true in this class, so this default always decodes. A subclass that makes t0
        // false gets null unless the descriptor's b() is true.
        if (serializer.getDescriptor().b() || t0()) {
            return a0(serializer);
        }
        return null;
    }

    @Override
    public int n() {
        Object value = decodeValue();
        value.getClass();
        return ((Integer) value).intValue();
    }

    @Override
    public char n0(SerialDescriptor enumDescriptor, int i) {
        enumDescriptor.getClass();
        return U();
    }

    @Override
    public int o(SerialDescriptor enumDescriptor, int i) {
        enumDescriptor.getClass();
        return n();
    }

    @Override
    public byte o0(SerialDescriptor enumDescriptor, int i) {
        enumDescriptor.getClass();
        return F0();
    }

    @Override
    public boolean q0(SerialDescriptor enumDescriptor, int i) {
        enumDescriptor.getClass();
        return S();
    }

    /**
     * Mirror of precedingIfNotFirst: for a chain 0, 1, 2, followingIfNotLast(0) is 1, while
     * followingIfNotLast(1) is -1 because 2 has no next index.
     */
    @Override
    public int followingIfNotLast(int i) {
        int next = getNextIndex(i);
        return (next == -1 || getNextIndex(next) == -1) ? -1 : next;
    }

    @Override
    public void s(SerialDescriptor enumDescriptor) {
        enumDescriptor.getClass();
    }

    @Override
    public long t() {
        Object value = decodeValue();
        value.getClass();
        return ((Long) value).longValue();
    }

    /**
     * Makes l decode every element unless a subclass overrides this.
     */
    @Override
    public boolean t0() {
        return true;
    }

    @Override
    public String u(SerialDescriptor enumDescriptor, int i) {
        enumDescriptor.getClass();
        return b0();
    }

    @Override
    public short v0(SerialDescriptor enumDescriptor, int i) {
        enumDescriptor.getClass();
        return K();
    }

    @Override
    public int preceding(int index) {
        return getPreviousIndex(index);
    }

    @Override
    public int following(int index) {
        return getNextIndex(index);
    }

    public abstract boolean isVisible(ValueSupplier valueSupplier);

    public abstract TouchState getTouchState();

    public abstract Object getCurrentValue();

    public abstract Path createPath(float startX, float startY, float endX, float endY);

    public abstract int getItemCount();

    public abstract int getNextIndex(int index);

    public abstract void applyTypeface(Typeface font, boolean animate);

    public abstract void setLastValue(Object value);

    public abstract int getPreviousIndex(int index);

    public abstract void setSelectedIndex(int index);

    public abstract void swapItems(WaiterNode child1, WaiterNode child2);

    public abstract void writeBytes(int destOffset, int length, byte[] dest) throws IOException;

    public ScheduledObservable subscribeOn(Scheduler scheduler) {
        // A null scheduler is rejected before this source is wrapped.
        ObjectChecks.requireNonNull(scheduler, "scheduler is null");
        return new ScheduledObservable(this, scheduler);
    }

    public SubscribeOnObservable buffer(ObservableMapper mapper) {
        // The shared default size is read on each call. A non-positive size goes to
        // requirementFailed with the size in its message, so null is returned only if that call
        // returns.
        int bufferSize = BufferDefaults.size;
        if (bufferSize > 0) {
            return new SubscribeOnObservable(this, mapper, bufferSize);
        }
        ArgumentChecks.requirementFailed(BatchInfoSupplier.concatWithInt(bufferSize, "bufferSize > 0 required but it was "));
        return null;
    }

    public abstract void dispatchTo(WaiterNode child, Thread thread);

    public abstract void onCharacteristicRead(BleDevice bleDevice, BluetoothGattCharacteristic bluetoothGattCharacteristic);

    public abstract void setCurrentValue(Object value);

    public abstract void setPendingValue(Object value);

    public abstract void setResultValue(Object value);

    public abstract void subscribeSource(ReactiveObserver observer);

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged, checked or not.
        // The method never returns, and its RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
