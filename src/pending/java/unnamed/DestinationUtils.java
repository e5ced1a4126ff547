/*
 * Static helpers for compose destinations and kotlinx serialization: name sets and arrays of
 * serial descriptors, result and cancel keys for a pair of classes, KType-to-KClass resolution, a
 * serializer-not-found message, and two composer-remembered holders. Each remember helper keeps
 * its object in the composer slot and builds it only when the slot holds the empty marker or, for
 * routes, also when composer.M returns true for the arguments.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DestinationUtils {
    public static final int NONE = 0;

    /**
     * Shared zero-length result of toDescriptorArray for null or empty input; because a
     * zero-length array cannot be modified, one instance serves every caller.
     */
    public static final SerialDescriptor[] EMPTY_DESCRIPTORS = new SerialDescriptor[0];

    public static final Set toDescriptorSet(SerialDescriptor descriptor) {
        Set names;
        descriptor.getClass();
        // ProviderNames descriptors supply their key set directly. Any other descriptor is scanned
        // as f(i) for every index below e(), and duplicate names collapse in the HashSet.
        if (descriptor instanceof ProviderNames) {
            names = ((ProviderNames) descriptor).keys();
        } else {
            names = new HashSet(descriptor.e());
            int count = descriptor.e();
            for (int i = 0; i < count; i++) {
                ((HashSet) names).add(descriptor.f(i));
            }
        }
        return names;
    }

    public static final String resultKey(Class cls, Class cls2) {
        return "compose-destinations@" + cls.getName() + "@" + cls2.getName() + "@result";
    }

    public static final String canceledKey(Class cls, Class cls2) {
        return "compose-destinations@" + cls.getName() + "@" + cls2.getName() + "@canceled";
    }

    public static final SerialDescriptor[] toDescriptorArray(List descriptors) {
        // Null and empty lists are treated alike and return EMPTY_DESCRIPTORS; a non-empty list is
        // copied into a new array in list order.
        if (descriptors == null || descriptors.isEmpty()) {
            descriptors = null;
        }
        if (descriptors != null) {
            Object[] array = descriptors.toArray(new SerialDescriptor[0]);
            if (array != null) {
                return (SerialDescriptor[]) array;
            }
        }
        return EMPTY_DESCRIPTORS;
    }

    public static final LifecycleJobCanceller lifecycleOf(LifecycleOwner3 owner) {
        owner.getClass();
        return JobLauncher.getOrCreate(owner.getLifecycle());
    }

    public static final KClass toKClass(KType type) {
        KClassifier classifier = type.b();
        if (classifier instanceof KClass) {
            return (KClass) classifier;
        }
        // A type-parameter classifier is rejected with an IllegalArgumentException that names it;
        // any other classifier that is not a KClass goes to ArgumentErrors.failWith.
        if (classifier instanceof KTypeParameter) {
            throw new IllegalArgumentException("Captured type parameter " + classifier + " from generic non-reified function. Such functionality cannot be supported because " + classifier + " is erased, either specify serializer explicitly or make calling function inline with reified " + classifier + ".");
        }
        ArgumentErrors.failWith(classifier, "Only KClass supported as classifier, got ");
        return null;
    }

    public static final PendingResult rememberViewModelState(ComposeDestination composeDestination, Class cls, ResultRegistry registry, NavEntryArgs navEntryArgs, androidx.compose.runtime.Composer composer) {
        Object owner;
        composeDestination.getClass();
        registry.getClass();
        navEntryArgs.getClass();
        composer.x(-1583251052);
        composer.x(-867524586);
        Object remembered = composer.y();
        // The PendingResult is built once, on the composition where the slot still holds the empty
        // marker, and later compositions reuse it even if the arguments change. Its owner class is
        // the flow's class for a FlowProvider2 destination, and the destination's own class
        // otherwise. Content runs on every composition.
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            if (composeDestination instanceof FlowProvider2) {
                owner = ((FlowProvider2) composeDestination).getFlow();
            } else {
                owner = composeDestination;
            }
            PendingResult pendingResult = new PendingResult(registry, navEntryArgs, owner.getClass(), cls);
            remembered = pendingResult;
            composer.s(pendingResult);
        }
        PendingResult rememberedResult = (PendingResult) remembered;
        composer.L();
        rememberedResult.Content(composer, 8);
        composer.L();
        return rememberedResult;
    }

    public static final TypedFlowHost rememberRouteState(NavEntryArgs navEntryArgs, Class cls, Class cls2, androidx.compose.runtime.Composer composer) {
        navEntryArgs.getClass();
        composer.x(1532230114);
        composer.x(1604607074);
        // Unlike rememberViewModelState, a true result from composer.M(navEntryArgs) also replaces
        // the remembered TypedFlowHost.
        boolean argsChanged = composer.M(navEntryArgs);
        Object remembered = composer.y();
        if (argsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            TypedFlowHost typedFlowHost = new TypedFlowHost(navEntryArgs, cls, cls2);
            remembered = typedFlowHost;
            composer.s(typedFlowHost);
        }
        TypedFlowHost rememberedHost = (TypedFlowHost) remembered;
        composer.L();
        composer.L();
        return rememberedHost;
    }

    public static final String serializerNotFoundMessage(KClass kClass) {
        kClass.getClass();
        String qualifiedName = kClass.h();
        // When h() returns null, a fixed placeholder takes its place in the message.
        if (qualifiedName == null) {
            qualifiedName = "<local class name not available>";
        }
        return MessageFormatter.concat("Serializer for class '", qualifiedName, "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n");
    }
}
