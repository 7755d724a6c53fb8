package com.velretor.fish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.velretor.fish.scene.BgGLTextures1;
import com.velretor.fish.scene.BgGLTextures2;
import com.velretor.game.textures.GLTextures;
import com.velretor.game.textures.OpenGLImage;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetsTest {

	/**
	 * Every image a texture of the game, the loading screen or a scene background rests on decodes
	 * at the size its OpenGLImage declares. (The start itself found the text pool's font, which
	 * TextConstants.createPool would throw on.)
	 */
	@Test
	public void everyImageDecodesAtItsDeclaredSize() throws Exception {
		GameHost host = GameHost.start();
		GLTexturesLoading loading = new GLTexturesLoading(host.activity.getResources());
		loading.prepareLoading();
		GLTextures[] sets = { host.context.getTexturesAll(), loading,
				new BgGLTextures1(host.activity.getResources()), new BgGLTextures2(host.activity.getResources()) };
		Set<OpenGLImage> images = new LinkedHashSet<OpenGLImage>();
		for (GLTextures set : sets) {
			for (int i = 0; i < set.textures(); i++) {
				images.add(set.getGLTexture(i)._nativeRef);
			}
		}
		assertEquals(44 + 3 + 4, images.size());
		AssetManager assets = host.activity.getAssets();
		for (OpenGLImage image : images) {
			Bitmap bitmap = sets[0].perseBitmap(assets, image);
			assertNotNull(image._path, bitmap);
			assertEquals(image._path, image._imgwidth, bitmap.getWidth(), 0);
			assertEquals(image._path, image._imgheight, bitmap.getHeight(), 0);
		}
	}
}
