/*
 * Lays out children one after another from the start edge, mirrored under an RTL layout direction,
 * and wraps to a new row when the next child would pass the end padding, unless singleLine is set.
 * onMeasure computes the wrapped size from the children's measured widths and margins. onLayout
 * walks the children in a similar way to place them and tags each one with its zero-based row
 * number, or -1 when it is gone. itemSpacing separates children within a row and lineSpacing
 * separates rows.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import com.jalrilia.training.R;

/**
 * 流式布局
 * <p>
 * 自动换行布局类
 */
public class FlowLayout extends ViewGroup {

    public int lineSpacing;
    public int itemSpacing;
    /**
     * When true, children never wrap and may run past the end padding.
     */
    public boolean singleLine;
    /**
     * Set by onLayout: 0 only when there are no children at all, and 1 even when every child is
     * gone.
     */
    public int rowCount;

    protected FlowLayout() {
        super(null);
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public int getItemSpacing() {
        return itemSpacing;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public int getRowCount() {
        return rowCount;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (this.getChildCount() == 0) {
            rowCount = 0;
            return;
        }
        rowCount = 1;
        boolean isRtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int paddingStart = isRtl ? getPaddingRight() : getPaddingLeft();
        int paddingEnd = isRtl ? getPaddingLeft() : getPaddingRight();
        // childBottom starts at the top padding and grows to the lowest child bottom seen so far;
        // y is the top of the current row.
        int childBottom = getPaddingTop();
        int x = paddingStart;
        int y = childBottom;
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            if (child.getVisibility() == GONE) {
                // A gone child gets row -1, takes no space and adds no itemSpacing.
                child.setTag(R.id.flv_tag_row_no, -1);
                continue;
            }
            int marginStart = 0;
            int marginEnd = 0;
            LayoutParams layoutParams = child.getLayoutParams();
            if (layoutParams instanceof MarginLayoutParams) {
                MarginLayoutParams param = (MarginLayoutParams) layoutParams;
                marginStart = param.getMarginStart();
                marginEnd = param.getMarginEnd();
            }
            // childEnd is the end edge, measured from the start side, of a child placed at x. For
            // example, x=10, marginStart=4 and width 50 give 64.
            int childEnd = x + marginStart + child.getMeasuredWidth();
            // Wrap test: with width 200 and paddingEnd 8, a child ending at 193 wraps because 193
            // > 192, while one ending at 192 fits.
            int parentWidth = right - left;
            // 换行
            if (!singleLine && childEnd > parentWidth - paddingEnd) {
                // A wrapped child restarts at paddingStart. The new row begins lineSpacing below
                // the bottom of the tallest child in the previous row.
                childEnd = paddingStart + marginStart + child.getMeasuredWidth();
                y = childBottom + lineSpacing;
                rowCount++;
                x = paddingStart;
            }
            // The row number stored in the tag is zero-based.
            child.setTag(R.id.flv_tag_row_no, rowCount - 1);
            childBottom = Math.max(childBottom, y + child.getMeasuredHeight());
            // In RTL, start-relative edges are mirrored against parentWidth. With parentWidth 200,
            // x=10, marginStart=4 and childEnd=64, the child spans 136 to 186.
            if (isRtl) {
                child.layout(parentWidth - childEnd, y, parentWidth - x - marginStart, y + child.getMeasuredHeight());
            } else {
                child.layout(x + marginStart, y, childEnd, y + child.getMeasuredHeight());
            }
            // x moves past the child, both of its margins and itemSpacing, which is where the next
            // child's start margin begins.
            x += marginStart + marginEnd + child.getMeasuredWidth() + itemSpacing;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int realWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int realHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        // 每行可用的最大宽度
        int widthLineLimit = widthSpecMode == MeasureSpec.AT_MOST
                || widthSpecMode == MeasureSpec.EXACTLY ? realWidth : Integer.MAX_VALUE;

        // This pass starts at the left and top padding and uses left/right margins, and it ignores
        // layout direction. UNSPECIFIED width gives an Integer.MAX_VALUE limit, so nothing wraps.
        int childLeft = getPaddingLeft();
        int childBottom = getPaddingTop();

        // 减去右侧padding后的行宽上限
        int parentSpaceTotalWidth = widthLineLimit - getPaddingRight();

        int y = childBottom;

        // 子View最大右坐标
        int parentMaxWidth = 0;

        for (int i = 0; i < getChildCount(); i++) {

            View childView = getChildAt(i);

            // 子View不可见，跳过测量
            if (childView.getVisibility() == GONE) {
                continue;
            }

            // measureChild derives each child's specs from the parent's specs and padding, so
            // getMeasuredWidth is valid for the checks below.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);

            int childTotalLeft = 0;
            int childTotalRight = 0;

            LayoutParams layoutParams = childView.getLayoutParams();
            if (layoutParams instanceof MarginLayoutParams) {
                MarginLayoutParams childMarginLayoutParams = (MarginLayoutParams) layoutParams;
                childTotalLeft = childMarginLayoutParams.leftMargin;
                childTotalRight = childMarginLayoutParams.rightMargin;
            }

            // 判断换行
            if (childLeft + childTotalLeft + childView.getMeasuredWidth() > parentSpaceTotalWidth && !isSingleLine()) {
                childLeft = getPaddingLeft();
                y = childBottom + lineSpacing;
            }

            // 当前子View右坐标
            int childRight = childLeft + childTotalLeft + childView.getMeasuredWidth();

            // 已放置子View的最大底坐标
            childBottom = Math.max(childBottom, y + childView.getMeasuredHeight());

            // parentMaxWidth keeps the largest right edge, which already includes the left padding
            // and the child's left margin.
            if (childRight > parentMaxWidth) {
                parentMaxWidth = childRight;
            }

            childLeft = childView.getMeasuredWidth()
                    + childTotalLeft
                    + childTotalRight
                    + itemSpacing
                    + childLeft;

            // 最后一个子View，累加右外间距
            if (i == getChildCount() - 1) {
                // When the last child is gone, the loop continues before reaching this point, so
                // no right margin is added.
                parentMaxWidth = parentMaxWidth + childTotalRight;
            }
        }

        // Width is the rightmost child edge plus right padding. Height is the lowest child bottom
        // plus bottom padding.
        int measuredWidth = getPaddingRight() + parentMaxWidth;
        int measuredHeight = getPaddingBottom() + childBottom;

        // AT_MOST clamps to the parent's limit, EXACTLY keeps the given size, and UNSPECIFIED
        // takes the computed size. For example, content of 300 under AT_MOST 250 gives 250.
        if (widthSpecMode == MeasureSpec.AT_MOST) {
            realWidth = Math.min(measuredWidth, realWidth);
        } else if (widthSpecMode != MeasureSpec.EXACTLY) {
            realWidth = measuredWidth;
        }

        if (heightSpecMode == MeasureSpec.AT_MOST) {
            realHeight = Math.min(measuredHeight, realHeight);
        } else if (heightSpecMode != MeasureSpec.EXACTLY) {
            realHeight = measuredHeight;
        }

        setMeasuredDimension(realWidth, realHeight);
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

}
