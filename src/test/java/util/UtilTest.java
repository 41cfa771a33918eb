/*
 * Checks that Util formats millisecond durations as hours, minutes and seconds, dates as
 * day/month/year with time, and decimals using the default locale's separator.
 */
package util;

import static org.junit.Assert.*;

import java.text.DecimalFormatSymbols;
import java.util.GregorianCalendar;

import org.junit.Test;

public class UtilTest {

	@Test
	public void formatsTimesDatesAndDecimals() {
		assertEquals("01:02:05", Util.formatTime(3725000));
		// 90000000 ms is 25 hours, so the hour field is expected to go past 24 rather than wrap.
		assertEquals("25:00:00", Util.formatTime(90000000));
		// GregorianCalendar months start at zero, so 11 is December.
		assertEquals("12/12/2026 13:05:09",
				Util.formatDate(new GregorianCalendar(2026, 11, 12, 13, 5, 9).getTime()));

		char sep = DecimalFormatSymbols.getInstance().getDecimalSeparator();
		assertEquals("2" + sep + "50", Util.formatDecimalDigit(2.5));
		assertEquals("2" + sep + "5", Util.formatDecimalDigitOrZero(2.50));
		assertEquals("0", Util.formatDecimalDigitOrZero(0));
	}

}
