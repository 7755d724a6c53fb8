/*
 * Converts primitive values and arrays to and from bytes in two layouts. The stream and
 * single-array readers and writers use big-endian order, high byte first. The length-prefixed
 * array and string formats are built on them, with -1 standing for null, and each reader must be
 * called in the same order as its writer. The float and short bulk converters and the
 * direct-buffer factories use the platform's native byte order instead, choosing the big- or
 * little-endian writer on each call. The fillBuffer methods copy repeated data into NIO buffers
 * and rewind them for reading.
 */
package com.velretor.game.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

public class ByteUtil {

	/**
	 * 创建指定长度的FloatBuffer(位于直接内存,本机字节序)
	 * @param length
	 * @return 
	 */
	public static FloatBuffer floatBuffer(int length) {
		// Four bytes per float, so the view holds exactly length floats. Native order is set
		// before asFloatBuffer because a view takes the byte buffer's order at the moment it is
		// created.
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(length * 4);
		ByteOrder order = ByteOrder.nativeOrder();
		byteBuffer.order(order);
		FloatBuffer buffer = byteBuffer.asFloatBuffer();
		return buffer;
	}

	/**
	 * 将ByteBuffer设为本机字节序并转换为FloatBuffer
	 * @param byteBuffer
	 * @return 
	 */
	public static FloatBuffer asFloatBuffer(ByteBuffer byteBuffer) {
		ByteOrder order = ByteOrder.nativeOrder();
		// This changes the order of the caller's buffer as well. The view starts at the buffer's
		// current position and covers the remaining bytes, dropping any partial trailing float.
		byteBuffer.order(order);
		FloatBuffer buffer = byteBuffer.asFloatBuffer();
		return buffer;
	}

	/**
	 * 创建指定长度的IntBuffer(位于直接内存,本机字节序)
	 * @param length
	 * @return 
	 */
	public static IntBuffer intBuffer(int length) {
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(length * 4);
		ByteOrder order = ByteOrder.nativeOrder();
		byteBuffer.order(order);
		IntBuffer buffer = byteBuffer.asIntBuffer();
		return buffer;
	}

	/**
	 * 将ByteBuffer设为本机字节序并转换为IntBuffer
	 * @param byteBuffer
	 * @return 
	 */
	public static IntBuffer asIntBuffer(ByteBuffer byteBuffer) {
		ByteOrder order = ByteOrder.nativeOrder();
		byteBuffer.order(order);
		IntBuffer buffer = byteBuffer.asIntBuffer();
		return buffer;
	}

	/**
	 * 创建指定长度的ShortBuffer(位于直接内存,本机字节序)
	 * @param length
	 * @return 
	 */
	public static ShortBuffer shortBuffer(int length) {
		// Two bytes per short, so length shorts fit exactly.
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(length * 2);
		ByteOrder order = ByteOrder.nativeOrder();
		byteBuffer.order(order);
		ShortBuffer buffer = byteBuffer.asShortBuffer();
		return buffer;
	}


	/**
	 * 将ByteBuffer设为本机字节序并转换为ShortBuffer
	 * @param byteBuffer
	 * @return 
	 */
	public static ShortBuffer asShortBuffer(ByteBuffer byteBuffer) {
		ByteOrder order = ByteOrder.nativeOrder();
		byteBuffer.order(order);
		ShortBuffer buffer = byteBuffer.asShortBuffer();
		return buffer;
	}

	/**
	 * 创建指定长度的ByteBuffer(位于直接内存,本机字节序)
	 * @param length
	 * @return 
	 */
	public static ByteBuffer byteBuffer(int length) {
		// Here length is a byte count, unlike the typed factories above, which multiply it by the
		// element size.
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(length);
		ByteOrder order = ByteOrder.nativeOrder();
		byteBuffer.order(order);
		return byteBuffer;
	}
	
	/**
	 * Round-trips foo through the four-byte big-endian array writer and reader, and throws with
	 * the value in the message if it comes back different.
	 */
	public static void testInt(int foo) {
		byte[] bs = new byte[4];
		writeInt(foo,bs);
		int m = readInt(bs);
		if(foo != m)
			throw new RuntimeException(""+foo);
	}
	
	public static void testShort(short foo) {
		// The short writer and reader use only the first two of these bytes.
		byte[] bs = new byte[4];
		writeShort(foo,bs);
		short m = readShort(bs);
		if(foo != m)
			throw new RuntimeException(""+foo);
	}

