/*
 * Draws up to 196 textured square sprites that drift, spin, grow and then shrink, all in one
 * glDrawArrays call. The constructor fills the texture-coordinate buffer once, with the same six
 * coordinates for every slot. update advances each live element by the context stride, writes its
 * six vertices into the vertex buffer, and moves finished elements past the live range. drawing
 * then renders as many vertices as update wrote, and addParticle takes the next free slot, doing
 * nothing once all are live.
 */
package com.velretor.fish.model3d;

import android.util.FloatMath;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.CommonDrawable;
import com.velretor.game.model.DrawableSprite;
import com.velretor.game.textures.Texture;
import com.velretor.game.textures.utils.FrameFiller;
import com.velretor.game.textures.utils.TextureUtil;
import com.velretor.game.utils.ByteUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Particle extends CommonDrawable implements DrawableSprite<GameContext> {
	private static final float ENLARGE_LIFE = 8.404f; //粒子的放大动画阶段时间
	private static final float MAX_LIFE = 22.0f; //粒子的存活时间
	private static final float TEXTURE_WIDTH = 26.0f; //粒子的绘制宽度
	/**
	 * Scratch arrays shared by every instance: one quad's 18 floats (six vertices of x, y, z) and
	 * their bytes; the z slots are never written and stay 0.
	 */
	private static final float[] TEMP = new float[18];
	private static final byte[] TEMP_BYTES = new byte[18 * 4];
	private static final int CAPACITY = 196;
	/**
	 * Half the diagonal of a 26-wide square, so at scale 1 each corner lies this far from the
	 * centre.
	 */
	private static final float DIP_PARAM = FloatMath.sqrt(2.0f) * 0.5f * TEXTURE_WIDTH; 
	
	private int _indexNumber = 0;
	private int _count = 0;
	private Element[] _data;
	
	public Particle(Texture t) {
		_data = new Element[CAPACITY];
		for (int i = 0; i < CAPACITY; i++) {
			_data[i] = new Element();
		}
		_texture = t;
		// Each slot takes 6 vertices × 2 texture floats × 4 bytes, and 6 × 3 × 4 bytes for
		// positions.
		_textureBytes = ByteUtil.byteBuffer(CAPACITY * 6 * 2 * 4);
		_verticesBytes = ByteUtil.byteBuffer(CAPACITY * 6 * 3 * 4);
		
		float x1 = t.getTextureX(0);
		float y1 = t.getTextureY(0);
		float x2 = t.getTextureX(t._width);
		float y2 = t.getTextureY(t._height);
		FrameFiller filler = TextureUtil._fFiller;
		filler.clear();
		filler.addTexturePoints(x1,  y1, x2, y2);
		filler.appendTrianglesT(TEMP_BYTES, 0); //6 * 2 * 4
		for (int i = 0; i < CAPACITY; i++) {
			_textureBytes.put(TEMP_BYTES, 0, 6 * 2 * 4);
		}
		((Buffer) _textureBytes).position(0);
	}
	
	public void addParticle(float x, float y,
							float vecx, float vecy,
							float length, float maxscale, float minscale,
							float iniradius, float rspeed) {
		//在存活时间内移动length的距离
		if (_count < CAPACITY) {
			Element e = _data[_count];
			if (e == null || !e.isFinish()) {
				e = _data[_count] = new Element();
			}
			e.init();
			e._x = x;
			e._y = y;
			// Spreads length over the whole life, so at the end the element has moved length ×
			// (vecx, vecy).
			float speed = length / MAX_LIFE;
			e._tparamx = vecx * speed; 
			e._tparamy = vecy * speed;
			e._initradius = iniradius;
			e._rparam = rspeed;

			e._scalemax = maxscale;
			// Rate at which the scale falls from maxscale to minscale over the last 13.596 units
			// of life.
			e._sparam = (maxscale - minscale) / (MAX_LIFE - ENLARGE_LIFE);
			_count ++;
		}
	}

	public boolean isFull() {
		return _count >= CAPACITY;
	}

	@Override
	public void drawing(GL10 gl) {
		// _indexNumber counts vertices, six per live element.
		if (_indexNumber > 0) {
			_texture.bind(gl);
				gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, _textureBytes);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, _verticesBytes);
			gl.glDrawArrays(GL10.GL_TRIANGLES, 0, _indexNumber);
		} 
	}

	@Override
	public void update(GameContext context) {
		int index = 0;
		((Buffer) _verticesBytes).position(0);
		float stride = context.getStride();
		for (int i = 0; i < _count; i++) {
			Element e = _data[i];
			if (e != null) {
				boolean finish = e.update(stride, _verticesBytes);
				// A finished element goes to the last slot and the ones after it move down one; i
				// is decremented so the element now at i is handled in this pass, and the live
				// vertices stay packed at the start of the buffer.
				if (finish) {
					// 把结束的粒子移到数组末尾
					int cplen = _data.length - i - 1;
					if (cplen > 0) {
						System.arraycopy(_data, i + 1, _data, i, _data.length - i - 1);
						_data[_data.length - 1] = e;
					}
					_count --;
					i --;
				} else {
					index += 6;
				}
			}
		}
		_indexNumber = index;
		((Buffer) _verticesBytes).position(0);
	}

	private class Element {
		float _initradius;
		float _x;
		float _y;
		float _tparamx;
		float _tparamy; 
		float _sparam;
		float _rparam;
		float _scalemax;
		
		float _life;
		
		public boolean update(float stride, ByteBuffer vbuffer) {
			_life += stride;
			if (_life >= MAX_LIFE) {
				return true;
			}
			
			/*
			 * 1.放大阶段.
			 * 2.缩小消失阶段
			 */
			float x = _x + _tparamx * _life;
			float y = _y + _tparamy * _life;
			float r = _initradius + _rparam * _life;
			float diplength;
			if (_life < ENLARGE_LIFE) {
				// Growth runs 1.618 times the shrink rate. With maxscale 1 and minscale 0.2, the
				// scale starts near 0.2 at life 0 (1 − 8.404 × 0.0588 × 1.618), reaches 1 at 8.404
				// and falls back to 0.2 at 22.
				float scale = _scalemax - (ENLARGE_LIFE - _life) * _sparam * 1.618f;
				diplength = DIP_PARAM * scale;
			} else {
				float scale = _scalemax - (_life - ENLARGE_LIFE) * _sparam;
				diplength = DIP_PARAM * scale;
			}
			// (x1, y1) is the corner offset rotated by r; the corners are (x1,y1), (−y1,x1),
			// (y1,−x1) and (−x1,−y1), written as two triangles that share two corners.
			float x1 = FloatMath.cos(r) * diplength;
			float y1 = FloatMath.sin(r) * diplength;

			TEMP[0] = x + x1; //左下  0, 1, 1 -> 2
			TEMP[1] = y + y1;
			TEMP[3] = x - y1; //左上  0, 0, 0 -> 5
			TEMP[4] = y + x1;
			TEMP[6] = x + y1; //右下  1, 1, 0 -> 11
			TEMP[7] = y - x1;
			TEMP[9] = TEMP[3]; //左上  0, 0, 0 -> 5
			TEMP[10] = TEMP[4];
			TEMP[12] = x - x1; //右上  1, 0, 1 -> 14
			TEMP[13] = y - y1;
			TEMP[15] = TEMP[6]; //右下  1, 1, 0 -> 11
			TEMP[16] = TEMP[7];

			ByteUtil.toBytes(TEMP, 0, 18, TEMP_BYTES, 0);
			// Appends this element's 72 bytes at the buffer's current position, right after the
			// previous live element.
			vbuffer.put(TEMP_BYTES);
			return false;
		}

		public void init() {
			_life = 0f;
		}

		public boolean isFinish() {
			return _life >= MAX_LIFE;
		}
	}

	public int getCount() {
		return _count;
	}
}
