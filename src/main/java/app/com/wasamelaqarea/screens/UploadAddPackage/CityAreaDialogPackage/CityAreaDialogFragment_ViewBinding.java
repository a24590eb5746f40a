/*
 * Connects CityAreaDialogFragment's three view fields to views found by id in the inflated layout,
 * and clears them again on unbind.
 */
package app.com.wasamelaqarea.screens.UploadAddPackage.CityAreaDialogPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import app.com.wasamelaqarea.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

public class CityAreaDialogFragment_ViewBinding implements Unbinder {
  private CityAreaDialogFragment target;

  @UiThread
  public CityAreaDialogFragment_ViewBinding(CityAreaDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in its message.
    target.cityRecycler = Utils.findRequiredViewAsType(source, R.id.cityRecycler, "field 'cityRecycler'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", SpinKitView.class);
    target.searchCity = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchCity'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityAreaDialogFragment target = this.target;
    // target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityRecycler = null;
    target.progress = null;
    target.searchCity = null;
  }
}
