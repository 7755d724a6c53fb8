/*
 * A texture set with ID 1 holding two valley background images. Each image is loaded at 1024 by
 * 512, and an 800 by 480 region at its origin is cut out as a texture. VALLEY_1 and VALLEY_2 index
 * both the image array and the texture array.
 */
package com.velretor.fish.scene;

import android.content.res.Resources;

import com.velretor.game.textures.GLTextures;
import com.velretor.game.textures.OpenGLImage;
import com.velretor.game.textures.PlistTexture;
import com.velretor.game.textures.Texture;

public class BgGLTextures1 extends GLTextures {

	public static final int VALLEY_1 = 0;
	public static final int VALLEY_2 = 1;
	public static final int MAX_TEXTURE = 2;
	public static final int MAX_IMAGES = 2;

	public BgGLTextures1(Resources resource) {
		super(resource, MAX_TEXTURE);
		prepareLoading();
	}

	public void prepareLoading() {
		OpenGLImage[] images = { new OpenGLImage("scene/valley_1.jpg", 1024, 512),

		new OpenGLImage("scene/valley_2.jpg", 1024, 512) };

		// Each texture wraps the image with the same index, so the two arrays must keep the same
		// order.
		Texture[] textures = { new PlistTexture(images[VALLEY_1], 1f, 1f, 800,
				480, 0, 0, 800, 480),
				new PlistTexture(images[VALLEY_2], 1f, 1f, 800, 480, 0, 0, 800,
						480) };

		init(images, textures);
	}

	@Override
	public int getID() {
		return 1;
	}

	@Override
	public int images() {
		return MAX_IMAGES;
	}

	@Override
	public int textures() {
		return MAX_TEXTURE;
	}

}
