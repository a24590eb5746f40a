/*
 * Binds its views and registers with EventBus, then asks ContactUsPresenterImp for the social
 * data. Every result comes back as a ContactUsEvents type handled by the subscriber methods here,
 * and onDestroy unregisters. While the progress spinner shows, the window takes no touches. The
 * link handlers read the text shown in the views, not the model.
 */
package app.com.wasamelaqarea.screens.ContactUsPackage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import app.com.wasamelaqarea.CustomToast;
import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.RetrofitDataModel.SocialMediaDataModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shows the office's social accounts, phone and mail, opens each of them, and sends a message
 * through the presenter.
 */
public class ContactUsActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.instaText)
    TextView instaText;
    @BindView(R.id.twitterText)
    TextView twitterText;
    @BindView(R.id.snapText)
    TextView snapText;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.nameEditText)
    EditText nameEditText;
    @BindView(R.id.phoneEditText)
    EditText phoneEditText;
    @BindView(R.id.contentEditText)
    EditText contentEditText;
    @BindView(R.id.progress)
    SpinKitView progress;

    /**
     * Created in onCreate before the first request is made.
     */
    ContactUsPresenter contactUsPresenter;
    /**
     * Stays null until the social data arrive; the link handlers do nothing before that.
     */
    SocialMediaDataModel socialMediaDataModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        ButterKnife.bind(this);
        // Registering before the request lets this activity receive the events the presenter
        // posts, even those posted at once.
        EventBus.getDefault().register(this);

        title.setText("اتصل بنا");
        contactUsPresenter = new ContactUsPresenterImp();
        contactUsPresenter.getSocialMedia(this);
    }

    @Subscribe
    public void showProgress(ContactUsEvents.ShowProgress showProgress) {
        progress.setVisibility(View.VISIBLE);
        // Blocks all touches while a request runs; hideProgress must clear the flag, or the screen
        // stays unresponsive.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Subscribe
    public void hideProgress(ContactUsEvents.HideProgress hideProgress) {
        progress.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Subscribe
    public void showAlert(ContactUsEvents.ShowAlert showAlert) {
        // Shows whatever message the presenter supplies.
        CustomToast.showToast(this, showAlert.getMsg());
    }

    @Subscribe
    public void socialMediaLoaded(ContactUsEvents.SocialMedia socialMedia) {
        // Stored before the views are filled, and its being non-null is what turns on the link
        // handlers.
        socialMediaDataModel = socialMedia.getSocialMediaDataModel();
        instaText.setText(socialMediaDataModel.getInstagram());
        twitterText.setText(socialMediaDataModel.getTwitter());
        snapText.setText(socialMediaDataModel.getSnapchat());
        phone.setText(socialMediaDataModel.getPhone());
        // The email view shows the address and also takes the mail click.
        email.setText(socialMediaDataModel.getEmail());
    }

    @Subscribe
    public void contactSent(ContactUsEvents.SendContact sendContact) {
        // Shows the server's reply message as received.
        CustomToast.showToast(this, sendContact.getDefaultDataModel().getMessage());
    }

    private void open(String action, String uri) {
        // Clicks made before the data arrive do nothing.
        if (socialMediaDataModel != null)
            startActivity(new Intent(action, Uri.parse(uri)));
    }

    @OnClick(R.id.instaRev)
    public void instaClick(View view) {
        // Opens the displayed text as a URI, so it acts as a link only if the server sent a full
        // address.
        open(Intent.ACTION_VIEW, instaText.getText().toString());
    }

    @OnClick(R.id.twitterRev)
    public void twitterclick(View view) {
        open(Intent.ACTION_VIEW, twitterText.getText().toString());
    }

    @OnClick(R.id.snapRev)
    public void snapClick(View view) {
        open(Intent.ACTION_VIEW, snapText.getText().toString());
    }

    @OnClick(R.id.phoneImage)
    public void callClick(View view) {
        // A shown phone of "12345" gives "tel:12345". The dialler opens with the number filled in
        // and does not place the call.
        open(Intent.ACTION_DIAL, "tel:" + phone.getText());
    }

    @OnClick(R.id.email)
    public void emailClick(View view) {
        // SENDTO with a mailto URI offers only mail apps.
        open(Intent.ACTION_SENDTO, "mailto:" + email.getText());
    }

    @OnClick(R.id.sendContact)
    public void sendContact(View view) {
        // All three fields go to the presenter exactly as typed; nothing is trimmed or checked
        // here.
        contactUsPresenter.sendContact(this, nameEditText.getText().toString(), phoneEditText.getText().toString(),
                contentEditText.getText().toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops delivery to this activity, so the bus no longer holds the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
