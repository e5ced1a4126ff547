/*
 * Text span whose updateDrawState passes c to hy3.b with the paint, then sets the paint's shader
 * to the current value of e. d and e are created once in the constructor, e from a g48 bound to
 * this span. As an UpdateAppearance span it affects drawing, not text metrics.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class kqk extends CharacterStyle implements UpdateAppearance
{
    public final jqk b;
    public final float c;
    public final upe d;
    public final jx6 e;

    public kqk(jqk b, float c)
    {
        this.b = b;
        this.c = c;
        this.d = androidx.compose.runtime.i.g(new a5l(9205357640488583168L));
        this.e = androidx.compose.runtime.i.e(new g48(this, 1));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint)
    {
        hy3.b(textPaint, this.c);
        textPaint.setShader((Shader) this.e.getValue());
    }
}
