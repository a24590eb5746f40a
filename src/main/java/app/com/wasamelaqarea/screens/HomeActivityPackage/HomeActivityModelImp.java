/*
 * Runs both fetches with Retrofit. Each call gets the service from SingletonRetrofit, enqueues the
 * request and returns at once, and the outcome reaches the listener later from Retrofit's
 * callback. A 2xx response hands over the parsed body, and any other status or transport failure
 * becomes a fail callback. Only the category fetch adds noInternet, when the failure is a
 * NoConnectivityException.
 */
package app.com.wasamelaqarea.screens.HomeActivityPackage;

import android.content.Context;
import android.util.Log;

import app.com.wasamelaqarea.NoInternetPackage.NoConnectivityException;
import app.com.wasamelaqarea.RetrofitApi.RetrofitApi;
import app.com.wasamelaqarea.RetrofitDataModel.MainCatsDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.SocialMediaDataModel;
import app.com.wasamelaqarea.SingletonRetrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivityModelImp implements HomeActivityModel {
    @Override
    public void getMainCats(Context context, final Listner listner) {
        RetrofitApi mService = SingletonRetrofit.getRetrofitInstant(context);
        Call<List<MainCatsDataModel>> conn = mService.getMainCats();
        conn.enqueue(new Callback<List<MainCatsDataModel>>() {
            @Override
            public void onResponse(Call<List<MainCatsDataModel>> call, Response<List<MainCatsDataModel>> response) {
                // Logs the HTTP status of every category response, whether or not it succeeded.
                Log.v("datalo", "dsadasfafdsadasdasdas   " + response.code());
                if (response.isSuccessful()) {
                    // A 2xx body goes to the listener unchanged, as the converter produced it.
                    listner.mainCatsLoaded(response.body());
                } else {
                    listner.mainCatsFail("Server Error");
                }
            }

            @Override
            public void onFailure(Call<List<MainCatsDataModel>> call, Throwable t) {
                t.printStackTrace();
                // The fail callback comes first and noInternet second, so a connectivity failure
                // reaches the listener twice; the empty message sets it apart from the "Server
                // Error" case.
                listner.mainCatsFail("");
                if (t instanceof NoConnectivityException) {
                    listner.noInternet(t.getMessage());
                }
            }
        });
    }

    @Override
    public void getSocial(Context context, final Listner listner) {
        RetrofitApi mService = SingletonRetrofit.getRetrofitInstant(context);
        Call<SocialMediaDataModel> conn = mService.getSocialMedia();
        conn.enqueue(new Callback<SocialMediaDataModel>() {
            @Override
            public void onResponse(Call<SocialMediaDataModel> call, Response<SocialMediaDataModel> response) {
                // A non-2xx response is reported as a failure, as a failed request is.
                if (response.isSuccessful()) {
                    listner.socialLoaded(response.body());
                } else {
                    listner.socialFail("");
                }
            }

            @Override
            public void onFailure(Call<SocialMediaDataModel> call, Throwable t) {

                listner.socialFail("");
                t.printStackTrace();

            }
        });
    }
}
