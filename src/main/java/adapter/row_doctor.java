/*
 * A RecyclerView adapter that lists doctors. Each row shows a name, title, photo and a
 * three-column grid of six weekday cells, plus buttons that open a scoring dialog and a leaves
 * dialog. In the scoring dialog the user picks a rating and fills in the fields, then requsetSms
 * asks the server for a verification SMS and starts a 60-second countdown, and requset submits the
 * score together with the code. Both requests share the adapter's loader and the counter, getSms
 * and timer fields, which the latest showScorePopup call sets. When a request fails, a retry
 * dialog runs the same call again with the same inputs.
 */
package adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ir.hospital.G;
import app.ir.hospital.R;
import app.ir.hospital.ServerData;
import app.ir.hospital.Url;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import dmax.dialog.SpotsDialog;

import interfaces.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Row clicks and long clicks go to the optional listeners set through setClickListner and
 * setLongClickListner. The dialogs and network calls live in the inner ViewHolder so they can
 * reach the adapter's fields.
 */
public class row_doctor extends RecyclerView.Adapter<row_doctor.ViewHolder> {

    /**
     * Used to inflate every layout, load images with Glide, build dialogs and resolve colours, so
     * it must be a Context that can show dialogs.
     */
    Context ctx;
    /**
     * A private copy of the caller's list, made in the constructor, so later changes to the
     * caller's list never reach the adapter. Only addItems grows it.
     */
    List<ServerData.Doctor> data;
    /**
     * A single progress dialog shared by requset and requsetSms. It is shown before each request
     * is enqueued and dismissed on every response, failure and exception path.
     */
    AlertDialog loader;

    private int lastPosition = -1;

