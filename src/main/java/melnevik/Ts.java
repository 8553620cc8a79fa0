package melnevik;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.Transparency;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ColorModel;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.awt.image.PixelGrabber;
import java.awt.image.RescaleOp;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.JTextComponent;
import javax.swing.undo.UndoManager;

/**
 * TesterUtil Class
 *
 */
public final class Ts {

    private static Random r = null;
    private static int inf = 99999;

    //static utility class, no instances
    private Ts() {
    }

    public static void main(String[] args) {
    }

    /////////////////////////////////////////IMAGE IO/////////////////////////////////////////////

    /**
     * get image from the file system, or from the web if the name starts with http://
     *
     * @param fileName
     * @return image
     */
    public static Image imageGetImage(String fileName) {
        assertTrue(fileName != null, "File name is null!");
        Image image = null;
        
        if (fileName.startsWith("http://"))
        {
            try{
                image = Toolkit.getDefaultToolkit().getImage(new URL(fileName));
            }catch(MalformedURLException ex){printErr(ex);}
        }
        else
        {
            image = Toolkit.getDefaultToolkit().getImage(fileName);
        }

        return image;
    }

    /**
     * create icon by file name
     *
     * @param fileName
     * @return icon
     */
    public static ImageIcon imageCreateIcon(String fileName) {
        if (fileName != null) {
            return new ImageIcon(fileName);
        } else {
            System.err.println("Couldn't find file: " + fileName);
            return null;
        }
    }

