package unnamed;

import java.util.List;

public class ListResponse<T> extends SubscriptionResponse {

    /**
     * Filled from the JSON key named in the annotation.
     */
    @JsonField("data")
    public List<T> data;

}
