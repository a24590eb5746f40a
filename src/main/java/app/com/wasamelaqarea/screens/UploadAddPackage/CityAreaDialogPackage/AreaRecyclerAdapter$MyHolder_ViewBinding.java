package app.com.wasamelaqarea.screens.UploadAddPackage.CityAreaDialogPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.com.wasamelaqarea.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AreaRecyclerAdapter$MyHolder_ViewBinding implements Unbinder {
  private AreaRecyclerAdapter.MyHolder target;

  @UiThread
  public AreaRecyclerAdapter$MyHolder_ViewBinding(final AreaRecyclerAdapter.MyHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaRecyclerAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
