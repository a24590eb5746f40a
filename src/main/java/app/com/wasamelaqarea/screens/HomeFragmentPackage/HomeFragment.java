/*
 * Home screen fragment that asks a presenter for three data sets: latest ads, special offers and
 * main categories. It fills two horizontal lists and an auto-sliding pager when the matching
 * EventBus events arrive. The fragment never receives results through direct calls; it registers
 * on the default EventBus between onCreateView and onDestroyView and reacts to progress, alert,
 * no-internet and data events. A Timer started in onStart and cancelled in onStop posts a Runnable
 * through a Handler every five seconds, and that Runnable and onPageSelected share currentPage,
 * countList and backPager to move the pager. Pull-to-refresh and the no-internet Retry action both
 * reissue the same three loads.
 */
package app.com.wasamelaqarea.screens.HomeFragmentPackage;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.com.wasamelaqarea.CustomSnackBar;
import app.com.wasamelaqarea.CustomToast;
import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.screens.HomeActivityPackage.HomeActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.widget.PullRefreshLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends Fragment implements ViewPager.OnPageChangeListener, PullRefreshLayout.OnRefreshListener {
    @BindView(R.id.title)
    TextView title;
    /**
     * Set in onAttach by casting the host; used only to reach its drawer layout.
     */
    HomeActivity homeActivity;
    HomeFragmentPresenter homeFragmentPresenter;
    @BindView(R.id.progress)
    SpinKitView progress;
    @BindView(R.id.lastAddsRecycler)
    RecyclerView lastAddsRecycler;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Number of special-offer pages, set when offers arrive; the slider treats countList - 1 as
     * its last page.
     */
    int countList;
    @BindView(R.id.appSectionRecycler)
    RecyclerView appSectionRecycler;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Page the slider moves from; written by the slider, by specialOffersLoaded and by
     * onPageSelected, so a manual swipe is picked up.
     */
    int currentPage = 0;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.parentId)
    CoordinatorLayout parentId;
    @BindView(R.id.refreshLayout)
    PullRefreshLayout refreshLayout;
    Snackbar snackbar;
    /**
     * Created with the fragment, so it posts to the looper of the thread that constructed it; the
     * timer task uses it to leave the Timer thread before touching the pager.
     */
    Handler handler = new Handler();
    Timer timer = new Timer();
    /**
     * True while the slider is stepping from the last page down toward page 0.
     */
    boolean backPager;
    // Slides the pager back and forth between the last and the first page
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Example with three offers, starting at page 2: successive ticks give 1 (backPager
            // set), 0, 1 (backPager cleared at 0), 2, then 1 again, so the pager bounces between
            // both ends.
            if (currentPage == countList - 1) {
                currentPage--;
                backPager = true;
            } else {
                if (backPager) {
                    if (currentPage == 0) {
                        backPager = false;
                        currentPage++;
                    } else {
                        currentPage--;
                    }
                } else {
                    currentPage++;
                }
            }
            viewPager.setCurrentItem(currentPage);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host activity is a HomeActivity, which
        // onOptionsItemSelected relies on for the drawer.
        homeActivity = (HomeActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        // Undone in onDestroyView, so a view created again after the back stack registers afresh.
        EventBus.getDefault().register(this);
        title.setText("الرئيسية");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Without this, onCreateOptionsMenu is not called and the drawer toggle item never
        // appears.
        setHasOptionsMenu(true);
        homeFragmentPresenter = new HomeFragmentPresenterImp();
        homeFragmentPresenter.getLastAds(getActivity().getApplicationContext());
        homeFragmentPresenter.getSpecialOffers(getActivity().getApplicationContext());
        homeFragmentPresenter.getMainCats(getActivity().getApplicationContext());
        refreshLayout.setOnRefreshListener(this);
        // The token is sent only when Firebase already has a non-empty one; the model checks for
        // emptiness again.
        if (!TextUtils.isEmpty(FirebaseInstanceId.getInstance().getToken()))
            homeFragmentPresenter.sendToken(getActivity(), FirebaseInstanceId.getInstance().getToken());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A cancelled Timer cannot schedule new tasks, and onStop cancels and nulls it, so each
        // start needs a fresh one.
        timer = new Timer();
        // First tick after 3 s, then every 5 s at a fixed rate.
        timer.scheduleAtFixedRate(new MyTimer(), 3000, 5000);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.nav_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item toggles the drawer on the end edge; returning true marks the selection as
        // handled.
        if (homeActivity.getDrawerLayout().isDrawerOpen(GravityCompat.END))
            homeActivity.getDrawerLayout().closeDrawer(GravityCompat.END);
        else
            homeActivity.getDrawerLayout().openDrawer(GravityCompat.END);
        return true;
    }

    @Subscribe
    public void showProgress(HomeFragmentEvents.ShowProgress showProgress) {
        progress.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void hideProgress(HomeFragmentEvents.HideProgress hideProgress) {
        // Also ends the pull-to-refresh spinner and drops the current no-internet snackbar, since
        // a reply has come back.
        progress.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        if (snackbar != null)
            snackbar.dismiss();
    }

    @Subscribe
    public void showAlert(HomeFragmentEvents.ShowALert showALert) {
        CustomToast.showToast(getActivity(), showALert.getMsg());
    }

    @Subscribe
    public void lastAdsLoaded(HomeFragmentEvents.LastAdsLoaded lastAdsLoaded) {
        // The third argument reverses the layout, so item 0 is placed at the side opposite to the
        // default start.
        lastAddsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true));
        lastAddsRecycler.setAdapter(new LastAdsRecyclerAdapter(getActivity(), lastAdsLoaded.getList()));
    }

    @Subscribe
    public void specialOffersLoaded(HomeFragmentEvents.SpecialOffers specialOffers) {
        // The slider bounds its steps by countList, so it must be set here before the next tick.
        countList = specialOffers.getList().size();
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getActivity(), specialOffers.getList());
        // With clipping off, the 30 dp side padding lets neighbouring pages show at the edges; on
        // a density of 2 this gives a 20 px margin and 60 px padding.
        viewPager.setClipToPadding(false);
        viewPager.setPageMargin((int) (10 * Resources.getSystem().getDisplayMetrics().density));
        viewPager.setPadding((int) (30 * Resources.getSystem().getDisplayMetrics().density), 0, (int) (30 * Resources.getSystem().getDisplayMetrics().density), 0);
        viewPager.setAdapter(viewPagerAdapter);
        // Starting on the last page means the slider's first tick begins stepping backward.
        currentPage = countList - 1;
        viewPager.setCurrentItem(currentPage);
        indicator.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);
    }

    @Subscribe
    public void mainCatsLoaded(HomeFragmentEvents.MainCats mainCats) {
        appSectionRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true));
        appSectionRecycler.setAdapter(new SectionRecyclerAdapter(getActivity(), mainCats.getList()));
    }

    @Subscribe
    public void noInternet(HomeFragmentEvents.NoInternet noInternet) {
        // The field keeps only the latest snackbar, which hideProgress dismisses when a later
        // reply arrives.
        snackbar = CustomSnackBar.showNoInternetSnackbar(parentId, noInternet.getMsg());
        snackbar.setAction("Retry", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reissues all three loads, as onRefresh does.
                homeFragmentPresenter.getLastAds(getActivity().getApplicationContext());
                homeFragmentPresenter.getSpecialOffers(getActivity().getApplicationContext());
                homeFragmentPresenter.getMainCats(getActivity().getApplicationContext());
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the slider in step with the page the user swiped to.
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onRefresh() {
        homeFragmentPresenter.getLastAds(getActivity().getApplicationContext());
        homeFragmentPresenter.getSpecialOffers(getActivity().getApplicationContext());
        homeFragmentPresenter.getMainCats(getActivity().getApplicationContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops further ticks while the fragment is stopped; onStart builds a new Timer.
        timer.cancel();
        timer = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in onCreateView; after this no event reaches the
        // fragment's views.
        EventBus.getDefault().unregister(this);
    }

    public class MyTimer extends TimerTask {
        @Override
        public void run() {
            // TimerTask.run executes on the Timer's background thread, so the page change is
            // posted to the handler instead of being made here.
            handler.post(runnable);
        }
    }
}
