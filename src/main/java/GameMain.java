import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet that the host starts: loads the saved data and every entry of o.bin, saves the data
 * when it pauses, and saves it and frees the assets when it ends.
 */
public class GameMain extends MIDlet {
    public static GameMain instance;

    /**
     * Constructor, called by the host; GameData reads o.bin through this instance.
     */
    public GameMain() {
        instance = this;
    }

    /**
     * Loads the saved data, then marks and loads every entry of o.bin, the sprites 51-62 with
     * their flag set.
     */
    protected void startApp() {
        GameData.load();
        for (int i = 0; i < GameData.levelNames.length; i++) {
            GameData.markLoaded(i, i >= 51);
        }
        GameData.loadAssets();
    }

    /**
     * Saves the data, so that startApp's load on resuming gets it back.
     */
    protected void pauseApp() {
        GameData.save();
    }

    /**
     * Saves the data and frees the assets.
     *
     * @param unconditional whether the MIDlet must end
     */
    protected void destroyApp(boolean unconditional) {
        GameData.save();
        GameData.unloadAssets();
    }

    /**
     * Creates a media player from a sound entry.
     *
     * @param index sound slot
     * @param data the sound bytes
     * @param type the content type
     */
    public static final void createPlayer(int index, byte[] data, String type) {
        try {
            GameData.sounds[index] = Manager.createPlayer(new ByteArrayInputStream(data), type);
        } catch (IOException ioe) {
        } catch (MediaException me) {
        }
    }

    /**
     * Closes a media player.
     *
     * @param index sound slot
     */
    public static final void releasePlayer(int index) {
        GameData.sounds[index].close();
    }
}
