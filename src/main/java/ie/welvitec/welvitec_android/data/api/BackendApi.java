/*
 * Declares the backend calls as a Retrofit interface and adds two helpers. get fetches the single
 * instance from the Koin module. enqueue runs a call asynchronously and sends its outcome to
 * either a success consumer or an error consumer. Callers build a Call from an instance, and
 * nothing goes over the network until it is passed to enqueue.
 */
package ie.welvitec.welvitec_android.data.api;

import androidx.core.util.Consumer;

import java.util.List;

import ie.welvitec.welvitec_android.data.dto.account.AccountDetailDTO;
import ie.welvitec.welvitec_android.data.dto.app.AppConfigDTO;
import ie.welvitec.welvitec_android.features.addressinternational.domain.model.SavedDeliveryLocation;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The backend's REST calls, relative to the base URL setting R.string.backend_url. Account calls
 * carry the signed-in auth token.
 */
public interface BackendApi {

    /**
     * wlid is the int that MainActivity takes from BuildConfigWrapper.
     */
    @GET("app-config/{wlid}")
    Call<AppConfigDTO> getAppConfig(@Path("wlid") int wlid);

    @GET("account")
    Call<AccountDetailDTO> getAccount();

    /**
     * Changes one account property ("name", "email" or "sms-promotions") to the value given and
     * answers the changed account.
     */
    @PUT("account/{property}")
    Call<AccountDetailDTO> changeAccount(@Path("property") String property, @Body Object value);

    @POST("account/logout")
    Call<Void> logOut();

    @GET("account/delivery-locations")
    Call<List<SavedDeliveryLocation>> getDeliveryLocations();

    /**
     * Koin throws here if it has not been started, so call this only after
     * MainApplication.onCreate.
     */
    static BackendApi get() {
        return KoinJavaComponent.get(BackendApi.class);
    }

    /**
     * Runs the call and hands on its body, or the error: a failed request, or an HttpException
     * for an answer other than 2xx.
     */
    static <T> void enqueue(Call<T> call, Consumer<T> onSuccess, Consumer<Throwable> onError) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    // A 2xx with no content hands on a null body, as with Call<Void> from logOut.
                    onSuccess.accept(response.body());
                } else {
                    // The exception keeps the response, so a consumer can read the status code
                    // from it.
                    onError.accept(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable error) {
                onError.accept(error);
            }
        });
    }
}
