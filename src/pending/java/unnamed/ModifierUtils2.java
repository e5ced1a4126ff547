/*
 * wrapModifier returns the modifier unchanged for a null renderer, appends a NodeElement for a
 * RendererFactory3, and otherwise wraps it through composed with a ProviderLambda3.
 */
package unnamed;

public final class ModifierUtils2 {
   public static final LazyLocal DEFAULT_CONTEXT = new LazyLocal<>(new DefaultFactory(1));

   public static final ModifierChain wrapModifier(ModifierChain modifier, DataSource2 source, ContentRenderer9 renderer) {
      return renderer == null ? modifier : (renderer instanceof RendererFactory3 ? modifier.then(new NodeElement(source, (RendererFactory3)renderer)) : ModifierPaddingUtils.composed(modifier, InspectorDefaults.EMPTY, new ProviderLambda3(renderer, source)));
   }
}
