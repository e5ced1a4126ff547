/*
 * Rebuilds an rjl value from a saved list by reading fixed indexes and converting each entry, then
 * passes them by position to rjl with a fixed final argument. Entries 0, 1, 7 and 11 are required,
 * because a null there makes the trailing !! throw. For the other converted entries, false and
 * null both yield null.
 */
package unnamed

internal class PostMapper2 : Function1<Any?, Any> {
  public override operator fun invoke(value: Any?): Any {
    // Indexes up to 13 are read, so the list needs at least fourteen entries or the reads throw.
    val saved = value as List<*>
    val colorValue = saved[0]
    // There are three cases here. Null throws at the trailing !!. False gives eg3(eg3.l). Any
    // other value must be an Int passed through zd4.b, so false yields eg3(eg3.l).a.
    val color = (if (colorValue == null) null else if (colorValue == false) eg3(eg3.l) else eg3(zd4.b(colorValue as Int)))!!.a
    val fontSizeValue = saved[1]
    // Required like entry 0: null throws at !!, and any other value goes through xoj.x.b and must
    // cast to opm.
    val fontSize = (if (fontSizeValue == null) null else xoj.x.b.invoke(fontSizeValue) as opm)!!.a
    val fontWeightValue = saved[2]
    // False is treated the same as null here and passes null on, so only other values are
    // converted.
    val fontWeight = if (fontWeightValue == false || fontWeightValue == null) null else xoj.n.b.invoke(fontWeightValue) as ih9
    val fontStyleValue = saved[3]
    val fontStyle = if (fontStyleValue == false || fontStyleValue == null) null else xoj.v.b.invoke(fontStyleValue) as ch9
    val fontSynthesisValue = saved[4]
    val fontSynthesis = if (fontSynthesisValue == false || fontSynthesisValue == null) null else xoj.w.b.invoke(fontSynthesisValue) as dh9
    // Entry 5 is not restored; null is passed in its place.
    val fontFeatureSettings = saved[6] as String?
    val letterSpacingValue = saved[7]
    val letterSpacing = (if (letterSpacingValue == null) null else xoj.x.b.invoke(letterSpacingValue) as opm)!!.a
    val baselineShiftValue = saved[8]
    val baselineShift = if (baselineShiftValue == false || baselineShiftValue == null) null else xoj.o.b.invoke(baselineShiftValue) as wc1
    val textGeometricTransformValue = saved[9]
    val textGeometricTransform = if (textGeometricTransformValue == false || textGeometricTransformValue == null) null else xoj.l.b.invoke(textGeometricTransformValue) as ylm
    val localeListValue = saved[10]
    val localeList = if (localeListValue == false || localeListValue == null) null else xoj.A.b.invoke(localeListValue) as noc
    val backgroundValue = saved[11]
    // Decoded by the same three cases as entry 0.
    val background = (if (backgroundValue == null) null else if (backgroundValue == false) eg3(eg3.l) else eg3(zd4.b(backgroundValue as Int)))!!.a
    val textDecorationValue = saved[12]
    val textDecoration = if (textDecorationValue == false || textDecorationValue == null) null else xoj.k.b.invoke(textDecorationValue) as xgm
    val shadowValue = saved[13]
    val shadow = if (shadowValue == false || shadowValue == null) null else xoj.q.b.invoke(shadowValue) as lqk
    // The arguments follow the list order, with null in the sixth slot and a fixed final value.
    return rjl(color, fontSize, fontWeight, fontStyle, fontSynthesis, null, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, 49184)
  }
}