	/**
	 * Big-endian: the high byte goes out first, and OutputStream.write keeps only the low eight
	 * bits of each value, so 0x1234 is written as 0x12 then 0x34.
	 */
	public static void writeShort(short foo, OutputStream os) throws IOException {
		int d = 0;
		d = foo >> 8;
		os.write((byte)d);
		d = foo;
		os.write((byte)d);
	}

	public static short readShort(InputStream is) throws IOException {
		int d = 0;
		// Masking with 0xff stops the byte from being sign-extended into the higher bits while the
		// two bytes are assembled.
		d = (is.read() & 0xff);
		d = d << 8;
		d += (is.read() & 0xff);
		// The cast restores the sign: bytes 0xFF, 0xFE build 0xFFFE, which becomes -2.
		return (short)d;
	}

	public static void writeShort(short foo, byte[] bs) {
		int d = 0;
		d = foo >> 8;
		bs[0] = (byte)d;
		d = foo;
		bs[1] = (byte)d;
	}
	
	/**
	 * Same layout as the two-argument form, placed at bs[offset] and bs[offset + 1].
	 */
	public static void writeShort(short foo, byte[] bs,int offset) {
		int d = 0;
		d = foo >> 8;
		bs[offset + 0] = (byte)d;
		d = foo;
		bs[offset + 1] = (byte)d;
	}

	/**
	 * Reverse of writeShort: the low byte goes at offset and the high byte after it, so 0x1234
	 * becomes 0x34, 0x12.
	 */
	public static void writeShortLittleEnding(short foo, byte[] bs,int offset) {
		int d = 0;
		d = foo;
		bs[offset + 0] = (byte)d;
		d = foo >> 8;
		bs[offset + 1] = (byte)d;
	}

	public static short readShort(byte[] bs) {
		int d = 0;
		d = (bs[0] & 0xff);
		d = d << 8;
		d += (bs[1] & 0xff);
		return (short)d;
	}

	/**
	 * Writes the four bytes from most to least significant; the byte cast discards the sign bits
	 * that the arithmetic shift brings in.
	 */
	public static void writeInt(int foo, OutputStream os) throws IOException {
		int d = 0;
		d = foo >> 24;
		os.write((byte)d);
		d = foo >> 16;
		os.write((byte)d);
		d = foo >> 8;
		os.write((byte)d);
		d = foo;
		os.write((byte)d);
	}

	public static void writeFloat(float foo, OutputStream os) throws IOException {
		// floatToIntBits gives the raw IEEE 754 bits and folds every NaN into one canonical
		// pattern, so readFloat gets the same value back.
		int d = Float.floatToIntBits(foo);
		writeInt(d,os);
	}

	public static int readInt(InputStream is) throws IOException {
		int d = 0;
		// Each byte is shifted up by eight before the next is added, so the first byte ends up in
		// the top eight bits. Bytes 0x80, 0, 0, 0x01 give 0x80000001, which is -2147483647 as an
		// int.
		d = (is.read() & 0xff);
		d = d << 8;
		d += (is.read() & 0xff);
		d = d << 8;
		d += (is.read() & 0xff);
		d = d << 8;
		d += (is.read() & 0xff);

		return d;
	}

	public static float readFloat(InputStream is) throws IOException {
		int d = readInt(is);
		return Float.intBitsToFloat(d);
	}


	/**
	 * Fills bs[0..3] in big-endian order, the same four slots that readInt(byte[]) reads back.
	 */
	public static void writeInt(int foo, byte[] bs) {
		int d = 0;
		d = foo >> 24;
		bs[0] = (byte)d;
		d = foo >> 16;
		bs[1] = (byte)d;
		d = foo >> 8;
		bs[2] = (byte)d;
		d = foo;
		bs[3] = (byte)d;
	}
	
	public static void writeInt(int foo, byte[] bs,int offset) {
		int d = 0;
		d = foo >> 24;
		bs[offset] = (byte)d;
		d = foo >> 16;
		bs[offset + 1] = (byte)d;
		d = foo >> 8;
		bs[offset + 2] = (byte)d;
		d = foo;
		bs[offset + 3] = (byte)d;
	}

