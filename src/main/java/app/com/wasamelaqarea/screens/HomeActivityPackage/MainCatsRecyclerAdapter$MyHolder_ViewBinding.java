package app.com.wasamelaqarea.screens.HomeActivityPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.com.wasamelaqarea.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainCatsRecyclerAdapter$MyHolder_ViewBinding implements Unbinder {
  private MainCatsRecyclerAdapter.MyHolder target;

  @UiThread
  public MainCatsRecyclerAdapter$MyHolder_ViewBinding(final MainCatsRecyclerAdapter.MyHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCatsRecyclerAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
