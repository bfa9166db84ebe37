/*
 * Reports this device and its push token to the server and caches the server's reply.
 * registerDevice gathers the details through DeviceInfoProvider, adds the token, and starts
 * sendDeviceInfo in the background without returning anything. sendDeviceInfo flattens the
 * DeviceInfo into a map with the same keys as its JSON names and posts it through getDevices. It
 * then writes the reply as JSON under DEVICE_KEY in the config table before emitting it. Success
 * and failure are only logged, so callers of registerDevice never learn the outcome.
 */
package app.data.repository;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;

import app.network.ApiProvider;
import app.network.ApiService;
import app.database.DatabaseProvider;
import app.data.model.DeviceInfo;
import app.data.model.KeyValueEntry;
import app.util.device.DeviceInfoProvider;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import io.cymezo.go.parent.infrastructure.database.AppDatabase;

import java.util.HashMap;
import java.util.Map;

public class DeviceRegistrar {

	public DeviceInfoProvider deviceInfoProvider;
	public ApiService apiService;
	public AppDatabase database;

	public DeviceRegistrar(Application application) {
		this.apiService = ApiProvider.createAuthenticatedApiService(application);
		this.database = DatabaseProvider.getInstance(application).getDatabase();
		this.deviceInfoProvider = new DeviceInfoProvider(application.getApplicationContext());
	}

	/**
	 * The subscription is not kept, so it cannot be disposed and keeps running independently of
	 * the caller.
	 */
	@SuppressLint("CheckResult")
	public void registerDevice(String token) {
		// The token is set here and nowhere else in the shown code.
		DeviceInfo deviceInfo = deviceInfoProvider.getDeviceInfo();
		deviceInfo.setFcmToken(token);
		sendDeviceInfo(deviceInfo)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.subscribe(
						d -> Log.e(DeviceRegistrar.class.getName(), "Success"),
						t -> Log.e(DeviceRegistrar.class.getName(), "Failure", t)
				);
	}

	public Observable<DeviceInfo> sendDeviceInfo(DeviceInfo deviceInfo) {
		// Raw Map; the eight keys mirror DeviceInfo's SerializedName values, and any null field is
		// sent as a null value.
		Map map = new HashMap<>();
		map.put("api_level", deviceInfo.getApiLevel());
		map.put("fcm_token", deviceInfo.getFcmToken());
		map.put("manufacturer", deviceInfo.getManufacturer());
		map.put("brand", deviceInfo.getBrand());
		map.put("model", deviceInfo.getModel());
		map.put("os", deviceInfo.getOs());
		map.put("platform", deviceInfo.getPlatform());
		map.put("uuid", deviceInfo.getUuid());

		return apiService.getDevices(map)
				.flatMap(device -> {
					KeyValueEntry entry = new KeyValueEntry();
					entry.setKey("DEVICE_KEY");
					// Stored under a fixed key, so each successful registration replaces the
					// previous cached reply.
					entry.setValue(new Gson().toJson(device, DeviceInfo.class));
					database.configDao().insertAll(new KeyValueEntry[]{entry});
					return Observable.just(device);
				});
	}

}
