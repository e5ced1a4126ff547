/*
 * Composable text helpers. buildLinkedText builds an AnnotatedString from plain text and can add
 * link annotations and a styled suffix chosen by the truncation mode. firstLines cuts text by
 * characters and then by lines. pluralString picks one of two string resources from a count. The
 * composable helpers wrap their work in replace groups that must open and close in matching pairs.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import android.text.SpannableString;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import androidx.compose.runtime.Composer;

import java.util.Arrays;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt__StringsKt$lineSequence$$inlined$Sequence$1;
import androidx.compose.ui.text.style.TextDecoration;

public final class TextBuilders
{
    public static final AnnotatedString buildLinkedText(final String s, final TruncationMode truncationMode, final boolean linkify, final Composer composer) {
        composer.startReplaceGroup(-2106285601);
        // The base style uses the theme's text colour and normal weight and is applied only to the
        // truncation suffix. The second style uses the link colour with underline and is given to
        // each link annotation.
        final SpanStyle spanStyle = new SpanStyle(UiAndParcelUtils.colors(composer).textColor, 0L, IntWrapper.Normal, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
        final SpanStyle spanStyle2 = new SpanStyle(UiAndParcelUtils.colors(composer).linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Underline, null, 61438);
        final AnnotatedString.Builder builder = new AnnotatedString.Builder((Object) null);
        if (!linkify) {
            builder.append(s);
        }
        else {
            // Link spans are found in a copy of s, so their offsets are relative to s. Adding the
            // builder length captured before the append places them correctly in the built text.
            final int length = builder.text.length();
            builder.append(s);
            final SpannableString spannable = new SpannableString(s);
            Linkify.addLinks(spannable, 7);
            final Object[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
            for (int length2 = spans.length, i = 0; i < length2; ++i) {
                final URLSpan urlSpan = (URLSpan) spans[i];
                // Each URLSpan found by Linkify becomes a URL link annotation over the same
                // character range. requireNonNull throws if a span has no URL.
                builder.addAnnotation(new LinkAnnotation.Url(Objects.requireNonNull(urlSpan.getURL()), new LinkStyle(spanStyle2, null, 14), null), spannable.getSpanStart(urlSpan) + length, spannable.getSpanEnd(urlSpan) + length);
            }
        }
        composer.startReplaceGroup(1803724028);
        // A null mode adds no suffix, but the outer group is still opened and closed.
        if (truncationMode != null) {
            // The suffix is appended inside the pushed base style, and the finally block pops that
            // style even when an exception is thrown.
            final int pushStyle = builder.pushStyle(spanStyle);
            try {
                String string;
                if (truncationMode.equals(TruncationMode.Ellipsis.INSTANCE)) {
                    composer.startReplaceGroup(1375146007);
                    string = "... " + StringResolver.getString(composer, 2132017684);
                    composer.endReplaceGroup();
                }
                else {
                    // Only Ellipsis and Space are handled. Any other mode opens and closes its own
                    // group before throwing, so the group calls stay balanced up to the throw.
                    if (!truncationMode.equals(TruncationMode.Space.INSTANCE)) {
                        composer.startReplaceGroup(1375144405);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(1375148820);
                    // The Space mode adds a single leading space before its resource string, while
                    // Ellipsis adds "... ".
                    string = " " + StringResolver.getString(composer, 2132017683);
                    composer.endReplaceGroup();
                }
                builder.append(string);
            }
            finally {
                builder.pop(pushStyle);
            }
        }
        composer.endReplaceGroup();
        // The text is built before the outer replace group is closed.
        final AnnotatedString result = builder.build();
        composer.endReplaceGroup();
        return result;
    }
    
    public static final String firstLines(final int n, final int n2, final String s) {
        final String substring = StringOps.take(n, s);
        // The string that StringOps.take returns for n is split with Kotlin's line sequence.
        // CollectionUtils.take with n2 is applied to the lines, which are joined with "\n".
        return CollectionUtils.joinToString(CollectionUtils.take(ValueUnwrapper.asSequence(new StringsKt__StringsKt$lineSequence$$inlined$Sequence$1(substring)), n2), "\n", null, null, null, 62);
    }
    
    public static final String pluralString(final int n, final int n2, final int n3, final Object[] array, final Composer composer) {
        composer.startReplaceGroup(903898528);
        // The resource id is n only when n3 is exactly 1, and n2 for any other count, including 0.
        // For example, n3 = 5 selects n2. The format arguments are passed as a copy of the array.
        final String quantityString = StringResources.getQuantityString(n3 != 1 ? n2 : n, Arrays.copyOf(array, array.length), composer);
        composer.endReplaceGroup();
        return quantityString;
    }
}
