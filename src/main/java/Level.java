/**
 * A level entry of o.bin, kept as its bytes.
 */
public class Level {
    public byte[] data;

    /**
     * Keeps the level bytes.
     *
     * @param data the level bytes
     */
    public Level(byte[] data) {
        this.data = data;
    }

    /**
     * Lets the bytes go.
     */
    public final void release() {
        data = null;
    }
}
