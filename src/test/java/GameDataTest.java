/*
 * Tests GameData's save bytes, record tables, asset slots and text lookup inside a GameMain
 * started once by the emulator. All tests share GameData's static state and the same in-memory
 * record store, and JUnit does not fix their order. So the tests that disturb shared state put it
 * back before returning: saveAndLoad ends with a save, and loadAndUnloadAssets ends by starting
 * the app again. Each check drives GameData through its public calls and then reads the bytes or
 * slots back.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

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
        // The next lines read GameMain.instance and saveData, so this relies on the MIDlet having
        // been created and started by the time main returns.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "GameMain"});
        // Later tests change saveData in place, so a copy is kept for startLoadsAndEndSaves to
        // check the startup values whatever order the tests run in.
        started = GameData.saveData.clone();
        // The lifecycle calls below go through the emulator's access object, as the host would
        // make them.
        host = MIDletBridge.getMIDletAccess(GameMain.instance);
    }

    /**
     * The start loads defaults and every asset; a pause keeps the data; the end saves and frees them.
     */
    @Test
    public void startLoadsAndEndSaves() throws Exception {
        assertNotNull(GameMain.instance);
        assertEquals(1, started[GameData.soundOffset]);
        assertEquals(2, started[GameData.vibrationOffset]);
        assertEquals(1, started[GameData.modeOffset + 1]);
        // Sprite slots 0 to 11 come from o.bin entries 51 to 62, which startApp marks with the
        // flag set because i >= 51; level slots 0 to 49 hold the entry bytes.
        assertNotNull(GameData.sounds[0]);
        for (int i = 0; i < 12; i++) {
            assertTrue(GameData.sprites[i].isSprite);
            assertNotNull(GameData.sprites[i].image);
        }
        for (int i = 0; i < 50; i++) {
            assertArrayEquals(GameData.levelNames[i].getBytes(), GameData.levels[i].data);
        }

        // A pause saves the 3, and the start's load reads it back.
        GameData.setByteAt(3, GameData.backgroundOffset);
        host.pauseApp();
        host.startApp();
        assertEquals(3, GameData.getByteAt(GameData.backgroundOffset));
        host.destroyApp(true);
        assertNull(GameData.sounds[0]);
        assertNull(GameData.sprites[0]);
        assertNull(GameData.levels[0]);
        // The byte is cleared in memory only. Reading 3 after the next start shows that destroyApp
        // saved it and that startApp's load replaced the in-memory copy.
        GameData.setByteAt(0, GameData.backgroundOffset);
        host.startApp();
        assertEquals(3, GameData.getByteAt(GameData.backgroundOffset));
        assertNotNull(GameData.levels[0]);
    }

    /**
     * Save then load brings the saved bytes back; a record of another length is ignored.
     */
    @Test
    public void saveAndLoad() throws Exception {
        GameData.initGame(false, false);
        GameData.save();
        byte[] saved = GameData.saveData.clone();
        // This corrupts saveData after the save, so an equal array after load shows it came from
        // the record store.
        GameData.writeInt(-5, GameData.recordsOffset);
        GameData.load();
        assertArrayEquals(saved, GameData.saveData);

        RecordStore rs = RecordStore.openRecordStore("FF records", true);
        // Record 1 is replaced by 10 zero bytes; load leaves saveData as it was, so a record of
        // that length is not applied.
        rs.setRecord(1, new byte[10], 0, 10);
        rs.closeRecordStore();
        GameData.load();
        assertArrayEquals(saved, GameData.saveData);
        // Writes a full-length record again so other tests load valid data.
        GameData.save();
    }

    /**
     * A reset with or without the preferences, and the record blocks.
     */
    @Test
    public void initGame() {
        GameData.setByteAt(9, GameData.soundOffset);
        GameData.setCurrentLevel(1);
        GameData.initGame(false, false);
        assertEquals(0, GameData.getCurrentLevel());
        assertEquals(1, GameData.getByteAt(GameData.soundOffset));
        assertEquals(2, GameData.getByteAt(GameData.vibrationOffset));
        // Slot values are kept shifted left by 10, so 600 reads as 614400 while the current level
        // is 0.
        assertEquals(600 << 10, GameData.readLevelValue(0, 0));
        assertEquals(GameData.levelTimes[GameData.levelOrder[49]][0] << 10, GameData.readLevelValue(49, 0));
        GameData.setCurrentLevel(1);
        // After the switch to current level 1, the same slots read from the second column of
        // levelTimes.
        assertEquals(GameData.levelTimes[GameData.levelOrder[0]][1] << 10, GameData.readLevelValue(0, 0));
        assertEquals(GameData.levelTimes[GameData.levelOrder[49]][1] << 10, GameData.readLevelValue(49, 0));
        assertEquals(1, GameData.getMode());

        GameData.setByteAt(3, GameData.languageOffset);
        GameData.setByteAt(0, GameData.soundOffset);
        GameData.setByteAt(4, GameData.backgroundOffset);
        GameData.setFlag(5);
        GameData.setLock(6);
        // With both arguments true, language, sound and background survive the reset, and the mode
        // reads 50 on both current levels.
        GameData.initGame(true, true);
        assertEquals(3, GameData.getByteAt(GameData.languageOffset));
        assertEquals(0, GameData.getByteAt(GameData.soundOffset));
        assertEquals(4, GameData.getByteAt(GameData.backgroundOffset));
        assertEquals(50, GameData.getMode());
        GameData.setCurrentLevel(1);
        assertEquals(0, GameData.getFlag());
        assertEquals(0, GameData.getLock());
        assertEquals(50, GameData.getMode());
    }

    /**
     * Flag, mode and lock per current level, and the big-endian ints.
     */
    @Test
    public void progressPerCurrentLevel() {
        GameData.initGame(false, false);
        GameData.setCurrentLevel(1);
        GameData.setFlag(3);
        GameData.setMode(4);
        GameData.setLock(5);
        assertEquals(3, GameData.getFlag());
        assertEquals(4, GameData.getMode());
        assertEquals(5, GameData.getLock());
        // Flag, mode and lock are held separately for each current level; level 0 still shows its
        // reset values 0, 1 and 0.
        GameData.setCurrentLevel(0);
        assertEquals(0, GameData.getFlag());
        assertEquals(1, GameData.getMode());
        assertEquals(0, GameData.getLock());

        // The literal is negative as an int, so the round trip also covers the sign bit; the bytes
        // are stored most significant first.
        GameData.writeInt(0x8899AABB, 20);
        assertArrayEquals(new byte[] {(byte) 0x88, (byte) 0x99, (byte) 0xAA, (byte) 0xBB},
            new byte[] {GameData.saveData[20], GameData.saveData[21], GameData.saveData[22], GameData.saveData[23]});
        assertEquals(0x8899AABB, GameData.readInt(20));
    }

    /**
     * A better time is written at the flag's rank, one as good is kept, a zero slot is taken.
     */
    @Test
    public void insertRank() {
        GameData.initGame(false, false);
        GameData.setCurrentLevel(1);
        GameData.setFlag(2);
        int stored = GameData.readLevelValue(2, 0);
        // With true, only a smaller time wins: equal or larger returns 1 and writes nothing, while
        // stored - 1 returns 0 and replaces slot (2, 0).
        assertEquals(1, GameData.insertRank(stored, true));
        assertEquals(1, GameData.insertRank(stored + 1, true));
        assertEquals(0, GameData.insertRank(stored - 1, true));
        assertEquals(stored - 1, GameData.readLevelValue(2, 0));
        // Neighbouring level 3 and the current level 0 table are left untouched by the insert.
        assertEquals(GameData.levelTimes[GameData.levelOrder[3]][1] << 10, GameData.readLevelValue(3, 0));
        GameData.setCurrentLevel(0);
        assertEquals(600 << 10, GameData.readLevelValue(2, 0));

        GameData.setCurrentLevel(1);
        // With false the test flips: the slot holds stored - 1, so stored - 2 returns 1 and stored
        // returns 0 and is written.
        assertEquals(1, GameData.insertRank(stored - 2, false));
        assertEquals(0, GameData.insertRank(stored, false));
        assertEquals(stored, GameData.readLevelValue(2, 0));
        // After the int at recordsOffset + 208 is zeroed, a larger time of stored + 9 still
        // returns 0 and lands in slot (2, 0).
        GameData.writeInt(0, GameData.recordsOffset + 200 + 8);
        assertEquals(0, GameData.insertRank(stored + 9, true));
        assertEquals(stored + 9, GameData.readLevelValue(2, 0));
    }

    /**
     * loadResource returns the whole entry, for a level, the sound and a sprite.
     */
    @Test
    public void loadResource() {
        assertArrayEquals("W03N17".getBytes(), GameData.loadResource(49));
        byte[] sound = GameData.loadResource(50);
        // The first byte gives the content type's length, here 10 for "audio/midi", so the MIDI
        // header starts at offset 11.
        assertEquals("audio/midi", new String(sound, 1, sound[0]));
        assertEquals("MThd", new String(sound, 11, 4));
        assertEquals(0x2F00, ((sound[sound.length - 2] & 0xFF) << 8) | sound[sound.length - 1]);
        byte[] sprite = GameData.loadResource(62);
        // Byte 0 is the first byte of the standard PNG signature, and the IEND chunk type sits 8
        // bytes from the end, before its 4-byte CRC.
        assertEquals("PNG", new String(sprite, 1, 3));
        assertEquals("IEND", new String(sprite, sprite.length - 8, 4));
    }

    /**
     * A second load keeps every asset; an unload frees them all; only marked entries load.
     */
    @Test
    public void loadAndUnloadAssets() throws Exception {
        Level level = GameData.levels[3];
        Sprite sprite = GameData.sprites[0];
        Object sound = GameData.sounds[0];
        GameData.markLoaded(3, false);
        GameData.loadAssets();
        // Each slot keeps the same object, so a second loadAssets does not reload entries that are
        // already filled.
        assertSame(level, GameData.levels[3]);
        assertSame(sprite, GameData.sprites[0]);
        assertSame(sound, GameData.sounds[0]);

        GameData.unloadAssets();
        // The old objects have their contents dropped as well as their slots cleared, and all 63
        // loaded flags are reset, so the next load fills nothing.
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
        // Entry 62 fills sprite slot 11, and its flag comes from markLoaded's second argument.
        assertTrue(!GameData.sprites[11].isSprite);
        assertNull(GameData.levels[2]);
        assertNull(GameData.sprites[10]);
        assertNull(GameData.sounds[0]);
        // Restores every asset for tests that run later.
        host.startApp();
    }

    /**
     * The language from microedition.locale, and the tables picked by the language byte.
     */
    @Test
    public void localizedTexts() {
        System.setProperty("microedition.locale", "fr-FR");
        assertEquals(1, GameData.detectLanguage());
        System.setProperty("microedition.locale", "ru-RU");
        assertEquals(0, GameData.detectLanguage());
        System.clearProperty("microedition.locale");
        // Only the French locale gives 1 here; Russian and an unset property both fall back to 0.
        assertEquals(0, GameData.detectLanguage());

        GameData.setByteAt(4, GameData.languageOffset);
        assertEquals(GameData.scoreLabels[4], GameData.pickLocalized(GameData.scoreLabels));
        // The array form returns the stored row itself, not a copy.
        assertSame(GameData.mainMenuItems[4], GameData.pickLocalizedArray(GameData.mainMenuItems));
    }
}
