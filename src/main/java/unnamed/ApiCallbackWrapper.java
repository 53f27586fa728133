package unnamed;

import dev.brasano.twfollower.network.ApiErrorEvent;
import dev.brasano.twfollower.network.response.BaseResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a server response to the app's callback. A failed answer with code 401 (invalid session),
 * 601 (maintenance) or 602 (update required) is also posted as an ApiErrorEvent, which every
 * AutoClickGuardActivity shows as its dialog.
 */
public class ApiCallbackWrapper<T extends BaseResponse> implements Callback<T> {
    public final CampaignCallback<T> callback;

    public ApiCallbackWrapper(CampaignCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (body == null) {
            this.callback.onError(response.message(), response.code());
            return;
        }
        if ("true".equals(body.success)) {
            this.callback.onSuccess(body);
            return;
        }
        int code = AppUtils.isNumeric(body.errorCode) ? Integer.parseInt(body.errorCode) : -1;
        if (code == 401 || code == 601 || code == 602) {
            EventBus.getDefault().post(new ApiErrorEvent(code));
        }
        this.callback.onError(body.errorMessage, code);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        this.callback.onError(t.getMessage(), -1);
    }
}
