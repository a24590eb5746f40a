/*
 * Loads one item's details from the API and reports to the Listner: a successful response hands
 * over the body, any other response or a transport failure reports failure, and a lost connection
 * then reports noInternet as well.
 */
package app.com.wasamelaqarea.screens.ItemDetailsActivityPackage;

import android.content.Context;

import app.com.wasamelaqarea.NoInternetPackage.NoConnectivityException;
import app.com.wasamelaqarea.RetrofitApi.RetrofitApi;
import app.com.wasamelaqarea.RetrofitDataModel.ItemDetailsDataModel;
import app.com.wasamelaqarea.SingletonRetrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemDetailsActivityModelImp implements ItemDetailsActivityModel {
    @Override
    public void getItemDetails(Context context, String itemId, final Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant(context);
        Call<ItemDetailsDataModel> conn = retrofitApi.getItemDetails(itemId);
        conn.enqueue(new Callback<ItemDetailsDataModel>() {
            @Override
            public void onResponse(Call<ItemDetailsDataModel> call, Response<ItemDetailsDataModel> response) {
                if (response.isSuccessful()) {
                    listner.itemDetailsLoaded(response.body());
                } else {
                    listner.itemDetailsFail("Server Error");
                }
            }

            @Override
            public void onFailure(Call<ItemDetailsDataModel> call, Throwable t) {
                listner.itemDetailsFail("");
                if (t instanceof NoConnectivityException) {
                    listner.noInternet(t.getMessage());
                }
            }
        });
    }
}
