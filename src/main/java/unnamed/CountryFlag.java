/*
 * Renders a country flag in Compose from a country code. ShowFlag looks up a drawable named after
 * the code and draws it as a padded Image. When the code is blank or no drawable resolves, it
 * falls back to text from toFlagEmoji. flagImage turns the code into a Painter: it substitutes the
 * flag_unknown drawable and reports a CountryException or resource error through remembered
 * callbacks. flagResourceId and toFlagEmoji are plain helpers shared by both paths. ShowFlag
 * records itself for recomposition with its original arguments and flags.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.PainterResources_androidKt;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.jalrilia.country.CountryException;
import com.jalrilia.training.R;

import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.painter.Painter;

public final class CountryFlag {
    /**
     * Single shared instance; ShowFlag is an instance method and also feeds this receiver into its
     * change flags.
     */
    public static final CountryFlag INSTANCE = new CountryFlag();

    /**
     * i carries the caller's change flags, three bits per parameter above bit 0: modifier 6, f 48,
     * code 384, description 3072, callback 24576, receiver 196608. i2 marks parameters to replace
     * with defaults: 1 modifier, 2 padding, 8 description, 16 callback. The country code has no
     * default bit.
     */
    public final void ShowFlag(Modifier modifier, float f, String contryCshort, String contentDesc, Function1<? super Throwable, Unit> function1, Composer composer, final int i, final int i2) {
        Modifier modifier2;
        int i3;
        float f2;
        String str;
        Function1 stateToPainter;
        ScopeUpdateScope endRestartGroup;
        // Every return path below must close this restart group with endRestartGroup.
        Composer restartComposer = composer.startRestartGroup(1586784679);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else {
            if ((i & 6) == 0) {
                modifier2 = modifier;
                i3 = (restartComposer.changed(modifier) ? 4 : 2) | i;
            } else {
                modifier2 = modifier;
                i3 = i;
            }
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
            f2 = f;
        } else {
            if ((i & 48) == 0) {
                i3 |= restartComposer.changed(f) ? 32 : 16;
                f2 = f;
            } else {
                f2 = f;
            }
        }
        // With no default bit for the code, it is compared whenever the caller's flags for it are
        // 0.
        if ((i & 384) == 0) {
            i3 |= restartComposer.changed(contryCshort) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            str = contentDesc;
            i3 |= 3072;
        } else {
            str = contentDesc;
            if ((i & 3072) == 0) {
                i3 |= restartComposer.changed(contentDesc) ? 2048 : 1024;
            }
        }
        if ((i2 & 16) != 0) {
            stateToPainter = function1;
            i3 |= 24576;
        } else {
            stateToPainter = function1;
            if ((i & 24576) == 0) {
                i3 |= restartComposer.changedInstance(stateToPainter) ? 16384 : 8192;
            }
        }
        // The receiver itself takes part in change tracking under mask 196608.
        if ((196608 & i) == 0) {
            i3 |= restartComposer.changed(this) ? 131072 : 65536;
        }
        // 74898 is the OR of the bits chosen when changed() returned false for each of the six
        // parameters (2, 16, 128, 1024, 8192, 65536). The first argument is false only when all
        // six are set.
        if (restartComposer.shouldExecute((74898 & i3) != 74898, i3 & 1)) {
            // Defaults are applied only on the executing path: Modifier.Companion, padding 16.0f,
            // a null description and a remembered callback.
            if ((i2 & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if ((i2 & 2) != 0) {
                f2 = 16.0f;
            }
            if ((i2 & 8) != 0) {
                str = null;
            }
            if ((i2 & 16) != 0) {
                // Remembering the default callback lets every recomposition reuse one
                // ValueStringifier instance.
                Object rememberedCallback = restartComposer.rememberedValue();
                if (rememberedCallback == Composer.Companion.getEmpty()) {
                    rememberedCallback = new ValueStringifier(0);
                    restartComposer.updateRememberedValue(rememberedCallback);
                }
                stateToPainter = (Function1) rememberedCallback;
            }
            // A blank code skips the resource lookup. toFlagEmoji returns it unchanged, because
            // either its length is not 2 or its characters are not letters.
            if (StringsKt.isBlank(contryCshort)) {
                restartComposer.startReplaceGroup(1492608427);
                TextComposable.text(toFlagEmoji(contryCshort), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 262142);
                restartComposer.endReplaceGroup();
                // This branch closes the restart group itself and returns, so the shared closing
                // code at the end must not run a second time.
                endRestartGroup = restartComposer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ShowFlagTextRecompose(this, modifier2, f2, contryCshort, str, stateToPainter, i, i2));
                    return;
                }
                return;
            }
            restartComposer.startReplaceGroup(1492716059);
            restartComposer.endReplaceGroup();
            // The id is resolved here and again inside flagImage. A zero id means no ic_flag_
            // drawable matched the code's last part.
            if (flagResourceId(restartComposer.consume(CompositionLocals.LocalContext), contryCshort) != 0) {
                restartComposer.startReplaceGroup(1492877724);
                Modifier padding = PaddingModifier.padding(modifier2, f2);
                // Shifting by 6 moves the code's flag bits (mask 384) down to mask 6 for
                // flagImage's first parameter. It also moves the description's bits (3072) to 48,
                // which & 112 passes to Image as its second parameter's flags.
                int shiftedFlags = i3 >> 6;
                ImageKt.Image(flagImage(contryCshort, restartComposer, ((i3 >> 9) & 896) | (shiftedFlags & 14)), str, padding, null, null, 0.0f, null, restartComposer, shiftedFlags & 112, 120);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1493082882);
                // The caller's callback learns of the missing drawable before the emoji fallback
                // is drawn.
                stateToPainter.invoke(new CountryException(CountryErrorType.MISSING_RESOURCE, contryCshort, null));
                TextComposable.text(toFlagEmoji(contryCshort), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 262142);
                restartComposer.endReplaceGroup();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Reached after both the skip path and the non-blank path. The recorded lambda reruns
        // ShowFlag with the same arguments and flags.
        endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new ShowFlagTextRecompose(this, modifier2, f2, contryCshort, str, stateToPainter, i, i2));
    }

    public static Painter flagImage(String str, Composer composer, int i) {
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (remembered == empty) {
            // The error callback here is a remembered GenderFunction(0), not the callback passed
            // to ShowFlag.
            remembered = new GenderFunction(0);
            composer.updateRememberedValue(remembered);
        }
        Function1 function12 = (Function1) remembered;
        Context context = composer.consume(CompositionLocals.LocalContext);
        int flagResourceId = flagResourceId(context, str);
        // Drawable used when no flag resource can be resolved.
        int painterId = R.drawable.flag_unknown;
        if (flagResourceId != 0) {
            composer.startReplaceGroup(1276402950);
            // For each key, the composer is asked only when the caller's flags for it are 0. A
            // flag of 32 (or 4 in the low slot) counts as changed outright; 16 or 48 (2 or 6)
            // count as unchanged.
            boolean changed = ((((i & 112) ^ 48) > 32 && composer.changed(function12)) || (i & 48) == 32)
                    | ((((i & 14) ^ 6) > 4 && composer.changed(str)) || (i & 6) == 4);
            Object rememberedMapper = composer.rememberedValue();
            // The mapper is rebuilt whenever the code or callback changes, so it reports against
            // the current code.
            if (changed || rememberedMapper == empty) {
                rememberedMapper = new CountryErrorMapper(str, function12);
                composer.updateRememberedValue(rememberedMapper);
            }
            Function1 function13 = (Function1) rememberedMapper;
            try {
                // The name is discarded; the lookup only checks that the id resolves. On
                // NotFoundException the exception is reported and flag_unknown takes over.
                context.getResources().getResourceName(flagResourceId);
            } catch (Resources.NotFoundException e) {
                function13.invoke(e);
                flagResourceId = R.drawable.flag_unknown;
            }
            composer.endReplaceGroup();
            painterId = flagResourceId;
        } else {
            composer.startReplaceGroup(1276869531);
            composer.endReplaceGroup();
            // A zero id is reported as MISSING_RESOURCE, and painterId keeps flag_unknown.
            function12.invoke(new CountryException(CountryErrorType.MISSING_RESOURCE, str, null));
        }
        // Every path reaches here with either a resolved id or flag_unknown.
        return PainterResources_androidKt.painterResource(painterId, composer, 0);
    }

    public static int flagResourceId(Context context, String str) {
        // Example: "en-US" tries ic_flag_en, then ic_flag_us. The result is the last part's id,
        // which is 0 if that part has no drawable even when an earlier part matched. getIdentifier
        // returns 0 for unknown names.
        Iterator it = StringsKt.split(str, new String[]{"-"}, false, 0).iterator();
        int i = 0;
        while (it.hasNext()) {
            String part = (String) it.next();
            try {
                Resources resources = context.getResources();
                String lowerCase = part.toLowerCase(Locale.ROOT);
                i = resources.getIdentifier("ic_flag_" + lowerCase, "drawable", context.getPackageName());
            } catch (Resources.NotFoundException unused) {
            }
        }
        return i;
    }

    public static String toFlagEmoji(String str) {
        // Example: "de" becomes "DE". 'D' (68) + 127397 = 127465 and 'E' gives 127466, a pair of
        // regional indicator symbols. Other lengths, or a non-letter, return the input as given.
        if (str.length() == 2) {
            String upperCase = str.toUpperCase(Locale.ROOT);
            // Shift 'A'..'Z' to the regional indicator symbols.
            int codePointAt = Character.codePointAt(upperCase, 0) + 127397;
            int codePointAt2 = Character.codePointAt(upperCase, 1) + 127397;
            if (!Character.isLetter(upperCase.charAt(0)) || !Character.isLetter(upperCase.charAt(1))) {
                return str;
            }
            char[] chars = Character.toChars(codePointAt);
            char[] chars2 = Character.toChars(codePointAt2);
            return new String(chars) + new String(chars2);
        }
        return str;
    }
}
