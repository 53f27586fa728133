package unnamed;

import com.google.gson.annotations.SerializedName;
import dev.brasano.twfollower.network.response.BaseResponse;

import java.util.List;

/**
 * The coin packages on sale, the special offer among them.
 */
public class CoinPackageResponse extends BaseResponse {
    /**
     * Gson leaves this null when the key is missing from the JSON.
     */
    @SerializedName("packages")
    public List<CoinPackage> packages;
}
