/*
 * Handles a Boolean result from a settings sheet: a non-null value sets the store's auto-hide
 * option, then the closer is closed and the sheet state resets to none.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A null result skips only the auto-hide update, so the sheet still closes and resets; Unit is
 * returned to satisfy the Kotlin function type.
 */
public final class BooleanResultHandler implements Function1 { public final FilterResult closer; public final SettingsStore sheetController; public final MutableState resultState; public BooleanResultHandler(FilterResult closer, MutableState resultState, SettingsStore sheetController) { this.closer = closer; this.sheetController = sheetController; this.resultState = resultState; } @Override public final Object invoke(Object result) { Boolean bool = (Boolean) result; if (bool != null) { boolean autoHide = bool.booleanValue(); sheetController.setAutoHide(autoHide); } FilterResult defaultResult = FilterResult.DEFAULT; this.closer.close(); SheetType sheetType = SheetType.NONE; this.resultState.setValue(sheetType); return Unit.INSTANCE; } }
