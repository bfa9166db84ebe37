/*
 * Gson request body carrying a customer's registration details under snake_case JSON keys. The
 * Java field names differ from the JSON names, so renaming a field is safe but editing a
 * SerializedName changes what the server receives. The password is kept and serialized as the
 * plain string it is given.
 */
package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserCredentials {

	@Expose
	@SerializedName("customer_full_name")
	public String fullName;
	@Expose
	@SerializedName("email_address")
	public String email;
	@Expose
	@SerializedName("phone_number")
	public String phone;
	@Expose
	@SerializedName("id_passport_number")
	public String idPassportNumber;
	@Expose
	@SerializedName("password")
	public String password;

	public String getFullName() {
		return fullName;
	}

	public String getEmail() {
		return email;
	}

	public String getIdPassportNumber() {
		return idPassportNumber;
	}

	public String getPassword() {
		return password;
	}

	public String getPhone() {
		return phone;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setIdPassportNumber(String idPassportNumber) {
		this.idPassportNumber = idPassportNumber;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
