/*
 * The ad's photos as a strip of thumbnails; a tap posts ShowImage with the photo's url, and the
 * screen shows it large.
 */
package app.com.wasamelaqarea.screens.ItemDetailsActivityPackage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.com.wasamelaqarea.R;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the caller's list by reference and reads it on every count, bind and tap, so edits to that
 * list show only after a notify call.
 */
public class SubImageRecyclerAdapter extends RecyclerView.Adapter<SubImageRecyclerAdapter.MyHolder> {
    Context context;
    List<String> list;

    public SubImageRecyclerAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.sub_image_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The row's root view is cast to ImageView, so sub_image_row must have an ImageView as its
        // root or binding throws ClassCastException. fit() scales the photo to the view's measured
        // size, and the placeholder shows until it loads.
        Picasso.with(context).load(list.get(position)).fit().placeholder(R.drawable.placeholder).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        public MyHolder(View itemView) {
            super(itemView);
            // The listener is set once per holder, and the position is read at tap time. A
            // recycled holder therefore posts the url of the row it shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap posts a new ShowImage that carries the tapped view as well as the
                    // url. Only subscribers registered for ShowImage on the default bus receive
                    // it.
                    ItemDetailsEvents.ShowImage showImage = new ItemDetailsEvents().getShowImage();
                    showImage.setView(view);
                    showImage.setUrl(list.get(getAdapterPosition()));
                    EventBus.getDefault().post(showImage);
                }
            });
        }
    }
}
