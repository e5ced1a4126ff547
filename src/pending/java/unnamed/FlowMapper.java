/*
 * Maps a Pipeline to an immutable copy of its registry entries transformed by EntryMapper, calling
 * prepare first.
 */
package unnamed;

public final class FlowMapper implements Mapper {
    @Override
    public Object apply(Object obj) {
        Pipeline pipeline = (Pipeline) obj;
        pipeline.prepare();
        return ImmutableList3.copyOf(CollectionTransforms.transform(pipeline.registry.entries, new EntryMapper()));
    }
}
