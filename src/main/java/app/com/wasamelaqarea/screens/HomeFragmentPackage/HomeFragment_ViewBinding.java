/*
 * Finds HomeFragment's views in the fragment's layout and assigns them to its fields, then clears
 * those fields on unbind. The fields include the title, spinner, two recyclers, the offers pager
 * and its indicator, the toolbar, the root layout and the pull-to-refresh layout. The fragment may
 * use these fields only between binding and unbind, because unbind leaves them null.
 */
package app.com.wasamelaqarea.screens.HomeFragmentPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.com.wasamelaqarea.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.github.ybq.android.spinkit.SpinKitView;

import me.relex.circleindicator.CircleIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming its field if the layout has no view with that id or
    // the view has another type, so layout ids and field types must stay in step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SpinKitView.class);
    target.lastAddsRecycler = Utils.findRequiredViewAsType(source, R.id.lastAddsRecycler, "field 'lastAddsRecycler'", RecyclerView.class);
    // The id is viewpager in lowercase, even though the field is named viewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.appSectionRecycler = Utils.findRequiredViewAsType(source, R.id.appSectionRecycler, "field 'appSectionRecycler'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.parentId = Utils.findRequiredViewAsType(source, R.id.parentId, "field 'parentId'", CoordinatorLayout.class);
    // The fragment's refresh handling goes through this field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references lets the old views be freed once the fragment's view is gone. Any
    // use of the fields after this gets null.
    target.title = null;
    target.progress = null;
    target.lastAddsRecycler = null;
    target.viewPager = null;
    target.appSectionRecycler = null;
    target.toolbar = null;
    target.indicator = null;
    target.parentId = null;
    target.refreshLayout = null;
  }
}
