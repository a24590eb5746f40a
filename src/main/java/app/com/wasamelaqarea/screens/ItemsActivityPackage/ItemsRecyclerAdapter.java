/*
 * Turns a list of ads into rows and sends a tapped row to the details screen. onCreateViewHolder
 * inflates item_row, and MyHolder binds its four views with ButterKnife and sets the tap handler.
 * onBindViewHolder then fills those views from the list entry at the position. The list is read by
 * reference on every count, bind and tap, and the tap passes the entry's id to
 * ItemDetailsActivity.open.
 */
package app.com.wasamelaqarea.screens.ItemsActivityPackage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.RetrofitDataModel.ItemsDataModel;
import app.com.wasamelaqarea.screens.ItemDetailsActivityPackage.ItemDetailsActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * A row per ad: photo, title, price, and its date and place; a tap opens the ad's details. The
 * list is the caller's own, so rows it appends show after a notify.
 */
public class ItemsRecyclerAdapter extends RecyclerView.Adapter<ItemsRecyclerAdapter.MyHolder> {
    Context context;
    /**
     * The wildcard accepts a list of any ItemsDataModel subtype. The adapter only reads from it
     * and never adds to it.
     */
    List<? extends ItemsDataModel> list;

    public ItemsRecyclerAdapter(Context context, List<? extends ItemsDataModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        ItemsDataModel item = list.get(position);
        // TextUtils.isEmpty is true for both null and an empty string, so an ad without a photo
        // starts no Picasso load.
        if (!TextUtils.isEmpty(item.getPhoto())) {
            Picasso.with(context).load(item.getPhoto()).fit().placeholder(R.drawable.placeholder).into(holder.itemImage);
        }
        holder.itemTitle.setText(item.getTitle());
        holder.itemPrice.setText(item.getPrice());
        // Joins three fields with " - ". For example, date D, city C and area A give "D - C - A",
        // and a null part prints as "null" through string concatenation.
        holder.itemPlace.setText(item.getDate() + " - " + item.getCity() + " - " + item.getArea());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemImage)
        ImageView itemImage;
        @BindView(R.id.itemTitle)
        TextView itemTitle;
        @BindView(R.id.itemPrice)
        TextView itemPrice;
        @BindView(R.id.itemPlace)
        TextView itemPlace;

        public MyHolder(View itemView) {
            super(itemView);
            // bind must run before the fields are used; it fills the four @BindView fields of this
            // holder from itemView.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, so the id matches the row the
                    // recycled holder is showing now.
                    ItemDetailsActivity.open(context, list.get(getAdapterPosition()).getId());
                }
            });
        }
    }
}
