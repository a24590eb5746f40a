/*
 * Shows the categories as a horizontal strip of circular photos with their names. A tap sends the
 * whole category list to ItemsActivity as a sticky EventBus event, marks the tapped one as open,
 * and starts that activity with the category's id and name as extras. The drawer's adapter reuses
 * openSection, so both paths hand over the same data.
 */
package app.com.wasamelaqarea.screens.HomeFragmentPackage;

import android.content.Context;
import android.content.Intent;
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
import app.com.wasamelaqarea.screens.ItemsActivityPackage.ItemsActivity;
import app.com.wasamelaqarea.screens.ItemsActivityPackage.ItemsActivityEvents;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The home screen's strip of categories, each a photo cut to a circle with its name; a tap opens
 * that category's ads.
 */
public class SectionRecyclerAdapter extends RecyclerView.Adapter<SectionRecyclerAdapter.MyHolder> {
    /**
     * Used both to inflate rows and to start ItemsActivity.
     */
    Context context;
    /**
     * This is the caller's list, not a copy. It is the same list that openSection posts.
     */
    List<MainCatsDataModel> list;

    public SectionRecyclerAdapter(Context context, List<MainCatsDataModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Hands the whole list to ItemsActivity as a sticky event, with the tapped category as the open
     * one, and opens it on that category.
     */
    public static void openSection(Context context, List<MainCatsDataModel> list, int position) {
        // The event carries the full list plus the index of the tapped category. Opening the third
        // category, for example, gives open position 2.
        ItemsActivityEvents.PassAppSectionList passAppSectionList = new ItemsActivityEvents().getPassAppSectionList();
        passAppSectionList.setList(list);
        passAppSectionList.setOpenPos(position);
        // A sticky post stays on the bus, so a subscriber that registers later still receives it.
        // Posting it before startActivity makes the event available by the time ItemsActivity
        // registers.
        EventBus.getDefault().postSticky(passAppSectionList);
        Intent intent = new Intent(context, ItemsActivity.class);
        // Both extras come from the same entry as the open position, so the id, the title and the
        // marked category always agree.
        intent.putExtra("catid", list.get(position).getCatid());
        intent.putExtra("title", list.get(position).getCatName());
        context.startActivity(intent);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.app_section_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // If there is no photo URL, no load is started for this row.
        if (!TextUtils.isEmpty(list.get(position).getPhoto())) {
            // fit() waits until the image view is measured and scales to it, and CircleTransform
            // then cuts the result to a circle.
            Picasso.with(context).load(list.get(position).getPhoto()).fit().transform(new CircleTransform()).into(holder.sectionImage);
        }
        holder.sectionTitle.setText(list.get(position).getCatName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Not static, so every holder reaches the adapter's context and list.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sectionImage)
        ImageView sectionImage;
        @BindView(R.id.sectionTitle)
        TextView sectionTitle;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position at the time of the tap, so the opened category matches the
                    // row as it is now.
                    openSection(context, list, getAdapterPosition());
                }
            });
        }
    }
}
