/*
 * Gson model for the device details that are sent to the server and then saved. DeviceRegistrar
 * builds one from DeviceInfoProvider, sets the push token itself, and copies each field into a
 * request map. It then stores the server's reply as JSON in this same shape. Each JSON name below
 * matches the map key DeviceRegistrar uses, so renaming one side without the other splits the two.
 */
package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo {

	@Expose
	@SerializedName("uuid")
	public String uuid;
	@Expose
	@SerializedName("os")
	public String os;
	@Expose
	@SerializedName("api_level")
	public String apiLevel;
	@Expose
	@SerializedName("platform")
	public String platform;
	@Expose
	@SerializedName("model")
	public String model;
	@Expose
	@SerializedName("manufacturer")
	public String manufacturer;
	@Expose
	@SerializedName("brand")
	public String brand;
	/**
	 * The only field set outside DeviceInfoProvider: registerDevice fills it from its token
	 * argument before sending.
	 */
	@Expose
	@SerializedName("fcm_token")
	public String fcmToken;

	public String getApiLevel() {
		return apiLevel;
	}

	public String getBrand() {
		return brand;
	}

	public String getFcmToken() {
		return fcmToken;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public String getModel() {
		return model;
	}

	public String getOs() {
		return os;
	}

	public String getPlatform() {
		return platform;
	}

	public String getUuid() {
		return uuid;
	}

	public void setApiLevel(String apiLevel) {
		this.apiLevel = apiLevel;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setFcmToken(String fcmToken) {
		this.fcmToken = fcmToken;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	/**
	 * All fields are Strings, including api_level, so numbers are sent and stored as text.
	 */
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