    /**
     * resize an image with bilinear interpolation
     *
     * @param image
     * @param width
     * @param height
     * @return
     */
    public static BufferedImage imageResize(BufferedImage image, int width, int height) {
        // A type of 0 (TYPE_CUSTOM) cannot be passed to the BufferedImage constructor, so such
        // images are redrawn as TYPE_INT_ARGB; any other type is kept, so an opaque source stays
        // opaque.
        int type = (image.getType() == 0) ? BufferedImage.TYPE_INT_ARGB : image.getType();//0 is TYPE_CUSTOM
        BufferedImage resizedImage = new BufferedImage(width, height, type);
        Graphics2D g = resizedImage.createGraphics();
        // Src replaces destination pixels, alpha included, instead of blending them over the new
        // image, so transparent source pixels stay transparent.
        g.setComposite(AlphaComposite.Src);

        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        g.drawImage(image, 0, 0, width, height, null);
        g.dispose();

        return resizedImage;
    }
    /**
     * blur an image with a 3x3 averaging kernel
     * @param image
     * @return 
     */
    public static BufferedImage imageBlur(BufferedImage image)
    {
        // Nine equal weights sum to 1, so the average keeps the overall brightness.
        float ninth = 1.0f / 9.0f;
        float[] blurKernel = {
            ninth, ninth, ninth,
            ninth, ninth, ninth,
            ninth, ninth, ninth
        };
        Map map = new HashMap();
        map.put(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        map.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        map.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        RenderingHints hints = new RenderingHints(map);
        // EDGE_NO_OP copies the one-pixel border unchanged, because the 3x3 kernel has no full
        // neighbourhood there; the border stays sharp while the inside is averaged.
        BufferedImageOp op = new ConvolveOp(new Kernel(3, 3, blurKernel), ConvolveOp.EDGE_NO_OP, hints);
        
        return op.filter(image, null);
    }
    /**
     * shrink the image to 100x100, apply blur, and then scale it to the
     * requested size
     *
     * @param image
     * @param width
     * @param height
     * @return
     */
    public static BufferedImage imageResizeTrick(BufferedImage image, int width, int height) {
        // Shrinking first means the 3x3 blur works on a 100x100 grid, so after scaling back up it
        // softens a region proportional to the output size. The aspect ratio is lost in the middle
        // step, and detail finer than 1/100 of the image is dropped.
        image = imageResize(image, 100, 100);
        image = imageBlur(image);
        image = imageResize(image, width, height);
        return image;
    }
    /**
     * convert Image to BufferedImage
     * @param image
     * @return 
     */
    //This method returns a buffered image with the contents of an image
    public static BufferedImage imageToBufferedImage(Image image)
    {

        // A BufferedImage is returned as is, not as a copy, so changes to the result also change
        // the argument.
        if (image instanceof BufferedImage)
        {
            return (BufferedImage) image;
        }

        // This code ensures that all the pixels in the image are loaded
        image = new ImageIcon(image).getImage();

        // Determine if the image has transparent pixels
        boolean hasAlpha = imageHasAlpha(image);

        // Create a buffered image with a format that's compatible with the screen
        BufferedImage bimage = null;
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        try
        {
            // Determine the type of transparency of the new buffered image
            int transparency = Transparency.OPAQUE;
            // BITMASK allows only fully opaque or fully transparent pixels, so partial alpha from
            // the source is not kept on this path.
            if (hasAlpha)
            {
                transparency = Transparency.BITMASK;
            }

            // Create the buffered image
            GraphicsDevice gs = ge.getDefaultScreenDevice();
            GraphicsConfiguration gc = gs.getDefaultConfiguration();
            bimage = gc.createCompatibleImage(
                    image.getWidth(null), image.getHeight(null), transparency);
        } catch (HeadlessException e)
        {
            // The system does not have a screen
        }

        // Reached when there is no screen (headless) or no compatible image could be created; this
        // falls back to a plain RGB or ARGB image.
        if (bimage == null)
        {
            // Create a buffered image using the default color model
            int type = BufferedImage.TYPE_INT_RGB;
            if (hasAlpha)
            {
                type = BufferedImage.TYPE_INT_ARGB;
            }
            bimage = new BufferedImage(image.getWidth(null), image.getHeight(null), type);
        }

        // Copy image to buffered image
        Graphics g = bimage.createGraphics();

        // Paint the image onto the buffered image
        g.drawImage(image, 0, 0, null);
        // Disposing releases the native graphics resources at once instead of waiting for garbage
        // collection.
        g.dispose();

        return bimage;
    }
    /**
     * scale every pixel by 1 + brightness
     * Resulting values should be within 0-255, otherwise black image would be generated.
     * @param img
     * @param brightness added to 1 to get the scale factor
     * @return 
     */
    public static BufferedImage imageAdjustBrightness(BufferedImage img, double brightness) {
        // A brightness of 0 leaves pixels unchanged, 0.5 multiplies every channel by 1.5, and -1
        // gives a factor of 0, which is black. RescaleOp clamps the scaled values to the channel
        // range.
        float scaleFactor = (float)(1 + brightness);

        RescaleOp op = new RescaleOp(scaleFactor, 0f, null);
        img = op.filter(img, null);
        return img;
    }

    /**
     * Determines if the image has transparent pixels
     *
     * @param image
     * @return
     */
    private static boolean imageHasAlpha(Image image)
    {
        if (image instanceof BufferedImage)
        {
            BufferedImage bimage = (BufferedImage) image;
            return bimage.getColorModel().hasAlpha();
        }

        // This code ensures that all the pixels in the image are loaded
        PixelGrabber pg = new PixelGrabber(image, 0, 0, 1, 1, false);
        try
        {
            pg.grabPixels();
        } catch (InterruptedException e)
        {
        }

        // Get the image's color model
        ColorModel cm = pg.getColorModel();
        // The color model stays null if the grab was interrupted or failed, and then the image is
        // treated as having no alpha.
        if (cm == null)
        {
            return false;
        }
        return cm.hasAlpha();
    }
    /////////////////////////////////////////GUI/////////////////////////////////////////////

    /**
     * open file by GUI
     *
     * @param caller One frame file chooser for all windows
     * @param homeDirectory initially selected file or directory
     * @return a selected file by user, if not default to a null File
     */
    public static File guiOpenFile(Component caller, String homeDirectory) {
        File file = null;
        final JFileChooser fc = new JFileChooser();
        fc.setSelectedFile(new File(homeDirectory));

        int returnVal = fc.showOpenDialog(caller);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            file = fc.getSelectedFile();
        }

        return file;
    }
    
    /**
     * open file by GUI
     *
     * @param caller One frame file chooser for all windows
     * @return a selected file by user, if not default to a null File
     */
    public static File guiOpenFile(Component caller) {
        return guiOpenFile(caller, ".");
    }
    
