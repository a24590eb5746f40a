/*
 * Assigns the four view fields of a section-list row holder from that row's view and clears them
 * again on unbind. Each lookup fails if the id is absent or the view has the wrong type. No click
 * listener is set here; the holder sets its own row click.
 */
package app.com.wasamelaqarea.screens.SearchActivityPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.wasamelaqarea.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchSectionsRecycler$MyHolder_ViewBinding implements Unbinder {
  private SearchSectionsRecycler.MyHolder target;

  @UiThread
  public SearchSectionsRecycler$MyHolder_ViewBinding(SearchSectionsRecycler.MyHolder target,
      View source) {
    this.target = target;

    target.sectionImage = Utils.findRequiredViewAsType(source, R.id.sectionImage, "field 'sectionImage'", ImageView.class);
    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.sectionTitle, "field 'sectionTitle'", TextView.class);
    // The animation overlay must be found here too, since the holder's click handler reads its
    // background.
    target.animationDrawableImage = Utils.findRequiredViewAsType(source, R.id.animationDrawable, "field 'animationDrawableImage'", ImageView.class);
    target.circleOrange = Utils.findRequiredViewAsType(source, R.id.circleOrange, "field 'circleOrange'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSectionsRecycler.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of running twice.
    this.target = null;

    target.sectionImage = null;
    target.sectionTitle = null;
    target.animationDrawableImage = null;
    target.circleOrange = null;
  }
}
