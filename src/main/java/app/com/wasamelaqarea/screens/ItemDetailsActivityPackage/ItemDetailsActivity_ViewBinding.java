/*
 * Binds the item-details screen's views into fields of ItemDetailsActivity and attaches its click
 * handlers, then undoes both in unbind. The constructor looks up each view by id under the source
 * view, casts it, and assigns it to the activity's field. Views that get a click listener are also
 * kept in this object's own fields so unbind can detach the listener later. unbind may run only
 * once per binding; a second call throws.
 */
package app.com.wasamelaqarea.screens.ItemDetailsActivityPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.com.wasamelaqarea.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.github.ybq.android.spinkit.SpinKitView;

public class ItemDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private ItemDetailsActivity target;

  /**
   * Each of these view fields holds one view that received a click listener, so unbind can remove
   * exactly those listeners.
   */
  private View itemMainImageView;

  private View staticMapImageView;

  private View emailView;

  private View phoneImageView;

  private View locationBtnView;

  private View locationImageView;

  @UiThread
  public ItemDetailsActivity_ViewBinding(ItemDetailsActivity target) {
    // Searches the whole window from the decor view, so the layout must already be set on the
    // activity or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemDetailsActivity_ViewBinding(final ItemDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing under source or the view has another type, and
    // the quoted text names the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The view is looked up once, then used both for the field and for the listener, so the field
    // and the handler refer to the same view.
    view = Utils.findRequiredView(source, R.id.itemMainImage, "field 'mainImage' and method 'mainImageclick'");
    target.mainImage = Utils.castView(view, R.id.itemMainImage, "field 'mainImage'", ImageView.class);
    itemMainImageView = view;
    // The debouncing listener drops a rapid repeat click that arrives right after one it has just
    // passed on, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainImageclick(p0);
      }
    });
    target.subImageRecycler = Utils.findRequiredViewAsType(source, R.id.subImageList, "field 'subImageRecycler'", RecyclerView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceTextView'", TextView.class);
    target.itemDate = Utils.findRequiredViewAsType(source, R.id.itemDate, "field 'itemDate'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemDetailsTitle, "field 'itemTitle'", TextView.class);
    target.itemDetailsTextView = Utils.findRequiredViewAsType(source, R.id.itemDetails, "field 'itemDetailsTextView'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.buildingType = Utils.findRequiredViewAsType(source, R.id.buildingType, "field 'buildingType'", TextView.class);
    target.areaCount = Utils.findRequiredViewAsType(source, R.id.areaCount, "field 'areaCount'", TextView.class);
    target.buildingArea = Utils.findRequiredViewAsType(source, R.id.buildingArea, "field 'buildingArea'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.gpsLocation = Utils.findRequiredViewAsType(source, R.id.gpsLocation, "field 'gpsLocation'", TextView.class);
    // The static map image and the location image (bound further down) both call openMap.
    view = Utils.findRequiredView(source, R.id.staticMapImage, "field 'staticMapImage' and method 'openMap'");
    target.staticMapImage = Utils.castView(view, R.id.staticMapImage, "field 'staticMapImage'", ImageView.class);
    staticMapImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMap(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email, "field 'email' and method 'emailClick'");
    target.email = Utils.castView(view, R.id.email, "field 'email'", TextView.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emailClick(p0);
      }
    });
    // The phone number text only fills a field; the call action is attached to phoneImage instead.
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phoneImage, "field 'phoneImage' and method 'callClick'");
    target.phoneImage = Utils.castView(view, R.id.phoneImage, "field 'phoneImage'", ImageView.class);
    phoneImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callClick(p0);
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SpinKitView.class);
    target.openedImage = Utils.findRequiredViewAsType(source, R.id.clickedImage, "field 'openedImage'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.gpsLocation_relative = Utils.findRequiredViewAsType(source, R.id.gpsLocation_relative, "field 'gpsLocation_relative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.locationBtn, "field 'locationBtn' and method 'locationBtnClick'");
    target.locationBtn = Utils.castView(view, R.id.locationBtn, "field 'locationBtn'", Button.class);
    locationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationBtnClick(p0);
      }
    });
    // The location image has no field on the activity, only a handler, so this stored view is the
    // only reference that lets unbind clear it.
    view = Utils.findRequiredView(source, R.id.locationImage, "method 'openMap'");
    locationImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMap(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read and then nulled before any other cleanup, so a second call fails at the
    // check instead of clearing the views again.
    ItemDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views it was bound to.
    target.toolbar = null;
    target.title = null;
    target.mainImage = null;
    target.subImageRecycler = null;
    target.priceTextView = null;
    target.itemDate = null;
    target.itemTitle = null;
    target.itemDetailsTextView = null;
    target.city = null;
    target.area = null;
    target.buildingType = null;
    target.areaCount = null;
    target.buildingArea = null;
    target.address = null;
    target.gpsLocation = null;
    target.staticMapImage = null;
    target.email = null;
    target.phoneTextView = null;
    target.phoneImage = null;
    target.progress = null;
    target.openedImage = null;
    target.refreshLayout = null;
    target.gpsLocation_relative = null;
    target.locationBtn = null;

    // Each listener captures the activity, so leaving it on the view would keep the activity
    // reachable through that view.
    itemMainImageView.setOnClickListener(null);
    itemMainImageView = null;
    staticMapImageView.setOnClickListener(null);
    staticMapImageView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    phoneImageView.setOnClickListener(null);
    phoneImageView = null;
    locationBtnView.setOnClickListener(null);
    locationBtnView = null;
    locationImageView.setOnClickListener(null);
    locationImageView = null;
  }
}
