/*
 * Connects HomeActivity to its layout. The constructor finds five views by id and stores them in
 * the activity's fields, then attaches a click listener to nine views, each calling the matching
 * activity method; two ids lead to openAddActivity and two to openContactActivity. It keeps the
 * clickable views so that unbind can detach their listeners, and unbind can run only once.
 */
package app.com.wasamelaqarea.screens.HomeActivityPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.com.wasamelaqarea.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionMenu;
import com.github.ybq.android.spinkit.SpinKitView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, which uses that null to reject a second
   * call.
   */
  private HomeActivity target;

  /**
   * Each clickable view is kept only so that unbind can remove its listener.
   */
  private View addView;

  private View nav_add_ItemView;

  private View contactView;

  private View contactUsRevView;

  private View financingRevView;

  private View policiesRevView;

  private View aboutUsRevView;

  private View searchView;

  private View whatsAppView;

  /**
   * Uses the window's decor view as the root, so the ids are looked up across all the content the
   * activity has set.
   */
  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another class, naming
    // the field, so a layout mismatch fails at binding rather than at first use.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.floatingActionMenu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'floatingActionMenu'", FloatingActionMenu.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SpinKitView.class);
    target.sectionsRecycler = Utils.findRequiredViewAsType(source, R.id.sectionsRecycler, "field 'sectionsRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add, "method 'openAddActivity'");
    addView = view;
    // DebouncingOnClickListener drops clicks on every debounced view until the main thread
    // re-enables them after the current click, so a fast double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAddActivity(p0);
      }
    });
    // Shares openAddActivity with add; the handler ignores the view it is given, so both behave
    // the same, as contact and contactUsRev do below.
    view = Utils.findRequiredView(source, R.id.nav_add_Item, "method 'openAddActivity'");
    nav_add_ItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAddActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact, "method 'openContactActivity'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openContactActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactUsRev, "method 'openContactActivity'");
    contactUsRevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openContactActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.financingRev, "method 'openFinancingActivity'");
    financingRevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFinancingActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policiesRev, "method 'openPoliciesPage'");
    policiesRevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPoliciesPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutUsRev, "method 'openAboutUsPage'");
    aboutUsRevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAboutUsPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'search'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsApp, "method 'whatsApp'");
    whatsAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.whatsApp(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.drawerLayout = null;
    target.floatingActionMenu = null;
    target.progress = null;
    target.sectionsRecycler = null;

    // Listeners are cleared before the references are dropped, so the views stop holding listeners
    // that point at the activity.
    addView.setOnClickListener(null);
    addView = null;
    nav_add_ItemView.setOnClickListener(null);
    nav_add_ItemView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    contactUsRevView.setOnClickListener(null);
    contactUsRevView = null;
    financingRevView.setOnClickListener(null);
    financingRevView = null;
    policiesRevView.setOnClickListener(null);
    policiesRevView = null;
    aboutUsRevView.setOnClickListener(null);
    aboutUsRevView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    whatsAppView.setOnClickListener(null);
    whatsAppView = null;
  }
}
