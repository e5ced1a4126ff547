package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import com.jalrilia.training.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One class serves several suppliers, and kind picks the result. 0 gives Unit, 1 gives an int
 * state holding a fixed integer, and any other value gives a map serializer.
 */
public final class SwitchedSupplier implements Function0 {
    public final int kind;

    public SwitchedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (kind) {
            case 0:
                result = Unit.INSTANCE;
                break;
            case 1:
                result = SnapshotIntStateKt.mutableIntStateOf(R.drawable.ic_radar);
                break;
            default:
                // Keys use StringSerializer and values use an Object class serializer. A new
                // instance is built on every call.
                LinkedHashMapSerializer serializer = new LinkedHashMapSerializer(StringSerializer.INSTANCE,
                        new ContextualSerializer(Reflection.getOrCreateKotlinClass(Object.class), null, new KSerializer[0]));
                result = serializer;
                break;
        }
        return result;
    }
}
