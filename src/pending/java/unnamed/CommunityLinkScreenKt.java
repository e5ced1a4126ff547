/*
 * Composable that draws a link text with empty-state content, or skips drawing when allowed, and
 * then registers an updater built from its modifier and change value.
 */
package unnamed;

public final class CommunityLinkScreenKt {

    public static final void CommunityLinkContent(Modifier modifier, androidx.compose.runtime.a parentComposer, int change) {
        androidx.compose.runtime.c composer = parentComposer.j(2131924380);

        // Or-ing with 6 sets bit 1, so the result is 2 when bit 0 of change is clear and 3 when it
        // is set: change 0 gives 6 & 3 = 2, change 1 gives 7 & 3 = 3.
        int n_param_changed = (change | 6) & 3;

        if (n_param_changed == 2 && composer.k()) {
            composer.G();
        } else {
            LinkText.Content("www.dalnoren.com", null, ComposeLambdas.create(59039497, new EmptyStateContent(), composer), composer, 390);

            modifier = Modifier.Companion.INSTANCE;
        }

        androidx.compose.runtime.f scope = composer.b0();

        if (scope != null) {
            // The updater is stored on the scope only when the composer returns one.
            scope.d = new CommunityLinkUpdater(modifier, change);
        }
    }
}
