package unnamed;

public interface RendererFactory3
        extends ContentRenderer9 {

    @Override
    int hashCode();

    /**
     * Builds the renderer content spec for the given data source.
     */
    ContentSpecHolder createRenderer(DataSource2 source);
}
