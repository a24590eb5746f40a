/*
 * Binds a section row holder's image, title, animation image and orange circle to the views of its
 * row layout by id, and clears them again on unbind.
 */
package app.com.wasamelaqarea.screens.ItemsActivityPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.wasamelaqarea.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ItemsSectionRecyclerAdapter$MyHolder_ViewBinding implements Unbinder {
  private ItemsSectionRecyclerAdapter.MyHolder target;

  @UiThread
  public ItemsSectionRecyclerAdapter$MyHolder_ViewBinding(ItemsSectionRecyclerAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type.
    target.sectionImage = Utils.findRequiredViewAsType(source, R.id.sectionImage, "field 'sectionImage'", ImageView.class);
    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.sectionTitle, "field 'sectionTitle'", TextView.class);
    target.animationDrawableImage = Utils.findRequiredViewAsType(source, R.id.animationDrawable, "field 'animationDrawableImage'", ImageView.class);
    target.circleOrange = Utils.findRequiredViewAsType(source, R.id.circleOrange, "field 'circleOrange'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemsSectionRecyclerAdapter.MyHolder target = this.target;
    // A second call to unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the row's views be released together with the holder.
    target.sectionImage = null;
    target.sectionTitle = null;
    target.animationDrawableImage = null;
    target.circleOrange = null;
  }
}
