/*
 * Connects the views of the upload-ad screen to fields of UploadAddActivity and routes their
 * clicks, plus the policies checkbox change, to the activity's handler methods. The constructor
 * looks each view up by id under the source view, casts it and assigns it to the activity. For
 * every view that gets a listener, it also keeps its own reference so the listener can be removed
 * later. unbind reverses all of this: it nulls each activity field, detaches each listener, and
 * may run only once per binding.
 */
package app.com.wasamelaqarea.screens.UploadAddPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.com.wasamelaqarea.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import fr.ganfra.materialspinner.MaterialSpinner;

/**
 * Holds the bound activity plus one reference per view that received a listener; a null target
 * marks the binding as already released.
 */
public class UploadAddActivity_ViewBinding implements Unbinder {
  private UploadAddActivity target;

  /**
   * These View fields exist only so unbind can remove listeners; views bound purely as activity
   * fields need no such reference here.
   */
  private View locationTextClickable;

  private View locationEditTextRelativeClickable;

  private View locationTextRelativeClickable;

  private View mainImageClickable;

  private View cityClickable;

  /**
   * Stored as a plain View but cast to CompoundButton both when attaching and when clearing, so
   * the view with this id must be a CompoundButton or a ClassCastException follows.
   */
  private View policiesCheckboxView;

  private View relativeImage1Clickable;

  private View relativeImage2Clickable;

  private View relativeImage3Clickable;

  private View policiesTextClickable;

  private View uploadItemClickable;

