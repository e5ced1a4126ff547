/*
 * Composable Function3 of (modifier, composer, changed flags) that builds a q93 or w93 element
 * carrying the stored title, style and content callback. It reads the renderer from the
 * composition local mxa.a. A qxa renderer is passed straight to q93; any other renderer, including
 * none, gets a remembered soe as the column.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContentPaneFactory implements Function3 {
    public final String title;
    public final ogj style;
    public final Function0 content;

    public ContentPaneFactory(String title, ogj style, Function0 content) {
        this.title = title;
        this.style = style;
        this.content = content;
    }

    public final Object invoke(Object modifierArg, Object composerArg, Object changed) {
        mae modifier = (mae)modifierArg;
        Composer composer = (Composer)composerArg;
        changed = (Integer)changed;
        // Opens the outer group that the final H before the return closes; each branch below also
        // opens and closes its own inner group.
        composer.N(-756081143);
        kxa renderer = (kxa)composer.O(mxa.a);
        boolean isFactory = renderer instanceof qxa;
        roe column;
        // The qxa case needs no column. Otherwise a soe is created only when the slot still holds
        // the empty sentinel, is stored with s, and is reused on later recompositions.
        if (isFactory) {
            composer.N(-1604682242);
            composer.H();
            column = null;
        } else {
            composer.N(-1604549624);
            Object remembered = composer.y();
            if (remembered == Composer.a_2.a) {
                remembered = new soe();
                composer.s(remembered);
            }
            column = (roe)remembered;
            composer.H();
        }

        String title = this.title;
        ogj style = this.style;
        Function0 content = this.content;
        mae result;
        // qxa case: q93 gets the renderer itself, with a null column.
        if (isFactory) {
            result = new q93(column, (qxa)renderer, false, true, title, style, content);
        } else if (renderer == null) {
            result = new q93(column, null, false, true, title, style, content);
        } else {
            mae.a companion = mae.a.b;
            if (column != null) {
                // Builds an mxa.a modifier on the empty companion from the column and renderer,
                // then chains the q93 element after it.
                result = mxa.a(companion, column, renderer).b(new q93(column, null, false, true, title, style, content));
            } else {
                w93 content2 = new w93(renderer, true, title, style, content);
                result = tm4.a(companion, cab.a_4, content2);
            }
        }

        composer.H();
        return result;
    }
}
