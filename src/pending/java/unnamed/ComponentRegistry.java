/*
 * Holds an image-loading pipeline made of five ordered lists: interceptors, mappers, keyers,
 * fetcher factories and decoder factories. Mappers, keyers and fetcher factories are each paired
 * with a Class. A Builder can start empty or start from an existing registry's lists, add entries,
 * and then produce a new registry through build().
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class ComponentRegistry {
    public final List<RequestInterceptor> interceptors;
    public final List<Pair<DataMapper<? extends Object, ? extends Object>, Class<? extends Object>>> mappers;
    public final List<Pair<CacheKeyer<? extends Object>, Class<? extends Object>>> keyers;
    public final List<Pair<DataFetcher.Factory<? extends Object>, Class<? extends Object>>> fetcherFactories;
    public final List<ImageDecoder.Factory> decoderFactories;

    /**
     * Each list starts as a mutable list seeded from an existing registry or as an empty one.
     * Entries are appended, so registration order is the list order.
     */
    public static final class Builder {
        public final ArrayList interceptors;
        public final ArrayList mappers;
        public final ArrayList keyers;
        public final ArrayList fetcherFactories;
        public final ArrayList decoderFactories;

        public Builder(ComponentRegistry componentRegistry) {
            this.interceptors = CollectionUtils.toMutableList(componentRegistry.interceptors);
            this.mappers = CollectionUtils.toMutableList(componentRegistry.mappers);
            this.keyers = CollectionUtils.toMutableList(componentRegistry.keyers);
            this.fetcherFactories = CollectionUtils.toMutableList(componentRegistry.fetcherFactories);
            this.decoderFactories = CollectionUtils.toMutableList(componentRegistry.decoderFactories);
        }

        public final void addFetcherFactory(DataFetcher.Factory factory, Class cls) {
            // Each added entry stores the factory with its class in a Pair.
            this.fetcherFactories.add(new Pair(factory, cls));
        }

        public final void addMapper(DataMapper dataMapper, Class cls) {
            this.mappers.add(new Pair(dataMapper, cls));
        }

        /**
         * Every list passes through ListCopies.copy before the new registry receives it. The lists
         * stay in their current order.
         */
        public final ComponentRegistry build() {
            return new ComponentRegistry(ListCopies.copy(this.interceptors), ListCopies.copy(this.mappers), ListCopies.copy(this.keyers), ListCopies.copy(this.fetcherFactories), ListCopies.copy(this.decoderFactories));
        }

        public Builder() {
            this.interceptors = new ArrayList();
            this.mappers = new ArrayList();
            this.keyers = new ArrayList();
            this.fetcherFactories = new ArrayList();
            this.decoderFactories = new ArrayList();
        }
    }

    public ComponentRegistry(List<? extends RequestInterceptor> list, List<? extends Pair<? extends DataMapper<? extends Object, ? extends Object>, ? extends Class<? extends Object>>> list2, List<? extends Pair<? extends CacheKeyer<? extends Object>, ? extends Class<? extends Object>>> list3, List<? extends Pair<? extends DataFetcher.Factory<? extends Object>, ? extends Class<? extends Object>>> list4, List<? extends ImageDecoder.Factory> list5) {
        // The casts only narrow the wildcard types at compile time. Because generics are erased,
        // no element is checked at runtime.
        this.interceptors = (List<RequestInterceptor>) list;
        this.mappers = (List<Pair<DataMapper<? extends Object, ? extends Object>, Class<? extends Object>>>) (List) list2;
        this.keyers = (List<Pair<CacheKeyer<? extends Object>, Class<? extends Object>>>) (List) list3;
        this.fetcherFactories = (List<Pair<DataFetcher.Factory<? extends Object>, Class<? extends Object>>>) (List) list4;
        this.decoderFactories = (List<ImageDecoder.Factory>) list5;
    }

    public ComponentRegistry() {
        // All five lists are the shared Kotlin EmptyList, so a registry built this way holds no
        // components.
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }
}
