/*
 * Builds padding values and padding modifiers, resolves start and end padding against layout
 * direction, memoizes modifiers and walks semantics trees. Each $default-style variant takes a bit
 * mask in which every set bit replaces one argument with 0 before it builds or delegates. The
 * four-value padding factories differ in order: symmetricPadding puts vertical first, while
 * padSymmetric puts horizontal first.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifiersKt {

  public static final OctopusRetryCheck defaultSpacing = new OctopusRetryCheck(2);

  public static final NoOpLayoutTag noOpLayout = new NoOpLayoutTag();

  /**
   * Arguments go in as (vertical, horizontal, vertical, horizontal); e.g. symmetricPadding(8, 4)
   * passes 8, 4, 8, 4.
   */
  public static final PaddingValuesImpl symmetricPadding(float vertical, float horizontal) {
    return new PaddingValuesImpl(vertical, horizontal, vertical, horizontal);
  }

  /**
   * Bit 1 zeroes vertical and bit 2 zeroes horizontal; e.g. (8, 4, mask 1) builds (0, 4, 0, 4).
   */
  public static PaddingValuesImpl symmetricPadding$default(float vertical, float horizontal, int mask) {
    if ((mask & 1) != 0) {
      vertical = 0.0f;
    }
    if ((mask & 2) != 0) {
      horizontal = 0.0f;
    }
    PaddingValuesImpl a = new PaddingValuesImpl(vertical, horizontal, vertical, horizontal);
    return a;
  }

  /**
   * Bits 1, 2, 4 and 8 zero left, right, top and bottom; e.g. mask 5 keeps only right and bottom.
   */
  public static PaddingValuesImpl paddingDefault(float left, float right, float top, float bottom, int mask) {
    if ((mask & 1) != 0) { left = 0.0f; }
    if ((mask & 2) != 0) {right = 0.0f; }
    if ((mask & 4) != 0) {top = 0.0f; }
    if ((mask & 8) != 0) {bottom = 0.0f; }
    PaddingValuesImpl a = new PaddingValuesImpl(left, right, top, bottom);
    return a;
  }

  /**
   * Start maps to left padding in Ltr and to right padding in any other direction.
   */
  public static final float calculateStartPadding(
      ButtonColors3 $this$calculateStartPadding,
      LayoutDirection2 layoutDirection) {
    if (layoutDirection == LayoutDirection2.Ltr) {
      return $this$calculateStartPadding.calculateLeftPadding(layoutDirection);
    }
    return $this$calculateStartPadding.calculateRightPadding(layoutDirection);
  }

  /**
   * End mirrors start: right padding in Ltr, left padding otherwise.
   */
  public static final float calculateEndPadding(
      ButtonColors3 $this$calculateEndPadding,
      LayoutDirection2 layoutDirection) {
    if (layoutDirection == LayoutDirection2.Ltr) {
      return $this$calculateEndPadding.calculateRightPadding(layoutDirection);
    }
    return $this$calculateEndPadding.calculateLeftPadding(layoutDirection);
  }

  /**
   * Returns the receiver itself only when it is a CachedModifier whose c and d are the very same
   * objects as calculation and compute (reference equality). Otherwise it wraps the receiver, even
   * a CachedModifier with different functions, which nests one inside another.
   */
  public static final CachedModifier memoize(
      Flow4 $this$memoize,
      Function1 calculation,
      Function2 compute) {
    if ($this$memoize instanceof CachedModifier) {
      CachedModifier cached = (CachedModifier) $this$memoize;
      if (cached.c == calculation && cached.d == compute) {
        return cached;
      }
    }
    return new CachedModifier($this$memoize, calculation, compute);
  }

  /**
   * Adds one PaddingValuesElement carrying spacing and a PaddingLambda built from the same
   * spacing.
   */
  public static final Modifier paddingModifier(Modifier $this$paddingModifier, ButtonColors3 spacing) {

    return $this$paddingModifier.then(
        new PaddingValuesElement(
            spacing,
            new PaddingLambda(spacing, 1)));
  }

  /**
   * All four sides get the same padding value.
   */
  public static final Modifier padAll(Modifier $this$padAll, float padding) {
    return $this$padAll.then(new PaddingElement(padding, padding, padding, padding, new ResponseTransformer(1)));
  }

  public static final Modifier padSymmetric(
      Modifier $this$padSymmetric,
      float horizontal,
      float vertical) {
    // Passes (horizontal, vertical, horizontal, vertical), the reverse of symmetricPadding's
    // order.
    return $this$padSymmetric.then(new PaddingElement(horizontal, vertical, horizontal, vertical,new DimensionApplier(horizontal,vertical)));
  }

  /**
   * mask & 1 and mask & 2 are held as floats, but only their non-zero test matters; e.g. (m, 16,
   * 5, mask 2) pads 16 horizontally and 0 vertically.
   */
  public static Modifier padSymmetricDefault(Modifier modifier, float horizontal, float vertical, int mask) {
    float horizontal2 = mask & 1;
    if (horizontal2 != 0) {
      horizontal = 0.0f;
    }
    float vertical2 = mask & 2;
    if (vertical2 != 0) {
      vertical = 0.0f;
    }
    return padSymmetric(modifier, horizontal, vertical);
  }

  public static final Modifier padFourSides(
      Modifier $this$padFourSides,
      float left,
      float right,
      float top,
      float bottom) {
    return $this$padFourSides.then(
        new PaddingElement(left, right, top, bottom,new FourSidesPadding(left, right, top, bottom)));
  }

  /**
   * Same mask scheme as paddingDefault: bits 1, 2, 4 and 8 zero left, right, top and bottom.
   */
  public static Modifier padFourSidesDefault(Modifier modifier, float left, float right, float top, float bottom, int mask) {
    float left2 = mask & 1;
    if (left2 != 0) {
      left = 0.0f;
    }
    float right2 = mask & 2;
    if (right2 != 0) {
      right = 0.0f;
    }
    float top2 = mask & 4;
    if (top2 != 0) {
      top = 0.0f;
    }
    float bottom2 = mask & 8;
    if (bottom2 != 0) {
      bottom = 0.0f;
    }
    return padFourSides(modifier, left, right, top, bottom);
  }

  // Walks the semantics tree depth-first and reports each visible node that has a scroll action
  // and a positive scroll range; such nodes are descended into recursively with an increased depth.
  public static final void collectClickableDescendants(SemanticsNode node, int depth, SemanticsVisitor callback) {
    // Explicit stack starting with room for 16 nodes; children are appended and popped from the
    // end, so siblings are visited last-first.
    ChildList stack = new ChildList<>(new SemanticsNode[16]);
    List children = node.getChildren(false, false);
    while (true) {
      // Each pass of the outer loop pushes the latest child list; the inner loop pops until the
      // stack is empty, which ends the walk.
      stack.addAll(stack.size, children);
      while (true) {
        int size = stack.size;
        if (size == 0) {
          return;
        }
        size--;
        SemanticsNode currentNode = (SemanticsNode) stack.removeAt(size);
        // A node rejected by CoreUtils.shouldSkipNode is dropped with its whole subtree, as is a
        // node marked invisibleToUser.
        boolean skipped = CoreUtils.shouldSkipNode(currentNode);
        ByteArray configuration = currentNode.unmergedConfig;
        if (!skipped) {
          PropertyKey<Unit> invisibleToUser = PropertyKeys.invisibleToUser;
          if (configuration.props.contains(invisibleToUser)) {
            continue;
          }
          // A visible node with no coordinator throws instead of being skipped.
          LayoutNode coordinator = currentNode.findCoordinator();
          if (coordinator == null) {
            throw ExceptionFactory.create("Expected semantics node to have a coordinator.");
          }
          Rect2 nodeRect = RectUtils.toRect(CoordinateUtils.boundsInWindow(coordinator, true));
          // Nodes whose window bounds have zero or negative width or height are dropped with their
          // subtree.
          if (nodeRect.left < nodeRect.right && nodeRect.top < nodeRect.bottom) {
            Function2 scrollAction = SemanticsConfigs.getOrNull(configuration, SemanticsActions.scrollBy);
            ScrollAxisRange scrollRange = SemanticsConfigs.getOrNull(configuration, PropertyKeys.scrollAxisRange);
            // A scroll range counts only when its maxValue is above 0, so a scroll container with
            // nothing to scroll is walked like a plain node.
            if (scrollAction != null && scrollRange != null && ((Number) scrollRange.maxValue.invoke()).floatValue() > 0.0F) {
              int childDepth = 1 + depth;
              callback.invoke(new SemanticsVisit(currentNode, childDepth, nodeRect, coordinator));
              // The recursive call walks this node's subtree at the new depth, and continue keeps
              // its children off this stack so they are not visited twice.
              collectClickableDescendants(currentNode, childDepth, callback);
              continue;
            }
            // Any other visible node contributes its children at the current depth; break returns
            // to the outer loop, which pushes them.
            children = currentNode.getChildren(false, false);
            break;
          }
        }
      }
    }
  }
}
