/*
 * Abstract lookup for serializers. Subclasses supply contextual serializers by class plus
 * type-argument serializers, and polymorphic serializers by class name or by a value's subclass.
 * They also implement a configure hook that takes a SharedModeState.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import java.util.List;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public abstract class SerializersModuleBase {
    public abstract void configure(SharedModeState sharedModeState);

    public abstract <T> KSerializer<T> getContextualSerializer(KClass<T> kClass, List<? extends KSerializer<?>> list);

    public abstract boolean hasPolymorphicSupport();

    public abstract ValueSerializer findPolymorphicSerializer(String className, KClass baseClass);

    public abstract <T> SerializationStrategy<T> findSubclassSerializer(KClass<? super T> kClass, T t);
}
