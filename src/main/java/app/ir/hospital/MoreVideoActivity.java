/*
 * Shows a paged list of video posts fetched from the server and opens a tapped post in an in-app
 * web view. onCreate sets up the title, swipe-to-refresh, the retry label and a scroll listener,
 * then starts the first request. requset sends one page request through Retrofit, setUpResponse
 * merges the returned posts into more, and setItems either builds the adapter or announces the
 * inserted range. The loading flag is false while a request is in flight and true when idle, so
 * refresh and scroll paging only fire between requests. currentPage and end track which page comes
 * next and whether any remain.
 */
package app.ir.hospital;

import adapter.row_more_gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.thefinestartist.finestwebview.FinestWebView;

import interfaces.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MoreVideoActivity extends AppCompatActivity implements row_more_gallery.ClickListner {
    Intent recieve;
    TextView tab;
    row_more_gallery adapter;
    Context ctx = this;
    ProgressBar dialog, dialogSecond;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    /**
     * True when no page request is in flight; requset clears it, and setItems or onFailure set it
     * back.
     */
    boolean loading = true;
    TextView result_text;
    TextView reload;
    /**
     * False after a failed request; the scroll listener then shows the retry label instead of
     * asking for another page.
     */
    boolean connected = false;
    private ArrayList<ServerData.Post> more;
    int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * Values stored in end: Yes once a short page has arrived, No while more pages may follow.
     */
    private final int Yes = 1;
    private final int No = 0;
    /**
     * FIRSTSET restarts the list at page 1 with the full-screen progress bar; SECONDARYSET appends
     * the next page under dialogSecond.
     */
    private final int FIRSTSET = 0, SECONDARYSET = 1;
    View view;
    boolean isFirst = true;
    public int end = 0;
    /**
     * Page number sent to the server; it is set to 1 on a restart and incremented after each page
     * is shown.
     */
    public int currentPage = 1, offset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_gallery);

        recieve = getIntent();
        tab = findViewById(R.id.tab);
        tab.setTypeface(G.sansbold);
        tab.setTextColor(Color.parseColor("#ffffff"));
        tab.setTextSize(14.0f);
        tab.setText(recieve.getStringExtra("title"));

        dialog = findViewById(R.id.dialog);
        dialogSecond = findViewById(R.id.dialogSecond);
        final SwipeRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh only restarts when idle; during a request the spinner is just dismissed,
                // so two requests never run at once from here.
                if (loading) {
                    refreshLayout.setRefreshing(false);
                    requset(true, FIRSTSET, true);
                } else {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
        result_text = findViewById(R.id.result_text);
        result_text.setTypeface(G.sansmedium);
        SpannableStringBuilder builder = new SpannableStringBuilder(" \n\n" + "نتیجه ای یافت نشد !!!");
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.noresult);
        ImageSpan imageSpan = new ImageSpan(G.Context, bitmap);
        // The leading space at index 0 is drawn as the no-result image, with the text two lines
        // below it.
        builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        result_text.setText(builder, TextView.BufferType.SPANNABLE);
        result_text.setTextColor(Color.parseColor("#ffffff"));
        result_text.setTextSize(14.0f);

        ImageButton back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        reload = findViewById(R.id.reload);
        builder = new SpannableStringBuilder("خطا در اتصال به سرور   ");
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.reload);
        imageSpan = new ImageSpan(G.Context, bitmap);
        // The string is 23 characters long, so span 22..23 draws the reload icon over its last
        // trailing space.
        builder.setSpan(imageSpan, 22, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        reload.setText(builder, TextView.BufferType.SPANNABLE);
        reload.setTypeface(G.sansmedium);
        reload.setTextColor(Color.parseColor("#616161"));
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With posts already shown, retry fetches the next page that failed; otherwise it
                // restarts from page 1.
                if (more != null && more.size() > 0) {
                    requset(false, SECONDARYSET, false);
                } else {
                    requset(false, FIRSTSET, true);
                }
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                // Paging fires only when idle, connected, scrolling down and within 10 items of
                // the end; e.g. 30 items with 5 visible from position 16 gives 21 >= 20, so the
                // page in currentPage is requested.
                if (loading) {
                    if (connected) {
                        if (dy > 0) {
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount - 10) {
                                if (end == No) {
                                    loading = false;
                                    requset(false, SECONDARYSET, false);
                                }
                            }
                        }
                    } else {
                        // After a failed request, scrolling only reveals the retry label, and only
                        // if the final page has not yet been reached.
                        if (end == No) {
                            reload.setVisibility(View.VISIBLE);
                        }
                    }

                }

            }
        });

        requset(false, FIRSTSET, false);
    }

    /**
     * Starts one asynchronous page request; reset forces a restart from page 1 even when
     * refresh_type is SECONDARYSET, and swipeRefresh is only passed on to setItems.
     */
    public void requset(boolean reset, int refresh_type, boolean swipeRefresh) {
        if (refresh_type == FIRSTSET) {
            dialog.setVisibility(View.VISIBLE);
        } else {
            dialogSecond.setVisibility(View.VISIBLE);
        }
        result_text.setVisibility(View.GONE);

        // A restart resets paging and empties more in place, keeping the same list object, so
        // setUpResponse takes its append path rather than replacing more.
        if (refresh_type == FIRSTSET || reset) {
            currentPage = 1;
            end = No;
            if (more != null && more.size() > 0) more.clear();
            // The shown rows go too, so no row is left whose item is gone.
            recyclerView.setAdapter(null);
        }

        // Marks a request as in flight and clears any earlier failure state before the call is
        // sent.
        loading = false;
        connected = true;
        reload.setVisibility(View.GONE);

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // A new Retrofit instance is built for each request against Url.base, using the lenient
        // Gson converter.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Url.base)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        Call<ServerData.MoreVideo> videos = apiInterface.videos(currentPage);

        // Captured before the call so setItems knows where the new page begins; e.g. with 15 posts
        // shown, the next page is inserted from position 15.
        final int start = (more != null && more.size() > 0) ? more.size() : 0;
        videos.enqueue(new Callback<ServerData.MoreVideo>() {
            @Override
            public void onResponse(Call<ServerData.MoreVideo> call, Response<ServerData.MoreVideo> response) {
                if (response.isSuccessful()) {

                    setUpResponse((ArrayList<ServerData.Post>) response.body().getVideos());

                    // a page that does not hold exactly 15 items is the last one
                    if (response.body().getVideos().size() != 15) {
                        end = Yes;
                        setItems(refresh_type, start, swipeRefresh);
                    } else {
                        setItems(refresh_type, start, swipeRefresh);
                    }
                } else {
                    // A non-successful HTTP response is handled exactly like a network failure,
                    // with the response message as the error.
                    onFailure(call, new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(Call<ServerData.MoreVideo> call, Throwable t) {
                // Returns to the idle state with connected false so that scrolling shows the retry
                // label, and hides whichever progress bar requset showed.
                reload.setVisibility(View.VISIBLE);
                loading = true;
                connected = false;

                if (refresh_type == FIRSTSET) {
                    dialog.setVisibility(View.GONE);
                } else {
                    dialogSecond.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * On the first load the received list itself becomes the backing list. A later page is added
     * to the adapter and to more.
     */
    public void setUpResponse(ArrayList<ServerData.Post> response) {
        if (more != null) {
            adapter.addItems(response);
            more.addAll(response);
        } else {
            more = response;
        }
    }

    /**
     * A first set gets a new adapter and layout manager over more, and the no-result text is shown
     * when the list is empty. A later page notifies the range from start to the current size; e.g.
     * start 15 and size 30 inserts 15 rows. Either way the activity is then marked idle and
     * currentPage advances.
     */
    public void setItems(int refresh_type, int start, boolean swipeRefresh) {
        if (refresh_type == FIRSTSET) {
            adapter = new row_more_gallery(ctx, more);
            adapter.setClickListner(this);
            // layoutManager is assigned only here, and the scroll listener reads it.
            recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(ctx));
            recyclerView.setAdapter(adapter);
            if (more.size() == 0) {
                result_text.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.notifyItemRangeInserted(start, more.size() - start);
        }
        loading = true;
        connected = true;

        currentPage++;
        if (refresh_type == FIRSTSET) {
            dialog.setVisibility(View.GONE);
        } else {
            dialogSecond.setVisibility(View.GONE);
        }
    }

    @Override
    public void itemClicked(View view, int position) {
        // The post's title labels the web view and its id builds the page URL under Url.base; e.g.
        // id 42 opens Url.base + "/app/post/42".
        showWebUrl(more.get(position).getTitle(), Url.base + "/app/post/" + more.get(position).getId());
    }

    /**
     * Opens url in a FinestWebView with the app theme and white toolbar. The title stays fixed to
     * the given text rather than the page's own, JavaScript and zoom controls are enabled, and
     * custom open and close animations are used.
     */
    private void showWebUrl(final String title, final String url) {
        new FinestWebView(ctx)
                .theme(R.style.Theme_Hospital)
                .titleColor(ContextCompat.getColor(ctx, R.color.white))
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
                .titleSize(G.convertDpToPixel(14.0f, ctx))
                .titleFont("sansbold.ttf")
                .webViewBuiltInZoomControls(true)
                .webViewDisplayZoomControls(true)
                .webViewJavaScriptEnabled(true)
                .webViewJavaScriptCanOpenWindowsAutomatically(true)
                .showSwipeRefreshLayout(false)
                .progressBarHeight(3)
                .webViewLoadWithOverviewMode(true)
                .webViewUseWideViewPort(true)
                .setCustomAnimations(R.anim.open_translate, R.anim.hide_activity, R.anim.open_translate_back, R.anim.hide_activity_back)
                .show(url);
    }
}
