package com.velretor.fish;

import android.content.res.Resources;

/**
 * Texture danh cho resource co chieu sau la 480
 *
 *
 */
public class GLTextures480 extends FishTextures {

    public GLTextures480(Resources resource) {
        super(resource);
    }

    /* (non-Javadoc)
     * @see com.velretor.game.textures.GLTextures#prepareLoading()
     */
    @Override
    public void prepareLoading() {
        // Adds nothing of its own. Loading is entirely that of FishTextures.
        super.prepareLoading();
    }
}
