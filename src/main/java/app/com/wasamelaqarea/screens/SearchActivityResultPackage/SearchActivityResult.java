/*
 * Lists the ads a search found. onCreate binds the views, sets the title and a vertical
 * LinearLayoutManager, then registers on the default EventBus. Because searchResult is a sticky
 * subscriber, registering at once delivers the last posted PassSearchResult, and its list becomes
 * the adapter's data.
 */
package app.com.wasamelaqarea.screens.SearchActivityResultPackage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.screens.ItemsActivityPackage.ItemsRecyclerAdapter;
import app.com.wasamelaqarea.screens.SearchActivityPackage.SearchActivityEvents;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the ads that a search found; the search screen posts them sticky before opening this one,
 * and a row opens the ad's details.
 */
public class SearchActivityResult extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.itemsRecycler)
    RecyclerView itemsRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        title.setText("نتائج البحث");
        itemsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Registration must come after ButterKnife.bind and setLayoutManager. On the main thread,
        // sticky delivery to a MAIN subscriber runs searchResult during this call, and
        // searchResult uses itemsRecycler.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void searchResult(SearchActivityEvents.PassSearchResult passSearchResult) {
        // Each delivery replaces the adapter, which reads the event's list by reference.
        itemsRecycler.setAdapter(new ItemsRecyclerAdapter(this, passSearchResult.getList()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A sticky event stays on the bus after unregistering, so the next time this screen opens
        // it shows the same results until a newer one is posted.
        EventBus.getDefault().unregister(this);
    }
}
