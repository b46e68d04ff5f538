/*
 * Drives TicketActivity through the Forms helpers: mobile-number validation, the SMS-code request
 * and countdown, sending and the form reset afterwards, then a failed code request followed by the
 * no-network dialog's retry.
 */
package app.ir.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class TicketActivityTest {

    /**
     * Eleven digits starting with 09; the same number without its leading 0 is rejected.
     */
    static final String MOBILE = "09121112233";

    /** As the home screen starts it, filled in with a valid form. */
    TicketActivity filled() throws Exception {
        // Started with the title and type extras the home screen passes.
        TicketActivity activity = Forms.start(TicketActivity.class, "ثبت انتقاد , پیشنهاد , شکایت", "contact");
        Forms.type(activity, R.id.name, "مریم احمدی");
        Forms.type(activity, R.id.mobile, MOBILE);
        ((Spinner) activity.findViewById(R.id.section)).setSelection(2);
        ((Spinner) activity.findViewById(R.id.category)).setSelection(2);
        Forms.type(activity, R.id.content, "نوبت دهی سریع بود");
        return activity;
    }

    @Test
    public void sendsTheTicketWithTheSmsCode() throws Exception {
        TicketActivity activity = filled();
        assertEquals("ثبت انتقاد , پیشنهاد , شکایت", ((TextView) activity.findViewById(R.id.tab)).getText().toString());
        Forms.type(activity, R.id.mobile, "9121112233");
        activity.findViewById(R.id.getSms).performClick();
        // Ten digits fail validation and only a toast appears.
        assertEquals("قالب شماره تماس صحیح نیست", Forms.toast());

        Forms.type(activity, R.id.mobile, MOBILE);
        // Forms.code is given the getSms button and MOBILE; its result is typed into the code
        // field below.
        String code = Forms.code(activity.findViewById(R.id.getSms), MOBILE);
        // After a request the button hides and the counter counts down in seconds.
        assertEquals(View.GONE, activity.findViewById(R.id.getSms).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.counter)).getText().toString().endsWith(" ثانیه"));

        Forms.type(activity, R.id.code, code);
        activity.findViewById(R.id.send).performClick();
        Host.run(1000);
        assertTrue(Host.texts().contains("پیام شما ثبت شد"));
        // A successful send clears the fields, resets the spinner to 0 and shows getSms again for
        // the next ticket.
        assertEquals("", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals(0, ((Spinner) activity.findViewById(R.id.section)).getSelectedItemPosition());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.getSms).getVisibility());
    }

    @Test
    public void aServerThatIsDownOffersARetryThatRepeatsTheCall() throws Exception {
        TicketActivity activity = filled();
        String base = Url.base;
        // The socket is closed at once, so the port has nothing listening and the request fails to
        // connect; Url.base is static and is restored in the finally block.
        try (ServerSocket closed = new ServerSocket(0)) {
            Url.base = "http://127.0.0.1:" + closed.getLocalPort();
        }
        try {
            activity.findViewById(R.id.getSms).performClick();
            Host.run(1000);
        } finally {
            Url.base = base;
        }
        assertTrue(Host.texts().contains("اتصال به اینترنت برقرار نیست"));
        // A failed request leaves getSms visible so the user can ask again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.getSms).getVisibility());

        // The latest dialog is the no-network one; its retry runs after Url.base points back at
        // the working server.
        Dialog noNetwork = ShadowDialog.getLatestDialog();
        Forms.code(noNetwork.findViewById(R.id.retry), MOBILE);
        assertTrue(!noNetwork.isShowing());
        // A successful retry hides getSms, just as a direct request does.
        assertEquals(View.GONE, activity.findViewById(R.id.getSms).getVisibility());
    }
}