	/**
	 * Uses the same shifts as writeInt but stores them in reverse slots, so the least significant
	 * byte lands at offset; 0x3F800000 becomes 00 00 80 3F.
	 */
	public static void writeIntLittleEnding(int foo, byte[] bs,int offset) {
		int d = 0;
		d = foo >> 24;
		bs[offset + 3] = (byte)d;
		d = foo >> 16;
		bs[offset + 2] = (byte)d;
		d = foo >> 8;
		bs[offset + 1] = (byte)d;
		d = foo;
		bs[offset + 0] = (byte)d;
	}

	public static int readInt(byte[] bs) {
		int d = 0;
		d = (bs[0] & 0xff);
		d = d << 8;
		d += (bs[1] & 0xff);
		d = d << 8;
		d += (bs[2] & 0xff);
		d = d << 8;
		d += (bs[3] & 0xff);
		return d;
	}

	/**
	 * Treats data[0] as the high 32 bits and data[1] as the low 32 bits, the layout that setLong
	 * writes.
	 */
	public static long getLong(int[] data) {
		long high = (long)data[0];
		high = high << 32;
		// Masking to an unsigned long stops a negative low word from sign-extending over the high
		// half. Because the shifted high word has zero low bits, the sum acts like a bitwise or:
		// {1, -1} gives 0x1FFFFFFFF, which is 8589934591.
		long low = (data[1] & 0xffffffffL);

		return high + low;
	}

	public static void setLong(int[] data, long l) {
		// The unsigned shift moves the high word down, and each int cast keeps only the low 32
		// bits.
		data[0] = (int)(l >>> 32);
		data[1] = (int)l;
	}

	public static long readLong(InputStream is) throws IOException {
		// Same assembly as getLong, reading the high int first to match writeLong.
		long d = readInt(is);
		d = d << 32;
		
		long low = (readInt(is) & 0xffffffffl);
		return d + low;
	}

	public static void writeLong(long foo, OutputStream os) throws IOException {
		int d = 0;
		// Writes the high 32 bits and then the low 32 bits, each as a big-endian int, for eight
		// bytes in all.
		d = (int)(foo >>> 32);
		writeInt(d,os);
		d = (int)(foo);
		writeInt(d,os);
	}

	public static byte[] toBytes(float[] fs) {
		return toBytes(fs,0,fs.length);
	}
	
	public static byte[] toBytes(float[] fs,int length) {
		return toBytes(fs,0,length);
	}
	
	/**
	 * Returns a new array of length * 4 bytes holding fs[offset..offset + length) in native byte
	 * order, starting at index 0. The bytes match those of a native-order ByteBuffer filled with
	 * the same floats.
	 */
	public static byte[] toBytes(float[] fs,int offset, int length) {
		byte[] b = new byte[length * 4];
		ByteOrder order = ByteOrder.nativeOrder();

		int t = 0;
		int d = 0;
		
		int end = offset + length;
		
		// The order is checked once, outside the loop, and the chosen writer is used for every
		// element.
		if(order == ByteOrder.BIG_ENDIAN) {
			for (int i = offset; i < end; i++) {
				d = Float.floatToIntBits(fs[i]);
				writeInt(d,b,t);
				t += 4;
			}
		} else {
			for (int i = offset; i < end; i++) {
				d = Float.floatToIntBits(fs[i]);
				writeIntLittleEnding(d,b,t);
				t += 4;
			}
		}
		return b;
	}

	/**
	 * Writes into target from index start instead of allocating, so target needs start + length *
	 * 4 bytes. Returns target itself.
	 */
	public static byte[] toBytes(float[] fs,int offset, int length,byte[] target, int start) {

		ByteOrder order = ByteOrder.nativeOrder();

		int t = start;
		int d = 0;
		
		int end = offset + length;
		
		if(order == ByteOrder.BIG_ENDIAN) {
			for (int i = offset; i < end; i++) {
				d = Float.floatToIntBits(fs[i]);
				writeInt(d, target,t);
				t += 4;
			}
		} else {
			for (int i = offset; i < end; i++) {
				d = Float.floatToIntBits(fs[i]);
				writeIntLittleEnding(d,target,t);
				t += 4;
			}
		}
		
		return target;
	}
	
