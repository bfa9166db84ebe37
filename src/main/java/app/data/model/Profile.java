/*
 * Guardian profile fetched from the server and cached as JSON under UserRepository.PROFILE_KEY,
 * including the list of linked students.
 */
package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Profile {

	// No-op: the flag is not stored.
	public void setFlag(Integer flag) {
	}

	@Expose
	@SerializedName("name")
	public String name;
	@Expose
	@SerializedName("phone")
	public String phone;
	/**
	 * Stays null when the JSON has no students key, so UserRepository checks for null before
	 * reading it.
	 */
	@Expose
	@SerializedName("students")
	public List<Student> students = null;

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public List<Student> getStudents() {
		return students;
	}
}
