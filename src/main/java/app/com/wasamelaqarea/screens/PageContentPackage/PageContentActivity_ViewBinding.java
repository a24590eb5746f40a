/*
 * Fills the page screen's web view, title and progress spinner fields by id, and clears them on
 * unbind. The one-argument constructor searches the whole window, so it works only after
 * setContentView.
 */
package app.com.wasamelaqarea.screens.PageContentPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.com.wasamelaqarea.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

public class PageContentActivity_ViewBinding implements Unbinder {
  private PageContentActivity target;

  @UiThread
  public PageContentActivity_ViewBinding(PageContentActivity target) {
    // The decor view is the root of the window, so every view of the content layout lies under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PageContentActivity_ViewBinding(final PageContentActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The spinner comes from the SpinKit library; a missing id or a view of another type throws
    // here.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SpinKitView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageContentActivity target = this.target;
    // Unbinding twice throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.title = null;
    target.progress = null;
  }
}
