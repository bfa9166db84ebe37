/*
 * Gson holder for the access_token field of a token response, stored whole by the login flow.
 */
package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessToken {

	@Expose
	@SerializedName("access_token")
	public String accessToken;

	public String getAccessToken() {
		return accessToken;
	}
}
