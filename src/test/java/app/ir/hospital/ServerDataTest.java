/*
 * Parses JSON with a lenient Gson into ServerData.Calendar and ServerData.LeavesCalendar and
 * checks their two filters: doctors by specialty title and doctors on leave on a Jalali date. Both
 * tests share the DOCTORS list.
 */
package app.ir.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.junit.Test;

public class ServerDataTest {
    private final Gson gson = new GsonBuilder().setLenient().create();

    /**
     * Doctors 1 and 3 are Heart and 2 is Eye; 1402-05-12 is a leave only for doctor 1, 1402-05-13
     * for doctors 1 and 2, and doctor 3 has none.
     */
    private static final String DOCTORS = "\"doctors\":["
            + "{\"id\":\"1\",\"name\":\"Ali\",\"family\":\"Ahmadi\",\"specialty\":\"Heart\","
            + "\"leaves_api\":[{\"jalali\":\"1402-05-12\"},{\"jalali\":\"1402-05-13\"}]},"
            + "{\"id\":\"2\",\"name\":\"Sara\",\"family\":\"Karimi\",\"specialty\":\"Eye\","
            + "\"leaves_api\":[{\"jalali\":\"1402-05-13\"}]},"
            + "{\"id\":\"3\",\"name\":\"Reza\",\"family\":\"Moradi\",\"specialty\":\"Heart\",\"leaves_api\":[]}]";

    @Test
    public void doctorsBySpecialty() {
        ServerData.Calendar calendar = gson.fromJson("{\"specialties\":[{\"id\":\"1\",\"title\":\"Heart\"},"
                + "{\"id\":\"2\",\"title\":\"Eye\"}]," + DOCTORS + "}", ServerData.Calendar.class);

        List<ServerData.Doctor> heart = calendar.getDoctorsBySpecialty(calendar.specialties.get(0).getTitle());
        // Heart matches doctors 1 and 3, returned in input order.
        assertEquals(2, heart.size());
        assertEquals("1", heart.get(0).getId());
        assertEquals("3", heart.get(1).getId());
        // An unknown specialty gives an empty list, not null.
        assertTrue(calendar.getDoctorsBySpecialty("Skin").isEmpty());
    }

    @Test
    public void doctorsByJalali() {
        ServerData.LeavesCalendar leaves = gson.fromJson("{\"dates\":[{\"jalali\":\"1402-05-12\"},"
                + "{\"jalali\":\"1402-05-13\"}],\"specialties\":[{\"title\":\"Heart\"}]," + DOCTORS + "}",
                ServerData.LeavesCalendar.class);

        List<ServerData.Doctor> first = leaves.getDoctorsByJalali(leaves.dates.get(0).getJalali());
        assertEquals(1, first.size());
        assertEquals("Ali", first.get(0).getName());
        // Two doctors have a leave on 1402-05-13; a date with no leaves gives an empty list.
        assertEquals(2, leaves.getDoctorsByJalali("1402-05-13").size());
        assertTrue(leaves.getDoctorsByJalali("1402-06-01").isEmpty());
    }
}
