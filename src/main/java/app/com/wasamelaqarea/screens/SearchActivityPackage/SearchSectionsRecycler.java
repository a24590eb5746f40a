/*
 * Shows the app's sections as a row of tappable items for picking the search category. Each row
 * shows its photo, loaded through a CircleTransform, or a placeholder, plus the section name. A
 * tap plays a short frame animation on the row. After a delay it records the row as selected,
 * posts its category id on EventBus for the search screen, and redraws the list so that only the
 * selected row shows the orange marker.
 */
package app.com.wasamelaqarea.screens.SearchActivityPackage;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.wasamelaqarea.CircleTransform;
import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.RetrofitDataModel.MainCatsDataModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchSectionsRecycler extends RecyclerView.Adapter<SearchSectionsRecycler.MyHolder> {

    Context context;
    List<MainCatsDataModel> list;
    /**
     * pos is the selected row's layout position; it stays -1 until the first tap, so no row starts
     * out marked.
     */
    int pos = -1, openPos;


    public SearchSectionsRecycler(Context context, List<MainCatsDataModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.app_section_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        // Rows with no photo drop a recycled row's pending load and show the placeholder.
        if (!TextUtils.isEmpty(list.get(position).getPhoto())) {

            // fit sizes the image to the view's measured size, and the placeholder shows until the
            // download ends.
            Picasso.with(context).load(list.get(position).getPhoto())
                    .fit().transform(new CircleTransform())
                    .placeholder(R.drawable.placeholder)
                    .into(holder.sectionImage);
        } else {
            Picasso.with(context).cancelRequest(holder.sectionImage);
            holder.sectionImage.setImageResource(R.drawable.placeholder);
        }

        holder.sectionTitle.setText(list.get(position).getCatName());

        // Example: after row 2 is tapped, pos is 2, so the rebind shows the marker on row 2 and
        // hides it on every other row, including recycled views that showed it before.
        if (pos == position) {
            holder.circleOrange.setVisibility(View.VISIBLE);
        } else {
            holder.circleOrange.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sectionImage)
        ImageView sectionImage;
        @BindView(R.id.sectionTitle)
        TextView sectionTitle;
        @BindView(R.id.animationDrawable)
        ImageView animationDrawableImage;
        @BindView(R.id.circleOrange)
        ImageView circleOrange;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The overlay's background must be an AnimationDrawable, or this cast throws.
                    AnimationDrawable animation = (AnimationDrawable) animationDrawableImage.getBackground();
                    animation.start();

                    animationDrawableImage.setVisibility(View.VISIBLE);
                    // The 350 ms delay on the main thread lets the animation play before the
                    // selection is applied; tapping the same row again re-posts the same id and
                    // keeps that row selected.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Read when the delay ends, from the last layout, which still holds
                            // when another row's tap has just refreshed the list.
                            pos = getLayoutPosition();
                            animationDrawableImage.setVisibility(View.GONE);
                            SearchActivityEvents.PassCatId passCatId = new SearchActivityEvents().getPassCatId();
                            passCatId.setCatId(list.get(getLayoutPosition()).getCatid());
                            EventBus.getDefault().post(passCatId);
                            // A full refresh is needed because the marker moves from the old row
                            // to the new one.
                            notifyDataSetChanged();
                        }
                    }, 350);
                }
            });
        }
    }
}
