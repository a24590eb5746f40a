/*
 * Shows the app sections as rows of images with titles and marks one row, the open section, with
 * an orange circle. Tapping a row plays a short frame animation. After 600 ms it records that row
 * as selected, posts a FilterRecycler event with the section's category id, and rebinds all rows
 * so the circle moves. The adapter reads the list but never changes it.
 */
package app.com.wasamelaqarea.screens.ItemsActivityPackage;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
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

public class ItemsSectionRecyclerAdapter extends RecyclerView.Adapter<ItemsSectionRecyclerAdapter.MyHolder> {
    Context context;
    List<MainCatsDataModel> list;
    /**
     * Index of the highlighted row. The constructor replaces the -1 with openPos, and taps change
     * it later; a value that matches no row highlights nothing.
     */
    int pos = -1;
    int openPos;

    public ItemsSectionRecyclerAdapter(Context context, List<MainCatsDataModel> list, int openPos) {
        this.context = context;
        this.list = list;
        pos = openPos;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.app_section_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // fit() scales the photo to the view's size before the transform is applied.
        Picasso.with(context).load(list.get(position).getPhoto()).fit().transform(new CircleTransform()).into(holder.sectionImage);
        holder.sectionTitle.setText(list.get(position).getCatName());
        // Both branches are needed because holders are recycled. With pos 2, row 2 shows the
        // circle, and a holder that earlier showed row 2 must hide it when it is bound to row 7.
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
                    // The background must be an AnimationDrawable or the cast throws; the
                    // animation stays visible during the 600 ms delay before selection.
                    AnimationDrawable animation = (AnimationDrawable) animationDrawableImage.getBackground();
                    animation.start();

                    animationDrawableImage.setVisibility(View.VISIBLE);

                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The position is read when the delay ends, from the last layout, which
                            // still holds when another row's tap has just refreshed the list.
                            pos = getLayoutPosition();
                            animationDrawableImage.setVisibility(View.GONE);
                            ItemsActivityEvents.FilterRecycler filterRecycler = new ItemsActivityEvents().getFilterRecycler();
                            filterRecycler.setCatId(list.get(getLayoutPosition()).getCatid());
                            EventBus.getDefault().post(filterRecycler);

                            // A full refresh clears the old highlight without needing to remember
                            // its index.
                            notifyDataSetChanged();
                        }
                    }, 600);
                }
            });
        }
    }
}
