/*
 * Fills the results screen's title and list fields from its view tree by id, and nulls them on
 * unbind. The one-argument constructor searches the activity's decor view.
 */
package app.com.wasamelaqarea.screens.SearchActivityResultPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.com.wasamelaqarea.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchActivityResult_ViewBinding implements Unbinder {
  private SearchActivityResult target;

  @UiThread
  public SearchActivityResult_ViewBinding(SearchActivityResult target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivityResult_ViewBinding(final SearchActivityResult target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Both lookups are required; an absent id or a view of another type throws
    // IllegalStateException.
    target.itemsRecycler = Utils.findRequiredViewAsType(source, R.id.itemsRecycler, "field 'itemsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivityResult target = this.target;
    // A repeated unbind throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.itemsRecycler = null;
  }
}
