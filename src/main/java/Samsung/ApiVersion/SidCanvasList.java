package Samsung.ApiVersion;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A list drawn on a Canvas: the title, then a row per item with its icon. Up/Down move the
 * highlight. images may be null, or hold null slots; such rows show no icon. The commands and
 * their listener are added by the MIDlet.
 */
public class SidCanvasList extends Canvas {

    String[] items;
    String   title;
    Image[]  images;
    int      selectedIndex;
    int      firstRow;
    Font     font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);

    public SidCanvasList(VQuotation midlet, String title, String[] items, Image[] images) {
        this.title = title;
        this.items = items;
        this.images = images;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    protected void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        if (action == UP && selectedIndex > 0) {
            selectedIndex--;
        } else if (action == DOWN && selectedIndex < items.length - 1) {
            selectedIndex++;
        }
        repaint();
    }

    protected void paint(Graphics g) {
        int width = getWidth();
        int rowHeight = font.getHeight() + 4;
        if (images != null && images[0] != null) {
            rowHeight = Math.max(rowHeight, images[0].getHeight() + 4);
        }
        int titleHeight = font.getHeight() + 6;
        g.setFont(font);
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, width, getHeight());
        g.setColor(0x003366);
        g.fillRect(0, 0, width, titleHeight);
        g.setColor(0xFFFFFF);
        g.drawString(title, width / 2, 3, Graphics.TOP | Graphics.HCENTER);

        // Keep the highlighted row among the rows that fit below the title.
        int rows = Math.max(1, (getHeight() - titleHeight) / rowHeight);
        if (selectedIndex < firstRow) {
            firstRow = selectedIndex;
        } else if (selectedIndex >= firstRow + rows) {
            firstRow = selectedIndex - rows + 1;
        }
        for (int i = firstRow; i < items.length && i < firstRow + rows; i++) {
            int y = titleHeight + (i - firstRow) * rowHeight;
            int x = 4;
            if (i == selectedIndex) {
                g.setColor(0x3366CC);
                g.fillRect(0, y, width, rowHeight);
            }
            if (images != null && images[i] != null) {
                g.drawImage(images[i], x, y + rowHeight / 2, Graphics.LEFT | Graphics.VCENTER);
                x += images[i].getWidth() + 4;
            }
            g.setColor(i == selectedIndex ? 0xFFFFFF : 0x000000);
            g.drawString(items[i], x, y + 2, Graphics.TOP | Graphics.LEFT);
        }
    }
}
