/*
 * Writes the decimal digits of a non-negative number right-aligned into an array so that they end
 * just before lastdigit, and returns the index of the leading digit.
 */
package com.velretor.game.utils;

public class DigitUtil {
	
	public static int intToDigits(int foo, final int[] buffer,final int lastdigit) {

		// Values under 10 take only the single slot below lastdigit, which also covers 0, for
		// which the loop would write nothing. For 305 with lastdigit 5, slots 2 to 4 get 3, 0, 5
		// and 2 is returned.
		if(foo >= 10) {
			int t = 0;
			int index = lastdigit;

			while (foo > 0) {
				t = foo % 10;
				index--;
				buffer[index] = t;
				foo /= 10;
			}
			
			return index;
		}
		int index = lastdigit - 1;
		buffer[index] = foo;
		return index;
	}
	
	public static int intToDigitsL(long foo, final int[] buffer,final int lastdigit) {

		if(foo >= 10) {
			int t = 0;
			int index = lastdigit;

			while (foo > 0) {
				t = (int)(foo % 10);
				index--;
				buffer[index] = t;
				foo /= 10;
			}
			
			return index;
		}
		int index = lastdigit - 1;
		buffer[index] = (int)foo;
		return index;
	}
	
	

	public static int intToDigits(int foo, int[] digits) {
		return intToDigits(foo, digits,digits.length);
	}

	public static int intToChar(int foo, char[] digits,final int lastdigit) {

		if(foo >= 10) {
			int t = 0;
			int index = lastdigit;

			while (foo > 0) {
				t = foo % 10;
				index--;
				// Adding '0' turns each digit value into its character.
				digits[index] = (char)((t + '0'));
				foo /= 10;
			}
			return index;
		} 
		int index = lastdigit - 1;
		digits[index] = (char)((foo + '0'));
		
		return index;
	}
	
	public static int intToChar(int foo, char[] digits) {
		return intToChar(foo, digits,digits.length);
	}
}
