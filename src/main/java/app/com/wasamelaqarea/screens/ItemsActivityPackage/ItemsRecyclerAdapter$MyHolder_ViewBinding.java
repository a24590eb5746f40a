/*
 * Fills an ad row holder's image, title, price and place fields from the row view by id, and sets
 * them back to null on unbind. The constructor does all four lookups at once and fails on the
 * first id that is missing or of another type.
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

public class ItemsRecyclerAdapter$MyHolder_ViewBinding implements Unbinder {
  private ItemsRecyclerAdapter.MyHolder target;

  @UiThread
  public ItemsRecyclerAdapter$MyHolder_ViewBinding(final ItemsRecyclerAdapter.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // or the view has another type.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.itemImage, "field 'itemImage'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    target.itemPlace = Utils.findRequiredViewAsType(source, R.id.itemPlace, "field 'itemPlace'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemsRecyclerAdapter.MyHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields, so the check above also catches a repeated call.
    this.target = null;

    target.itemImage = null;
    target.itemTitle = null;
    target.itemPrice = null;
    target.itemPlace = null;
  }
}
