/*
 * Connects FinancingActivity's annotated fields to views found by id, wires the send button to its
 * click method, and undoes both in unbind. The constructor fills every field from a source view
 * and throws if a required view is missing or has the wrong type. unbind clears the fields and the
 * click listener so the activity and its views can be released, and it may run only once per
 * binding.
 */
package app.com.wasamelaqarea.screens.FinancingActivityPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.com.wasamelaqarea.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

public class FinancingActivity_ViewBinding implements Unbinder {
  private FinancingActivity target;

  private View sendFinancingRequestView;

  @UiThread
  public FinancingActivity_ViewBinding(FinancingActivity target) {
    // This form searches the activity's whole window through its decor view, so setContentView
    // must have run before it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancingActivity_ViewBinding(final FinancingActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", EditText.class);
    target.jobEditText = Utils.findRequiredViewAsType(source, R.id.jobEditText, "field 'jobEditText'", EditText.class);
    target.militaryEditText = Utils.findRequiredViewAsType(source, R.id.militaryEditText, "field 'militaryEditText'", EditText.class);
    target.salaryEditText = Utils.findRequiredViewAsType(source, R.id.salaryEditText, "field 'salaryEditText'", EditText.class);
    target.bankEditText = Utils.findRequiredViewAsType(source, R.id.bankEditText, "field 'bankEditText'", EditText.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.messageEditText, "field 'messageEditText'", EditText.class);
    target.nationalIdEditText = Utils.findRequiredViewAsType(source, R.id.nationalIdEditText, "field 'nationalIdEditText'", EditText.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SpinKitView.class);
    // The button is kept in a field only so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.sendFinancingRequest, "method 'sendFinancingRequest'");
    sendFinancingRequestView = view;
    // DebouncingOnClickListener drops a click that comes right after another, which keeps a quick
    // double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sendFinancingRequest(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancingActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.nameEditText = null;
    target.phoneEditText = null;
    target.jobEditText = null;
    target.militaryEditText = null;
    target.salaryEditText = null;
    target.bankEditText = null;
    target.messageEditText = null;
    target.nationalIdEditText = null;
    target.progress = null;

    sendFinancingRequestView.setOnClickListener(null);
    sendFinancingRequestView = null;
  }
}
