/*
 * Holds two public static arrays of attribute ids, kept together as shared constants.
 */
package unnamed;

public final class AttrIds {
    public static final int[] pairAttrIds = {2130969532, 2130970370};

    public static final int[] groupAttrIds = {16842931, 2130969554,
            2130969555, 2130969556, 2130969605, 2130969615, 2130969616};
}
