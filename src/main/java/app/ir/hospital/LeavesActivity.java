/*
 * Fetches a leave calendar from the server with Retrofit and lists its dates. Tapping a date swaps
 * the same RecyclerView to that date's doctors. Back rebuilds the date list from the cached
 * calendar and its saved scroll position instead of closing. The requset, setItems and itemClicked
 * methods share the calendar, the loading flag and showingDoctors.
 */
package app.ir.hospital;

import adapter.row_doctor;
import adapter.row_leave;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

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

public class LeavesActivity extends BaseActivity implements row_leave.ClickListner {

    //adapter vars
    row_leave adapter;
    Context ctx = this;
    Intent recieve;
    LinearLayoutManager layoutManager;
    View view;
    TextView result_text;
    ProgressBar dialogSecond;
    TextView reload;
    TextView tab;
    ServerData.LeavesCalendar calendar;

    //recycler and page attrs
    boolean loading = true;
    RecyclerView recyclerView;
    ProgressBar dialog;
    /**
     * Set to true when a request starts or succeeds, and false after a failure or error status.
     */
    boolean connected = false;
    private final int Yes = 1;
    private final int  No = 0;
    private final int FIRSTSET = 0;
    private final int SECONDARYSET = 1;
    boolean isFirst = true ;
    public int end = 0 ;
    /**
     * Reset to 1 by each request and raised by one after each successful load, so it is 2 after
     * the first one.
     */
    public int currentPage = 1;
    public int offset =0;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Scroll state of the date list, saved when a date is tapped and handed back to the layout
     * manager in setItems.
     */
    private Parcelable listScrollPosition;

    //doctor
    private boolean showingDoctors=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaves);
        recieve = getIntent() ;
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
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped in both branches because the separate progress bar
                // shows progress.
                if(!loading)
                    refreshLayout.setRefreshing(false);
                else {
                    refreshLayout.setRefreshing(false);
                    requset(true , true);
                }
            }
        });
        result_text = findViewById(R.id.result_text);
        result_text.setTypeface(G.sansmedium);
        SpannableStringBuilder noresult = new SpannableStringBuilder(" \n\nنتیجه ای یافت نشد !!!");
        Bitmap noresult_icon = BitmapFactory.decodeResource(getResources(), R.drawable.noresult);
        // The image span replaces the leading space (index 0 to 1) with the no-result icon, and
        // the two newlines put the message below it.
        noresult.setSpan(new ImageSpan(G.Context, noresult_icon), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        result_text.setText(noresult, TextView.BufferType.SPANNABLE);
        result_text.setTextColor(Color.parseColor("#ffffff"));
        result_text.setTextSize(14);
        ImageButton back = findViewById(R.id.back) ;
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LeavesActivity.this.onBackPressed();
            }
        });
        reload = findViewById(R.id.reload);
        SpannableStringBuilder reloadText = new SpannableStringBuilder("خطا در اتصال به سرور   ");
        Bitmap reloadIcon = BitmapFactory.decodeResource(getResources(), R.drawable.reload);
        // The text ends in three spaces, indices 20 to 22; the span over 22 to 23 replaces the
        // last one with the reload icon.
        reloadText.setSpan(new ImageSpan(G.Context, reloadIcon), 22, 23, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        reload.setText(reloadText, TextView.BufferType.SPANNABLE);
        reload.setTypeface(G.sansmedium);
        reload.setTextColor(Color.parseColor("#616161"));
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries the fetch; requset hides this text again until the next failure.
                requset( false , false);
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        requset( false , false );
    }

    /**
     * Resets the paging state, shows the progress bar and fetches the calendar again. On failure
     * or an error status the reload text is shown so the user can retry.
     */
    public void requset(boolean refresh , boolean clear){
        dialog.setVisibility(View.VISIBLE);
        result_text.setVisibility(View.GONE);
        currentPage=1;
        end=0;
        loading=false;
        connected=true;
        reload.setVisibility(View.GONE);
        // Lenient parsing accepts loosely formed JSON; a new Retrofit client is built for each
        // request.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Url.base)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        ApiInterface api = retrofit.create(ApiInterface.class);
        Call<ServerData.LeavesCalendar> call  = api.leaves();
        call.enqueue(new Callback<ServerData.LeavesCalendar>() {
            @Override
            public void onResponse(Call<ServerData.LeavesCalendar> call, Response<ServerData.LeavesCalendar> response) {
                // A non-2xx reply is handled exactly like a network failure: reload shown,
                // progress hidden and loading set back to true.
                if(response.isSuccessful()){
                    calendar = response.body();
                    setItems();
                }else{
                    reload.setVisibility(View.VISIBLE);
                    loading=true;
                    connected=false;
                    dialog.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ServerData.LeavesCalendar> call, Throwable t) {
                reload.setVisibility(View.VISIBLE);
                loading=true;
                connected=false;
                dialog.setVisibility(View.GONE);
            }
        });

    }
    /**
     * Rebuilds the date list from the cached calendar, so it also serves back navigation without a
     * new request. It puts back the list's title, since a pull to refresh may load it while a
     * date's doctors are shown.
     */
    public void setItems(){
        tab.setText(recieve.getStringExtra("title"));
        showingDoctors=false;
        adapter = new row_leave(ctx,calendar.dates) ;
        adapter.setClickListner(LeavesActivity.this);
        layoutManager = new LinearLayoutManager(ctx);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.getLayoutManager().onRestoreInstanceState(listScrollPosition);
        // Only shows the empty message; it is never hidden here, so callers hide it first.
        if(calendar.dates.size()==0)
            result_text.setVisibility(View.VISIBLE);
        loading=true;
        connected=true;
        currentPage++;
        dialog.setVisibility(View.GONE);
    }

    @Override
    public void itemClicked(View view, int position) {
        // Saved before the adapter is swapped so that back can return to the same spot in the
        // dates.
        listScrollPosition=recyclerView.getLayoutManager().onSaveInstanceState();
        // The title becomes the list title, then " / ", then the tapped date's Jalali string.
        tab.setText(recieve.getStringExtra("title")+" / "+calendar.dates.get(position).getJalali());
        // Doctors are matched by that date's Jalali string.
        row_doctor adapterDoctor = new row_doctor(ctx, calendar.getDoctorsByJalali(calendar.dates.get(position).getJalali()));
        adapterDoctor.setClickListner(new row_doctor.ClickListner() {
            @Override
            public void itemClicked(View view, int position) {
            }
        });
        LinearLayoutManager layoutManager =new LinearLayoutManager(ctx) ;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapterDoctor);

        showingDoctors=true;
        // The empty message is set both ways here, because the date list may have left it visible.
        if(adapterDoctor.getItemCount()==0)
            result_text.setVisibility(View.VISIBLE);
        else
            result_text.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed(){
        // In the doctor view the first back press rebuilds the dates, and only a second one
        // finishes the activity; the empty message is hidden first because setItems only ever
        // shows it.
        if(showingDoctors){
            result_text.setVisibility(View.GONE);
            tab.setText(recieve.getStringExtra("title"));
            setItems();
            showingDoctors=false;
        }else
            super.onBackPressed();
    }


}
