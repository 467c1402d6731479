package Samsung.ApiVersion;

import javax.microedition.lcdui.Image;

/**
 * The tip category list: a SidCanvasList that also gives an item's text.
 */
public class SidTopicLST extends SidCanvasList {

    public SidTopicLST(VQuotation midlet, String title, String[] items, Image[] images) {
        super(midlet, title, items, images);
    }

    /** The item's text, or null for an index outside the list. */
    public String getListItem(int index) {
        return index >= 0 && index < items.length ? items[index] : null;
    }
}
