/*
 * String key/value pair that the repositories write to and read from the config table. They store
 * each entry's value as Gson JSON.
 */
package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeyValueEntry {

    @Expose
    @SerializedName("key")
    public String key;
    @Expose
    @SerializedName("value")
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Insert calls reuse known keys such as AUTH_KEY, so writing an existing key acts as the
     * update path.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
