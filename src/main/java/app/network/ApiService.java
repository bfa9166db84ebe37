package app.network;

import app.data.model.AccessToken;
import app.data.model.DeviceInfo;
import app.data.model.OtpResponse;
import app.data.model.Profile;
import app.data.model.TripRecord;
import app.geo.model.LocationPayload;
import g.c.m;

import java.util.List;
import java.util.Map;

import app.web.c_2;
import app.web.d_2;
import app.web.e_2;
import app.web.k_2;
import app.web.l;
import app.web.q;
import app.web.r;

/**
 * Every method returns an m wrapper; the path strings and the annotations on each method and
 * parameter are all that set the request.
 */
public interface ApiService {

  @l("oauth/token") @d_2
  m<AccessToken> requestToken(@c_2 Map<String, String> params);

  /**
   * requestOtp and verifyOtp share the path "api/otp" and differ only in their annotation and in
   * whether a map is sent.
   */
  @k_2("api/otp")
  m<OtpResponse> requestOtp();

  @l("api/otp") @d_2
  m<OtpResponse> verifyOtp(@c_2 Map<String, String> params);

  @l("api/resetPassword") @d_2
  m<OtpResponse> resetPassword(@c_2 Map<String, String> params);

  @e_2("api/location")
  m<List<LocationPayload>> getLocations(@r Map<String, String> filterOptions);

  @e_2("api/m/devices")
  m<DeviceInfo> getDevices(@r Map<String, String> filterOptions);

  /**
   * The student id goes out under the name "StudentId", capitalised; date is passed through as
   * given, with no formatting here.
   */
  @e_2("api/m/student/trip")
  m<List<TripRecord>> getStudentTrips(@q("StudentId") int studentId, @q("date") String date);

  @e_2("api/m/guardian")
  m<Profile> getGuardian();
}
