/*
 * Holds one media DataSource.Factory; the getClass call rejects a null factory before it is
 * stored.
 */
package unnamed;

public final class DataSourceHolder {
    public final androidx.media3.datasource.DataSource.Factory dataSourceFactory;

    public DataSourceHolder(androidx.media3.datasource.DataSource.Factory factory) {
        factory.getClass();
        this.dataSourceFactory = factory;
    }
}
