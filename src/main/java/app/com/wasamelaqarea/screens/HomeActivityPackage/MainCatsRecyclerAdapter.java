package app.com.wasamelaqarea.screens.HomeActivityPackage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.RetrofitDataModel.MainCatsDataModel;
import app.com.wasamelaqarea.screens.HomeFragmentPackage.SectionRecyclerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The drawer's list of categories by name; a tap closes the drawer and opens that category's ads.
 */
public class MainCatsRecyclerAdapter extends RecyclerView.Adapter<MainCatsRecyclerAdapter.MyHolder> {
    Context context;
    List<MainCatsDataModel> list;

    public MainCatsRecyclerAdapter(Context context, List<MainCatsDataModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.city_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.name.setText(list.get(position).getCatName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new HomeActivityEvents().getCloseNav());
                    SectionRecyclerAdapter.openSection(context, list, getAdapterPosition());
                }
            });
        }
    }
}
