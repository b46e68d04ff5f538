/*
 * Gives subclasses a set of popup helpers: modal dialogs for a plain message, one- and two-button
 * messages, a change log, a new-version notice and a notification, plus full-screen PopupWindows
 * for an image or a block of text. Each dialog helper inflates its own layout, builds and shows an
 * AlertDialog around it, then styles the title and content views found in that layout and wires a
 * close button. The two PopupWindow helpers share the is_open flag and the portrait reset on
 * close, and the image popup's rotate button drives changeScreenOrientation. The loader is created
 * in onCreate, so it stays null until a subclass has called super.onCreate.
 */
package app.ir.hospital;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import dmax.dialog.SpotsDialog;

public class BaseActivity extends AppCompatActivity {

    /**
     * Always this activity.
     */
    Context ctx = this;
    /**
     * Progress dialog built once in onCreate and made non-cancelable there, so back presses and
     * outside touches cannot dismiss it.
     */
    AlertDialog loader;
    /**
     * Set to true right after popupImage or popupContent shows its window, and back to false only
     * in those windows' close-button handlers.
     */
    Boolean is_open = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass that calls setContentView after super.onCreate replaces this base layout.
        setContentView(R.layout.activity_base);
        loader = new SpotsDialog(ctx, R.style.Custom);
        loader.setCancelable(false);
    }

    public void popupMsg1(String msg) {

        // The layout is inflated with no parent because the AlertDialog owns it through setView.
        // Every view lookup below goes through this layout rather than through the dialog.
        View layout = LayoutInflater.from(ctx).inflate(R.layout.popup_msg_1, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(layout);

        final Dialog dialog = builder.create();
        dialog.show();
        // Non-cancelable, so the back key and outside touches leave the dialog open and the close
        // button is the only way out.
        dialog.setCancelable(false);

        TextView title = layout.findViewById(R.id.title);
        title.setTypeface(G.sansmedium);
        title.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        title.setTextSize(18);
        title.setText("پیام");

        ImageButton close_dialog = layout.findViewById(R.id.close_request);

        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView content = layout.findViewById(R.id.content);
        content.setTypeface(G.sansmedium);
        content.setTextColor(ContextCompat.getColor(ctx, R.color.md_blue_grey_800));
        content.setTextSize(14);
        content.setText(msg);

    }

    /**
     * The buttons array must hold at least one entry, since buttons[0] is read without a length
     * check. Calling with no button text throws ArrayIndexOutOfBoundsException.
     */
    public void popupMsg2(String msg, String... buttons) {

        View layout = LayoutInflater.from(ctx).inflate(R.layout.popup_msg_2, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(layout);

        final Dialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);

        TextView title = layout.findViewById(R.id.title);
        title.setTypeface(G.sansmedium);
        title.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        title.setTextSize(18);
        title.setText("پیام");

        ImageButton close_dialog = layout.findViewById(R.id.close_request);

        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView content = layout.findViewById(R.id.content);
        content.setTypeface(G.sansmedium);
        content.setTextColor(ContextCompat.getColor(ctx, R.color.md_blue_grey_800));
        content.setTextSize(14);
        content.setText(msg);

        // The single action button and the close button both just dismiss the dialog.
        Button btn = layout.findViewById(R.id.btn);
        btn.setTypeface(G.sans);
        btn.setText(buttons[0]);
        btn.setTextSize(13);
        btn.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

    }

    /**
     * Reads buttons[0] for the yes button and buttons[1] for the no button, so callers must pass
     * at least two strings.
     */
    public void popupMsg3(String msg, String... buttons) {

        View layout = LayoutInflater.from(ctx).inflate(R.layout.popup_msg_3, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(layout);

        final Dialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);

        TextView title = layout.findViewById(R.id.title);
        title.setTypeface(G.sansmedium);
        title.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        title.setTextSize(18);
        title.setText("پیام");

        ImageButton close_dialog = layout.findViewById(R.id.close_request);

        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView content = layout.findViewById(R.id.content);
        content.setTypeface(G.sansmedium);
        content.setTextColor(ContextCompat.getColor(ctx, R.color.md_blue_grey_800));
        content.setTextSize(13);
        content.setText(msg);

        Button yes = layout.findViewById(R.id.yes);
        yes.setTypeface(G.sans);
        yes.setText(buttons[0]);
        yes.setTextSize(13);
        yes.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the close button and this yes button dismiss the dialog; it is not
                // cancelable.
                dialog.dismiss();
            }
        });

        Button no = layout.findViewById(R.id.no);
        no.setTypeface(G.sans);
        no.setText(buttons[1]);
        no.setTextSize(13);
        no.setTextColor(ContextCompat.getColor(ctx, R.color.md_blue_grey_700));
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Shows the change log for the given version and records that it was shown. msg_html is used
     * on API 24 and later, and msg on older releases.
     */
    public void popupChangeLog(String msg, String msg_html, String version) {

        View layout = LayoutInflater.from(ctx).inflate(R.layout.popup_changes, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(layout);

        final Dialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);

        TextView title = layout.findViewById(R.id.title);
        title.setTypeface(G.sansmedium);
        title.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        title.setTextSize(18);
        title.setText("تغییرات نسخه جدید برنامه");

        ImageButton close_dialog = layout.findViewById(R.id.close_dialog);

        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView content = layout.findViewById(R.id.content);
        content.setTypeface(G.sansmedium);
        content.setTextColor(ContextCompat.getColor(ctx, R.color.md_blue_grey_800));
        content.setTextSize(17);

        // On API 24+ FROM_HTML_MODE_LEGACY parses msg_html. Older releases only have the
        // one-argument fromHtml, so the plain msg is parsed there. Callers therefore need to
        // supply both strings.
        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(msg_html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(msg);
        }

        // The auto-link mask has to be set before setText, because the links are found while the
        // text is set. The toString call drops any spans from the HTML, so only web URLs detected
        // in the plain text become clickable. The LinkMovementMethod then makes those links
        // respond to taps.
        content.setAutoLinkMask(Linkify.WEB_URLS);
        content.setText(result.toString().trim());
        content.setMovementMethod(LinkMovementMethod.getInstance());

        // Key and value are both built from version, so for version "3.2" the key "change-log-3.2"
        // is stored with the value "3.2". commit runs at once, after the dialog is already
        // showing.
        G.editor.putString("change-log-" + version, version);
        G.editor.commit();

    }

    /**
     * When force is true, the dialog cannot be cancelled and its close button triggers the
     * activity's back handling instead of dismissing. When force is false, it behaves as an
     * ordinary dismissible dialog.
     */
    public void popupNewVersion(String msg, String msg_html, String url, Boolean force) {

        View layout = LayoutInflater.from(ctx).inflate(R.layout.popup_new_version, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(layout);

        final Dialog dialog = builder.create();
        dialog.show();
        // force true gives setCancelable(false) and force false gives setCancelable(true). force
        // must be non-null, because it is unboxed both here and in the close handler.
        dialog.setCancelable(!force);

        TextView title = layout.findViewById(R.id.title);
        title.setTypeface(G.sansmedium);
        title.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        title.setTextSize(18);
        title.setText("نسخه جدید برنامه");

        ImageButton close_dialog = layout.findViewById(R.id.close_dialog);

        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In forced mode the dialog is never dismissed here; onBackPressed acts on the
                // activity behind it.
                if (force) {
                    onBackPressed();
                } else {
                    dialog.dismiss();
                }

            }
        });

        TextView content = layout.findViewById(R.id.content);
        content.setTypeface(G.sansmedium);
        content.setTextColor(ContextCompat.getColor(ctx, R.color.md_blue_grey_800));
        content.setTextSize(17);

        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(msg_html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(msg);
        }

        content.setAutoLinkMask(Linkify.WEB_URLS);
        content.setText(result.toString().trim());
        content.setMovementMethod(LinkMovementMethod.getInstance());

        Button download = layout.findViewById(R.id.download);
        download.setTypeface(G.sansmedium);
        download.setTextSize(16);
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The url is parsed as given and wrapped in a chooser, so the user picks the app
                // that opens it. The dialog stays open afterwards.
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(Intent.createChooser(launchBrowser, "دانلود نسخه جدید : "));

            }
        });

    }

    /**
     * setCancelable is never called, so this dialog keeps the default cancelable behaviour and
     * back or outside touches can close it. The HTML handling matches popupChangeLog, without the
     * stored key.
     */
    public void popupNotification(String msg, String msg_html) {

        View layout = LayoutInflater.from(ctx).inflate(R.layout.popup_notification, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(layout);

        final Dialog dialog = builder.create();
        dialog.show();

        TextView title = layout.findViewById(R.id.title);
        title.setTypeface(G.sansmedium);
        title.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        title.setTextSize(18);
        title.setText("پیام");

        ImageButton close_dialog = layout.findViewById(R.id.close_dialog);

        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView content = layout.findViewById(R.id.content);
        content.setTypeface(G.sansmedium);
        content.setTextColor(ContextCompat.getColor(ctx, R.color.md_blue_grey_800));
        content.setTextSize(17);

        Spanned result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(msg_html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(msg);
        }

        content.setAutoLinkMask(Linkify.WEB_URLS);
        content.setText(result.toString().trim());
        content.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * image is a drawable resource id that Picasso loads. parent only serves as the anchor token
     * for showAtLocation, with the window centred at offset 0,0.
     */
    public void popupImage(final String title, final Integer image, View parent) {

        final PopupWindow pw = new PopupWindow(ctx);
        View view = LayoutInflater.from(ctx).inflate(R.layout.popup_image, null);
        pw.setContentView(view);
        // With MATCH_PARENT width and height and a transparent background, the window covers the
        // whole screen. Being neither focusable nor outside-touchable, it does not take key events
        // such as back.
        pw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pw.setAnimationStyle(R.style.Animation_alpha_alpha_2);
        pw.setOutsideTouchable(false);
        pw.setFocusable(false);

        TouchImageView img = view.findViewById(R.id.image);

        TextView head = view.findViewById(R.id.title);
        head.setTypeface(G.sansmedium);
        head.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        head.setTextSize(16);
        head.setText(title);

        ImageButton close = view.findViewById(R.id.close_request);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // If the user rotated to landscape with the rotate button, closing forces portrait
                // again before the window is dismissed.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

                pw.dismiss();
                is_open = false;

            }
        });

        // The placeholder shows until the resource has loaded into the image view.
        Picasso.get()
                .load(image)
                .placeholder(R.drawable.logo_only_large)
                .into(img);

        img.setMaxZoom(3f);

        ImageButton change_orientation = view.findViewById(R.id.change);
        change_orientation.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                changeScreenOrientation();
            }
        });

        // is_open is set only after the window is actually shown.
        pw.showAtLocation(parent, Gravity.CENTER, 0, 0);
        is_open = true;

    }

    /**
     * Same full-screen window setup and close behaviour as popupImage, but with a text body
     * instead of an image.
     */
    public void popupContent(final String title, final String content, View parent) {

        final PopupWindow pw = new PopupWindow(ctx);
        View view = LayoutInflater.from(ctx).inflate(R.layout.popup_content, null);
        pw.setContentView(view);
        pw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pw.setAnimationStyle(R.style.Animation_alpha_alpha_2);
        pw.setOutsideTouchable(false);
        pw.setFocusable(false);

        TextView head = view.findViewById(R.id.title);
        head.setTypeface(G.sansmedium);
        head.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        head.setTextSize(16);
        head.setText(title);

        ImageButton close = view.findViewById(R.id.close_request);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

                pw.dismiss();
                is_open = false;

            }
        });

        TextView txt = view.findViewById(R.id.content);
        txt.setTypeface(G.sans);
        txt.setTextColor(ContextCompat.getColor(ctx, R.color.md_black_1000_75));
        txt.setTextSize(18);
        txt.setText(content);

        pw.showAtLocation(parent, Gravity.CENTER, 0, 0);
        is_open = true;

    }

    /**
     * Flips the requested orientation relative to the current one. For example, from portrait it
     * requests landscape. If the system auto-rotate setting is on, a delayed task hands control
     * back to the sensor.
     */
    private void changeScreenOrientation() {

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // With auto-rotate enabled, hand orientation back to the sensor after a delay
        int autoRotationOn = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        // The setting read defaults to 0, so a missing setting counts as auto-rotate off and the
        // forced orientation stays.
        if (autoRotationOn == 1) {

            // The no-argument Handler binds to the calling thread's looper. Since this runs from a
            // click listener, the delayed task runs on the main thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Four seconds after the flip, SENSOR lets the device tilt decide again. A
                    // user who tapped to landscape while holding the phone upright would see it
                    // return to portrait once the delay ends.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            }, 4000);

        }

    }

}
