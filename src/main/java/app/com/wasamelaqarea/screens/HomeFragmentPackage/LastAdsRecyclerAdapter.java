package app.com.wasamelaqarea.screens.HomeFragmentPackage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.RetrofitDataModel.LastAdsDataModel;
import app.com.wasamelaqarea.screens.ItemDetailsActivityPackage.ItemDetailsActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The newest ads, each with its photo, title and price; a tap opens the ad's details.
 */
public class LastAdsRecyclerAdapter extends RecyclerView.Adapter<LastAdsRecyclerAdapter.MyHolder> {
    Context context;
    List<LastAdsDataModel> list;

    public LastAdsRecyclerAdapter(Context context, List<LastAdsDataModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        if (!TextUtils.isEmpty(list.get(position).getPhoto())) {
            Picasso.with(context).load(list.get(position).getPhoto()).fit().placeholder(R.drawable.placeholder).into(holder.itemImage);
        }
        holder.itemTitle.setText(list.get(position).getTitle());
        holder.itemPrice.setText(list.get(position).getPrice());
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

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ItemDetailsActivity.open(context, list.get(getAdapterPosition()).getId());
                }
            });
        }
    }
}
