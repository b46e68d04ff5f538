/*
 * Robolectric test that fills the lab reception form and sends it first with a wrong SMS code,
 * then with the right one. It then checks that the cancel screen finds the stored reception by
 * mobile number and national code. The Forms helpers start each screen, type into fields and fetch
 * the code sent to a mobile number.
 */
package app.ir.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceptionLabActivityTest {

    @Test
    public void storesTheReceptionUnderItsNationalCode() throws Exception {
        ReceptionLabActivity activity = Forms.start(ReceptionLabActivity.class, "پذیرش آزمایش", "lab");
        Forms.type(activity, R.id.name, "سارا");
        Forms.type(activity, R.id.family, "کریمی");
        ((Spinner) activity.findViewById(R.id.sex)).setSelection(2);
        ((Spinner) activity.findViewById(R.id.pregnancy_status)).setSelection(2);
        Forms.type(activity, R.id.age, "34");
        Forms.type(activity, R.id.national_code, "0456789121");
        Forms.type(activity, R.id.mobile, "09151234567");
        ((Spinner) activity.findViewById(R.id.insurance_type)).setSelection(1);
        Forms.type(activity, R.id.insurance_code, "5521");
        String code = Forms.code(activity.findViewById(R.id.getSms), "09151234567");
        // Chooses a code that cannot match: 54321 when the real code is 12345, and 12345
        // otherwise.
        Forms.type(activity, R.id.code, code.equals("12345") ? "54321" : "12345");
        activity.findViewById(R.id.send).performClick();
        Host.run(1000);
        assertTrue(Host.texts().contains("کد تایید اشتباه است"));
        // After the error message, the name field still holds its value, so a rejected code does
        // not clear the form.
        assertEquals("سارا", ((TextView) activity.findViewById(R.id.name)).getText().toString());

        Forms.type(activity, R.id.code, code);
        activity.findViewById(R.id.send).performClick();
        Host.run(1000);
        // A correct code yields a message with a reception number of one or more digits, and the
        // form is reset, as the empty age field shows.
        assertTrue(Host.texts().stream().anyMatch(text -> text.matches("پذیرش شما با شماره \\d+ ثبت شد")));
        assertEquals("", ((TextView) activity.findViewById(R.id.age)).getText().toString());

        // The cancel screen finds it by that national code, with the lab as its "doctor".
        CancelReceptionActivity cancel = Forms.start(CancelReceptionActivity.class, "لغو پذیرش آنلاین", null);
        Forms.type(cancel, R.id.mobile, "09151234567");
        Forms.type(cancel, R.id.national_code, "0456789121");
        cancel.findViewById(R.id.send).performClick();
        Host.run(1000);
        assertTrue(Host.texts().contains("آزمایش"));
        assertTrue(Host.texts().contains("سارا کریمی"));
    }
}
