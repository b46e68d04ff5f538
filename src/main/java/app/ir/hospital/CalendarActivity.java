/*
 * Shows a two-column grid of specialties fetched from the server's calendar endpoint, and on a tap
 * swaps the same RecyclerView to a vertical list of that specialty's doctors. requset starts the
 * fetch, and its callback hands the body to setItems, which builds the grid. itemClicked saves the
 * grid's scroll state before switching, and onBackPressed rebuilds the grid through setItems
 * instead of leaving while doctors are shown. The loading flag is false only while a fetch is in
 * flight, which is how pull to refresh avoids starting a second one.
 */
package app.ir.hospital;

import adapter.row_doctor;
import adapter.row_specialty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import interfaces.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CalendarActivity extends BaseActivity implements row_specialty.ClickListner {

    row_specialty adapter;
    /**
     * Last successful response body; setItems, itemClicked and onBackPressed all read from it, so
     * a tap is only possible after the first successful load has set it.
     */
    ServerData.Calendar calendar;
    Context ctx = this;
    LinearLayoutManager layoutManager;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Set to false when requset starts and back to true by setItems or by either error branch, so
     * it reads true whenever no fetch is pending.
     */
    boolean loading = true;
    boolean connected = false;
    ProgressBar dialog, dialogSecond;
    RecyclerView recyclerView;
    View view;
    TextView result_text, reload;
    private final int Yes = 1, No = 0;
    private final int FIRSTSET = 0, SECONDARYSET = 1;
    boolean isFirst = true;
    /**
     * requset resets currentPage to 1 and setItems increments it, so after a successful load it
     * reads 2.
     */
    public int end = 0, currentPage = 1, offset = 0;
    /**
     * Grid scroll state captured in itemClicked and reapplied in setItems; it stays null until the
     * first specialty is opened.
     */
    private Parcelable listScrollPosition;
    private boolean showingDoctors = false;
    /**
     * Launch intent whose "title" extra is the base text of the tab, rewritten whenever the view
     * switches.
     */
    Intent recieve;
    TextView tab;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        recieve = getIntent();
        tab = findViewById(R.id.tab);
        tab.setTypeface(G.sansbold);
        tab.setTextColor(Color.parseColor("#ffffff"));
        tab.setTextSize(14);
        tab.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tab.setMarqueeRepeatLimit(500);
        tab.setText(recieve.getStringExtra("title"));
        dialog = findViewById(R.id.dialog);
        dialogSecond = findViewById(R.id.dialogSecond);
        final SwipeRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // A false loading flag means a fetch is already running, so only the spinner is
                // stopped; otherwise a new fetch replaces the cached calendar.
                if (!loading) {
                    refreshLayout.setRefreshing(false);
                } else {
                    refreshLayout.setRefreshing(false);
                    requset(true, true);
                }
            }
        });
        result_text = findViewById(R.id.result_text);
        result_text.setTypeface(G.sansmedium);
        SpannableStringBuilder stringBuilder =
                new SpannableStringBuilder(" \n\nنتیجه ای یافت نشد !!!");
        Bitmap noResultIcon = BitmapFactory.decodeResource(getResources(), R.drawable.logo_only_large);
        ImageSpan noResultSpan = new ImageSpan(G.Context, noResultIcon);
        // The span covers index 0 to 1, so the leading space of the message is drawn as the logo
        // bitmap, and the two line breaks put the text below it.
        stringBuilder.setSpan(noResultSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        result_text.setText(stringBuilder, TextView.BufferType.SPANNABLE);
        result_text.setTextColor(Color.parseColor("#212121"));
        result_text.setTextSize(20);
        ImageButton mBack = findViewById(R.id.back);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        reload = findViewById(R.id.reload);
        stringBuilder =
                new SpannableStringBuilder("خطا در اتصال به سرور   ");
        Bitmap reloadIcon = BitmapFactory.decodeResource(getResources(), R.drawable.reload);
        ImageSpan reloadSpan = new ImageSpan(G.Context, reloadIcon);
        // Indices 22 to 23 cover the last of the three trailing spaces, so the reload bitmap
        // appears after the message text.
        stringBuilder.setSpan(reloadSpan, 22, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        reload.setText(stringBuilder, TextView.BufferType.SPANNABLE);
        reload.setTypeface(G.sansmedium);
        reload.setTextColor(Color.parseColor("#616161"));
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requset(false, false);
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        // The first fetch starts as soon as the views are bound.
        requset(false, false);
    }

    /**
     * Resets paging and flags, hides the empty and error views and shows the progress bar before
     * enqueuing, so each callback starts from a known state. A new Retrofit client with a lenient
     * Gson is built on every call, and Retrofit delivers the callbacks on the main thread, where
     * they touch the views directly.
     */
    public void requset(boolean more, boolean order) {
        dialog.setVisibility(View.VISIBLE);
        // Hidden here because setItems only ever shows the empty message and never hides it.
        result_text.setVisibility(View.GONE);
        currentPage = 1;
        end = 0;
        loading = false;
        connected = true;
        reload.setVisibility(View.GONE);
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Url.base)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        ApiInterface api = retrofit.create(ApiInterface.class);
        api.calendar().enqueue(new Callback<ServerData.Calendar>() {
            public void onResponse(Call<ServerData.Calendar> call, Response<ServerData.Calendar> response) {
                // Only a successful response fills the list; an error status is handled as a
                // failure, and calendar stays as before.
                if (response.isSuccessful()) {
                    calendar = response.body();
                    setItems();
                } else {
                    reload.setVisibility(View.VISIBLE);
                    loading = true;
                    connected = false;
                    dialog.setVisibility(View.GONE);
                }
            }

            // Network or conversion failure: the reload text replaces the progress bar, and
            // loading goes back to true so a pull to refresh or a tap on reload can try again.
            public void onFailure(Call<ServerData.Calendar> call, Throwable t) {
                reload.setVisibility(View.VISIBLE);
                loading = true;
                connected = false;
                dialog.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Rebuilds the grid from calendar.specialties. This runs both after a load and when returning
     * from a doctor list, so it must not depend on any state the doctor view changes; it puts
     * back the grid's title, since a pull to refresh may load it while doctors are shown.
     */
    public void setItems() {
        tab.setText(recieve.getStringExtra("title"));
        showingDoctors = false;
        adapter = new row_specialty(ctx, calendar.specialties);
        adapter.setClickListner(this);
        layoutManager = new GridLayoutManager(ctx, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Puts the grid back at the position saved when a specialty was opened, so returning from
        // the doctor list does not jump to the top.
        recyclerView.getLayoutManager().onRestoreInstanceState(listScrollPosition);
        // Only an empty list shows the message; the non-empty case relies on requset or
        // onBackPressed having already hidden it.
        if (calendar.specialties.size() == 0) {
            result_text.setVisibility(View.VISIBLE);
        }
        // Marks the fetch as finished so that a later pull to refresh is accepted.
        loading = true;
        connected = true;
        currentPage++;
        dialog.setVisibility(View.GONE);
    }

    @Override
    public void itemClicked(View view, int position) {
        // The tab shows the base title followed by " / " and the tapped specialty's title.
        tab.setText(recieve.getStringExtra("title")+" / "+calendar.specialties.get(position).getTitle());
        // Saved before the grid's layout manager is replaced, because that manager and its
        // position are discarded at the swap.
        listScrollPosition = recyclerView.getLayoutManager().onSaveInstanceState();
        // Doctors are looked up by the specialty's title string, so the list holds only the
        // doctors that getDoctorsBySpecialty matches on that title.
        row_doctor adapterDoctor = new row_doctor(ctx, calendar.getDoctorsBySpecialty(
                calendar.specialties.get(position).getTitle()));
        // Tapping a doctor row does nothing.
        adapterDoctor.setClickListner(new row_doctor.ClickListner() {
            @Override
            public void itemClicked(View view, int position) {

            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(ctx);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapterDoctor);
        showingDoctors = true;
        // Visibility is set in both directions here, because an empty message left from an earlier
        // empty specialty must not remain over a filled list.
        if (calendar.getDoctorsBySpecialty(calendar.specialties.get(position).getTitle()).size() == 0) {
            result_text.setVisibility(View.VISIBLE);
        } else {
            result_text.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // While doctors are shown, back rebuilds the grid from the cached calendar without a new
        // request; only from the grid does it leave the screen.
        if (showingDoctors) {
            result_text.setVisibility(View.GONE);
            tab.setText(recieve.getStringExtra("title"));
            setItems();
            showingDoctors = false;
        } else {
            super.onBackPressed();
        }
    }

}
