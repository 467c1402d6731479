/*
 * Stand-in for the ad SDK's VservManager, which cannot be had here. It shows no ad: showAtStart
 * hands straight over to the MIDlet, and showAtEnd ends it.
 */
package Samsung.ApiVersion;

import java.util.Hashtable;

public class VservManager {

    /** Set once the start ad is done and the MIDlet's own screens may run. */
    public static boolean startMainApp;

    VQuotation            midlet;

    public VservManager(VQuotation midlet, Hashtable configHashTable) {
        this.midlet = midlet;
    }

    public void showAtStart() {
        startMainApp = true;
        midlet.constructorMainApp();
        midlet.startMainApp();
    }

    public void showAtEnd() {
        midlet.destroyApp(true);
        midlet.notifyDestroyed();
    }
}
