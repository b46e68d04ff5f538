/*
 * Binds a list of reception records to rows that show the doctor, specialty, Jalali date and
 * patient name, plus a button that cancels the record on the server. Tapping that button sends the
 * row's id and the current text of the two EditTexts passed to the constructor through a Retrofit
 * call. A shared spinner dialog stays up while the call runs. On success the button is disabled at
 * once, the matching record is flagged cancelled and every row is bound again. Failures open a
 * message dialog or a no-network dialog whose retry button sends the same request again.
 */
package adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ir.hospital.G;
import app.ir.hospital.R;
import app.ir.hospital.ServerData;
import app.ir.hospital.Url;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dmax.dialog.SpotsDialog;

import interfaces.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class row_reception extends RecyclerView.Adapter<row_reception.ViewHolder> {

    Context ctx;
    List<ServerData.Reception> data;
    public ClickListner clickListner;
    /**
     * Spinner dialog created once in the constructor and shared by all rows; it cannot be
     * dismissed by the user and is closed by every outcome of requsetDoCancel.
     */
    AlertDialog loader;

    TextView counter;
    Button getSms;
    CountDownTimer timer;

    private int lastPosition = -1;

    /**
     * Called with the row view and its layout position when a row is tapped outside the cancel
     * button, since that button consumes its own clicks.
     */
    public interface ClickListner {
        public void itemClicked(View v, int position);
    }

    public void setClickListner(ClickListner clickListner) {
        this.clickListner = clickListner;
    }

    public LongClickListner longClickListner;

    public interface LongClickListner {
        public void longitemClickedLinear(View v, int position);
    }

    public void setLongClickListner(LongClickListner longClickListner) {
        this.longClickListner = longClickListner;
    }

    /**
     * Kept as live views, not strings, so each cancel request sends whatever is typed at the
     * moment the button is tapped.
     */
    EditText mobile, national_code;

    public row_reception(Context ctx, List<ServerData.Reception> data, EditText mobile, EditText national_code) {
        this.ctx = ctx;
        // Shallow copy: adding to the caller's list later does not change this adapter, but the
        // Reception objects are shared, so setCancel in the success path also changes the caller's
        // objects.
        this.data = new ArrayList<>(data);
        this.mobile = mobile;
        this.national_code = national_code;
        loader = new SpotsDialog(this.ctx, R.style.Custom);
        loader.setCancelable(false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view_row = LayoutInflater.from(this.ctx).inflate(R.layout.row_reception, parent, false);
        return new ViewHolder(view_row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.name.setText(data.get(position).getDoctor());
        holder.specialty.setText(data.get(position).getSpecialty());
        holder.jalali.setText(data.get(position).getJalali());
        // First and last name joined with a single space.
        holder.fullname.setText(data.get(position).getFname() + " " + data.get(position).getLname());
        // Only the exact string "1" counts as cancelled. Both branches set background, label and
        // enabled state because holders are recycled; setting them in just one branch would let a
        // row inherit the disabled button of a cancelled row bound earlier.
        if (data.get(position).getCancel().equals("1")) {
            holder.cancel.setBackgroundResource(R.drawable.border_round_text_cancel_disabled);
            holder.cancel.setText("کنسل شده");
            holder.cancel.setEnabled(false);
        } else {
            holder.cancel.setBackgroundResource(R.drawable.border_round_text_cancel);
            holder.cancel.setText("لغو پذیرش");
            holder.cancel.setEnabled(true);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public TextView name, specialty, fullname, jalali;
        public Button cancel;

        /**
         * Fonts, colours and sizes are applied once per holder here rather than on every bind,
         * since they never depend on the record.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            name.setTypeface(G.sansmedium);
            name.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000));
            name.setTextSize(20);

            specialty = itemView.findViewById(R.id.specialty);
            specialty.setTypeface(G.sansmedium);
            specialty.setTextColor(ContextCompat.getColor(ctx, R.color.md_pink_500));
            specialty.setTextSize(20);

            fullname = itemView.findViewById(R.id.fullname);
            fullname.setTypeface(G.sansmedium);
            fullname.setTextColor(ContextCompat.getColor(ctx, R.color.black));
            fullname.setTextSize(16);

            jalali = itemView.findViewById(R.id.jalali);
            jalali.setTypeface(G.sansmedium);
            jalali.setTextColor(ContextCompat.getColor(ctx, R.color.black));
            jalali.setTextSize(16);

            cancel = itemView.findViewById(R.id.cancel);
            cancel.setTypeface(G.sansmedium);
            cancel.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            cancel.setTextSize(17);

            // The position is read when the button is clicked, not when the holder is built, so a
            // recycled holder sends the id of the record it currently shows.
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requsetDoCancel(data.get(getLayoutPosition()).getId(), cancel);
                }
            });

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListner != null) {
                clickListner.itemClicked(v, getLayoutPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (longClickListner != null) {
                longClickListner.longitemClickedLinear(v, getLayoutPosition());
            }
            // Returning true consumes the long press, so no ordinary click is delivered after it.
            return true;
        }


        /**
         * Builds a fresh Gson and Retrofit client on every call and enqueues the request
         * asynchronously, so this method returns before the server answers. The Button is passed
         * in so the tapped row can change at once without waiting for a rebind.
         */
        public void requsetDoCancel(final String id, Button cancel) {

            try {
                loader.show();
                // Lenient mode lets Gson accept responses that are not strict JSON instead of
                // failing the parse.
                Gson gson = new GsonBuilder()
                        .setLenient()
                        .create();
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Url.base)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build();
                ApiInterface api = retrofit.create(ApiInterface.class);
                // Both fields are trimmed, so "  0912... " is sent without its surrounding spaces.
                Call<ServerData.DoCancel> call = api.doReceptionCancel(id, mobile.getText().toString().trim(), national_code.getText().toString().trim());
                call.enqueue(new Callback<ServerData.DoCancel>() {
                    @Override
                    public void onResponse(Call<ServerData.DoCancel> call, Response<ServerData.DoCancel> response) {
                        // Three outcomes: HTTP success with body code "200" cancels; HTTP success
                        // with any other code shows the server's message and leaves the button
                        // enabled; an HTTP error status shows a fixed generic message.
                        if (response.isSuccessful()) {
                            if (response.body().getCode().equals("200")) {
                                cancel.setBackgroundResource(R.drawable.border_round_text_cancel_disabled);
                                cancel.setText("کنسل شده");
                                cancel.setEnabled(false);
                                // The row itself is marked cancelled and every shown row bound
                                // again, so a row scrolled back, or a holder recycled meanwhile,
                                // shows its own state.
                                for (ServerData.Reception reception : data) {
                                    if (reception.getId().equals(id)) reception.setCancel("1");
                                }
                                notifyDataSetChanged();
                                popupMsg1(response.body().getMsg());
                            } else {
                                popupMsg1(response.body().getMsg());
                            }
                        } else {
                            popupMsg1("خطایی رخ داده است لطفا دوباره تلاش نمایید ...");
                        }
                        // Dismissed after the message dialog is opened, on every branch of
                        // onResponse.
                        loader.dismiss();
                    }

                    @Override
                    public void onFailure(Call<ServerData.DoCancel> call, Throwable t) {
                        // Reached when no HTTP response arrives at all, such as when there is no
                        // connection, so the retry dialog is offered instead of a message.
                        showNoNetwork(id, cancel);
                        loader.dismiss();
                    }
                });
            } catch (Exception ex) {
                // Errors thrown while building or enqueuing the call show the exception text first
                // and then the retry dialog on top of it.
                popupMsg1(ex.toString());
                showNoNetwork(id, cancel);
                loader.dismiss();
            }
        }

        /**
         * Shows msg in a dialog that cannot be dismissed with back or an outside tap; only the
         * close button shuts it. setCancelable is applied after show and still takes effect for
         * the open dialog.
         */
        public void popupMsg1(String msg) {

            final Dialog dialog;

            View view_popup = LayoutInflater.from(ctx).inflate(R.layout.popup_msg_1, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setView(view_popup);
            dialog = builder.create();
            dialog.show();
            dialog.setCancelable(false);

            TextView title = view_popup.findViewById(R.id.title);
            title.setTypeface(G.sansmedium);
            title.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
            title.setTextSize(18);
            title.setText("پیام");

            ImageButton close = view_popup.findViewById(R.id.close_request);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            TextView content = view_popup.findViewById(R.id.content);
            content.setTypeface(G.sansmedium);
            content.setTextColor(ContextCompat.getColor(ctx, R.color.md_blue_grey_800));
            content.setTextSize(14);
            content.setText(msg);
        }

        /**
         * Retry closes this dialog and calls requsetDoCancel with the same id and button. While
         * the network keeps failing, each retry opens a new copy of this dialog until the user
         * taps exit.
         */
        public void showNoNetwork(final String id, final Button cancel) {
            final Dialog dialog;

            View view_popup = LayoutInflater.from(ctx).inflate(R.layout.popup_no_network, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setView(view_popup);
            dialog = builder.create();
            dialog.show();
            dialog.setCancelable(false);

            TextView title = view_popup.findViewById(R.id.title);
            title.setTypeface(G.sans);
            title.setTextColor(Color.parseColor("#424242"));
            title.setText("خطا");
            title.setTextSize(14);

            TextView content = view_popup.findViewById(R.id.content);
            content.setTypeface(G.sans);
            content.setTextColor(Color.parseColor("#424242"));
            content.setText("اتصال به اینترنت برقرار نیست");
            content.setTextSize(14);

            Button exit = view_popup.findViewById(R.id.exit);
            exit.setTypeface(G.sans);
            exit.setTextSize(14);
            exit.setTextColor(Color.parseColor("#3f51b5"));
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            Button retry = view_popup.findViewById(R.id.retry);
            retry.setTypeface(G.sansmedium);
            retry.setTextSize(14);
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    requsetDoCancel(id, cancel);
                }
            });
        }

        public boolean isValidIranianMobile(String mobile) {
            if (mobile == null) return false;
            return mobile.trim().matches("^09\\d{9}$");
        }


    }

    /**
     * Appends to the adapter's own copy without notifying RecyclerView, so the new rows appear
     * only after the caller triggers a notify.
     */
    public void addItems(ArrayList<ServerData.Reception> receptions) {
        data.addAll(receptions);
    }
}
