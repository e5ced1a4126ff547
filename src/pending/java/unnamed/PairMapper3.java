package unnamed;

import kotlin.jvm.functions.Function2;

public final class PairMapper3 implements Function2 {
    public final jl5 _source;

    public PairMapper3(final jl5 source) {
        this._source = source;
    }

    @Override
    public final Object invoke(final Object o, final Object parameters) {
        final ComposerScope scope = (ComposerScope) o;
        final InjectionParameters injectionParameters = (InjectionParameters) parameters;
        scope.getClass();
        injectionParameters.getClass();
        return new SecuredDataStore(KoinContextUtils.requireContext(scope), this._source);
    }
}
