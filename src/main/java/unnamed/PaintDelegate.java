/*
 * Paint abstraction through which callers read and set drawing state such as color, alpha, shader
 * and stroke width, or clear it with reset; getPaint exposes an Android Paint and is deprecated.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public interface PaintDelegate {
    float getAlpha();

    long getColor();

    @Deprecated
    Paint getPaint();

    Shader getShader();

    void reset();

    void setBlendMode(int i);

    void setColorValue(long j);

    void setFilterQuality(int i);

    void setShader(Shader shader);

    void setStrokeWidth(float f);
}
