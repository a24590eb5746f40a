package app.com.wasamelaqarea.screens.UploadAddPackage.CityAreaDialogPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.com.wasamelaqarea.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CityRecyclerAdapter$MyHolder_ViewBinding implements Unbinder {
  private CityRecyclerAdapter.MyHolder target;

  @UiThread
  public CityRecyclerAdapter$MyHolder_ViewBinding(final CityRecyclerAdapter.MyHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityRecyclerAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
