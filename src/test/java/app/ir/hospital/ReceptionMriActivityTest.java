/*
 * Robolectric test for the MRI reception form. Asking for an SMS code with a refused national code
 * only shows a toast. After a valid code is entered, the SMS is sent, the counter view appears,
 * and the form can be submitted and is then reset.
 */
package app.ir.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceptionMriActivityTest {

    @Test
    public void storesTheReceptionWithTheSmsCode() throws Exception {
        ReceptionMriActivity activity = Forms.start(ReceptionMriActivity.class, "پذیرش mri", null);
        Forms.type(activity, R.id.name, "رضا");
        Forms.type(activity, R.id.family, "موسوی");
        Forms.type(activity, R.id.national_code, "0456789122");
        Forms.type(activity, R.id.mobile, "09141234567");
        ((Spinner) activity.findViewById(R.id.insurance_type)).setSelection(2);
        Forms.type(activity, R.id.insurance_code, "88123");
        activity.findViewById(R.id.getSms).performClick();
        // National code 0456789122 is refused before any SMS is sent. 0456789121, which the lab
        // test also uses, is accepted.
        assertEquals("فیلد کد ملی را پر نمایید", Forms.toast());

        Forms.type(activity, R.id.national_code, "0456789121");
        String code = Forms.code(activity.findViewById(R.id.getSms), "09141234567");
        assertTrue(Host.texts().contains("کد تایید به شماره 09141234567 پیامک شد"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.counter).getVisibility());
        Forms.type(activity, R.id.code, code);
        activity.findViewById(R.id.send).performClick();
        Host.run(1000);
        assertTrue(Host.texts().stream().anyMatch(text -> text.matches("پذیرش شما با شماره \\d+ ثبت شد")));
        // After success the national code field is empty, and the insurance spinner shows its
        // placeholder item again instead of the chosen insurance.
        assertEquals("", ((TextView) activity.findViewById(R.id.national_code)).getText().toString());
        assertEquals("انتخاب بیمه", ((Spinner) activity.findViewById(R.id.insurance_type)).getSelectedItem());
    }
}