    /**
     * Get undo manager for UI
     * @param compt
     * @return 
     */
    public static UndoManager guiGetUndoManager(JTextComponent compt)
    {
        final UndoManager undoManager = new UndoManager();
        // Every undoable edit on the document is recorded from now on, including edits the program
        // makes itself, such as setText. Calling this twice attaches two managers that both record
        // every edit.
        compt.getDocument().addUndoableEditListener(
            new UndoableEditListener() {
                public void undoableEditHappened(UndoableEditEvent e) {
                    undoManager.addEdit(e.getEdit());
                }
            }
        );
        return undoManager;
    }

    /**
     * set look and feel
     * 
     * @param name 
     */
    public static void guiSetLookAndFeel(String name) {
        // Short names are mapped to full class names; any other string is passed on unchanged as a
        // class name. A null name throws NullPointerException.
        if (name.equalsIgnoreCase("windows")){
            name = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
        }
        else if (name.equalsIgnoreCase("motif")){
            name = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
        }
        else if (name.equalsIgnoreCase("nimbus")){
            name = "com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel";
        }
        
        // A failed switch is only printed, and the current look and feel stays in effect.
        try {
            UIManager.setLookAndFeel(name);
        } catch (ClassNotFoundException ex) {Ts.printErr(ex);
        } catch (InstantiationException ex) {Ts.printErr(ex);
        } catch (IllegalAccessException ex) {Ts.printErr(ex);
        } catch (UnsupportedLookAndFeelException ex) {Ts.printErr(ex);}
    }
    
    /**
     * show message on the screen
     * @param msg 
     */
    public static void guiMessage(String msg) {
        JOptionPane.showMessageDialog(null, msg);
    }
    
    /**
     * Show confirmation options in a dialog
     * @param msg
     * @return 0 if user choose Yes by clicking the Yes button or by pressing Enter
     */
    public static int guiConfirm(String msg) {
        return JOptionPane.showConfirmDialog(null, msg);
    }
    
    /**
     * Using EventQueue.invokeLater to size and show the frame
     * on the event dispatch thread
     * @param frame 
     * @param width 
     * @param height 
     */
    public static void guiFrame(final JFrame frame, final int width, final int height) {
        // The frame is sized and shown later on the event dispatch thread, so it is not yet
        // visible when this method returns. Closing it ends the whole JVM.
        EventQueue.invokeLater(new Runnable(){
            @Override public void run(){
                frame.setSize(width, height);
                frame.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
                frame.setVisible(true);
            }
        });
    }
    
    /**
     * set new component's size according to existing one
     * @param target
     * @param source 
     */
    public static void guiSetSize(JComponent target, JComponent source) {
        if (target != null && source != null) {
            target.setSize(source.getWidth(), source.getHeight());
        }
    }
    
    /**
     * replace all items of the combo box with the given list
     * @param com
     * @param list 
     */
    public static void guiComboboxSet(JComboBox com, String[] list) {
        com.removeAllItems();
        for (String ele : list) {
            com.addItem(ele);
        }
    }
    
