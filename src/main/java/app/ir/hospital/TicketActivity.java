/*
 * Collects a feedback ticket (name, mobile number, section, category, message and verification
 * code) and sends it to the server through Retrofit. The SMS button checks every field except the
 * code and asks the server to text a code to the number. On a "200" reply, a one-minute countdown
 * takes that button's place until the minute ends or a ticket is stored. The send button runs the
 * same checks plus the code check, then posts the ticket; a "200" reply clears the form and resets
 * the countdown. Network failures open a dialog whose retry button reruns whichever request
 * failed.
 */
package app.ir.hospital;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import interfaces.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TicketActivity extends BaseActivity {

    /**
     * The activity itself, held as the Context for toasts, dialogs and colour lookups, so
     * anonymous listeners can reach it without qualifying this.
     */
    Context ctx = this;

    EditText name;
    EditText mobile;

    Button getSms;

    Spinner section;
    Spinner category;

    EditText content;
    EditText code;

    TextView counter;

    /**
     * Created once in onCreate and reused: each "200" SMS reply starts it, and each "200" ticket
     * reply cancels it.
     */
    CountDownTimer timer;

    /**
     * The launching intent; only its "title" extra is read, to fill the header tab.
     */
    Intent recieve;

    /**
     * Time in milliseconds of the last back press that only showed the exit hint. It starts at 0,
     * so the first press, measured against the current epoch time, never exits.
     */
    private long lastBackPressed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket);

        recieve = getIntent();

        TextView tab = findViewById(R.id.tab);
        tab.setText(recieve.getStringExtra("title"));
        tab.setTextColor(Color.parseColor("#ffffff"));
        tab.setTextSize(14);
        tab.setTypeface(G.sansbold);

        ImageButton back = findViewById(R.id.back);
        // The on-screen back arrow goes through onBackPressed, so the double-press exit rule
        // applies to it as well.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        name = findViewById(R.id.name);
        name.setTypeface(G.sansmedium);
        name.setTextSize(14);
        name.setHint("نام");
        name.requestFocus();

        mobile = findViewById(R.id.mobile);
        mobile.setTypeface(G.sansmedium);
        mobile.setTextSize(14);
        mobile.setHint("شماره تماس");
        mobile.requestFocus();

        content = findViewById(R.id.content);
        content.setTypeface(G.sansmedium);
        content.setTextSize(14);
        content.setHint("متن پیام");
        content.requestFocus();

        // The first entry is a placeholder. Both click handlers reject a submission while it is
        // selected by comparing the selected item to this exact string, so changing it here means
        // changing those checks too.
        String[] sectionItems = {
                "انتخاب بخش",
                "ریاست",
                "پزشکان",
                "پرستاران",
                "پیراپزشکان",
                "کارکنان درمانگاه",
                "داروخانه",
                "سایر موارد"

        };

        // spinner_item_selected draws the closed spinner and spinner_dropdown_item draws each row
        // of the open list.
        ArrayAdapter<String> sectionAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_selected, sectionItems);
        sectionAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        section = findViewById(R.id.section);
        section.setAdapter(sectionAdapter);

        section.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // As with sections, the first entry is a placeholder that the click handlers match by its
        // exact text.
        String[] categoryItems = {
                "انتخاب دسته بندی",
                "انتقاد",
                "پیشنهاد",
                "شکایت",
                "تقدیر و تشکر",
                "سایر موارد"
        };

        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_selected, categoryItems);
        categoryAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        category = findViewById(R.id.category);
        category.setAdapter(categoryAdapter);

        category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        code = findViewById(R.id.code);
        code.setTypeface(G.sansmedium);
        code.setTextSize(14);
        code.setHint("کد صحت سنجی");
        code.requestFocus();

        Button request = findViewById(R.id.send);
        request.setTypeface(G.sansmedium);
        request.setTextSize(14);
        request.setTextColor(Color.parseColor("#ffffff"));
        request.setText("ارسال");
        request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and only the first failure is shown, as a toast. The ticket
                // is posted only when all six pass; for example, an empty name hides any problem
                // with the mobile number.
                if (name.getText().length() == 0) {
                    G.showToast(ctx, "فیلد نام را پر نمایید");
                } else if (!isValidIranianMobile(mobile.getText().toString())) {
                    G.showToast(ctx, "قالب شماره تماس صحیح نیست");
                } else if (section.getSelectedItem().equals("انتخاب بخش")) {
                    G.showToast(ctx, "بخش را انتخاب نمایید");
                } else if (category.getSelectedItem().equals("انتخاب دسته بندی")) {
                    G.showToast(ctx, "دسته بندی را انتخاب نمایید");
                } else if (content.getText().length() <= 0) {
                    G.showToast(ctx, "فیلد پیام را پر نمایید");
                } else if (code.getText().length() == 0) {
                    G.showToast(ctx, "فیلد کد صحت سنجی را پر نمایید");
                } else {
                    requset();
                }
            }
        });


        getSms = findViewById(R.id.getSms);
        getSms.setTypeface(G.sansbold);
        getSms.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        getSms.setTextSize(13);
        getSms.setText("دریافت پیامک");
        getSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same checks as the send button, without the verification code, since this
                // request is what delivers that code.
                if (name.getText().length() == 0) {
                    G.showToast(ctx, "فیلد نام را پر نمایید");
                } else if (!isValidIranianMobile(mobile.getText().toString())) {
                    G.showToast(ctx, "قالب شماره تماس صحیح نیست");
                } else if (section.getSelectedItem().equals("انتخاب بخش")) {
                    G.showToast(ctx, "بخش را انتخاب نمایید");
                } else if (category.getSelectedItem().equals("انتخاب دسته بندی")) {
                    G.showToast(ctx, "دسته بندی را انتخاب نمایید");
                } else if (content.getText().length() <= 0) {
                    G.showToast(ctx, "فیلد پیام را پر نمایید");
                } else {
                    requsetSms();
                }
            }
        });


        counter = findViewById(R.id.counter);
        counter.setTypeface(G.sansbold);
        counter.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        counter.setTextSize(12);

        // Runs 60,000 ms with a tick every 1,000 ms.
        timer = new CountDownTimer(1 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,980 ms remaining shows as 59.
                long seconds = millisUntilFinished / 1000;
                counter.setText(seconds + " ثانیه");
            }

            @Override
            public void onFinish() {
                // When the minute runs out, the countdown hides and the SMS button comes back so a
                // new code can be requested.
                counter.setVisibility(View.GONE);
                getSms.setVisibility(View.VISIBLE);
                getSms.setEnabled(true);
            }
        };

    }

    /**
     * Posts the ticket. Retrofit delivers the Android callbacks on the main thread, so the form
     * views can be changed directly inside them.
     */
    public void requset() {

        try {

            // Shown before the call is queued; the response path, the failure path and the catch
            // block each dismiss it.
            loader.show();
            closeKeyboard();
            // Lenient Gson accepts slightly malformed JSON in the server's reply instead of
            // failing the parse.
            Gson gson = new GsonBuilder().setLenient().create();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Url.base)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

            ApiInterface apiInterface = retrofit.create(ApiInterface.class);

            // The mobile number is trimmed here, as in the validator. The spinner values are sent
            // as their displayed text, not as positions.
            Call<ServerData.Ticket> call = apiInterface.storeTicket(
                    name.getText().toString(),
                    mobile.getText().toString().trim(),
                    section.getSelectedItem().toString(),
                    category.getSelectedItem().toString(),
                    content.getText().toString(),
                    code.getText().toString()
            );

            call.enqueue(new Callback<ServerData.Ticket>() {
                @Override
                public void onResponse(Call<ServerData.Ticket> call, Response<ServerData.Ticket> response) {
                    // A successful HTTP status still carries an application code in the body. The
                    // server's message is shown whatever that code is, but the form is reset only
                    // for "200".
                    if (response.isSuccessful()) {
                        popupMsg1(response.body().getMsg());
                        if (response.body().getCode().equals("200")) {

                            name.setText("");
                            mobile.setText("");
                            section.setSelection(0);
                            category.setSelection(0);
                            content.setText("");
                            code.setText("");

                            // Stopping the countdown and restoring the SMS button lets the next
                            // ticket ask for a fresh code right away.
                            if (timer != null) {
                                timer.cancel();
                            }
                            counter.setVisibility(View.GONE);
                            getSms.setVisibility(View.VISIBLE);
                            getSms.setEnabled(true);
                        }
                    } else {
                        // A non-2xx status: details go to the log and the user gets a generic
                        // try-again message.
                        Log.i("nnn", response.toString());
                        Log.i("nnn", response.errorBody().toString());
                        popupMsg1("خطایی رخ داده است لطفا دوباره تلاش نمایید ...");
                    }
                    loader.dismiss();
                }

                @Override
                public void onFailure(Call<ServerData.Ticket> call, Throwable t) {
                    showNoNetwork();
                    loader.dismiss();
                }
            });
        } catch (Exception e) {
            // An exception while building or queuing the call takes the same path as a failed
            // call.
            showNoNetwork();
            loader.dismiss();
        }
    }

    /**
     * Asks the server to text a verification code to the entered number.
     */
    public void requsetSms() {

        try {

            // The SMS button is hidden and disabled before the call so it can't be tapped twice.
            // Every outcome except a "200" reply brings it back, while "200" leaves it hidden
            // until the countdown ends.
            getSms.setEnabled(false);
            getSms.setVisibility(View.GONE);
            loader.show();
            closeKeyboard();
            Gson gson = new GsonBuilder().setLenient().create();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Url.base)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

            ApiInterface apiInterface = retrofit.create(ApiInterface.class);

            Call<ServerData.Sms> call = apiInterface.smsTicket(
                    mobile.getText().toString().trim()
            );

            call.enqueue(new Callback<ServerData.Sms>() {
                @Override
                public void onResponse(Call<ServerData.Sms> call, Response<ServerData.Sms> response) {
                    if (response.isSuccessful()) {

                        // The server's message is shown for any successful HTTP status, whether or
                        // not the code was sent.
                        popupMsg1(response.body().getMsg());

                        if (response.body().getCode().equals("200")) {
                            counter.setVisibility(View.VISIBLE);
                            // Clearing the field drops any earlier code, so only the newly texted
                            // one gets entered; the countdown text takes the button's place.
                            code.setText("");
                            timer.start();
                        } else {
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
                    // Opens the retry dialog whose retry button calls requsetSms, then puts the
                    // SMS button back.
                    showNoNetworkSm();
                    loader.dismiss();

                    counter.setVisibility(View.GONE);
                    getSms.setVisibility(View.VISIBLE);
                    getSms.setEnabled(true);
                }
            });
        } catch (Exception e) {
            // Exceptions before the call is queued restore the same state as a failed call.
            showNoNetworkSm();
            loader.dismiss();

            counter.setVisibility(View.GONE);
            getSms.setVisibility(View.VISIBLE);
            getSms.setEnabled(true);
        }
    }

    /**
     * Hides the soft keyboard before either request by passing each text field's window token in
     * turn to the input method manager.
     */
    public void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(name.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(mobile.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(content.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(code.getWindowToken(), 0);
    }

    /**
     * Returns true only for exactly 11 digits starting with 09 after trimming the ends. Null,
     * inner spaces or a +98 prefix give false; for example, "0912 123 4567" fails.
     */
    public static boolean isValidIranianMobile(String mobile) {
        if (mobile == null) { return false; }

        mobile = mobile.trim();


        return mobile.matches("^09\\d{9}$");
    }

    /**
     * Shows a dialog built from popup_no_network that can't be cancelled, so only its exit or
     * retry button closes it. Retry dismisses it and posts the ticket again with the current field
     * values.
     */
    public void showNoNetwork() {

        LayoutInflater inflater = LayoutInflater.from(ctx);
        View view = inflater.inflate(R.layout.popup_no_network, null);

        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
        alert.setView(view);
        final Dialog dialog = alert.create();
        dialog.show();
        dialog.setCancelable(false);

        TextView title = view.findViewById(R.id.title);
        title.setTypeface(G.sans);
        title.setTextColor(Color.parseColor("#424242"));
        title.setText("خطا");
        title.setTextSize(14);

        TextView content = view.findViewById(R.id.content);
        content.setTypeface(G.sans);
        content.setTextColor(Color.parseColor("#424242"));
        content.setText("اتصال به اینترنت برقرار نیست");
        content.setTextSize(14);

        Button exit = view.findViewById(R.id.exit);
        exit.setTypeface(G.sans);
        exit.setTextSize(14);
        exit.setTextColor(Color.parseColor("#3f51b5"));
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Button retry = view.findViewById(R.id.retry);
        retry.setTypeface(G.sansmedium);
        retry.setTextSize(14);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                requset();
            }
        });
    }

    /**
     * Same dialog as showNoNetwork, but retry asks for the SMS code again instead of posting the
     * ticket.
     */
    public void showNoNetworkSm() {

        LayoutInflater inflater = LayoutInflater.from(ctx);
        View view = inflater.inflate(R.layout.popup_no_network, null);

        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
        alert.setView(view);
        final Dialog dialog = alert.create();
        dialog.show();
        dialog.setCancelable(false);

        TextView title = view.findViewById(R.id.title);
        title.setTypeface(G.sans);
        title.setTextColor(Color.parseColor("#424242"));
        title.setText("خطا");
        title.setTextSize(14);

        TextView content = view.findViewById(R.id.content);
        content.setTypeface(G.sans);
        content.setTextColor(Color.parseColor("#424242"));
        content.setText("اتصال به اینترنت برقرار نیست");
        content.setTextSize(14);

        Button exit = view.findViewById(R.id.exit);
        exit.setTypeface(G.sans);
        exit.setTextSize(14);
        exit.setTextColor(Color.parseColor("#3f51b5"));
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Button retry = view.findViewById(R.id.retry);
        retry.setTypeface(G.sansmedium);
        retry.setTextSize(14);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                requsetSms();
            }
        });

    }

    @Override
    public void onBackPressed() {
        long t = System.currentTimeMillis();
        // Exits only on a second press within 2,000 ms of the previous one. Presses at t and
        // t+1500 exit, while presses at t and t+2500 just show the hint again and restart the
        // window.
        if (t - lastBackPressed < 2000) {
            super.onBackPressed();
            // Applies the custom reverse slide animation as the activity finishes.
            overridePendingTransition(R.anim.open_translate_back, R.anim.hide_activity_back);
        } else {
            lastBackPressed = t;
            G.showToast(ctx, "برای خروج دوباره دکمه بازگشت را بزنید");
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown would keep ticking into this screen's views after it is gone.
        timer.cancel();
        super.onDestroy();
    }
}
