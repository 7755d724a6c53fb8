/*
 * Loads little-endian mesh data from streams into direct, native-order buffers ready for OpenGL.
 * Subclasses implement loadModels and call loadModel once per mesh, passing a scratch byte array
 * big enough for the largest block; byte swaps are done in that array before it is copied. Each
 * constructor call stores the new object in the static instance field, so the last one built is
 * the one kept.
 */
package com.velretor.fish.model3d;

import android.content.res.Resources;

import com.velretor.game.utils.NumberUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public abstract class AbstractGLModels {

	public static ByteOrder MODEL_ORDER = ByteOrder.LITTLE_ENDIAN;

	public static ByteOrder NATIVEORDER = ByteOrder.nativeOrder();

	public static AbstractGLModels instance = null;

	public AbstractGLModels() {
		instance = this;
	}
	
	/**
	 * Reads until len bytes are in buffer, the stream ends, or 100 read calls have been made, and
	 * returns the count read, which can be less than len.
	 */
	public static int read(InputStream in, int len, byte[] buffer)
			throws IOException {
		int readed = 0;
		int l, maxread = 100;
		while (readed < len && ((l = in.read(buffer, readed, len - readed)) != -1)) {
			readed += l;
			if (--maxread == 0) {
				break;
			}
		}
		return readed;
	}

	public static ShortBuffer toShortBuffer(byte[] buffer, int blength) {
		ByteBuffer bytebuf = ByteBuffer.allocateDirect(blength);
		bytebuf.order(NATIVEORDER);
		// When the device order differs, each byte pair is swapped in place in the caller's array,
		// and blength is assumed even; for example, 01 00 becomes 00 01 on a big-endian device.
		if (MODEL_ORDER != NATIVEORDER) {
			for (int i = 0; i < blength; i += 2) {
				byte t_ = buffer[i];
				buffer[i] = buffer[i + 1];
				buffer[i + 1] = t_;
			}
		}
		bytebuf.put(buffer, 0, blength);
		((Buffer) bytebuf).position(0);
		return bytebuf.asShortBuffer();
	}

	/**
	 * Same swap as toShortBuffer, but returns the ByteBuffer itself; loadModel uses it for index
	 * data.
	 */
	public static ByteBuffer toByteBufferS(byte[] buffer, int blength) {
		ByteBuffer bytebuf = ByteBuffer.allocateDirect(blength);
		bytebuf.order(NATIVEORDER);
		if (MODEL_ORDER != NATIVEORDER) {
			for (int i = 0; i < blength; i += 2) {
				byte t_ = buffer[i];
				buffer[i] = buffer[i + 1];
				buffer[i + 1] = t_;
			}
		}
		bytebuf.put(buffer, 0, blength);
		((Buffer) bytebuf).position(0);
		return bytebuf;
	}

	public static ByteBuffer toByteBufferF(byte[] buffer, int blength) {
		ByteBuffer bytebuf = ByteBuffer.allocateDirect(blength);
		bytebuf.order(NATIVEORDER);
		// Reverses each 4-byte group in place; blength is assumed to be a multiple of 4.
		if (MODEL_ORDER != NATIVEORDER) {
			for (int i = 0; i < blength; i += 4) {
				byte t_ = buffer[i];
				buffer[i] = buffer[i + 3];
				buffer[i + 3] = t_;
				t_ = buffer[i + 1];
				buffer[i + 1] = buffer[i + 2];
				buffer[i + 2] = t_;
			}
		}
		bytebuf.put(buffer, 0, blength);
		((Buffer) bytebuf).position(0);
		return bytebuf;
	}

	public static FloatBuffer toFloatBuffer(byte[] buffer, int blength) {
		ByteBuffer bytebuf = ByteBuffer.allocateDirect(blength);
		bytebuf.order(NATIVEORDER);
		if (MODEL_ORDER != NATIVEORDER) {
			for (int i = 0; i < blength; i += 4) {
				byte t_ = buffer[i];
				buffer[i] = buffer[i + 3];
				buffer[i + 3] = t_;
				t_ = buffer[i + 1];
				buffer[i + 1] = buffer[i + 2];
				buffer[i + 2] = t_;
			}
		}
		bytebuf.put(buffer, 0, blength);
		((Buffer) bytebuf).position(0);
		return bytebuf.asFloatBuffer();
	}

	protected void loadModel(Model model, InputStream in, byte[] buffer)
			throws IOException {
		// Layout is an int flag and, when the flag is non-zero, four blocks that each start with
		// an int count: indices as 2-byte shorts, then vertices, texture coordinates and normals
		// as 4-byte floats.
		int exist = NumberUtil.readInt(in);
		if (exist == 0) {
			model.exist = false;
		} else {
			model.exist = true;
			int length = NumberUtil.readInt(in);
			read(in, length * 2, buffer);
			model.indicesBuffer = toByteBufferS(buffer, length * 2);
			// indexNumber holds the number of indices, not bytes.
			model.indexNumber = length;
			
			length = NumberUtil.readInt(in);
			read(in, length * 4, buffer);
			model.verticesBuffer = toByteBufferF(buffer, length * 4);
			length = NumberUtil.readInt(in);
			
			read(in, length * 4, buffer);
			model.textureBuffer = toByteBufferF(buffer, length * 4);
			
			length = NumberUtil.readInt(in);
			read(in, length * 4, buffer);
			model.normalsBuffer = toByteBufferF(buffer, length * 4);
		}
	}

	public abstract void loadModels(Resources res);

}
