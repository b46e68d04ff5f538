/*
 * Drives the online-reception cancel form end to end against the API server that Host.base starts.
 * A ten-digit mobile is refused on the device, and a national code with no reception is refused by
 * the server. A known code opens a dialog that lists its two receptions. Cancelling the active row
 * disables its button, and a rebind of the list must keep that state. Every step reuses the one
 * activity, so each click relies on the fields typed before it.
 */
package app.ir.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CancelReceptionActivityTest {

    @Test
    public void listsTheReceptionsAndCancelsOne() throws Exception {
        // The type is null, so Forms.start puts only the title extra on the intent.
        CancelReceptionActivity activity = Forms.start(CancelReceptionActivity.class, "لغو پذیرش آنلاین", null);
        Forms.type(activity, R.id.mobile, "0912123456");
        Forms.type(activity, R.id.national_code, "0012345679");
        activity.findViewById(R.id.send).performClick();
        // "0912123456" has ten digits, so the mobile check fails before any request is sent.
        assertEquals("فیلد موبایل را پر نمایید", Forms.toast());

        // A valid national code that has no reception: the server's refusal.
        Forms.type(activity, R.id.mobile, "09121234567");
        Forms.type(activity, R.id.national_code, "1234567891");
        activity.findViewById(R.id.send).performClick();
        // Host.run lets the server's answer reach the main looper; read earlier, the texts would
        // still be the old screen's.
        Host.run(1000);
        assertTrue(Host.texts().contains("پذیرشی با این مشخصات یافت نشد"));

        Forms.type(activity, R.id.national_code, "0012345679");
        activity.findViewById(R.id.send).performClick();
        Host.run(1000);
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(Host.texts().contains("پذیرش های کد ملی :  0012345679"));
        assertTrue(Host.texts().contains("نرگس کاظمی"));
        RecyclerView list = box.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // Children follow adapter order here: in the server's data, row 0 is still active and row
        // 1 is already cancelled.
        Button active = list.getChildAt(0).findViewById(R.id.cancel);
        Button cancelled = list.getChildAt(1).findViewById(R.id.cancel);
        assertFalse(cancelled.isEnabled());
        assertEquals("کنسل شده", cancelled.getText().toString());

        assertEquals("لغو پذیرش", active.getText().toString());
        active.performClick();
        Host.run(1000);
        assertTrue(Host.texts().contains("پذیرش با موفقیت لغو شد"));
        assertFalse(active.isEnabled());
        assertEquals("کنسل شده", active.getText().toString());
        // Scrolled off and back, the row is bound again: it stays cancelled.
        list.getAdapter().notifyDataSetChanged();
        // A short run lets the RecyclerView lay out again after notifyDataSetChanged, before child
        // 0 is read.
        Host.run(100);
        assertFalse(((Button) list.getChildAt(0).findViewById(R.id.cancel)).isEnabled());
    }
}
