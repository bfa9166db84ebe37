/*
 * Room entity for one received notification, which also maps to server JSON through its Gson
 * names. NotificationRepository inserts and queries these rows, and its saveNotification stamps
 * readAt before inserting. The table has two ids: localId is the row key Room generates, and id is
 * the server's number. Two rows can share one id, because only localId must be unique.
 */
package app.data.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class Notification {

	public void setLocalId(@NonNull Integer localId) {
		this.localId = localId;
	}

	/**
	 * Room assigns this on insert because autoGenerate is set. Nothing from the server ever fills
	 * it, since it has no Gson annotation.
	 */
	@PrimaryKey(autoGenerate = true)
	@NonNull
	public Integer localId;

	@Expose
	@SerializedName("type")
	public String type;
	@Expose
	@SerializedName("id")
	public Integer id;
	@Expose
	@SerializedName("student_id")
	public Integer studentId;
	@Expose
	@SerializedName("body")
	public String body;
	/**
	 * Kept as raw text; nothing in these classes parses it.
	 */
	@Expose
	@SerializedName("payload")
	public String payload;
	/**
	 * Holds whatever text is stored. saveNotification writes the epoch milliseconds as a decimal
	 * string, for example "1234".
	 */
	@Expose
	@SerializedName("read_at")
	public String readAt;
	@Expose
	@SerializedName("received_at")
	public String receivedAt;
	@Expose
	@SerializedName("title")
	public String title;

	@NonNull
	public Integer getLocalId() {
		return localId;
	}

	public Integer getId() {
		return id;
	}

	public String getPayload() {
		return payload;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Integer getStudentId() {
		return studentId;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public String getBody() {
		return body;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setStudentId(Integer studentId) {
		this.studentId = studentId;
	}

	public void setReceivedAt(String receivedAt) {
		this.receivedAt = receivedAt;
	}

	public String getReadAt() {
		return readAt;
	}

	public String getReceivedAt() {
		return receivedAt;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}

	public void setReadAt(String readAt) {
		this.readAt = readAt;
	}
}
