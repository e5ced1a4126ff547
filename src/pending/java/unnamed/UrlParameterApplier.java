/*
 * Route-building callback run once per navigation argument with its index, name and NavType. It
 * looks up that argument's string values in parameters and appends them to the RouteUrlBuilder,
 * either as one path segment or as query entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UrlParameterApplier implements Function3
{
    public final Map parameters;
    public final RouteUrlBuilder urlBuilder;
    
    public UrlParameterApplier(final Map parameters, final RouteUrlBuilder urlBuilder) {
        this.parameters = parameters;
        this.urlBuilder = urlBuilder;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int intValue = (Integer)o;
        final String name = (String)o2;
        final NavType navType = (NavType)o3;
        name.getClass();
        navType.getClass();

        Object obj = this.parameters.get(name);
        // getClass throws NullPointerException when parameters has no entry for the name.
        obj.getClass();
        final List list2 = (List)obj;
        final boolean isList = navType instanceof ListNavType;
        final RouteUrlBuilder builder = this.urlBuilder;
        // non-list arguments that are not optional go into the path, the rest into the query
        final int ordinal = (!isList && !builder.serializer.getDescriptor().isElementOptional(intValue)
                ? RouteUrlBuilder.ParamType.PATH : RouteUrlBuilder.ParamType.QUERY).ordinal();
        switch (ordinal) {
            case 0: {
                // A path argument needs exactly one value: path "profile" with value "42" becomes
                // "profile/42", while zero or two values throw IllegalArgumentException.
                if (list2.size() == 1) {
                    final String value = (String)CollectionsUtil.first(list2);
                    builder.path = builder.path + "/" + value;
                    break;
                }
                throw new IllegalArgumentException(StringConcat.concatToBuilder("Expected one value for argument ", name, ", found ").append(list2.size()).append("values instead.").toString().toString());
            }
            case 1: {
                // Each value becomes its own query entry in list order, so an empty list adds
                // nothing and a list of two adds the name twice.
                final Iterator iterator = list2.iterator();
                while (iterator.hasNext()) {
                    builder.addQuery(name, (String)iterator.next());
                }
                break;
            }
            default: {
                Unreachable.fail();
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
