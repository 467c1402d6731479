/*
 * Splash canvas that paints the app name in white on black. From construction it starts a thread
 * that sleeps and then makes the given next screen current.
 */
package Samsung.ApiVersion;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * Shows the app's name; 3000 ms after it is built, next becomes current.
 */
public class SplashScreen extends Canvas implements Runnable {

    Display     display;
    Displayable next;

    public SplashScreen(Display display, Displayable next, VQuotation midlet) {
        this.display = display;
        this.next = next;
        new Thread(this).start();
    }

    public void run() {
        try {
            Thread.sleep(3000);
        } catch (InterruptedException ex) {
            // An interrupted sleep is only logged, and the hand-over below still runs, just early.
            ex.printStackTrace();
        }
        display.setCurrent(next);
    }

    protected void paint(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xFFFFFF);
        g.drawString("Racing (Formula1)", getWidth() / 2, getHeight() / 2,
                Graphics.BASELINE | Graphics.HCENTER);
    }
}
