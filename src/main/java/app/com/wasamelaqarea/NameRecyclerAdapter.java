/*
 * Base adapter for plain name lists. Each row inflates city_row and shows the text a subclass
 * gives through name, and a tap calls the subclass's onPick. The adapter keeps the caller's list
 * reference, so changes to that list appear only after the adapter is notified.
 */
package app.com.wasamelaqarea;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * A row per entry by name, in city_row; a tap hands the entry and its place to onPick.
 */
public abstract class NameRecyclerAdapter<T> extends RecyclerView.Adapter<NameRecyclerAdapter<T>.MyHolder> {
    protected Context context;
    protected List<T> list;

    public NameRecyclerAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Returns the text shown for one entry.
     */
    protected abstract String name(T item);

    /**
     * Gets the tapped entry and its index in the list.
     */
    protected abstract void onPick(T item, int position);

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.city_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Reads the list afresh at each bind, so a recycled holder always shows the entry at its
        // current position.
        holder.name.setText(name(list.get(position)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;

        public MyHolder(View itemView) {
            super(itemView);
            // The holder is bound once, when it is created.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the holder's position at the moment of the tap, not the position it had
                    // when it was bound.
                    onPick(list.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }
    }
}
