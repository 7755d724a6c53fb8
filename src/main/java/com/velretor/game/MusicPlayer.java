/*
 * Wraps a MediaPlayer that loops one background track read from the app's assets. The constructor
 * only sets the data source; play prepares and starts the player, stop halts it, and
 * backgroundPlaying keeps play from preparing again while the track is playing. If the asset name
 * is null or the asset fails to open, _player stays null and every method leaves it alone.
 */
package com.velretor.game;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MusicPlayer {

    protected MediaPlayer _player;
    protected Context context;

    public MusicPlayer(Context context, String bgsound) {
        if (bgsound != null) {
            try {

                final AssetManager asmgr = context.getAssets();
                final AssetFileDescriptor afd = asmgr.openFd(bgsound);

                _player = new MediaPlayer();
                // The offset and length are needed because an asset descriptor points into a
                // region of the packaged file.
                _player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();

                _player.setLooping(true);
                _player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void setVolume(float leftVolume, float rightVolume) {
        if (_player != null) {
            _player.setVolume(leftVolume, rightVolume);
        }
    }

    protected boolean backgroundPlaying = false;


    public void stop() {
        if(_player != null){
            try {
                if(_player.isPlaying()){
                    _player.stop();
                }
            }catch (Exception e){

            }

        }
        backgroundPlaying = false;
    }

    public void play(){
        // Calling play twice prepares only once; after stop, the next play prepares again, which
        // MediaPlayer requires before restarting a stopped player.
        if(!backgroundPlaying){
            backgroundPlaying = true;
            if(_player != null){
                try {
                    // prepare blocks the calling thread until the data source is ready.
                    _player.prepare();
                    _player.start();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    public void release(){
        if(_player != null){
            try {
                _player.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            _player.release();
        }
    }

}
