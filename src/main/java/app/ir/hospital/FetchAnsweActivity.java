/*
 * Collects an identifier code and a national code, checks them locally, and asks the server for a
 * report through the Retrofit ApiInterface.fetchAnswer call, sending the "type" extra of the
 * launching intent along. The send button leads to requset, whose callback either clears both
 * fields and opens downloadBox with the returned path, or shows the server's message or a generic
 * error. A failed call opens showNoNetwork, whose retry button calls requset again with the
 * current field values. The shared loader is shown at the start of each request and dismissed on
 * every outcome.
 */
package app.ir.hospital;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import interfaces.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FetchAnsweActivity extends BaseActivity {

    /**
     * The activity itself, used as the context for toasts, inflaters and dialog builders.
     */
    Context ctx = FetchAnsweActivity.this;
    EditText number , national_code;
    /**
     * The launching intent; its "title" extra fills the tab and its "type" extra is re-read on
     * every request, so retries send the same type.
     */
    Intent recieve ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetch_answer);
        recieve = getIntent();
        TextView tab = findViewById(R.id.tab);
        tab.setText(recieve.getStringExtra("title"));
        tab.setTextColor(Color.parseColor("#ffffff"));
        tab.setTextSize(14f);
        tab. setTypeface(G.sansbold);

        ImageButton back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        number = findViewById(R.id.number);
        number.setTypeface(G.sansmedium);
        number.setTextSize(14f);
        number.setHint("کد مشخصه");
        number.requestFocus();

        national_code = findViewById(R.id.national_code);
        national_code.setTypeface(G.sansmedium);
        national_code.setTextSize(14f);
        national_code.setHint("کد ملی");
        national_code.requestFocus();

        TextView extra = findViewById(R.id.extra);
        extra.setTypeface(G.sans);
        extra.setTextSize(15f);

        Button send = findViewById(R.id.send);
        send.setTypeface(G.sansmedium);
        send.setTextSize(14f);
        send.setTextColor(Color.parseColor("#ffffff"));
        send.setText("دریافت گزارش");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks stop at the first failure: an empty identifier gives a toast, then the
                // national code must pass isValidNationalCode, and only then does a request start.
                // The identifier is only tested for being non-empty, so any characters pass.
                if(number.getText().length()==0)
                {
                    G.showToast(ctx,"فیلد کد مشخصه را پر نمایید");
                }
                else if(! isValidNationalCode(national_code.getText().toString()))
                {
                    G.showToast(ctx,"فیلد کد ملی را پر نمایید");
                }

                else
                {
                    requset();
                }
            }
        });



    }

    /**
     * Builds a new Retrofit client on every call, with a lenient Gson so slightly malformed JSON
     * still parses. enqueue runs the call in the background and returns at once, so all UI changes
     * happen in the callbacks. The catch only covers exceptions thrown while building or
     * enqueuing; a network failure arrives in onFailure instead.
     */
    public void requset()
    {
        try
        {
            loader.show();
            // Hides the soft keyboard before any result dialog appears, so it does not cover the
            // dialog.
            closeKeyboard();
            Gson gson = new GsonBuilder().setLenient().create();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Url.base)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            ApiInterface api = retrofit.create(ApiInterface.class);
            // Field values are read when the call is built, so a retry from showNoNetwork re-reads
            // them; they are still filled because only a "200" reply clears them.
            Call<ServerData.Answer> call = api.fetchAnswer(number.getText().toString(),national_code.getText().toString(), recieve.getStringExtra("type"));
            call.enqueue(new Callback<ServerData.Answer>() {
                @Override
                public void onResponse(Call<ServerData.Answer> call, Response<ServerData.Answer> response) {
                    if (response.isSuccessful()) {
                        // The server's code is a string compared with "200"; any other code shows
                        // the message the server sent instead of a download box.
                        if (response.body().getCode().equals("200"))
                        {
                            // Fields are cleared only on success, so a failed attempt leaves the
                            // input in place for another try.
                            number.setText("");
                            national_code.setText("");
                            downloadBox(response.body().getPath());
                        }
                        else
                        {
                            popupMsg1(response.body().getMsg());
                        }
                    }
                    else
                    {
                        popupMsg1("خطایی رخ داده است لطفا دوباره تلاش نمایید ...");
                    }
                    // Reached after every branch above, so the loader never stays up after a
                    // reply.
                    loader.dismiss();
                }
                @Override
                public void onFailure(Call<ServerData.Answer> call, Throwable t) {
                    showNoNetwork();
                    loader.dismiss();
                }
            });
        }
        catch (Exception e)
        {
            showNoNetwork();
            loader.dismiss();
        }
    }

    /**
     * Asks the input method manager to hide the keyboard for the window of each field, with no
     * flags.
     */
    public void closeKeyboard()
    {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(number.getWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(national_code.getWindowToken(), 0);
    }

    /**
     * Accepts a trimmed string of exactly 11 digits starting with "09", that is "09" plus nine
     * digits; null or any other length or character gives false.
     */
    public static boolean isValidIranianMobile(String phone) {
        if (phone==null)
            return false;
        phone = phone.trim();
        return phone.matches("^09\\d{9}$");
    }

    /**
     * Trims the input, requires exactly ten digits and rejects ten repeats of one digit. It then
     * weights the first nine digits from 10 down to 2 and takes r = sum mod 11. If r is 0 or 1 the
     * tenth digit must equal r, otherwise it must equal 11 - r. For example a weighted sum of 101
     * gives r = 2, so the last digit must be 9; a sum of 99 gives r = 0, so it must be 0.
     */
    public static boolean isValidNationalCode(String code) {
        if (code==null)
            return false;
        code = code.trim();
        if (!code.matches("\\d{10}"))
            return false;
        if (code.matches("(\\d)\\1{9}"))
            return false;
        int sum = 0;
        // i runs from 0 to 8, so the first digit gets weight 10 and the ninth gets weight 2; the
        // tenth digit is the check digit and is not summed.
        for (int i = 0; i < 9; i++) {
            sum+=Character.getNumericValue(code.charAt(i))*(10-i);
        }
        int r = sum%11;
        int c = Character.getNumericValue(code.charAt(9));
        if (r<2)
            return (c==r);
        return (c==11-r);
    }

    /**
     * Inflates a new dialog on every call. It is not cancelable, so back or an outside tap does
     * not close it; exit only closes it, while retry closes it and runs requset again, which shows
     * the loader once more.
     */
    public void showNoNetwork()
    {
        View promptsView = LayoutInflater.from(ctx).inflate(R.layout.popup_no_network, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
        alertDialogBuilder.setView(promptsView);
        final Dialog dialog = alertDialogBuilder.create();
        dialog.show();
        dialog.setCancelable(false);
        TextView title =promptsView.findViewById(R.id.title);
        title.setTypeface(G.sans);
        title.setTextColor(Color.parseColor("#424242"));
        title.setText("خطا");
        title.setTextSize(14f);
        TextView content =promptsView.findViewById(R.id.content);
        content.setTypeface(G.sans);
        content.setTextColor(Color.parseColor("#424242"));
        content.setText("اتصال به اینترنت برقرار نیست");
        content.setTextSize(14f);
        Button exit =promptsView.findViewById(R.id.exit);
        exit.setTypeface(G.sans);
        exit.setTextSize(14f);
        exit.setTextColor(Color.parseColor("#3f51b5"));
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button retry =promptsView.findViewById(R.id.retry);
        retry.setTypeface(G.sansmedium);
        retry.setTextSize(14f);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                requset();
            }
        });
    }



    /**
     * The server's path is joined directly onto a fixed site address with no separator added, so
     * any separator must come from path itself. The download button leaves the dialog open, so the
     * user can pick an app again; only exit closes it.
     */
    public void downloadBox(final  String path)
    {
        View promptsView = LayoutInflater.from(ctx).inflate(R.layout.popup_download_box, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
        alertDialogBuilder.setView(promptsView);
        final Dialog dialog = alertDialogBuilder.create();
        dialog.show();
        dialog.setCancelable(false);
        TextView title =promptsView.findViewById(R.id.title);
        title.setTypeface(G.sans);
        title.setTextColor(Color.parseColor("#424242"));
        title.setText("پیام");
        title.setTextSize(14f);
        TextView content =promptsView.findViewById(R.id.content);
        content.setTypeface(G.sans);
        content.setTextColor(Color.parseColor("#424242"));
        content.setText("برای نمایش گزارش , دکمه دانلود فایل را لمس نمایید.");
        content.setTextSize(14f);
        Button exit =promptsView.findViewById(R.id.exit);
        exit.setTypeface(G.sans);
        exit.setTextSize(14f);
        exit.setTextColor(Color.parseColor("#3f51b5"));
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button download =promptsView.findViewById(R.id.download);
        download.setTypeface(G.sansmedium);
        download.setTextSize(14f);
        download.setTextColor(Color.parseColor("#007c64"));
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.clinic-reports.example"+path));
                // The chooser lets the user pick which app opens the report address instead of
                // using a default viewer.
                startActivity(Intent.createChooser(browserIntent, "باز کردن گزارش با : "));
            }
        });
    }



    /**
     * Also reached from the toolbar back button; after the activity finishes, the custom reverse
     * transition animation is applied.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.open_translate_back, R.anim.hide_activity_back);
    }

}
