/*
 * Runs a Formula 1 tips MIDlet whose start and end are handed to VservManager and whose screens
 * are all switched from one command handler. startApp first calls VservManager.showAtStart. Once
 * VservManager.startMainApp is set, startApp calls startMainApp, which shows a SplashScreen given
 * the four-item main list. commandAction matches each Command by identity: the main list's Next
 * picks a screen by selected index, the category list's Next loads that category's text file into
 * questionList and shows it in a TextCanvas2, and the exit prompt's Yes calls
 * VservManager.showAtEnd. constructorMainApp must run before startMainApp, since it builds the
 * commands, main list, display and vectors that the rest uses.
 */
package Samsung.ApiVersion;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

/**
 * Holds every screen and command as a field so that commandAction, which gets only the Command and
 * Displayable, can compare by reference and switch screens.
 */
public class VQuotation extends MIDlet implements CommandListener {

    List               LST_QA;
    List               LST_SCREEN1;
    Command            exit;
    Command            back;
    Command            ok;
    Command            okQA;
    Command            ans;
    Command            back2;
    Command            main;
    Command            CMD_NXT_A;
    Command            CMD_back_QA;
    private Command    CMD_LST_MAIN_OK;
    private Command    CMD_LST_MAIN_BACK;
    private Command    CMD_EXIT;
    private Command    CMD_DESCLAIM_OK;
    private Command    CMD_PACK_OK;
    private Command    CMD_PACK_BACK;
    private Command    CMD_QUES_OK;
    private Command    CMD_QUES_BACK;
    private Command    Desc_OK;
    private Command    Info_OK;
    private Command    Exit_OK;
    private Command    Exit_NO;
    Display            DISP;
    /**
     * Filled by Helper.builder with the chosen category's content and handed to TextCanvas2;
     * cleared before each load.
     */
    Vector             questionList;
    Vector             answerList;
    String[]           Tips;
    Form               FRM_ANS;
    Form               FRM_DISCLAIM;
    Form               FRM_ABOUT;
    Image              logo;
    Image              IMG_ARROW;
    Image              IMG_ABOUT;
    int                countA, countB, countD, countC;
    Display            display;
    /**
     * Main menu, built once in constructorMainApp; its items Start, Info, Terms and Exit map to
     * selected indices 0 to 3 in intiDir_Lst.
     */
    SidCanvasList      LST_MAIN1;
    /**
     * Category list, rebuilt each time Start is chosen; its selected index picks the file and
     * Title in INIT_QUES_LST.
     */
    SidTopicLST        LST_PACK;
    QuestionLst        LST_QUES;
    public VQuotation  mInter;
    Image              images[];
    Image              packImages[];
    Display            savedDisplay;
    /**
     * Heading for the TextCanvas2 screen; set only in INIT_QUES_LST.
     */
    String             Title;
    TextCanvas         textCanvas;
    /**
     * Given to every TextCanvas as its first argument; constructorMainApp sets it to null.
     */
    SidCanvasList      msc_;

    // Vserv Variables---------------------
    static Hashtable   configHashTable;
    /**
     * Static, so it holds across instances; once set it is not cleared here, so later startApp
     * calls made before VservManager.startMainApp is set return without calling showAtStart again.
     */
    static boolean     isStartInstanceRunning;
    /** Set by pauseMainApp, so the next startApp is known as a resume. */
    boolean            isPaused;

