/*
 * Maps an incoming FileState to a new FileState for the request's file. The name comes from the
 * URL, the size from the request, the item size from the captured layout, and the color from the
 * layout's anchor and direction. The input state is cast but never read.
 */
package unnamed;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

/** Builds a FileState from a request and its layout. */
public final class LinkTrackFactory implements Function1 {

    public final ActivityContent2.Request request;
    public final int segmentIndex;
    public final ListConfig.Layout layoutParams;

    // values captured at the call site
    public final int inboundPadding;
    public final int baseSize;
    public final int scaledSize;

    public LinkTrackFactory(ActivityContent2.Request request,
                            int segmentIndex,
                            ListConfig.Layout layoutParams,
                            int inboundPadding,
                            int baseSize,
                            int scaledSize) {
        this.request = request;
        this.segmentIndex = segmentIndex;
        this.layoutParams = layoutParams;
        this.inboundPadding = inboundPadding;
        this.baseSize = baseSize;
        this.scaledSize = scaledSize;
    }

    @Override
    public Object invoke(Object input) {
        FileState state = (FileState) input;
        ActivityContent2.Request req = request;
        // The default name comes from PolylineUtils.lastSegment on '/'. A name query parameter
        // overrides it, so a URL ending in ?name=report.pdf yields report.pdf. A
        // NullPointerException while parsing leaves the default in place.
        String fileName = PolylineUtils.lastSegment(req.url, "/");
        try {
            Uri parsed = Uri.parse(req.url);
            String nameOverride = parsed.getQueryParameter("name");
            if (nameOverride != null) {
                fileName = nameOverride;
            }
        } catch (NullPointerException e) {
            // ignore
        }

        long fileSize = req.fileSize;
        ListConfig.Layout layout = layoutParams;
        int itemSize;

        // Inbound layouts use inboundPadding as is. Otherwise the edge mode decides: Fill scales
        // baseSize by 0.5, Fit and Wrap use baseSize, and Scale and Shrink scale scaledSize by
        // 0.5.
        if (layout.direction == Direction.INBOUND) {
            itemSize = inboundPadding;
        } else {
            EdgeMode mode = layout.edge;
            if (mode instanceof EdgeMode.Fill) {
                itemSize = Dimensions.scale(0.5f, baseSize);
            } else if (mode instanceof EdgeMode.Fit || mode instanceof EdgeMode.Wrap) {
                itemSize = baseSize;
            } else if (mode instanceof EdgeMode.Scale || mode instanceof EdgeMode.Shrink) {
                itemSize = Dimensions.scale(0.5f, scaledSize);
            } else {
                // Any other edge mode goes to Unreachable.fail and then returns null.
                Unreachable.fail();
                return null;
            }
        }

        Placement placement = layout.anchor;
        Direction direction = layout.direction;
        Integer color = ColorResolver.resolve(placement, direction);

        // segmentIndex fills both index slots of the new FileState.
        return new FileState(fileName, fileSize, segmentIndex, segmentIndex, itemSize, color);
    }
}
