/*
 * Binds the name text view of a NameRecyclerAdapter row holder and clears it again on unbind.
 */
package app.com.wasamelaqarea;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NameRecyclerAdapter$MyHolder_ViewBinding implements Unbinder {
  private NameRecyclerAdapter.MyHolder target;

  @UiThread
  public NameRecyclerAdapter$MyHolder_ViewBinding(final NameRecyclerAdapter.MyHolder target, View source) {
    this.target = target;

    // This fails with an exception that names the field if the row has no view with this id of
    // this type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameRecyclerAdapter.MyHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
