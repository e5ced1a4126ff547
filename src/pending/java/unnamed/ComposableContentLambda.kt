/*
 * Adds the pages for one back-stack entry to a pager. invoke first folds the caller's change bits
 * into dirty, then, if r allows, adds up to five step groups through
 * ScreenStepGroups.screenStepGroup, each gated by state values, feature flags or
 * context.isLimited. A shared IntRef numbers the pages in the order they're added and is handed to
 * LaunchOnceLambda at the end.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ComposableContentLambda(
    val viewModel: SessionViewModel2,
    val firstPagesEnabled: upe<Boolean>,
    val secondPageHidden: upe<Boolean>,
    secondPageState: upe<*>,
    appState: upe<ApplicationState>,
    val thirdPageHidden: upe<Boolean>,
) : Function7<
        BackStackEntry,
        Boolean,
        FlowEmitter,
        jl5,
        Function2<Any?, Any?, Any?>,
        androidx.compose.runtime.a,
        Int,
        Unit,
        > {
    val secondPageState: uol<*> = secondPageState
    val appState: uol<ApplicationState> = appState

    override fun invoke(
        entry: BackStackEntry,
        selected: Boolean,
        pagerState: FlowEmitter,
        scope: jl5,
        pageContent: Function2<Any?, Any?, Any?>,
        composer: androidx.compose.runtime.a,
        changed: Int
    ) {
        val context = viewModel.context
        // For each of entry, pagerState, scope and pageContent whose bits in changed are zero,
        // dirty gains one of two values picked by M or z; entry adds 4 when the check returns true
        // and 2 otherwise.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) composer.M(entry) else composer.z(entry)) 4 else 2) or changed
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (if ((changed and 0x200) == 0) composer.M(pagerState) else composer.z(pagerState)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.M(scope) else composer.z(scope)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.z(pageContent)) 16384 else 8192)
        }
        // 0x12483 covers bit 0 and bits 1, 7, 10, 13 and 16; the second argument is false only
        // when bit 0 is clear and the other five are set, as when the four checks chose 2, 128,
        // 1024 and 8192 and changed had bit 16 set.
        if (composer.r(dirty and 1, (0x12483 and dirty) != 74882)) {
            // Counts the pages added so far; each page gets the next id
            val ref = Ref.IntRef()
            if (firstPagesEnabled.value && !FeatureFlags.PRIMARY.isEnabled(context, null)) {
                composer.N(2021188367)

                ref.element++
                val secondary = FeatureFlags.SECONDARY
                // order is 1 when SECONDARY is on and 3 otherwise; the later pages pass fixed
                // orders of 1 or 2.
                val order = if (secondary.isEnabled(context, null)) 1 else 3
                val id = ref.element
                val composableLambda = ComposeLambdas.rememberLambda(842351583, FirstPageContent(viewModel), composer)
                // Forward the parameters' change flags to the step group
                val entryFlags = (dirty shl 9) and 0x1c00
                // These masks move each parameter's three bits: entry's bits 1 to 3 go to 10 to 12
                // (4 becomes 2048), scope's 10 to 12 go to 16 to 18, pagerState's 7 to 9 go to 19
                // to 21, and pageContent's 13 to 15 stay put.
                val contentFlags = dirty and 0xe000
                val scopeFlags = (dirty shl 6) and 0x70000
                val pagerFlags = (dirty shl 12) and 0x380000
                ScreenStepGroups.screenStepGroup(
                    null,
                    id,
                    order,
                    entry,
                    pageContent,
                    scope,
                    pagerState,
                    null,
                    composableLambda,
                    composer,
                    0x6000000 or entryFlags or contentFlags or scopeFlags or pagerFlags,
                    129
                )
                // Only with SECONDARY off do the two extra pages follow, and pageTwo also needs
                // context.isLimited to be false.
                if (!secondary.isEnabled(context, null)) {
                    composer.N(2022235547)
                    val id2 = ++ref.element
                    val steps = StepDefaults.steps
                    val composableLambda2 = ExtraPages.pageOne
                    // stepFlags is the first page's flags plus 0x180 and is shared by both extra
                    // pages.
                    val stepFlags = 0x6000180 or entryFlags or contentFlags or scopeFlags or pagerFlags
                    ScreenStepGroups.screenStepGroup(
                        null,
                        id2,
                        1,
                        entry,
                        pageContent,
                        scope,
                        pagerState,
                        steps,
                        composableLambda2,
                        composer,
                        stepFlags,
                        1
                    )
                    if (!context.isLimited) {
                        composer.N(2023142297)
                        ScreenStepGroups.screenStepGroup(
                            null,
                            ++ref.element,
                            1,
                            entry,
                            pageContent,
                            scope,
                            pagerState,
                            null,
                            ExtraPages.pageTwo,
                            composer,
                            stepFlags,
                            129
                        )
                        composer.H()
                    } else {
                        composer.N(2023964913)
                        composer.H()
                    }
                    composer.H()
                } else {
                    composer.N(2023978801)
                    composer.H()
                }
                composer.H()
            } else {
                // Every branch, even an empty one, opens with N and its own constant and closes
                // with H, so each path keeps the N and H calls paired.
                composer.N(2023988721)
                composer.H()
            }

            if (!secondPageHidden.value) {
                composer.N(2024072204)
                // With every gate open, ids run 1 to 5: first page 1, pageOne 2, pageTwo 3, this
                // page 4, the third page 5; with the first block skipped, this page gets 1.
                ScreenStepGroups.screenStepGroup(
                    null,
                    ++ref.element,
                    2,
                    entry,
                    pageContent,
                    scope,
                    pagerState,
                    null,
                    ComposeLambdas.rememberLambda(-1288763626, SecondPageContent(viewModel, secondPageState), composer),
                    composer,
                    0x6000180 or ((dirty shl 9) and 0x1c00) or (dirty and 0xe000) or ((dirty shl 6) and 0x70000) or ((dirty shl 12) and 0x380000),
                    129
                )
                composer.H()
            } else {
                composer.N(2025645361)
                composer.H()
            }

            // When the user context is disabled, running is false without touching
            // EquipmentManager; it is computed even if the third page is hidden.
            val running = if (appState.value.userContext.isEnabled()) {
                EquipmentManager.getInstance()
                EquipmentManager.isRunning()
            } else {
                false
            }
            if (!thirdPageHidden.value && !context.isLimited) {
                composer.N(2025892834)
                ScreenStepGroups.screenStepGroup(
                    null,
                    ++ref.element,
                    2,
                    entry,
                    pageContent,
                    scope,
                    pagerState,
                    null,
                    ComposeLambdas.rememberLambda(344134103, ToolbarSlotLambda(running), composer),
                    composer,
                    0x6000180 or ((dirty shl 9) and 0x1c00) or (dirty and 0xe000) or ((dirty shl 6) and 0x70000) or ((dirty shl 12) and 0x380000),
                    129
                )
                composer.H()
            } else {
                composer.N(2026614545)
                composer.H()
            }
            // Called after all page calls, so the IntRef given to LaunchOnceLambda holds the
            // number of pages added in this pass.
            SideEffectRunner.runEffect(composer, Unit, LaunchOnceLambda(ref, viewModel, scope, pagerState, null))
        } else {
            composer.G()
        }
    }
}
