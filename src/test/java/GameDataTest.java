import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * The jobs of GameData, run inside the game as the README's headless command starts it.
 */
public class GameDataTest {
    static byte[] started;
    static MIDletAccess host;

    /**
     * Starts GameMain in the emulator and keeps the data that the start left.
     */
    @BeforeClass
    public static void start() {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "GameMain"});
        started = (byte[]) GameData.saveData.clone();
        host = MIDletBridge.getMIDletAccess(GameMain.instance);
    }

    /**
     * Job 1: the start loads defaults and every asset; the host's end saves and frees them.
     */
    @Test
    public void startLoadsAndEndSaves() throws Exception {
        assertNotNull(GameMain.instance);
        assertEquals(1, started[GameData.soundOffset]);
        assertEquals(2, started[GameData.vibrationOffset]);
        assertEquals(1, started[GameData.modeOffset + 1]);
        assertNotNull(GameData.sounds[0]);
        for (int i = 0; i < 12; i++) {
            assertTrue(GameData.sprites[i].isSprite);
            assertNotNull(GameData.sprites[i].image);
        }
        for (int i = 0; i < 50; i++) {
            assertArrayEquals(GameData.levelNames[i].getBytes(), GameData.levels[i].data);
        }

        GameData.setByteAt(3, GameData.backgroundOffset);
        host.destroyApp(true);
        assertNull(GameData.sounds[0]);
        assertNull(GameData.sprites[0]);
        assertNull(GameData.levels[0]);
        GameData.setByteAt(0, GameData.backgroundOffset);
        host.startApp();
        assertEquals(3, GameData.getByteAt(GameData.backgroundOffset));
        assertNotNull(GameData.levels[0]);
    }

    /**
     * Job 7: a second load keeps every asset; an unload frees them all; only marked entries load.
     */
    @Test
    public void loadAndUnloadAssets() throws Exception {
        Level level = GameData.levels[3];
        Sprite sprite = GameData.sprites[0];
        Object sound = GameData.sounds[0];
        GameData.markLoaded(3, false);
        GameData.loadAssets();
        assertSame(level, GameData.levels[3]);
        assertSame(sprite, GameData.sprites[0]);
        assertSame(sound, GameData.sounds[0]);

        GameData.unloadAssets();
        assertNull(level.data);
        assertNull(sprite.image);
        GameData.loadAssets();
        for (int i = 0; i < 63; i++) {
            assertTrue(!GameData.loadedFlags[i][0]);
        }
        assertNull(GameData.levels[3]);
        assertNull(GameData.sprites[0]);
        assertNull(GameData.sounds[0]);

        GameData.markLoaded(3, false);
        GameData.markLoaded(62, false);
        GameData.loadAssets();
        assertArrayEquals("W01N04".getBytes(), GameData.levels[3].data);
        assertTrue(!GameData.sprites[11].isSprite);
        assertNull(GameData.levels[2]);
        assertNull(GameData.sprites[10]);
        assertNull(GameData.sounds[0]);
        host.startApp();
    }
}
