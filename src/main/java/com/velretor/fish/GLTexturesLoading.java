/*
 * Builds the texture set for the loading screen: prepareLoading registers three source images by
 * $-prefixed slot, cuts a texture from each into separate texture slots, then hands both arrays to
 * init. The image and texture index spaces differ, so COVER is texture 0 but uses image 2.
 */
package com.velretor.fish;

import android.content.res.Resources;

import com.velretor.game.textures.GLTextures;
import com.velretor.game.textures.OpenGLImage;
import com.velretor.game.textures.PlistTexture;
import com.velretor.game.textures.Texture;

public class GLTexturesLoading extends GLTextures {

    /* (non-Javadoc)
     * @see com.velretor.game.textures.GLTextures#images()
     */
    @Override
    public int images() {
        return MAX_IMAGES;
    }

    /**
     * Tao mang cac anh tai mau
     */
    public void prepareLoading() {
        OpenGLImage[] openImages = new OpenGLImage[MAX_IMAGES];
        openImages[ $LOADING_LOADING] = new OpenGLImage("loading/loading.png", 512, 128);
        openImages[ $LOADING_LOADING_BOTE] = new OpenGLImage("loading/loading_bote.png", 64, 64);
        openImages[ $IMGS_800_480_COVERBG] = new OpenGLImage("imgs_800_480/coverbg.jpg", 1024, 512);
        // MAX_TEXTURE and MAX_IMAGES must exceed every slot index used here, or these stores throw
        // ArrayIndexOutOfBoundsException.
        Texture[] localTextures = new Texture[MAX_TEXTURE];
        // The 273 by 111 texture region sits inside the 512 by 128 image allocated for it.
        localTextures[ LOADING] = new Texture(openImages[ $LOADING_LOADING], 273, 111);
        localTextures[ LOADING_BOTE] = new Texture(openImages[ $LOADING_LOADING_BOTE], 48, 48);
        localTextures[ COVER] = new PlistTexture(openImages[ $IMGS_800_480_COVERBG], 1f, 1f, 800, 480, 0, 0, 800, 480);
        init(openImages, localTextures);
    }
    public final static int $LOADING_LOADING = 0;
    public final static int $LOADING_LOADING_BOTE = 1;
    public final static int $IMGS_800_480_COVERBG = 2;
    public static final int MAX_TEXTURE = 3;
    public static final int MAX_IMAGES = 3;

    /* (non-Javadoc)
     * @see com.velretor.game.textures.GLTextures#textures()
     */
    @Override
    public int textures() {
        return MAX_TEXTURE;
    }

    public GLTexturesLoading(Resources resource) {
        // Passes the same count that textures() returns and that prepareLoading uses to size its
        // texture array.
        super(resource, MAX_TEXTURE);
    }
    public static final int COVER = 0;
    public static final int LOADING = 1;
    public static final int LOADING_BOTE = 2;
}
