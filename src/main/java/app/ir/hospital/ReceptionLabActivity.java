/*
 * Presents a lab reception form, checks its entries on the device, and sends them to a server in
 * two Retrofit steps. The SMS button checks every field except the verification code and posts
 * only the mobile number. A server answer with code "200" starts a 60-second countdown that keeps
 * the SMS button hidden until it ends. The send button runs the same checks plus the verification
 * code and posts all fields; a "200" answer clears the form, stops the countdown and brings the
 * SMS button back. Network failures open a dialog whose retry repeats the same request, and
 * leaving the screen takes two back presses within two seconds.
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

/**
 * loader, inherited from BaseActivity, is shown before each request and dismissed in every
 * response, failure and exception branch below, so a new branch must dismiss it too.
 */
public class ReceptionLabActivity extends BaseActivity {
    /**
     * The activity itself, kept as a field so toasts, colors and dialogs created inside anonymous
     * listeners can use it, since "this" there refers to the listener.
     */
    Context ctx=this;
    /**
     * The launching intent; only its "title" extra is read, to fill the header.
     */
    Intent recieve;
    EditText name,family,national_code,mobile,insurance_code,description,age,code;
    Spinner insurance_type,sex,pregnancy_status;
    /**
     * Time in milliseconds of the last back press that only showed the exit hint. It starts at 0,
     * so the first press only warns, because the current time minus 0 is far above 2000.
     */
    private long lastBackPressed=0;
    Button getSms;
    TextView counter;
    /**
     * Built once in onCreate and shared. requsetSms starts it on a "200" answer, and requset and
     * onDestroy cancel it.
     */
    CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reception_lab);
        recieve=getIntent();
        TextView tab=findViewById(R.id.tab);
        tab.setText(recieve.getStringExtra("title"));
        tab.setTextColor(Color.parseColor("#ffffff"));
        tab.setTextSize(14);
        tab.setTypeface(G.sansbold);
        ImageButton back=findViewById(R.id.back);
        // The header arrow goes through onBackPressed, so it also needs the double press to leave.
        back.setOnClickListener(view -> this.onBackPressed());
        name=findViewById(R.id.name);
        name.setTypeface(G.sansmedium);
        name.setTextSize(14);
        name.setHint("نام");
        name.requestFocus();
        family=findViewById(R.id.family);
        family.setTypeface(G.sansmedium);
        family.setTextSize(14);
        family.setHint("نام خانوادگی");
        family.requestFocus();
        age=findViewById(R.id.age);
        age.setTypeface(G.sansmedium);
        age.setTextSize(14);
        age.setHint("سن");
        age.requestFocus();
        mobile=findViewById(R.id.mobile);
        mobile.setTypeface(G.sansmedium);
        mobile.setTextSize(14);
        mobile.setHint("شماره تماس");
        mobile.requestFocus();
        national_code=findViewById(R.id.national_code);
        national_code.setTypeface(G.sansmedium);
        national_code.setTextSize(14);
        national_code.setHint("کد ملی");
        national_code.requestFocus();
        insurance_code=findViewById(R.id.insurance_code);
        insurance_code.setTypeface(G.sansmedium);
        insurance_code.setTextSize(14);
        insurance_code.setHint("کد رهگیری");
        insurance_code.requestFocus();
        description=findViewById(R.id.description);
        description.setTypeface(G.sansmedium);
        description.setTextSize(14);
        description.setHint(" در صورت استفاده از داروهای خاص \nو یا داشتن بیماری خاص ,\n لطفا در فیلد زیر ذکر نمایید ");
        description.requestFocus();
        code=findViewById(R.id.code);
        code.setTypeface(G.sansmedium);
        code.setTextSize(14);
        code.setHint("کد صحت سنجی");
        code.requestFocus();
        TextView extra=findViewById(R.id.extra);
        extra.setTypeface(G.sans);
        extra.setTextSize(15);
        extra.setText("● ۸ تا ۱۲ ساعت قبل از آزمایش ناشتا باشید. [ مصرف آب ساده بلامانع است ]\n● در مورد قطع یا ادامه مصرف داروها قبل از آزمایش، فقط از پزشک معالج خود مشاوره بگیرید.\n● از ورزش و فعالیت بدنی سنگین در ۲۴ ساعت قبل از آزمایش خودداری کنید.\n● سعی کنید آرامش خود را حفظ کرده و استراحت کامل داشته باشید، زیرا استرس و خستگی می‌تواند بر نتایج برخی آزمایش‌ها تأثیر بگذارد.\n● ظرفیت پذیرش اینترنتی روزانه و به صورت محدود میباشد.\n● پر کردن این فرم به منزله پذیرش و انجام آزمایش در آن روز نیست و زمان انجام آزمایش از طریق پیامک به شما اطلاع رسانی خواهد شد.\n● در صورت لزوم با شماره تلفن 04100000000 تماس بگیرید. ");
        // Index 0 of this array and of the two below is a prompt, not a real choice. Both click
        // handlers reject it by comparing the selected text to this exact string, and the reset
        // after a successful send selects index 0. The prompt must stay first, and its wording
        // must match those comparisons.
        String[] insurance = new String[]{
                "انتخاب بیمه",
                "نیروهای مسلح",
                "تامین اجتماعی",
                "خدمات درمانی",
                "سایر"
        };
        ArrayAdapter adapter = new ArrayAdapter<String>(ReceptionLabActivity.this, R.layout.spinner_item_selected, insurance);

        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        insurance_type=findViewById(R.id.insurance_type);
        insurance_type.setAdapter(adapter);


        // Nothing is tracked on selection. The chosen insurance is read with getSelectedItem only
        // when a button is clicked.
        insurance_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        String[] pregnancyItems= new String[]{
                "انتخاب وضعیت بارداری",
                "بلی",
                "خیر"
        };
        ArrayAdapter pregnancyAdapter = new ArrayAdapter<String>(ReceptionLabActivity.this, R.layout.spinner_item_selected, pregnancyItems);

        pregnancyAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        pregnancy_status=findViewById(R.id.pregnancy_status);
        pregnancy_status.setAdapter(pregnancyAdapter);
        String[] sexItems= new String[]{
                "انتخاب جنسیت",
                "مرد",
                "زن"
        };
        ArrayAdapter sexAdapter = new ArrayAdapter<String>(ReceptionLabActivity.this, R.layout.spinner_item_selected, sexItems);

        sexAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        sex= findViewById(R.id.sex);
        sex.setAdapter(sexAdapter);
        Button send=findViewById(R.id.send);
        send.setTypeface(G.sansmedium);
        send.setTextSize(14);
        send.setTextColor(Color.parseColor("#ffffff"));
        send.setText("ارسال");
        // The checks run in a fixed order and stop at the first failure with a single toast, so
        // the user sees one problem at a time. Spinners are checked by comparing their selected
        // text to the prompt string.
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (name.getText().length()==0){
                    G.showToast(ctx,"فیلد نام را پر نمایید");
                    return;
                }
                if (family.getText().length()==0){
                    G.showToast(ctx,"فیلد نام خانوادگی را پر نمایید");
                    return;
                }
                if (sex.getSelectedItem().equals("انتخاب جنسیت")){
                    G.showToast(ctx,"جنسیت را انتخاب نمایید");
                    return;
                }
                if (pregnancy_status.getSelectedItem().equals("انتخاب وضعیت بارداری")){
                    G.showToast(ctx,"وضعیت بارداری را انتخاب نمایید");
                    return;
                }
                if (age.getText().length()==0){
                    G.showToast(ctx,"فیلد سن را پر نمایید");
                    return;
                }
                // Leading or trailing spaces are accepted, because the validator trims and requset
                // sends the trimmed value.
                if (!isValidNationalCode(national_code.getText().toString())){
                    G.showToast(ctx,"فیلد کد ملی را پر نمایید");
                    return;
                }
                // The same trim-then-match rule applies here; requset and requsetSms both send the
                // trimmed number.
                if (!isValidIranianMobile(mobile.getText().toString())){
                    G.showToast(ctx,"قالب شماره تماس صحیح نیست");
                    return;
                }
                if (insurance_type.getSelectedItem().equals("انتخاب بیمه")){
                    G.showToast(ctx,"بیمه را انتخاب نمایید");
                    return;
                }
                // The tracking code needs at least four characters. For example, "123" is refused
                // and "1234" passes; its content is not otherwise checked.
                if (insurance_code.getText().length()<=3){
                    G.showToast(ctx,"فیلد کد رهگیری را پر نمایید");
                    return;
                }

                // The verification code only has to be non-empty. This check is the one the SMS
                // handler lacks, because the code only arrives after the SMS is requested.
                if (code.getText().length()==0){
                    G.showToast(ctx,"فیلد کد صحت سنجی را پر نمایید");
                    return;
                }
                requset();
            }
        });
        getSms=findViewById(R.id.getSms);
        getSms.setTypeface(G.sansbold);
        getSms.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        getSms.setTextSize(13);
        getSms.setText("دریافت پیامک");
        // Repeats the send checks except the verification code. Only the mobile number is posted,
        // but the rest of the form must already be valid before an SMS can be requested.
        getSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (name.getText().length()==0){
                    G.showToast(ctx,"فیلد نام را پر نمایید");
                    return;
                }
                if (family.getText().length()==0){
                    G.showToast(ctx,"فیلد نام خانوادگی را پر نمایید");
                    return;
                }
                if (sex.getSelectedItem().equals("انتخاب جنسیت")){
                    G.showToast(ctx,"جنسیت را انتخاب نمایید");
                    return;
                }
                if (pregnancy_status.getSelectedItem().equals("انتخاب وضعیت بارداری")){
                    G.showToast(ctx,"وضعیت بارداری را انتخاب نمایید");
                    return;
                }
                if (age.getText().length()==0){
                    G.showToast(ctx,"فیلد سن را پر نمایید");
                    return;
                }
                if (!isValidNationalCode(national_code.getText().toString())){
                    G.showToast(ctx,"فیلد کد ملی را پر نمایید");
                    return;
                }
                if (!isValidIranianMobile(mobile.getText().toString())){
                    G.showToast(ctx,"قالب شماره تماس صحیح نیست");
                    return;
                }
                if (insurance_type.getSelectedItem().equals("انتخاب بیمه")){
                    G.showToast(ctx,"بیمه را انتخاب نمایید");
                    return;
                }
                if (insurance_code.getText().length()<=3){
                    G.showToast(ctx,"فیلد کد رهگیری را پر نمایید");
                    return;
                }

                requsetSms();
            }
        });
        counter=findViewById(R.id.counter);
        counter.setTypeface(G.sansbold);
        counter.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        counter.setTextSize(12);
        // Runs for 60000 ms in total and ticks every 1000 ms.
        timer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {

                // Integer division drops the remainder, so 45300 ms left is shown as 45 seconds.
                long seconds = millisUntilFinished / 1000;
                counter.setText(seconds + " ثانیه");
            }

            // Brings the SMS button back so a new code can be requested once the minute is over.
            public void onFinish() {

                counter.setVisibility(View.GONE);
                getSms.setVisibility(View.VISIBLE);
                getSms.setEnabled(true);
            }
        };
    }
    /**
     * Builds a new Retrofit client with lenient Gson for each call, sends the eleven form values
     * to storeLab, and handles the answer asynchronously in the callback. It does not check fields
     * itself; the send handler and the retry dialog call it with whatever the fields hold.
     */
    public void requset(){
        try {
            loader.show();
            closeKeyboard();
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Url.base)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            ApiInterface request = retrofit.create(ApiInterface.class);
            // Values are sent as typed and as shown in the spinners. The national code and mobile
            // number are sent trimmed, as validation matched them.
            Call<ServerData.Lab> call = request.storeLab(
                     name.getText().toString()
                    ,family.getText().toString()
                    ,sex.getSelectedItem().toString()
                    ,pregnancy_status.getSelectedItem().toString()
                    ,age.getText().toString(),
                    national_code.getText().toString().trim(),
                    mobile.getText().toString().trim(),
                    insurance_type.getSelectedItem().toString(),
                    insurance_code.getText().toString(),
                    description.getText().toString(),
                    code.getText().toString()
            );

            call.enqueue(new Callback<ServerData.Lab>() {
                @Override
                public void onResponse(Call<ServerData.Lab> call, Response<ServerData.Lab> response) {

                    // On any HTTP success the server's message is shown, whatever its code; only a
                    // body code of "200" clears the form.
                    if (response.isSuccessful()){

                        popupMsg1(response.body().getMsg());
                        // This compares the body's own code field as a string, not the HTTP
                        // status.
                        if (response.body().getCode().equals("200")) {
                            name.setText("");
                            family.setText("");
                            // Returning the spinners to index 0 puts the prompt back, so the next
                            // submission must choose again.
                            sex.setSelection(0);
                            pregnancy_status.setSelection(0);
                            age.setText("");
                            national_code.setText("");
                            mobile.setText("");
                            insurance_type.setSelection(0);
                            insurance_code.setText("");
                            description.setText("");
                            code.setText("");

                            // A cancelled CountDownTimer never calls onFinish, so the three lines
                            // after this restore the counter and the SMS button themselves.
                            if (timer != null) {
                                timer.cancel();
                            }

                            counter.setVisibility(View.GONE);
                            getSms.setVisibility(View.VISIBLE);
                            getSms.setEnabled(true);

                        }

                    }else{
                        // The form is left as typed so the user can send again without retyping.
                        popupMsg1("خطایی رخ داده است لطفا دوباره تلاش نمایید ...");
                    }
                    loader.dismiss();
                }

                @Override
                public void onFailure(Call<ServerData.Lab> call, Throwable t) {
                    // Raised for network or conversion errors. The dialog's retry calls requset
                    // again with the current field values.
                    showNoNetwork();
                    loader.dismiss();
                }
            });
        } catch (Exception ex){
            // Errors while building or enqueuing the call are handled the same way as a network
            // failure.
            showNoNetwork();
            loader.dismiss();
        }
    }
    /**
     * Hides and disables the SMS button before sending, so a second request cannot start while one
     * is pending. Every non-success path below restores the button. A "200" answer leaves it
     * hidden until the timer's onFinish.
     */
    public void requsetSms(){
        try {
            getSms.setEnabled(false);
            getSms.setVisibility(View.GONE);
            loader.show();
            closeKeyboard();
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Url.base)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            ApiInterface request = retrofit.create(ApiInterface.class);
            Call<ServerData.Sms> call = request.smsLab(
                    mobile.getText().toString().trim()
            );

            call.enqueue(new Callback<ServerData.Sms>() {
                @Override
                public void onResponse(Call<ServerData.Sms> call, Response<ServerData.Sms> response) {

                    if (response.isSuccessful()){

                        // The server message is shown for any HTTP success; the body code decides
                        // whether the countdown starts.
                        popupMsg1(response.body().getMsg());
                        if (response.body().getCode().equals("200")) {
                            // Shows the counter and clears the verification field, so a code typed
                            // for an earlier SMS is not sent with the new one.
                            counter.setVisibility(View.VISIBLE);
                            code.setText("");
                            timer.start();

                        }else {
                            // The server refused the request, so the countdown stays off and the
                            // button comes back for another try.
                            counter.setVisibility(View.GONE);
                            getSms.setVisibility(View.VISIBLE);
                            getSms.setEnabled(true);
                        }

                    }else{
                        // Same restoration for an HTTP error, plus a generic retry message.
                        counter.setVisibility(View.GONE);
                        getSms.setVisibility(View.VISIBLE);
                        getSms.setEnabled(true);
                        popupMsg1("خطایی رخ داده است لطفا دوباره تلاش نمایید ...");
                    }
                    loader.dismiss();
                }

                @Override
                public void onFailure(Call<ServerData.Sms> call, Throwable t) {
                    // The dialog's retry calls requsetSms, which hides and disables the button
                    // again before resending.
                    showNoNetworkSms();
                    loader.dismiss();
                    counter.setVisibility(View.GONE);
                    getSms.setVisibility(View.VISIBLE);
                    getSms.setEnabled(true);
                }
            });
        } catch (Exception ex){
            // Failures while building or enqueuing the call get the same dialog and button
            // restoration as onFailure.
            showNoNetworkSms();
            loader.dismiss();
            counter.setVisibility(View.GONE);
            getSms.setVisibility(View.VISIBLE);
            getSms.setEnabled(true);
        }
    }
    /**
     * Hides the soft keyboard by passing the window token of each listed field. It is called just
     * before each request is sent.
     */
    public void closeKeyboard(){

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(name.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        imm.hideSoftInputFromWindow(family.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        imm.hideSoftInputFromWindow(mobile.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        imm.hideSoftInputFromWindow(national_code.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        imm.hideSoftInputFromWindow(insurance_code.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        imm.hideSoftInputFromWindow(code.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);

    }
    /**
     * Null returns false. Otherwise the trimmed text must be "09" followed by exactly nine digits,
     * 11 characters in all, so a 10-character number, a "+" prefix or any separator is rejected.
     */
    public static boolean isValidIranianMobile(String number) {
        if (number == null) return false;
        number = number.trim();
        return number.matches("^09\\d{9}$");
    }
    // Validates a 10-digit national code against its check digit
    public static boolean isValidNationalCode(String code) {
        // Null is refused before trim so the regex calls below never see it.
        if (code == null) return false;

        code = code.trim();

        // In Java regex \d matches only 0-9, so a code typed with Persian digits fails here.
        if (!code.matches("\\d{10}")) return false;

        // A code of one repeated digit can pass the checksum: for "1111111111" the sum is 54, 54 %
        // 11 is 10, and 11 - 10 = 1 equals the last digit. This explicit check refuses it.
        if (code.matches("(\\d)\\1{9}")) return false;

        // The first nine digits are weighted 10 down to 2 and summed.
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            sum += Character.getNumericValue(code.charAt(i)) * (10 - i);
        }

        int mod = sum % 11;
        int control = Character.getNumericValue(code.charAt(9));

        // Worked example: for "0000000019" only the ninth digit counts, 1 × 2 = 2, so mod is 2 and
        // the last digit must be 11 - 2 = 9, which it is. When mod is 0 or 1, the last digit must
        // equal mod itself.
        if (mod < 2)
            return control == mod;
        else
            return control == (11 - mod);
    }
    /**
     * Builds the error dialog from popup_no_network. setCancelable(false) stops the back key and
     * outside taps from closing it, so only exit or retry close it.
     */
    public void showNoNetwork() {
        final Dialog dialog;
        View view = LayoutInflater.from(ctx).inflate(R.layout.popup_no_network, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ctx);
        dialogBuilder.setView(view);
        dialog = dialogBuilder.create();
        dialog.show();
        dialog.setCancelable(false);
        TextView title=view.findViewById(R.id.title);
        title.setTypeface(G.sans);
        title.setTextColor(Color.parseColor("#424242"));
        title.setText("خطا");
        title.setTextSize(14);
        TextView content=view.findViewById(R.id.content);
        content.setTypeface(G.sans);
        content.setTextColor(Color.parseColor("#424242"));
        content.setText("اتصال به اینترنت برقرار نیست");
        content.setTextSize(14);
        Button exit=view.findViewById(R.id.exit);
        exit.setTypeface(G.sans);
        exit.setTextSize(14);
        exit.setTextColor(Color.parseColor("#3f51b5"));
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button retry=view.findViewById(R.id.retry);
        retry.setTypeface(G.sansmedium);
        retry.setTextSize(14);
        // Retry dismisses first, then resends through requset, which shows the loader again.
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                requset();
            }
        });

    }
    /**
     * Uses the same layout and texts as showNoNetwork. Only its retry differs, re-running
     * requsetSms instead of requset.
     */
    public void showNoNetworkSms() {
        final Dialog dialog;
        View view = LayoutInflater.from(ctx).inflate(R.layout.popup_no_network, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ctx);
        dialogBuilder.setView(view);
        dialog = dialogBuilder.create();
        dialog.show();
        dialog.setCancelable(false);
        TextView title=view.findViewById(R.id.title);
        title.setTypeface(G.sans);
        title.setTextColor(Color.parseColor("#424242"));
        title.setText("خطا");
        title.setTextSize(14);
        TextView content=view.findViewById(R.id.content);
        content.setTypeface(G.sans);
        content.setTextColor(Color.parseColor("#424242"));
        content.setText("اتصال به اینترنت برقرار نیست");
        content.setTextSize(14);
        Button exit=view.findViewById(R.id.exit);
        exit.setTypeface(G.sans);
        exit.setTextSize(14);
        exit.setTextColor(Color.parseColor("#3f51b5"));
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button retry=view.findViewById(R.id.retry);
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
    /**
     * A second press less than 2000 ms after the warned one leaves the screen. For example,
     * presses at 10000 and 11500 ms are 1500 ms apart and exit, while a press at 12500 ms (2500 ms
     * later) only warns again and becomes the new reference time.
     */
    @Override
    public void onBackPressed() {
        long t = System.currentTimeMillis();
        if (t - lastBackPressed < 2000) {
            super.onBackPressed();
            // Replaces the default exit animation with this screen's back transition.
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
