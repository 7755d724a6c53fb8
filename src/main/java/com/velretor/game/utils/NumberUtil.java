/*
 * Converts short, int and long values to and from byte streams or arrays in big-endian order, with
 * the most significant byte first. The stream readers take one byte per read call. The array
 * readers mask each byte with 0xFF so that sign extension does not leak into higher bits. The long
 * forms are built from two int halves, high half first.
 */
package com.velretor.game.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class NumberUtil {

	public static void writeShort(short foo, OutputStream out) throws IOException {
		
		out.write((byte) (foo >> 8));
		
		out.write((byte) (foo));
	}
	
	public static short readShort(InputStream in) throws IOException {
		// Java evaluates the left read first, so that byte is the high one. A -1 from the end of
		// the stream is masked to 0xFF like a real byte.
		return (short) (((in.read() & 0xFF) << 8) + ((in.read() & 0xFF)));
	}
	
	public static void writeInt(int foo, OutputStream out) throws IOException {
		out.write((byte) (foo >> 24));
		out.write((byte) (foo >> 16));
		out.write((byte) (foo >> 8));
		out.write((byte) (foo));
	}
	
	public static int readInt(InputStream in) throws IOException {
		int result = (in.read() & 0xFF) << 24;
		result += (in.read() & 0xFF) << 16;
		result += (in.read() & 0xFF) << 8;
		result += in.read() & 0xFF;
		return result;
	}
	
	public static void toByteArrayI(int foo, byte[] barr, int offset) {
		barr[offset + 0] = (byte) (foo >> 24);
		barr[offset + 1] = (byte) (foo >> 16);
		barr[offset + 2] = (byte) (foo >> 8);
		barr[offset + 3] = (byte) (foo);
	}
	
	public static byte[] toByteArrayI(int foo) {
		byte[] barr = new byte[4];
		toByteArrayI(foo, barr, 0);
		return barr;
	}
	
	public static void toByteArrayS(short foo, byte[] barr, int offset) {
		barr[offset + 0] = (byte) (foo >> 8);
		barr[offset + 1] = (byte) (foo);
	}

	public static byte[] toByteArrayS(short foo) {
		byte[] barr = new byte[2];
		toByteArrayS(foo, barr, 0);
		return barr;
	}
	
	public static int toInt(byte[] barr, int offset) {
		int result = (barr[offset + 0] & 0xFF) << 24;
		result += (barr[offset + 1] & 0xFF) << 16;
		result += (barr[offset + 2] & 0xFF) << 8;
		result += (barr[offset + 3] & 0xFF);
		return result;
	}
	
	public static short toShort(byte[] barr, int offset) {
		return (short) (((barr[offset + 0] & 0xFF) << 8) + ((barr[offset + 1] & 0xFF)));
	}
	
	public static long toLong(byte[] barr, int offset) {
		// The low half is masked with 0xFFFFFFFFL because an int such as -1 would otherwise
		// sign-extend and subtract from the high half.
		long result = (long) toInt(barr, offset) << 32;
		result += (toInt(barr, offset + 4) & 0xFFFFFFFFL);
		return result;
	}
	
	public static byte[] toByteArrayL(long foo) {
		byte[] bs = new byte[8];
		toByteArrayL(foo, bs, 0);
		return bs;
	}
	
	public static void toByteArrayL(long foo, byte[] barr, int offset) {
		// >>> brings the high 32 bits down, and the (int) cast keeps only the low 32 bits.
		final int high = (int) (foo >>> 32);
		final int low = (int) foo;
		toByteArrayI(high, barr, offset);
		toByteArrayI(low, barr, offset + 4);
	}
}
