/*
 * Base class joining a kotlinx.serialization encoder with unrelated abstract hooks that subclasses
 * fill. Every default primitive, string, enum and null write throws SerializationException, and
 * each element write first passes the overridable shouldEncodeElement gate. The concrete helpers
 * build WorkManager workers with a reflective fallback and lazily create a shared handler and a
 * started handler thread under one lock. They also walk a tree node's children, insert rows
 * through prepared statements that are closed on every path, and check a buffer's layout before
 * handing it to buildMetadata.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.HandlerThread;
import android.view.InputEvent;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.android.gms.common.ConnectionResult;
import com.xm.fit.fsble.ble.model.BleDevice;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.coroutines.Continuation;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/**
 * Structures and collections reuse this same instance as their element encoder, since
 * beginStructure returns this and endStructure does nothing.
 */
public abstract class AbstractEncoder implements Encoder, ElementEncoder {
    public abstract ListenableWorker createWorker(Context context, String str, WorkerParameters workerParameters);

    public abstract ConnectionResult connectClient(ClientHandle clientHandle, GmsServiceConnection gmsServiceConnection, String str, Executor executor);

    public abstract void unbindService(ClientHandle clientHandle, ServiceConnection serviceConnection);

    /**
     * Tries the abstract createWorker first; a null result means the class named by
     * workerClassName is loaded and built through its declared (Context, WorkerParameters)
     * constructor.
     */
    public ListenableWorker createWorkerWithFallback(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        try {
            ListenableWorker listenableWorker;
            ListenableWorker createWorker = createWorker(appContext, workerClassName, workerParameters);
            if (createWorker == null) {
                Class<? extends ListenableWorker> asSubclass;
                try {
                    // Class.forName throws for an unknown name, and asSubclass throws
                    // ClassCastException when the class is not a ListenableWorker; both errors
                    // propagate as they are.
                    asSubclass = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
                } catch (Throwable th) {
                    WorkTagFactory tagFactory = WorkTagFactory.getInstance();
                    int level = Diagnostics.level;
                    tagFactory.getClass();
                    throw th;
                }
                try {
                    Object newInstance = asSubclass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(appContext, workerParameters);
                    listenableWorker = (ListenableWorker) newInstance;
                } catch (Throwable th) {
                    WorkTagFactory tagFactory = WorkTagFactory.getInstance();
                    int level = Diagnostics.level;
                    tagFactory.getClass();
                    throw th;
                }
            } else {
                listenableWorker = createWorker;
            }
            // A worker with d set is refused with IllegalStateException, whichever path produced
            // it.
            if (!listenableWorker.d) {
                return listenableWorker;
            }
            throw new IllegalStateException("WorkerFactory (" + getClass().getName() + ") returned an instance of a ListenableWorker ("
                    + workerClassName
                    + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.");
        } catch (Throwable th) {
            // Every throwable, including the IllegalStateException above, is rethrown as its
            // original type rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    public abstract MetadataEntries buildMetadata(TimestampedInputBuffer timestampedInputBuffer, ByteBuffer byteBuffer);

    public abstract String getTableName();

    public abstract float measureFloat(Object text);

    @Override
    public void encodeNotNullMark() {
    }

    /**
     * Returning true asks serializers to write properties even when they equal their default
     * values.
     */
    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor serialDescriptor) {
        return true;
    }

    /**
     * Builds the message from the Kotlin classes of both the value and this encoder, so the
     * subclass name appears; each default primitive, string and enum write ends here.
     */
    public void encodeUnsupported(Object obj) {
        throw new SerializationException("Non-serializable " + Reflection.getOrCreateKotlinClass(obj.getClass()) + " is not supported by " + Reflection.getOrCreateKotlinClass(getClass()) + " encoder");
    }

    @Override
    public void encodeBooleanElement(SerialDescriptor serialDescriptor, int i, boolean z) {
        if (shouldEncodeElement(serialDescriptor, i)) {
            encodeBoolean(z);
        }
    }

    @Override
    public void encodeByteElement(SerialDescriptor serialDescriptor, int i, byte value) {
        if (shouldEncodeElement(serialDescriptor, i)) {
            encodeByte(value);
        }
    }

    @Override
    public void encodeCharElement(SerialDescriptor serialDescriptor, int i, char value) {
        if (shouldEncodeElement(serialDescriptor, i)) {
            encodeChar(value);
        }
    }

    @Override
    public void encodeDoubleElement(SerialDescriptor serialDescriptor, int i, double value) {
        if (shouldEncodeElement(serialDescriptor, i)) {
            encodeDouble(value);
        }
    }

    @Override
    public void encodeFloatElement(SerialDescriptor serialDescriptor, int i, float value) {
        if (shouldEncodeElement(serialDescriptor, i)) {
            encodeFloat(value);
        }
    }

    /**
     * Takes the index first and the descriptor last, unlike the sibling element methods, but
     * applies the same gate.
     */
    @Override
    public void encodeIndexedInt(int i, int value, SerialDescriptor serialDescriptor) {
        if (shouldEncodeElement(serialDescriptor, i)) {
            encodeInt(value);
        }
    }

    @Override
    public void encodeLongElement(SerialDescriptor serialDescriptor, int i, long j) {
        if (shouldEncodeElement(serialDescriptor, i)) {
            encodeLong(j);
        }
    }

    @Override
    public void encodeStringElement(SerialDescriptor serialDescriptor, int i, String str) {
        if (shouldEncodeElement(serialDescriptor, i)) {
            encodeString(str);
        }
    }

    @Override
    public void encodeShortElement(SerialDescriptor serialDescriptor, int i, short value) {
        if (shouldEncodeElement(serialDescriptor, i)) {
            encodeShort(value);
        }
    }

    @Override
    public Encoder encodeInlineElement(SerialDescriptor serialDescriptor, int i) {
        // A skipped inline element still returns an encoder, NoOpEncoder.instance, so the caller
        // has something to write through; otherwise the element's own descriptor goes to
        // encodeInline.
        return shouldEncodeElement(serialDescriptor, i) ? encodeInline(serialDescriptor.getElementDescriptor(i)) : NoOpEncoder.instance;
    }

    @Override
    public void encodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, Serializer serializer, Object obj) {
        if (shouldEncodeElement(serialDescriptor, i)) {
            // When the descriptor's b() is false, a null value goes to encodeNull, which throws by
            // default, and a non-null one goes to the serializer; when b() is true the value, even
            // null, goes straight to the serializer.
            if (!serializer.getDescriptor().b()) {
                if (obj == null) {
                    encodeNull();
                    return;
                } else {
                    encodeSerializableValue(serializer, obj);
                    return;
                }
            }
            encodeSerializableValue(serializer, obj);
        }
    }

    @Override
    public void encodeSerializableElement(SerialDescriptor serialDescriptor, int i, Serializer serializer, Object obj) {
        if (shouldEncodeElement(serialDescriptor, i)) {
            encodeSerializableValue(serializer, obj);
        }
    }

    /**
     * Every encode*Element method consults this gate, e.g. returning false for index 2 makes
     * encodeIntElement for element 2 write nothing.
     */
    public boolean shouldEncodeElement(SerialDescriptor serialDescriptor, int i) {
        return true;
    }

    @Override
    public void encodeSerializableValue(Serializer serializer, Object obj) {
        // The serializer calls back into this encoder's encode methods, so the value's fields run
        // through the overrides in this class.
        serializer.serialize(this, obj);
    }

    @Override
    public ElementEncoder beginStructure(SerialDescriptor serialDescriptor) {
        return this;
    }

    /**
     * Collections delegate to beginStructure, so overriding that one method changes both; the size
     * argument is dropped.
     */
    @Override
    public ElementEncoder beginCollection(SerialDescriptor serialDescriptor, int i) {
        return beginStructure(serialDescriptor);
    }

    @Override
    public void encodeBoolean(boolean z) {
        encodeUnsupported(Boolean.valueOf(z));
    }

    @Override
    public void encodeByte(byte value) {
        encodeUnsupported(Byte.valueOf(value));
    }

    @Override
    public void encodeChar(char value) {
        encodeUnsupported(Character.valueOf(value));
    }

    @Override
    public void encodeDouble(double value) {
        encodeUnsupported(Double.valueOf(value));
    }

    /**
     * An enum reaches encodeUnsupported as its boxed index i, not as a name.
     */
    @Override
    public void encodeEnum(SerialDescriptor serialDescriptor, int i) {
        encodeUnsupported(Integer.valueOf(i));
    }

    @Override
    public void encodeFloat(float value) {
        encodeUnsupported(Float.valueOf(value));
    }

    @Override
    public Encoder encodeInline(SerialDescriptor serialDescriptor) {
        return this;
    }

    @Override
    public void encodeInt(int i) {
        encodeUnsupported(Integer.valueOf(i));
    }

    @Override
    public void encodeLong(long j) {
        encodeUnsupported(Long.valueOf(j));
    }

    /**
     * Null throws its own message rather than going through encodeUnsupported, since there is no
     * value whose class could be named.
     */
    @Override
    public void encodeNull() {
        throw new SerializationException("'null' is not supported by default");
    }

    @Override
    public void encodeShort(short value) {
        encodeUnsupported(Short.valueOf(value));
    }

    @Override
    public void encodeString(String str) {
        encodeUnsupported(str);
    }

    @Override
    public void endStructure(SerialDescriptor serialDescriptor) {
    }

    /**
     * The two getters below create and read these fields only while holding lock, so each is built
     * at most once through them.
     */
    public static ApiHandler apiHandler;
    public static HandlerThread handlerThread;
    public static final Object lock = new Object();

    public AbstractEncoder() {
    }

    /**
     * The int argument is ignored; neither constructor sets any state.
     */
    public AbstractEncoder(int i) {
    }

    public static ApiHandler getApiHandler(Context context) {
        ApiHandler handler;
        synchronized (lock) {
            if (apiHandler == null) {
                // The first caller's context picks the main looper; later calls return the same
                // handler whatever context they pass.
                apiHandler = new ApiHandler(context.getApplicationContext(), context.getMainLooper());
            }
            handler = apiHandler;
        }
        return handler;
    }

    public static HandlerThread getHandlerThread() {
        synchronized (lock) {
            if (handlerThread == null) {
                // The thread is started inside the lock, so no caller receives an unstarted thread
                // and a second call never starts it again.
                handlerThread = new HandlerThread("GoogleApiHandler", 9);
                handlerThread.start();
                return handlerThread;
            }
            return handlerThread;
        }
    }

    public abstract void applyValue(float f, Object obj);

    public abstract void onDataReceived(BleDevice bleDevice, int i, byte[] bArr);

    public abstract void writeBytes(int i, int i2, byte[] bArr) throws IOException;

    public void onStart() {
    }

    public void onStop() {
    }

    public abstract Object processInput(Uri uri, InputEvent inputEvent, Continuation continuation);

    public void runCallbacks(TreeNode treeNode) {
        TreeNode treeNode2 = treeNode.firstChild;
        while (treeNode2 != null) {
            // Next is read before visit, so the walk continues from the saved sibling even if
            // visit changes treeNode2's links.
            TreeNode treeNode3 = treeNode2.next;
            treeNode2.visit(this);
            treeNode2 = treeNode3;
        }
    }

    public abstract void bindValues(DatabaseCursor databaseCursor, Object obj);

    public abstract void release();

    /**
     * A null record is a no-op; otherwise the SQL from getTableName() is prepared, bindValues
     * fills it, and step runs it once.
     */
    public void insertRecord(DbConnection dbConnection, Object obj) {
        if (obj == null) {
            return;
        }
        DatabaseCursor cursor = dbConnection.prepare(getTableName());
        try {
            bindValues(cursor, obj);
            cursor.step();
        } catch (Throwable th) {
            // closeFinally attaches any close error to th as suppressed, then th is rethrown; the
            // normal path closes with null.
            AutoCloseableKt.closeFinally(cursor, th);
            throw th;
        }
        AutoCloseableKt.closeFinally(cursor, null);
    }

    public long insertRecordForId(DbConnection dbConnection, Object obj) {
        if (obj != null) {
            DatabaseCursor cursor = dbConnection.prepare(getTableName());
            try {
                bindValues(cursor, obj);
                cursor.step();
            } catch (Throwable th) {
                AutoCloseableKt.closeFinally(cursor, th);
                throw th;
            }
            AutoCloseableKt.closeFinally(cursor, null);
            // The rowid is read only when the statement changed rows; a change count of 0 yields
            // -1 without the extra query.
            if (DbConnections.getChangeCount(dbConnection) != 0) {
                // The rowid comes from column 0 of a second statement on the same connection,
                // prepared after the insert statement is closed.
                DatabaseCursor projectionCursor = dbConnection.prepare("SELECT last_insert_rowid()");
                long id;
                try {
                    projectionCursor.step();
                    id = projectionCursor.getLong(0);
                } catch (Throwable th) {
                    AutoCloseableKt.closeFinally(projectionCursor, th);
                    throw th;
                }
                AutoCloseableKt.closeFinally(projectionCursor, null);
                return id;
            }
        }
        // -1 covers both a null record and a statement that changed no rows.
        return -1L;
    }

    public MetadataEntries wrapBuffer(TimestampedInputBuffer timestampedInputBuffer) {
        ByteBuffer data = timestampedInputBuffer.data;
        // buildMetadata receives the buffer itself, so it must sit at position 0 and expose its
        // backing array from offset 0; a direct buffer fails because it has no array.
        Checks.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0);
        return buildMetadata(timestampedInputBuffer, data);
    }

    public abstract java.util.List fetchList(String str, java.util.List list) throws SSLPeerUnverifiedException;

    public abstract Object fetchSuspended(Continuation continuation);

    public abstract Object fetchUri(Uri uri, Continuation continuation);

    public abstract Object handleSuspend(Payload payload, Continuation continuation);

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
