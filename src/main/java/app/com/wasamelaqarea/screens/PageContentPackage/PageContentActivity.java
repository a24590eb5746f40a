/*
 * Shows one content page: it reads a page key from the launching intent, asks the server for that
 * page through the shared Retrofit client, puts the returned title in the header and renders the
 * returned HTML body in a WebView. The spinner stays visible from creation until the WebView
 * finishes rendering that body, or until the request ends in failure.
 */
package app.com.wasamelaqarea.screens.PageContentPackage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.com.wasamelaqarea.CustomToast;
import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.RetrofitApi.RetrofitApi;
import app.com.wasamelaqarea.RetrofitDataModel.PageContentDataModel;
import app.com.wasamelaqarea.SingletonRetrofit;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PageContentActivity extends AppCompatActivity {

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.progress)
    SpinKitView progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_content);
        ButterKnife.bind(this);

        // The client is set before any content is loaded, so the first render's onPageFinished
        // reaches it and hides the spinner.
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);

            }
        });

        // With no extras, no request is made; a missing "page" key is sent as an empty string.
        if(getIntent().getExtras() != null){
            String page = getIntent().getExtras().getString("page","");

            RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant(this);
            Call<PageContentDataModel> conn = retrofitApi.getPageContent(page);
            // enqueue runs the request off the main thread, and Retrofit on Android delivers both
            // callbacks on the main thread, so the views can be touched directly here.
            conn.enqueue(new Callback<PageContentDataModel>() {
                @Override
                public void onResponse(Call<PageContentDataModel> call, Response<PageContentDataModel> response) {
                    // Only a successful response fills the screen; an error status or a network
                    // failure hides the spinner and asks the user to try again.
                    if(response.isSuccessful()){
                        title.setText(response.body().getTitle());

                        // The content is loaded as an HTML string, not a URL, so a '#' or '%' in it
                        // stays text, and onPageFinished hides the spinner once it has rendered.
                        webView.loadDataWithBaseURL(null, response.body().getContent(), "text/html", "utf-8", null);

                    } else {
                        // Reuses the failure path; onFailure never reads the throwable, so passing
                        // null here has no effect on it.
                        onFailure(call, null);
                    }
                }

                @Override
                public void onFailure(Call<PageContentDataModel> call, Throwable t) {
                    progress.setVisibility(View.GONE);
                    CustomToast.showToast(PageContentActivity.this, "من فضلك قم بإعاده المحاولة");
                }
            });
        }
    }
}
