/*
 * Mutable holder grouping a fetcher, settings, an executor and a listener set.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class NetworkClientConfig {
  public ConfigFetcher client;

  public NetworkSettings config;

  public Executor executor;

  public Set<Event3> listeners;
}
