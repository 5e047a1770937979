/*
 * Holds the game's persistent settings and best times in one byte array, which load and save copy
 * to and from a record store, together with the asset tables and the localized UI strings. The
 * static block lays that array out at fixed offsets, and accessors such as getMode, getFlag and
 * readLevelValue index into it through the selector byte at currentLevelOffset. Assets come from
 * one resource file of length-prefixed entries: callers mark entries with markLoaded, loadAssets
 * reads just those entries into levels, sounds and sprites, and unloadAssets releases them and
 * clears the marks. Localized strings are chosen by the language byte kept in the same array.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;

/**
 * Aggregates all game state, resource data, and UI string constants.
 */
public final class GameData {
    /**
     * Offsets into saveData, all set by the static block: language 0, sound 1, vibration 2,
     * background 3, current level 4, two flag bytes at 5, two mode bytes at 7, two lock bytes at 9
     * and records from 11, which gives storeSize 11 + 2*4*50 = 411.
     */
    public static short languageOffset;
    public static short soundOffset;
    public static short vibrationOffset;
    public static short backgroundOffset;
    public static short currentLevelOffset;
    public static short flagOffset;
    public static short modeOffset;
    public static short lockOffset;
    public static short recordsOffset;
    public static short storeSize;
    /**
     * Null until load allocates it, so load must run before initGame or any getter or setter here,
     * since they all index this array directly.
     */
    public static byte[] saveData;
    /**
     * 91 signed 16-bit values, falling from 32767 at index 0 to 0 at index 90.
     */
    public static final short[] cosTable;
    /**
     * Set to (91 - 1) << 1 = 180; shift binds looser than subtraction, so this is (length - 1) *
     * 2.
     */
    public static final int cosTableSize;
    /**
     * Holds resource entries 51 to 62 in order; a null slot is one that loadAssets has not loaded
     * or that unloadAssets has released.
     */
    public static Sprite[] sprites;
    public static String[] texts;
    /**
     * One slot per resource entry 0 to 49, filled by loadAssets with a Level built from that
     * entry's bytes.
     */
    public static Level[] levels;
    /**
     * Checked by loadAssets for entry 50 and released through GameMain.releasePlayer by
     * unloadAssets.
     */
    public static Player[] sounds;
    /**
     * One row per levelNames entry: column 0 marks the entry for loading and column 1 is the flag
     * passed to the Sprite constructor; markLoaded sets both.
     */
    public static boolean[][] loadedFlags;
    public static Font font;
    /**
     * Only the length and index positions matter here: the 63 entries give the count of entries
     * loadAssets walks, and each index is a position in the resource file.
     */
    public static final String[] levelNames;
    public static final String[] localeCodes;
    /**
     * Six rows, each a display name and a locale prefix; a row's index is the language value
     * stored at languageOffset, and detectLanguage matches against column 1.
     */
    public static final String[][] localeNames;
    /**
     * Every localized array has one element per localeNames row, in the same order, because
     * pickLocalized indexes them with the stored language byte.
     */
    public static final String[] scoreLabels;
    public static final String[] levelLabels;
    public static final String[] startPrompts;
    public static final String[] fallTexts;
    public static final String[] flatTexts;
    public static final String[] timeLabels;
    public static final String[] levelCompleteLabels;
    public static final String[] bestTimeLabels;
    public static final String[][] mainMenuItems;
    public static final String[][] modeNames;
    public static final String[][] optionItems;
    public static final String[][] onOffLabels;
    public static final String[][] volumeLabels;
    public static final String[] quitPrompts;
    public static final String[] resetPrompts;
    public static final String[][] gameOverItems;
    public static final String[][] buttonLabels;
    public static final String[] loadingLabels;
    public static final String[] discoveryDoneMessages;
    public static final String[] challengeDoneMessages;
    public static final String[] helpTexts;
    public static final String[] creditsTexts;
    public static int recordCount;
    /**
     * Maps each of the 50 record slots to a row of levelTimes; entries 0-15, 16-32 and 33-49 each
     * hold every row number of that same range exactly once.
     */
    public static byte[] levelOrder;
    /**
     * Fifty pairs, read only by initGame, which stores each value shifted left by 10 as the
     * starting record.
     */
    public static int[][] levelTimes;

    /**
     * Constructor.
     */
    public GameData() {
    }

