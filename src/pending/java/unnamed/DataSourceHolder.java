package unnamed;

public final class DataSourceHolder {
    public final androidx.media3.datasource.a.a_2 dataSourceFactory;

    public DataSourceHolder(androidx.media3.datasource.a.a_2 factory) {
        // A null factory fails here with NullPointerException instead of at first use.
        factory.getClass();
        this.dataSourceFactory = factory;
    }
}
