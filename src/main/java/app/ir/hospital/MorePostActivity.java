/*
 * Lists posts for the category and user type given in the starting intent, fetched page by page
 * with Retrofit, and opens a tapped post in GalleryActivity. It uses the gallery layout and row
 * adapter. onCreate sets up the header, status texts, swipe refresh and a scroll listener and asks
 * for page one. requset fetches a page, setUpResponse merges it into more, and setItems either
 * installs a new adapter or announces the inserted rows before moving currentPage on. The shared
 * flags loading, connected and end decide when scroll and swipe may fetch again.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import interfaces.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MorePostActivity extends AppCompatActivity implements row_more_gallery.ClickListner {
    Context ctx = this;
    Intent recieve;
    RecyclerView recyclerView;
    row_more_gallery adapter;
    LinearLayoutManager layoutManager;
    ProgressBar dialog, dialogSecond;
    TextView result_text, reload, tab;
    int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * loading is false only while a fetch is running. connected is false only after the last fetch
     * failed.
     */
    boolean loading = true, connected = false;
    /**
     * end takes Yes or No. FIRSTSET rebuilds the list from page 1, and SECONDARYSET adds the next
     * page to it.
     */
    private final int Yes = 1, No = 0, FIRSTSET = 0, SECONDARYSET = 1;
    boolean isFirst = true;
    /**
     * Yes once a page arrives with other than 15 posts. Scroll fetches then stop until a first-set
     * request resets it.
     */
    public int end = 0;
    /**
     * Page asked for next, starting at 1 and raised after each successful page.
     */
    public int currentPage = 1, offset = 0;
    View view;

    /**
     * Loaded posts in row order, null before the first success. Rows are looked up here on click.
     */
    private ArrayList<ServerData.Post> more;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_gallery);
        recieve = getIntent();
        tab = findViewById(R.id.tab);
        tab.setTypeface(G.sansbold);
        tab.setTextColor(Color.parseColor("#ffffff"));
        tab.setTextSize(14);
        tab.setText(recieve.getStringExtra("title"));
        dialog = findViewById(R.id.dialog);
        dialogSecond = findViewById(R.id.dialogSecond);
        final SwipeRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe during a running fetch is ignored apart from stopping the spinner. When
                // idle it reloads from page 1.
                if (!loading) {
                    refreshLayout.setRefreshing(false);
                } else {
                    refreshLayout.setRefreshing(false);
                    requset(true , FIRSTSET , true);
                }
            }
        });

        result_text = findViewById(R.id.result_text);
        result_text.setTypeface(G.sansmedium);

        SpannableStringBuilder resultText = new SpannableStringBuilder(" \n\nنتیجه ای یافت نشد !!!");
        //اعمال بر روی اولین کاراکتر
        Bitmap resultTextBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.noresult);
        resultText.setSpan(new ImageSpan(G.Context, resultTextBitmap), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        result_text.setText(resultText, TextView.BufferType.SPANNABLE);

        result_text.setTextColor(Color.parseColor("#ffffff"));
        result_text.setTextSize(14);

        ImageButton back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        reload = findViewById(R.id.reload);
        SpannableStringBuilder reloadText = new SpannableStringBuilder("خطا در اتصال به سرور   ");
        Bitmap reloadTextBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.reload);
        // The icon covers index 22, the last of the trailing spaces after the message.
        reloadText.setSpan(new ImageSpan(G.Context, reloadTextBitmap), 22, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        reload.setText(reloadText, TextView.BufferType.SPANNABLE);
        reload.setTypeface(G.sansmedium);
        reload.setTextColor(Color.parseColor("#616161"));
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps the shown posts and retries the next page when there are any, else starts
                // over with a first set.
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
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                if (loading) {
                    if (connected) {
                        if (dy > 0) {
                            // Triggers within 10 rows of the end, e.g. 30 rows, first visible 17
                            // and 4 on screen gives 21 >= 20, so page 3 is fetched.
                            if (visibleItemCount + pastVisiblesItems >= totalItemCount - 10) {
                                if (end == No) {
                                    loading = false;
                                    requset(false, SECONDARYSET, false);
                                }
                            }
                        }
                    } else {
                        // When the last fetch failed, scrolling shows the reload text, unless
                        // there are no more pages.
                        if (end == No) {
                            reload.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        // Initial fetch of page 1. FIRSTSET resets the state on its own.
        requset(false, FIRSTSET, false);
    }


    /**
     * Fetches page currentPage asynchronously. refresh_type chooses the spinner and whether to
     * reset the list, refresh_rotate forces the reset, and swipeRefresh goes on to setItems. The
     * callback runs on the main thread, as Retrofit does on Android.
     */
    public void requset(boolean refresh_rotate, final int refresh_type, final boolean swipeRefresh) {
        /*Dialog*/
        if (refresh_type == FIRSTSET) {
            dialog.setVisibility(View.VISIBLE);
        } else {
            dialogSecond.setVisibility(View.VISIBLE);
        }
        result_text.setVisibility(View.GONE);

        /*Check*/
        if (refresh_type == FIRSTSET || refresh_rotate) {
            // Reset to page 1, clear end and drop earlier posts.
            currentPage = 1;
            end = No;
            if (more != null && more.size() > 0) {
                more.clear();
            }
            // The shown rows go too, so no row is left whose item is gone.
            recyclerView.setAdapter(null);
        }

        /*Define*/
        loading = false;
        // With loading cleared just above, no scroll or swipe fetch can start until a callback
        // sets it to true again.
        connected = true;
        reload.setVisibility(View.GONE);
        // Lenient mode relaxes Gson's JSON syntax checks for the response.
        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit retrofit = new Retrofit.Builder().baseUrl(Url.base)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();

        // The category and user_type extras from the starting intent are sent with the page
        // number, each 0 when the intent lacks it.
        Call<ServerData.MorePost> call = retrofit.create(ApiInterface.class).
                posts(currentPage , recieve.getIntExtra("category", 0), recieve.getIntExtra("user_type", 0));
        // Taken before the page arrives, e.g. 30 after two full pages, so setItems inserts from
        // position 30.
        final int start = (more != null && more.size() > 0) ? more.size() : 0;
        call.enqueue(new Callback<ServerData.MorePost>() {
            @Override
            public void onResponse(Call<ServerData.MorePost> call, Response<ServerData.MorePost> response) {
                if (response.isSuccessful()) {
                    setUpResponse((ArrayList<ServerData.Post>) response.body().getPosts());
                    // Fewer or more than 15 posts marks the last page, e.g. 0 posts sets end to
                    // Yes.
                    if (response.body().getPosts().size() != 15) {
                        end = Yes;
                        setItems(refresh_type, start, swipeRefresh);
                    } else {
                        setItems(refresh_type, start, swipeRefresh);
                    }
                } else {
                    // A non-success HTTP status is treated as a failure carrying its status
                    // message.
                    onFailure(call, new Throwable(response.message()));
                }
            }

            @Override
            public void onFailure(Call<ServerData.MorePost> call, Throwable t) {
                // Lets the user retry through the reload text, swipe or scroll, and hides the
                // spinner matching refresh_type.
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
     * A page is added to the adapter and to `more` when a list already exists. Otherwise the
     * response list itself becomes `more`.
     */
    public void setUpResponse(ArrayList<ServerData.Post> page) {
        if (more != null) {
            adapter.addItems(page);
            more.addAll(page);
        } else {
            // The first response list becomes more directly and later backs the adapter built in
            // setItems.
            more = page;
        }
    }

    /**
     * Runs after setUpResponse. A first set builds a new adapter and layout manager, and the
     * scroll listener depends on that manager. A later set reports rows from start onward, e.g.
     * start 30 and 45 posts inserts 15 rows at 30. It then re-enables loading, advances
     * currentPage and hides the spinner.
     */
    public void setItems(int refresh_type, int start, boolean swipeRefresh) {
        if (refresh_type == FIRSTSET) {
            adapter = new row_more_gallery(ctx, more);
            adapter.setClickListner(this);
            layoutManager = new LinearLayoutManager(ctx);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            // No posts on page one shows the no-result text.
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
        // The tapped post in more supplies the images, title, content and date for
        // GalleryActivity.
        Intent gallery = new Intent(ctx, GalleryActivity.class);
        gallery.putStringArrayListExtra("images", (ArrayList<String>) more.get(position).getImages());
        gallery.putExtra("title" ,more.get(position).getTitle() );
        gallery.putExtra("content" , more.get(position).getContent());
        // Sends the text before the first '-' of the Jalali value, or the whole value when it has
        // none.
        gallery.putExtra("date" , more.get(position).getJalali().split("-")[0]);
        startActivity(gallery);
    }

}
