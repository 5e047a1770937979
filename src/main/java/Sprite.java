import javax.microedition.lcdui.Image;

/**
 * A sprite decoded from an image entry of o.bin.
 */
public class Sprite {
    public Image image;
    public boolean isSprite;

    /**
     * Decodes the image.
     *
     * @param data the image bytes
     * @param isSprite flag given by markLoaded
     */
    public Sprite(byte[] data, boolean isSprite) {
        image = Image.createImage(data, 0, data.length);
        this.isSprite = isSprite;
    }

    /**
     * Lets the image go.
     */
    public final void release() {
        image = null;
    }
}
