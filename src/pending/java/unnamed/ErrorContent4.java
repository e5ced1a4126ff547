/*
 * Compose content for a loading or error strip. With no error it shows a full-width linear
 * progress bar, which is determinate when a progress value is given and indeterminate otherwise.
 * When there is an error with a non-null message it shows text from a string resource in the error
 * colour. Every conditional branch pairs an N call carrying its own key with a closing H call, so
 * each path leaves the same nesting.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorContent4 implements Function2 {
    public final Throwable error;

    public final Float progress;

    public ErrorContent4(Throwable error, Float progress) {
        this.error = error;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) flagsObj;

        // When r returns false the whole body is skipped and G is called instead.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            Throwable thr = error;

            if (thr == null) {
                composer.N(-1935465066);

                Float progressVal = progress;
                mae.a toolbarModifier = mae.a.b;

                if (progressVal != null) {
                    composer.N(-1935425045);

                    boolean progressChanged = composer.M(progressVal);
                    Object progressLambda = composer.y();

                    // A new ContextAction is built only when M reports a change or y returns the
                    // Composer.a_2.a marker. Otherwise the object from y is reused, and only a
                    // newly built one is handed to s.
                    if (progressChanged || progressLambda == Composer.a_2.a) {
                        progressLambda = new ContextAction(progressVal, 2);
                        composer.s(progressLambda);
                    }

                    Function0 lambda = (Function0) progressLambda;
                    // A fill factor of 1.0 stretches the bar across the full width.
                    mae filledModifier = PaddingModifier.fillWidth(toolbarModifier, 1.0f);

                    ProgressIndicators.LinearProgress(lambda, filledModifier, 0L, 0L, 0, 0.0f, null, composer, 48, 124);
                    composer.H();
                } else {
                    composer.N(-1935220445);

                    mae filledModifier = PaddingModifier.fillWidth(toolbarModifier, 1.0f);

                    ProgressIndicators.IndeterminateLinearProgress(0f, 0, 6, 0L, 0L, filledModifier, composer);
                    composer.H();
                }

                // Closes the outer no-error group after the inner branch has closed its own.
                composer.H();
            } else {
                composer.N(-1935066251);
                composer.H();
            }

            String message = null;
            if (thr != null) {
                message = thr.getMessage();
            }

            // The message only decides whether the text appears; the text shown is the resolved
            // string resource, not the message itself.
            if (message != null) {
                composer.N(-1934999322);

                String resolved = StringResolver.getString(composer, 2132018092);

                TextStyle2 style = ((fln) composer.O(LocalTypography.local)).l;
                TextComposable.Text(
                        resolved,
                        null,
                        ColorScheme3.errorText,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextComposable.textAlign(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        0,
                        130042
                );

                composer.H();
            } else {
                composer.N(-1934725003);
                composer.H();
            }
        } else {
            composer.G();
        }

        return Unit.INSTANCE;
    }
}
