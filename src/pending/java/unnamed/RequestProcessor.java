/*
 * Single operation taking a map, a target, a lambda and a callback, returning an untyped result.
 */
package unnamed;

import java.util.Map;

public interface RequestProcessor
{
    Object process(Map map, _b target, IgnoreStringLambda function1, _a_____________________________________________________________________________________________________________________________ callback);
}
