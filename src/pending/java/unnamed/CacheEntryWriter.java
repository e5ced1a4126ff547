/*
 * Semantics callback that registers a labeled accessibility action on an ActionEvent under
 * ActionKeys.labeledAction. The label is the stored key. The action is a CacheEntryAction built
 * from 0, the loader and the cache, and each invocation creates a new one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class CacheEntryWriter implements Function1 {
    public final String key;
    public final SubtitleImageLoader loader;
    public final SessionViewModel cache;

    public CacheEntryWriter(String key, SubtitleImageLoader keyFrameExtractor, SessionViewModel imageLoader) {
        this.key = key;
        this.loader = keyFrameExtractor;
        this.cache = imageLoader;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ActionEvent actionEvent = (ActionEvent) obj;
        CacheEntryAction action = new CacheEntryAction(0, this.loader, this.cache);
        KProperty[] kPropertyArr = ActionDispatcher5.properties;
        actionEvent.set(ActionKeys.labeledAction, new AccessibilityAction(this.key, action));
        return Unit.INSTANCE;
    }
}