    /**
     * addItemStateChanged would generate 2 events, one to deselect previously
     * selected item and one to select the newly selected item. You need to
     * check DESELECTED and SELECTED states.
     * @param evt 
     * @return true if you should only care about SELECTED
     */
    public static boolean guiEventFilterComboBox(java.awt.event.ItemEvent evt) {
        // Each change of selection fires a DESELECTED event for the old item and a SELECTED event
        // for the new one; returning true only for SELECTED lets a handler act once per change.
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            return true;
        }  
        return false;
    }
    
    /**
     * append a line to a text area from a new thread
     * @param area
     * @param msg 
     */
    public static void guiJTextAreaAddString(final JTextArea area, final String msg){
        (new Thread(new Runnable() {
            @Override
            public void run() {
                // This runs on a new thread, not on the event dispatch thread. The read, the
                // append and the write are not atomic, so two calls that run together can lose one
                // of the lines. Every line, including the first, begins with a newline.
                String txt = area.getText();
                txt += '\n' + msg;
                area.setText(txt);
                area.setCaretPosition( txt.length() );   //move caret to the end of the new text
            }
        })).start();
    }
    
    /**
     * example of a JList that prints the selected value
     */
    public static void guiExampleJList() {
        JList jList1 = new JList();
        String[] list = {"one", "two", "three", "four", "five"};
        jList1.setListData(list);
        jList1.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Only events fired while the selection is still adjusting print anything; the
                // final event of a selection, with getValueIsAdjusting() false, is skipped.
                if (e.getValueIsAdjusting() == true) {
                    System.out.println(jList1.getSelectedValue());
                }
            }
        });
        
        //followed by guiFrame code
        JFrame frame = new JFrame();
        frame.setContentPane(jList1);
        guiFrame(frame, 300, 500);
    }

    //////////////////////////////////2D GRAPHICS////////////////////////////////////////////////

    /**
     * YUV (PAL) to RGB Note, you need
     * YUV444 format to use this as there are two other frame format in YUV for
     * Y to RGB conversion
     *
     * @param y
     * @param u
     * @param v
     * @return RGB value from combined YUV
     */
    public static Color twoColorFromYUV(byte y, byte u, byte v) {
        return new Color(twoColorFromYUVInt(y, u, v));
    }

    /**
     * YUV (PAL) to RGB Note, you need
     * YUV444 format to use this as there are two other frame format in YUV for
     * Y to RGB conversion
     *
     * @param y
     * @param u
     * @param v
     * @return integer RGB value from combined YUV
     */
    public static int twoColorFromYUVInt(byte y, byte u, byte v) {
        // Fixed-point form of the YUV to RGB equations: the coefficients are scaled by 256, 128 is
        // added to round, and >> 8 divides back. For y=235, u=v=128 the red sum is 298*219 + 128 =
        // 65390, and 65390 >> 8 = 255, which is white.
        int red = (298 * ((y & 0xff) - 16) + 409 * ((v & 0xff) - 128) + 128) >> 8;
        int green = (298 * ((y & 0xff) - 16) - 100 * ((u & 0xff) - 128) - 208 * ((v & 0xff) - 128) + 128) >> 8;
        int blue = (298 * ((y & 0xff) - 16) + 516 * ((u & 0xff) - 128) + 128) >> 8;

        // Extreme Y, U or V inputs push the channels outside 0..255, and without clipping they
        // would overflow into the neighbouring channel bits of the packed int.
        red = mathClip(red, 255, 0);
        green = mathClip(green, 255, 0);
        blue = mathClip(blue, 255, 0);

        // Packs the channels as 0xRRGGBB with zero alpha bits; the one-argument Color constructor
        // reads this as an opaque color.
        return ((red << 16) | (green << 8) | blue);
    }

    //draw a string at the given position
    public static void twoDrawString(Graphics2D g2d, String str, int xPos, int yPos) {
        g2d.drawString(str, xPos, yPos);
    }

    /**
     * fill a 7x7 square centered at (x, y)
     *
     * @param g2d
     * @param x
     * @param y
     */
    public static void twoDrawSmallRect(Graphics2D g2d, int x, int y) {
        final Rectangle rect = new Rectangle(x - 3, y - 3, 7, 7);
        g2d.fill(rect);
    }

