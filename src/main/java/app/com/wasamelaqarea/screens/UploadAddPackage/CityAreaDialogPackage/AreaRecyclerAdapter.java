package app.com.wasamelaqarea.screens.UploadAddPackage.CityAreaDialogPackage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.RetrofitDataModel.AreasDataModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A row per area by name; a tap posts AreaSelected with its id and name to the picker.
 */
public class AreaRecyclerAdapter extends RecyclerView.Adapter<AreaRecyclerAdapter.MyHolder> {
    Context context;
    List<AreasDataModel> list;

    public AreaRecyclerAdapter(Context context, List<AreasDataModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.city_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.name.setText(list.get(position).getName());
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
                    CityAreaEvents.AreaSelected selected = new CityAreaEvents().getAreaSelected();
                    selected.areaId = list.get(getAdapterPosition()).getId();
                    selected.name = list.get(getAdapterPosition()).getName();
                    EventBus.getDefault().post(selected);
                }
            });
        }
    }
}
