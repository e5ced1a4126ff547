package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds an immutable snapshot of the registered primitive constructors and primitive wrappers.
 * Every registration copies the current snapshot, adds the entry and replaces the snapshot.
 */
public final class PrimitiveRegistry {

    /**
     * Process-wide instance, starting with an empty snapshot.
     */
    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();

    /* The current immutable snapshot; replaced on every registration. */
    public final AtomicReference<ImmutableRegistry> registry;

    public PrimitiveRegistry() {
        ImmutableRegistry.Builder builder = new ImmutableRegistry.Builder();
        ImmutableRegistry immutable = new ImmutableRegistry(builder);
        registry = new AtomicReference<>(immutable);
    }

    /**
     * Registers the supplied {@code PrimitiveConstructor}.
     *
     * <p>Beware: For each pair of (key class, primitive class), only one PrimitiveConstructor can be
     * registered.
     */
    public final synchronized void registerConstructor(
            PrimitiveConstructor constructor) throws GeneralSecurityException {
        ImmutableRegistry.Builder builder =
                new ImmutableRegistry.Builder(registry.get());
        HashMap constructors = builder.constructors;
        ImmutableRegistry.PrimitiveKey key = new ImmutableRegistry.PrimitiveKey(constructor.keyClass, constructor.primitiveClass);
        // An entry already present under the same key and primitive class is kept as is. Only a
        // mismatch is passed to failConflict.
        if (constructors.containsKey(key)) {
            RegisteredConstructor existing = (RegisteredConstructor) constructors.get(key);
            if (!existing.equals(constructor) || !constructor.equals(existing)) {
                RegistrationErrors.failConflict(key,
                        "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ");
            }
        } else {
            constructors.put(key, constructor);
        }
        // The snapshot is rebuilt and swapped in even when nothing was added.
        ImmutableRegistry immutable = new ImmutableRegistry(builder);
        registry.set(immutable);
    }

    /**
     * Registers the supplied {@code KeyPrimitiveFactory}.
     *
     * <p>Beware: For each primitive class, only one KeyPrimitiveFactory can be registered, i.e.,
     * trying to register a different KeyPrimitiveFactory for an already registered primitive class
     * will fail.
     */
    public final synchronized <InputPrimitiveT, WrapperPrimitiveT> void registerWrapper(
            KeyPrimitiveFactory<InputPrimitiveT, WrapperPrimitiveT> wrapper)
            throws GeneralSecurityException {
        ImmutableRegistry.Builder builder =
                new ImmutableRegistry.Builder(registry.get());
        HashMap wrappers = builder.wrappers;
        // A null wrapper is passed to failNull. The snapshot is still rebuilt afterwards.
        if (wrapper != null) {
            Class<WrapperPrimitiveT> primitiveClass = wrapper.getPrimitiveClass();
            // Wrappers are keyed by primitive class alone, so one wrapper per primitive class.
            if (wrappers.containsKey(primitiveClass)) {
                KeyPrimitiveFactory existing = (KeyPrimitiveFactory) wrappers.get(primitiveClass);
                if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
                    RegistrationErrors.failConflict(primitiveClass,
                            "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type");
                }
            } else {
                wrappers.put(primitiveClass, wrapper);
            }
        } else {
            NullErrors.failNull("wrapper must be non-null");
        }
        ImmutableRegistry immutable = new ImmutableRegistry(builder);
        registry.set(immutable);
    }
}
