/*
 * Reacts to a Firebase registration-token refresh by sending the new token to the server's token
 * endpoint. The token is read from FirebaseInstanceId, and a null or empty token is skipped. The
 * request is enqueued asynchronously. A successful reply only logs the server message, and
 * failures are ignored, so the token is not resent until the next refresh.
 */
package app.com.wasamelaqarea.fcm;

import android.text.TextUtils;
import android.util.Log;

import app.com.wasamelaqarea.RetrofitApi.RetrofitApi;
import app.com.wasamelaqarea.RetrofitDataModel.SendTokenDataModel;
import app.com.wasamelaqarea.SingletonRetrofit;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        //Getting registration token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        //Noting the refresh on logcat without the token itself
        Log.v("tokenf", "token refreshed>>");

        //sending the token to the server
        if (!TextUtils.isEmpty(refreshedToken)) {
            final RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant(getApplicationContext());
            Call<SendTokenDataModel> conn = retrofitApi.sendToken(refreshedToken);
            conn.enqueue(new Callback<SendTokenDataModel>() {
                @Override
                public void onResponse(Call<SendTokenDataModel> call, Response<SendTokenDataModel> response) {
                    if (response.isSuccessful()) {
                        // Appending "" turns a null message into the text "null", so Log.v never
                        // receives null.
                        Log.v("tokenFromF", response.body().getMessage() + "");
                    }
                }

                @Override
                public void onFailure(Call<SendTokenDataModel> call, Throwable t) {
                }
            });
        }
    }


}