    /**
     * Shows the splash screen, which is given the main list and this MIDlet and hands on to it
     * after 3000 ms on a thread of its own. Any exception is only logged.
     */
    protected void startMainApp() {
        // Relies on constructorMainApp having already set display, LST_MAIN1 and FRM_DISCLAIM.
        savedDisplay = display;
        // The main list gets its listener here, not in constructorMainApp, so its Next and Prev
        // reach commandAction only after the main app starts.
        LST_MAIN1.setCommandListener(this);
        FRM_DISCLAIM.setCommandListener(this);
        mInter = this;
        try {
            display.setCurrent(new SplashScreen(display, LST_MAIN1, mInter));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void pauseMainApp() {
        isPaused = true;
    }

    protected void destroyMainApp(boolean unconditional) {
    }

    // -----------Overriding Function--------------------------------------
    public void commandAction(Command c, Displayable d) {
        // Commands are matched by reference, so CMD_LST_MAIN_OK and CMD_PACK_OK, both labelled
        // Next, lead to different steps.
        if (c == CMD_LST_MAIN_OK) {
            System.out.println("OK PRESSED");
            System.out.println("index-----" + LST_MAIN1.getSelectedIndex());
            intiDir_Lst();
        }
        // Re-enters startApp, so with VservManager.startMainApp set this replays the splash.
        if (c == CMD_LST_MAIN_BACK) {
            startApp();
        }
        if (c == CMD_DESCLAIM_OK) {
            display.setCurrent(LST_MAIN1);
        }
        // Reads the category list's selection, so this relies on LST_PACK existing, which holds
        // because LST_PACK is the only screen given CMD_PACK_OK.
        if (c == CMD_PACK_OK) {
            System.out.println("in cmd pack ok");
            INIT_QUES_LST();
        } else if (c == CMD_PACK_BACK) {
            display.setCurrent(LST_MAIN1);
        } else if (c == Desc_OK) {
            display.setCurrent(LST_MAIN1);
        } else if (c == Info_OK) {
            display.setCurrent(LST_MAIN1);
        }

        if (c == CMD_QUES_OK) {

        } else if (c == CMD_QUES_BACK) {
            display.setCurrent(LST_PACK);
        }
        // Builds a fresh config table with the same appId key and value as startApp and passes it
        // to VservManager for the end sequence.
        if (c == Exit_OK) {
            configHashTable = new Hashtable();
            configHashTable.put("appId", "YOUR_APP_ID");
            new VservManager(this, configHashTable).showAtEnd();
            return;
        } else if (c == Exit_NO) {
            System.out.println("test");
            display.setCurrent(LST_MAIN1);
        }
    }

    public void intiDir_Lst() {
        // Indices follow the main list's items from constructorMainApp: 0 Start, 1 Info, 2 Terms,
        // 3 Exit; any other index does nothing.
        if (LST_MAIN1.getSelectedIndex() == 0) {
            interview_Packs();
            new Thread(new Runnable() {

                public void run() {
                    System.out.println("entered in RUN . . . .");
                }
            }).start();
        }

        if (LST_MAIN1.getSelectedIndex() == 1) {
            createInfo();
        }
        if (LST_MAIN1.getSelectedIndex() == 2) {
            System.out.println("ebtered in Disclaimer");
            createDisclaim();
        }
        if (LST_MAIN1.getSelectedIndex() == 3) {
            createExit();
        }
    }

    public void urlCall(String url) {
        try {
            // A ConnectionNotFoundException is only logged, so callers get no sign that the
            // request failed.
            platformRequest(url);
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    // info page.
    public void createInfo() {
        // Lines go through a Vector and are copied into an array because TextCanvas takes a
        // String[]; here the array ends up with two entries.
        Vector disclaimerVector = new Vector();
        disclaimerVector.addElement("                                  This application is owned and developed by Sample Apps Co.");
        disclaimerVector.addElement("                                  Please visit www.sampleapps.example for additional content. (c) Sample Apps. All rights reserved.");
        String[] disclaimerString = new String[disclaimerVector.size()];

        for (int vectorToString = 0; vectorToString < disclaimerVector.size(); vectorToString++) {

            disclaimerString[vectorToString] = (String) disclaimerVector.elementAt(vectorToString);
        }
        TextCanvas disclaimerCanvas = new TextCanvas(msc_, disclaimerString);
        // Info_OK, like Desc_OK and Exit_NO, returns to the main list in commandAction.
        disclaimerCanvas.addCommand(Info_OK);
        disclaimerCanvas.setCommandListener(this);
        display.setCurrent(disclaimerCanvas);

    }

    // terms page.
    public void createDisclaim() {
        Vector disclaimerVector = new Vector();
        disclaimerVector.addElement("This is a proprietary mobile application product owned and made available by Sample Apps Co.");
        disclaimerVector.addElement(" As a potential user or registered user of this application, you are required to read and consent to these terms and conditions.");
        disclaimerVector.addElement("Upon completion of the procedure for downloading, you shall be given a personal, limited, non-exclusive, non-transferable, non-sub licensable and revocable license to use this application on your mobile devices.");
        disclaimerVector.addElement("This application is not sold to you but merely licensed to use. ");
        disclaimerVector.addElement("You acknowledge that this application contains proprietary and confidential information that is protected by applicable intellectual property and other laws. Sample Apps and/or its partners own all rights title, Intellectual Property Rights and interest in and to software, content, features, information and every other aspect of the application.");
        disclaimerVector.addElement("Agree to comply with all local laws and regulations regarding the download, installation and/or use of the application.");
        disclaimerVector.addElement("You may terminate these Terms and Conditions at any time, by permanently deleting the application in its entirety.");
        disclaimerVector.addElement("Agree to hold harmless and indemnify Sample Apps and its subsidiaries, affiliates, directors officers, employees and partners from and against any claim, suit or action arising from or in any way related to your use of the application or your violation of these Terms and Conditions.");

        String[] disclaimerString = new String[disclaimerVector.size()];

        for (int vectorToString = 0; vectorToString < disclaimerVector.size(); vectorToString++) {

            disclaimerString[vectorToString] = (String) disclaimerVector.elementAt(vectorToString);
        }
        TextCanvas disclaimerCanvas = new TextCanvas(msc_, disclaimerString);
        disclaimerCanvas.addCommand(Desc_OK);
        disclaimerCanvas.setCommandListener(this);
        display.setCurrent(disclaimerCanvas);

    }

    public void createExit() {
        Vector disclaimerVector = new Vector();
        disclaimerVector.addElement("                                                                                                                                  Do you want to exit the application?");

        String[] disclaimerString = new String[disclaimerVector.size()];

        for (int vectorToString = 0; vectorToString < disclaimerVector.size(); vectorToString++) {
            disclaimerString[vectorToString] = (String) disclaimerVector.elementAt(vectorToString);
        }
        TextCanvas disclaimerCanvas = new TextCanvas(msc_, disclaimerString);
        // Yes goes to VservManager's end sequence; No returns to the main list.
        disclaimerCanvas.addCommand(Exit_OK);
        disclaimerCanvas.addCommand(Exit_NO);
        disclaimerCanvas.setCommandListener(this);
        display.setCurrent(disclaimerCanvas);
    }

    private void interview_Packs() {
        System.out.println("entered in Tips Packs of Racing (Formula1).");
        String[] items = { "2011 F1 Rules", "Grand Prix Circuit",
                "Speed Secrets", "Driving Protocol & Penalties",
                "Top 10 Racing Drivers", "Racing Info" };
        // One image per item: with six items, packImages gets six entries, each a separate decode
        // of /categorylist.png.
        CreateImage(items.length);
        // A new list replaces LST_PACK on every visit, so its commands and listener must be
        // attached again each time, as the next lines do.
        LST_PACK = new SidTopicLST(this, "Select Tips Category", items,
                packImages);
        LST_PACK.addCommand(CMD_PACK_OK);
        LST_PACK.addCommand(CMD_PACK_BACK);
        LST_PACK.setCommandListener(this);
        LST_PACK_INIT();
    }

    public void LST_PACK_INIT() {
        display.setCurrent(LST_PACK);
    }

    public void LST_MAINMENU() {
        display.setCurrent(LST_MAIN1);
    }

    public void INIT_QUES_LST() {

        System.out.println("in init ques lst");
        // Cleared first so questionList holds only the category about to be loaded when it reaches
        // TextCanvas2.
        questionList.removeAllElements();
        answerList.removeAllElements();
        // file path
        // ----------------------------------------------
        int index = LST_PACK.getSelectedIndex();
        System.out.println("Indes is----" + index);
        System.out.println("Elemrnt at index-" + LST_PACK.getListItem(index));
        String s = LST_PACK.getListItem(index) + "Q" + ".txt";
        System.out.println("33333333333" + s);

        // The file name is the item text plus .txt: index 2 sets Title to Speed Secrets and loads
        // Speed Secrets.txt; an index outside 0 to 5 loads nothing and keeps the previous Title,
        // or null on first use.
        switch (index) {

        case 0:
            Title = "2011 F1 Rules";
            new Helper().builder("2011 F1 Rules" + ".txt", questionList);
            break;
        case 1:
            Title = "Grand Prix Circuit";
            new Helper().builder("Grand Prix Circuit" + ".txt", questionList);
            break;
        case 2:
            Title = "Speed Secrets";
            new Helper().builder("Speed Secrets" + ".txt", questionList);
            break;

        case 3:
            Title = "Driving Protocol & Penalties";
            new Helper().builder("Driving Protocol & Penalties" + ".txt",
                    questionList);
            break;
        case 4:
            Title = "Top 10 Racing Drivers";
            new Helper().builder("Top 10 Racing Drivers" + ".txt", questionList);
            break;

        case 5:
            Title = "Racing Info";
            new Helper().builder("Racing Info" + ".txt", questionList);
            break;

        }
        // -----------------------------------------------

        System.out.println("before init answer");
        initAnswer();
    }

    public void initAnswer() {

        // ----------init_QA method----------
        System.out.println("in init answer");
        // Called last from INIT_QUES_LST, so the canvas only ever gets questionList after the
        // chosen file has been loaded into it.
        TextCanvas2 ANSWER = new TextCanvas2(this, questionList, 0, Title);

        System.out.println("second step");
        display.setCurrent(ANSWER);
        System.out.println("third step");

    }

    public void CreateImage(int count) {

        // Allocates a fresh array on each call; a failed decode is logged and leaves that slot
        // null.
        packImages = new Image[count];
        for (int k = 0; k < count; k++) {

            try {
                packImages[k] = Image.createImage("/categorylist.png");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // -------------INIT COMMANDS----------------------------------------
    public void initCommand() {

        // Must run before any addCommand call in constructorMainApp, since these fields are null
        // until here; each Command is a separate object even where label and type match, which
        // commandAction needs to tell them apart.
        CMD_LST_MAIN_OK = new Command("Next", Command.OK, 1);
        CMD_LST_MAIN_BACK = new Command("Prev", Command.BACK, 1);
        CMD_DESCLAIM_OK = new Command("Back", Command.BACK, 1);
        CMD_PACK_OK = new Command("Next", Command.OK, 1);
        // Priority 23 ranks below the priority-1 Next, since lower values mean higher priority in
        // MIDP.
        CMD_PACK_BACK = new Command("Prev", Command.BACK, 23);
        Desc_OK = new Command("Ok", Command.OK, 2);
        Info_OK = new Command("Ok", Command.OK, 2);
        Exit_OK = new Command("Yes", Command.EXIT, 2);
        Exit_NO = new Command("No", Command.OK, 2);
        CMD_QUES_OK = new Command("Ok", Command.BACK, 1);
        CMD_QUES_BACK = new Command("Back", Command.EXIT, 23);
    }

    protected void pauseApp() {
        // Before VservManager.startMainApp is set a pause is not recorded, so isPaused only marks
        // pauses of the main app.
        if (!VservManager.startMainApp)
            return;
        pauseMainApp();
    }

    // Delegates to destroyMainApp.
    protected void destroyApp(boolean unconditional) {

        destroyMainApp(unconditional);
    }

    // assigning values to various "OBJECTS"
    public void constructorMainApp() {

        countA = 0;
        countB = 0;
        countD = 0;
        countC = 0;
        msc_ = null;
        String[] ss = { "Start", "Info", "Terms", "Exit" };
        initCommand();
        try {

            // The array is assigned only after all four images load, so one failed load leaves
            // images as it was, null on first run, when the main list is built.
            images = new Image[] { Image.createImage("/menulist.png"),
                    Image.createImage("/menulist.png"),
                    Image.createImage("/menulist.png"),
                    Image.createImage("/menulist.png") };
            Image.createImage("/categorylist.png");

        } catch (Exception e) {
            e.printStackTrace();
        }
        LST_MAIN1 = new SidCanvasList(this, "Racing (Formula1)", ss, images);
        LST_MAIN1.addCommand(CMD_LST_MAIN_OK);
        LST_MAIN1.addCommand(CMD_LST_MAIN_BACK);
        // Set before any screen is shown; startMainApp and every screen change go through this
        // Display.
        display = Display.getDisplay(this);
        questionList = new Vector();
        answerList = new Vector();
        FRM_DISCLAIM = new Form("Terms");
        FRM_DISCLAIM.addCommand(CMD_DESCLAIM_OK);

    }

    protected void startApp() {
        // Once VservManager has set startMainApp, a resume keeps the screen the user was on, and
        // any other call goes straight to the main app and skips the start screen.
        if (VservManager.startMainApp) {
            if (!isPaused)
                startMainApp();
            // Cleared on every call here so only the startApp right after a recorded pause is
            // treated as a resume.
            isPaused = false;
            return;
        }

        if (isStartInstanceRunning)
            return;
        isStartInstanceRunning = true;

        // Rebuilt on the first start; the table passed to VservManager carries only the appId.
        configHashTable = new Hashtable();
        configHashTable.put("appId", "YOUR_APP_ID");

        new VservManager(this, configHashTable).showAtStart();
    }

}
