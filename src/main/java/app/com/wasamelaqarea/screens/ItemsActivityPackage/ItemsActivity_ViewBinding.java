/*
 * Wires an ItemsActivity to its layout. It looks up each required view by id, assigns it to the
 * activity's field, and hooks four clickable text views to the activity's click methods. The
 * instance keeps the activity and those four views so that unbind can null every field and remove
 * the listeners. Binding must happen after the activity's content view is set, because the lookups
 * start from the window's decor view or a given root.
 */
package app.com.wasamelaqarea.screens.ItemsActivityPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.wasamelaqarea.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.github.ybq.android.spinkit.SpinKitView;

public class ItemsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ItemsActivity target;

  /**
   * Kept only so that unbind can remove the click listeners installed here.
   */
  private View cityView;
  private View areaView;
  private View citySelectedView;
  private View areaSelectedView;

  @UiThread
  public ItemsActivity_ViewBinding(ItemsActivity target) {
    // Uses the whole window as the lookup root, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemsActivity_ViewBinding(final ItemsActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent or the view has another type; the quoted
    // text names the field in the error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appSectionRecycler = Utils.findRequiredViewAsType(source, R.id.appSectionRecycler, "field 'appSectionRecycler'", RecyclerView.class);
    target.itemsRecycler = Utils.findRequiredViewAsType(source, R.id.itemsRecycler, "field 'itemsRecycler'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SpinKitView.class);
    View view;
    // Fetched untyped first because the view serves two roles: it is cast for the field and also
    // used as the click source.
    view = Utils.findRequiredView(source, R.id.city, "field 'cityTextView' and method 'cityClick'");
    target.cityTextView = Utils.castView(view, R.id.city, "field 'cityTextView'", TextView.class);
    cityView = view;
    // The debouncing listener ignores further clicks until it is re-enabled, so a quick double tap
    // calls cityClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cityClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.area, "field 'areaTextView' and method 'areaClick'");
    target.areaTextView = Utils.castView(view, R.id.area, "field 'areaTextView'", TextView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.areaClick(p0);
      }
    });
    target.cityAreaLinear = Utils.findRequiredViewAsType(source, R.id.cityAreaLinear, "field 'cityAreaLinear'", LinearLayout.class);
    // The selected city and area views get their own handlers, separate from the unselected pair
    // above.
    view = Utils.findRequiredView(source, R.id.citySelected, "field 'cityTextViewSelected' and method 'cityClickSelected'");
    target.cityTextViewSelected = Utils.castView(view, R.id.citySelected, "field 'cityTextViewSelected'", TextView.class);
    citySelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cityClickSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.areaSelected, "field 'areaTextViewSelected' and method 'areaClickSelected'");
    target.areaTextViewSelected = Utils.castView(view, R.id.areaSelected, "field 'areaTextViewSelected'", TextView.class);
    areaSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.areaClickSelected(p0);
      }
    });
    target.cityAreaLinearSelected = Utils.findRequiredViewAsType(source, R.id.cityAreaLinearSelected, "field 'cityAreaLinearSelected'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemsActivity target = this.target;
    // A second unbind fails at once instead of running again on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the views once unbinding is done.
    target.title = null;
    target.toolbar = null;
    target.appSectionRecycler = null;
    target.itemsRecycler = null;
    target.progress = null;
    target.cityTextView = null;
    target.areaTextView = null;
    target.cityAreaLinear = null;
    target.cityTextViewSelected = null;
    target.areaTextViewSelected = null;
    target.cityAreaLinearSelected = null;
    target.nestedScrollView = null;
    target.refreshLayout = null;

    // Listeners are removed before the references are dropped, because each listener holds the
    // activity.
    cityView.setOnClickListener(null);
    cityView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    citySelectedView.setOnClickListener(null);
    citySelectedView = null;
    areaSelectedView.setOnClickListener(null);
    areaSelectedView = null;
  }
}