    /**
     * Initializes the game state to default values.
     *
     * @param unlockAll if true, unlocks all levels
     * @param defaults if true, skips resetting preferences
     */
    public static final void initGame(boolean unlockAll, boolean defaults) {
        // Preferences are reset only when defaults is false; the selector, the two-slot fields and
        // the records below are reset in either case.
        if (!defaults) {
            setByteAt(detectLanguage(), languageOffset);
            setByteAt(1, soundOffset);
            setByteAt(2, vibrationOffset);
            setByteAt(0, backgroundOffset);
        }

        // The loop below indexes both two-byte fields directly, so it resets slots 0 and 1
        // whatever this value is; accessors such as getMode rely on it afterward.
        setCurrentLevel(0);

        for (int mode = 0; mode < 2; mode++) {
            saveData[flagOffset + mode] = 0;
            saveData[modeOffset + mode] = unlockAll ? (byte) 50 : (byte) 1;
            saveData[lockOffset + mode] = 0;
        }

        // Fills both 50-entry record blocks, the first at recordsOffset and the second 200 bytes
        // later, with one 4-byte int per entry; the inner loop runs once, with slot always 0.
        for (int level = 0; level < 50; level++) {
            for (int slot = 0; slot < 1; slot++) {
                int offset = recordsOffset + ((level + slot) << 2);
                // For level 0, levelOrder[0] is 10 and levelTimes[10] is {600, 21}, so 600 << 10 =
                // 614400 lands at offset 11 and 21 << 10 = 21504 at offset 211.
                writeInt(levelTimes[levelOrder[level]][0] << 10, offset);

                // The last write here starts at 11 + 200 + 49*4 = 407 and ends at 410, the final
                // byte of the 411-byte array.
                offset = recordsOffset + (50 * 4) + ((level + slot) << 2);
                writeInt(levelTimes[levelOrder[level]][1] << 10, offset);
            }
        }
    }

    /**
     * Loads persistent game data.
     */
    public static final void load() {
        // Any record store failure is swallowed, leaving saveData as it stood after the allocation
        // below.
        try {
            // Allocated only on the first call; if the stored record is absent or has the wrong
            // length, the array keeps its contents, which are all zeros on a first call.
            if (saveData == null) {
                saveData = new byte[storeSize];
            }

            // Passing true creates an empty store on the first run.
            RecordStore rs = RecordStore.openRecordStore("FF records", true);
            // An empty store means a first run: defaults are written into saveData but not
            // persisted here, since only save writes the store.
            if (rs.getNumRecords() == 0) {
                initGame(false, false);
            } else {
                byte[] data;
                if ((data = rs.getRecord(1)) != null) {
                    // A record whose length differs from storeSize was written with another
                    // layout, so it is ignored rather than copied.
                    if (data.length == saveData.length) {
                        for (int i = 0; i < saveData.length; i += 1) {
                            saveData[i] = data[i];
                        }
                    }
                }
            }
            rs.closeRecordStore();
        } catch (RecordStoreException re) {
        }
    }

