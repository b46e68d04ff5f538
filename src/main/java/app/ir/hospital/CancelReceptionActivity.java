/*
 * Collects a mobile number and a national code, checks both locally, and only then asks the server
 * for the receptions booked under them. A reply with code "200" is shown as a list in a
 * non-cancelable dialog; any other reply is shown as a message, and a network failure opens a
 * popup whose retry sends the same request again. Leaving the screen takes two back presses within
 * two seconds.
 */
package app.ir.hospital;

import adapter.row_reception;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import interfaces.ApiInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CancelReceptionActivity extends BaseActivity {

    row_reception adapter;
    String id;
    EditText mobile, national_code;
    List<ServerData.Reception> receptions;
    RecyclerView recyclerView;
    Context ctx = this;
    /**
     * Time of the last back press that did not leave; it starts at 0, so the first press only
     * warns.
     */
    private long lastBackPressed;
    Intent recieve;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_reception);
        recieve = getIntent();
        TextView tab = findViewById(R.id.tab);
        tab.setText(recieve.getStringExtra("title"));
        tab.setTextColor(Color.parseColor("#ffffff"));
        tab.setTextSize(14);
        tab.setTypeface(G.sansbold);
        ImageButton mBack = findViewById(R.id.back);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mobile = findViewById(R.id.mobile);
        mobile.setTypeface(G.sansmedium);
        mobile.setTextSize(14);
        mobile.setHint("موبایل");
        mobile.requestFocus();
        national_code = findViewById(R.id.national_code);
        national_code.setTypeface(G.sansmedium);
        national_code.setTextSize(14);
        national_code.setHint("کد ملی");
        // Both fields request focus in turn, and this later call leaves the focus on the national
        // code field.
        national_code.requestFocus();
        TextView extra = findViewById(R.id.extra);
        extra.setTypeface(G.sans);
        extra.setTextSize(15);
        Button send = findViewById(R.id.send);
        send.setTypeface(G.sansmedium);
        send.setTextSize(14);
        send.setTextColor(Color.parseColor("#ffffff"));
        send.setText("ادامه");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both checks run on the raw text but trim it themselves, and requset trims again
                // before sending, so surrounding spaces are accepted.
                if (isValidIranianMobile(mobile.getText().toString()) == false) {
                    G.showToast(ctx, "فیلد موبایل را پر نمایید");
                } else if (isValidNationalCode(national_code.getText().toString()) == false) {
                    G.showToast(ctx, "فیلد کد ملی را پر نمایید");
                } else {
                    requset();
                }
            }
        });
    }

    public void requset() {
        try {
            // The loader is dismissed on every path below: after any response, on failure, and in
            // the catch.
            loader.show();
            closeKeyboard();
            Gson gson = new GsonBuilder().setLenient().create();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Url.base)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            ApiInterface api = retrofit.create(ApiInterface.class);
            api.showReceptions(mobile.getText().toString().trim(), national_code.getText().toString().trim()).enqueue(new Callback<ServerData.Cancel>() {
                public void onResponse(Call<ServerData.Cancel> call, Response<ServerData.Cancel> response) {
                    if (response.isSuccessful()) {
                        // A successful HTTP status still carries an application code in the body;
                        // only the string "200" opens the reception list, and any other code shows
                        // the server's own message.
                        if (response.body().getCode().equals("200")) {
                            receptions = response.body().data;
                            receptionsBox();
                        } else {
                            popupMsg1(response.body().getMsg());
                        }
                    } else {
                        popupMsg1("خطایی رخ داده است لطفا دوباره تلاش نمایید ...");
                    }
                    loader.dismiss();
                }

                public void onFailure(Call<ServerData.Cancel> call, Throwable t) {
                    showNoNetwork();
                    loader.dismiss();
                }
            });
        } catch (Exception e) {
            showNoNetwork();
            loader.dismiss();
        }
    }

    /**
     * Hides the keyboard using each field's window token in turn, so it closes whichever field
     * opened it.
     */
    public void closeKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mobile.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(national_code.getWindowToken(), 0);
    }

    /**
     * After trimming, the number must be "09" followed by exactly nine digits, 11 characters in
     * all; "09123456789" passes, while "9123456789" and "091234567890" fail.
     */
    public static boolean isValidIranianMobile(String mobile) {
        if (mobile == null) return false; // Handle null input
        String trimmedMobile = mobile.trim();
        return trimmedMobile.matches("^09\\d{9}$");
    }

    /**
     * After trimming, the code must be ten digits, not all the same, and end in a check digit
     * computed from the first nine. For example, "0000000019" gives a weighted sum of 1×2=2 and a
     * remainder of 2, so its check digit must be 11−2=9, and it passes.
     */
    public static boolean isValidNationalCode(String nationalCode) {
        if (nationalCode == null) return false; // Handle null input
        String trimmedCode = nationalCode.trim();

        // Check for valid national code pattern (10 digits)
        if (!trimmedCode.matches("\\d{10}")) return false;

        // Check if all digits are the same
        if (trimmedCode.matches("(\\d)\\1{9}")) return false;

        // Calculate checksum for the national code
        int sum = 0;
        // Weights run from 10 for the first digit down to 2 for the ninth.
        for (int i = 0; i < 9; i++) {
            sum += (Character.getNumericValue(trimmedCode.charAt(i))) * (10 - i);
        }
        int remainder = sum % 11;
        int checkDigit = Character.getNumericValue(trimmedCode.charAt(9));
        // A remainder of 0 or 1 is used as the check digit directly; any larger remainder r needs
        // the check digit 11−r.
        return (remainder < 2) ? (checkDigit == remainder) : (checkDigit == (11 - remainder));
    }

    /**
     * Builds a non-cancelable error popup. Exit only closes it, while retry closes it and calls
     * requset again with whatever the fields hold at that moment.
     */
    public void showNoNetwork() {
        View popupView = LayoutInflater.from(ctx).inflate(R.layout.popup_no_network, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(popupView);
        final Dialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);
        TextView title = popupView.findViewById(R.id.title);
        title.setTypeface(G.sans);
        title.setTextColor(Color.parseColor("#424242"));
        title.setText("خطا");
        title.setTextSize(14);
        TextView content = popupView.findViewById(R.id.content);
        content.setTypeface(G.sans);
        content.setTextColor(Color.parseColor("#424242"));
        content.setText("اتصال به اینترنت برقرار نیست");
        content.setTextSize(14);
        Button exit = popupView.findViewById(R.id.exit);
        exit.setTypeface(G.sans);
        exit.setTextSize(14);
        exit.setTextColor(Color.parseColor("#3f51b5"));
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button retry = popupView.findViewById(R.id.retry);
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
     * Shows the receptions stored by the last "200" reply in a list inside a dialog. The adapter
     * receives the two input fields themselves, not their text.
     */
    public void receptionsBox() {
        View popupView = LayoutInflater.from(ctx).inflate(R.layout.popup_receptions, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(popupView);
        final Dialog dialog = builder.create();
        dialog.show();
        // With cancel disabled, the close button is the only way to dismiss the list.
        dialog.setCancelable(false);
        TextView title = popupView.findViewById(R.id.title);
        title.setTypeface(G.sansmedium);
        title.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        title.setTextSize(18);
        title.setText("پذیرش های کد ملی :  " + national_code.getText().toString());
        ImageButton close = popupView.findViewById(R.id.close_dialog);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        recyclerView = popupView.findViewById(R.id.recyclerView);
        adapter = new row_reception(ctx, receptions, mobile, national_code);
        adapter.setClickListner(new row_reception.ClickListner() {
            @Override
            public void itemClicked(View view, int position) {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        long t = System.currentTimeMillis();
        // Only a press less than 2000 ms after the previous warned press leaves the screen with
        // the back transition; any other press records its time and shows the hint again.
        if (t - lastBackPressed < 2000) {
            super.onBackPressed();
            overridePendingTransition(R.anim.open_translate_back, R.anim.hide_activity_back);

        } else {
            lastBackPressed = t;
            G.showToast(ctx, "برای خروج دوباره دکمه بازگشت را بزنید");
        }
    }

}
