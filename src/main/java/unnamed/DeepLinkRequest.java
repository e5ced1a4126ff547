/*
 * Response content type that carries just one Uri.
 */
package unnamed;

import android.net.Uri;

public final class DeepLinkRequest extends ResponseBody2.ResponseContentType {
	public final Uri uri;

	public DeepLinkRequest(
   Uri uri
  ) {
		this.uri = uri;
	}
}
