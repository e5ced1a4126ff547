/*
 * Finds a serializer for a Kotlin type. Type arguments are collected first, and a star projection
 * raises an illegal-argument error. Serializers from SnapshotStateFactories are tried next, chosen
 * by the type's nullability. On a miss, the class's own serializer, then a contextual serializer
 * from the module, then a polymorphic serializer for interfaces is tried, and that fallback is
 * wrapped as nullable when the type is marked nullable. A null return means nothing was found.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

import kotlinx.serialization.KSerializer;

public final class SerializerLookup {
  public static final KSerializer<Object> createSerializer(SerializersModuleBase serializersModuleBase, KType kType, boolean strict) {
    KClass kClass = DestinationUtils.toKClass(kType);
    boolean nullable = kType.isMarkedNullable();
    Iterable arguments = kType.getArguments();
    // The capacity is the argument count when it is known, otherwise 10.
    ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(arguments, 10));
    Iterator iterator = arguments.iterator();
    while (iterator.hasNext()) {
      KType argumentType = ((KTypeProjection) iterator.next()).getType();
      // A null projected type is a star projection, which is refused.
      if (argumentType == null) {
        DefaultValidator.throwIllegalArgument("Star projections in type arguments are not allowed, but had null");
        return null;
      }
      list.add(argumentType);
    }
    if (!iterator.hasNext()) {
      KSerializer kSerializer;
      if (list.isEmpty()) {
        // Without type arguments the factories are skipped only when the class is an interface
        // that has a contextual serializer, which leaves that case to the fallback lookup below.
        if (!JvmClassMappingKt.a(kClass).isInterface() || serializersModuleBase.getContextualSerializer(kClass, EmptyList.INSTANCE) == null) {
          SerializerCache<? extends Object> cache = SnapshotStateFactories.anyStateFactory;
          // Nullable types use stateFactory and others use anyStateFactory. Both are looked up by
          // class alone.
          if (nullable) {
            kSerializer = SnapshotStateFactories.stateFactory.get(kClass);
          } else {
            kSerializer = SnapshotStateFactories.anyStateFactory.get(kClass);
            if (kSerializer == null) {
              kSerializer = null;
            }
          }
        } else {
          kSerializer = null;
        }
      } else if (!serializersModuleBase.hasPolymorphicSupport()) {
        SerializerCache<? extends Object> cache = SnapshotStateFactories.anyStateFactory;
        Object result;
        if (!nullable) {
          result = SnapshotStateFactories.anyFlowFactory.getParametrized(kClass, list);
        } else {
          result = SnapshotStateFactories.flowFactory.getParametrized(kClass, list);
        }
        int resultMarker = Result.c;
        kSerializer = (KSerializer) (result instanceof Result.Failure ? null : result);
      } else {
        kSerializer = null;
      }
      if (kSerializer != null) {
        return kSerializer;
      }
      KSerializer kSerializer1;
      // Fallback without arguments: serializerOrNull for the class, then the module's contextual
      // serializer, then a polymorphic serializer if the class is an interface.
      if (list.isEmpty()) {
        kSerializer1 = ClassNameUtils.serializerOrNull(kClass);
        if (kSerializer1 == null) {
          kSerializer1 = serializersModuleBase.getContextualSerializer(kClass, EmptyList.INSTANCE);
          if (kSerializer1 == null) {
            if (JvmClassMappingKt.a(kClass).isInterface()) {
              kSerializer1 = new PolymorphicInterfaceSerializer<>(kClass);
            } else {
              kSerializer1 = null;
            }
          }
        }
      } else {
        // Serializers for the argument types are resolved with the same strict flag. A null list
        // ends the whole lookup with null.
        ArrayList serializers = ClassNameUtils.parameterSerializers(serializersModuleBase, list, strict);
        if (serializers == null) {
          return null;
        }
        // TypeArgumentsSupplier carries the argument types into the parametrized build, and a
        // contextual lookup then receives the argument serializers.
        kSerializer1 = ClassNameUtils.parametrizedSerializer(kClass, serializers, new TypeArgumentsSupplier(list));
        if (kSerializer1 == null) {
          kSerializer1 = serializersModuleBase.getContextualSerializer(kClass, serializers);
          if (kSerializer1 == null) {
            if (JvmClassMappingKt.a(kClass).isInterface()) {
              kSerializer1 = new PolymorphicInterfaceSerializer<>(kClass);
            } else {
              kSerializer1 = null;
            }
          }
        }
      }
      if (kSerializer1 != null) {
        // Only the fallback result is wrapped here. Serializers from the factories were already
        // chosen by nullability and are returned as they are.
        if (nullable) {
          return NullableSerializer2.of(kSerializer1);
        }
        return kSerializer1;
      }
      return null;
    }
    ((KTypeProjection) iterator.next()).getClass();
    DefaultValidator.throwIllegalArgument("Star projections in type arguments are not allowed, but had null");
    return null;
  }
}
