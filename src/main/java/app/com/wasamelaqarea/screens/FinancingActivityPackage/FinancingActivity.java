/*
 * Shows a form of eight text fields and, when the send button is tapped, passes their text to the
 * presenter. Results come back as EventBus events instead of return values. The activity registers
 * with the default bus in onCreate and unregisters in onDestroy, so it only reacts to events
 * posted while it exists. A spinner with touch blocking covers the wait, failures show a toast,
 * and success shows a toast and then closes the screen.
 */
package app.com.wasamelaqarea.screens.FinancingActivityPackage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import app.com.wasamelaqarea.CustomToast;
import app.com.wasamelaqarea.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FinancingActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.nameEditText)
    EditText nameEditText;

    @BindView(R.id.phoneEditText)
    EditText phoneEditText;

    @BindView(R.id.jobEditText)
    EditText jobEditText;

    @BindView(R.id.militaryEditText)
    EditText militaryEditText;

    @BindView(R.id.salaryEditText)
    EditText salaryEditText;

    @BindView(R.id.bankEditText)
    EditText bankEditText;

    @BindView(R.id.messageEditText)
    EditText messageEditText;

    @BindView(R.id.nationalIdEditText)
    EditText nationalIdEditText;

    @BindView(R.id.progress)
    SpinKitView progress;

    FinancingActivityPresenter financingActivityPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financing);
        // Binding has to follow setContentView so the view ids can be found, and has to come
        // before anything touches the annotated fields.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        title.setText("حساب التمويل العقاري");
        financingActivityPresenter = new FinancingActivityPresenterImp();
    }

    @Subscribe
    public void showProgress(FinancingActivityEvents.ShowProgress showProgress){
        progress.setVisibility(View.VISIBLE);
        // FLAG_NOT_TOUCHABLE stops the window taking touches, so the form can't be edited or sent
        // again until hideProgress clears it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Subscribe
    public void hideProgress(FinancingActivityEvents.HideProgress hideProgress){
        progress.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Subscribe
    public void showAlert(FinancingActivityEvents.ShowAlert showAlert){
        CustomToast.showToast(this, showAlert.getMsg());
    }

    @Subscribe
    public void sendRequestSuccess(FinancingActivityEvents.SendFinancingRequestSuccess sendFinancingRequestSuccess){
        CustomToast.showToast(this, sendFinancingRequestSuccess.getDefaultDataModel().getMessage());
        // Only the success path closes the screen; a failure leaves the form filled so the user
        // can correct it and send again.
        finish();
    }

    @OnClick(R.id.sendFinancingRequest)
    public void sendFinancingRequest(View view){
        // Each field's text is read at tap time and passed untrimmed, in the presenter's parameter
        // order, which puts nationalId third.
        financingActivityPresenter.sendFinancingRequest(this,nameEditText.getText().toString(),phoneEditText.getText().toString(), nationalIdEditText.getText().toString(),
                                                        jobEditText.getText().toString(), militaryEditText.getText().toString(), salaryEditText.getText().toString(),
                                                        bankEditText.getText().toString(),messageEditText.getText().toString());
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Unregistering stops the bus from holding this destroyed activity and from delivering a
        // response that arrives after the user has left.
        EventBus.getDefault().unregister(this);
    }
}