/////////////////////////////////////////////ARRAY///////////////////////////////////////////
    public static int arrayMax(int[] array) {
        // An empty array returns Integer.MIN_VALUE.
        int max = Integer.MIN_VALUE;
        for (int n : array) {
            max = (max > n) ? max : n;
        }
        return max;
    }
    public static double arrayMax(double[] array) {
        // -Double.MAX_VALUE is used because Double.MIN_VALUE is the smallest positive double, not
        // the most negative one. An empty array returns -Double.MAX_VALUE. A NaN is never kept
        // unless it comes last, because every comparison with NaN is false.
        double max = -Double.MAX_VALUE;
        for (double n : array) {
            max = (max > n) ? max : n;
        }
        return max;
    }

    public static int arrayMin(int[] array) {
        // An empty array returns Integer.MAX_VALUE.
        int min = Integer.MAX_VALUE;
        for (int n : array) {
            min = (min < n) ? min : n;
        }
        return min;
    }
    public static double arrayMin(double[] array) {
        // An empty array returns Double.MAX_VALUE.
        double min = Double.MAX_VALUE;
        for (double n : array) {
            min = (min < n) ? min : n;
        }
        return min;
    }

    public static double arrayMedian(int[] array) {
        int len = array.length;
        // The array is sorted as a copy so the caller's order is left as it was. An empty array
        // throws ArrayIndexOutOfBoundsException.
        int[] tmp = arrayCopy(array);
        Arrays.sort(tmp);
        if (len % 2 == 0) {
            // An even length averages the two middle values: sorted {1,2,3,4} gives (2+3)/2.0 =
            // 2.5. The int values are added as ints before the division, so two very large middle
            // values can overflow.
            return (tmp[len / 2] + tmp[len / 2 - 1]) / 2.0;
        } else {
            return tmp[len / 2];
        }
    }
    public static double arrayMedian(double[] array) {
        int len = array.length;
        double[] tmp = arrayCopy(array);
        Arrays.sort(tmp);
        if (len % 2 == 0) {
            return (tmp[len / 2] + tmp[len / 2 - 1]) / 2.0;
        } else {
            return tmp[len / 2];
        }
    }

    public static double arrayAvg(int[] array) {
        // The sum is a double, so large int totals do not overflow. An empty array gives 0/0.0,
        // which is NaN.
        return arraySum(array) / (double) array.length;
    }
    public static double arrayAvg(double[] array) {
        return arraySum(array) / (double) array.length;
    }
    public static double arrayAvg(boolean[] array) {
        // This is the fraction of true entries: {true, false, false, true} gives 2/4 = 0.5.
        return arraySum(array) / (double) array.length;
    }

    public static double arraySum(int[] array) {
        double sum = 0.0;
        for (int n : array) {
            sum += n;
        }
        return sum;
    }
    public static double arraySum(double[] array) {
        double sum = 0.0;
        for (double n : array) {
            sum += n;
        }
        return sum;
    }
    public static double arraySum(boolean[] array) {
        double sum = 0.0;
        for (boolean n : array) {
            if (n) {
                sum += 1;
            }
        }
        return sum;
    }

    /**
     * population variance of the array
     *
     * @param array
     * @return variance
     */
    public static double arrayVar(int[] array) {
        // Population variance divides by n: {1,2,3} has a mean of 2 and squared deviations summing
        // to 2, so the result is 2/3.
        double avg = arrayAvg(array);
        double sum = 0.0;
        for (double n : array) {
            sum += mathPow2(n - avg);
        }
        return sum / array.length;
    }
    public static double arrayVarSample(int[] array) {
        double avg = arrayAvg(array);
        double sum = 0.0;
        for (double n : array) {
            sum += mathPow2(n - avg);
        }
        // Sample variance divides by n-1: {1,2,3} gives 2/2 = 1. A single element gives 0/0, which
        // is NaN.
        return sum / (array.length - 1);
    }
    public static double arrayVar(double[] array) {
        double avg = arrayAvg(array);
        double sum = 0.0;
        for (double n : array) {
            sum += mathPow2(n - avg);
        }
        return sum / array.length;
    }
    public static double arrayVarSample(double[] array) {
        double avg = arrayAvg(array);
        double sum = 0.0;
        for (double n : array) {
            sum += mathPow2(n - avg);
        }
        return sum / (array.length - 1);
    }

    public static double arrayStd(int[] array) {
        return Math.sqrt(arrayVar(array));
    }
    public static double arrayStdSample(int[] array) {
        return Math.sqrt(arrayVarSample(array));
    }
    public static double arrayStd(double[] array) {
        return Math.sqrt(arrayVar(array));
    }
    public static double arrayStdSample(double[] array) {
        return Math.sqrt(arrayVarSample(array));
    }

    public static int arrayCount(int[] array, int value) {
        int count = 0;
        for (int i : array) {
            if (i == value) {
                count++;
            }
        }
        return count;
    }

    public static int arrayCount(double[] array, double value) {
        int count = 0;
        for (double i : array) {
            // Uses exact == on doubles, so values that differ only by rounding error are not
            // counted, and NaN never matches.
            if (i == value) {
                count++;
            }
        }
        return count;
    }
    
    /**
     * count the strings equal to str, ignoring case
     */
    public static int arrayCount(String[] array, String str) {
        int count = 0;
        for (String ele : array) {
            // Calling equalsIgnoreCase on str means null elements in the array simply do not
            // match, but a null str throws NullPointerException.
            if (str.equalsIgnoreCase(ele)) {
                count++;
            }
        }
        return count;
    }

    public static void arrayPrintInfo(double[] data) {
        // toString on an array prints its type and identity hash, not its contents.
        System.out.println(data.toString() + ": array size: " + data.length);
    }
    public static void arrayPrintInfo(int[] data) {
        System.out.println(data.toString() + ": array size: " + data.length);
    }
    
    /**
     * print array split by a specific character
     * @param data 
     * @param divider 
     */
    public static void arrayPrint(double[] data, char divider) {
        for (int i = 0; i < data.length - 1; i++) {
            // Doubles with no fractional part are printed as integers padded to width 8. The last
            // element is printed separately, without padding or divider, by the println after the
            // loop. An empty array throws ArrayIndexOutOfBoundsException there.
            if ((data[i] % 1) == 0) {   //padding to width 8
                System.out.printf("%8d" + divider, (int) data[i]);
            } else {
                System.out.printf("%8f" + divider, data[i]);
            }
        }
        System.out.println(data[data.length - 1]);
    }

    public static void arrayPrint(int[] data, char divider) {
        for (int i = 0; i < data.length - 1; i++) {
            // An int % 1 is always 0, so the %8f branch never runs for int arrays.
            if ((data[i] % 1) == 0) {
                System.out.printf("%8d" + divider, data[i]);
            } else {
                System.out.printf("%8f" + divider, data[i]);
            }
        }
        System.out.println(data[data.length - 1]);
    }

    public static void arrayPrint(double[] data) {
        arrayPrint(data, ' ');
    }

    public static void arrayPrint(int[] data) {
        arrayPrint(data, ' ');
    }

    public static void arrayPrint(boolean[] data, char trueChar, char falseChar) {
        char s;
        for (int i = 0; i < data.length; i++) {
            s = (data[i]) ? trueChar : falseChar;
            System.out.print(s);
        }
        System.out.println();
    }

    public static byte[] arrayCopy(byte[] array){
        return Arrays.copyOf(array, array.length);
    }
    public static int[] arrayCopy(int[] array){
        return Arrays.copyOf(array, array.length);
    }
    
    public static double[] arrayCopy(double[] array){
        return Arrays.copyOf(array, array.length);
    }
    
    public static boolean[] arrayCopy(boolean[] array){
        return Arrays.copyOf(array, array.length);
    }

    /**
     * extend array by times
     * @param data
     * @param times 0 <= times
     * @return 
     */
    public static byte[] arrayTimes(byte[] data, int times) {
        // The output is data repeated times times: {1,2} with times=3 gives {1,2,1,2,1,2}. A times
        // of 0 gives an empty array, and a negative times throws NegativeArraySizeException.
        byte[] result = new byte[data.length * times];
        for (int i = 0; i < times; i++) {
            System.arraycopy(data, 0, result, (i * data.length), data.length);
        }
        return result;
    }

    /**
     * Compare two arrays, call arrayIsIdentical for simpler check
     *
     * @param orig original array
     * @param recon reconstructed array
     * @param isPrint let you know which ones differ
     * @return number of differences of byte array
     */
    public static int arrayCompare(byte[] orig, byte[] recon, boolean isPrint) {
        int numError = 0;

        // The loop runs over orig's length. If recon is shorter it throws
        // ArrayIndexOutOfBoundsException, and extra elements in recon are ignored.
        for (int i = 0; i < orig.length; i++) {
            if (orig[i] != recon[i]) {
                if (isPrint) {
                    System.out.println("error on " + i + " :: " + orig[i] + " :: " + recon[i]);
                }
                numError++;
            }
        }
        if (isPrint) {
            System.out.println("number or error :: " + numError);
        }

        return numError;
    }

    /**
     * Compare two arrays, call arrayIsIdentical for simpler check
     *
     * @param orig original array
     * @param recon reconstructed array
     * @param isPrint let you know which ones differ
     * @return number of differences of char array
     */
    public static int arrayCompare(char[] orig, char[] recon, boolean isPrint) {
        int numError = 0;

        for (int i = 0; i < orig.length; i++) {
            if (orig[i] != recon[i]) {
                if (isPrint) {
                    System.out.println("error on " + i + " :: " + orig[i] + " :: " + recon[i]);
                }
                numError++;
            }
        }
        if (isPrint) {
            System.out.println("number or error :: " + numError);
        }

        return numError;
    }

    /**
     * check if two int arrays contain the same sets of value, no matter what the order
     * sorted copies are compared, the parameters are left unchanged
     * @param array1
     * @param array2
     * @return 0 if two arrays have same set, -1 if array 1 has smaller element, 1 otherwise
     */
    public static int arrayCompareOrder(int[] array1, int[] array2){
        // The returned length is used as the bound for both arrays. Sorted copies make the
        // comparison ignore order: {3,1} and {1,3} give 0, while {1,2} against {1,3} gives -1 at
        // the first difference.
        int len = arrayAssertEqual(array1, array2);
        
        int[] array1copy = arrayCopy(array1);
        int[] array2copy = arrayCopy(array2);
        Arrays.sort(array1copy);
        Arrays.sort(array2copy);
        
        for (int i = 0; i < len; i++) {
            if (array1copy[i] > array2copy[i]) {
                return 1;
            }else if (array1copy[i] < array2copy[i]) {
                return -1;
            }
        }

        return 0;
    }
    
    /**
     * Compare by arrayCompareOrder, then by the 2 integer fields on a tie
     * @param array1
     * @param array2
     * @param f1
     * @param f2
     * @return 
     */
    public static int arrayCompareOrderAdv(int[] array1, int[] array2, int f1, int f2) {
        // The two int fields are looked at only when the arrays hold the same multiset of values.
        int result = arrayCompareOrder(array1, array2);
        if (result != 0) {
            return result;
        } else {
            if (f1 > f2) {
                return 1;
            } else if (f2 > f1) {
                return -1;
            } else {
                return 0;
            }

        }
    }
    
    /**
     * Compare two arrays element by element
     *
     * @param array1 array1
     * @param array2 array2
     * @return true if the two arrays are identical, false otherwise
     */
    public static boolean arrayIsIdentical(int[] array1, int[] array2) {
        int len = arrayAssertEqual(array1, array2);

        for (int i = 0; i < len; i++) {
            if (array1[i] != array2[i]) {
                return false;
            }
        }

        return true;
    }

    public static boolean arrayIsIdentical(boolean[] array1, boolean[] array2) {
        int len = arrayAssertEqual(array1, array2);

        for (int i = 0; i < len; i++) {
            if (array1[i] != array2[i]) {
                return false;
            }
        }

        return true;
    }

    /**
     * turn 1D array into 2D array
     *
     * @param array 1D array
     * @param num total number of chunks
     * @return 2D array
     */
    public static byte[][] array1Dto2D(byte[] array, int num) {
        byte[][] result = new byte[num][];
        // Chunk size is the floor of length/num, and the last chunk takes the remainder: 10 bytes
        // in 3 chunks gives sizes 3, 3 and 4. If num is larger than the length, the interval is 0,
        // the first num-1 chunks are empty and the last chunk holds everything. A num of 0 throws.
        int interval = (int) Math.floor(array.length / (double) num);
        int current = 0;
        for (int i = 0; i < num - 1; i++) {
            result[i] = Arrays.copyOfRange(array, current, current + interval);
            current += interval;
        }
        result[num - 1] = Arrays.copyOfRange(array, current, array.length);
        return result;
    }
    
    /**
     * turn 2D array into 1D array
     * @param array 2D array
     * @return 1D array
     */
    public static byte[] array2Dto1D(byte[][] array) {
        // The output length is the total of all row lengths, so jagged rows are supported and are
        // joined in row order.
        byte[] result = new byte[arrayLength2D(array)];
        int current = 0;
        for (int i = 0; i < array.length; i++) {
            for (int j = 0; j < array[i].length; j++) {
                result[current++] = array[i][j];
            }
        }
        return result;
    }
    public static int[] array2Dto1D(int[][] array) {
        int[] result = new int[arrayLength2D(array)];
        int current = 0;
        for (int i = 0; i < array.length; i++) {
            for (int j = 0; j < array[i].length; j++) {
                result[current++] = array[i][j];
            }
        }
        return result;
    }
    public static boolean[] array2Dto1D(boolean[][] array) {
        boolean[] result = new boolean[arrayLength2D(array)];
        int current = 0;
        for (int i = 0; i < array.length; i++) {
            for (int j = 0; j < array[i].length; j++) {
                result[current++] = array[i][j];
            }
        }
        return result;
    }

    public static int arrayLength2D(boolean[][] array) {
        int size = 0;
        for (boolean[] row : array) {
            size += row.length;
        }
        return size;
    }
    public static int arrayLength2D(byte[][] array) {
        int size = 0;
        for (byte[] row : array) {
            size += row.length;
        }
        return size;
    }
    public static int arrayLength2D(int[][] array) {
        int size = 0;
        for (int[] row : array) {
            size += row.length;
        }
        return size;
    }

    /**
     * count true in boolean array
     * @param array
     * @return 
     */
    public static int arrayCountTrue(boolean[] array) {
        int count = 0;
        for (boolean b : array) {
            if (b) {
                count++;
            }
        }
        return count;
    }
    
    /**
     * count false in boolean array
     * @param array
     * @return 
     */
    public static int arrayCountFalse(boolean[] array) {
        return array.length - arrayCountTrue(array);
    }
    
    /**
     * print byte array
     * @param array
     * @param len 
     */
    public static void arrayPrintBytes(byte[] array, int len) {
        for (int i = 0; i < len - 1; i++) {
            System.out.print(array[i] + ", ");
        }
        // len must be at least 1 and no more than array.length; an empty array throws
        // ArrayIndexOutOfBoundsException.
        System.out.println(array[len - 1]);
    }
    
    /**
     * print byte array
     * @param array 
     */
    public static void arrayPrintBytes(byte[] array) {
        arrayPrintBytes(array, array.length);
    }
    
    /**
     * count the occurrences of each value
     * @param array
     * @return 
     */
    public static Map<Integer, Integer> arrayFrequency(int[] array) {
        // A TreeMap keeps the keys in ascending order, so the string, print and file outputs list
        // the values sorted. An empty array gives an empty map.
        TreeMap<Integer, Integer> hist = new TreeMap<Integer, Integer>();

        for (int i = 0; i < array.length; i++) {
            if (hist.containsKey(array[i])) {
                // key exists, increase occurrence with 1
                hist.put(array[i], hist.get(array[i]) + 1);
            } else {
                // key doesn't exists, initial occurrence is 1.
                hist.put(array[i], 1);
            }
        }

        return hist;
    }
    
    public static String arrayFrequencyString(int[] array) {
        StringBuilder result = new StringBuilder();
        Map<Integer, Integer> hist = arrayFrequency(array);
        
        //print out the result
        int key;
        Set<Integer> keys = hist.keySet();
        for (Iterator<Integer> keyIter = keys.iterator(); keyIter.hasNext();) {
            key = keyIter.next();
            result.append(key).append(' ').append(hist.get(key)).append('\n');
        }
        return result.toString();
    }
    
    public static void arrayFrequencyPrint(int[] array) {
        System.out.print(arrayFrequencyString(array));
    }
    
    public static void arrayFrequencyFile(int[] array, String fileName) {
        // The old file is deleted first so the new output replaces it instead of being added to
        // its contents.
        fileDelete(fileName);
        fileFromString(fileName, arrayFrequencyString(array));
    }
    
    /**
     * calculate prob. mass function
     * @param array int array
     * @return Map<Integer, Double> or NavigableMap<Integer, Double>
     */
    public static Map<Integer, Double> arrayFrequencyPdf(int[] array) {
        double pdfValue;
        double sum = 0.0;
        Map<Integer, Integer> hist = arrayFrequency(array);
        TreeMap<Integer, Double> pdf = new TreeMap<Integer, Double>();

        //get sum
        int key;
        Set<Integer> keys = hist.keySet();
        Iterator<Integer> keyIter = keys.iterator();
        
        // This total equals array.length, since every element adds one count.
        while (keyIter.hasNext()) {
            key = keyIter.next();
            sum += hist.get(key);
        }
        
        //calculate pdf
        keyIter = keys.iterator();
        while (keyIter.hasNext()) {
            key = keyIter.next();
            // Each value's share of all elements: {1,1,2} gives 1 -> 0.667 and 2 -> 0.333. The
            // results always sum to 1 unless the array is empty, in which case the map is empty.
            pdfValue = hist.get(key) / sum;
            pdf.put(key, pdfValue);
        }

        return pdf;
    }
    
    public static Map<Integer, Double> arrayFrequencyPdf(double[] array) {
        // The doubles are first converted to ints by arrayDoubleToInt, so distinct doubles that
        // map to the same int are counted as one key.
        return arrayFrequencyPdf(arrayDoubleToInt(array));
    }
}
