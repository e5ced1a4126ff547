package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlinx.serialization.KSerializer;

/**
 * Caches serializer lookups in two levels: by the Java class behind a KClass, then by the list of
 * type arguments. A miss calls the factory and stores its outcome, success or failure, as a
 * Result, so that outcome is returned for later lookups of the same key.
 */
public final class SerializerCache<T> implements SerializerLookup<T> {
    public final ConcurrentHashMap<Class<?>, SerializerCacheEntry<T>> cache = new ConcurrentHashMap<>();
    public final Function2<KClass<Object>, List<? extends KType>, KSerializer<T>> serializerFactory;

    public SerializerCache(Function2<? super KClass<Object>, ? super List<? extends KType>, ? extends KSerializer<T>> function2) {
        this.serializerFactory = (Function2<KClass<Object>, List<? extends KType>, KSerializer<T>>) (Function2) function2;
    }

    @Override // unnamed.SerializerLookup
    public final Object serializerFor(KClass kClass, ArrayList arrayList) {
        Object outcome;
        Class<?> javaClass = JvmClassMappingKt.getJavaClass(kClass);
        ConcurrentHashMap cacheMap = this.cache;
        Object cached = cacheMap.get(javaClass);
        if (cached == null) {
            SerializerCacheEntry newEntry = new SerializerCacheEntry();
            // If another thread stored an entry first, putIfAbsent returns that entry and the new
            // one is dropped, so all callers share one entry per class.
            cached = cacheMap.putIfAbsent(javaClass, newEntry);
            if (cached == null) {
                cached = newEntry;
            }
        }
        SerializerCacheEntry entry = (SerializerCacheEntry) cached;
        // The inner key is a new list with one KTypeWrapper per type argument, in order.
        ArrayList typeKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Object type : arrayList) {
            typeKeys.add(new KTypeWrapper((KType) type));
        }
        ConcurrentHashMap serializers = entry.serializers;
        Object stored = serializers.get(typeKeys);
        if (stored == null) {
            try {
                int resultMarker = Result.c;
                // The factory receives the original type list. Under a race it can run more than
                // once for the same key, but only the first stored Result is kept.
                outcome = (KSerializer) this.serializerFactory.invoke(kClass, arrayList);
            } catch (Throwable th) {
                int resultMarker = Result.c;
                // A factory failure is stored too, so later lookups for that key return it without
                // calling the factory again.
                outcome = new Result.Failure(th);
            }
            Result result = new Result(outcome);
            stored = serializers.putIfAbsent(typeKeys, result);
            if (stored == null) {
                stored = result;
            }
        }
        return ((Result) stored).b;
    }
}
