/*
 * Runs the contact-us network calls and turns their outcomes into Listner callbacks. Each method
 * gets a client from SingletonRetrofit, enqueues the request, and reports either success with the
 * parsed body or failure with a message. When the failure is a NoConnectivityException, the
 * generic failure is reported first and noInternet second, so a listener receives both callbacks
 * in that order. sendContact checks its inputs before doing any network work.
 */
package app.com.wasamelaqarea.screens.ContactUsPackage;

import android.content.Context;
import android.text.TextUtils;

import app.com.wasamelaqarea.NoInternetPackage.NoConnectivityException;
import app.com.wasamelaqarea.RetrofitApi.RetrofitApi;
import app.com.wasamelaqarea.RetrofitDataModel.DefaultDataModel;
import app.com.wasamelaqarea.RetrofitDataModel.SocialMediaDataModel;
import app.com.wasamelaqarea.SingletonRetrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsModelImp implements ContactUsModel {
    @Override
    public void getSocialMedia(Context context, final Listner listner) {
        final RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant(context);
        Call<SocialMediaDataModel> conn = retrofitApi.getSocialMedia();
        conn.enqueue(new Callback<SocialMediaDataModel>() {
            @Override
            public void onResponse(Call<SocialMediaDataModel> call, Response<SocialMediaDataModel> response) {
                if (response.isSuccessful()) {
                    listner.socialMediaLoaded(response.body());
                } else {
                    // A non-2xx reply reports failure with an empty message, the same as a network
                    // error below.
                    listner.socialMediaFail("");
                }
            }

            @Override
            public void onFailure(Call<SocialMediaDataModel> call, Throwable t) {
                listner.socialMediaFail("");
                if (t instanceof NoConnectivityException) {
                    listner.noInternet(t.getMessage());
                }
            }
        });
    }

    @Override
    public void sendContact(Context context, String name, String phone, String content, final Listner listner) {
        // All three fields must be non-null and non-empty. Otherwise no request is made, and a
        // fixed prompt is reported as the failure, which the presenter shows as an alert.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(content)) {
            final RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant(context);
            Call<DefaultDataModel> conn = retrofitApi.sendContact(name, phone, content);
            conn.enqueue(new Callback<DefaultDataModel>() {
                @Override
                public void onResponse(Call<DefaultDataModel> call, Response<DefaultDataModel> response) {
                    if (response.isSuccessful()) {
                        // A 2xx reply still counts as a failure unless its status equals "done";
                        // in that case the server's own message is passed on.
                        if (response.body().getStatus().equals("done")) {
                            listner.sendContactSuccess(response.body());
                        } else {
                            listner.sendContactFail(response.body().getMessage());
                        }
                    } else {
                        // An empty message makes the presenter hide progress without posting an
                        // alert.
                        listner.sendContactFail("");
                    }
                }

                @Override
                public void onFailure(Call<DefaultDataModel> call, Throwable t) {
                    listner.sendContactFail("");
                    // The offline case is detected only after the generic failure has already been
                    // reported.
                    if (t instanceof NoConnectivityException) {
                        listner.noInternet(t.getMessage());
                    }
                }
            });
        } else {
            listner.sendContactFail("من فضلك اكمل البيانات");
        }
    }
}
