/*
 * Collects an MRI booking form, checks it locally, asks the server to text a verification code to
 * the entered mobile, and then submits all fields through Retrofit. onCreate wires the views, both
 * buttons' validation chains and a 60-second countdown. requsetSms hides the SMS button and starts
 * that countdown on a "200" answer, and the countdown's end brings the button back. requset sends
 * the whole form and, on a "200" answer, clears it and resets the SMS controls. Network failures
 * open a non-cancelable dialog whose retry button calls the same request method again.
 */
package app.ir.hospital;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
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

public class ReceptionMriActivity extends BaseActivity {

    /**
     * Held so anonymous listeners and callbacks can pass the activity as a Context without
     * qualifying this.
     */
    Context ctx = this;
    EditText name;
    EditText family;
    EditText mobile;
    EditText national_code;
    Spinner insurance_type;
    EditText insurance_code;
    EditText code;
    Button getSms;
    TextView counter;
    /**
     * Intent that started the screen; only its "title" extra is read, for the header text.
     */
    Intent recieve;
    /**
     * Created once in onCreate and restarted by each successful SMS request; requset and onDestroy
     * cancel it, and its onFinish restores the SMS button.
     */
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reception_mri);
        recieve = getIntent();
        TextView tab = findViewById(R.id.tab);
        tab.setText(recieve.getStringExtra("title"));
        tab.setTextColor(Color.parseColor("#ffffff"));
        tab.setTextSize(14);
        tab.setTypeface(G.sansbold);
        ImageButton back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        name = findViewById(R.id.name);
        name.setTypeface(G.sansmedium);
        name.setTextSize(14);
        name.setHint("نام");
        name.requestFocus();
        family = findViewById(R.id.family);
        family.setTypeface(G.sansmedium);
        family.setTextSize(14);
        family.setHint("نام خانوادگی");
        family.requestFocus();
        mobile = findViewById(R.id.mobile);
        mobile.setTypeface(G.sansmedium);
        mobile.setTextSize(14);
        mobile.setHint("شماره تماس");
        mobile.requestFocus();
        national_code = findViewById(R.id.national_code);
        national_code.setTypeface(G.sansmedium);
        national_code.setTextSize(14);
        national_code.setHint("کد ملی");
        national_code.requestFocus();
        insurance_code = findViewById(R.id.insurance_code);
        insurance_code.setTypeface(G.sansmedium);
        insurance_code.setTextSize(14);
        insurance_code.setHint("کد رهگیری");
        insurance_code.requestFocus();
        code = findViewById(R.id.code);
        code.setTypeface(G.sansmedium);
        code.setTextSize(14);
        code.setHint("کد صحت سنجی");
        code.requestFocus();
        TextView extra = findViewById(R.id.extra);
        extra.setTypeface(G.sans);
        extra.setTextSize(15);
        extra.setText(" ● در تصویر برداری با mri به علت عدم استفاده از اشعه ایکس هیچ گونه عارضه ای متوجه بیمار نمیباشد. \n● بیمارانی که دارای باطری قلبی (پیس میکر) یا (پروتز گوش میانی) میباشند از مراجعه به مرکز خودداری نمایند.\n● ظرفیت پذیرش اینترنتی روزانه و به صورت محدود میباشد\n● پر کردن این فرم به منزله پذیرش و انجام mri در آن روز نیست و زمان انجام mri  از طریق پیامک به شما اطلاع رسانی خواهد شد.\n● در صورت لزوم با شماره تلفن 04100000000 تماس بگیرید. ");
        // Index 0 is a placeholder. Both click handlers reject a form whose selected item equals
        // it, and a successful submit resets the spinner to it with setSelection(0).
        String[] insurance_items = new String[]{
                "انتخاب بیمه",
                "نیروهای مسلح",
                "تامین اجتماعی",
                "خدمات درمانی",
                "سایر"
        };
        ArrayAdapter insuranceAdapter =
                new ArrayAdapter(ctx, R.layout.spinner_item_selected, insurance_items);
        insuranceAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        insurance_type = findViewById(R.id.insurance_type);
        insurance_type.setAdapter(insuranceAdapter);
        insurance_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        Button send = findViewById(R.id.send);
        send.setTypeface(G.sansmedium);
        send.setTextSize(14);
        send.setTextColor(Color.parseColor("#ffffff"));
        send.setText("ارسال");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, so each tap shows at most one
                // toast. The national code and mobile go through the static validators below, and
                // the tracking code needs at least four characters, so a length of 3 is rejected.
                // Unlike the SMS button, this chain also needs a non-empty verification code.
                if (name.getText().length() == 0) {
                    G.showToast(ctx, "فیلد نام را پر نمایید");
                } else if (family.getText().length() == 0) {
                    G.showToast(ctx, "فیلد نام خانوادگی را پر نمایید");
                } else if (!isValidNationalCode(national_code.getText().toString())) {
                    G.showToast(ctx, "فیلد کد ملی را پر نمایید");
                } else if (!isValidIranianMobile(mobile.getText().toString())) {
                    G.showToast(ctx, "قالب شماره تماس صحیح نیست");
                } else if (insurance_type.getSelectedItem().equals("انتخاب بیمه")) {
                    G.showToast(ctx, "بیمه را انتخاب نمایید");
                } else if (insurance_code.getText().length() <= 3) {
                    G.showToast(ctx, "فیلد کد رهگیری را پر نمایید");
                } else if (code.getText().length() == 0) {
                    G.showToast(ctx, "فیلد کد صحت سنجی را پر نمایید");
                }else {
                    requset();
                }
            }
        });
        getSms = findViewById(R.id.getSms);
        getSms.setTypeface(G.sansbold);
        getSms.setTextColor(ContextCompat.getColor(ctx,R.color.md_black_1000_75));
        getSms.setTextSize(13);
        getSms.setText("دریافت پیامک");
        getSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same chain as the send button without the verification-code check, so an SMS can
                // be asked for while that field is still empty.
                if (name.getText().length() == 0) {
                    G.showToast(ctx, "فیلد نام را پر نمایید");
                } else if (family.getText().length() == 0) {
                    G.showToast(ctx, "فیلد نام خانوادگی را پر نمایید");
                } else if (!isValidNationalCode(national_code.getText().toString())) {
                    G.showToast(ctx, "فیلد کد ملی را پر نمایید");
                } else if (!isValidIranianMobile(mobile.getText().toString())) {
                    G.showToast(ctx, "قالب شماره تماس صحیح نیست");
                } else if (insurance_type.getSelectedItem().equals("انتخاب بیمه")) {
                    G.showToast(ctx, "بیمه را انتخاب نمایید");
                } else if (insurance_code.getText().length() <= 3) {
                    G.showToast(ctx, "فیلد کد رهگیری را پر نمایید");
                } else {
                    requsetSms();
                }
            }
        });
        counter = findViewById(R.id.counter);
        counter.setTypeface(G.sansbold);
        counter.setTextColor(ContextCompat.getColor(ctx,R.color.md_black_1000_75));
        counter.setTextSize(12);
        // Counts 60 seconds in 1-second steps. onTick truncates with integer division, so 59,400
        // ms left shows as 59. onFinish hides the counter and brings back an enabled SMS button,
        // which ends the wait started by requsetSms.
        timer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                long s = millisUntilFinished / 1000;
                counter.setText(s + " ثانیه");
            }

            public void onFinish() {
                counter.setVisibility(View.GONE);
                getSms.setVisibility(View.VISIBLE);
                getSms.setEnabled(true);
            }
        };
    }

    /**
     * Sends all seven fields as entered, the national code and mobile trimmed as validation read
     * them. Network failures and thrown exceptions both lead to the retry dialog.
     */
    public void requset() {
        try {
            // The loader stays up until one of the callback paths or the catch block dismisses it.
            loader.show();
            closeKeyboard();
            // A new lenient Gson and Retrofit instance is built on every call. Lenient parsing
            // lets Gson accept JSON that strict parsing would reject.
            Gson gson = new GsonBuilder().setLenient().create();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Url.base)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            ApiInterface api = retrofit.create(ApiInterface.class);
            Call<ServerData.Mri> responseCall =
                    api.storeMri(
                            name.getText().toString(),
                            family.getText().toString(),
                            national_code.getText().toString().trim(),
                            mobile.getText().toString().trim(),
                            insurance_type.getSelectedItem().toString(),
                            insurance_code.getText().toString(),
                            code.getText().toString()
                    );
            // enqueue runs the call in the background, and on Android Retrofit delivers onResponse
            // or onFailure on the main thread, so the views can be touched directly.
            responseCall.enqueue(new Callback<ServerData.Mri>() {
                @Override
                public void onResponse(Call<ServerData.Mri> call, Response<ServerData.Mri> response) {
                    if (response.isSuccessful()) {
                        // The server's message is shown whatever its code; only code "200" leads
                        // to the reset below.
                        popupMsg1(response.body().getMsg());
                        if (response.body().getCode().equals("200")) {
                            // After a stored booking every input is cleared and the SMS controls
                            // are reset. The countdown is cancelled, the counter hidden and the
                            // button re-enabled, so a new booking can request a fresh code at
                            // once.
                            name.setText("");
                            family.setText("");
                            national_code.setText("");
                            mobile.setText("");
                            insurance_type.setSelection(0);
                            insurance_code.setText("");
                            code.setText("");
                            if (timer != null) {
                                timer.cancel();
                            }
                            counter.setVisibility(View.GONE);
                            getSms.setVisibility(View.VISIBLE);
                            getSms.setEnabled(true);
                        }
                    } else {
                        // For a non-2xx HTTP status the body is not read, and a generic try-again
                        // message is shown instead.
                        popupMsg1("خطایی رخ داده است لطفا دوباره تلاش نمایید ...");
                    }
                    loader.dismiss();
                }

                @Override
                public void onFailure(Call<ServerData.Mri> call, Throwable t) {
                    // onFailure covers transport errors such as no connection, and the dialog's
                    // retry calls requset again.
                    showNoNetwork();
                    loader.dismiss();
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or enqueuing the call take the same path as a
            // network failure.
            showNoNetwork();
            loader.dismiss();
        }
    }

    /**
     * Asks the server to text a verification code to the trimmed mobile number. The SMS button is
     * disabled and hidden before the call. On a "200" answer the counter is shown and the
     * 60-second timer starts, and the timer's onFinish later restores the button. Every other path
     * restores the button at once. The code field is cleared on "200" so a previously typed code
     * is not sent along with the new SMS.
     */
    public void requsetSms() {
        try {
            getSms.setEnabled(false);
            getSms.setVisibility(View.GONE);
            loader.show();
            closeKeyboard();
            Gson gson = new GsonBuilder().setLenient().create();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Url.base)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            ApiInterface api = retrofit.create(ApiInterface.class);
            Call<ServerData.Sms> responseCall =
                    api.smsMri(mobile.getText().toString().trim());
            responseCall.enqueue(new Callback<ServerData.Sms>() {
                @Override
                public void onResponse(Call<ServerData.Sms> call, Response<ServerData.Sms> response) {
                    if (response.isSuccessful()) {
                        popupMsg1(response.body().getMsg());
                        if (response.body().getCode().equals("200")) {
                            counter.setVisibility(View.VISIBLE);
                            code.setText("");
                            // start() restarts from 60 seconds even if an earlier countdown was
                            // still running.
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
                    // Unlike showNoNetwork, this dialog's retry calls requsetSms, which hides the
                    // button again.
                    showNoNetworkSms();
                    loader.dismiss();
                    counter.setVisibility(View.GONE);
                    getSms.setVisibility(View.VISIBLE);
                    getSms.setEnabled(true);
                }
            });
        } catch (Exception e) {
            showNoNetworkSms();
            loader.dismiss();
            counter.setVisibility(View.GONE);
            getSms.setVisibility(View.VISIBLE);
            getSms.setEnabled(true);
        }
    }

    /**
     * Hides the soft keyboard before a request by calling hideSoftInputFromWindow with each
     * input's window token. Flags 0 sets no HIDE_IMPLICIT_ONLY restriction, so the keyboard closes
     * even if the user opened it explicitly.
     */
    public void closeKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(name.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(family.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(mobile.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(national_code.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(insurance_code.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(code.getWindowToken(), 0);
    }

    /**
     * After trimming, accepts exactly 11 digits that start with 09. For example, "09123456789"
     * passes, while "+989123456789" and "9123456789" fail. A null input returns false instead of
     * throwing.
     */
    public static boolean isValidIranianMobile(String mobile) {
        if (mobile == null) return false;

        mobile = mobile.trim();

        return mobile.matches("^09\\d{9}$");
    }

    /**
     * Returns true only for a trimmed, 10-digit code that is not one repeated digit and whose last
     * digit matches the mod-11 check. Example: the first nine digits 001234567 give a sum of 112,
     * and 112 % 11 = 2. Since 2 is not below 2, the check digit must be 11 - 2 = 9, so 0012345679
     * passes.
     */
    public static boolean isValidNationalCode(String input) {
        if (input == null) return false;

        String code = input.trim();

        // Must be exactly 10 digits
        if (!code.matches("\\d{10}")) return false;

        // Cannot be all same digits (e.g., 1111111111)
        if (code.matches("(\\d)\\1{9}")) return false;

        int sum = 0;

        // Digits at index 0 to 8 get weights 10 down to 2, and index 9 is the check digit. The
        // earlier repeated-digit rejection matters because this checksum alone accepts such codes:
        // 1111111111 sums to 54, 54 % 11 = 10, and 11 - 10 = 1 equals its last digit.
        for (int i = 0; i < 9; i++) {
            // The regex above guarantees ASCII digits here, so getNumericValue yields 0 to 9.
            int digit = Character.getNumericValue(code.charAt(i));
            sum += digit * (10 - i);
        }

        int remainder = sum % 11;
        int lastDigit = Character.getNumericValue(code.charAt(9));

        // Remainders 0 and 1 stand for themselves, because 11 - 0 and 11 - 1 would not be single
        // digits.
        return remainder < 2
                ? lastDigit == remainder
                : lastDigit == 11 - remainder;
    }

    /**
     * Builds a modal error dialog from popup_no_network. setCancelable(false) means back presses
     * and outside taps don't close it, so the user picks exit, which only dismisses, or retry.
     * Retry dismisses and reruns requset with the fields' current values, without the click
     * handler's validation.
     */
    public void showNoNetwork() {
        final View warningPopupLayout = LayoutInflater.from(ctx).inflate(R.layout.popup_no_network, null);
        AlertDialog.Builder warningPopup = new AlertDialog.Builder(ctx);
        warningPopup.setView(warningPopupLayout);
        final Dialog dialogWarning = warningPopup.create();
        dialogWarning.show();
        dialogWarning.setCancelable(false);
        TextView tv = warningPopupLayout.findViewById(R.id.title);
        tv.setTypeface(G.sans);
        tv.setTextColor(Color.parseColor("#424242"));
        tv.setText("خطا");
        tv.setTextSize(14);
        TextView cont = warningPopupLayout.findViewById(R.id.content);
        cont.setTypeface(G.sans);
        cont.setTextColor(Color.parseColor("#424242"));
        cont.setText("اتصال به اینترنت برقرار نیست");
        cont.setTextSize(14);
        Button exit = warningPopupLayout.findViewById(R.id.exit);
        exit.setTypeface(G.sans);
        exit.setTextSize(14);
        exit.setTextColor(Color.parseColor("#3f51b5"));
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogWarning.dismiss();
            }
        });
        Button retry = warningPopupLayout.findViewById(R.id.retry);
        retry.setTypeface(G.sansmedium);
        retry.setTextSize(14);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogWarning.dismiss();
                requset();
            }
        });
    }

    /**
     * Same dialog as showNoNetwork, except that retry reruns requsetSms.
     */
    public void showNoNetworkSms() {
        final View warningPopupLayout = LayoutInflater.from(ctx).inflate(R.layout.popup_no_network, null);
        AlertDialog.Builder warningPopup = new AlertDialog.Builder(ctx);
        warningPopup.setView(warningPopupLayout);
        final Dialog dialogWarning = warningPopup.create();
        dialogWarning.show();
        dialogWarning.setCancelable(false);
        TextView tv = warningPopupLayout.findViewById(R.id.title);
        tv.setTypeface(G.sans);
        tv.setTextColor(Color.parseColor("#424242"));
        tv.setText("خطا");
        tv.setTextSize(14);
        TextView cont = warningPopupLayout.findViewById(R.id.content);
        cont.setTypeface(G.sans);
        cont.setTextColor(Color.parseColor("#424242"));
        cont.setText("اتصال به اینترنت برقرار نیست");
        cont.setTextSize(14);
        Button exit = warningPopupLayout.findViewById(R.id.exit);
        exit.setTypeface(G.sans);
        exit.setTextSize(14);
        exit.setTextColor(Color.parseColor("#3f51b5"));
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogWarning.dismiss();
            }
        });
        Button retry = warningPopupLayout.findViewById(R.id.retry);
        retry.setTypeface(G.sansmedium);
        retry.setTextSize(14);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogWarning.dismiss();
                requsetSms();
            }
        });
    }

    /**
     * Time of the last unconfirmed back press. It starts at 0, so the first press always only
     * shows the toast.
     */
    private long lastBackPressed;

    @Override
    public void onBackPressed() {
        long t = System.currentTimeMillis();
        // A second press within 2000 ms leaves the screen with the custom back animation.
        // Otherwise the press time is stored and a hint toast is shown. The header's back button
        // calls this method too, so it also needs two taps.
        if (t - lastBackPressed < 2000) {
            super.onBackPressed();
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
