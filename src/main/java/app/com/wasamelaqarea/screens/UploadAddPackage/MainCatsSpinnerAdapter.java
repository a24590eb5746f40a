/*
 * Shows each category's name in a Spinner, both in the closed view and in the drop-down.
 * ArrayAdapter inflates the given layout and writes the item's toString() into R.id.name. Each
 * override then replaces that text with getCatName().
 */
package app.com.wasamelaqarea.screens.UploadAddPackage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.RetrofitDataModel.MainCatsDataModel;

import java.util.List;

/**
 * The categories by name, in the given row layout, for the post-an-ad spinner.
 */
public class MainCatsSpinnerAdapter extends ArrayAdapter<MainCatsDataModel> {

    public MainCatsSpinnerAdapter(Context context, int resource, List<MainCatsDataModel> list) {
        // Passing R.id.name lets ArrayAdapter find the TextView inside a larger row layout;
        // without it, the layout's root would itself have to be a TextView.
        super(context, resource, R.id.name, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView reuses convertView when one is given, so only the text has to be set
        // again.
        View view = super.getView(position, convertView, parent);
        ((TextView) view.findViewById(R.id.name)).setText(getItem(position).getCatName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        ((TextView) view.findViewById(R.id.name)).setText(getItem(position).getCatName());
        return view;
    }
}
