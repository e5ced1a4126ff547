/*
 * A deferred no-argument action whose behaviour is picked by kind. Kind 0 lays out text and
 * returns a size value. Kind 1 builds a time-range record from two zoned date-times. Any other
 * kind clears a flag and launches a leave-challenge coroutine. receiver, first and second are cast
 * per kind, so each kind needs its own argument types.
 */
package unnamed;

import j$.time.Instant;
import j$.time.ZoneOffset;
import j$.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction8 implements Function0 {
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * Always selects kind 1. Only this constructor can supply ZonedDateTime values, because the
     * general constructor types first as String. The permissions argument is not stored.
     */
    public DeferredAction8(HealthConnectPermissions healthConnectPermissions, DateRangeRepository dateRangeRepository, ZonedDateTime startZonedDateTime, ZonedDateTime endZonedDateTime) {
        this.kind = 1;
        this.receiver = dateRangeRepository;
        this.first = startZonedDateTime;
        this.second = endZonedDateTime;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TextLayoutFactory textLayoutFactory = (TextLayoutFactory) this.receiver;
                String text = (String) this.first;
                // The style is copied with the fixed arguments shown and then resolved before
                // measuring.
                TextStyle2 style = TextStyleDefaults.resolve(TextStyle2.copy((TextStyle2) this.second, 0L, 0L, null, null, null, 0L, 3, 0L, null, null, 16744447));
                long remeasurable = SharedLogger.create(0, 0, 15);
                LayoutDirection2 layoutDirection = textLayoutFactory.layoutDirection;
                DensityScope2 densityScope = textLayoutFactory.density;
                FontFamilies.Resolver fontFamilyResolver = textLayoutFactory.fontFamilyResolver;
                // The layout's packed size is masked with 4294967295L, which keeps only its low 32
                // bits. Those bits are returned as an Integer.
                return Integer.valueOf((int) (TextLayoutFactory.layout(textLayoutFactory, new ResultPair(text), style, remeasurable, layoutDirection, densityScope, fontFamilyResolver, 32).size & 4294967295L));
            case 1:
                DateRangeRepository repository = (DateRangeRepository) this.receiver;
                ZonedDateTime start = (ZonedDateTime) this.first;
                ZonedDateTime end = (ZonedDateTime) this.second;
                int kindCode = repository.kindCode;
                start.getClass();
                end.getClass();
                Instant startInstant = start.toInstant();
                startInstant.getClass();
                Instant endInstant = end.toInstant();
                endInstant.getClass();
                ZoneOffset startOffset = start.getOffset();
                ZoneOffset endOffset = end.getOffset();
                RecordKind.FACTORY.getClass();
                // The record kind comes from the repository's kindCode. The instants and offsets
                // keep each endpoint's own zone offset, so start and end can differ in offset.
                RecordKind recordKind = RecordKind.Factory.of(kindCode);
                RecordMetadata metadata = new RecordMetadata();
                return new TimeRangeRecord(startInstant, startOffset, endInstant, endOffset, recordKind, metadata);
            default:
                SportViewModel viewModel = (SportViewModel) this.receiver;
                String challengeId = (String) this.first;
                MutableState mutableState = (MutableState) this.second;
                // The state is set to false before the coroutine is launched, so the flag drops at
                // once, without waiting for the leave action.
                mutableState.setValue(Boolean.FALSE);
                challengeId.getClass();
                CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new ChallengeLeaveAction(viewModel, challengeId, null), 3);
                return Unit.a;
        }
    }

    /**
     * Any kind other than 0 or 1 falls through to the default branch of invoke.
     */
    public DeferredAction8(Object receiver, String first, Object second, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
    }
}
