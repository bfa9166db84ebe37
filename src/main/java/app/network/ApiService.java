/*
 * Declares the HTTP endpoints the app calls. Relative paths resolve against the base URL the
 * Retrofit instance is built with, and map parameters become form fields or query parameters.
 */
package app.network;

import app.data.model.AccessToken;
import app.data.model.DeviceInfo;
import app.data.model.OtpResponse;
import app.data.model.Profile;
import app.data.model.TripRecord;
import app.geo.model.LocationPayload;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every method returns an Observable wrapper; the path strings and the annotations on each method and
 * parameter are all that set the request.
 */
public interface ApiService {

  /**
   * Map entries are sent as form-encoded fields of the token request.
   */
  @POST("oauth/token") @FormUrlEncoded
  Observable<AccessToken> requestToken(@FieldMap Map<String, String> params);

  /**
   * A PATCH with no parameters or body.
   */
  @PATCH("api/otp")
  Observable<OtpResponse> requestOtp();

  @POST("api/otp") @FormUrlEncoded
  Observable<OtpResponse> verifyOtp(@FieldMap Map<String, String> params);

  @POST("api/resetPassword") @FormUrlEncoded
  Observable<OtpResponse> resetPassword(@FieldMap Map<String, String> params);

  @GET("api/location")
  Observable<List<LocationPayload>> getLocations(@QueryMap Map<String, String> filterOptions);

  @GET("api/m/devices")
  Observable<DeviceInfo> getDevices(@QueryMap Map<String, String> filterOptions);

  /**
   * Sends both values as query parameters: studentId 12 and a date string d give
   * api/m/student/trip?StudentId=12&date=d.
   */
  @GET("api/m/student/trip")
  Observable<List<TripRecord>> getStudentTrips(@Query("StudentId") int studentId, @Query("date") String date);

  @GET("api/m/guardian")
  Observable<Profile> getGuardian();
}
