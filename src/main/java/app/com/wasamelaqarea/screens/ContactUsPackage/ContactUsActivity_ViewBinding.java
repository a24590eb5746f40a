/*
 * Binds ContactUsActivity's views and click handlers from its layout and later releases them,
 * following the Butterknife binding pattern. The constructor looks up each required view by id and
 * fails with a descriptive error if a view is missing or has the wrong type. It assigns each view
 * to the activity field and attaches debouncing click listeners that forward to the activity's
 * handler methods. unbind clears the activity fields, removes every listener, and may run only
 * once.
 */
package app.com.wasamelaqarea.screens.ContactUsPackage;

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

public class ContactUsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as already
     * released.
     */
    private ContactUsActivity target;

    /**
     * Views that received click listeners, kept so unbind can remove those listeners and drop the
     * references.
     */
    private View emailView;
    private View twitterRevView;
    private View snapRevView;
    private View phoneImageView;
    private View instaRevView;
    private View sendContactView;

    @UiThread
    public ContactUsActivity_ViewBinding(ContactUsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.instaText = Utils.findRequiredViewAsType(source, R.id.instaText, "field 'instaText'", TextView.class);
        target.twitterText = Utils.findRequiredViewAsType(source, R.id.twitterText, "field 'twitterText'", TextView.class);
        target.snapText = Utils.findRequiredViewAsType(source, R.id.snapText, "field 'snapText'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        // The email view is both a field and a click target. It is found once, cast to TextView
        // for the field, and stored in emailView for unbinding.
        view = Utils.findRequiredView(source, R.id.email, "field 'email' and method 'emailClick'");
        target.email = Utils.castView(view, R.id.email, "field 'email'", TextView.class);
        emailView = view;
        // The debouncing listener drops a further click that arrives before the previous click's
        // reset has run, so a quick double tap calls emailClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.emailClick(p0);
            }
        });
        target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
        target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", EditText.class);
        target.contentEditText = Utils.findRequiredViewAsType(source, R.id.contentEditText, "field 'contentEditText'", EditText.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SpinKitView.class);
        // twitterRev, snapRev, phoneImage, instaRev and sendContact have no activity fields; only
        // their listeners are set, and the views are held in this class.
        view = Utils.findRequiredView(source, R.id.twitterRev, "method 'twitterclick'");
        twitterRevView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.twitterclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.snapRev, "method 'snapClick'");
        snapRevView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.snapClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phoneImage, "method 'callClick'");
        phoneImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.instaRev, "method 'instaClick'");
        instaRevView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.instaClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sendContact, "method 'sendContact'");
        sendContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendContact(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ContactUsActivity target = this.target;
        // A second unbind call fails here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity fields releases the view references even if the activity object
        // stays alive.
        target.title = null;
        target.instaText = null;
        target.twitterText = null;
        target.snapText = null;
        target.phone = null;
        target.email = null;
        target.nameEditText = null;
        target.phoneEditText = null;
        target.contentEditText = null;
        target.progress = null;

        // The listeners hold the target activity, so they are detached before the view references
        // are dropped.
        emailView.setOnClickListener(null);
        emailView = null;
        twitterRevView.setOnClickListener(null);
        twitterRevView = null;
        snapRevView.setOnClickListener(null);
        snapRevView = null;
        phoneImageView.setOnClickListener(null);
        phoneImageView = null;
        instaRevView.setOnClickListener(null);
        instaRevView = null;
        sendContactView.setOnClickListener(null);
        sendContactView = null;
    }
}
