/*
 * Adds to SubscriptionResponse a list of T read from the JSON key data.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ListResponse<T> extends SubscriptionResponse {

    @SerializedName("data")
    public List<T> data;

}
