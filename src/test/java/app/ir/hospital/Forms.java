package app.ir.hospital;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the form tests share: the screen started as the home screen starts it, typing into a field, the latest
 * toast's text, and the SMS code the stand-in prints.
 */
class Forms {

    /** The screen with the home screen's extras, against the API stand-in. */
    static <T extends Activity> T start(Class<T> screen, String title, String type) throws Exception {
        Host.base();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", title);
        if (type != null) intent.putExtra("type", type);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** G.showToast's text (a Toasty toast: a layout holding one TextView). */
    static String toast() {
        return ((TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0)).getText().toString();
    }

    /** Taps the view, lets the answer arrive and returns the code printed as "SMS to <mobile> (<form>): <code>". */
    static String code(View tap, String mobile) {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            tap.performClick();
            Host.run(1000);
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("SMS to " + mobile + " \\(\\w+\\): (\\d+)").matcher(log.toString());
        assertTrue(log.toString(), m.find());
        return m.group(1);
    }
}
