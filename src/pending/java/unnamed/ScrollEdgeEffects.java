/*
 * Two shared Modifiers, each built once at class load. topFade measures with PaddingMeasurer,
 * draws with TopFadeDrawer and passes 10 and 0 to padSymmetricDefault, while bottomFade uses
 * ReversePaddingMeasurer and BottomFadeDrawer and passes 0 and 10.
 */
package unnamed;

public final class ScrollEdgeEffects {
    public static final Modifier topFade;
    public static final Modifier bottomFade;

    static {
        PaddingMeasurer measurer = new PaddingMeasurer();
        Modifier.ModifierCompanion base = Modifier.ModifierCompanion.INSTANCE;
        topFade = ModifiersKt.padSymmetricDefault(DrawModifiers.applyDraw(LayoutModifiers.applyLayout(base, measurer), true, new TopFadeDrawer(0)), 10.0F, 0.0F, 2);
        bottomFade =
                ModifiersKt.padSymmetricDefault(DrawModifiers.applyDraw(LayoutModifiers.applyLayout(base, new ReversePaddingMeasurer()), true, new BottomFadeDrawer(0)), 0.0F, 10.0F, 1);
    }
}
