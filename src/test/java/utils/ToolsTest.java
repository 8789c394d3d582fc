/*
 * Checks three Tools helpers under Robolectric: the amount parser, the date comparison and closing
 * the keyboard.
 */
package utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /** The withdrawal amount check: a number with at most two decimals, otherwise 0. */
    @Test
    public void isNumberTakesAmountsWithAtMostTwoDecimals() {
        assertEquals(12.5f, Tools.isNumber("12.5"), 0f);
        assertEquals(0.05f, Tools.isNumber("0.05"), 0f);
        assertEquals(0f, Tools.isNumber("1.234"), 0f);
        // A leading zero before more digits is refused, while 0.05 above shows that a single zero
        // before the point is accepted.
        assertEquals(0f, Tools.isNumber("012"), 0f);
        assertEquals(0f, Tools.isNumber("abc"), 0f);
        // Empty input gives 0 rather than an exception.
        assertEquals(0f, Tools.isNumber(""), 0f);
    }

    /** The update-time comparison: 1 when the first date is earlier, -1 when later. */
    @Test
    public void compareDateOrdersDays() {
        assertEquals(1, Tools.compare_date("2026-01-01", "2026-01-02"));
        assertEquals(-1, Tools.compare_date("2026-01-03", "2026-01-02"));
        assertEquals(0, Tools.compare_date("2026-01-02", "2026-01-02"));
    }

    /** Closing the keyboard of a screen where nothing has the focus does nothing. */
    @Test
    public void closeKeyboardWithNoFocus() {
        // Passes as long as closeKeyboard throws nothing on a bare Activity.
        new Tools().closeKeyboard(Robolectric.buildActivity(Activity.class).setup().get());
    }
}
