package app.ir.hospital;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.thefinestartist.finestwebview.FinestWebView;

import interfaces.ApiInterface;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SecondMainActivity extends BaseActivity {

    Context ctx = this;
    LinearLayout root;
    public TextView tab;
    PopupWindow windowSplash;

    /**
     * Builds the survey chooser. Each of its ten buttons opens one satisfaction form in a web
     * view, and the dialog stays open behind it.
     */
    private void showSatisfactionDialog() {
        final View dialogView = LayoutInflater.from(ctx).inflate(R.layout.popup_satisfaction, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
        alert.setView(dialogView);
        final Dialog dialog = alert.create();
        dialog.show();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int scrollX = displayMetrics.widthPixels;
        int scrollY = displayMetrics.heightPixels;

        ImageButton closeDialog = (ImageButton) dialogView.findViewById(R.id.close_dialog);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView title = (TextView) dialogView.findViewById(R.id.title);
        title.setTypeface(G.sansbold);
        title.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        title.setText("رضایت سنجی ها");
        title.setTextSize(18);


        // Each local name is one higher than its view id, and form numbers run from 5 to 14. So
        // s1_btn opens /app/satisfaction/5 and s10_btn opens /app/satisfaction/14.
        Button s2 = (Button) dialogView.findViewById(R.id.s1_btn);
        s2.setTypeface(G.sansbold);
        s2.setText("تغذیه");
        s2.setTextColor(Color.parseColor("#424242"));
        s2.setTextSize(15);
        s2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی تغذیه", Url.base+"/app/satisfaction/5");
            }
        });


        Button s3 = (Button) dialogView.findViewById(R.id.s2_btn);
        s3.setTypeface(G.sansbold);
        s3.setText("درمانگاه تخصصی و فوق تخصصی");
        s3.setTextColor(Color.parseColor("#424242"));
        s3.setTextSize(15);
        s3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی درمانگاه تخصصی و فوق تخصصی", Url.base+"/app/satisfaction/6");
            }
        });


        Button s4 = (Button) dialogView.findViewById(R.id.s3_btn);
        s4.setTypeface(G.sansbold);
        s4.setText("بیماران بستری");
        s4.setTextColor(Color.parseColor("#424242"));
        s4.setTextSize(15);
        s4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی بیماران بستری", Url.base+"/app/satisfaction/7");
            }
        });


        Button s5 = (Button) dialogView.findViewById(R.id.s4_btn);
        s5.setTypeface(G.sansbold);
        s5.setText("بیماران اورژانس");
        s5.setTextColor(Color.parseColor("#424242"));
        s5.setTextSize(15);
        s5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی بیماران اورژانس", Url.base+"/app/satisfaction/8");
            }
        });


        Button s6 = (Button) dialogView.findViewById(R.id.s5_btn);
        s6.setTypeface(G.sansbold);
        s6.setText("داروخانه سرپایی");
        s6.setTextColor(Color.parseColor("#424242"));
        s6.setTextSize(15);
        s6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی داروخانه سرپایی", Url.base+"/app/satisfaction/9");
            }
        });


        Button s7 = (Button) dialogView.findViewById(R.id.s6_btn);
        s7.setTypeface(G.sansbold);
        s7.setText("تصویربرداری");
        s7.setTextColor(Color.parseColor("#424242"));
        s7.setTextSize(15);
        s7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی تصویربرداری", Url.base+"/app/satisfaction/10");
            }
        });


        Button s8 = (Button) dialogView.findViewById(R.id.s7_btn);
        s8.setTypeface(G.sansbold);
        s8.setText("آزمایشگاه");
        s8.setTextColor(Color.parseColor("#424242"));
        s8.setTextSize(15);
        s8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی آزمایشگاه", Url.base+"/app/satisfaction/11");
            }
        });


        Button s9 = (Button) dialogView.findViewById(R.id.s8_btn);
        s9.setTypeface(G.sansbold);
        s9.setText("فیزیوتراپی");
        s9.setTextColor(Color.parseColor("#424242"));
        s9.setTextSize(15);
        s9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی فیزیوتراپی", Url.base+"/app/satisfaction/12");
            }
        });


        Button s10 = (Button) dialogView.findViewById(R.id.s9_btn);
        s10.setTypeface(G.sansbold);
        s10.setText("شیمی درمانی");
        s10.setTextColor(Color.parseColor("#424242"));
        s10.setTextSize(15);
        s10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی شیمی درمانی", Url.base+"/app/satisfaction/13");
            }
        });


        Button s11 = (Button) dialogView.findViewById(R.id.s10_btn);
        s11.setTypeface(G.sansbold);
        s11.setText("دیالیز");
        s11.setTextColor(Color.parseColor("#424242"));
        s11.setTextSize(15);
        s11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebUrl("فرم رضایت سنجی دیالیز", Url.base+"/app/satisfaction/14");
            }
        });

    }

    /**
     * Builds the units chooser. Each button starts SectionActivity with its own label as "title"
     * and a "type" from 1 to 4 in button order.
     */
    private void showSectionDialog() {
        final View dialogView = LayoutInflater.from(ctx).inflate(R.layout.popup_section, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
        alert.setView(dialogView);
        final Dialog dialog = alert.create();
        dialog.show();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int scrollX = displayMetrics.widthPixels;
        int scrollY = displayMetrics.heightPixels;

        ImageButton closeDialog = (ImageButton) dialogView.findViewById(R.id.close_dialog);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView title = (TextView) dialogView.findViewById(R.id.title);
        title.setTypeface(G.sansbold);
        title.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        title.setText("واحد ها وبخش ها");
        title.setTextSize(18);


        Button s1 = (Button) dialogView.findViewById(R.id.s1_btn);
        s1.setTypeface(G.sansbold);
        s1.setText("بخش های عادی");
        s1.setTextColor(Color.parseColor("#424242"));
        s1.setTextSize(14);
        s1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, SectionActivity.class);
                intent.putExtra("title", "بخش های عادی");
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });


        Button s2 = (Button) dialogView.findViewById(R.id.s2_btn);
        s2.setTypeface(G.sansbold);
        s2.setText("اتاق عمل");
        s2.setTextColor(Color.parseColor("#424242"));
        s2.setTextSize(14);
        s2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, SectionActivity.class);
                intent.putExtra("title", "اتاق عمل");
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });


        Button s3 = (Button) dialogView.findViewById(R.id.s3_btn);
        s3.setTypeface(G.sansbold);
        s3.setText("سرپایی");
        s3.setTextColor(Color.parseColor("#424242"));
        s3.setTextSize(14);
        s3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, SectionActivity.class);
                intent.putExtra("title", "سرپایی");
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });


        Button s4 = (Button) dialogView.findViewById(R.id.s4_btn);
        s4.setTypeface(G.sansbold);
        s4.setText("بخش های ویژه");
        s4.setTextColor(Color.parseColor("#424242"));
        s4.setTextSize(14);
        s4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, SectionActivity.class);
                intent.putExtra("title", "بخش های ویژه");
                intent.putExtra("type", 4);
                startActivity(intent);
            }
        });

    }

    /**
     * The toolbar title stays fixed to title because the page's own HTML title is not used. Scroll
     * flags of 0 keep the toolbar from scrolling away. JavaScript and script-opened windows are
     * enabled for the loaded page.
     */
    private void showWebUrl(String title, String url) {
        new FinestWebView(ctx)
                .theme(R.style.Theme_Hospital)
                .titleColor(ContextCompat.getColor(ctx, R.color.white))
                .toolbarScrollFlags(0)
                .iconDefaultColor(ContextCompat.getColor(ctx, R.color.white))
                .rtl(false)
                .urlColor(ContextCompat.getColor(ctx, R.color.white))
                .disableIconMenu(true)
                .disableIconBack(false)
                .showUrl(false)
                .showIconMenu(false)
                .titleDefault(title)
                .updateTitleFromHtml(false)
                .titleSize(G.convertDpToPixel(14, ctx))
                .titleFont("sansbold.ttf")
                .webViewBuiltInZoomControls(true)
                .webViewJavaScriptEnabled(true)
                .webViewJavaScriptCanOpenWindowsAutomatically(true)
                .showSwipeRefreshLayout(false)
                .progressBarHeight(3)
                .webViewLoadWithOverviewMode(true)
                .webViewUseWideViewPort(true)
                .setCustomAnimations(R.anim.open_translate, R.anim.hide_activity, R.anim.open_translate_back, R.anim.hide_activity_back)
                .show(url);

    }

    public void closeKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

    }

    /**
     * Shows the splash, hides root and sends device and app details to the server. The reply
     * decides which update, notification and change-log popups appear before its data is applied.
     */
    public void request() {
        try {


            // Posting to tab delays showAtLocation until the view is attached and laid out. A
            // popup shown before the window has a token cannot be displayed.
            tab.post(new Runnable() {
                @Override
                public void run() {
                    windowSplash.showAtLocation(findViewById(R.id.tab), Gravity.CENTER, 0, 0);
                }
            });
            // root stays hidden while the request is in flight. In this method only onFailure
            // makes it visible again.
            root.setVisibility(View.GONE);
            closeKeyboard();


            String deviceId = DeviceInfo.getDeviceId(this);
            String model_name = DeviceInfo.getDeviceName();
            String brand = DeviceInfo.getBrand();
            String manufacturer = DeviceInfo.getManufacturer();
            String model = DeviceInfo.getModel();
            String version = DeviceInfo.getAndroidVersion();
            int sdk = DeviceInfo.getAndroidSdk();

            String current_version = DeviceInfo.getAppVersion(this);
            String current_build = String.valueOf(DeviceInfo.getAppBuild(this));
            String package_name = current_version;

            // Lenient parsing lets Gson accept loosely formed JSON that strict mode would reject.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            // With no response cache, every call asks the server for fresh version, notification
            // and change-log data.
            OkHttpClient okClient = new OkHttpClient.Builder()
                    .cache(null)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Url.base)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            ApiInterface apiService = retrofit.create(ApiInterface.class);

            final Call<ServerData.Fire> responseCall = apiService.fire(deviceId, model_name, brand, manufacturer, model, version, sdk, current_version, current_build, package_name);
            responseCall.enqueue(new retrofit2.Callback<ServerData.Fire>() {

                @Override
                public void onResponse(Call<ServerData.Fire> call, Response<ServerData.Fire> response) {

                    if (response.isSuccessful()) {
                        // Only a server version above 2 offers the update popup, and "1" in
                        // app_force_download makes that update mandatory. A version string that
                        // Integer.valueOf cannot parse throws here. This callback runs after
                        // request() has returned, so the surrounding try does not catch it.
                        if (Integer.valueOf(response.body().getApp_version()) > 2) {
                            popupNewVersion(
                                    response.body().getApp_popup_description()
                                    , response.body().getApp_popup_description_html()
                                    , response.body().getApp_download_link()
                                    , response.body().getApp_force_download().equals("1")
                            );
                            // With a forced update nothing below runs. The splash stays up and the
                            // response is neither stored nor passed to the slider.
                            if (response.body().getApp_force_download().equals("0")) {
                                if (response.body().getApp_notification().length() != 0) {
                                    popupNotification(response.body().getApp_notification(), response.body().getApp_notification_html());
                                }
                                if (Integer.parseInt(response.body().getApp_version()) == 2) {
                                    // The setting key marks a change log as already seen. For
                                    // example, version "2" gives "change-log-2", so the popup
                                    // appears once per version.
                                    if (response.body().getApp_change_logs().length() != 0 && !G.setting.contains("change-log-" + response.body().getApp_version())) {
                                        popupChangeLog(
                                                response.body().getApp_change_logs()
                                                , response.body().getApp_change_logs_html()
                                                , response.body().getApp_version()
                                        );
                                    }
                                }
                                setUpResponse(response.body());
                                setUpSlider(response.body());

                                // The splash is dismissed only after the response has been stored
                                // and the slider built.
                                windowSplash.dismiss();
                            }
                        } else {
                            if (response.body().getApp_notification().length() != 0) {
                                popupNotification(response.body().getApp_notification(), response.body().getApp_notification_html());
                            }
                            if (Integer.parseInt(response.body().getApp_version()) == 2) {
                                // This branch only runs when the version is 2, so the literal
                                // builds the same key, "change-log-2", that the version string
                                // would.
                                if (response.body().getApp_change_logs().length() != 0 && !G.setting.contains("change-log-" + 2)) {
                                    popupChangeLog(
                                            response.body().getApp_change_logs()
                                            , response.body().getApp_change_logs_html()
                                            , response.body().getApp_version()
                                    );
                                }
                            }
                            setUpResponse(response.body());
                            setUpSlider(response.body());

                            windowSplash.dismiss();
                        }

                    }
                }

                @Override
                public void onFailure(Call<ServerData.Fire> call, Throwable t) {
                    root.setVisibility(View.VISIBLE);

                }
            });

        } catch (Exception e) {
            G.showToast(ctx, e.getMessage().toString());
        }
    }

    public void showNoNetwork() {

        final View dialogView = LayoutInflater.from(ctx).inflate(R.layout.popup_no_network, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
        alert.setView(dialogView);
        final Dialog dialog = alert.create();
        dialog.show();
        // A non-cancelable dialog cannot be closed by back or by touching outside, so the two
        // buttons are the only way out.
        dialog.setCancelable(false);

        TextView banner = (TextView) dialogView.findViewById(R.id.title);
        banner.setTypeface(G.sans);
        banner.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        banner.setText("خطا");

        TextView content = (TextView) dialogView.findViewById(R.id.content);
        content.setTypeface(G.sans);
        content.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        content.setText("اتصال به اینترنت برقرار نیست.");

        Button exit = (Button) dialogView.findViewById(R.id.exit);
        exit.setTypeface(G.sansmedium);
        exit.setTextColor(Color.parseColor("#f57e16"));
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The onBackPressed reached here is this class's override, so it does nothing
                // while is_open is true.
                dialog.dismiss();
                ((AppCompatActivity) ctx).onBackPressed();
            }
        });
        Button retry = (Button) dialogView.findViewById(R.id.retry);
        retry.setTypeface(G.sansbold);
        retry.setTextColor(Color.parseColor("#f57e16"));
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // Retry runs the whole request again, which shows the splash and hides root once
                // more.
                request();

            }
        });


    }

    /**
     * Replaces whatever G.first held with the latest server response.
     */
    public void setUpResponse(ServerData.Fire _res) {

        G.first = _res;

    }

    @Override
    public void onBackPressed() {
        // While is_open is true, the back press is swallowed and the activity stays open.
        if (!is_open) {
            super.onBackPressed();
        }
    }
}
