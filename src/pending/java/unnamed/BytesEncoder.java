/*
 * Turns a SessionEvent into bytes by encoding it to a string with AppInfoFactory.encoder and
 * converting that string with Charsets.b. It also carries a static helper that runs a composable
 * block and then calls composer.Z.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class BytesEncoder implements ValueTransformer {
    public static void invokeAndEndGroup(int changed, ComposableBlock block, androidx.compose.runtime.Composer composer, boolean endNode) {
        // The changed flags are boxed because the block takes both of its arguments as objects.
        block.invoke(composer, Integer.valueOf(changed));
        composer.Z(endNode);
    }

    @Override
    public Object apply(Object obj) {
        // Any input that is not a SessionEvent fails at this cast, before any encoding.
        SessionEvent sessionEvent = (SessionEvent) obj;
        AppInfoFactory companion = AppInfoFactory.INSTANCE;
        companion.getClass();
        String encodedEvent = AppInfoFactory.encoder.encode(sessionEvent);
        Charset charset = Charsets.b;
        encodedEvent.getClass();
        sessionEvent.getClass();
        byte[] bytes = encodedEvent.getBytes(charset);
        bytes.getClass();
        return bytes;
    }
}