	/**
	 * 以本机字节序存储
	 * @param fs
	 * @param offset
	 * @param length
	 * @return
	 */
	public static byte[] toBytes(short[] fs,int offset, int length) {
		byte[] b = new byte[length * 2];
		ByteOrder order = ByteOrder.nativeOrder();

		int t = 0;
		int d = 0;
		
		int end = offset + length;
		
		// Each short takes two bytes in the result, in the same native order as the float
		// converters use.
		if(order == ByteOrder.BIG_ENDIAN) {
			for (int i = offset; i < end; i++) {
				d = fs[i];
				writeShort((short)d,b,t);
				t += 2;
			}
		} else {
			for (int i = offset; i < end; i++) {
				d = fs[i];
				writeShortLittleEnding((short)d,b,t);
				t += 2;
			}
		}
		
		
		return b;
	}
	
	public static byte[] toBytes(short[] fs) {
		return toBytes(fs,0,fs.length);
	}
	
	/**
	 * 以本机字节序存储
	 * @param f
	 * @param target
	 * @param position
	 */
	public static void toBytes(float f,byte[] target,int position) {

		// Writes the four bytes of f at target[position..position + 3] in native order.
		if(ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN)
			writeInt(Float.floatToIntBits(f),target, position);
		else
			writeIntLittleEnding(Float.floatToIntBits(f),target, position);
	}
	
	/**
	 * Output always begins at buffer[0], whatever start is; start only selects the first float
	 * read. Returns the number of bytes written, length * 4.
	 */
	public static int toBytes(float[] fs,int start, int length , byte[] buffer) {
		ByteOrder order = ByteOrder.nativeOrder();
		int t = 0;
		int d = 0;

		int end = start + length;
		
		if (order == ByteOrder.BIG_ENDIAN) {
		
			for (int i = start; i < end; i++) {
				d = Float.floatToIntBits(fs[i]);
				
				writeInt(d,buffer,t);
				t += 4;
			}
		} else {
			for (int i = start; i < end; i++) {
				d = Float.floatToIntBits(fs[i]);
				writeIntLittleEnding(d,buffer,t);
				t += 4;
			}
		}
		return length * 4;
	}
	
	
	/**
	 * Puts the whole source array times times from the current position, then sets the position
	 * back to 0 so the data is read from the start. The limit is left as it was, and put throws
	 * BufferOverflowException if the buffer runs out of room.
	 */
	public static void fillBuffer(ShortBuffer sb,short[] source,int times) {
		for(int i= 0;i<times;i++)
			sb.put(source);
		
		((Buffer) sb).position(0);
	}
	
	public static void fillBuffer(ShortBuffer sb,short[] source,int times,int increase) {
		// t is added to every element of a pass and grows by increase after each pass. Source {0,
		// 1, 2} with times 2 and increase 3 puts 0, 1, 2, 3, 4, 5. As shorts, t and each sum wrap
		// past 32767.
		short t = 0;
		int length = source.length;
		
		for (int i = 0; i < times; i++) {
			
			for(int k = 0;k < length;k++)
				sb.put((short)(source[k] + t));
		
			t += increase;
		}
		
		((Buffer) sb).position(0);
	}
	
	/***
	 * 往sb中写入数据
	 * @param sb 被写入数据
	 * @param source 提供数据
	 * @param start source 中的起始数据
	 * @param length source 中要写入的数据个数
	 * @param times 要重复写入多少次
	 * @param increase 每次 数据递增多少
	 */
	public static void fillBuffer(ShortBuffer sb,short[] source,int start,int length, int times,int increase) {
		// Same as the previous overload, but each pass copies only source[start..start + length).
		short t = 0;
		
		int end = start + length;
		for (int i = 0; i < times; i++) {

			for(int k = start;k < end;k++) {
				sb.put((short)(source[k] + t));
			}

			t += increase;
		
		}

		((Buffer) sb).position(0);
	}
	
	public static void fillBuffer(FloatBuffer fb,float[] source,int times) {
		for(int i = 0;i < times;i++) {
			fb.put(source);
		}
		((Buffer) fb).position(0);
	}
	
	
	/**
	 * Copies source[start..start + length) times times, then rewinds to 0.
	 */
	public static void fillBuffer(FloatBuffer fb,float[] source,int start,int length,int times) {
		for(int i = 0;i < times;i++) {
			fb.put(source, start, length);
		}
		((Buffer) fb).position(0);
	}
	
	public static void writeBoolean(boolean foo,OutputStream os) throws IOException
	{
		// One byte: 1 for true, 0 for false.
		os.write(foo?1:0);
		
	}
	
