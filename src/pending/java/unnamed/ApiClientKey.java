/*
 * Key that identifies a client by API, options and scope so it can be used in hash maps. The hash
 * is computed once in the constructor from the same three fields that equals compares, which ties
 * equals and hashCode to the same data.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;

public final class ApiClientKey<O extends Api.ApiOptions> {
  public final Api api;
  public final Api.ApiOptions apiOptions;
  public final String scope;
  public final int infoCount;

  public ApiClientKey(Api api, Api.ApiOptions apiOptions, String scope) {
    this.api = api;
    this.apiOptions = apiOptions;
    this.scope = scope;
    Object[] values = new Object[3];
    values[0] = api;
    values[1] = this.apiOptions;
    values[2] = scope;
    // The hash is cached here, and hashCode returns it without recomputing.
    this.infoCount = Arrays.hashCode(values);
  }

  @Override
  public final boolean equals(Object thatObj) {
    // Null and identity are checked before the type test. Any ApiClientKey can match whatever its
    // type parameter is.
    if (thatObj == null) {
      return false;
    }
    if (this == thatObj) {
      return true;
    }
    if (!(thatObj instanceof ApiClientKey)) {
      return false;
    }
    ApiClientKey myClientKey = (ApiClientKey) thatObj;
    return Equality.equal(this.api, myClientKey.api) && Equality.equal(this.apiOptions, myClientKey.apiOptions) && Equality.equal(this.scope, myClientKey.scope);
  }

  @Override
  public final int hashCode() {
    return this.infoCount;
  }
}
