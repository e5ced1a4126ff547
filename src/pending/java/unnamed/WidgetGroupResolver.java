/*
 * Places a yt4 widget in a qso group for one orientation, and keeps the shared groups list
 * updated. Orientation 0 reads and writes the widget's p0 field, and any other value its q0 field.
 * addToWidgetGroup returns the passed group at once when the widget's recorded value equals its b.
 * Otherwise it adopts the listed group with that b, or for an lea widget the group matching its
 * first r0 entry with a recorded value, or it creates a numbered group. It then adds the widget,
 * stores group.b on it and hands the group and list to c on several of its fields.
 * isFlexibleDimension separately tests four behavior values.
 */
package unnamed;

import java.util.ArrayList;

public final class WidgetGroupResolver {

    public static qso addToWidgetGroup(yt4 widget, int orientation,
                                       ArrayList<qso> groupsList,
                                       qso group) {

        int parentIdOrientation;
        // The code treats -1 as no recorded value for this orientation.
        if (orientation == 0) {
            parentIdOrientation = widget.p0;
        } else {
            parentIdOrientation = widget.q0;
        }

        // A recorded value equal to the passed group's b returns that group at once. A value of -1
        // keeps the passed group, even null, and goes on to the steps below.
        if ((parentIdOrientation == -1) || ((group != null) && (parentIdOrientation == group.b))) {
            // we keep the widget group here.
            if (parentIdOrientation != -1) {
                return group;
            }
        } else {
            // widget seems to have a parent group, let's bring it.
            for (int i = 0; i < groupsList.size(); i++) {
                qso g = groupsList.get(i);
                if (g.b == parentIdOrientation) {
                    // found it - reassign the group to the widget.
                    if (group != null) {
                        // When the recorded value names a different listed group, the passed group
                        // is handed to c with the found one and then dropped from the list. If no
                        // listed group matches, the passed group is kept.
                        group.c(orientation, g);
                        groupsList.remove(group);
                    }
                    group = g;
                    break;
                }
            }
        }
        if (group == null) {
            if (widget instanceof lea) {
                lea constraintWidgetContainer = (lea) widget;
                int groupId = -1;
                // Takes the value from the first of the s0 r0 entries that has one for this
                // orientation; it stays -1 if none does.
                for (int j = 0; j < constraintWidgetContainer.s0; j++) {
                    yt4 widget2 = constraintWidgetContainer.r0[j];
                    if (orientation == 0 && widget2.p0 != -1) {
                        groupId = widget2.p0;
                        break;
                    }
                    if (orientation == 1 && widget2.q0 != -1) {
                        groupId = widget2.q0;
                        break;
                    }
                }
                // A value with no matching group in the list leaves group null, so a new group is
                // made below.
                if (groupId != -1) {
                    for (int j = 0; j < groupsList.size(); j++) {
                        qso g = groupsList.get(j);
                        if (g.b == groupId) {
                            group = g;
                            break;
                        }
                    }
                }
            }
            if (group == null) {
                group = new qso();
                group.a = new ArrayList<>();
                group.d = null;
                group.e = -1;
                // qso.f++ gives the new group the current value of f and advances it: with f at 4,
                // the group gets 4 and f becomes 5.
                group.b = qso.f++;
                group.c = orientation;
            }
            // Only a group borrowed through lea or newly created reaches this append.
            groupsList.add(group);
        }
        ArrayList<yt4> groupWidgets = group.a;
        // The contains check makes a repeat call for a widget already in the group skip every step
        // below and just return the group.
        if (!groupWidgets.contains(widget)) {
            groupWidgets.add(widget);
            if (widget instanceof e4a) {
                e4a guideline = (e4a) widget;
                // e4a widgets also pass the group to u0.c with the flipped orientation: v0 of 0
                // gives 1, and anything else gives 0.
                guideline.u0.c(guideline.v0 == 0 ? 1 : 0,
                        group, groupsList);
            }
            if (orientation == 0) {
                // group.b is stored before the c calls. Orientation 0 calls c on J and L, any
                // other orientation on K, N and M, and Q gets the call in both cases.
                widget.p0 = group.b;
                widget.J.c(orientation, group, groupsList);
                widget.L.c(orientation, group, groupsList);
            } else {
                widget.q0 = group.b;
                widget.K.c(orientation, group, groupsList);
                widget.N.c(orientation, group, groupsList);
                widget.M.c(orientation, group, groupsList);
            }
            widget.Q.c(orientation, group, groupsList);
        }
        return group;
    }

    public static boolean isFlexibleDimension(yt4.a widthBehavior,
                                              yt4.a heightBehavior,
                                              yt4.a sourceWidth,
                                              yt4.a sourceHeight) {
        // && binds tighter than ||, so an axis is flexible when its source is FIXED or
        // WRAP_CONTENT, or MATCH_PARENT while its behavior is not WRAP_CONTENT. Example: a
        // MATCH_PARENT width with a WRAP_CONTENT behavior fails, yet a FIXED height still makes
        // the result true.
        boolean widthIsFlexible = sourceWidth == yt4.a.FIXED
                || sourceWidth == yt4.a.WRAP_CONTENT
                || sourceWidth == yt4.a.MATCH_PARENT
                    && widthBehavior != yt4.a.WRAP_CONTENT;
        boolean heightIsFlexible = sourceHeight == yt4.a.FIXED
                || sourceHeight == yt4.a.WRAP_CONTENT
                || sourceHeight == yt4.a.MATCH_PARENT
                    && heightBehavior != yt4.a.WRAP_CONTENT;
        return widthIsFlexible || heightIsFlexible;
    }

}
