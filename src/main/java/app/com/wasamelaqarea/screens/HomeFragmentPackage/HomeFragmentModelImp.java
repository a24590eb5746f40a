/*
 * Retrofit-backed loads for latest ads, special offers and main categories, plus the push-token
 * upload. Each load takes the API from SingletonRetrofit, enqueues the call and maps the outcome
 * to the Listner. A successful HTTP status passes the body on as the loaded list, and any other
 * status gives a failure with a message. A transport failure gives a failure with an empty
 * message, followed by noInternet when the cause was a NoConnectivityException. The empty message
 * lets the presenter clear progress without showing an alert.
 */
package app.com.wasamelaqarea.screens.HomeFragmentPackage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.com.wasamelaqarea.NoInternetPackage.NoConnectivityException;
import app.com.wasamelaqarea.RetrofitApi.RetrofitApi;
import app.com.wasamelaqarea.RetrofitDataModel.LastAdsDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.MainCatsDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.SendTokenDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.SpecialOffersDataModel;
import app.com.wasamelaqarea.SingletonRetrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragmentModelImp implements HomeFragmentModel {
    @Override
    public void getLastAds(Context context, final Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant(context);
        Call<List<LastAdsDataModel>> conn = retrofitApi.getLastAds();
        conn.enqueue(new Callback<List<LastAdsDataModel>>() {
            @Override
            public void onResponse(Call<List<LastAdsDataModel>> call, Response<List<LastAdsDataModel>> response) {
                // isSuccessful covers 2xx codes only; a 404 or 500 lands in the else branch with
                // the fixed "Server Error" text, which the presenter shows as a toast.
                if (response.isSuccessful())
                    listner.lastAdsLoaded(response.body());
                else
                    listner.lastAdsFail("Server Error");
            }

            @Override
            public void onFailure(Call<List<LastAdsDataModel>> call, Throwable t) {
                // An empty message means the presenter only hides progress; the no-internet case
                // is reported separately right after.
                listner.lastAdsFail("");
                // NoConnectivityException carries the text shown in the no-internet snackbar;
                // other transport errors end with the failure call alone.
                if (t instanceof NoConnectivityException) {
                    listner.noInternet(t.getMessage());
                }
            }
        });
    }

    @Override
    public void getSpecialOffers(Context context, final Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant(context);
        Call<List<SpecialOffersDataModel>> conn = retrofitApi.getSpecialOffers();
        conn.enqueue(new Callback<List<SpecialOffersDataModel>>() {
            @Override
            public void onResponse(Call<List<SpecialOffersDataModel>> call, Response<List<SpecialOffersDataModel>> response) {
                if (response.isSuccessful())
                    listner.specilaOffersLoaded(response.body());
                else
                    listner.specialOffersFail("Server Error");
            }

            @Override
            public void onFailure(Call<List<SpecialOffersDataModel>> call, Throwable t) {
                listner.specialOffersFail("");
                if (t instanceof NoConnectivityException) {
                    listner.noInternet(t.getMessage());
                }
            }
        });
    }

    @Override
    public void getMainCats(Context context, final Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant(context);
        Call<List<MainCatsDataModel>> conn = retrofitApi.getMainCats();
        conn.enqueue(new Callback<List<MainCatsDataModel>>() {
            @Override
            public void onResponse(Call<List<MainCatsDataModel>> call, Response<List<MainCatsDataModel>> response) {
                if (response.isSuccessful())
                    listner.mainCatsLoaded(response.body());
                else
                    listner.mainCatsFail("Server Error");
            }

            @Override
            public void onFailure(Call<List<MainCatsDataModel>> call, Throwable t) {
                listner.mainCatsFail("");
                if (t instanceof NoConnectivityException) {
                    listner.noInternet(t.getMessage());
                }
            }
        });
    }

    @Override
    public void sendToken(Context context, String token) {
        // An empty or null token makes no request.
        if (!TextUtils.isEmpty(token)) {
            RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant(context);
            Call<SendTokenDataModel> conn = retrofitApi.sendToken(token);
            conn.enqueue(new Callback<SendTokenDataModel>() {
                @Override
                public void onResponse(Call<SendTokenDataModel> call, Response<SendTokenDataModel> response) {
                    if (response.isSuccessful()) {
                        // Only the server's message is logged; the reply is not passed back to any
                        // caller.
                        Log.v("tokenFromF", "" + response.body().getMessage());
                    }
                }

                // Upload failures are dropped, with no retry and no report.
                @Override
                public void onFailure(Call<SendTokenDataModel> call, Throwable t) {

                }
            });
        }
    }
}
