/*
 * Lazy-layout base that measures rows. It fixes child constraints once at construction from the
 * container and orientation. Each measurement looks up the key and content type for an index,
 * measures that index's slots from the row spec, and hands everything to the subclass's createRow.
 */
package unnamed;

import java.util.List;

public abstract class WindowedRowSource extends LazyMeasureBase {
   public final long packedConstraints;
   public final KeyedItemProvider keySource;
   public final RowLayoutSpec rowSpec;

   public WindowedRowSource(long containerConstraints, boolean hasFixedWidth, KeyedItemProvider keySource, RowLayoutSpec rowSpec) {
      super(3);
      this.keySource = keySource;
      this.rowSpec = rowSpec;
      int widthLimit;
      // With hasFixedWidth, width is capped by the container and height is unbounded; otherwise
      // the reverse. For example, a container 300 pixels wide with hasFixedWidth gives limits of
      // 300 and Integer.MAX_VALUE.
      if (hasFixedWidth) {
         widthLimit = ConstraintValues.maxWidth(containerConstraints);
      } else {
         widthLimit = Integer.MAX_VALUE;
      }

      int heightLimit;
      if (hasFixedWidth) {
         heightLimit = Integer.MAX_VALUE;
      } else {
         heightLimit = ConstraintValues.maxHeight(containerConstraints);
      }

      this.packedConstraints = ConstraintPacking.create(widthLimit, heightLimit, 5);
   }

   /**
    * This static variant always uses the source's stored packedConstraints.
    */
   public static MeasuredRow measureRow(KeyedRowSource source, int index) {
      long constraints = source.packedConstraints;
      ItemProvider provider = source.keySource;
      return source.createRow(index, provider.getKey(index), provider.getContentType(index), source.measureSlots(source.rowSpec, index, constraints), constraints);
   }

   @Override
   public final MeasuredItem measureItem(long constraints, int index, int count, int unitIndex) {
      ItemProvider provider = this.keySource;
      return this.createRow(index, provider.getKey(index), provider.getContentType(index), measureSlots(this.rowSpec, index, constraints), constraints);
   }

   public abstract MeasuredRow createRow(int index, Object key, Object contentType, List<? extends PlacedChild> placeables, long constraints);
}
