/*
 * Renders a personal challenge as a clickable card. Inside is a full-width row holding a 56-size
 * box with a progress bar and the type's icon, and a weighted text column with title, percentage
 * and a value-over-goal line; a days-left label is added after them. Parameter changes are folded
 * into dirty bits, which decide whether the body runs and whether the click lambda is rebuilt;
 * otherwise G runs. Each layout node is opened with the same call sequence. At the end, a
 * PersonalChallengeContentLambda over the same arguments is stored in d of the scope from b0 when
 * that scope is non-null.
 */
package unnamed;

import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse;

import kotlin.jvm.functions.Function0;

public final class PersonalChallengeComponents {
    public static final void PersonalChallengeContent(mae modifier, PersonalChallengeResponse personalChallenge, Function0 onClick,
            androidx.compose.runtime.a composer, int changed) {
        // A null challenge or onClick throws NullPointerException here; modifier is not checked.
        personalChallenge.getClass();
        onClick.getClass();
        androidx.compose.runtime.c impl = composer.j(2016266847);
        r1 applier = impl.a_4;
        // Bit flags telling which parameters changed since the last composition.
        int dirty;
        // Each parameter owns a bit pair: 0x6 for modifier, 0x30 for the challenge and 0x180 for
        // onClick. A pair already set in changed is kept; an empty pair is filled from M or z. For
        // example, changed 0 with M false, then z true, then z false gives 2 | 32 | 128 = 162.
        if ((changed & 6) == 0) {
            dirty = (impl.M(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.z(personalChallenge) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.z(onClick) ? 256 : 128;
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7, and the second argument is false only when the
        // masked value is 146. So dirty 146 gives false, while 162 masks to 130 and gives true.
        if (impl.r(dirty & 1, (dirty & 0x93) != 146)) {
            // The click lambda is rebuilt when the onClick pair under mask 0x380 reads exactly
            // 256, or when y returns the empty marker. For example, dirty 276 masks to 256 and
            // gives 1, while 162 masks to 128 and gives 0.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickAction = impl.y();
            if (clickChanged != 0 || clickAction == androidx.compose.runtime.a.a_2.a) {
                clickAction = new ClickActionLambda(onClick, 0);
                impl.s(clickAction);
            }
            mae clickableModifier = y93.c(modifier, false, null, null, (Function0) clickAction, 15);
            fql colorsLocal = LocalAppColors.local;
            mae cardModifier = o99.i(o51.b(clickableModifier, ((AppColors) impl.O(colorsLocal)).cardBackground, jij.b(8.0F)), 24.0F, 16.0F);
            zi1 topStart = zp.a.a;
            pkd cardPolicy = ev1.d(topStart, false);
            long cardKey = impl.T;
            // Folds the 64-bit key into an int by XOR of its halves, for example
            // 0x0000000500000003 gives 5 ^ 3 = 6.
            int cardHash = (int) (cardKey ^ cardKey >>> 32);
            zzg cardLocals = impl.U();
            mae cardNodeModifier = tm4.c(cardModifier, impl);
            jm4.P.getClass();
            nyb$a nodeFactory = jm4.a.b_4;
            // applier is read once above and checked before every node; when it is null, dl4.b
            // runs and throw null raises NullPointerException.
            if (applier == null) {
                dl4.b();
                throw null;
            }
            impl.C();
            // Every node below repeats this order: C, then F with nodeFactory when S is set or q
            // otherwise, then policy, locals, hash, apply and modifier.
            if (impl.S) {
                impl.F(nodeFactory);
            } else {
                impl.q();
            }
            jm4$a$e setPolicy = jm4.a.g_3;
            cqn.c(impl, cardPolicy, setPolicy);
            jm4$a$g setLocals = jm4.a.f_3;
            cqn.c(impl, cardLocals, setLocals);
            Integer cardHashValue = cardHash;
            jm4$a$b setHash = jm4.a.j;
            cqn.a(impl, cardHashValue, setHash);
            jm4$a$a applyNode = jm4.a.k;
            cqn.b(impl, applyNode);
            jm4$a$f setModifier = jm4.a.d_3;
            cqn.c(impl, cardNodeModifier, setModifier);
            mae.a emptyModifier = mae.a.b;
            mae fullWidth = i5l.f(emptyModifier, 1.0F);
            nj0$j horizontalStart = nj0.a;
            ojj rowPolicy = mjj.a(horizontalStart, zp.a.k, impl, 54);
            long rowKey = impl.T;
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            zzg rowLocals = impl.U();
            mae rowModifier = tm4.c(fullWidth, impl);
            if (applier == null) {
                dl4.b();
                throw null;
            }
            impl.C();
            if (impl.S) {
                impl.F(nodeFactory);
            } else {
                impl.q();
            }
            cqn.c(impl, rowPolicy, setPolicy);
            cqn.c(impl, rowLocals, setLocals);
            ComposeNodeOutlines.setHashAndApply(rowHash, impl, setHash, impl, applyNode);
            cqn.c(impl, rowModifier, setModifier);
            mae iconBoxSize = i5l.p(emptyModifier, 56.0F);
            pkd iconBoxPolicy = ev1.d(topStart, false);
            long iconBoxKey = impl.T;
            int iconBoxHash = (int) (iconBoxKey ^ iconBoxKey >>> 32);
            zzg iconBoxLocals = impl.U();
            mae iconBoxModifier = tm4.c(iconBoxSize, impl);
            if (applier == null) {
                dl4.b();
                throw null;
            }
            impl.C();
            if (impl.S) {
                impl.F(nodeFactory);
            } else {
                impl.q();
            }
            cqn.c(impl, iconBoxPolicy, setPolicy);
            cqn.c(impl, iconBoxLocals, setLocals);
            ComposeNodeOutlines.setHashAndApply(iconBoxHash, impl, setHash, impl, applyNode);
            cqn.c(impl, iconBoxModifier, setModifier);
            mae fillSize = i5l.d(emptyModifier, 1.0F);
            // Progress is scaled from a percentage to a fraction, so 45 becomes 0.45. The bar is
            // fail-colored only for ChallengeStatus.FAIL and success-colored for every other
            // status.
            float progress = personalChallenge.getProgress() / 100.0F;
            ChallengeStatus status = PersonalChallengeMapper.getStatus(personalChallenge);
            ChallengeStatus failStatus = ChallengeStatus.FAIL;
            ProgressBars.progressBar(fillSize, progress, status == failStatus ? Palette.fail : Palette.success, false, impl, 6, 8);
            fua icon = zao.b(PersonalChallengeMapper.getType(personalChallenge).iconRes, 6, impl);
            zi1 center = zp.a.e;
            lv1 boxScope = lv1.a_4;
            toa.a(icon, null, i5l.p(boxScope.e(emptyModifier, center), 24.0F), ((AppColors) impl.O(colorsLocal)).accent, impl, 48, 0);
            impl.Z(true);
            mae textColumnSize = o99.l(new czb(1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F, 14);
            kj3 columnPolicy = ij3.a(nj0.c, zp.a.m, impl, 0);
            long columnKey = impl.T;
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            zzg columnLocals = impl.U();
            mae columnModifier = tm4.c(textColumnSize, impl);
            if (applier == null) {
                dl4.b();
                throw null;
            }
            impl.C();
            if (impl.S) {
                impl.F(nodeFactory);
            } else {
                impl.q();
            }
            cqn.c(impl, columnPolicy, setPolicy);
            cqn.c(impl, columnLocals, setLocals);
            ComposeNodeOutlines.setHashAndApply(columnHash, impl, setHash, impl, applyNode);
            cqn.c(impl, columnModifier, setModifier);
            String title = sd1.e(impl, PersonalChallengeMapper.getType(personalChallenge).titleRes);
            fql typographyLocal = LocalTypography.local;
            dpm titleStyle = ((AppTypography) impl.O(typographyLocal)).bodyMedium;
            long textColor = Palette.text;
            fnm.d(title, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0,
                    131066);
            String percentText = NumberText.withSuffix(personalChallenge.getProgress(), " %");
            dpm percentStyle = ((AppTypography) impl.O(typographyLocal)).headlineSmall;
            fnm.d(percentText, null, ((AppColors) impl.O(colorsLocal)).accent, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    percentStyle, impl, 0, 0, 131066);
            ojj valueRowPolicy = mjj.a(horizontalStart, zp.a.j, impl, 0);
            long valueRowKey = impl.T;
            int valueRowHash = (int) (valueRowKey ^ valueRowKey >>> 32);
            zzg valueRowLocals = impl.U();
            mae valueRowModifier = tm4.c(emptyModifier, impl);
            if (applier == null) {
                dl4.b();
                throw null;
            }
            impl.C();
            if (impl.S) {
                impl.F(nodeFactory);
            } else {
                impl.q();
            }
            cqn.c(impl, valueRowPolicy, setPolicy);
            cqn.c(impl, valueRowLocals, setLocals);
            ComposeNodeOutlines.setHashAndApply(valueRowHash, impl, setHash, impl, applyNode);
            cqn.c(impl, valueRowModifier, setModifier);
            ChallengeType challengeType = PersonalChallengeMapper.getType(personalChallenge);
            String valueText;
            // Each branch opens a group with its own key through N and closes it with Z(false).
            // KCAL and FREQUENCY call sd1.e with impl before Z(false). DISTANCE and DURATION call
            // Z(false) first and format without impl.
            switch (challengeType) {
                case DISTANCE: {
                    impl.N(-432061964);
                    impl.Z(false);
                    DistanceFormatter distanceFormatter = Formatters.distance;
                    int distance = (int) personalChallenge.getValue();
                    distanceFormatter.getClass();
                    valueText = DistanceFormatter.format(distance, false);
                    break;
                }
                case DURATION:
                    impl.N(-432058367);
                    impl.Z(false);
                    valueText = DurationFormatter.format((int) personalChallenge.getValue());
                    break;
                // The value is truncated to int before the unit text is added, so 350.7 gives "350
                // " followed by the resource string.
                case KCAL:
                    impl.N(-432055508);
                    valueText = (int) personalChallenge.getValue() + " " + sd1.e(impl, 2132018588);
                    impl.Z(false);
                    break;
                case FREQUENCY:
                    impl.N(-432052153);
                    valueText = (int) personalChallenge.getValue() + " " + sd1.e(impl, 2132017842);
                    impl.Z(false);
                    break;
                default:
                    // Any ChallengeType outside these four cases throws the exception returned by
                    // invalidBranch.
                    throw ComposeErrors.invalidBranch(impl, -432063993, false);
            }
            dpm valueStyle = ((AppTypography) impl.O(typographyLocal)).bodyMedium;
            // The value uses the same status coloring as the progress bar, while the goal after
            // the separator uses textColor.
            fnm.d(valueText, null, PersonalChallengeMapper.getStatus(personalChallenge) == failStatus ? Palette.fail : Palette.success, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, valueStyle, impl, 0, 0, 131066);
            dpm separatorStyle = ((AppTypography) impl.O(typographyLocal)).bodyMedium;
            fnm.d(" / ", null, Palette.muted, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, separatorStyle, impl, 6,
                    0, 131066);
            fnm.d(PersonalChallengeMapper.formatGoal(PersonalChallengeMapper.getType(personalChallenge), personalChallenge.getGoal(), impl), null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((AppTypography) impl.O(typographyLocal)).bodyMedium, impl, 0, 0, 131066);
            GroupEnds.endGroups(impl, true, true, true);
            mae daysModifier = o99.l(boxScope.e(emptyModifier, zp.a.c), 0.0F, 2.0F, 0.0F, 0.0F, 13);
            int daysLeft = PersonalChallengeMapper.getDaysLeft(personalChallenge.getEndDate());
            String daysText;
            // The counted plural string is used only while days remain and no completion is set.
            // For example, daysLeft 3 with no completion takes this branch, while daysLeft 0 or
            // any completion takes the fixed string.
            if (daysLeft > 0 && personalChallenge.getCompletion() == null) {
                impl.N(-750066039);
                daysText = sd1.b(2131886092, daysLeft, new Object[]{daysLeft}, impl);
                impl.Z(false);
            } else {
                daysText = GroupStrings.stringInGroup(impl, -750135510, 2132017555, impl, false);
            }
            fnm.d(daysText, daysModifier, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((AppTypography) impl.O(typographyLocal)).bodySmall, impl, 0, 0, 131064);
            impl.Z(true);
        } else {
            impl.G();
        }
        // The stored lambda gets the caller's original changed, not dirty, together with the same
        // three arguments.
        androidx.compose.runtime.f scope = impl.b0();
        if (scope != null) {
            scope.d = new PersonalChallengeContentLambda(modifier, personalChallenge, onClick, changed);
        }
    }
}
