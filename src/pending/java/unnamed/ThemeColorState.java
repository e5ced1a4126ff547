/*
 * Decoder subclass holding mutable alpha, red and blue ints with value equality over all three;
 * its item count is the red value.
 */
package unnamed;

public final class ThemeColorState extends AbstractDecoder
{
    public int alpha;
    public int red;
    public int blue;

    public ThemeColorState()
    {
        super(0);
        // The no-argument constructor starts alpha at 255 and red at 0, while the int constructor
        // ignores its argument and leaves all three at 0.
        this.alpha = 255;
        this.red = 0;
    }

    @Override
    public final int getItemCount()
    {
        return this.red;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this != o)
        {
            if (o instanceof ThemeColorState)
            {
                ThemeColorState otherObj = (ThemeColorState) o;
                if (this.alpha == otherObj.alpha && this.red == otherObj.red && this.blue == otherObj.blue)
                    return true;
            }

            return false;
        }
        else return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the three fields with 47, 31 and 19; for alpha 255, red 0, blue 0 it gives (255 +
        // 47) * 31 * 19 = 177878.
        int h1 = Integer.valueOf(this.alpha).hashCode() + 47;
        int h2 = Integer.valueOf(this.red).hashCode() + (h1 * 31);
        return Integer.valueOf(this.blue).hashCode() + (19 * h2);
    }

    public ThemeColorState(int i)
    {
        super(0);
    }
}
