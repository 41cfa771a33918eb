/*
 * Static helpers that format dates, elapsed times and decimals for display, plus one shared
 * drawing font. The formatters are held as single static instances reused on every call.
 */
package util;

import java.awt.Font;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Util
{
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	/**
	 * "00.#" pads to two integer digits, and whole numbers print with no fraction, so 5 prints as
	 * "05".
	 */
	private static final DecimalFormat timeFormat = new DecimalFormat("00.#");
	private static final DecimalFormat decimalFormatDigit = new DecimalFormat("0.00");
	/**
	 * "#.##" rounds to at most two decimals and drops trailing zeros. For example, 3.456 gives
	 * "3.46", 3.5 gives "3.5" and 3.0 gives "3".
	 */
	private static final DecimalFormat decimalFormatDigitOrZero = new DecimalFormat("#.##");
	
	private static final Font graphicsFont = new Font("Verdana", Font.PLAIN, 8); 
		
	//Métodos estáticos para formatar dados para o usuário
	public static String formatDate(Date date)
	{
		return dateFormat.format(date);
	}
	
	public static String formatDate(long milis)
	{
		return dateFormat.format(new Date(milis));
	}
	
	public static String formatTime(long milis)
	{			
		
		// Integer division drops leftover milliseconds. For example, 3725999 ms becomes 3725 s,
		// which is 1 h, 2 min and 5 s, giving "01:02:05".
		int secondsLeft = (int) (milis/1000);

		// Hours are not capped at 24, so a large input gives a value such as "100".
		int hours = secondsLeft/3600;
		secondsLeft -= hours*3600;

		int minutes = secondsLeft/60;
		secondsLeft -= minutes*60;

		// secondsLeft is already below 60 here, so the modulo changes nothing.
		int seconds = secondsLeft%60;

		return timeFormat.format(hours) + ":" + timeFormat.format(minutes)+ ":" + timeFormat.format(seconds);
	}
	
	public static String formatDecimalDigit(double value)
	{
		return decimalFormatDigit.format(value);
	}
	
	public static String formatDecimalDigitOrZero(double value)
	{
		return decimalFormatDigitOrZero.format(value);
	}
	// FIM FORMATACAO DADOS	

	public static Font getGraphicsFont() {
		// Returns the same Font object on every call.
		return graphicsFont;
	}
	
	

}
