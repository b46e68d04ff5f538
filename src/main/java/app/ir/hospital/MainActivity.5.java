package app.ir.hospital;

import adapter.row_category;
import adapter.row_gallery;
import adapter.row_insurance;
import adapter.row_video;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.thefinestartist.finestwebview.FinestWebView;
import com.thefinestartist.finestwebview.listeners.WebViewListener;

import fragment.P1Fragment;

import interfaces.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends BaseActivity {
    public TextView tab;
    Context ctx = this;
    PopupWindow windowSplash;
    LinearLayout root;
    MyPageAdapter myPageAdapter;
    TabLayout tabLayout;
    ViewPager viewPager;
    Button s1_btn;
    Button s2_btn;
    Button s3_btn;
    Button s4_btn;

    @Override
    public void onBackPressed() {
        // Back presses are swallowed while is_open is true; the exit button in showNoNetwork goes
        // through this same check.
        if (!is_open)
            super.onBackPressed();
    }

    public void closeKeyboard() {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void requset() {
        try {
            // The popup is posted to tab's message queue because PopupWindow.showAtLocation needs
            // a view that is already attached to a window; calling it directly during startup can
            // fail.
            tab.post(new Runnable() {
                public void run() {
                    windowSplash.showAtLocation(findViewById(R.id.tab), Gravity.CENTER, 0, 0);
                }
            });

            // root stays hidden for the whole request and is made visible again only by onFailure.
            root.setVisibility(View.GONE);

            closeKeyboard();

            // Lenient parsing lets Gson accept JSON that is not strictly well formed instead of
            // failing the call.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Url.base)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

            ApiInterface apiInterface = retrofit.create(ApiInterface.class);
            Call<ServerData.First> call = apiInterface.first();

            // The request runs asynchronously, so this method returns before any of the setItems
            // calls happen. Retrofit delivers these callbacks on the Android main thread, which is
            // why they can touch views directly.
            call.enqueue(new Callback<ServerData.First>() {
                @Override
                public void onResponse(Call<ServerData.First> call, Response<ServerData.First> response) {
                    // setUpResponse must stay first: it stores the body in G.first, which
                    // MyPageAdapter.getItem reads when it builds pages.
                    if (response.isSuccessful()) {
                        setUpResponse(response.body());
                        setUpSlider(response.body());
                        setItems1(true, response.body());
                        setItems2(true, response.body());
                        setItems3(true, response.body());
                        setItems4(true, response.body());
                        setUpPhoneTabModeButton();
                    }
                    // The splash is dismissed for any HTTP response, successful or not. A
                    // non-successful status skips all setup and leaves root hidden.
                    windowSplash.dismiss();
                }

                @Override
                public void onFailure(Call<ServerData.First> call, Throwable t) {
                    root.setVisibility(View.VISIBLE);
                }
            });

        } catch (Exception e) {
            // Only exceptions thrown while building and enqueuing the call reach this catch.
            // Errors inside the callbacks are not caught here.
            G.showToast(ctx, e.getMessage().toString());
        }
    }

    /**
     * This dialog cannot be cancelled, so the user has to pick exit or retry.
     */
    public void showNoNetwork() {
        final View view = LayoutInflater.from(ctx).inflate(R.layout.popup_no_network, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
        alertDialogBuilder.setView(view);
        final Dialog dialog = alertDialogBuilder.create();
        dialog.show();
        dialog.setCancelable(false);

        final TextView title = (TextView) view.findViewById(R.id.title);
        title.setTypeface(G.sans);
        title.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        title.setText("\u062e\u0637\u0627");

        final TextView content = (TextView) view.findViewById(R.id.content);
        content.setTypeface(G.sans);
        content.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        content.setText("\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u06cc\u0633\u062a.");

        final Button exit = (Button) view.findViewById(R.id.exit);
        exit.setTypeface(G.sansmedium);
        exit.setTextColor(Color.parseColor("#f57e16"));
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then a back press is sent to the activity. That
                // back press is ignored while is_open is true.
                dialog.dismiss();
                ((AppCompatActivity) ctx).onBackPressed();
            }
        });

        final Button retry = (Button) view.findViewById(R.id.retry);
        retry.setTypeface(G.sansbold);
        retry.setTextColor(Color.parseColor("#f57e16"));
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Retry runs the whole request again, including showing the splash and hiding
                // root.
                requset();
            }
        });
    }

    CardView card1;
    CardView card2;
    CardView card3;
    CardView card4;
    RecyclerView rec1;
    RecyclerView rec2;
    RecyclerView rec3;
    RecyclerView rec4;
    row_category adapter1;
    row_gallery adapter2;
    row_video adapter3;
    row_insurance adapter4;
    LinearLayoutManager layoutManager1;
    LinearLayoutManager layoutManager2;
    LinearLayoutManager layoutManager3;
    LinearLayoutManager layoutManager4;

    /**
     * Replaces the adapter and layout manager on every call. The card is hidden when the list is
     * empty. getCategories() must not return null, or size() throws.
     */
    public void setItems1(boolean first, final ServerData.First server) {
        adapter1 = new row_category(ctx, server.getCategories());
        adapter1.setClickListner(new row_category.ClickListner() {
            @Override
            public void itemClicked1(View view, int position) {
            }
        });

        // reverseLayout is true, so item 0 is laid out at the end of the row rather than the
        // start.
        layoutManager1 = new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, true);
        rec1.setLayoutManager(layoutManager1);
        rec1.setAdapter(adapter1);

        if (server.getCategories().size() > 0) {
            card1.setVisibility(View.VISIBLE);

        } else {
            card1.setVisibility(View.GONE);
        }
    }

    public void setItems2(boolean first, final ServerData.First server) {
        adapter2 = new row_gallery(ctx, server.getGalleries());
        adapter2.setClickListner(new row_gallery.ClickListner() {
            @Override
            public void itemClicked1(View view, int position) {
                Intent intent = new Intent(ctx, GalleryActivity.class);
                // The cast only succeeds if getImages() returns an ArrayList at runtime. Any other
                // List type throws ClassCastException here.
                intent.putStringArrayListExtra("images", (ArrayList<String>) server.getGalleries().get(position).getImages());
                intent.putExtra("title", server.getGalleries().get(position).getTitle());
                intent.putExtra("content", server.getGalleries().get(position).getContent());
                // Only the text before the first "-" is passed on. For example, "x-y" gives "x",
                // and a string with no dash is passed whole.
                intent.putExtra("date", server.getGalleries().get(position).getJalali().split("-")[0]);
                startActivity(intent);
            }
        });

        layoutManager2 = new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, true);
        rec2.setLayoutManager(layoutManager2);
        rec2.setAdapter(adapter2);

        if (server.getGalleries().size() > 0) {
            card2.setVisibility(View.VISIBLE);

        } else {
            card2.setVisibility(View.GONE);
        }
    }

    public void setItems3(boolean first, final ServerData.First server) {
        adapter3 = new row_video(ctx, server.getVideos());
        adapter3.setClickListner(new row_video.ClickListner() {
            @Override
            public void itemClicked1(View view, int position) {
                // The page address is built as Url.base + "/app/post/" + id; for id 7 that is
                // Url.base + "/app/post/7".
                showWebUrl(server.getVideos().get(position).getTitle(), Url.base + "/app/post/" + server.getVideos().get(position).getId());
            }
        });

        layoutManager3 = new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, true);
        rec3.setLayoutManager(layoutManager3);
        rec3.setAdapter(adapter3);

        if (server.getVideos().size() > 0) {
            card3.setVisibility(View.VISIBLE);

        } else {
            card3.setVisibility(View.GONE);
        }
    }

    public void setItems4(boolean first, final ServerData.First server) {
        adapter4 = new row_insurance(ctx, server.getInsurances());
        adapter4.setClickListner(new row_insurance.ClickListner() {
            @Override
            public void itemClicked1(View view, int position) {
            }
        });

        // GridLayoutManager extends LinearLayoutManager, so it fits this field. Items fill 3
        // columns and scroll vertically.
        layoutManager4 = new GridLayoutManager(ctx, 3, GridLayoutManager.VERTICAL, false);
        rec4.setLayoutManager(layoutManager4);
        rec4.setAdapter(adapter4);

        if (server.getInsurances().size() > 0) {
            card4.setVisibility(View.VISIBLE);

        } else {
            card4.setVisibility(View.GONE);
        }
    }

    // --------------------------------------------------------------------------------------------
    // firstresponse
    // --------------------------------------------------------------------------------------------

    public void setUpResponse(final ServerData.First server) {
        // This is a process-wide static. Every page MyPageAdapter creates reads its phone list
        // from here, so it must be set before pages are built.
        G.first = server;
    }

    /**
     * Opens the page in an in-app web view with JavaScript enabled. The title is fixed to the
     * given text rather than taken from the page's HTML.
     */
    private void showWebUrl(String title, String url) {
        new FinestWebView.Builder(ctx)
                .theme(R.style.Theme_Hospital)
                .titleColor(ContextCompat.getColor(ctx, R.color.white))
                .setWebViewListener(new WebViewListener() {
                    @Override
                    public void onPageFinished(String url) {
                        super.onPageFinished(url);
                    }
                })
                .toolbarScrollFlags(0)
                .iconDefaultColor(ContextCompat.getColor(ctx, R.color.white))
                .rtl(false)
                .urlColor(ContextCompat.getColor(ctx, R.color.white))
                .disableIconMenu(true)
                .disableIconBack(false)
                .showUrl(false)
                .showIconMenu(false)
                .titleDefault(title)
                .updateTitleFromHtml(false)
                .titleSize(G.convertDpToPixel(14, ctx))
                .titleFont("sansbold.ttf")
                .webViewJavaScriptEnabled(true)
                .webViewJavaScriptCanOpenWindowsAutomatically(true)
                .showSwipeRefreshLayout(false)
                .progressBarHeight(3)
                .setCustomAnimations(R.anim.open_translate, R.anim.hide_activity, R.anim.open_translate_back, R.anim.hide_activity_back)
                .show(url);
    }

    /**
     * Each of the four buttons opens SectionActivity with its own label as "title" and its own
     * "type" from 1 to 4. A SectionActivity that reads these extras depends on that numbering.
     */
    private void showSectionDialog() {
        final View view = LayoutInflater.from(ctx).inflate(R.layout.popup_satisfaction, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
        alertDialogBuilder.setView(view);
        final Dialog dialog = alertDialogBuilder.create();
        dialog.show();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width_2 = displayMetrics.widthPixels;
        int height2_3 = displayMetrics.heightPixels;

        final ImageButton btn1 = (ImageButton) view.findViewById(R.id.close);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final TextView title = (TextView) view.findViewById(R.id.title);
        title.setTypeface(G.sansbold);
        title.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        title.setText("\u0648\u0627\u062d\u062f \u0647\u0627 \u0648\u0628\u062e\u0634 \u0647\u0627");
        title.setTextSize(17);

        // The first and fourth buttons use white text and the middle two use dark gray. This
        // presumably matches the button backgrounds in the layout.
        final Button btn2 = (Button) view.findViewById(R.id.s1_btn);
        btn2.setTypeface(G.sansbold);
        btn2.setText("\u0628\u062e\u0634 \u0647\u0627\u06cc \u0639\u0627\u062f\u06cc");
        btn2.setTextColor(Color.parseColor("#ffffff"));
        btn2.setTextSize(14);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, SectionActivity.class);
                intent.putExtra("title", "\u0628\u062e\u0634 \u0647\u0627\u06cc \u0639\u0627\u062f\u06cc");
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        final Button btn3 = (Button) view.findViewById(R.id.s2_btn);
        btn3.setTypeface(G.sansbold);
        btn3.setText("\u0627\u062a\u0627\u0642 \u0639\u0645\u0644");
        btn3.setTextColor(Color.parseColor("#424242"));
        btn3.setTextColor(Color.parseColor("#424242"));
        btn3.setTextSize(14);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, SectionActivity.class);
                intent.putExtra("title", "\u0627\u062a\u0627\u0642 \u0639\u0645\u0644");
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        final Button btn4 = (Button) view.findViewById(R.id.s3_btn);
        btn4.setTypeface(G.sansbold);
        btn4.setText("\u0633\u0631\u067e\u0627\u06cc\u06cc");
        btn4.setTextColor(Color.parseColor("#424242"));
        btn4.setTextSize(14);
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, SectionActivity.class);
                intent.putExtra("title", "\u0633\u0631\u067e\u0627\u06cc\u06cc");
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });

        final Button btn5 = (Button) view.findViewById(R.id.s4_btn);
        btn5.setTypeface(G.sansbold);
        btn5.setText("\u0628\u062e\u0634 \u0647\u0627\u06cc \u0648\u06cc\u0698\u0647");
        btn5.setTextColor(Color.parseColor("#ffffff"));
        btn5.setTextSize(14);
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, SectionActivity.class);
                intent.putExtra("title", "\u0628\u062e\u0634 \u0647\u0627\u06cc \u0648\u06cc\u0698\u0647");
                intent.putExtra("type", 4);
                startActivity(intent);
            }
        });

    }

    private void setupViewPager() {
        myPageAdapter = new MyPageAdapter(getSupportFragmentManager());
        tabLayout.setupWithViewPager(viewPager);
        // A height of 0 dp hides the selected-tab indicator, so the indicator color set next is
        // not visible.
        tabLayout.setSelectedTabIndicatorHeight((int) G.convertDpToPixel(0, ctx));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tab));
        tabLayout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        setupTabIcons();
    }

    /**
     * tabLayout must already have at least four tabs, or getTabAt returns null and setCustomView
     * throws. tabs needs at least three entries.
     */
    private void setupTabIcons() {

        LinearLayout tabOne = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tab_title_one = tabOne.findViewById(R.id.tab);
        tab_title_one.setText(tabs[0]);
        tab_title_one.setTypeface(G.sansbold);
        tab_title_one.setTextSize(12);
        // Every tab inflates its own custom_tab view, because a view cannot be attached to two
        // parents at once.
        tabLayout.getTabAt(0).setCustomView(tabOne);

        LinearLayout tabTwo = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tab_title_two = (TextView) tabTwo.findViewById(R.id.tab);
        tab_title_two.setText(tabs[1]);
        tab_title_two.setTypeface(G.sansbold);
        tab_title_two.setTextSize(12);
        tabLayout.getTabAt(1).setCustomView(tabTwo);

        LinearLayout tabTh = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tab_title_three = (TextView) tabTh.findViewById(R.id.tab);
        tab_title_three.setText(tabs[2]);
        tab_title_three.setTypeface(G.sansbold);
        tab_title_three.setTextSize(12);
        tabLayout.getTabAt(2).setCustomView(tabTh);

        LinearLayout tabFor = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tab_title_four = (TextView) tabFor.findViewById(R.id.tab);
        tab_title_four.setText(tabs[2]);
        tab_title_four.setTypeface(G.sansbold);
        tab_title_four.setTextSize(12);
        tabLayout.getTabAt(3).setCustomView(tabFor);
    }

    /**
     * All four pages are P1Fragment instances built from the same G.first.getPhones() list.
     * FragmentPagerAdapter calls getItem only when a page's fragment does not exist yet, so the
     * list is read when a page is first created.
     */
    public class MyPageAdapter extends FragmentPagerAdapter {

        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new P1Fragment(G.first.getPhones());

                case 1:
                    return new P1Fragment(G.first.getPhones());

                case 2:
                    return new P1Fragment(G.first.getPhones());

                case 3:
                    return new P1Fragment(G.first.getPhones());
            }
            // Only reached for positions outside 0 to 3, which getCount prevents.
            return null;
        }

        @Override
        public int getCount() {
            // Must stay in step with the cases in getItem and the four tabs configured in
            // setupTabIcons.
            return 4;
        }
    }
}
