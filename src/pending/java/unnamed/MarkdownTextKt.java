/*
 * Builds link-bearing AnnotatedString text for Compose in two ways and draws it with
 * TextComposable.Text. MarkdownLinkText finds every [label](target) match, copies the text between
 * matches, and wraps each label in a clickable link annotation whose listener is remembered per
 * match index and list. TextWithPlaceholderLinks walks the LinkDefinition list in order, finds
 * each [key] after the previous match, and replaces it with that definition's text as a clickable
 * link. Both style links with the current link color and an underline, and register a restart
 * lambda so Compose can call them again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextAlign;

public final class MarkdownTextKt {
    // Turns every "[label](target)" in the text into a clickable link.
    public static final void MarkdownLinkText(String str, List list, Modifier modifier, long j, TextAlign textOverflowPolicy, TextStyle2 textStyle2, Composer composer, int i) {
        // getClass() here only forces a NullPointerException when str or list is null.
        str.getClass();
        list.getClass();
        Composer restartComposer = composer.startRestartGroup(-789397458);
        // Each parameter takes a 3-bit slot in the dirty flags: 4 (changed) or 2 (unchanged) for
        // str, 32 or 16 for list, 256 or 128 for modifier, 2048 or 1024 for j, 16384 or 8192 for
        // textOverflowPolicy, and 131072 or 65536 for textStyle2.
        int dirty = i | (restartComposer.changed(str) ? 4 : 2) | (restartComposer.changedInstance(list) ? 32 : 16)
                | (restartComposer.changed(modifier) ? 256 : 128) | (restartComposer.changed(j) ? 2048 : 1024)
                | (restartComposer.changed(textOverflowPolicy) ? 16384 : 8192)
                | (restartComposer.changed(textStyle2) ? 131072 : 65536);
        // The mask keeps bit 0 and the unchanged bit of each slot. 74898 is
        // 2+16+128+1024+8192+65536 with bit 0 clear, so the body is skipped only when no argument
        // changed and the composer allows skipping.
        if ((0x12493 & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // With bit 0 of the caller's flags set and defaults still valid, the defaults group is
            // skipped rather than recomputed.
            if ((i & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            }
            restartComposer.endDefaults();
            restartComposer.startReplaceGroup(-584748181);
            AnnotatedString.Builder bVar = new AnnotatedString.Builder((Object) null);
            // Group 1 is the label (no ']' allowed) and group 2 the target (no ')' allowed); "Tap
            // [here](open) now" gives label "here" and target "open".
            Regex regex = new Regex("\\[([^]]+)]\\(([^)]+)\\)");
            restartComposer.startReplaceGroup(-584742642);
            // Text without any match skips the loop and is appended whole in the else branch.
            if (regex.b.matcher(str).find()) {
                Iterator matches = ValueUnwrapper.asIterable(Regex.b(regex, str)).iterator();
                int i7 = 0;
                int i6 = 0;
                while (matches.hasNext()) {
                    Object next = matches.next();
                    int i8 = i6 + 1;
                    // i6 is the match index; a negative value means the int counter overflowed,
                    // and throwIndexOverflow reports it.
                    if (i6 < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    MatchResult matchResult = (MatchResult) next;
                    String str2 = (String) matchResult.a().get(1);
                    String str3 = (String) matchResult.a().get(2);
                    // Copies the plain text from the end of the previous match up to this match's
                    // start, which getRange().b gives.
                    bVar.append(str.substring(i7, matchResult.getRange().b));
                    LinkStyles linkStyles = new LinkStyles(new SpanStyle(AppColors.current(restartComposer).linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Underline, null, 61438), null, 14);
                    restartComposer.startReplaceGroup(-773692392);
                    // The listener is rebuilt only when the match index or the list instance
                    // changes, so each remembered IndexedLinkListener stays tied to index i6 of
                    // list.
                    boolean invalid = restartComposer.changed(i6) | restartComposer.changedInstance(list);
                    Object cached = restartComposer.rememberedValue();
                    if (invalid || cached == Composer.Companion.getEmpty()) {
                        cached = new IndexedLinkListener(i6, list);
                        restartComposer.updateRememberedValue(cached);
                    }
                    LinkClickListener listener = (LinkClickListener) cached;
                    restartComposer.Z(false);
                    // pushAnnotation returns the index that pop uses to close this annotation; the
                    // finally closes it even if append throws, so later text is not inside the
                    // link.
                    int i11 = bVar.pushAnnotation(new LinkAnnotation.Clickable(str3, linkStyles, listener));
                    try {
                        bVar.append(str2);
                    } finally {
                        bVar.pop(i11);
                    }
                    // getRange().c is the match's last index. For "Tap [here](open) now", the
                    // match spans 4..15: "Tap " is appended, "here" becomes the link, and i7
                    // becomes 16.
                    i7 = matchResult.getRange().c + 1;
                    i6 = i8;
                }
                // Copies the text after the last match, " now" in that example, or an empty string
                // when the match ends the text.
                bVar.append(str.substring(i7));
            } else {
                bVar.append(str);
            }
            restartComposer.Z(false);
            AnnotatedString text = bVar.build();
            restartComposer.Z(false);
            // The change bits already gathered for modifier, j, textOverflowPolicy and textStyle2
            // are shifted into Text's two flag words instead of being computed again.
            TextComposable.Text(text, modifier, j, 0L, 0L, textOverflowPolicy, 0L, 0, false, 0, 0, null, null, textStyle2, restartComposer, (dirty >> 3) & 0x3f0, ((dirty >> 12) & 0xe) | ((dirty << 9) & 0xe000000), 261112);
        }
        // A scope is returned only when this group can be restarted; ContentBinder3 then calls the
        // function again with the same arguments and flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentBinder3(str, list, modifier, j, textOverflowPolicy, textStyle2, i));
        }
    }

    // Replaces each "[key]" placeholder in the text with the matching link's text.
    public static final void TextWithPlaceholderLinks(String str, List<LinkDefinition> list, Modifier modifier, long j, TextAlign textOverflowPolicy, TextStyle2 textStyle2, Composer composer, int i, int i2) {
        str.getClass();
        Composer restartComposer = composer.startRestartGroup(-810521262);
        // Only str, list and j are checked for changes here; the modifier's slot bits come from
        // the caller's flags alone.
        int dirty = i | (restartComposer.changed(str) ? 4 : 2) | (restartComposer.changedInstance(list) ? 32 : 16) | (restartComposer.changed(j) ? 2048 : 1024);
        // Bit value 16 of i2 marks textOverflowPolicy as defaulted. Its slot then gets 24576 (8192
        // + 16384), which keeps the 8192 bit the skip test needs.
        int i3 = i2 & 16;
        int i4;
        TextAlign textOverflowPolicy2;
        if (i3 != 0) {
            i4 = dirty | 24576;
            textOverflowPolicy2 = textOverflowPolicy;
        } else {
            textOverflowPolicy2 = textOverflowPolicy;
            i4 = dirty | (restartComposer.changed(textOverflowPolicy) ? 16384 : 8192);
        }
        int i5 = i4 | (restartComposer.changed(textStyle2) ? 131072 : 65536);
        if ((0x12493 & i5) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((i & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            } else if (i3 != 0) {
                // When the policy is defaulted and defaults are not skipped, it becomes null
                // whatever value was passed.
                textOverflowPolicy2 = null;
            }
            restartComposer.endDefaults();
            restartComposer.startReplaceGroup(-850115064);
            AnnotatedString.Builder bVar = new AnnotatedString.Builder((Object) null);
            restartComposer.startReplaceGroup(-850112799);
            int start = 0;
            // Definitions are matched in list order, and each search starts after the previous
            // replacement, so a key that appears only before an earlier match stays as literal
            // text.
            for (LinkDefinition linkDefinition : list) {
                String key = linkDefinition.key;
                int i7 = PolylineUtils.indexOf(str, StringConcat.concat("[", key, "]"), start, false, 4);
                restartComposer.startReplaceGroup(-850109124);
                // A key that is not found (-1) adds nothing and leaves start unchanged for the
                // next definition.
                if (i7 != -1) {
                    bVar.append(str.substring(start, i7));
                    LinkStyles linkStyles = new LinkStyles(new SpanStyle(AppColors.current(restartComposer).linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Underline, null, 61438), null, 14);
                    restartComposer.startReplaceGroup(615206700);
                    // The remembered PlaceholderLinkListener is rebuilt only when this
                    // LinkDefinition changes.
                    boolean invalid = restartComposer.changed(linkDefinition);
                    Object cached = restartComposer.rememberedValue();
                    if (invalid || cached == Composer.Companion.getEmpty()) {
                        cached = new PlaceholderLinkListener(linkDefinition);
                        restartComposer.updateRememberedValue(cached);
                    }
                    LinkClickListener listener = (LinkClickListener) cached;
                    restartComposer.Z(false);
                    // The link annotation carries the key itself, not the definition's text.
                    int i6 = bVar.pushAnnotation(new LinkAnnotation.Clickable(key, linkStyles, listener));
                    try {
                        bVar.append(linkDefinition.text);
                    } finally {
                        bVar.pop(i6);
                    }
                    // Moves start past "[key]": key "tos" found at index 6 gives start 6 + 3 + 2 =
                    // 11.
                    start = key.length() + i7 + 2;
                }
                restartComposer.Z(false);
            }
            restartComposer.Z(false);
            // Appends the text after the last replaced placeholder, or the whole string when no
            // placeholder matched.
            bVar.append(str.substring(start));
            AnnotatedString text = bVar.build();
            restartComposer.Z(false);
            TextComposable.Text(text, modifier, j, 0L, 0L, textOverflowPolicy2, 0L, 0, false, 0, 0, null, null, textStyle2, restartComposer, (i5 >> 3) & 0x3f0, ((i5 >> 12) & 0xe) | ((i5 << 9) & 0xe000000), 261112);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved textOverflowPolicy2 together with the original
            // flags i and i2.
            scope.updateScope(new PlaceholderLinkTextRestart(str, list, modifier, j, textOverflowPolicy2, textStyle2, i, i2));
        }
    }
}
