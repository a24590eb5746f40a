/*
 * Builds one page per special offer, inflating item_row and filling in its photo, title and price.
 * A tap opens ItemDetailsActivity for that offer's id. Each page's view is itself the key the
 * pager uses, which is why isViewFromObject is a plain identity check.
 */
package app.com.wasamelaqarea.screens.HomeFragmentPackage;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.RetrofitDataModel.SpecialOffersDataModel;
import app.com.wasamelaqarea.screens.ItemDetailsActivityPackage.ItemDetailsActivity;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * One page per special offer, with its photo, title and price; a tap opens the offer's details.
 */
public class ViewPagerAdapter extends PagerAdapter {
    /**
     * Used to inflate pages and to open the details screen.
     */
    Context context;
    List<SpecialOffersDataModel> list;

    public ViewPagerAdapter(Context context, List<SpecialOffersDataModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without attaching, because instantiateItem must add the view to the container
        // itself, as it does below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_row, container, false);
        // Pages with no photo URL skip the load and show the layout's own image.
        if (!TextUtils.isEmpty(list.get(position).getPhoto())) {
            Picasso.with(context).load(list.get(position).getPhoto()).fit().placeholder(R.drawable.placeholder).into((ImageView) view.findViewById(R.id.itemImage));
        }
        ((TextView) view.findViewById(R.id.itemTitle)).setText(list.get(position).getTitle());
        ((TextView) view.findViewById(R.id.itemPrice)).setText(list.get(position).getPrice());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the page is built, and the list is read again at
                // tap time.
                ItemDetailsActivity.open(context, list.get(position).getId());
            }
        });
        // PagerAdapter requires the page to be added to the container before it is returned.
        container.addView(view);
        // Returning the view makes it the object that destroyItem and isViewFromObject later
        // receive.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem added.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A change in the list's size only shows once the pager's adapter is notified.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
