/*
 * Function that looks up mapper's entry for the key in p0.f.
 */
package unnamed

class MapperLambda(val mapper: LongHashTable<MappedValue>) : Function1<d7k, MappedValue?> {
    override fun invoke(p0: d7k): MappedValue? {
        return mapper.get(p0.f)
    }
}
