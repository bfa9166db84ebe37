/*
 * Response type of the OTP request; it declares no fields, so any reply body parses to an empty
 * object.
 */
package app.data.model;

public class OtpResponse {
}