  @UiThread
  public UploadAddActivity_ViewBinding(UploadAddActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadAddActivity_ViewBinding(final UploadAddActivity target, View source) {
    // Each findRequired call below throws if its id is absent from source, and the quoted
    // description names the field or method in that error.
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // For a view that is both a field and a click target, it is looked up once as a plain View,
    // cast for the field, and also kept in the matching Clickable field.
    View view = Utils.findRequiredView(source, R.id.locationText, "field 'locationText' and method 'locationText'");
    target.locationText = Utils.castView(view, R.id.locationText, "field 'locationText'", TextView.class);
    locationTextClickable = view;
    // The debouncing listener passes a click on to the activity handler while suppressing rapid
    // repeats, and hands it the clicked view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationText(p0);
      }
    });
    target.showLocationText = Utils.findRequiredViewAsType(source, R.id.showLocationText, "field 'showLocationText'", TextView.class);
    target.showLocationEditText = Utils.findRequiredViewAsType(source, R.id.showLocationEditText, "field 'showLocationEditText'", TextView.class);
    target.locationEditText = Utils.findRequiredViewAsType(source, R.id.locationEditText, "field 'locationEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.locationEditTextRelative, "field 'locationEditTextRelative' and method 'showLocationEditTextClick'");
    target.locationEditTextRelative = Utils.castView(view, R.id.locationEditTextRelative, "field 'locationEditTextRelative'", RelativeLayout.class);
    locationEditTextRelativeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLocationEditTextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.locationTextRelative, "field 'locationTextRelative' and method 'showLocationTextClick'");
    target.locationTextRelative = Utils.castView(view, R.id.locationTextRelative, "field 'locationTextRelative'", RelativeLayout.class);
    locationTextRelativeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLocationTextClick(p0);
      }
    });
    target.locationEditTextCheckBox = Utils.findRequiredViewAsType(source, R.id.locationEditTextCheckBox, "field 'locationEditTextCheckBox'", CheckBox.class);
    target.locationTextCheckBox = Utils.findRequiredViewAsType(source, R.id.locationTextCheckBox, "field 'locationTextCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.mainImage, "field 'mainImage' and method 'mainImageClick'");
    target.mainImage = Utils.castView(view, R.id.mainImage, "field 'mainImage'", ImageView.class);
    mainImageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainImageClick(p0);
      }
    });
    target.attach_image_1 = Utils.findRequiredViewAsType(source, R.id.attach_image_1, "field 'attach_image_1'", ImageView.class);
    target.attach_image_2 = Utils.findRequiredViewAsType(source, R.id.attach_image_2, "field 'attach_image_2'", ImageView.class);
    target.attach_image_3 = Utils.findRequiredViewAsType(source, R.id.attach_image_3, "field 'attach_image_3'", ImageView.class);
    // The city id binds to the field cityTextView, so the field name differs from the id; area and
    // addsTitle below differ from their fields the same way.
    view = Utils.findRequiredView(source, R.id.city, "field 'cityTextView' and method 'cityClick'");
    target.cityTextView = Utils.castView(view, R.id.city, "field 'cityTextView'", TextView.class);
    cityClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cityClick(p0);
      }
    });
    target.areaTextView = Utils.findRequiredViewAsType(source, R.id.area, "field 'areaTextView'", TextView.class);
    target.mainCatsSpinner = Utils.findRequiredViewAsType(source, R.id.mainCatsSpinner, "field 'mainCatsSpinner'", MaterialSpinner.class);
    target.adsTitle = Utils.findRequiredViewAsType(source, R.id.addsTitle, "field 'adsTitle'", EditText.class);
    target.adsDetails = Utils.findRequiredViewAsType(source, R.id.adsDetails, "field 'adsDetails'", EditText.class);
    target.areaCount = Utils.findRequiredViewAsType(source, R.id.areaCount, "field 'areaCount'", EditText.class);
    target.buildingArea = Utils.findRequiredViewAsType(source, R.id.buildingArea, "field 'buildingArea'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.fullname = Utils.findRequiredViewAsType(source, R.id.fullname, "field 'fullname'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SpinKitView.class);
    // Views from here on are bound only to handlers, not to activity fields, so the activity
    // cannot reach them through a field.
    view = Utils.findRequiredView(source, R.id.policiesCheckbox, "method 'policiesCheckToggle'");
    policiesCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // The checkbox reports through a checked-change listener rather than a click, passing the
      // new checked state as p1 to policiesCheckToggle.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.policiesCheckToggle(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeImage1, "method 'relativeImage1Click'");
    relativeImage1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeImage1Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeImage2, "method 'relativeImage2Click'");
    relativeImage2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeImage2Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeImage3, "method 'relativeImage3Click'");
    relativeImage3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeImage3Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policiesText, "method 'openPoliciesPage'");
    policiesTextClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPoliciesPage(p0);
      }
    });
    // This is the submit view; like the others, it reaches the activity only through a debounced
    // listener.
    view = Utils.findRequiredView(source, R.id.uploadItem, "method 'uploadItem'");
    uploadItemClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadItem(p0);
      }
    });
  }

  /**
   * CallSuper obliges any subclass overriding unbind to still call this version so the bindings
   * are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and then clears the field, so the field already reads null
    // while the views are being released.
    UploadAddActivity target = this.target;
    // A second unbind call finds target null and throws IllegalStateException instead of failing
    // on the already-null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even while the activity
    // object lives on.
    target.title = null;
    target.locationText = null;
    target.showLocationText = null;
    target.showLocationEditText = null;
    target.locationEditText = null;
    target.locationEditTextRelative = null;
    target.locationTextRelative = null;
    target.locationEditTextCheckBox = null;
    target.locationTextCheckBox = null;
    target.mainImage = null;
    target.attach_image_1 = null;
    target.attach_image_2 = null;
    target.attach_image_3 = null;
    target.cityTextView = null;
    target.areaTextView = null;
    target.mainCatsSpinner = null;
    target.adsTitle = null;
    target.adsDetails = null;
    target.areaCount = null;
    target.buildingArea = null;
    target.address = null;
    target.price = null;
    target.fullname = null;
    target.phone = null;
    target.progress = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the activity and would otherwise keep it reachable from the views.
    locationTextClickable.setOnClickListener(null);
    locationTextClickable = null;
    locationEditTextRelativeClickable.setOnClickListener(null);
    locationEditTextRelativeClickable = null;
    locationTextRelativeClickable.setOnClickListener(null);
    locationTextRelativeClickable = null;
    mainImageClickable.setOnClickListener(null);
    mainImageClickable = null;
    cityClickable.setOnClickListener(null);
    cityClickable = null;
    ((CompoundButton) policiesCheckboxView).setOnCheckedChangeListener(null);
    policiesCheckboxView = null;
    relativeImage1Clickable.setOnClickListener(null);
    relativeImage1Clickable = null;
    relativeImage2Clickable.setOnClickListener(null);
    relativeImage2Clickable = null;
    relativeImage3Clickable.setOnClickListener(null);
    relativeImage3Clickable = null;
    policiesTextClickable.setOnClickListener(null);
    policiesTextClickable = null;
    uploadItemClickable.setOnClickListener(null);
    uploadItemClickable = null;
  }
}