    /**
     * The list is copied rather than kept, and a null list makes the ArrayList copy constructor
     * throw NullPointerException.
     */
    public row_doctor(Context ctx, List<ServerData.Doctor> data) {
        this.ctx = ctx;
        this.data = new ArrayList<>(data);
        // Making the loader non-cancelable stops the user from closing it with back or an outside
        // touch while a request is running.
        loader = new SpotsDialog(ctx, R.style.Custom);
        loader.setCancelable(false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(ctx).inflate(R.layout.row_doctor, parent, false); //Inflating the layout
        ViewHolder vh = new ViewHolder(v); //Creating ViewHolder and passing the object of type view
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Name and family are joined with a single space. The score and leaves popups build the
        // same string the same way.
        holder.name.setText(data.get(position).getName()+" "+data.get(position).getFamily());
        holder.specialty.setText(data.get(position).getTitle());

        // Six Day entries are built in a fixed order, and entry i is filled from getDay(i). The
        // grid below shows them in that order.
        List<ServerData.Day> temp_data=new ArrayList<>();

        // Each Day starts with a placeholder value and status false. The server text replaces it
        // only if the day string is non-null and non-blank after trimming. For example, "  " stays
        // the placeholder, while " 8-12" sets status true and keeps the untrimmed " 8-12" as the
        // value.
        ServerData.Day di0=new ServerData.Day();
        di0.setText("شنبه");
        di0.setVale("عدم حضور");
        di0.setStatus(false);
        if (data.get(position).getDay0()!=null && !TextUtils.isEmpty(data.get(position).getDay0().trim())) {
            di0.setStatus(true);
            di0.setVale(data.get(position).getDay0());
        }
        temp_data.add(di0);

        ServerData.Day di1=new ServerData.Day();
        di1.setText("یکشنبه");
        di1.setVale("عدم حضور");
        di1.setStatus(false);
        if (data.get(position).getDay1()!=null && !TextUtils.isEmpty(data.get(position).getDay1().trim())) {
            di1.setStatus(true);
            di1.setVale(data.get(position).getDay1());
        }
        temp_data.add(di1);

        ServerData.Day di2=new ServerData.Day();
        di2.setText("دوشنبه");
        di2.setVale("عدم حضور");
        di2.setStatus(false);
        if (data.get(position).getDay2()!=null && !TextUtils.isEmpty(data.get(position).getDay2().trim())) {
            di2.setStatus(true);
            di2.setVale(data.get(position).getDay2());
        }
        temp_data.add(di2);

        ServerData.Day di3=new ServerData.Day();
        di3.setText("سه شنبه");
        di3.setVale("عدم حضور");
        di3.setStatus(false);
        if (data.get(position).getDay3()!=null && !TextUtils.isEmpty(data.get(position).getDay3().trim())) {
            di3.setStatus(true);
            di3.setVale(data.get(position).getDay3());
        }
        temp_data.add(di3);

        ServerData.Day di4=new ServerData.Day();
        di4.setText("چهارشنبه");
        di4.setVale("عدم حضور");
        di4.setStatus(false);
        if (data.get(position).getDay4()!=null && !TextUtils.isEmpty(data.get(position).getDay4().trim())) {
            di4.setStatus(true);
            di4.setVale(data.get(position).getDay4());
        }
        temp_data.add(di4);

        ServerData.Day di5=new ServerData.Day();
        di5.setText("پنج شنبه");
        di5.setVale("عدم حضور");
        di5.setStatus(false);
        if (data.get(position).getDay5()!=null && !TextUtils.isEmpty(data.get(position).getDay5().trim())) {
            di5.setStatus(true);
            di5.setVale(data.get(position).getDay5());
        }
        temp_data.add(di5);

        // A new day adapter is created on every bind, so a recycled holder never keeps the
        // previous doctor's days.
        row_day dayAdapter = new row_day(ctx, temp_data);

        // The day cells are given an empty click handler, so tapping a cell does nothing.
        dayAdapter.setClickListner(new row_day.ClickListner() {
            @Override
            public void itemClicked(View view, int position) {

            }
        });
        // Three columns, so the six day cells fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 3);
        holder.recyclerView.setLayoutManager(gridLayoutManager);
        holder.recyclerView.setAdapter(dayAdapter);

        //loading image in vh
        Glide.with(ctx)
                .load(data.get(position).getImage())
                .placeholder(R.drawable.logo_only)
                .error(R.drawable.logo_only)
                .override(440,520)
                .into(holder.image);

    }



    @Override
    public int getItemCount() {
        // Counts the adapter's own copy, which includes anything appended by addItems.
        return data.size();
    }

    /**
     * Appends to the internal copy without any notify call. The caller must notify the adapter,
     * for example with notifyItemRangeInserted, before the new rows appear.
     */
    public void addItems(ArrayList<ServerData.Doctor> list) {
        data.addAll(list);
    }

    /**
     * Adapter-level fields that every showScorePopup call reassigns, so they always point at the
     * most recently opened score popup. The callbacks in requset and requsetSms read them when the
     * response arrives, not when the request was made.
     */
    TextView counter;
    Button getSms;
    CountDownTimer timer;

    /**
     * Finds and styles its views once, when the holder is created. Its click handlers look up the
     * bound doctor by position only at click time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public CircleImageView image;
        public TextView name, specialty;
        public Button score, leaves;
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);

            // The grid that onBindViewHolder fills with the six day cells.
            recyclerView = itemView.findViewById(R.id.recyclerView);

            image = itemView.findViewById(R.id.image);

            name = itemView.findViewById(R.id.name);
            name.setTypeface(G.sansmedium);
            name.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000));
            name.setTextSize(20f);

            specialty = itemView.findViewById(R.id.specialty);
            specialty.setTypeface(G.sansmedium);
            specialty.setTextColor(ContextCompat.getColor(ctx, R.color.md_pink_500));
            specialty.setTextSize(20f);

            score = itemView.findViewById(R.id.score);
            score.setTypeface(G.sansmedium);
            score.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            score.setTextSize(17f);
            score.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read inside the click, so the listener attached once
                    // per holder still opens the popup for whichever doctor is bound at that
                    // moment.
                    showScorePopup(
                            data.get(getLayoutPosition()).getId(),
                            data.get(getLayoutPosition()).getName() + " " +
                                    data.get(getLayoutPosition()).getFamily(),
                            data.get(getLayoutPosition()).getTitle(),
                            data.get(getLayoutPosition()).getImage());
                }
            });


            leaves = itemView.findViewById(R.id.leaves);
            leaves.setTypeface(G.sansmedium);
            leaves.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            leaves.setTextSize(17f);
            leaves.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the doctor's leave list straight through; the popup decides between
                    // the grid and the empty-state text.
                    showLeavesPopup(
                            data.get(getLayoutPosition()).getName() + " " +
                                    data.get(getLayoutPosition()).getFamily(),
                            data.get(getLayoutPosition()).getTitle(),
                            data.get(getLayoutPosition()).getImage(),
                            data.get(getLayoutPosition()).getLeaves_api());
                }
            });



            // The whole row forwards clicks and long clicks to the adapter-level listeners.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // With no listener set, a row tap is simply ignored.
            if (clickListner != null) {
                clickListner.itemClicked(v, this.getLayoutPosition());
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (longClickListner != null) {
                longClickListner.longitemClickedLinear(view, this.getLayoutPosition());
            }

            // Returning true consumes the long press even when no listener is set, so the view
            // does not treat it as an ordinary click as well.
            return true;
        }


        /**
         * Builds a client, turns the rating into text and enqueues storeScore. On an HTTP success
         * it always shows the server's message, and only a code of "200" clears the form and
         * resets the SMS controls. An HTTP error shows a generic message; a failure or exception
         * opens the retry dialog with the same views.
         */
        public void requset(EditText name, String doctor_id, EditText mobile, RatingBar rate, EditText msg, EditText code) {
            try {
                loader.show();

                // A lenient Gson accepts slightly malformed JSON in the response instead of
                // failing the conversion.
                Gson gson = new GsonBuilder().setLenient().create();
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Url.base)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build();
                ApiInterface api = retrofit.create(ApiInterface.class);

                // String.valueOf on a float gives "4.0" for 4 stars, which the checks below
                // shorten to "4". A half step such as 3.5 matches none of them and is sent as
                // "3.5".
                String u_rate = String.valueOf(rate.getRating());
                if (u_rate.equals("1.0"))
                    u_rate = "1";
                if (u_rate.equals("2.0"))
                    u_rate = "2";
                if (u_rate.equals("3.0"))
                    u_rate = "3";
                if (u_rate.equals("4.0"))
                    u_rate = "4";
                if (u_rate.equals("5.0"))
                    u_rate = "5";


                // The arguments are passed in this order: name, doctor id, mobile, rating,
                // message, code. The views are read here, so the text current at send time is what
                // gets submitted.
                Call<ServerData.Score> call = api.storeScore(
                        name.getText().toString(),
                        doctor_id,
                        mobile.getText().toString(),
                        u_rate,
                        msg.getText().toString(),
                        code.getText().toString());

                // enqueue runs the call in the background, and Retrofit on Android delivers the
                // callbacks on the main thread, so they can touch views directly.
                call.enqueue(new Callback<ServerData.Score>() {
                    @Override
                    public void onResponse(Call<ServerData.Score> call, Response<ServerData.Score> response) {
                        if (response.isSuccessful()) {
                            popupMsg1(response.body().getMsg());

                            // The application status is compared as the string "200", separate
                            // from the HTTP status checked above.
                            if (response.body().getCode().equals("200")) {
                                name.setText("");
                                mobile.setText("");
                                msg.setText("");
                                code.setText("");
                                // Setting the rating back to 0 also fires the popup's rating
                                // listener, which clears its scored flag, so a new rating is
                                // needed before the next send.
                                rate.setRating(0);
                                rate.setIsIndicator(false);

                                // Stopping the countdown keeps its onFinish from running later.
                                // The counter is hidden and the SMS button brought back so a new
                                // code can be requested.
                                if(timer!=null){
                                    timer.cancel();
                                }
                                counter.setVisibility(View.GONE);
                                getSms.setVisibility(View.VISIBLE);
                                getSms.setEnabled(true);
                            }

                        } else {
                            popupMsg1("خطایی رخ داده است لطفا دوباره تلاش نمایید ...");
                        }
                        // The loader is dismissed only after the message popup is opened, on both
                        // the success and error branches.
                        loader.dismiss();
                    }

                    @Override
                    public void onFailure(Call<ServerData.Score> call, Throwable t) {
                        // Network or conversion failures offer a retry that resends the same form
                        // views.
                        showNoNetwork(name, doctor_id, mobile, rate, msg, code);
                        loader.dismiss();
                    }
                });
            } catch (Exception e) {
                // Catches exceptions thrown while the client is built or the call is enqueued, and
                // treats them like a network failure.
                showNoNetwork(name, doctor_id, mobile, rate, msg, code);
                loader.dismiss();
            }
        }


