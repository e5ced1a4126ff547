/*
 * Renders one subscription plan entry as a composable: an outer node holding a title column, a
 * price column and a selection control. The title column adds an extra badge when plan equals
 * highlightedPlan. Prices come from billingManager.productDetailsFor(plan). Without an
 * introductory offer it shows the regular price, plus a savings line when showSavings is true;
 * with one, it shows the introductory price followed by a regular-price line. The control calls
 * onSelect with this plan through a lambda cached in the composition.
 */
package unnamed

import androidx.compose.runtime.Composer

// Composable для отображения цены подписки и выбора плана
class PlanPriceRow(
    host: PlanRowHost,
    val billingManager: FirebaseBillingManager,
    val plan: Plan,
    val selectedPlan: Plan?,
    val onSelect: (Plan) -> Unit,
    val highlightedPlan: Plan,
    val showSavings: Boolean
) : Function2<Composer, Int, Unit> {

    override fun invoke(parent: Composer, changed: Int) {
        // r gets the lowest changed bit and whether the low two bits differ from 2; on false the
        // else branch calls skipToGroupEnd and nothing below runs.
        if (parent.r(changed and 1, (changed and 3) != 2)) {
            val modifier = mae.a.b
            // Основной Row: отступ слева 16 и вся ширина
            val rowModifier = i5l.c(o99.l(modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14), 1.0f)
            val horizontalArrangement = nj0.a
            val rowPolicy = mjj.a(horizontalArrangement, zp.a.k, parent, 48)
            val rowHashCode = parent.compositeKeyHashCode
            // Folds the 64-bit compositeKeyHashCode into an Int by XORing its high half into its
            // low half. For 0x0000000100000002 this gives 0x0000000100000003, so toInt() yields 3.
            // The same folding repeats for every nested node.
            val rowKeyHash = (rowHashCode xor (rowHashCode ushr 32)).toInt()
            val rowLocals = parent.currentCompositionLocalMap
            val rowMaterialized = tm4.c(rowModifier, parent)
            // nodeFactory and the setter values below (setMeasurePolicy, setLocals, setKeyHash,
            // initNode, setModifier) are shared by every nested node. Each node applies them in
            // this same order right after createNode or useNode.
            val nodeFactory = jm4.a.b_4
            if (parent.applier == null) {
                dl4.b()
            }
            // Создание или переиспользование узла разметки
            parent.startReusableNode()
            if (parent.inserting) {
                parent.createNode(nodeFactory)
            } else {
                parent.useNode()
            }
            val setMeasurePolicy = jm4.a.g_3
            cqn.c(parent, rowPolicy, setMeasurePolicy)
            val setLocals = jm4.a.f_3
            cqn.c(parent, rowLocals, setLocals)
            val setKeyHash = jm4.a.j
            cqn.a(parent, rowKeyHash, setKeyHash)
            val initNode = jm4.a.k
            cqn.b(parent, initNode)
            val setModifier = jm4.a.d_3
            cqn.c(parent, rowMaterialized, setModifier)

            // Колонка с названием плана
            val verticalArrangement = nj0.c
            val startAlignment = zp.a.m
            val titlePolicy = ij3.a(verticalArrangement, startAlignment, parent, 0)
            val titleHashCode = parent.compositeKeyHashCode
            val titleKeyHash = (titleHashCode xor (titleHashCode ushr 32)).toInt()
            val titleLocals = parent.currentCompositionLocalMap
            val titleMaterialized = tm4.c(modifier, parent)
            if (parent.applier == null) {
                dl4.b()
            }
            parent.startReusableNode()
            if (parent.inserting) {
                parent.createNode(nodeFactory)
            } else {
                parent.useNode()
            }
            cqn.c(parent, titlePolicy, setMeasurePolicy)
            cqn.c(parent, titleLocals, setLocals)
            cqn.a(parent, titleKeyHash, setKeyHash)
            cqn.b(parent, initNode)
            cqn.c(parent, titleMaterialized, setModifier)
            val currentPlan = plan
            // Uses equals, so a plan that equals highlightedPlan but is a different instance still
            // gets the badge. Each N call in this method is paired with an H call on every branch,
            // including branches that draw nothing, so both sides of a condition leave balanced
            // calls.
            if (currentPlan == highlightedPlan) {
                parent.N(-16499630)
                val badge = sd1.e(parent, 2132020634)
                val badgeStyle = (parent.consume(kln.a_4) as fln).l
                fnm.d(badge, null, 0L, null, 0L, ch9(0), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, parent,
                    0, 0, 131038)
                parent.H()
            } else {
                parent.N(-16249088)
                parent.H()
            }
            // titleRes goes to sd1.e for the heading, while periodRes is kept for the "/ " suffix
            // in both price branches.
            val titleRes = currentPlan.titleRes
            val periodRes = currentPlan.periodRes
            val title = sd1.e(parent, titleRes)
            val typography = kln.a_4
            val titleStyle = (parent.consume(typography) as fln).g
            fnm.d(title, null, 0L, null, 0L, ch9(0), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, parent, 0,
                0, 131038)
            parent.endNode()
            if (!(1.0f > 0.0)) {
                u6b.a("invalid weight; must be greater than zero")
            }
            // uf4.b gets czb built from weight 1.0f and true; the same call repeats right after
            // the price column.
            uf4.b(czb(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), parent)

            val billing = billingManager
            // Decides which price branch runs. productDetailsFor is called again inside each
            // branch rather than reusing this result.
            val hasIntroOffer = FirebaseBillingManager.hasIntroductoryOffer(billing.productDetailsFor(currentPlan))
            val bottomAlignment = zp.a.l
            if (!hasIntroOffer) {
                parent.N(-1703073408)
                val offer = FirebaseBillingManager.firstOffer(billing.productDetailsFor(currentPlan))
                // price is null when firstOffer returns null or regularPhase yields null; the null
                // branch draws nothing but still pairs its N and H calls.
                val price = if (offer != null) FirebaseBillingManager.regularPhase(offer)?.a else null
                if (price == null) {
                    parent.N(-1703073409)
                    parent.H()
                } else {
                    parent.N(-1703073408)
                    val pricePolicy = ij3.a(verticalArrangement, zp.a.n, parent, 48)
                    val priceHashCode = parent.compositeKeyHashCode
                    val priceKeyHash = (priceHashCode xor (priceHashCode ushr 32)).toInt()
                    val priceLocals = parent.currentCompositionLocalMap
                    val priceMaterialized = tm4.c(modifier, parent)
                    if (parent.applier == null) {
                        dl4.b()
                    }
                    parent.startReusableNode()
                    if (parent.inserting) {
                        parent.createNode(nodeFactory)
                    } else {
                        parent.useNode()
                    }
                    cqn.c(parent, pricePolicy, setMeasurePolicy)
                    cqn.c(parent, priceLocals, setLocals)
                    cqn.a(parent, priceKeyHash, setKeyHash)
                    cqn.b(parent, initNode)
                    cqn.c(parent, priceMaterialized, setModifier)
                    // Цена и период в одной строке
                    val priceRowModifier = i5l.z(modifier)
                    val priceRowPolicy = mjj.a(horizontalArrangement, bottomAlignment, parent, 48)
                    val priceRowHashCode = parent.compositeKeyHashCode
                    val priceRowKeyHash = (priceRowHashCode xor (priceRowHashCode ushr 32)).toInt()
                    val priceRowLocals = parent.currentCompositionLocalMap
                    val priceRowMaterialized = tm4.c(priceRowModifier, parent)
                    if (parent.applier == null) {
                        dl4.b()
                    }
                    parent.startReusableNode()
                    if (parent.inserting) {
                        parent.createNode(nodeFactory)
                    } else {
                        parent.useNode()
                    }
                    cqn.c(parent, priceRowPolicy, setMeasurePolicy)
                    cqn.c(parent, priceRowLocals, setLocals)
                    cqn.a(parent, priceRowKeyHash, setKeyHash)
                    cqn.b(parent, initNode)
                    cqn.c(parent, priceRowMaterialized, setModifier)
                    val priceStyle = (parent.consume(typography) as fln).h
                    fnm.d(price, null, 0L, null, 0L, ch9(0), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, priceStyle,
                        parent, 0, 0, 131038)
                    val periodModifier = o99.l(modifier, 4.0f, 0.0f, 0.0f, 0.0f, 14)
                    // The period text is "/ " plus the string sd1.e returns for periodRes, so a
                    // lookup returning "month" becomes "/ month".
                    val period = "/ " + sd1.e(parent, periodRes)
                    val periodStyle = (parent.consume(typography) as fln).k
                    fnm.d(period, periodModifier, 0L, null, 0L, ch9(0), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        periodStyle, parent, 48, 0, 131036)
                    parent.endNode()
                    // Only this no-intro branch consults showSavings. In the intro branch below,
                    // the regular-price line uses the same template and wi3.e argument and is
                    // shown whenever that price is non-null.
                    if (showSavings) {
                        parent.N(-554991119)
                        // String.format substitutes price into the template from sd1.e using the
                        // default locale; a specifier in the template that cannot take a String
                        // makes the call throw.
                        val savings = String.format(sd1.e(parent, 2132018579), price)
                        val savingsStyle = (parent.consume(typography) as fln).l
                        fnm.d(savings, null, wi3.e, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            savingsStyle, parent, 0, 0, 131066)
                        parent.H()
                    } else {
                        parent.N(-554563505)
                        parent.H()
                    }
                    // Closes the price column opened above; the row inside it was already closed
                    // after the period text.
                    parent.endNode()
                    parent.H()
                }
                parent.H()
            } else {
                parent.N(-1701499662)
                val offerPolicy = ij3.a(verticalArrangement, startAlignment, parent, 0)
                val offerHashCode = parent.compositeKeyHashCode
                val offerKeyHash = (offerHashCode xor (offerHashCode ushr 32)).toInt()
                val offerLocals = parent.currentCompositionLocalMap
                val offerMaterialized = tm4.c(modifier, parent)
                if (parent.applier == null) {
                    dl4.b()
                }
                parent.startReusableNode()
                if (parent.inserting) {
                    parent.createNode(nodeFactory)
                } else {
                    parent.useNode()
                }
                cqn.c(parent, offerPolicy, setMeasurePolicy)
                cqn.c(parent, offerLocals, setLocals)
                cqn.a(parent, offerKeyHash, setKeyHash)
                cqn.b(parent, initNode)
                cqn.c(parent, offerMaterialized, setModifier)
                val details = billing.productDetailsFor(currentPlan)
                // introOffer is the first offer only when hasIntroductoryOffer holds for these
                // details. introPrice then comes from its introductoryPhase and stays null if
                // either step yields null.
                val introOffer = if (FirebaseBillingManager.hasIntroductoryOffer(details)) FirebaseBillingManager.firstOffer(details) else null
                val introPrice = if (introOffer != null) FirebaseBillingManager.introductoryPhase(introOffer)?.a else null
                if (introPrice == null) {
                    parent.N(675705359)
                    parent.H()
                } else {
                    parent.N(675705360)
                    // Вводная цена и период в одной строке
                    val introRowModifier = i5l.z(modifier)
                    val introRowPolicy = mjj.a(horizontalArrangement, bottomAlignment, parent, 48)
                    val introRowHashCode = parent.compositeKeyHashCode
                    val introRowKeyHash = (introRowHashCode xor (introRowHashCode ushr 32)).toInt()
                    val introRowLocals = parent.currentCompositionLocalMap
                    val introRowMaterialized = tm4.c(introRowModifier, parent)
                    if (parent.applier == null) {
                        dl4.b()
                    }
                    parent.startReusableNode()
                    if (parent.inserting) {
                        parent.createNode(nodeFactory)
                    } else {
                        parent.useNode()
                    }
                    cqn.c(parent, introRowPolicy, setMeasurePolicy)
                    cqn.c(parent, introRowLocals, setLocals)
                    cqn.a(parent, introRowKeyHash, setKeyHash)
                    cqn.b(parent, initNode)
                    cqn.c(parent, introRowMaterialized, setModifier)
                    val introStyle = (parent.consume(typography) as fln).h
                    // The introductory price gets a third argument read from the yg3.a_4
                    // composition local (cast to ug3), where the regular price passes 0L.
                    fnm.d(introPrice, null, (parent.consume(yg3.a_4) as ug3).a, null, 0L, ch9(0), null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, introStyle, parent, 0, 0, 131034)
                    val periodModifier = o99.l(modifier, 4.0f, 0.0f, 0.0f, 0.0f, 14)
                    val period = "/ " + sd1.e(parent, periodRes)
                    val periodStyle = (parent.consume(typography) as fln).k
                    fnm.d(period, periodModifier, 0L, null, 0L, ch9(0), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        periodStyle, parent, 48, 0, 131036)
                    parent.endNode()
                    parent.H()
                }
                // Обычная цена после вводного периода
                val regularOffer = FirebaseBillingManager.firstOffer(billing.productDetailsFor(currentPlan))
                val regularPrice = if (regularOffer != null) FirebaseBillingManager.regularPhase(regularOffer)?.a else null
                if (regularPrice == null) {
                    parent.N(676767357)
                    parent.H()
                } else {
                    parent.N(676767358)
                    val savings = String.format(sd1.e(parent, 2132018579), regularPrice)
                    val savingsStyle = (parent.consume(typography) as fln).l
                    fnm.d(savings, null, wi3.e, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, savingsStyle,
                        parent, 0, 0, 131066)
                    parent.H()
                }
                // Closes the offer column. The intro row inside it was opened and closed only when
                // introPrice was non-null.
                parent.endNode()
                parent.H()
            }
            if (!(1.0f > 0.0)) {
                u6b.a("invalid weight; must be greater than zero")
            }
            uf4.b(czb(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), parent)

            // Радиокнопка выбора плана
            val isSelected = currentPlan == selectedPlan
            val selectedColor = wi3.z
            val otherColor = wi3.e
            // efi.a receives selectedColor once and otherColor for the remaining three color
            // arguments.
            val radioColors = efi.a(selectedColor, otherColor, otherColor, otherColor, parent, 0)
            val select = onSelect
            // The cached click lambda is rebuilt when M on onSelect or z on the plan returns true,
            // or when the slot is still Composer.Empty. Otherwise the stored lambda, which
            // captured the earlier plan and callback, is reused.
            val invalid = parent.M(select) or parent.z(currentPlan)
            var onClick = parent.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = { select(currentPlan) }
                parent.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            gfi.a(isSelected, onClick as () -> Unit, null, false, radioColors, parent, 0, 44)
            // Closes the outer node opened at the top, after the selection control has been
            // emitted inside it.
            parent.endNode()
        } else {
            parent.skipToGroupEnd()
        }
    }
}
