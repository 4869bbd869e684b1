// Stand-in for the B4A MediaPlayer wrapper, written for this project: an android.media.MediaPlayer
// that Load prepares synchronously, so the file may be deleted right after.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import java.io.IOException;

public class MediaPlayerWrapper {
    private MediaPlayer player;

    public void Initialize() {
        player = new MediaPlayer();
    }

    public void Load(String dir, String file) {
        player.reset();
        try {
            player.setDataSource(new java.io.File(dir, file).getPath());
            player.prepare();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void Play() {
        player.start();
    }

    public void Stop() {
        if (player.isPlaying())
            player.stop();
    }

    public boolean IsPlaying() {
        return player.isPlaying();
    }
}
