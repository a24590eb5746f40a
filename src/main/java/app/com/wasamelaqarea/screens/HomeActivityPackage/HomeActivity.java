/*
 * Runs the home screen: an end-side drawer that lists the main categories, a floating action menu,
 * and a container that holds a HomeFragment. On creation it binds views, registers with the
 * default EventBus and asks a HomeActivityPresenterImp for categories and social data. Results
 * come back only as events to the @Subscribe methods, which toggle the spinner, fill the recycler
 * and store the phone number. mainCatsList and socialLoadedCheck record what has arrived, and the
 * drawer, search and WhatsApp actions request both again when their data is missing.
 */
package app.com.wasamelaqarea.screens.HomeActivityPackage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.com.wasamelaqarea.CustomToast;
import app.com.wasamelaqarea.R;
import app.com.wasamelaqarea.RetrofitDataModel.MainCatsDataModel;
import app.com.wasamelaqarea.screens.ContactUsPackage.ContactUsActivity;
import app.com.wasamelaqarea.screens.FinancingActivityPackage.FinancingActivity;
import app.com.wasamelaqarea.screens.HomeFragmentPackage.HomeFragment;
import app.com.wasamelaqarea.screens.ItemsActivityPackage.ItemsActivityEvents;
import app.com.wasamelaqarea.screens.PageContentPackage.PageContentActivity;
import app.com.wasamelaqarea.screens.SearchActivityPackage.SearchActivity;
import app.com.wasamelaqarea.screens.UploadAddPackage.UploadAddActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionMenu;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeActivity extends AppCompatActivity {

    /**
     * Made in onCreate; the presenter reports back only through EventBus posts and holds no
     * reference to this activity.
     */
    HomeActivityPresenter homeActivityPresenter;

    @BindView(R.id.navigationView)
    NavigationView navigationView;

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    @BindView(R.id.menu)
    FloatingActionMenu floatingActionMenu;

    @BindView(R.id.progress)
    SpinKitView progress;

    @BindView(R.id.sectionsRecycler)
    RecyclerView sectionsRecycler;

    /**
     * Empty until a MainCatsLoaded event arrives; while its size is zero, opening the drawer or
     * tapping search fetches again instead of acting.
     */
    List<MainCatsDataModel> mainCatsList = new ArrayList<>();

    String phone = "";
    /**
     * Becomes true in socialLoaded and is never reset, so one successful social fetch enables the
     * WhatsApp link for the rest of the activity's life.
     */
    boolean socialLoadedCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before the presenter calls, because getMainCats posts ShowProgress and
        // its subscriber sets the progress view's visibility during that same call.
        ButterKnife.bind(this);
        // Registering before any request starts means that every ShowProgress, data and
        // HideProgress event finds this subscriber.
        EventBus.getDefault().register(this);

        getSupportFragmentManager().beginTransaction().replace(R.id.homeContainer, new HomeFragment()).commit();
        homeActivityPresenter = new HomeActivityPresenterImp();
        // The two requests run side by side and each posts ShowProgress; the spinner is hidden by
        // whichever one completes first.
        homeActivityPresenter.getMainCats(this);
        homeActivityPresenter.getSocial(this);

        sectionsRecycler.setLayoutManager(new LinearLayoutManager(this));

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // retry loading the sections if the first attempt brought nothing
                if (mainCatsList.size() == 0) {
                    // Social data is fetched again as well, even if it already arrived, because
                    // only the category list is checked.
                    homeActivityPresenter.getMainCats(HomeActivity.this);
                    homeActivityPresenter.getSocial(HomeActivity.this);

                }

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });


    }

    @Subscribe
    public void showProgress(HomeActivityEvents.ShowProgress showProgress) {
        progress.setVisibility(View.VISIBLE);

    }

    @Subscribe
    public void hideProgress(HomeActivityEvents.HideProgress hideProgress) {
        progress.setVisibility(View.GONE);

    }

    @Subscribe
    public void mainCatsLoaded(HomeActivityEvents.MainCatsLoaded mainCatsLoaded) {
        // The list is kept for search and the empty checks, and each arrival installs a new
        // adapter, so a later successful retry rebuilds the drawer list.
        mainCatsList = mainCatsLoaded.getList();
        sectionsRecycler.setAdapter(new MainCatsRecyclerAdapter(HomeActivity.this, mainCatsLoaded.getList()));


    }

    @OnClick({R.id.add, R.id.nav_add_Item})
    public void openAddActivity(View view) {
        // Each navigation handler collapses the floating menu and the end drawer first, so both
        // are closed when the user returns to this screen.
        floatingActionMenu.close(true);
        if (drawerLayout.isDrawerOpen(GravityCompat.END))
            drawerLayout.closeDrawer(GravityCompat.END);
        Intent intent = new Intent(HomeActivity.this, UploadAddActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.contact, R.id.contactUsRev})
    public void openContactActivity(View view) {
        floatingActionMenu.close(true);
        if (drawerLayout.isDrawerOpen(GravityCompat.END))
            drawerLayout.closeDrawer(GravityCompat.END);
        Intent intent = new Intent(HomeActivity.this, ContactUsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.financingRev)
    public void openFinancingActivity(View view) {
        floatingActionMenu.close(true);
        if (drawerLayout.isDrawerOpen(GravityCompat.END))
            drawerLayout.closeDrawer(GravityCompat.END);
        Intent intent = new Intent(HomeActivity.this, FinancingActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.policiesRev)
    public void openPoliciesPage(View view) {
        floatingActionMenu.close(true);
        if (drawerLayout.isDrawerOpen(GravityCompat.END))
            drawerLayout.closeDrawer(GravityCompat.END);
        Intent intent = new Intent(HomeActivity.this, PageContentActivity.class);
        // Opens the same screen as openAboutUsPage; the two differ only in the string passed as
        // the "page" extra.
        intent.putExtra("page", "3");
        startActivity(intent);
    }

    @OnClick(R.id.aboutUsRev)
    public void openAboutUsPage(View view) {
        floatingActionMenu.close(true);
        if (drawerLayout.isDrawerOpen(GravityCompat.END))
            drawerLayout.closeDrawer(GravityCompat.END);
        Intent intent = new Intent(HomeActivity.this, PageContentActivity.class);
        intent.putExtra("page", "4");
        startActivity(intent);
    }

    @OnClick(R.id.search)
    public void search(View view) {
        if (mainCatsList != null && mainCatsList.size() > 0) {
            floatingActionMenu.close(true);

            ItemsActivityEvents.PassAppSectionList passAppSectionList = new ItemsActivityEvents().getPassAppSectionList();
            passAppSectionList.setList(mainCatsList);
            // Posted sticky, so EventBus keeps the event and still delivers it to a subscriber
            // that registers after this post.
            EventBus.getDefault().postSticky(passAppSectionList);
            Intent intent = new Intent(this, SearchActivity.class);
            startActivity(intent);
        } else {
            // With no categories, both fetches are repeated and nothing opens; the user has to tap
            // again after the data arrives.
            homeActivityPresenter.getMainCats(this);
            homeActivityPresenter.getSocial(this);

        }
    }

    @OnClick(R.id.whatsApp)
    public void whatsApp(View view) {
        floatingActionMenu.close(true);
        if (drawerLayout.isDrawerOpen(GravityCompat.END))
            drawerLayout.closeDrawer(GravityCompat.END);
        // Until socialLoaded has run, a tap requests both data sets again and shows a toast
        // instead of opening the link.
        if (socialLoadedCheck) {
            // Puts the stored phone and a preset message into a WhatsApp send link and opens it
            // with ACTION_VIEW.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + phone + "&text= شركة المثال"));
            startActivity(browserIntent);
        } else {
            homeActivityPresenter.getMainCats(this);
            homeActivityPresenter.getSocial(this);
            CustomToast.showToast(HomeActivity.this, "من فضلك قم بإعاده المحاولة");
        }
    }

    @Subscribe
    public void closeRev(HomeActivityEvents.CloseNav closeNav) {
        // Any code can post CloseNav, since getCloseNav is public, to shut the end drawer; nothing
        // happens when the drawer is already closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.END))
            drawerLayout.closeDrawer(GravityCompat.END);
    }

    @Subscribe
    public void socialLoaded(HomeActivityEvents.SocialLoaded socialLoaded) {
        phone = socialLoaded.getSocialMediaDataModel().getPhone();
        socialLoadedCheck = true;
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    @Override
    public void onBackPressed() {
        // Back closes the end drawer first and leaves the screen only when the drawer is closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.END))
            drawerLayout.closeDrawer(GravityCompat.END);
        else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering drops EventBus's strong reference to this activity, so late Retrofit
        // results no longer reach a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
