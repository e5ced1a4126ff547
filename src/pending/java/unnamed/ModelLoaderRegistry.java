/*
 * Holds a loader factory built from a pool and a cache of loader lists. getLoaders builds loaders
 * for a model class through the factory on every call, while holding the registry's lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ModelLoaderRegistry {
  public final LoaderCache cache;
  public final MultiModelLoaderFactory loaderFactory;

  public ModelLoaderRegistry(FactoryPools.FactoryPool factoryPool) {
    MultiModelLoaderFactory multiModelLoaderFactory = new MultiModelLoaderFactory(factoryPool);
    LoaderCache loaderCache = new LoaderCache();
    this.cache = loaderCache;
    this.loaderFactory = multiModelLoaderFactory;
  }

  public final synchronized ArrayList getLoaders(Class clazz) {
    MultiModelLoaderFactory multiModelLoaderFactory = this.loaderFactory;
    return multiModelLoaderFactory.build(clazz);
  }

  public static final class LoaderCache {
    public final HashMap entries = new HashMap<>();

    /**
     * A bucket wraps one list of loaders for a single model type.
     */
    public static final class LoaderBucket<Model> {
      public final List<ModelLoader<Model, ?>> loaders;

      public LoaderBucket(List<ModelLoader<Model, ?>> loaders) {
        this.loaders = loaders;
      }
    }
  }
}
