/*
 * Draws a net or bullet image chosen by bullet level: levels below 3 use the small net and tile 0,
 * 3 and 4 use the normal net and tile 1, and 5 and up use the golden net and tile 2. Both methods
 * draw into the caller's current matrix, and drawNet scales that matrix, so the caller must push
 * and pop it.
 */
package com.velretor.fish.view;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.drawable.frames.SingleTileFrame;
import com.velretor.game.textures.Texture;

import javax.microedition.khronos.opengles.GL10;

public class NetDrawable {
	private Frame _netsmall, _netnormal, _golden;
	private SingleTileFrame _bullet;

	public NetDrawable(GameContext cx) {
		_netsmall = cx.createFrame(390);
		_netsmall.alineCenter();
		_netnormal = cx.createFrame(389);
		_netnormal.alineCenter();
		_golden = cx.createFrame(219);
		_golden.alineCenter();
		Texture texture = cx.getTexture(102);
		_bullet = new SingleTileFrame(texture);
		_bullet.aline(.5f, 1f);
	}

	public void drawNet(GL10 gl, int bullet, float width, float scale) {
		Frame frame = null;
		if (bullet < 3) {
			frame = _netsmall;
		} else if (bullet < 5) {
			frame = _netnormal;
		} else {
			frame = _golden;
		}
		// Fits the frame to the requested width, then applies the growth scale. For example, width
		// 100 on a 50-wide frame at scale 1.2 gives 2.4.
		float scl = width / frame.getWidth() * scale;
		gl.glScalef(scl, scl, 1f);
		frame.drawing(gl);
	}

	public void drawBullet(GL10 gl, int bullet) {
		int index = 0;
		if (bullet < 3) {
			index = 0;
		} else if (bullet < 5) {
			index = 1;
		} else {
			index = 2;
		}
		_bullet.setIndex(index);
		_bullet.drawing(gl);
	}
}
