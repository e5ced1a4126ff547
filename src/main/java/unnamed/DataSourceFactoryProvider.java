/*
 * Declares one method that supplies a media3 DataSource.Factory to callers.
 */
package unnamed;

public interface DataSourceFactoryProvider {
    androidx.media3.datasource.DataSource.Factory getDataSourceFactory();
}
