/*
 * Resolves fonts. resolve shifts the requested weight by the interceptor's adjustment and builds a
 * request; fetchFont checks a shared result cache under a lock, runs the resolver outside the lock
 * on a miss or a non-cacheable hit, and stores cacheable results. All instances share
 * FontDefaults.requestCache for both the lock and the cache.
 */
package unnamed;

import kotlin.Unit;

public final class FontLoader implements FontFamilies.Resolver {
    public final FontLoader2 fontCache;
    public final AndroidFontResolveInterceptor settings;
    public final FontRequestCache lock;
    public final FontListAdapter fontStore;
    public final PlatformFontResolver pendingRequests;
    public final RenderOnTouch retryRunner;

    public FontLoader(FontLoader2 fontCache, AndroidFontResolveInterceptor settings) {
        FontRequestCache lock = FontDefaults.requestCache;
        FontListAdapter fontClient = new FontListAdapter(FontDefaults.asyncCache);
        PlatformFontResolver platformFontLoader = new PlatformFontResolver();
        this.fontCache = fontCache;
        this.settings = settings;
        this.lock = lock;
        this.fontStore = fontClient;
        this.pendingRequests = platformFontLoader;
        this.retryRunner = new RenderOnTouch(this, 1);
    }

    @Override public final ComposeResult resolve(FontFamilies fontFamily, IntWrapper weight, int style, int fontSynthesis) {
        IntWrapper adjustedWeight;
        AndroidFontResolveInterceptor settings = this.settings;
        settings.getClass();
        int frameworkVersion = settings.fontWeightAdjustment;

        // Shift the weight by the adjustment and keep it within 1..1000
        if (frameworkVersion != 0 && frameworkVersion != Integer.MAX_VALUE) {
            // Adjustment values 0 and Integer.MAX_VALUE leave the passed weight object in place.
            int newWeight = kotlin.ranges.a.c(weight.value + frameworkVersion, 1, 1000);
            adjustedWeight = new IntWrapper(newWeight);
        } else {
            adjustedWeight = weight;
        }
        
        FontLoader2 fontCache = this.fontCache;
        fontCache.getClass();
        return fetchFont(new ComposeState3(fontFamily, adjustedWeight, style, fontSynthesis, null));
    }

    public final ComposeResult fetchFont(ComposeState3 params) {
        FontRequestCache lock = this.lock;
        ResolveFontFunction fontFamilyResolverImpl = new ResolveFontFunction(0, this, params);
        
        // A cacheable hit returns at once; a non-cacheable entry is removed so the resolver runs
        // again.
        synchronized ((ContentTypeParser) lock.syncLock) {
            ComposeResult composeResult = (ComposeResult) ((BaseHandler) lock.resultCache).get(params);
            if (composeResult != null) {
                if (composeResult.isCacheable()) {
                    return composeResult;
                }
                ((BaseHandler) lock.resultCache).remove(params);
            }
        }
        
        ComposeResult fontResult;
        // Resolution happens outside the lock so it is not held while loading; any Exception is
        // logged and null is returned.
        try {
            PlanningStateFunction planningState = new PlanningStateFunction(1, lock, params);
            fontResult = (ComposeResult) fontFamilyResolverImpl.invoke(planningState);
        } catch (Exception exception) {
            ErrorLogger.log("Could not load font", exception);
            return null;
        }

        synchronized ((ContentTypeParser) lock.syncLock) {
            // The cache is checked again because another thread may have stored a result
            // meanwhile; the first stored cacheable result stays, and this call still returns its
            // own.
            if (((BaseHandler) lock.resultCache).get(params) == null && fontResult.isCacheable()) {
                ((BaseHandler) lock.resultCache).put(params, fontResult);
            }
            Unit unit = Unit.INSTANCE;
        }
        return fontResult;
    }
}
