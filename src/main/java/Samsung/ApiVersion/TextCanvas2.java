/*
 * Shows one tip at a time from the caller's Vector. paint wraps the tip at position again with
 * TextCanvas.wrap on every repaint, puts the lines one below another under the title, and puts the
 * counter at the bottom edge. keyPressed keeps position within 0..size-1. The command listener
 * calls the MIDlet's LST_PACK_INIT.
 */
package Samsung.ApiVersion;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The tip viewer: the title, the tip at the current position, wrapped as TextCanvas wraps, and its
 * place as "n/total". Left/Right step to the previous/next tip, stopping at the ends; Back returns
 * to the category list. An empty list shows the title alone.
 */
public class TextCanvas2 extends Canvas implements CommandListener {

    VQuotation midlet;
    Vector     tips;
    int        position;
    String     title;
    Command    back = new Command("Back", Command.BACK, 1);
    Font       font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    public TextCanvas2(VQuotation midlet, Vector tips, int start, String title) {
        this.midlet = midlet;
        this.tips = tips;
        this.position = start;
        this.title = title;
        addCommand(back);
        setCommandListener(this);
    }

    /**
     * Neither c nor d is inspected, so every command delivered here calls LST_PACK_INIT.
     */
    public void commandAction(Command c, Displayable d) {
        midlet.LST_PACK_INIT();
    }

    protected void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        if (action == LEFT && position > 0) {
            position--;
        } else if (action == RIGHT && position < tips.size() - 1) {
            position++;
        }
        repaint();
    }

    protected void paint(Graphics g) {
        int width = getWidth();
        int y = TextCanvas.MARGIN;
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, width, getHeight());
        g.setColor(0x000000);
        g.setFont(font);
        if (title != null) {
            g.drawString(title, width / 2, y, Graphics.TOP | Graphics.HCENTER);
        }
        // Returning before elementAt keeps an empty list from being read at index 0.
        if (tips.isEmpty()) {
            return;
        }
        Vector lines = new Vector();
        TextCanvas.wrap((String) tips.elementAt(position), font, width - 2 * TextCanvas.MARGIN, lines);
        for (int i = 0; i < lines.size(); i++) {
            // y advances before each draw, so the first tip line sits one font height below the
            // title drawn at MARGIN.
            y += font.getHeight();
            g.drawString((String) lines.elementAt(i), TextCanvas.MARGIN, y, Graphics.TOP | Graphics.LEFT);
        }
        // position is zero-based, so the third of 4 tips, at position 2, shows as 3/4.
        g.drawString((position + 1) + "/" + tips.size(), width / 2, getHeight() - TextCanvas.MARGIN,
                Graphics.BOTTOM | Graphics.HCENTER);
    }
}
