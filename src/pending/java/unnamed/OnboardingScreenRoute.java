/*
 * Describes the onboarding screen as a navigation destination with eight query arguments:
 * groupToShow and stepToShow as ints defaulting to 1, launchSingleTop defaulting to false, and
 * five flags defaulting to true. getArguments declares their types and defaults, and buildRoute
 * writes a concrete route with every default. fromBundle parses them back into a NavArgs, and
 * Content passes the NavArgs held by its ComposeModifier argument on to OnboardingScreen. The
 * argument names are matched as plain strings in ROUTE, getArguments, buildRoute and fromBundle,
 * so renaming one means renaming it in all four.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

import kotlin.collections.EmptyList;

import androidx.compose.runtime.Composer;

public final class OnboardingScreenRoute implements NavDestination {

  /**
   * Single shared instance; the class keeps no per-instance state.
   */
  public static final OnboardingScreenRoute INSTANCE = new OnboardingScreenRoute();

  /**
   * Bare destination name, also the prefix of ROUTE and of every route that buildRoute writes.
   */
  public static final String ROUTE_NAME;

  /**
   * Route pattern: the name followed by a query string with a {name} placeholder per argument, in
   * the order getArguments lists them.
   */
  public static final String ROUTE;

  static {
    ROUTE_NAME = "onboarding_screen";
    ROUTE = Strings.concat("onboarding_screen",
        "?groupToShow={groupToShow}&stepToShow={stepToShow}&launchSingleTop={launchSingleTop}&retainCurrentStep={retainCurrentStep}&useRetainedStep={useRetainedStep}&useBackStack={useBackStack}&retainBackStack={retainBackStack}&useRetainedBackStack={useRetainedBackStack}");
  }

  /**
   * Returns the placeholder pattern, not a filled-in route; buildRoute produces the concrete form.
   */
  @Override
  public final String getRoute() {
    return ROUTE;
  }

  /**
   * Returns the bare name without the query string.
   */
  @Override
  public final String getName() {
    return ROUTE_NAME;
  }

  /**
   * Reports DeepLinkType.Default, and getDeepLinks returns an empty list, so this destination
   * declares no deep links.
   */
  @Override
  public final DeepLinkType getType() {
    return DeepLinkType.Default.INSTANCE;
  }

  @Override
  public final List<DeepLink> getDeepLinks() {
    return EmptyList.INSTANCE;
  }

  /**
   * Builds one NavArgument per query argument: a fresh NavArgumentBuilder gets its type set
   * directly on the inner builder, then a default value. The casts through raw NavType let the
   * DefaultValues3 and BooleanNavType singletons be stored in the builder's type field.
   */
  @Override
  public final List<NamedValue> getArguments() {
    NavArgumentBuilder groupToShowBuilder = new NavArgumentBuilder();
    DefaultValues3 intType = DefaultValues3.INSTANCE;
    groupToShowBuilder.builder.type = (NavType<Object>) (NavType) intType;
    // The boxed 1 is the default for both int arguments, matching NavArgs() and buildRoute.
    Integer one = 1;
    groupToShowBuilder.setDefaultValue(one);
    // Each NamedValue pairs a query key with its built argument; the key must match its
    // placeholder in ROUTE.
    NamedValue groupToShow = new NamedValue("groupToShow", groupToShowBuilder.build());
    NavArgumentBuilder stepToShowBuilder = new NavArgumentBuilder();
    stepToShowBuilder.builder.type = (NavType<Object>) (NavType) intType;
    stepToShowBuilder.setDefaultValue(one);
    NamedValue stepToShow = new NamedValue("stepToShow", stepToShowBuilder.build());
    NavArgumentBuilder launchSingleTopBuilder = new NavArgumentBuilder();
    BooleanNavType booleanType = BooleanNavType.INSTANCE;
    launchSingleTopBuilder.builder.type = (NavType<Object>) (NavType) booleanType;
    // launchSingleTop is the only boolean argument whose default is false.
    launchSingleTopBuilder.setDefaultValue(Boolean.FALSE);
    NamedValue launchSingleTop = new NamedValue("launchSingleTop", launchSingleTopBuilder.build());
    NavArgumentBuilder retainCurrentStepBuilder = new NavArgumentBuilder();
    retainCurrentStepBuilder.builder.type = (NavType<Object>) (NavType) booleanType;
    // The same Boolean.TRUE default is reused for the remaining five flags.
    Boolean yes = Boolean.TRUE;
    retainCurrentStepBuilder.setDefaultValue(yes);
    NamedValue retainCurrentStep = new NamedValue("retainCurrentStep", retainCurrentStepBuilder.build());
    NavArgumentBuilder useRetainedStepBuilder = new NavArgumentBuilder();
    useRetainedStepBuilder.builder.type = (NavType<Object>) (NavType) booleanType;
    useRetainedStepBuilder.setDefaultValue(yes);
    NamedValue useRetainedStep = new NamedValue("useRetainedStep", useRetainedStepBuilder.build());
    NavArgumentBuilder useBackStackBuilder = new NavArgumentBuilder();
    useBackStackBuilder.builder.type = (NavType<Object>) (NavType) booleanType;
    useBackStackBuilder.setDefaultValue(yes);
    NamedValue useBackStack = new NamedValue("useBackStack", useBackStackBuilder.build());
    NavArgumentBuilder retainBackStackBuilder = new NavArgumentBuilder();
    retainBackStackBuilder.builder.type = (NavType<Object>) (NavType) booleanType;
    retainBackStackBuilder.setDefaultValue(yes);
    NamedValue retainBackStack = new NamedValue("retainBackStack", retainBackStackBuilder.build());
    NavArgumentBuilder useRetainedBackStackBuilder = new NavArgumentBuilder();
    useRetainedBackStackBuilder.builder.type = (NavType<Object>) (NavType) booleanType;
    useRetainedBackStackBuilder.setDefaultValue(yes);
    NavArgument useRetainedBackStackArgument = useRetainedBackStackBuilder.build();
    // Entries are passed in the same order as the placeholders in ROUTE; the last one is built
    // inline from useRetainedBackStackArgument.
    return ListUtils.listOf(new NamedValue[] {
        groupToShow,
        stepToShow,
        launchSingleTop,
        retainCurrentStep,
        useRetainedStep,
        useBackStack,
        retainBackStack,
        new NamedValue("useRetainedBackStack", useRetainedBackStackArgument)});
  }

  // Builds the route with every argument left at its default value.
  public static RouteDirection buildRoute(OnboardingScreenRoute route, int mask) {
    // Each value mirrors a default from getArguments. Its text comes from toString, with the null
    // marker substituted when that text is null.
    Integer one = 1;
    Boolean yes = true;
    route.getClass();
    String groupText = one.toString();
    String nullMarker = "%02null%03";
    String groupToShow = groupText == null ? "%02null%03" : groupText;
    String stepText = one.toString();
    String stepToShow = stepText == null ? "%02null%03" : stepText;
    String launchText = Boolean.valueOf(false).toString();
    String launchSingleTop = launchText == null ? "%02null%03" : launchText;
    String retainStepText = yes.toString();
    String retainCurrentStep = retainStepText == null ? "%02null%03" : retainStepText;
    String retainedStepText = yes.toString();
    String useRetainedStep = retainedStepText == null ? "%02null%03" : retainedStepText;
    String backStackText = yes.toString();
    String useBackStack = backStackText == null ? "%02null%03" : backStackText;
    String retainBackStackText = yes.toString();
    String retainBackStack = retainBackStackText == null ? "%02null%03" : retainBackStackText;
    String retainedBackStackText = yes.toString();
    String useRetainedBackStack = retainedBackStackText != null ? retainedBackStackText : nullMarker;
    // The builder first writes onboarding_screen?groupToShow=1&stepToShow=1. The other six
    // key/value pairs go through RouteAppends and RouteBuilds, whose returned string is wrapped in
    // a RouteDirection.
    StringBuilder builder = new StringBuilder();
    builder.append(ROUTE_NAME);
    builder.append("?groupToShow=");
    builder.append(groupToShow);
    builder.append("&stepToShow=");
    builder.append(stepToShow);
    RouteAppends.appendPairs(builder, "&launchSingleTop=", launchSingleTop, "&retainCurrentStep=", retainCurrentStep);
    RouteAppends.appendPairs(builder, "&useRetainedStep=", useRetainedStep, "&useBackStack=", useBackStack);
    String direction = RouteBuilds.appendPairsAndBuild(builder, "&retainBackStack=", retainBackStack, "&useRetainedBackStack=", useRetainedBackStack);
    return new RouteDirection(direction);
  }

  @Override
  public final void Content(ComposeModifier composeModifier, Composer composer, int changed) {
    // The modifier argument is null-checked, then dirty adds 4 or 2 to the caller's flags
    // according to M on the modifier. The result of r decides whether the body runs or G is
    // called.
    composeModifier.getClass();
    androidx.compose.runtime.c restartComposer = composer.j(-1003711202);
    int dirty = (restartComposer.M(composeModifier) ? 4 : 2) | changed;
    if (restartComposer.r(dirty & 1, (dirty & 3) != 2)) {
      // All eight values come from the NavArgs held by the modifier and are passed unchanged to
      // OnboardingScreen together with the navigator.
      NavArgs args = (NavArgs) composeModifier.getNavArgs();
      int groupToShow = args.groupToShow;
      int stepToShow = args.stepToShow;
      boolean launchSingleTop = args.launchSingleTop;
      boolean retainCurrentStep = args.retainCurrentStep;
      boolean useRetainedStep = args.useRetainedStep;
      boolean useBackStack = args.useBackStack;
      boolean retainBackStack = args.retainBackStack;
      boolean useRetainedBackStack = args.useRetainedBackStack;
      DestinationNavigator navigator = composeModifier.getNavigator();
      restartComposer.x(-1438511562);
      // A result recipient for Boolean results is built from the entry, controller and
      // dependencies, between the x and Z calls.
      PendingResult resultRecipient = DestinationUtils.resultRecipient(composeModifier.getEntry(), Boolean.class, composeModifier.getController(), composeModifier.getDependencies(), restartComposer);
      restartComposer.Z(false);
      OnboardingScreenKt.OnboardingScreen(groupToShow, stepToShow, launchSingleTop, retainCurrentStep, useRetainedStep, useBackStack, retainBackStack, useRetainedBackStack, navigator, resultRecipient, null, restartComposer, 0);
    } else {
      restartComposer.G();
    }
    // A non-null b0 result gets a ContentRecomposeAction holding this route, the modifier and the
    // original changed flags in its d field.
    androidx.compose.runtime.f scope = restartComposer.b0();
    if (scope != null) {
      scope.d = new ContentRecomposeAction(this, composeModifier, changed);
    }
  }

  @Override
  public final Object fromBundle(Bundle bundle) {
    // Arguments are read in route order, and the first missing one ends the parse: its name is
    // logged through AuLogger.error and null is returned. A null bundle therefore logs the
    // groupToShow message. The ints are read with bundle.get and accepted only as Integer
    // instances, so a value of another type counts as missing. The booleans go through
    // BooleanNavType.getFromBundle.
    Integer groupToShowArg;
    if (bundle != null) {
      Object it = bundle.get("groupToShow");
      groupToShowArg = (it instanceof Integer) ? (Integer) it : null;
    } else {
      groupToShowArg = null;
    }
    if (groupToShowArg != null) {
      int groupToShow = groupToShowArg.intValue();
      Integer stepToShowArg;
      if (bundle != null) {
        Object it = bundle.get("stepToShow");
        stepToShowArg = (it instanceof Integer) ? (Integer) it : null;
      } else {
        stepToShowArg = null;
      }
      if (stepToShowArg != null) {
        int stepToShow = stepToShowArg.intValue();
        Boolean booleanArg;
        // Example: a bundle holding groupToShow 2 and stepToShow 3 but no launchSingleTop logs the
        // launchSingleTop message and returns null.
        booleanArg = (bundle != null) ? (Boolean) BooleanNavType.INSTANCE.getFromBundle(bundle, "launchSingleTop") : null;
        if (booleanArg != null) {
          boolean launchSingleTop = booleanArg.booleanValue();
          // The remaining five flags follow the same pattern, each returning null before any later
          // flag is read.
          boolean retainCurrentStep;
          booleanArg = (bundle != null) ? (Boolean) BooleanNavType.INSTANCE.getFromBundle(bundle, "retainCurrentStep") : null;
          if (booleanArg != null) {
            retainCurrentStep = booleanArg.booleanValue();
          } else {
            AuLogger.error("'retainCurrentStep' argument is not mandatory and not nullable but was not present!");
            return null;
          }

          boolean useRetainedStep;
          booleanArg = (bundle != null) ? (Boolean) BooleanNavType.INSTANCE.getFromBundle(bundle, "useRetainedStep") : null;
          if (booleanArg != null) {
            useRetainedStep = booleanArg.booleanValue();
          } else {
            AuLogger.error("'useRetainedStep' argument is not mandatory and not nullable but was not present!");
            return null;
          }

          boolean useBackStack;
          booleanArg = (bundle != null) ? (Boolean) BooleanNavType.INSTANCE.getFromBundle(bundle, "useBackStack") : null;
          if (booleanArg != null) {
            useBackStack = booleanArg.booleanValue();
          } else {
            AuLogger.error("'useBackStack' argument is not mandatory and not nullable but was not present!");
            return null;
          }

          boolean retainBackStack;
          booleanArg = (bundle != null) ? (Boolean) BooleanNavType.INSTANCE.getFromBundle(bundle, "retainBackStack") : null;
          if (booleanArg != null) {
            retainBackStack = booleanArg.booleanValue();
          } else {
            AuLogger.error("'retainBackStack' argument is not mandatory and not nullable but was not present!");
            return null;
          }

          boolean useRetainedBackStack;
          booleanArg = (bundle != null) ? (Boolean) BooleanNavType.INSTANCE.getFromBundle(bundle, "useRetainedBackStack") : null;
          if (booleanArg != null) {
            useRetainedBackStack = booleanArg.booleanValue();
          } else {
            AuLogger.error("'useRetainedBackStack' argument is not mandatory and not nullable but was not present!");
            return null;
          }

          // Reached only when all eight values were present; the two ints are taken as they are,
          // with no range check.
          return (new NavArgs(groupToShow, stepToShow, launchSingleTop, retainCurrentStep, useRetainedStep, useBackStack, retainBackStack, useRetainedBackStack));
        }
        AuLogger.error("'launchSingleTop' argument is not mandatory and not nullable but was not present!");
        return null;
      }
      AuLogger.error("'stepToShow' argument is not mandatory and not nullable but was not present!");
      return null;
    }
    AuLogger.error("'groupToShow' argument is not mandatory and not nullable but was not present!");
    return null;
  }

  /**
   * Immutable holder of the eight parsed arguments, with value-based equals, hashCode and
   * toString.
   */
  public static final class NavArgs {
    public final int groupToShow;
    public final int stepToShow;
    public final boolean launchSingleTop;
    public final boolean retainCurrentStep;
    public final boolean useRetainedStep;
    public final boolean useBackStack;
    public final boolean retainBackStack;
    public final boolean useRetainedBackStack;

    public NavArgs(
        int groupToShow,
        int stepToShow,
        boolean launchSingleTop,
        boolean retainCurrentStep,
        boolean useRetainedStep,
        boolean useBackStack,
        boolean retainBackStack,
        boolean useRetainedBackStack) {
      super();
      this.groupToShow = groupToShow;
      this.stepToShow = stepToShow;
      this.launchSingleTop = launchSingleTop;
      this.retainCurrentStep = retainCurrentStep;
      this.useRetainedStep = useRetainedStep;
      this.useBackStack = useBackStack;
      this.retainBackStack = retainBackStack;
      this.useRetainedBackStack = useRetainedBackStack;
    }

    @Override
    public final boolean equals(Object other) {
      // Equal only when other is a NavArgs whose eight fields all match, compared in declaration
      // order.
      if ((this == other)) {
        return true;
      } else {
        if ((other instanceof OnboardingScreenRoute.NavArgs) == false) {
          return false;
        } else {
          OnboardingScreenRoute.NavArgs that = (OnboardingScreenRoute.NavArgs) other;
          if (this.groupToShow != that.groupToShow) {
            return false;
          } else {
            if (this.stepToShow != that.stepToShow) {
              return false;
            } else {
              if (this.launchSingleTop != that.launchSingleTop) {
                return false;
              } else {
                if (this.retainCurrentStep != that.retainCurrentStep) {
                  return false;
                } else {
                  if (this.useRetainedStep != that.useRetainedStep) {
                    return false;
                  } else {
                    if (this.useBackStack != that.useBackStack) {
                      return false;
                    } else {
                      if (this.retainBackStack != that.retainBackStack) {
                        return false;
                      } else if (this.useRetainedBackStack != that.useRetainedBackStack) {
                        return false;
                      } else {
                        return true;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    @Override
    public final int hashCode() {
      // Builds a 31-based hash over the fields in declaration order, adding 1231 or 1237 for true
      // or false as Boolean.hashCode does. For the default NavArgs the steps give 32, 2229, 70330,
      // 2181461, 67626522 and 2096423413. The final multiplication wraps, giving 564617594.
      int result = this.groupToShow * 31 + this.stepToShow;
      result = result * 31 + (this.launchSingleTop ? 1231 : 1237);
      result = result * 31 + (this.retainCurrentStep ? 1231 : 1237);
      result = result * 31 + (this.useRetainedStep ? 1231 : 1237);
      result = result * 31 + (this.useBackStack ? 1231 : 1237);
      result = result * 31 + (this.retainBackStack ? 1231 : 1237);
      return result * 31 + (this.useRetainedBackStack ? 1231 : 1237);
    }

    @Override
    public final String toString() {
      // The helpers receive the two ints, the first four booleans and their labels. The last two
      // flags and the closing parenthesis are appended on the final line.
      StringBuilder builder = StringBuilders.startWithInts(this.groupToShow, this.stepToShow, "NavArgs(groupToShow=", ", stepToShow=", ", launchSingleTop=");
      StringAppends.appendBooleans(builder, this.launchSingleTop, ", retainCurrentStep=", this.retainCurrentStep, ", useRetainedStep=");
      StringAppends.appendBooleans(builder, this.useRetainedStep, ", useBackStack=", this.useBackStack, ", retainBackStack=");
      return builder.append(this.retainBackStack).append(", useRetainedBackStack=").append(this.useRetainedBackStack).append(")").toString();
    }

    /**
     * Default arguments, the same values getArguments declares and buildRoute writes: 1, 1, false,
     * then true for the other five.
     */
    public NavArgs() {
      this(1, 1, false, true, true, true, true, true);
    }
  }
}
