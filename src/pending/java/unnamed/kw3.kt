/*
 * Holds ordered registries of interceptors, type-keyed mappers and keyers, and suppliers of
 * fetcher factories. The two resolved factory lists are exposed through lazies built by
 * ResetListSupplier and LoaderListSupplier. applyMappers runs the mapper list over a value.
 * Builder starts empty or from an existing kw3, appends entries, and build passes its lists
 * through ListUtils.immutableCopy into a new kw3.
 */
package unnamed

import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass
import kotlin.Lazy

public class kw3(
    interceptors: List<AsyncRequester>,
    mappers: List<Pair<efd<*, *>, KClass<*>>>,
    keyers: List<Pair<ImageKeyer<*>, KClass<*>>>,
    providerFactories: List<Function0<List<Pair<SourceFetcher.Factory<*>, KClass<*>>>>>,
    loaderFactories: List<Function0<List<SuspendFetcher.Factory>>>
) {

    public val interceptors: List<AsyncRequester> = interceptors
    public val mappers: List<Pair<efd<*, *>, KClass<*>>> = mappers
    public val keyers: List<Pair<ImageKeyer<*>, KClass<*>>> = keyers
    /**
     * Each element is a supplier that returns a list of factory and type pairs, not the pairs
     * themselves.
     */
    public var providerFactories: List<Function0<List<Pair<SourceFetcher.Factory<*>, KClass<*>>>>> = providerFactories
    public var loaderFactories: List<Function0<List<SuspendFetcher.Factory>>> = loaderFactories

    public val fetcherFactories: Lazy<List<Pair<SourceFetcher.Factory<*>, KClass<*>>>>
    public val suspendFetcherFactories: Lazy<List<SuspendFetcher.Factory>>


    init {

        // Both suppliers receive this instance, and their results are read through value, as the
        // Builder copy constructor does.
        this@kw3.fetcherFactories = Lazy(ResetListSupplier(this, 0))
        this@kw3.suspendFetcherFactories = Lazy(LoaderListSupplier(this, 0))
    }

    public constructor() : this(
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList()
    )

    /**
     * Passes [data] through every mapper whose type accepts it, keeping each non-null result.
     */
    public fun applyMappers(data: Any, options: RequestOptions3): Any {
        var result: Any = data
        val mappers = this@kw3.mappers

        var i = 0

        // Each mapper sees the value produced so far, so order matters: with (m1, String) before
        // (m2, Uri), a String that m1 maps to a Uri is then passed to m2, while the reverse order
        // skips m2. A null result leaves the value unchanged, and an empty list returns data
        // itself.
        while (i < mappers.size) {
            val pair: Pair<efd<*, *>, KClass<*>> = mappers[i]
            val mapper = pair.first
            val type = pair.second
            if (type.isInstance(result)) {
                @Suppress("UNCHECKED_CAST")
                val typedMapper = mapper as efd<Any, *>
                val mapped = typedMapper.a(result, options)
                if (mapped != null) {
                    result = mapped
                }
            }

            i++
        }

        return result
    }

    public class Builder() {

        public val interceptors: MutableList<AsyncRequester>
        public val mappers: MutableList<Pair<efd<*, *>, KClass<*>>>
        public val keyers: MutableList<Pair<ImageKeyer<*>, KClass<*>>>
        public val providerFactories: MutableList<Any>
        public val loaderFactories: MutableList<Any>


        init {
            this.interceptors = ArrayList()
            this.mappers = ArrayList()
            this.keyers = ArrayList()
            this.providerFactories = ArrayList()
            this.loaderFactories = ArrayList()
        }

        /**
         * Reading value on the source's lazies resolves them, and each resolved entry is wrapped
         * back into its own supplier, so the builder holds one supplier per factory rather than
         * the source's original suppliers.
         */
        public constructor(kw: kw3) : this() {
            this.interceptors.addAll(kw.interceptors)
            this.mappers.addAll(kw.mappers)
            this.keyers.addAll(kw.keyers)
            for (pair in kw.fetcherFactories.value) this.providerFactories.add(PairSupplierLambda(pair, 1))
            for (factory in kw.suspendFetcherFactories.value) this.loaderFactories.add({ listOf(factory) })
        }

        /**
         * Wrapped in FactorySupplierLambda so it sits in the same supplier list as entries copied
         * from a kw3.
         */
        public fun addSuspendFetcherFactory(factory: SuspendFetcher.Factory) {
            this@Builder.loaderFactories.add(FactorySupplierLambda(factory, 1))
        }

        public fun addFetcherFactory(factory: SourceFetcher.Factory<*>, reference: ClassReference) {
            this@Builder.providerFactories.add(FetcherEntryLambda(factory, reference))
        }

        /**
         * Mappers are appended, so a mapper added later runs after the existing ones in
         * applyMappers.
         */
        public fun addMapper(mapper: efd<*, *>, reference: ClassReference) {
            this@Builder.mappers.add(Pair(mapper, reference))
        }

        /**
         * Each list keeps its insertion order, which sets the order in which applyMappers runs the
         * mappers.
         */
        public fun build(): kw3 {
            return kw3(
                ListUtils.immutableCopy(this@Builder.interceptors as List<AsyncRequester>),
                ListUtils.immutableCopy(this@Builder.mappers as List<Pair<efd<*, *>, KClass<*>>>),
                ListUtils.immutableCopy(this@Builder.keyers as List<Pair<ImageKeyer<*>, KClass<*>>>),
                ListUtils.immutableCopy(this@Builder.providerFactories as List<Function0<List<Pair<SourceFetcher.Factory<*>, KClass<*>>>>>),
                ListUtils.immutableCopy(this@Builder.loaderFactories as List<Function0<List<SuspendFetcher.Factory>>>)
            )
        }
    }
}