    /**
     * Saves persistent game data.
     */
    public static final void save() {
        // Declared outside the try so the finally block can close it once opening has succeeded.
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore("FF records", true);
            if (rs.getNumRecords() == 0) {
                // The first save creates the record, which gets ID 1, the ID that load and later
                // saves use.
                rs.addRecord(saveData, 0, saveData.length);
            } else {
                // Record ID 1 is the ID addRecord gives the first record of a new store, so this
                // overwrites the single record saved earlier. Any failure, including a full store,
                // is dropped silently, and the store is closed either way.
                rs.setRecord(1, saveData, 0, saveData.length);
            }
        } catch (RecordStoreFullException rsfe) {
        } catch (RecordStoreException re) {
        } finally {
            // rs stays null when opening failed, and then there is nothing to close.
            if (rs != null) {
                try {
                    rs.closeRecordStore();
                } catch (RecordStoreException re) {
                }
            }
        }
    }

    /**
     * Gets a byte at a specified offset.
     *
     * @param offset data offset
     * @return the byte value
     */
    public static final byte getByteAt(int offset) {
        // Returns the signed byte, so a stored 200 reads back as -56.
        return saveData[offset];
    }

    /**
     * Sets a byte at a specified offset.
     *
     * @param value the byte value
     * @param offset data offset
     */
    public static final void setByteAt(int value, int offset) {
        // Only the low 8 bits of value survive the cast, so 300 is stored as 44.
        saveData[offset] = (byte) value;
    }

    /**
     * Reads an integer from the data array.
     *
     * @param offset data offset
     * @return the integer value
     */
    public static final int readInt(int offset) {
        // Big-endian, with the byte at offset most significant; each byte is masked with 0xFF so
        // its sign does not spread into higher bits. For example, bytes 00 09 60 00 give 614400.
        return (saveData[offset + 3] & 0xFF)
                | ((saveData[offset + 2] & 0xFF) << 8)
                | ((saveData[offset + 1] & 0xFF) << 16)
                | ((saveData[offset] & 0xFF) << 24);
    }

    /**
     * Writes an integer to the data array.
     *
     * @param value the integer value
     * @param offset data offset
     */
    public static final void writeInt(int value, int offset) {
        // Writes in the same big-endian order that readInt expects; each cast keeps only the low 8
        // bits, so 614400 (0x00096000) becomes 00 09 60 00.
        saveData[offset] = (byte) ((value & 0xFF000000) >> 24);
        saveData[offset + 1] = (byte) ((value & 0xFF0000) >> 16);
        saveData[offset + 2] = (byte) ((value & 0xFF00) >> 8);
        saveData[offset + 3] = (byte) (value & 0xFF);
    }

    /**
     * Gets the current level index.
     *
     * @return the level index
     */
    public static final byte getCurrentLevel() {
        // This value selects the slot in the flag, mode and lock fields and which 200-byte record
        // block is used, so it must be 0 or 1 for those reads to stay inside their own fields.
        return getByteAt(currentLevelOffset);
    }

    /**
     * Sets the current level index.
     *
     * @param level the level index
     */
    public static final void setCurrentLevel(int level) {
        setByteAt(level, currentLevelOffset);
    }

    /**
     * Gets the current level mode.
     *
     * @return the mode value
     */
    public static final byte getMode() {
        // Reads offset 7 when the selector is 0 and offset 8 when it is 1; setMode writes the same
        // byte.
        return getByteAt(modeOffset + getCurrentLevel());
    }

    /**
     * Sets the current level mode.
     *
     * @param mode the mode value
     */
    public static final void setMode(int mode) {
        setByteAt(mode, modeOffset + getCurrentLevel());
    }

    /**
     * Gets the current level flag.
     *
     * @return the flag value
     */
    public static final byte getFlag() {
        // Reads offset 5 or 6 depending on the selector; insertRank uses this value as the entry
        // index within the record block.
        return getByteAt(flagOffset + getCurrentLevel());
    }

    /**
     * Sets the current level flag.
     *
     * @param flag the flag value
     */
    public static final void setFlag(int flag) {
        setByteAt(flag, flagOffset + getCurrentLevel());
    }

    /**
     * Gets the current level lock state.
     *
     * @return the lock state
     */
    public static final byte getLock() {
        // Reads offset 9 or 10 depending on the selector.
        return getByteAt(lockOffset + getCurrentLevel());
    }

    /**
     * Sets the current level lock state.
     *
     * @param lock the lock state
     */
    public static final void setLock(int lock) {
        setByteAt(lock, lockOffset + getCurrentLevel());
    }

    /**
     * Reads a level value at a rank.
     *
     * @param rank the rank index
     * @param mode the mode index
     * @return the value
     */
    public static final int readLevelValue(int rank, int mode) {
        // The offset is recordsOffset + selector*200 + (rank + mode)*4, so rank and mode are
        // simply added. With selector 1, rank 3 and mode 0 this reads offset 11 + 200 + 12 = 223,
        // and rank + mode must stay within 0 to 49.
        return readInt(recordsOffset + ((getCurrentLevel() * 50) << 2) + ((rank + mode) << 2));
    }

    /**
     * Inserts a value into a rank.
     *
     * @param value the value to insert
     * @param lowerIsBetter true if lower is better
     * @return the inserted rank
     */
    public static final int insertRank(int value, boolean lowerIsBetter) {
        int i, j;

        // Only one stored value is compared. i stays 0 when the stored value is 0 (empty) or the
        // new value is strictly better, and becomes 1 when the stored value is equal or better, so
        // ties keep the old record.
        for (i = 0; i < 1; i++) {
            // With lowerIsBetter, a stored 30000 and a value of 25000, the test 30000 <= 25000
            // fails, so the loop breaks at i = 0; with a value of 31000 both tests hold and i
            // reaches 1.
            if ((j = readLevelValue(getFlag(), i)) != 0 && (!lowerIsBetter || j <= value) && (lowerIsBetter || j >= value)) {
            } else {
                break;
            }
        }

        for (j = -1; j >= i; j--) {
            int off = recordsOffset + ((getCurrentLevel() * 50) << 2) + ((getFlag() + j + 1) << 2);
            writeInt(readLevelValue(getFlag(), j), off);
        }

        // The write goes to the entry chosen by getFlag, the same entry read above; a return of 0
        // tells the caller the value was stored, and 1 that it was not.
        if (i < 1) {
            int off = recordsOffset + ((getCurrentLevel() * 50) << 2) + ((getFlag() + i) << 2);
            writeInt(value, off);
        }

        return i;
    }

    /**
     * Loads a resource from the resource file.
     *
     * @param index resource index
     * @return the data
     */
    public static final byte[] loadResource(int index) {
        // The resource file is a chain of entries, each a big-endian int length followed by that
        // many bytes, so reaching entry index means reading and skipping every earlier entry.
        byte[] data = null;
        try {
            DataInputStream str = new DataInputStream(GameMain.instance.getClass().getResourceAsStream("o.bin"));
            int size;
            for (int i = 0; i < index; i++) {
                size = str.readInt();
                str.skipBytes(size);
            }
            data = new byte[str.readInt()];
            str.readFully(data);
            str.close();
        } catch (IOException ioe) {
        }
        // An I/O failure is dropped and whatever data holds is returned: null if the failure came
        // before the length was read.
        return data;
    }

    /**
     * Loads assets into memory.
     */
    public static final void loadAssets() {
        int size;
        String contentType;
        byte[] soundData;
        char[] chars;
        DataInputStream str = null;

        // One pass in entry order matches index i to levelNames[i], so at the top of each
        // iteration an open stream must sit on entry i; that is why entries that are not needed
        // are skipped below.
        try {
            str = new DataInputStream(GameMain.instance.getClass().getResourceAsStream("o.bin"));
            for (int i = 0; i < levelNames.length; i++) {
                // An entry is read only when markLoaded has marked it and its slot is still empty,
                // so a marked entry is loaded once no matter how often loadAssets runs.
                if (loadedFlags[i][0]
                        && ((i < 50 && levels[i] == null)
                        || (i >= 50 && i < 50 && texts[i - 50] == null)
                        || (i >= 50 && i < 51 && sounds[i - 50] == null)
                        || (i >= 51 && i < 63 && sprites[i - 51] == null))) {
                    // Reopening and skipping from the start puts the stream on entry i, which also
                    // makes up for any entries passed while the stream was closed.
                    if (str == null) {
                        // The stream was closed to free memory: reopen it and skip to the current entry
                        str = new DataInputStream(GameMain.instance.getClass().getResourceAsStream("o.bin"));
                        for (int j = 0; j < i; j++) {
                            size = str.readInt();
                            str.skipBytes(size);
                        }
                    }

                    byte[] data = new byte[str.readInt()];
                    str.readFully(data);

                    System.gc();
                    // The entry is already in memory at this point; if free memory is below four
                    // times its size, the stream is closed and set to null to free its buffers,
                    // and the next entry that needs loading reopens it.
                    if (Runtime.getRuntime().freeMemory() < (data.length << 2)) {
                        str.close();
                        str = null;
                        System.gc();
                    }

                    // The index range picks the target: 0-49 build a Level, 50 a sound player and
                    // 51 onward a Sprite in sprites[i - 51].
                    if (loadedFlags[i][0]) {
                        if (i < 50) {
                            levels[i] = new Level(data);
                        } else if (i - 50 < 0) {
                            chars = new char[data.length];
                            for (int j = 0; j < chars.length; j++) {
                                chars[j] = (char) (data[j] & 0xFF);
                            }
                            texts[i - 50] = new String(chars, 4, chars.length - 4);
                        } else if (i - 50 < 1) {
                            // In a sound entry, byte 0 holds the length of the content type, the
                            // next data[0] bytes hold the type, and the rest goes to createPlayer.
                            // data[0] is a signed byte, so the type must be at most 127 bytes.
                            contentType = new String(data, 1, data[0]);
                            soundData = new byte[data.length - data[0] - 1];
                            for (int j = 0; j < soundData.length; j++) {
                                soundData[j] = data[j + data[0] + 1];
                            }
                            // createPlayer receives the slot number, which is 0 for entry 50.
                            GameMain.createPlayer(i - 50, soundData, contentType);
                        } else {
                            // The sprite receives the column-1 flag stored by markLoaded.
                            sprites[i - 51] = new Sprite(data, loadedFlags[i][1]);
                        }
                    }
                } else if (str != null) {
                    // Skipping keeps an open stream on the next entry; while str is null nothing
                    // is read, and a later reopen catches up.
                    size = str.readInt();
                    str.skipBytes(size);
                }
            }
            // str is null here when the last memory check closed it.
            if (str != null) {
                str.close();
            }
        } catch (IOException ioe) {
        }
    }

    /**
     * Marks an asset to be loaded.
     *
     * @param index asset index
     * @param isSprite flag passed on to the sprite when it is created
     */
    public static final void markLoaded(int index, boolean isSprite) {
        // Only marks the entry; nothing is read until loadAssets runs. The index follows
        // levelNames order, so 51 is the first sprite entry.
        loadedFlags[index][0] = true;
        loadedFlags[index][1] = isSprite;
    }

    /**
     * Unloads assets from memory.
     */
    public static final void unloadAssets() {
        // Sprites and levels get release() before their slot is cleared, and sounds go through
        // GameMain.releasePlayer with the same slot index.
        for (int i = 0; i < sprites.length; i++) {
            if (sprites[i] != null) {
                sprites[i].release();
                sprites[i] = null;
            }
        }
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                texts[i] = null;
            }
        }
        for (int i = 0; i < levels.length; i++) {
            if (levels[i] != null) {
                levels[i].release();
                levels[i] = null;
            }
        }
        for (int i = 0; i < sounds.length; i++) {
            if (sounds[i] != null) {
                GameMain.releasePlayer(i);
                sounds[i] = null;
            }
        }
        // Clearing every load mark means the next loadAssets reads nothing until markLoaded is
        // called again; column 1 keeps its old value until the next markLoaded overwrites it.
        for (int i = 0; i < levelNames.length; i++) {
            loadedFlags[i][0] = false;
        }
    }

    /**
     * Gets a localized string.
     *
     * @param options array of localized strings
     * @return the selected string
     */
    public static final String pickLocalized(String[] options) {
        // The language byte must be 0 to 5 to index the six-entry arrays; for example, 1 picks the
        // second entry of each array.
        return options[getByteAt(languageOffset)];
    }

    /**
     * Gets a localized string array.
     *
     * @param options array of localized string arrays
     * @return the selected array
     */
    public static final String[] pickLocalizedArray(String[][] options) {
        return options[getByteAt(languageOffset)];
    }

    /**
     * Detects the system language.
     *
     * @return the language index
     */
    public static final int detectLanguage() {
        String lang;
        int i;
        // When microedition.locale is not set, the method falls back to index 0.
        if ((lang = System.getProperty("microedition.locale")) != null) {
            for (i = 0; i < localeNames.length; i++) {
                // Matches on prefix: a locale of fr-FR compares fr with row 1's code and returns
                // 1, while a locale that matches no code falls through to 0.
                if (localeNames[i][1].compareTo(lang.substring(0, localeNames[i][1].length())) == 0) {
                    return i;
                }
            }
        }
        return 0;
    }

    static {
        // Order matters here: entries 0-49 must be the level entries, 50 the sound and 51-62 the
        // sprites, matching the index ranges loadAssets maps to levels, sounds and sprites; the
        // length, 63, also sizes loadedFlags.
        levelNames = new String[]{
            "W01N01", "W01N02", "W01N03", "W01N04", "W01N05", "W01N06", "W01N07", "W01N08", "W01N09",
            "W01N10", "W01N11", "W01N12", "W01N13", "W01N14", "W01N15", "W01N16", "W02N01", "W02N02",
            "W02N03", "W02N04", "W02N05", "W02N06", "W02N07", "W02N08", "W02N09", "W02N10", "W02N11",
            "W02N12", "W02N13", "W02N14", "W02N15", "W02N16", "W02N17", "W03N01", "W03N02", "W03N03",
            "W03N04", "W03N05", "W03N06", "W03N07", "W03N08", "W03N09", "W03N10", "W03N11", "W03N12",
            "W03N13", "W03N14", "W03N15", "W03N16", "W03N17", "主题", "Monde1", "Monde3", "Monde2",
            "Intro", "Lang_flags", "Fond3", "Fond1", "Fond2", "菜单", "Sprite01", "HBack", "Ergo"
        };

        new Random(System.currentTimeMillis());

        cosTable = new short[]{
            32767, 32762, 32747, 32722, 32687, 32642, 32587, 32522,
            32448, 32363, 32269, 32164, 32050, 31927, 31793, 31650,
            31497, 31335, 31163, 30981, 30790, 30590, 30381, 30162,
            29934, 29696, 29450, 29195, 28931, 28658, 28377, 28086,
            27787, 27480, 27165, 26841, 26509, 26168, 25820, 25464,
            25100, 24729, 24350, 23964, 23570, 23169, 22761, 22347,
            21925, 21497, 21062, 20620, 20173, 19719, 19259, 18794,
            18323, 17846, 17363, 16876, 16383, 15885, 15383, 14875,
            14364, 13847, 13327, 12803, 12274, 11742, 11206, 10667,
            10125, 9580, 9031, 8480, 7927, 7370, 6812, 6252,
            5689, 5125, 4560, 3993, 3425, 2855, 2285, 1714,
            1143, 571, 0};

        cosTableSize = cosTable.length - 1 << 1;

        // Each offset follows the field before it; flag, mode and lock take two bytes each, one
        // per selector value, and the records take two blocks of 50 four-byte ints.
        languageOffset = 0;
        soundOffset = (short) (languageOffset + 1);
        vibrationOffset = (short) (soundOffset + 1);
        backgroundOffset = (short) (vibrationOffset + 1);
        currentLevelOffset = (short) (backgroundOffset + 1);
        flagOffset = (short) (currentLevelOffset + 1);
        modeOffset = (short) (flagOffset + 2);
        lockOffset = (short) (modeOffset + 2);
        recordsOffset = (short) (lockOffset + 2);
        // Gives 411 bytes in total; load ignores a stored record of any other length, so changing
        // this layout causes earlier saves to be ignored.
        storeSize = (short) (recordsOffset + 2 * 4 * 50);

        // Array sizes match the index ranges in loadAssets: 12 sprites for entries 51-62, 50
        // levels for entries 0-49 and one sound for entry 50.
        sprites = new Sprite[12];
        texts = new String[0];
        levels = new Level[50];
        sounds = new Player[1];

        // Must come after levelNames, whose length gives every resource entry its own mark.
        loadedFlags = new boolean[levelNames.length][2];

        font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

        localeCodes = new String[]{"en", "fr", "it", "de", "es", "pt"};

        // Row order defines the language indices 0-5 that every localized array below shares.
        localeNames = new String[][]{
            {"简体中文", "en"},
            {"French", "fr"},
            {"Italian", "it"},
            {"German", "de"},
            {"Spanish", "es"},
            {"Portuguese", "pt"}
        };

        scoreLabels = new String[]{"得分", "得分", "Punteggio", "Punkte", "Puntaje", "Pontuação"};
        levelLabels = new String[]{"关卡", "NIVEAU", "LIVELLO", "关卡", "NIVEL", "Nível"};
        startPrompts = new String[]{"按 5 键开始", "APPUIE SUR 5", "PREMI 5 PER INIZIARE", "DRUECKE 5 ZUM STARTEN", "PRESIONA 5 PARA COMENZAR", "Pressione 5 para iniciar"};
        fallTexts = new String[]{"球球掉了！", "球球掉了！", "CADUTA LIBERA", "FREIER FALL", "CAIDA LIBRE", "Caída livre"};
        flatTexts = new String[]{"球球扁了...", "BALLE CREVEE", "PALLA PIATTA", "GEPLATZT BALL", "BOLA PLANA", "Bola Plana"};
        timeLabels = new String[]{"TIME ELAPSED", "TEMPS ECOULE", "TEMPO TRASCORSO", "ABGELAUFENE ZEIT", "TIEMPO TRANSCURRIDO", "Tempo transcorrido"};
        levelCompleteLabels = new String[]{"关卡完成", "NIVEAU TERMINE", "LIVELLO COMPLETO", "LEVEL ABGESCHLOSSEN", "NIVEL COMPLETADO", "Nível completado"};
        bestTimeLabels = new String[]{"最佳时间", "Meilleur temps", "Miglior Tempo", "BESTE ZEIT", "Mejor tiempo", "Melhor tempo"};

        mainMenuItems = new String[][]{
            {"开始", "选项", "帮助", "关于", "退出"},
            {"Jouer", "选项", "Aide", "Crédits", "Quitter"},
            {"Gioca", "Opzioni", "Aiuto", "Crediti", "Esci"},
            {"Spielen", "Optionen", "Hilfe", "关于", "Beenden"},
            {"Jugar", "Opciones", "Ayuda", "Créditos", "Salir"},
            {"Jogar", "Opções", "Ajuda", "Creditos", "Sair"}
        };

        modeNames = new String[][]{
            {"探索模式", "挑战模式"},
            {"Découverte", "挑战模式"},
            {"Scoperta", "Sfida"},
            {"练习", "Herausforderung"},
            {"Descubrimiento", "Desafío"},
            {"descobrir", "Desafio"}
        };

        optionItems = new String[][]{
            {"声音", "振动", "背景", "语言", "重置"},
            {"Son", "Vibreur", "Fond", "Langue", "Réinitialiser"},
            {"Suono", "Vibrazione", "Sfondo", "Linguaggio", "重置"},
            {"声音", "Vibration", "Hintergrund", "Sprache", "Rest"},
            {"Sonido", "Vibración", "Fondo", "Lenguaje", "Reiniciar"},
            {"Som", "Vibração", "Fundo", "Idioma", "Reiniciar"}
        };

        onOffLabels = new String[][]{
            {"开", "关"},
            {"actif", "inactif"},
            {"开", "关"},
            {"an", "aus"},
            {"encendido", "apagado"},
            {"ligado", "apagado"}
        };

        volumeLabels = new String[][]{
            {"关", "25%", "50%", "75%", "100%"},
            {"Inactif", "25%", "50%", "75%", "100%"},
            {"关", "25%", "50%", "75%", "100%"},
            {"Aus", "25%", "50%", "75%", "100%"},
            {"apagado", "25%", "50%", "75%", "100%"},
            {"apagado", "25%", "50%", "75%", "100%"}
        };

        quitPrompts = new String[]{"要退出么？", "Veux-tu quitter?", "Vuoi uscire?", "Moechtest Du aufhoeren?", "Deseas salir?", "Deseja sair?"};
        resetPrompts = new String[]{
            "要重置游戏么？",
            "Veux-tu réinitialiser le jeu? Si tu acceptes, ta partie courante sera perdue.",
            "Vuoi resettare il gioco? Se resetti il gioco, la tua partita corrente verrà cancellata.",
            "Alles zurueck auf Anfang? Dein aktuelles Spiel waere geloescht.",
            "Deseas reiniciar el juego? Todos tus avances actuales se perderán",
            "Deseja reiniciar o jogo? Todos seus avanços se perderão"
        };

        gameOverItems = new String[][]{
            {"重来", "退出"},
            {"Recommencer", "Quitter"},
            {"Ricomincia", "Esci"},
            {"Neustart", "Beenden"},
            {"Reiniciar", "Salir"},
            {"Reiniciar", "Sair"}
        };

        buttonLabels = new String[][]{
            {"是", "否", "接受", "选择", "取消", "返回", "暂停", "离开"},
            {"Oui", "Non", "Accepter", "Valider", "Annuler", "Retour", "暂停", "Quitter"},
            {"Si", "否", "Accetta", "Seleziona", "Annulla", "Indietro", "Pausa", "Abbandona"},
            {"Ja", "Nein", "Akzeptiere", "Auswahl", "Abbrechen", "Zurueck", "暂停", "Verlassen"},
            {"Sí", "否", "Aceptar", "Seleccionar", "Cancelar", "Atrás", "Pausa", "Salir"},
            {"Sim", "Não", "Aceitar", "Seleccionar", "Cancelar", "Voltar", "Pausa", "Sair"}
        };

        String[] lowMemoryMessages = {
            "请释放足够内存！",
            "Libère de la mémoire!",
            "Libera un po' di memoria!",
            "Finde Speicherpaltz !",
            "Por favor, libera memoría en tu celular",
            "Por favor, libere memória"
        };

        loadingLabels = new String[]{"载入中...", "Chargement...", "Caricamento...", "Laden...", "Cargando...", "Carregando..."};

        discoveryDoneMessages = new String[]{
            "恭喜你完成了探索模式下的所有关卡！去挑战模式挑战自己的极限吧！",
            "Félicitations.\nTu as fini le mode découverte. Essaie le mode challenge maintenant.",
            "Congratulazioni.\nHai completato la Modalità Scoperta. La Modalità Sfida ti attende!",
            "Glückwunsch.\nDu hast das Training abgeschlossen. Die Herausforderung erwartet Dich.",
            "Felicitaciones!\nHas terminado el modo Descubrimiento. El modo Desafío está esperando por tí ahora.",
            "Parabéns!\nConseguiu terminar o modo Descobrimento. O modo Desafio te espera."
        };

        challengeDoneMessages = new String[]{
            "恭喜你完成了挑战模式下的所有关卡！重复挑战，超越自己吧！",
            "Félicitations.\nTu as fini le mode challenge. Essaie d'améliorer ton score maintenant.",
            "Congratulazioni.\nHai completato la Modalità Sfida. Ora puoi provare a migliorare il tuo punteggio!.",
            "Glückwunsch.\nDu hast die Herausforderung bestanden! Versuche jetzt Deine Punktzahl zu verbessern!",
            "Felicitaciones!\nHas terminado el modo Desafío. Ahora puedes intentar mejorar tu puntaje.",
            "Parabéns!\nConseguiu terminar o modo Desafio. Agora pode tentar melhorar sua pontuação."
        };

        helpTexts = new String[]{
            "探索模式\n在规定的时间里完成关卡。\n\n挑战模式\n在规定的时间里完成关卡。关卡完成越快，你的分数越高。只能挑战探索模式下完成的关卡。\n\n控制\n用键盘控制球球的运动。\n#键激活暂停模式，可以查看整个地图。\n\n提示\n如果游戏速度不够流畅，在选项菜单中可以关闭背景显示，就能让游戏的速度稍稍变快了。",
            "Mode découverte\nPrends ton temps pour finir le niveau.\n\nMode challenge\nFinis le niveau avant que le temps soit écoulé. Plus tu finis les niveaux rapidement, plus ton score augmente.\n\nDirections\nUtilise les touches pour diriger la balle.\nLa touche # active le mode Pause qui te permet de visiter le niveau.\n\nAide\nSi le jeu est trop lent, désactive l'affichage du fond dans le menu Options, et le jeu sera un peu plus fluide.",
            "Modalità Scoperta\nPrenditi il tempo necessario a completare il Livello\n\nModalità Sfida\nDevi completare il Livello prima che il tempo finisca. Prima completi i livelli, più alto sarà il tuo punteggio.\n\nDirezioni\nUsa la tastiera per muovere la palla.\n# attiva la modalità Pausa che ti permette di vedere tutta la mappa.\n\nAiuto\nSe il gioco è troppo lento, disabilita lo sfondo nel menu delle opzioni, e il gioco girerà più velocemente.",
            "Trainingsmode\nNimm Dir Zeit den Level zu beenden.\n\nHerausforderung\nDu musst den Level beenden, bevor die Zeit abgelaufen ist. Je schneller, desto mehr Punkte.\n\nRichtungen.\nBenutze die Tastatur um den Ball zu kontrollieren.\n# Mit dem Pausemode kannst Du die Karte sehen.\n\nHilfe\nWenn das Spiel zu langsam ist, desaktiviere die Hintergrundgrafik in Optionen. So wird das Spiel schneller.",
            "Modo Descubrimiento\nTomate tu tiempo para terminar el nivel.\n\nModo Desafío\nDebes terminar el nivel antes que el tiempo se acabe. Mientras antes termines, es mejor el puntaje obtenido.\n\nDirecciones\nUsa el teclado para controlar el balón.\n# activa la pausa que que te permite ver todo el mapa.\n\nAyuda\nSi el juego está muy lento, deshabilita el fondo en el menu de opciones, lo que hará el juego un poquito más rápido.",
            "Modo Descobrimento\nTome seu tempo para terminar esse nível\n\nModo Desafio\nDebe terminar o nível antes do tempo acabar. Quanto mais cedo termine, melhor sua pontuação.\n\nDireções\nUse o teclado para controlar o balão.\n# ative a pausa para poder ver todo o mapa.\n\nAjuda\nSe o jogo está muito lento, desabilite o fundo no menu de opções, que fará com que o jogo fique um pouco mais rápido."
        };

        creditsTexts = new String[]{
            "球球快跑\nSample Studio ©2006\n\nExample Team\nAlex Example汉化\nwww.team.example\n\n设计\nAlice Sample\nBob Sample\nCarol Sample\n\n编程\nAlice Sample\nBob Sample\n\n美工\nDave Sample\nCarol Sample\n\n音乐\nEve Sample",
            "球球快跑\nSample Studio ©2006\n\nExample Team\nAlex Example汉化\nwww.team.example\n\n设计\nAlice Sample\nBob Sample\nCarol Sample\n\n编程\nAlice Sample\nBob Sample\n\n美工\nDave Sample\nCarol Sample\n\n音乐\nEve Sample",
            "球球快跑\nSample Studio ©2006\n\nExample Team\nAlex Example汉化\nwww.team.example\n\n设计\nAlice Sample\nBob Sample\nCarol Sample\n\n编程\nAlice Sample\nBob Sample\n\n美工\nDave Sample\nCarol Sample\n\n音乐\nEve Sample",
            "球球快跑\nSample Studio ©2006\n\nExample Team\nAlex Example汉化\nwww.team.example\n\n设计\nAlice Sample\nBob Sample\nCarol Sample\n\n编程\nAlice Sample\nBob Sample\n\n美工\nDave Sample\nCarol Sample\n\n音乐\nEve Sample",
            "球球快跑\nSample Studio ©2006\n\nExample Team\nAlex Example汉化\nwww.team.example\n\n设计\nAlice Sample\nBob Sample\nCarol Sample\n\n编程\nAlice Sample\nBob Sample\n\n美工\nDave Sample\nCarol Sample\n\n音乐\nEve Sample",
            "球球快跑\nSample Studio ©2006\n\nExample Team\nAlex Example汉化\nwww.team.example\n\n设计\nAlice Sample\nBob Sample\nCarol Sample\n\n编程\nAlice Sample\nBob Sample\n\n美工\nDave Sample\nCarol Sample\n\n音乐\nEve Sample"
        };

        levelOrder = new byte[]{10, 4, 7, 6, 11, 9, 13, 8, 12, 3, 14, 1, 2, 15, 5, 0, 22, 29, 28, 25, 20, 32, 16, 30, 21, 19, 26, 31, 24, 18, 23, 17, 27, 37, 41, 47, 40, 49, 39, 38, 43, 36, 42, 44, 48, 34, 33, 45, 46, 35};

        // initGame shifts each value left by 10 to make the starting records; for example, {600,
        // 45} gives 614400 and 46080.
        levelTimes = new int[][]{{600, 45}, {600, 64}, {600, 38}, {600, 95}, {600, 40}, {600, 34}, {600, 58}, {600, 54}, {600, 78}, {600, 55}, {600, 21}, {600, 39}, {600, 45}, {600, 30}, {600, 70}, {600, 80}, {600, 19}, {600, 43}, {600, 50}, {600, 38}, {600, 56}, {600, 55}, {600, 24}, {600, 45}, {600, 125}, {600, 14}, {600, 50}, {600, 65}, {600, 50}, {600, 42}, {600, 36}, {600, 30}, {600, 40}, {600, 30}, {600, 52}, {600, 57}, {600, 27}, {600, 29}, {600, 38}, {600, 59}, {600, 27}, {600, 30}, {600, 70}, {600, 26}, {600, 16}, {600, 48}, {600, 40}, {600, 19}, {600, 58}, {600, 34}};
    }
}