        /**
         * Hides and disables the SMS button before sending, so it cannot be tapped twice. A code
         * of "200" shows the counter, clears the code field and starts the countdown. Any other
         * outcome brings the button back and hides the counter.
         */
        public void requsetSms(String mobile,EditText code) {
            try {
                getSms.setEnabled(false);
                getSms.setVisibility(View.GONE);
                loader.show();

                Gson gson = new GsonBuilder().setLenient().create();
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Url.base)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build();
                ApiInterface api = retrofit.create(ApiInterface.class);
                // Only the mobile number is sent here; the rating, name and message are sent later
                // by requset.
                Call<ServerData.Sms> call = api.smsScore(mobile);

                call.enqueue(new Callback<ServerData.Sms>() {
                    @Override
                    public void onResponse(Call<ServerData.Sms> call, Response<ServerData.Sms> response) {
                        if (response.isSuccessful()) {
                            popupMsg1(response.body().getMsg());

                            if (response.body().getCode().equals("200")) {
                                counter.setVisibility(View.VISIBLE);
                                code.setText("");
                                // Starts the timer created by the latest showScorePopup, whose
                                // onFinish shows the SMS button again after 60 seconds.
                                timer.start();
                            }else{
                                counter.setVisibility(View.GONE);
                                getSms.setVisibility(View.VISIBLE);
                                getSms.setEnabled(true);
                            }

                        } else {
                            counter.setVisibility(View.GONE);
                            getSms.setVisibility(View.VISIBLE);
                            getSms.setEnabled(true);
                            popupMsg1("خطایی رخ داده است لطفا دوباره تلاش نمایید ...");
                        }
                        loader.dismiss();
                    }

                    @Override
                    public void onFailure(Call<ServerData.Sms> call, Throwable t) {
                        // On failure the retry dialog opens and the SMS button is restored at
                        // once, so the user can retry from either place.
                        showNoNetworkSms(mobile,code);
                        loader.dismiss();
                        counter.setVisibility(View.GONE);
                        getSms.setVisibility(View.VISIBLE);
                        getSms.setEnabled(true);
                    }
                });
            } catch (Exception e) {
                showNoNetworkSms(mobile,code);
                loader.dismiss();
                counter.setVisibility(View.GONE);
                getSms.setVisibility(View.VISIBLE);
                getSms.setEnabled(true);
            }
        }


        /**
         * Opens a fresh dialog on each tap and points the adapter's getSms, counter and timer
         * fields at this dialog's views. The SMS button and the send button run the same checks,
         * but only send also requires the code.
         */
        public void showScorePopup(String doctor_id, String dName, String dSpecialty, String dImage) {
            View v = LayoutInflater.from(ctx).inflate(R.layout.popup_score, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setView(v);
            final Dialog dialog = builder.create();
            // The dialog is shown before its views are set up; they are reached through v, which
            // is already inflated.
            dialog.show();

            TextView title = v.findViewById(R.id.title);
            title.setTypeface(G.sansmedium);
            title.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            title.setTextSize(18f);
            title.setText("ثبت امتیاز");

            v.findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            CircleImageView image = v.findViewById(R.id.dimage);
            Glide.with(ctx)
                    .load(dImage)
                    .placeholder(R.drawable.logo_only)
                    .error(R.drawable.logo_only)
                    .override(440,520)
                    .into(image);

            TextView name = v.findViewById(R.id.dname);
            name.setTypeface(G.sansmedium);
            name.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000));
            name.setTextSize(20f);
            name.setText(dName);

            TextView specialty = v.findViewById(R.id.dspecialty);
            specialty.setTypeface(G.sansmedium);
            specialty.setTextColor(ContextCompat.getColor(ctx, R.color.md_pink_500));
            specialty.setTextSize(20f);
            specialty.setText(dSpecialty);

            EditText name_txt = v.findViewById(R.id.name);
            name_txt.setTypeface(G.sansmedium);
            name_txt.setTextSize(14f);
            name_txt.setHint("نام");
            // requestFocus is called on each field in turn, so the last call, on the code field,
            // decides which field actually ends up focused.
            name_txt.requestFocus();

            EditText mobile_txt = v.findViewById(R.id.mobile);
            mobile_txt.setTypeface(G.sansmedium);
            mobile_txt.setTextSize(14f);
            mobile_txt.setHint("شماره تماس");
            mobile_txt.requestFocus();

            EditText msg_txt = v.findViewById(R.id.msg);
            msg_txt.setTypeface(G.sansmedium);
            msg_txt.setTextSize(14f);
            msg_txt.setHint("توضیحات");
            msg_txt.requestFocus();

            EditText code_txt = v.findViewById(R.id.code);
            code_txt.setTypeface(G.sansmedium);
            code_txt.setTextSize(14f);
            code_txt.setHint("کد صحت سنجی");
            code_txt.requestFocus();

            // A one-element array lets the rating bar's listener change the flag. It is set while
            // a rating is chosen, so either button goes on to the field checks only then.
            final boolean[] scored = {false};
            final RatingBar rate = v.findViewById(R.id.rate);
            rate.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    scored[0] = rating > 0;
                }
            });

            // Reassigning the shared field makes the request callbacks hide, show and enable this
            // popup's button.
            getSms = v.findViewById(R.id.getSms);
            getSms.setTypeface(G.sansbold);
            getSms.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
            getSms.setTextSize(13f);
            getSms.setText("دریافت پیامک");
            getSms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Checks run in this order: rating, name, message, mobile format. Only the
                    // first failing one is shown as a toast, and the code field is not required at
                    // this stage.
                    if (!scored[0]) {
                        G.showToast(ctx, "لظفا امتیاز را انتخاب نمایید");
                    } else {
                        if (name_txt.getText().length() == 0) {
                            G.showToast(ctx, "فیلد نام را پر نمایید");
                        } else if (msg_txt.getText().length() == 0) {
                            G.showToast(ctx, "فیلد توضیحات را پر نمایید");
                        } else if (!isValidIranianMobile(mobile_txt.getText().toString())) {
                            G.showToast(ctx, "قالب شماره تماس صحیح نیست");
                        } else {
                            // The code field itself is passed in, so a successful SMS response can
                            // clear it.
                            requsetSms(mobile_txt.getText().toString(),code_txt);
                        }
                    }


                }
            });


            // Shared field the countdown writes to. requset and requsetSms hide or show it as the
            // SMS state changes.
            counter = v.findViewById(R.id.counter);
            counter.setTypeface(G.sansbold);
            counter.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
            counter.setTextSize(12f);
            // Runs for 60000 ms with a tick every 1000 ms. Integer division drops the remainder,
            // so 59999 ms left shows as 59. A countdown of an earlier popup is stopped first, since
            // it would act on this popup's counter and SMS button.
            if(timer!=null){
                timer.cancel();
            }
            timer=new CountDownTimer(60000,1000) {

                public void onTick(long millisUntilFinished) {
                    long sec = (millisUntilFinished / 1000);
                    counter.setText(sec + " ثانیه");
                }

                // When the countdown ends, the counter is hidden and the SMS button comes back so
                // another code can be requested.
                public void onFinish() {
                    counter.setVisibility(View.GONE);
                    getSms.setVisibility(View.VISIBLE);
                    getSms.setEnabled(true);
                }
            };










            // Sends the score only after the same checks as the SMS button, plus a non-empty code.
            // It passes the views themselves so requset can clear them on success.
            final Button send_score = v.findViewById(R.id.send);
            send_score.setTypeface(G.sansmedium);
            send_score.setTextSize(14f);
            send_score.setTextColor(Color.parseColor("#ffffff"));
            send_score.setText("ارسال");
            send_score.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (!scored[0]) {
                        G.showToast(ctx, "لظفا امتیاز را انتخاب نمایید");
                    } else {
                        if (name_txt.getText().length() == 0) {
                            G.showToast(ctx, "فیلد نام را پر نمایید");
                        } else if (msg_txt.getText().length() == 0) {
                            G.showToast(ctx, "فیلد توضیحات را پر نمایید");
                        } else if (!isValidIranianMobile(mobile_txt.getText().toString())) {
                            G.showToast(ctx, "قالب شماره تماس صحیح نیست");
                        } else if (code_txt.getText().length() == 0) {
                            G.showToast(ctx, "فیلد کد صحت سنجی را پر نمایید");
                        } else {
                            // rate is passed as the bar itself so requset can read the rating and
                            // reset it to 0 on success.
                            requset(name_txt, doctor_id, mobile_txt, rate, msg_txt, code_txt);
                        }
                    }

                }
            });


        }


        /**
         * A read-only dialog that shows a doctor's leave dates in a three-column grid. The
         * empty-state text is visible only when the list has no entries.
         */
        public void showLeavesPopup(String dName, String dSpecialty, String dImage, List<ServerData.Date> leaves_data) {
            View v = LayoutInflater.from(ctx).inflate(R.layout.popup_leaves, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setView(v);
            final Dialog dialog = builder.create();
            dialog.show();

            TextView title = v.findViewById(R.id.title);
            title.setTypeface(G.sansmedium);
            title.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            title.setTextSize(18f);
            title.setText("مرخصی ها");

            v.findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            CircleImageView image = v.findViewById(R.id.dimage);
            Glide.with(ctx)
                    .load(dImage)
                    .placeholder(R.drawable.logo_only)
                    .error(R.drawable.logo_only)
                    .override(440,520)
                    .into(image);

            TextView name = v.findViewById(R.id.dname);
            name.setTypeface(G.sansmedium);
            name.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000));
            name.setTextSize(20f);
            name.setText(dName);

            TextView specialty = v.findViewById(R.id.dspecialty);
            specialty.setTypeface(G.sansmedium);
            specialty.setTextColor(ContextCompat.getColor(ctx, R.color.md_pink_500));
            specialty.setTextSize(20f);
            specialty.setText(dSpecialty);

            RecyclerView recyclerView = v.findViewById(R.id.recyclerView);

            // The leave cells are given an empty click handler, so tapping one does nothing.
            row_leave_small leaveAdapter = new row_leave_small(ctx, leaves_data);
            leaveAdapter.setClickListner(new row_leave_small.ClickListner() {
                @Override
                public void itemClicked(View view, int position) {

                }
            });
            GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 3);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(leaveAdapter);


            TextView result_text = v.findViewById(R.id.result_text);
            result_text.setTypeface(G.sansmedium);
            result_text.setTextColor(ContextCompat.getColor(ctx, R.color.black));
            result_text.setTextSize(16f);
            result_text.setText("مرخصی ای ثبت نشده است.");

            // An empty list shows the fixed empty-state text; any entry hides it and leaves only
            // the grid.
            if (leaves_data.size() == 0) {
                result_text.setVisibility(View.VISIBLE);
            } else {
                result_text.setVisibility(View.GONE);
            }

        }


        /**
         * Shows a message dialog that back presses and outside touches cannot close; only the
         * close_request button dismisses it.
         */
        public void popupMsg1(String msg) {
            View v = LayoutInflater.from(ctx).inflate(R.layout.popup_msg_1, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setView(v);
            final Dialog dialog = builder.create();
            dialog.show();
            // setCancelable is applied after show and still takes effect for the rest of the
            // dialog's life.
            dialog.setCancelable(false);

            TextView title = v.findViewById(R.id.title);
            title.setTypeface(G.sansmedium);
            title.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
            title.setTextSize(18f);
            title.setText("پیام");

            v.findViewById(R.id.close_request).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            TextView content = v.findViewById(R.id.content);
            content.setTypeface(G.sansmedium);
            content.setTextColor(ContextCompat.getColor(ctx, R.color.md_blue_grey_800));
            content.setTextSize(14f);
            content.setText(msg);
        }

        /**
         * Offers exit or retry after a failed score submission. Retry dismisses this dialog and
         * calls requset with the same views, so any edits made since then are sent. If the retry
         * fails too, a new dialog of this kind opens.
         */
        public void showNoNetwork(EditText name, String doctor_id, EditText mobile, RatingBar rate, EditText msg, EditText code) {
            View v = LayoutInflater.from(ctx).inflate(R.layout.popup_no_network, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setView(v);
            final Dialog dialog = builder.create();
            dialog.show();
            dialog.setCancelable(false);

            TextView title = v.findViewById(R.id.title);
            title.setTypeface(G.sans);
            title.setTextColor(Color.parseColor("#424242"));
            title.setText("خطا");
            title.setTextSize(14f);

            TextView content = v.findViewById(R.id.content);
            content.setTypeface(G.sans);
            content.setTextColor(Color.parseColor("#424242"));
            content.setText("اتصال به اینترنت برقرار نیست");
            content.setTextSize(14f);


            Button nagative = v.findViewById(R.id.exit);
            nagative.setTypeface(G.sans);
            nagative.setTextSize(14f);
            nagative.setTextColor(Color.parseColor("#3f51b5"));
            nagative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            Button positive = v.findViewById(R.id.retry);
            positive.setTypeface(G.sansmedium);
            positive.setTextSize(14f);
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    requset(name, doctor_id, mobile, rate, msg, code);
                }
            });

        }




        /**
         * Same layout and behaviour as showNoNetwork, but retry calls requsetSms, which hides and
         * disables the SMS button again before sending.
         */
        public void showNoNetworkSms(String mobile, EditText code) {
            View v = LayoutInflater.from(ctx).inflate(R.layout.popup_no_network, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setView(v);
            final Dialog dialog = builder.create();
            dialog.show();
            dialog.setCancelable(false);

            TextView title = v.findViewById(R.id.title);
            title.setTypeface(G.sans);
            title.setTextColor(Color.parseColor("#424242"));
            title.setText("خطا");
            title.setTextSize(14f);

            TextView content = v.findViewById(R.id.content);
            content.setTypeface(G.sans);
            content.setTextColor(Color.parseColor("#424242"));
            content.setText("اتصال به اینترنت برقرار نیست");
            content.setTextSize(14f);


            Button nagative = v.findViewById(R.id.exit);
            nagative.setTypeface(G.sans);
            nagative.setTextSize(14f);
            nagative.setTextColor(Color.parseColor("#3f51b5"));
            nagative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            Button positive = v.findViewById(R.id.retry);
            positive.setTypeface(G.sansmedium);
            positive.setTextSize(14f);
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    requsetSms(mobile,code);
                }
            });

        }



        public boolean isValidIranianMobile(String mobile) {

            // Null is rejected before trim. For example, " 09123456789 " is trimmed and matches,
            // while "9123456789" (no leading 0) and "091234567890" (12 digits) do not.
            if (mobile == null) return false;

            // Remove surrounding whitespace
            mobile = mobile.trim();

            // Iranian mobile format:
            // Starts with 09 and has 11 digits
            return mobile.matches("^09\\d{9}$");
        }


    }


    /**
     * Replaces any earlier listener; passing null turns row clicks back into no-ops.
     */
    public void setClickListner(row_doctor.ClickListner clickListner) {
        this.clickListner = clickListner;
    }

    public row_doctor.ClickListner clickListner;

    /**
     * Receives the clicked row view and its layout position at the moment of the click.
     */
    public interface ClickListner {
        void itemClicked(View view, int position);
    }



    /**
     * Called on a long press with the row view and layout position. The long press is consumed
     * whether or not this is set.
     */
    public row_doctor.LongClickListner longClickListner;

    public void setLongClickListner(row_doctor.LongClickListner longClickListner) {
        this.longClickListner = longClickListner;
    }

    public interface LongClickListner {
        void longitemClickedLinear(View view, int position);
    }



}
