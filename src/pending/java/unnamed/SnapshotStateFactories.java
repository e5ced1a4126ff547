/*
 * Builds four type caches once, at class load, each wrapping a different lookup or filter
 * function. The flag PlatformFlags.useFastCache is read once and chooses the fast or map-backed
 * implementation for all four.
 */
package unnamed;

public final class SnapshotStateFactories {
   public static final ParameterizedTypeCache<? extends Object> anyFlowFactory;
   public static final TypeCache<? extends Object> anyStateFactory;
   public static final ParameterizedTypeCache<Object> flowFactory;
   public static final TypeCache<Object> stateFactory;

   static {
      DispatchLambda9 anyLookup = new DispatchLambda9(1);
      // Read once, so all four caches always use the same kind of implementation.
      boolean useFast = PlatformFlags.useFastCache;
      TypeCache cache;
      if(useFast) {
         cache = new FastTypeCache(anyLookup);
      } else {
         cache = new MapTypeCache(anyLookup);
      }

      anyStateFactory = cache;
      // The cache local is reused; anyStateFactory already holds the first instance.
      TypeLookupLambda lookup = new TypeLookupLambda(1);
      if(useFast) {
         cache = new FastTypeCache(lookup);
      } else {
         cache = new MapTypeCache(lookup);
      }

      stateFactory = cache;
      // The two parameterized caches follow the same fast-or-map choice with their own filters.
      TypeFilterFunction filter = new TypeFilterFunction();
      ParameterizedTypeCache paramCache;
      if(useFast) {
         paramCache = new FastParameterizedTypeCache(filter);
      } else {
         paramCache = new MapParameterizedTypeCache(filter);
      }

      anyFlowFactory = paramCache;
      TypeFilterLambda filterLambda = new TypeFilterLambda(0);
      if(useFast) {
         paramCache = new FastParameterizedTypeCache(filterLambda);
      } else {
         paramCache = new MapParameterizedTypeCache(filterLambda);
      }

      flowFactory = paramCache;
   }
}
