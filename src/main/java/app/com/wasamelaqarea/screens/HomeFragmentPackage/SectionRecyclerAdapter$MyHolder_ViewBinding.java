/*
 * Binds the photo and title views of a SectionRecyclerAdapter row holder and clears them on
 * unbind.
 */
package app.com.wasamelaqarea.screens.HomeFragmentPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.wasamelaqarea.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SectionRecyclerAdapter$MyHolder_ViewBinding implements Unbinder {
  private SectionRecyclerAdapter.MyHolder target;

  @UiThread
  public SectionRecyclerAdapter$MyHolder_ViewBinding(final SectionRecyclerAdapter.MyHolder target, View source) {
    this.target = target;

    // If the row layout lacks either id, or has it on the wrong view type, an exception names the
    // field.
    target.sectionImage = Utils.findRequiredViewAsType(source, R.id.sectionImage, "field 'sectionImage'", ImageView.class);
    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.sectionTitle, "field 'sectionTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionRecyclerAdapter.MyHolder target = this.target;
    // A second unbind throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionImage = null;
    // After this both fields are null, so the holder must not touch them.
    target.sectionTitle = null;
  }
}