	public static boolean readBoolean(InputStream is) throws IOException
	{
		// Only a byte of exactly 1 reads as true; any other value, including -1 at end of stream,
		// reads as false.
		return is.read() ==  1;
	}
	
	/**
	 * 写入整型数组
	 * @param array
	 * @param outputStream
	 * @throws IOException
	 */
	public static void writeIntArray(int[] array,OutputStream outputStream) throws IOException {
		
		// Null is written as a length of -1 with no elements, so the reader can tell it apart from
		// an empty array, which is written as length 0.
		if(array == null) {
			writeInt(-1,outputStream);
			return;
		}

		int length = array.length;
		
		writeInt(length,outputStream);
		
		for(int i = 0;i < length; i++)
			writeInt(array[i], outputStream);
	}
	
	/**
	 * 读取整型数组
	 * @param inputStream
	 * @return
	 * @throws IOException
	 */
	public static int[] readIntArray(InputStream inputStream) throws IOException {
		
		int[] array = null;
		int length = readInt(inputStream);
		
		// -1 marks a null array, while 0 gives an empty array.
		if(length == -1)
			return array;
		
		array = new int[length];
		for(int i = 0; i < length ; i++)
			array[i] = readInt(inputStream);
		
		return array;
		
	}
	
	public static void writeFloatArray(float[] array,OutputStream outputStream) throws IOException {
		
		if(array == null) {
			writeInt(-1,outputStream);
			return;
		}

		int length = array.length;
		
		writeInt(length,outputStream);
		
		for(int i = 0;i < length; i++)
			writeInt(Float.floatToIntBits(array[i]), outputStream);
	}
	
	/**
	 * 读取浮点数组
	 * @param inputStream
	 * @return
	 * @throws IOException
	 */
	public static float[] readFloatArray(InputStream inputStream) throws IOException {
		
		float[] array = null;
		int length = readInt(inputStream);
		
		if(length == -1)
			return array;
		
		array = new float[length];
		for(int i = 0; i < length ; i++)
			array[i] = Float.intBitsToFloat(readInt(inputStream));
		
		return array;
		
	}
	/**
	 * 读取长整型数组
	 * @param inputStream
	 * @return
	 * @throws IOException
	 */
	public static long[] readLongArray(InputStream inputStream) throws IOException {
		
		long[] array = null;
		int length = readInt(inputStream);
		
		if(length == -1)
			return array;
		
		array = new long[length];
		// Each element takes eight bytes through readLong, matching writeLongArray.
		for(int i = 0; i < length ; i++)
			array[i] = readLong(inputStream);
		
		return array;
		
	}
	
	public static void writeLongArray(long[] array,OutputStream outputStream) throws IOException {
		
		if(array == null) {
			writeInt(-1,outputStream);
			return;
		}

		int length = array.length;
		
		writeInt(length,outputStream);
		
		for(int i = 0;i < length; i++)
			writeLong(array[i], outputStream);
	}
	
	/**
	 * Writes an int flag, -1 for null and 1 otherwise, then for a non-null string its byte count
	 * and its bytes; the length counts bytes, not characters.
	 */
	public static void writeMark (String string,OutputStream outputStream)throws IOException{
		if(string == null){
			writeInt(-1, outputStream);
		}else{
			writeInt(1, outputStream);
			// getBytes uses the platform default charset, and readMark decodes with that default
			// too, so writer and reader need the same default for non-ASCII text to survive.
			byte[] bs = string.getBytes();
			writeInt(bs.length, outputStream);
			outputStream.write(bs, 0, bs.length);
		}
	}
	
	public static String readMark (InputStream inputStream)throws IOException{
		
		String string = null;
		
		// Any flag other than -1 is taken to mean a string follows.
		if(readInt(inputStream)== -1){
			
			System.err.println("null");
			return string;
		}
		int length  = readInt(inputStream);
		byte[] buffer = new byte[length];
		int off = 0;
		// A single read may return fewer bytes than asked for, so the loop keeps reading until
		// length bytes arrive. At end of stream it stops and leaves the unread part of the buffer
		// as zeros.
		while (off < length) {
			int n = inputStream.read(buffer, off, length - off);
			if (n < 0)
				break;
			off += n;
		}
		string = new String(buffer);
		
		System.err.println(string);
		
		return string;
	}
	

}
