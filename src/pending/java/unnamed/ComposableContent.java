package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposableContent {


  public static final void RenderContent(Modifier modifier, ComposableLambda changeRatingSheet, androidx.compose.runtime.a composer,

                                         int i) {
    androidx.compose.runtime.c composer2 = composer.j(-1944824422);
    int changed;
    // Bits in mask 6 describe modifier and bits in mask 48 describe changeRatingSheet. They are
    // computed here only when the caller left them zero.
    if ((i & 6) == 0) {

      changed = (composer2.M(modifier) ? 4 : 2) | i;
    } else {
      changed = i;
    }
    if ((i & 48) == 0) {

      changed |= composer2.z(changeRatingSheet) ? 32 : 16;
    }
    // 19 covers bit 0 and the low bit of both pairs. When the result is 18, both pairs hold their
    // 2 and 16 codes with bit 0 clear, and the body is skipped.
    if (composer2.r(changed & 1, (changed & 19) != 18)) {
      Modifier background = TextStyleProvider2.b(modifier, Color2.c(ColorScheme3.j, 14, 0.3f), DpConverter.roundedCornerShape(8.0f));


      MeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.d(Alignment2.AlignmentCompanion.e, false);



      long compositeKey = composer2.T;
      // Folds the 64-bit key into an int by XORing its two halves.
      int keyHash = (int) (compositeKey ^ (compositeKey >>> 32));

      CompositionLocalMap localMap = composer2.U();

      Modifier materialized = ModifierPaddingUtils.c(background, composer2);

      NodeApplier.Companion.getClass();


      DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;

      if (composer2.a_4 == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      composer2.C();
      if (composer2.S) {
        composer2.F(defaultNodeFactory);
      } else {
        composer2.q();
      }

      ComposerSetters.c(composer2, measurePolicy, NodeApplier.Companion.densityAction);

      ComposerSetters.c(composer2, localMap, NodeApplier.Companion.layoutDirectionAction);

      ComposerSetters.a(composer2, keyHash, NodeApplier.Companion.indexAction);
      ComposerSetters.b(composer2, NodeApplier.Companion.applyCheckAction);

      ComposerSetters.c(composer2, materialized, NodeApplier.Companion.viewConfigurationAction);

      // Forwards the content's own bits (mask 112) plus 6 for the scope argument.
      changeRatingSheet.invoke(BoxScope.INSTANCE, composer2, changed & 112 | 6);


      composer2.Z(true);

    } else {
      composer2.G();
    }
    androidx.compose.runtime.f b0 = composer2.b0();
    if (b0 != null) {

      // Stores a ContentInvoker with the same arguments so this content can be invoked again.
      b0.d = new ContentInvoker(modifier, changeRatingSheet, i);
    }
  }
}
