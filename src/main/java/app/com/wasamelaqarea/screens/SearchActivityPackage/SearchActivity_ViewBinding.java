/*
 * Wires SearchActivity's annotated fields and click handlers to views in its layout, and undoes
 * that wiring. The constructor looks up each view by id and assigns nine fields. It also sets
 * click listeners on the city label and the search button that call cityClick and searchBtnClick.
 * unbind nulls the fields and removes those two listeners.
 */
package app.com.wasamelaqarea.screens.SearchActivityPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.com.wasamelaqarea.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.warkiz.widget.IndicatorSeekBar;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view7f0800ca;

  private View view7f0800cf;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // When only the activity is given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not in the layout or the view is not of the named
    // type, and the message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    target.startPrice = Utils.findRequiredViewAsType(source, R.id.startPrice, "field 'startPrice'", EditText.class);
    target.endPrice = Utils.findRequiredViewAsType(source, R.id.endPrice, "field 'endPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.city, "field 'cityTextView' and method 'cityClick'");
    target.cityTextView = Utils.castView(view, R.id.city, "field 'cityTextView'", TextView.class);
    // The city view is kept so that unbind can remove its listener after the field itself has been
    // nulled.
    view7f0800ca = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession after one it has just
    // passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cityClick(p0);
      }
    });
    target.areaTextView = Utils.findRequiredViewAsType(source, R.id.area, "field 'areaTextView'", TextView.class);
    target.appSectionRecycler = Utils.findRequiredViewAsType(source, R.id.appSectionRecycler, "field 'appSectionRecycler'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SpinKitView.class);
    target.areaSeekbar = Utils.findRequiredViewAsType(source, R.id.areaSeekbar, "field 'areaSeekbar'", IndicatorSeekBar.class);
    view = Utils.findRequiredView(source, R.id.searchBtn, "method 'searchBtnClick'");
    view7f0800cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.searchEditText = null;
    target.startPrice = null;
    target.endPrice = null;
    target.cityTextView = null;
    target.areaTextView = null;
    target.appSectionRecycler = null;
    target.progress = null;
    target.areaSeekbar = null;

    view7f0800ca.setOnClickListener(null);
    view7f0800ca = null;
    view7f0800cf.setOnClickListener(null);
    view7f0800cf = null;
  }
}
