package melnevik;

import com.mxgraph.analysis.mxDistanceCostFunction;
import com.mxgraph.analysis.mxGraphAnalysis;
import com.mxgraph.layout.mxCircleLayout;
import com.mxgraph.layout.mxCompactTreeLayout;
import com.mxgraph.layout.mxOrganicLayout;
import com.mxgraph.layout.mxPartitionLayout;
import com.mxgraph.layout.mxStackLayout;
import com.mxgraph.model.mxGeometry;
import com.mxgraph.swing.mxGraphComponent;
import com.mxgraph.util.mxConstants;
import com.mxgraph.view.mxGraph;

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
import java.awt.Point;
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
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.Random;
import java.util.Scanner;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.zip.CRC32;
import java.util.zip.Checksum;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.JTextComponent;
import javax.swing.undo.UndoManager;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.StandardBarPainter;
import org.jfree.chart.renderer.xy.StandardXYBarPainter;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.xy.IntervalXYDataset;
import org.jfree.data.xy.XYDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * TesterUtil Class
 * <p>
 * 工具函数库<br>
 * 我们需要一些在正式的程序中以外不常使用的函数
 * <p>
 * a class of various functions for Social Network Analysis
 * <p>
 * Static helper collection for random draws, string handling, JFreeChart plots and JGraphX graph
 * display. It holds one shared Random created lazily.
 */
public final class Ts {

    private static Random r = null;
    /**
     * 近似于无穷大的数，用于表示不可达的距离
     */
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
        int type = (image.getType() == BufferedImage.TYPE_CUSTOM) ? BufferedImage.TYPE_INT_ARGB : image.getType();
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
            name = "javax.swing.plaf.nimbus.NimbusLookAndFeel";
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
     * append a line to a text area on the event dispatch thread
     * @param area
     * @param msg 
     */
    public static void guiJTextAreaAddString(final JTextArea area, final String msg){
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The calls run one after another on the event dispatch thread, so no line is
                // lost. Every line, including the first, begins with a newline.
                String txt = area.getText();
                txt += '\n' + msg;
                area.setText(txt);
                area.setCaretPosition( txt.length() );   //move caret to the end of the new text
            }
        });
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
                // Only the final event of a selection, with getValueIsAdjusting() false, prints;
                // the events fired while it is still adjusting are skipped.
                if (e.getValueIsAdjusting() == false) {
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
        // The sum is a double, so large int totals do not overflow. An empty array gives 0.0/0,
        // which is NaN.
        return arraySum(array) / array.length;
    }
    public static double arrayAvg(double[] array) {
        return arraySum(array) / array.length;
    }
    public static double arrayAvg(boolean[] array) {
        // This is the fraction of true entries: {true, false, false, true} gives 2/4 = 0.5.
        return arraySum(array) / array.length;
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


    /*-------------------------------------------------------------------------------------------------------------------------------------------*/
    /* Array                                                                                                                                     */
    /*-------------------------------------------------------------------------------------------------------------------------------------------*/
    public static String arrayFrequencyPdfString(int[] array) {
        StringBuilder result = new StringBuilder();
        // Lines follow the key-set iteration order of the returned map, one "key value" pair per
        // line.
        Map<Integer, Double> hist = arrayFrequencyPdf(array);
        Set<Integer> keys = hist.keySet();
        for (int key : keys) {
            result.append(key).append(' ').append(hist.get(key)).append('\n');
        }
        return result.toString();
    }

    public static void arrayFrequencyPdfPrint(int[] array) {
        System.out.print(arrayFrequencyPdfString(array));
    }

    public static void arrayFrequencyPdfFile(int[] array, String fileName) {
        // Deletes the file first so the file holds only the new histogram.
        fileDelete(fileName);
        fileFromString(fileName, arrayFrequencyPdfString(array));
    }

    public static double arrayCovariance(int[] arrayA, int[] arrayB) {
        return arrayCovariance(arrayIntToDouble(arrayA), arrayIntToDouble(arrayB));
    }

    public static double arrayCovariance(double[] arrayA, double[] arrayB) {
        int len = arrayAssertEqual(arrayA, arrayB);
        double avgA = arrayAvg(arrayA);
        double avgB = arrayAvg(arrayB);
        double sum = 0;
        for (int i = 0; i < len; i++) {
            sum += ((arrayA[i] - avgA) * (arrayB[i] - avgB));
        }
        // This is the population covariance, dividing by n rather than n - 1. An empty array gives
        // 0/0, which is NaN.
        return sum / len;
    }

    public static double arrayCorrelationCoefficient(int[] arrayA, int[] arrayB) {
        double[] arrayAb = arrayIntToDouble(arrayA);
        double[] arrayBb = arrayIntToDouble(arrayB);
        return arrayCorrelationCoefficient(arrayAb, arrayBb);
    }

    public static double arrayCorrelationCoefficient(double[] arrayA, int[] arrayB) {
        double[] arrayBb = arrayIntToDouble(arrayB);
        return arrayCorrelationCoefficient(arrayA, arrayBb);
    }

    public static double arrayCorrelationCoefficient(int[] arrayA, double[] arrayB) {
        double[] arrayAb = arrayIntToDouble(arrayA);
        return arrayCorrelationCoefficient(arrayAb, arrayB);
    }

    public static double arrayCorrelationCoefficient(double[] arrayA, double[] arrayB) {
        double stdA = arrayStd(arrayA);
        double stdB = arrayStd(arrayB);
        double cov = arrayCovariance(arrayA, arrayB);
        // With zero spread in either array the coefficient is undefined, so NaN is returned
        // instead of dividing. The product is tested through mathIsZero, so values near zero count
        // as zero too.
        if (mathIsZero(stdA * stdB)) {
            return Double.NaN;
        }
        double coeff = cov / (stdA * stdB);
        // Pearson's coefficient must lie in [-1, 1], give or take rounding: a star's degrees and
        // distances give -1 less a few ulps. A value further out ends the process through
        // assertTrue.
        assertTrue(mathIsInRangeI(coeff, -1 - 1e-9, 1 + 1e-9), "" + Math.abs(cov) + " :: " + stdA + " :: " + stdB);
        return coeff;
    }

    public static int arrayAssertEqual(int[] arrayA, int[] arrayB) {
        assertTrue(arrayA.length == arrayB.length, "The length of two array is not equal!");
        return arrayA.length;
    }

    public static int arrayAssertEqual(double[] arrayA, double[] arrayB) {
        assertTrue(arrayA.length == arrayB.length, "The length of two array is not equal!");
        return arrayA.length;
    }

    public static int arrayAssertEqual(boolean[] arrayA, boolean[] arrayB) {
        assertTrue(arrayA.length == arrayB.length, "The length of two array is not equal!");
        return arrayA.length;
    }

    public static int[] arrayDoubleToInt(double[] array) {
        int len = array.length;
        int[] result = new int[len];
        for (int i = 0; i < len; i++) {
            result[i] = (int) array[i];
        }
        return result;
    }

    public static double[] arrayIntToDouble(int[] array) {
        int len = array.length;
        double[] result = new double[len];
        for (int i = 0; i < len; i++) {
            result[i] = array[i];
        }
        return result;
    }

    public static boolean[] arrayIntToBoolean(int[] array) {
        int len = array.length;
        boolean[] result = new boolean[len];
        for (int i = 0; i < len; i++) {
            result[i] = array[i] != 0;
        }
        return result;
    }

    public static int[] arrayBooleanToInt(boolean[] array) {
        int len = array.length;
        int[] result = new int[len];
        for (int i = 0; i < len; i++) {
            result[i] = array[i] ? 1 : 0;
        }
        return result;
    }

    public static int[] arrayBooleanToIntDistance(boolean[] array) {
        int len = array.length;
        int[] result = new int[len];
        for (int i = 0; i < len; i++) {
            // A false entry maps to the inf sentinel (99999) instead of 0, so it reads as an
            // unreachable distance rather than distance zero.
            result[i] = array[i] ? 1 : inf;
        }
        return result;
    }

    public static double arrayWeightedAvg(double[] values, double[] weights) {
        arrayAssertEqual(values, weights);
        // If the weights sum to zero, the result is NaN or infinite.
        return arraySum(arrayProduct(values, weights)) / arraySum(weights);
    }

    public static double[] arrayProduct(double[] arrayA, double[] arrayB) {
        int len = arrayAssertEqual(arrayA, arrayB);
        double[] result = new double[len];
        for (int i = 0; i < len; i++) {
            result[i] = arrayA[i] * arrayB[i];
        }
        return result;
    }

    public static double[] arrayProductScalar(double[] array, double n) {
        double[] result = new double[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i] * n;
        }
        return result;
    }

    public static double[] arrayAddScalar(double[] array, double n) {
        double[] result = new double[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i] + n;
        }
        return result;
    }

    public static void arraySwap(double[] array, int index1, int index2) {
        if (index1 == index2) {
            return;
        }
        double tmp = array[index1];
        array[index1] = array[index2];
        array[index2] = tmp;
    }

    public static void arraySwap(int[] array, int index1, int index2) {
        if (index1 == index2) {
            return;
        }
        int tmp = array[index1];
        array[index1] = array[index2];
        array[index2] = tmp;
    }

    public static void arraySwap(boolean[] array, int index1, int index2) {
        if (index1 == index2) {
            return;
        }
        boolean tmp = array[index1];
        array[index1] = array[index2];
        array[index2] = tmp;
    }

    public static Set<Integer> arrayToSet(int[] array) {
        Set<Integer> set = new HashSet<>();
        for (int value : array) {
            set.add(value);
        }
        return set;
    }

    public static Set<Double> arrayToSet(double[] array) {
        Set<Double> set = new HashSet<>();
        for (double value : array) {
            set.add(value);
        }
        return set;
    }

    public static boolean arrayIsUnique(int[] array) {
        // Duplicates collapse in the set, so any repeat makes the size smaller than the length.
        if (array.length == arrayToSet(array).size()) {
            return true;
        }
        return false;
    }

    public static boolean arrayIsUnique(double[] array) {
        // Set equality uses Double.equals, so NaN equals NaN while 0.0 and -0.0 count as distinct.
        if (array.length == arrayToSet(array).size()) {
            return true;
        }
        return false;
    }

    public static double[] arrayRemove(double[] array, int... index) {
        int len = array.length;
        double[] result = new double[len - index.length];
        int k = 0;
        for (int i = 0; i < len; i++) {
            // Arrays.binarySearch needs the index list sorted ascending, so callers must pass
            // sorted indices. The result size is len minus index.length, so every index must also
            // be distinct and within the array.
            if (Arrays.binarySearch(index, i) < 0) {
                result[k++] = array[i];
            }
        }
        return result;
    }

    public static int[] arrayRemove(int[] array, int... index) {
        int len = array.length;
        int[] result = new int[len - index.length];
        int k = 0;
        for (int i = 0; i < len; i++) {
            if (Arrays.binarySearch(index, i) < 0) {
                result[k++] = array[i];
            }
        }
        return result;
    }

    public static boolean[] arrayRemove(boolean[] array, int... index) {
        int len = array.length;
        boolean[] result = new boolean[len - index.length];
        int k = 0;
        for (int i = 0; i < len; i++) {
            if (Arrays.binarySearch(index, i) < 0) {
                result[k++] = array[i];
            }
        }
        // This check holds only when every listed index was found and skipped exactly once.
        assertTrue(array.length == result.length + index.length, null);
        return result;
    }

    public static <T> Set<T> setIntersect(Set<T> set1, Set<T> set2) {
        Set<T> result = new HashSet<>();
        for (T ele1 : set1) {
            for (T ele2 : set2) {
                // The inner loop compares by identity or equals rather than a hash lookup, so the
                // cost is |set1| * |set2|. A null element matches only another null.
                if (ele1 == ele2 || (ele1 != null && ele1.equals(ele2))) {
                    result.add(ele1);
                    break;
                }
            }
        }
        return result;
    }

    public static <T> int setIntersectNum(Set<T> set1, Set<T> set2) {
        return setIntersect(set1, set2).size();
    }

    public static int setMaxInteger(Set<Integer> set) {
        // An empty set returns Integer.MIN_VALUE.
        int max = Integer.MIN_VALUE;
        for (int num : set) {
            max = Math.max(max, num);
        }
        return max;
    }

    public static double setMaxDouble(Set<Double> set) {
        // The starting value is Integer.MIN_VALUE widened to double, so an empty set returns
        // -2147483648.0.
        double max = Integer.MIN_VALUE;
        for (double num : set) {
            max = Math.max(max, num);
        }
        return max;
    }

    public static int[] setToArrayInteger(Set<Integer> set) {
        int[] array = new int[set.size()];
        int i = 0;
        for (int val : set) {
            array[i++] = val;
        }
        return array;
    }

    public static double[] setToArrayDouble(Set<Double> set) {
        double[] array = new double[set.size()];
        int i = 0;
        for (double val : set) {
            array[i++] = val;
        }
        return array;
    }

    public static double[] listToArrayDouble(List<Double> list) {
        double[] array = new double[list.size()];
        int i = 0;
        for (double val : list) {
            array[i++] = val;
        }
        return array;
    }

    public static int iteratorSize(Iterator it) {
        int size = 0;
        while (it.hasNext()) {
            size++;
            it.next();
        }
        return size;
    }

    /**
     * A failed assertion prints the message and a stack trace, then terminates the whole JVM with
     * status -1. It never throws, so callers cannot catch it.
     */
    public static void assertTrue(boolean isTrue, String message) {
        if (!isTrue) {
            System.out.println("---> Assert fail : " + message);
            new Exception().printStackTrace();
            System.exit(-1);
        }
    }

    public static void assertFalse(boolean isFalse, String message) {
        assertTrue(!isFalse, message);
    }

    public static String[] convertObjectArrayToStringArray(Object[] objArray) {
        int len = objArray.length;
        String[] strArray = new String[len];
        // System.arraycopy checks each element and throws ArrayStoreException if any element is
        // not a String.
        System.arraycopy(objArray, 0, strArray, 0, len);
        return strArray;
    }

    /*-------------------------------------------------------------------------------------------------------------------------------------------*/
    /* Conversion                                                                                                                                */
    /*-------------------------------------------------------------------------------------------------------------------------------------------*/
    public static byte[] convertObjectToByteArray(Object obj) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            // The stream must be closed before toByteArray, so the serialization is complete. On
            // an IOException the returned bytes may be partial or empty.
            oos.flush();
            oos.close();
        } catch (IOException ex) {
            printErr(ex);
        }
        return baos.toByteArray();
    }

    public static Object convertByteArrayToObject(byte[] stream) {
        ByteArrayInputStream bais = new ByteArrayInputStream(stream);
        ObjectInputStream ois = null;
        Object obj = null;
        try {
            ois = new ObjectInputStream(bais);
            try {
                obj = ois.readObject();
            } catch (ClassNotFoundException ex) {
                printErr(ex);
            }
            ois.close();
            bais.close();
        } catch (IOException ex) {
            printErr(ex);
        }
        // This returns null when reading or class resolution fails; the error is only printed.
        return obj;
    }

    public static void convertByteArrayToFile(byte[] stream, String filename) {
        File f = new File(filename);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        try {
            fos.write(stream);
            fos.close();
        } catch (IOException ex) {
            printErr(ex);
        }
    }

    public static byte[] convertFileToByteArray(String filename) {
        File f = new File(filename);
        FileInputStream fis = null;
        // The buffer is sized from File.length before the file is opened. A missing file gives
        // length 0 and an empty array.
        byte[] stream = new byte[(int) f.length()];
        try {
            fis = new FileInputStream(f);
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        try {
            // readFully reads until the buffer is full.
            new DataInputStream(fis).readFully(stream);
            fis.close();
        } catch (IOException ex) {
            printErr(ex);
        }
        return stream;
    }

    public static void convertObjectToFile(Object obj, String filename) {
        convertByteArrayToFile(convertObjectToByteArray(obj), filename);
    }

    public static Object convertFileToObject(String filename) {
        return convertByteArrayToObject(convertFileToByteArray(filename));
    }

    public static String convertDoubleToString(double x, int w, int d) {
        if (Double.isNaN(x)) {
            return "NaN";
        }
        DecimalFormat fmt = new DecimalFormat();
        fmt.setMaximumFractionDigits(d);
        fmt.setMinimumFractionDigits(d);
        fmt.setGroupingUsed(false);
        StringBuilder s = new StringBuilder(fmt.format(x));
        // Pads on the left with spaces to width w. Longer results are left as they are. Example:
        // (3.14159, 8, 2) gives "    3.14".
        while (s.length() < w) {
            s.insert(0, ' ');
        }
        return s.toString();
    }

    public static String convertDoubleToString(double x) {
        // Whole values print without decimals. Other values print with 2 decimals padded to width
        // 5.
        if (mathIsInteger(x)) {
            return convertIntToString((int) x);
        }
        return convertDoubleToString(x, 5, 2);
    }

    public static int convertStringToInt(String str) {
        return Integer.parseInt(str);
    }

    public static long convertStringToLong(String str) {
        return Long.parseLong(str);
    }

    public static double convertStringToDouble(String str) {
        return Double.parseDouble(str);
    }

    public static byte[] convertStringToBytes(String str) {
        return convertCharsToBytes(str.toCharArray());
    }

    public static byte[] convertCharsToBytes(char[] c) {
        byte[] b = new byte[c.length * 2];
        for (int i = 0; i < c.length; i++) {
            // Each char becomes two bytes, high byte first (UTF-16 big-endian), so the output is
            // always twice the char count. Example: 'A' (0x0041) gives 00 41.
            b[2 * i] = (byte) ((c[i] & 0xFF00) >> 8);
            b[2 * i + 1] = (byte) (c[i] & 0xFF);
        }
        return b;
    }

    public static int convertObjectToInt(Object obj) {
        // The type is matched by instanceof. An unsupported type prints an error and returns -1,
        // which is also a valid integer result.
        if (obj instanceof Integer) {
            return (Integer) obj;
        } else if (obj instanceof String) {
            return convertStringToInt((String) obj);
        } else {
            printErr("error on converting to integer");
            return -1;
        }
    }

    public static double convertObjectToDouble(Object obj) {
        if (obj instanceof Double) {
            return (Double) obj;
        } else if (obj instanceof String) {
            return convertStringToDouble((String) obj);
        } else if (obj instanceof Integer) {
            return (Integer) obj;
        } else {
            printErr("error on converting to double");
            return -1;
        }
    }

    public static String convertIntToString(int number) {
        return String.valueOf(number);
    }

    public static String convertIntToString(int number, int width) {
        String fm = "";
        // The pattern uses width zeros, so the number is zero-padded to at least width digits.
        // Example: (7, 3) gives "007".
        for (int i = 0; i < width; i++) {
            fm += "0";
        }
        DecimalFormat df = new DecimalFormat(fm);
        return df.format(number);
    }

    private static void convertIntToStringText() {
        for (int i = -120; i < 120; i++) {
            System.out.println("" + i + " :: " + convertIntToString(i, 2));
        }
    }

    public static String convertIntToStringWithComma(int number) {
        // The pattern groups thousands. Example: 1234567 gives "1,234,567" under a locale whose
        // separator is a comma.
        DecimalFormat df = new DecimalFormat("#,##0");
        return df.format(number);
    }

    public static String convertBooleanToString(boolean b) {
        if (b) {
            return "true";
        } else {
            return "false";
        }
    }

    public static long convertTwoIntegersToLong(int a, int b) {
        long upper = Math.max(a, b);
        long lower = Math.min(a, b);
        // Packs the larger of the two values into the high 32 bits and the smaller into the low 32
        // bits, so (3, 7) and (7, 3) give the same key. The mask keeps a negative lower value from
        // sign-extending over the upper half. Example: (1, 2) gives (2 << 32) | 1 = 8589934593.
        return (upper << 32) | (lower & 0xffffffffL);
    }

    public static String convertByteArrayToHex(byte[] data, int length) {
        String digits = "0123456789abcdef";
        StringBuilder buf = new StringBuilder();
        // The loop stops at exactly length bytes, so length must not exceed data.length. Each byte
        // becomes two lowercase hex digits.
        for (int i = 0; i != length; i++) {
            int v = data[i] & 0xff;
            buf.append(digits.charAt(v >> 4));
            buf.append(digits.charAt(v & 0xf));
        }
        return buf.toString();
    }

    public static String convertByteArrayToHex(byte[] data) {
        return convertByteArrayToHex(data, data.length);
    }

    public static String convertByteArrayToHex2(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            int j = data[i] & 0xff;
            // Pads single hex digits with a leading zero so each byte is always two characters.
            // The result is uppercase.
            if (j < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(j));
        }
        return sb.toString().toUpperCase();
    }

    public static String convertByteToBinary(byte b) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            // Emits bits from most significant to least. Example: 5 gives "00000101".
            if (((b >> (7 - i)) & 0x1) == 1) {
                result.append(1);
            } else {
                result.append(0);
            }
        }
        return result.toString();
    }

    public static int convertByteArrayToIntArray(byte[] b, int offset) {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            int shift = (4 - 1 - i) * 8;
            // Reads four bytes big-endian from offset: the first byte lands in bits 24 to 31.
            // Example: bytes 00 00 01 02 give 258. The caller must supply at least offset + 4
            // bytes.
            value += (b[i + offset] & 0x000000FF) << shift;
        }
        return value;
    }

    public static int[] convertByteArrayToIntArray(byte[] data) {
        int[] result = new int[data.length];
        for (int i = 0; i < data.length; i++) {
            // Masking gives the unsigned value 0..255 instead of the signed byte.
            result[i] = data[i] & 0xFF;
        }
        return result;
    }

    public static byte[] convertIntArrayToByteArray(int[] data) {
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // The cast keeps only the low 8 bits. Example: 300 becomes 44.
            result[i] = (byte) data[i];
        }
        return result;
    }

    public static int convertGetUnsigned(byte input) {
        return (input & 0xFF);
    }

    public static long convertGetUnsigned(int input) {
        // Example: -1 becomes 4294967295.
        return (input & 0xFFFFFFFFL);
    }

    public static long convertByteArrayToUnsingedInt(byte[] buf, int offset) {
        int firstByte = (0x000000FF & buf[offset]);
        int secondByte = (0x000000FF & buf[offset + 1]);
        int thirdByte = (0x000000FF & buf[offset + 2]);
        int fourthByte = (0x000000FF & buf[offset + 3]);
        // Assembles the four bytes little-endian: the byte at offset is least significant.
        // Example: bytes 01 00 00 80 give 0x80000001 = 2147483649. The final mask turns the int
        // into a non-negative long when the top bit is set.
        long result = ((firstByte << 0) | (secondByte << 8) | (thirdByte << 16) | (fourthByte << 24)) & 0xFFFFFFFFL;
        return result;
    }

    public static String convertLongToIp(long num) {
        return ((num >> 24) & 0xff) + "." + ((num >> 16) & 0xff) + "." + ((num >> 8) & 0xff) + "." + (num & 0xff);
    }

    public static String convertLongToString(long num) {
        return String.valueOf(num);
    }

    public static long convertIpToLong(String addr) {
        String[] addrArray = addr.split("\\.");
        long num = 0;
        for (int i = 0; i < addrArray.length; i++) {
            int power = 3 - i;
            num += ((Integer.parseInt(addrArray[i]) % 256 * Math.pow(256, power)));
        }
        return num;
    }

    public static int[] convertSetToSortedArray(Set<Integer> set) {
        int[] array = new int[set.size()];
        int i = 0;
        for (int num : set) {
            array[i++] = num;
        }
        Arrays.sort(array);
        return array;
    }

    /*-------------------------------------------------------------------------------------------------------------------------------------------*/
    /* File                                                                                                                                      */
    /*-------------------------------------------------------------------------------------------------------------------------------------------*/
    public static Scanner convertFileToScanner(String fileName) {
        return convertFileToScanner(new File(fileName));
    }

    public static Scanner convertFileToScanner(File file) {
        Scanner scanner = null;
        try {
            scanner = new Scanner(file);
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        return scanner;
    }

    public static BufferedInputStream convertFileToBufferedInputStream(String fileName) {
        return convertFileToBufferedInputStream(new File(fileName));
    }

    public static BufferedInputStream convertFileToBufferedInputStream(File file) {
        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(new FileInputStream(file));
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        return bis;
    }

    public static BufferedOutputStream convertFileToBufferedOutputStream(String fileName) {
        return convertFileToBufferedOutputStream(new File(fileName));
    }

    public static BufferedOutputStream convertFileToBufferedOutputStream(File file) {
        BufferedOutputStream bis = null;
        try {
            bis = new BufferedOutputStream(new FileOutputStream(file));
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        return bis;
    }

    public static File fileGetTmp() {
        File tmp = null;
        try {
            tmp = File.createTempFile("temp", null);
        } catch (IOException ex) {
            printErr(ex);
        }
        // If createTempFile failed, tmp is still null here.
        tmp.deleteOnExit();
        return tmp;
    }

    public static long fileCRC32(String fileName) {
        File file = new File(fileName);
        return fileCRC32(file);
    }

    public static long fileCRC32(File file) {
        Checksum crc = new CRC32();
        try {
            BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
            // A 32 KiB buffer. On an IOException the checksum covers only the bytes read so far.
            byte[] buff = new byte[32768];
            int len = 0;
            // The loop ends when read returns -1. A zero-length read is still passed to update,
            // which has no effect.
            while ((len = in.read(buff)) >= 0) {
                crc.update(buff, 0, len);
            }
            in.close();
        } catch (IOException ex) {
            printErr(ex);
        }
        return crc.getValue();
    }

    public static String fileCurrentDirectory() {
        return System.getProperty("user.dir");
    }

    public static String fileCurrentDirectory2() {
        File f = new File(".");
        String path = null;
        try {
            path = f.getCanonicalPath();
        } catch (IOException ex) {
            printErr(ex);
        }
        return path;
    }

    public static File fileCreateDirectory(String dir) {
        File file = new File(dir);
        // mkdir creates only the final directory, not missing parents. It also returns false when
        // the directory already exists, which is reported the same way.
        if (!file.mkdir()) {
            printErr("Fail to create directory: " + dir);
        }
        return file;
    }

    public static boolean fileWait(String filename, int timeout) {
        long start_time = System.currentTimeMillis();
        File file = new File(filename);
        // Polls every 2 ms until the file is readable. timeout is in milliseconds, measured from
        // the first call.
        while (!file.canRead()) {
            threadSleep(2);
            if (System.currentTimeMillis() - start_time > timeout) {
                return false;
            }
        }
        return true;
    }

    public static void fileDelete(String filename) {
        fileDelete(new File(filename));
    }

    public static void fileDelete(File file) {
        file.delete();
    }

    public static void fileDeleteDirectory(String filename) {
        fileDeleteDirectory(new File(filename));
    }

    public static void fileDeleteDirectory(File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                // Children are deleted depth-first, because File.delete removes a directory only
                // when it is empty.
                for (File child : file.listFiles()) {
                    fileDeleteDirectory(child);
                }
            }
            file.delete();
        }
    }

    public static void fileCopy(String source, String target) {
        FileChannel in = null;
        FileChannel out = null;
        try {
            in = new FileInputStream(source).getChannel();
            out = new FileOutputStream(target).getChannel();
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        try {
            // transferTo may copy fewer bytes than asked, so it is called until the whole source
            // is copied.
            for (long pos = 0; pos < in.size(); )
                pos += in.transferTo(pos, in.size() - pos, out);
            in.close();
            out.close();
        } catch (IOException ex) {
            printErr(ex);
        }
    }

    public static void fileCopy2(String source, String target) {
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(source);
            out = new FileOutputStream(target);
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        byte[] buf = new byte[4096];
        int readBytes = 0;
        try {
            // read returns -1 at end of file. Only readBytes bytes of the buffer are written each
            // pass.
            while ((readBytes = in.read(buf)) > -1) {
                out.write(buf, 0, readBytes);
            }
            in.close();
            out.close();
        } catch (IOException ex) {
            printErr(ex);
        }
    }

    public static void fileFromList(List<String> list, String filename) {
        StringBuilder total = new StringBuilder();
        for (String str : list) {
            // Every element, including the last, ends with a newline.
            total.append(str).append('\n');
        }
        fileFromString(filename, total.toString());
    }


    /**
     * 将文本文件读入一个列表
     * @param filename 文本文件名
     * @return LinkedList
     */
    public static LinkedList<String> fileToList(String filename) {
        LinkedList<String> result = new LinkedList<String>();
        File file = new File(filename);
        FileReader fr = null;
        try {
            fr = new FileReader(file);
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        // If opening failed, fr is null and the reader fails on its first read.
        BufferedReader br = new BufferedReader(fr);
        String str = null;
        while (true) {
            str = null;
            try {
                str = br.readLine();
            } catch (IOException ex) {
                printErr(ex);
            }
            if (str == null) {
                break;
            }
            result.add(str);
        }
        try {
            br.close();
            fr.close();
        } catch (IOException ex) {
            printErr(ex);
        }
        return result;
    }
    
    /**
     * 将一个字符串写入文件，不会清空原有文件内容
     * @param filename 文件名
     * @param text 写入的字符串
     */
    public static void fileFromString(String filename, String text) {
        File file = new File(filename);
        FileWriter fw;
        try {
            // true means append mode, so earlier file contents are kept.
            fw = new FileWriter(file, true);
            fw.write(text);
            fw.close();
        } catch (IOException ex) {
            printErr(ex);
        }

        return;
    }

    /**
     * 将文本文件读入数组，即输出一个字符串数组<br>
     * 该数组的每一条字符串代表一行
     * @param fileName 文本文件名
     * @return 字符串数组
     */
    public static String[] fileToStringArray(String fileName) {
        FileReader fr = null;
        try {
            fr = new FileReader(new File(fileName));
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        BufferedReader br = new BufferedReader(fr);
        int counter;
        String[] result;
        // The file is opened a second time to count lines first, so the array length matches the
        // line count at the time of counting.
        counter = fileCountLines(fileName);
        result = new String[counter];

        for (int i = 0; i < counter; i++) {
            try {
                result[i] = br.readLine();
            } catch (IOException ex) {
                printErr(ex);
            }
        }
        try {
            br.close();
            fr.close();
        } catch (IOException ex) {
            printErr(ex);
        }
        return result;
    }
    
    /**
     * 计算文件行数
     * @param fileName 文件名
     * @return int
     */
    public static int fileCountLines(String fileName){
        int count = 0;
        FileReader fr = null;
        try {
            fr = new FileReader(new File(fileName));
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        BufferedReader br = new BufferedReader(fr);
        try {
            while (br.readLine() != null) {
                count++;
            }
            br.close();
        } catch (IOException ex) {
            printErr(ex);
        }
        return count;
    }
    
    /**
     * 当每一行文本表示一个向量的时候，将数组的所有向量读入一个平面数组<br>
     * 即输出一个二维数组，由于我们的读取函数使用了扫描仪的方式，所以不必考虑浪费的空白
     * @param filename 文件名称
     * @param degree 向量的维
     * @return double数组
     */
    public static double[][] fileToDoubleArray(String filename, int degree) {
        Scanner scanner = null;
        try {
            scanner = new Scanner(new File(filename));
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        // Rows are set by line count, so blank lines still count as rows, and nextDouble then
        // reads past the data or throws.
        int counter = fileCountLines(filename);
        double[][] result = new double[counter][degree];
        for (int i = 0; i < counter; i++) {
            for (int j = 0; j < degree; j++) {
                result[i][j] = scanner.nextDouble();
            }
        }
        scanner.close();
        return result;
    }
    
    /**
     * 当每一行文本表示一个向量的时候，将数组的所有向量读入一个平面数组<br>
     * 即输出一个二维数组，由于我们的读取函数使用了扫描仪的方式，所以不必考虑浪费的空白
     * @param filename 文件名称
     * @param degree 向量的维
     * @return int数组
     */
    public static int[][] fileToIntArray(String filename, int degree) {
        double[][] data;
        data = fileToDoubleArray(filename, degree);
        // Column count comes from row 0, so an empty file (zero rows) throws here.
        int[][] result = new int[data.length][data[0].length];
        for (int i = 0; i < data.length; i++) {
            for (int j = 0; j < data[0].length; j++) {
                result[i][j] = (int) data[i][j];
            }
        }
        return result;
    }
    
    /**
     * 将数组写入文件
     * @param data 数组
     * @param filename 文件名
     */
    public static void fileFromArray(int[][] data, String filename) {
        File file = new File(filename);
        FileWriter fw;
        try {
            // Appends. Each row is tab-separated, with a trailing tab before the newline.
            fw = new FileWriter(file, true);
            for (int i = 0; i < data.length; i++) {
                for (int j = 0; j < data[0].length; j++) {
                    fw.write(data[i][j] + "\t");
                }
                fw.write("\n");
            }
            fw.close();
        } catch (IOException ex) {
            printErr(ex);
        }
        return;
    }
    
    /**
     * 将平面文本文件读入一维int数组<br>
     * 需要该文本文件中的每一个数字表示一个向量，并且所有数字的个数与数组长度相等，并且均为一维<br>
     * 即返回一个一维数组
     * @param filename 文件名
     * @return int数组
     */
    public static int[] fileToIntArray(String filename) {
        // Expects one number per line. Only the first column of each row is kept.
        return matrix2Dto1D(fileToIntArray(filename, 1));
    }
    
    /**
     * 将一维数组写入文件
     * @param data 数组
     * @param filename 文件名
     */
    public static void fileFromIntArray(int[] data, String filename) {
        fileFromArray(matrix1Dto2D(data), filename);
    }

    /**
     * 显示文本
     * @param filename 文件名
     */
    public static void fileTextPrint(String filename) {
        fileTextPrint(filename, false);
    }

    /**
     * 显示文本
     * @param filename 文件名
     * @param isLineNumber 是否显示行号
     */
    public static void fileTextPrint(String filename, boolean isLineNumber) {
        
        Ts.printBetweenLines(filename);
        String[] strArray = fileToStringArray(filename);
        if (isLineNumber) {
            for (int i = 0; i < strArray.length; i++) {
                // Line numbers start at 0.
                System.out.format("%4d: %s%n", i, strArray[i]);
            }
        } else {
            for (int i = 0; i < strArray.length; i++) {
                System.out.println(strArray[i]);
            }
        }
    }

    /**
     * 检查两个文件是否相同<br>
     * 只要文件内容只要有一个字节的差别，就返回不同<br>
     * 先比较两个文件的CRC值，相同时再逐字节比较
     * @param fileName1 文件1
     * @param fileName2 文件2
     * @return boolean
     */
    public static boolean fileIsIdentical(String fileName1, String fileName2) {

        return fileIsIdentical(new File(fileName1), new File(fileName2));
    }

    /**
     * 检查两个文件是否相同<br>
     * 只要文件内容只要有一个字节的差别，就返回不同<br>
     * 先比较两个文件的CRC值，相同时再逐字节比较
     * @param file1 文件1
     * @param file2 文件2
     * @return boolean
     */
    public static boolean fileIsIdentical(File file1, File file2) {

        long crc1 = fileCRC32(file1);
        long crc2 = fileCRC32(file2);

        // A CRC mismatch is proof enough that the files differ. Equal CRCs can still hide a
        // difference, so the byte-by-byte pass below is still needed.
        if (crc1 != crc2)
        {
            return false;
        }
        BufferedInputStream in1 = convertFileToBufferedInputStream(file1);
        BufferedInputStream in2 = convertFileToBufferedInputStream(file2);

        int c1 = 0, c2 = 0;

        try {

            while (true) {
                // Short-circuit: when file 1 ends, c2 is not read here and keeps the previous
                // byte, which equals c1's old byte, so the extra read below is what sets c2 for
                // the final comparison.
                if ((c1 = in1.read()) == -1 || (c2 = in2.read()) == -1) {
                    //有文件结束时再读一次文件2，两个文件同时结束时c1与c2都为-1
                    c2 = in2.read();
                    in1.close();
                    in2.close();
                    break;
                }
                //如果不相等就结束运行
                if (c1 != c2) {
                    in1.close();
                    in2.close();
                    return false;
                }
            }
        } catch (IOException ex) {
            printErr(ex);
        }
        //如果有文件提前结束，这个判断不会通过
        if (c1 == c2) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * 将文件压缩，使用GZIP压缩方式
     * @param fileNameNormal 正常的文件名称
     * @param fileNameCompressed 压缩的文件名称
     */
    public static void fileCompressEn(String fileNameNormal, String fileNameCompressed) {
        BufferedInputStream in = convertFileToBufferedInputStream(fileNameNormal);
        try {
            BufferedOutputStream out =
                new BufferedOutputStream(
                    new GZIPOutputStream(
                        new FileOutputStream(fileNameCompressed)));
            byte[] buff = new byte[4096];//文件流的缓存
            int len;
            // read returns -1 at end of stream. A 0-length read writes nothing, so >= 0 is
            // harmless.
            while ((len = in.read(buff)) >= 0) {//读取文件流到缓存区
                out.write(buff, 0, len); //将缓存区的数据写入硬盘
            }
            in.close();
            out.close();
        } catch (IOException ex) {
            printErr(ex);
        }
    }

    /**
     * 将文件解压，使用GZIP解压方式
     * @param fileNameCompressed 压缩的文件名称
     * @param fileNameNormal 正常的文件名称
     */
    public static void fileCompressDe(String fileNameCompressed, String fileNameNormal) {
        BufferedInputStream in = null;
        BufferedOutputStream out = convertFileToBufferedOutputStream(fileNameNormal);
        try {
            in = new BufferedInputStream(
                new GZIPInputStream(
                    new FileInputStream(fileNameCompressed)));
        } catch (FileNotFoundException ex) {
            printErr(ex);
        } catch (IOException ex) {
            printErr(ex);
        }
        try {
            byte[] buff = new byte[4096];//文件流的缓存
            int len;
            while ((len = in.read(buff)) >= 0) {//读取文件流到缓存区
                out.write(buff, 0, len); //将缓存区的数据写入硬盘
            }
            in.close();
            out.close();
        } catch (IOException ex) {
            printErr(ex);
        }
    }

    /**
     * 压缩解压的测试
     */
    private static void fileCompressTest() {

        String normalFileName = "c:/result002.txt";
        String normalFileName2 = "c:/result002_1.txt";
        String compressedFileName = normalFileName + ".gz";
        fileCompressEn(normalFileName, compressedFileName);
        fileCompressDe(compressedFileName, normalFileName2);
        System.out.println("identical? " +
                           fileIsIdentical(normalFileName, normalFileName2));
    }

    /**
     * 将多个文件压缩为一个文件，使用ZIP的方式，这样可以保持文件名信息
     * @param fileList 文件列表
     * @param compressedFile ZIP压缩文件
     */
    public static void fileCompressMultiEn(File[] fileList, File compressedFile) {

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(compressedFile);
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        ZipOutputStream zos = new ZipOutputStream(fos);
        BufferedOutputStream bos = new BufferedOutputStream(zos);
        
        byte[] buff = new byte[4096];//文件流的缓存
        try {
            for (int i=0; i<fileList.length; i++) {
                BufferedInputStream bis = convertFileToBufferedInputStream(fileList[i]);
                // Every file becomes one entry named by its base name only, so two files with the
                // same name in different directories give duplicate entry names.
                zos.putNextEntry(new ZipEntry(fileList[i].getName()));
                int len;
                while ((len = bis.read(buff)) >= 0) {//读取文件流到缓存区
                    bos.write(buff, 0, len); //将缓存区的数据写入
                }
                // Flushes buffered bytes into the current entry before the next putNextEntry.
                // Without it, bytes from this file could be written under the next entry.
                bos.flush();
                bis.close();
            }
            bos.close();
        } catch (IOException ex) {
            printErr(ex);
        }
    }

    /**
     * 将多个文件压缩为一个文件，使用ZIP的方式，这样可以保持文件名信息
     * @param fileListName 文件列表
     * @param compressedFileName ZIP压缩文件
     */
    public static void fileCompressMultiEn(String[] fileListName, String compressedFileName) {
        
        //将文件列表转化为File数组
        int len = fileListName.length;
        File[] fileList = new File[len];
        for (int i=0; i<len; i++) {
            //以String形式的文件列表转换为File形式
            fileList[i] = new File(fileListName[i]);
        }
        
        //使用File数组为接口的函数完成操作
        fileCompressMultiEn(fileList, new File(compressedFileName));
    }

    /**
     * 将多个文件解压<br>
     * 如果指定的目标目录不存在，则会自动创建
     * @param compressedFile ZIP压缩文件
     * @param targetDirectory 目标目录
     */
    public static void fileCompressMultiDe(File compressedFile, File targetDirectory) {

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(compressedFile);
        } catch (FileNotFoundException ex) {
            printErr(ex);
        }
        ZipInputStream zis = new ZipInputStream(fis);
        BufferedInputStream bis = new BufferedInputStream(zis);
        ZipEntry ze = null;
        
        byte[] buff = new byte[4096];//文件流的缓存
        File createdDirectory = null;
        try {
            //如果目标目录存在，并且它真的是一个目录，就不需要创建了
            if (targetDirectory.exists() && targetDirectory.isDirectory()) {
                createdDirectory = targetDirectory;
            } else {
                //则新建一个目录
                createdDirectory = fileCreateDirectory(targetDirectory.getCanonicalPath());
            }
            while ((ze = zis.getNextEntry()) != null)//迭代所有的压缩文件
            {
                // The entry name is joined onto the canonical target directory. The check below
                // drops any entry, such as one containing "../", whose resolved path would land
                // outside that directory.
                String entryPath = createdDirectory.getCanonicalFile() + "/" + ze.getName();
                //跳过会写到目标目录之外的条目
                if (!new File(entryPath).getCanonicalPath().startsWith(
                        createdDirectory.getCanonicalPath() + File.separator)) {
                    continue;
                }
                // A folder entry is made as a folder; a file gets the folders above it first.
                if (ze.isDirectory()) {
                    new File(entryPath).mkdirs();
                    continue;
                }
                new File(entryPath).getParentFile().mkdirs();
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(entryPath));
                int len = 0;
                // At the end of each entry the ZipInputStream returns -1, so this loop copies
                // exactly one entry's bytes before getNextEntry moves on.
                while ((len = bis.read(buff)) >= 0) { //读取文件流到缓存区
                    bos.write(buff, 0, len); //将缓存区的数据写入硬盘
                }
                bos.close();
            }
            bis.close();
        } catch (IOException ex) {
            printErr(ex);
        }
    }

    /**
     * 将多个文件解压<br>
     * 这个版本使用文件名作为输入接口
     * @param compressedFileName ZIP压缩文件名
     * @param targetDirectoryName 目标目录名
     */
    public static void fileCompressMultiDe(String compressedFileName, String targetDirectoryName) {
        fileCompressMultiDe(new File(compressedFileName), new File(targetDirectoryName));
    }

    /**
     * 测试文件的压缩，不仅可以压缩一个文件，也可以压缩多个文件到一个ZIP文件当中
     */
    private static void fileCompressMultiTest() {

        String[] fileList = {"c:/1.jpg", "c:/result001.txt", "c:/result002.txt", "c:/result003.txt", "c:/result004.txt", "c:/result005.txt", "c:/chart.jpg"};
        fileCompressMultiEn(fileList, "c:/test1.zip");
        fileCompressMultiDe("c:/test1.zip", "c:/love");
    }

    /**
     * 求最小公倍数，调用它只要传递数值的参数，返回也是一个数值变量
     * @param a int
     * @param b int
     * @return int
     */
    public static int mathLCM(int a, int b) {

        int gcd;

        gcd = mathGCD(a, b);

        //封闭合理，即使输入一个0，我们也仍然认为最小公倍数为0
        if (gcd == 0) {
            return 0;
        } else {
            // a is divided by gcd before the product, so only an lcm past the int range overflows.
            // Example: lcm(4,6) = 4/2*6 = 12.
            return Math.abs(a/gcd*b);
        }
    }

    /**
     * 求最大公约数，调用它只要传递数值的参数，返回也是一个数值变量
     * @param a int
     * @param b int
     * @return int
     */
    public static int mathGCD(int a, int b){
        int temp;
        // Euclid's algorithm. Example: (12,18) goes to (18,12), then (12,6), then (6,0), giving 6.
        // A zero argument returns the absolute value of the other one.
        while (b != 0){
            temp = a%b;
            a = b;
            b = temp;
        }
        return Math.abs(a);
    }
    
    /**
     * 求两个数的和，返回值以Double形式给出
     * @param a Number
     * @param b Number
     * @param <T> Number
     * @return Number
     */
    private static <T extends Number> T mathSum(T a, T b) {
        double ar = a.doubleValue();
        double br = b.doubleValue();
        // The result is always a Double whatever T is. Callers bound to another type, such as
        // Integer, get a ClassCastException when they use the value.
        return (T)(Double)(ar+br);
    }

    /**
     * 找到两个数中较大的一个，返回值以Double形式给出
     * @param a Number
     * @param b Number
     * @param <T> Number
     * @return Number
     */
    private static <T extends Number> T mathMax(T a, T b) {
        double ar = a.doubleValue();
        double br = b.doubleValue();

        if (ar > br) {
            return (T)(Double)ar;
        } else {
            return (T)(Double)br;
        }
    }

    /**
     * 找到两个数中较小的一个，返回值以Double形式给出
     * @param a Number
     * @param b Number
     * @param <T> Number
     * @return Number
     */
    private static <T extends Number> T mathMin(T a, T b) {

        double ar = a.doubleValue();
        double br = b.doubleValue();

        if (ar > br) {
            return (T)(Double)br;
        } else {
            return (T)(Double)ar;
        }
    }

    /**
     * 检测两个数是否相等<br>
     * 没有使用直接的比较，而是相减后判断是否为0
     * @param a int 比较的数值
     * @param b int 比较的数值
     * @return boolean 比较结果
     */
    private static boolean mathEqual(int a, int b) {
        // a - b can overflow, yet it is still 0 only when a == b, because int subtraction wraps
        // modulo 2^32.
        int temp = a - b;
        switch (temp) {
        case 0:
            return true;
        default:
            return false;
        }
    }

    /**
     * 检测两个数是否相等<br>
     * 异或的版本，结论与减法版本相同<br>
     * @param a int 比较的数值
     * @param b int 比较的数值
     * @return boolean 比较结果
     */
    private static boolean mathEqual2(int a, int b) {
        int temp = a ^ b;
        switch (temp) {
        case 0:
            return true;
        default:
            return false;
        }
    }

    /**
     * 判断两个小数在给定的小数位数内是否相等<br>
     * @param a double
     * @param b double
     * @param decimal int
     * @return boolean
     */
    public static boolean mathEqual(double a, double b, int decimal) {
        // Both values are truncated toward zero, not rounded. Example with decimal=2: 1.239 and
        // 1.231 both give 123, so they count as equal. scale fits in int only for decimal <= 9.
        int scale = (int) (Math.pow(10, decimal));
        int a_re = (int) (a*scale);
        int b_re = (int) (b*scale);

        if (a_re == b_re) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 钳位或饱和，使得结果在有效的范围内
     * @param original int 原始值
     * @param max int 有效范围的上限
     * @param min int 有效范围的下限
     * @return int 修整之后在有效范围的值
     */
    public static int mathClip(int original, int max, int min) {
        int result = 0;
        result = Math.max(min, original);
        result = Math.min(max, result);
        return result;
    }

    /**
     * 判断一个数字是否为0
     * @param x int
     * @return boolean
     */
    public static boolean mathIsZero(int x) {
        if (x==0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断一个数字是否为0
     * @param x double
     * @return boolean
     */
    public static boolean mathIsZero(double x) {
        if (x==0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断一个数字是否为自然数
     * @param x int
     * @return boolean
     */
    public static boolean mathIsNaturalNumber(int x) {
        if (x>0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 求阶乘，使用循环累乘<br>
     * 对于0<=num<=143是可行范围
     * @param num int
     * @return double
     */
    public static double mathFactorial(int num) {
        // 170! is the largest factorial a double can hold. This method limits the range further,
        // to 143.
        assertTrue(num>=0 && num<=143,
                   "factorial: the range is from 0 to 143");
        double result = 1;
        for (int i=1; i<=num; i++) {
            result = result * i;
        }
        return result;
    }

    /**
     * 阶乘的斯特林渐近线
     * @param num int
     * @return double
     */
    public static double mathFactorialStirling(int num) {
        // Returns 1 for 0 because sqrt(2*pi*0) would give 0.
        if (num==0) {
            return 1.0;
        }
        assertTrue(num>=0 && num<=142,
                   "factorial: the range is from 0 to 142");
        double result = Math.sqrt(2*Math.PI*num);
        result = result * Math.pow(num, num);
        result = result * Math.pow(Math.E, -num);
        return result;
    }

    /**
     * 排列组合的计算，公式如下：<br>
     * f(n, k) = n!/(n-k)!*k!<br>
     * 要求n-k>=0，否则是无法计算的
     * @param n int
     * @param k int
     * @return double
     */
    public static double mathCombination(int n, int k) {
        // n-k must be >= 0, and n, k and n-k must each be in the factorial range 0..143.
        BigDecimal f_n_k = new BigDecimal(mathFactorial(n-k));
        BigDecimal f_k = new BigDecimal(mathFactorial(k));
        BigDecimal denominator = f_n_k.multiply(f_k);
        return (mathFactorial(n) / denominator.doubleValue());
    }

    /**
     * 求排列组合的斯特林渐近线<br>
     * 公式如下：<br>
     * f(n, k) = n!/(n-k)!*k!<br>
     * 我们假设n足够大；要求n-k>=0，否则无法计算，仍然假设n和k足够大
     * @param n int
     * @param k int
     * @return double
     */
    public static double mathCombinationStirling(int n, int k) {
        double a = Math.pow(2*Math.PI*k, -0.5);
        // The fractions are taken in double. Example: n=5, k=2 gives about 10.5 for C(5,2) = 10.
        a = a * Math.pow((double) n/(n-k), (n+0.5));
        a = a * Math.pow((double) (n-k)/k, k);
        return a;
    }
    
    /**
     * 求一个数的平方，使用乘法的操作
     * @param n double
     * @return double
     */
    public static double mathPow2(double n) {
        return n * n;
    }

    /**
     * 求一个数的平方，使用乘法的操作
     * @param n int
     * @return int
     */
    public static int mathPow2(int n) {
        return n * n;
    }

    /**
     * 判断是否为偶数，正常书写的代码
     * @param n int 被判断的数字
     * @return boolean 判断的结果
     */
    public static boolean mathIsEven(int n) {
        return (n%2 == 0);
    }

    /**
     * 判断是否为偶数，bit 与的方式
     * @param n int 被判断的数字
     * @return boolean 判断的结果
     */
    public static boolean mathIsEvenFast(int n) {
        // The bit test also works for negative n. Two's complement keeps the low bit as the
        // parity.
        return ((n & 1) == 0);
    }

    /**
     * 判断是否为奇数，正常书写的代码
     * @param n int 被判断的数字
     * @return boolean 判断的结果
     */
    public static boolean mathIsOdd(int n) {
        return !(n%2 == 0);
    }

    /**
     * 判断是否为奇数，bit 与的方式
     * @param n int 被判断的数字
     * @return boolean 判断的结果
     */
    public static boolean mathIsOddFast(int n) {
        // Unlike n%2==1, this stays correct for negative odd n, because -3 % 2 is -1.
        return !((n & 1) == 0);
    }

    /**
     * 判断是否大于0
     * @param n int 输入值
     * @return boolean 判断的结果
     */
    public static boolean mathIsPositive(int n) {
        return (n > 0);
    }

    /**
     * 判断是否大于0
     * @param n double 输入值
     * @return boolean 判断的结果
     */
    public static boolean mathIsPositive(double n) {
        return (n > 0.0);
    }

    /**
     * 判断是否小于0
     * @param n int 输入值
     * @return boolean 判断的结果
     */
    public static boolean mathIsNegative(int n) {
        return (n < 0);
    }

    /**
     * 判断是否小于0
     * @param n double 输入值
     * @return boolean 判断的结果
     */
    public static boolean mathIsNegative(double n) {
        return (n < 0.0);
    }
    
    /**
     * 判断是否为非数
     * @param n 输入值
     * @return boolean 判断的结果
     */
    public static boolean mathIsNaN(double n) {
        return Double.isNaN(n);
    }
    
    /**
     * 判断在封闭区间之内
     * @param value double 被判断的数
     * @param from double 区间的起点
     * @param to double 区间的终点
     * @return boolean 判断的结果
     */
    public static boolean mathIsInRangeI(double value, double from, double to) {
        // Written with negation so a NaN value, or a NaN bound, returns false.
        if (!(value >= from) || !(value <= to)) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * 判断在开区间之内
     * @param value double 被判断的数
     * @param from double 区间的起点
     * @param to double 区间的终点
     * @return boolean 判断的结果
     */
    public static boolean mathIsInRangeE(double value, double from, double to) {
        if (!(value > from) || !(value < to)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判定一个值是否为整数，使用强制转换来实现
     * @param value x
     * @return boolean
     */
    public static boolean mathIsInteger(double value) {
        // The cast saturates outside the int range, so a large whole double like 1e10 reports
        // false.
        int num = (int) value;
        if (num == value) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * 将多个向量一次性的合成一个矩阵，每个向量为一行
     * @param arrays 一群向量的变长列表
     * @return arrays 形成最终的矩阵
     */
    public static double[][] matrixMerge(double[] ... arrays) {
        return arrays;
    }
    
    /**
     * 输出矩阵中的一行向量
     * @param matrix 一个矩阵
     * @param row 返回行的行地址
     * @return arrays 被抽出的一行向量
     */
    public static double[] matrixMergeInverse(double[][] matrix, int row) {
        return matrix[row];
    }

    /**
     * 将只有一列的二维矩阵转换为一维数组，取每一行的第一个元素
     * @param original int[][] 原始矩阵
     * @return int[] 经过转换的矩阵
     */
    public static int[] matrix2Dto1D(int[][] original) {
        int[] result = new int[original.length];
        
        for (int i=0; i<original.length; i++) {
            result[i] = original[i][0];
        }
        return result;
    }

    /**
     * 将一维数组转换为只有一列的二维矩阵
     * @param original int[] 原始矩阵
     * @return int[][] 经过转换的矩阵
     */
    public static int[][] matrix1Dto2D(int[] original) {
        int[][] result = new int[original.length][1];
        
        for (int i=0; i<original.length; i++) {
            result[i][0] = original[i];
        }
        return result;
    }

    /**
     * 显示一个矩阵，缺省的分隔符为空格
     * @param matrixFormal 平面的矩阵格式
     */
    public static void matrixPrint(int[][] matrixFormal) {
        matrixPrint(matrixFormal, ' ');
    }
    
    /**
     * 显示一个矩阵
     * @param matrixFormal 平面的矩阵格式
     * @param divider char
     */
    public static void matrixPrint(int[][] matrixFormal, char divider) {
        for (int i=0; i<matrixFormal.length; i++) {
            arrayPrint(matrixFormal[i], divider);
        }
        return;
    }

    /**
     * 显示一个矩阵，缺省的分隔符为空格
     * @param data 平面的矩阵格式
     */
    public static void matrixPrint(double[][] data) {
        matrixPrint(data, ' ');
    }
    
    /**
     * 显示一个矩阵
     * @param data 平面的矩阵格式
     * @param divider char
     */
    public static void matrixPrint(double[][] data, char divider) {
        for (int i=0; i<data.length; i++) {
            arrayPrint(data[i], divider);
        }
        return;
    }
    
    public static void matrixPrint(boolean[][] data) {
        // true prints as '*', false as a space.
        matrixPrint(data, '*', ' ');
    }
    
    public static void matrixPrint(boolean[][] data, char trueChar, char falseChar) {
        for (int i=0; i<data.length; i++) {
            arrayPrint(data[i], trueChar, falseChar);
        }
        return;
    }

    /**
     * 将原始矩阵复制为一个新的数组
     * @param matrix double[][] 原始数组
     */
    public static double[][] matrixCopy(double[][] matrix) {
        final int numRows = matrix.length;
        double[][] result = new double[numRows][];
        for (int i=0; i<numRows; i++) {
            // Rows are copied one by one, so the copy shares no row arrays with the original.
            result[i] = arrayCopy(matrix[i]);
        }
        return result;
    }

    public static int[][] matrixCopy(int[][] matrix) {
        final int numRows = matrix.length;
        int[][] result = new int[numRows][];
        for (int i=0; i<numRows; i++) {
            result[i] = arrayCopy(matrix[i]);
        }
        return result;
    }

    public static boolean[][] matrixCopy(boolean[][] matrix) {
        final int numRows = matrix.length;
        boolean[][] result = new boolean[numRows][];
        for (int i=0; i<numRows; i++) {
            result[i] = arrayCopy(matrix[i]);
        }
        return result;
    }

    /**
     * 将二维数组用同一个值填充<br>
     * 二维数组是数组的数组，需要逐行填充
     * @param matrix
     * @param value
     */
    public static void matrixFill(boolean[][] matrix, boolean value) { //不能定义为T，方法将无法被调用
        for (int i=0; i<matrix.length; i++) {
            Arrays.fill(matrix[i], value);
        }
        return;
    }

    /**
     * 将二维数组用同一个值填充<br>
     * 二维数组是数组的数组，需要逐行填充
     * @param matrix
     * @param value
     */
    public static void matrixFill(double[][] matrix, double value) { //不能定义为T，方法将无法被调用
        for (int i=0; i<matrix.length; i++) {
            Arrays.fill(matrix[i], value);
        }
        return;
    }

    /**
     * 将整数型二维数组用同一个值填充<br>
     * 二维数组是数组的数组，需要逐行填充
     * @param matrix
     * @param value
     */
    public static void matrixFill(int[][] matrix, int value) { //不能定义为T，方法将无法被调用
        for (int i=0; i<matrix.length; i++) {
            Arrays.fill(matrix[i], value);
        }
        return;
    }

    public static void matrixFill(byte[][] matrix, byte value) {
        for (int i=0; i<matrix.length; i++) {
            Arrays.fill(matrix[i], value);
        }
    }

    /**
     * 行转列<br>
     * 将矩阵元素A(row, col)变换为B(N_col, N_row)
     * @param matrix double[][]
     * @return double[][]
     */
    public static double[][] matrixTranspose(final double[][] matrix) {

        // The column count comes from row 0, so all rows must be at least that long, and an empty
        // matrix throws.
        double[][] result = new double[matrix[0].length][matrix.length];
        for (int i=0; i<matrix.length; i++) {
            for (int j=0; j<matrix[0].length; j++) {
                result[j][i] = matrix[i][j];
            }
        }
        return result;
    }

    /**
     * Floyd-Warshall算法<br>
     * 计算一个矩阵中所有顶点到其他任一点的最短距离<br>
     * 该算法的空间复杂度是O(n^2)，计算复杂度是O(n^3)
     * @param matrix final double[][] 顶点之间连接的权重，即顶点之间的距离
     * @return double[][] 节点之间的最短距离
     */
    public static double[][] matrixFloydWarshall(final double[][] matrix) {

        //必须首先复制，防止影响原始数据
        double[][] result = Ts.matrixCopy(matrix);

        final int len = result.length;
        // 注意这个顺序，外层枚举经过顶点，内层枚举起点和终点
        for (int k = 0; k < len; k++) {// 枚举经过顶点
            for (int i = 0; i < len; i++) {// 枚举起点
                for (int j = 0; j < len; j++) {// 枚举终点
                    // There is no inf cap here, so unreachable entries must be values whose sums
                    // stay in range and still compare as "far".
                    double newDistance = result[i][k] + result[k][j];
                    if (result[i][j] > newDistance) {
                        result[i][j] = newDistance;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Floyd-Warshall算法<br>
     * 计算一个矩阵中所有顶点到其他任一点的最短距离<br>
     * 该算法的空间复杂度是O(n^2)，计算复杂度是O(n^3)
     * @param matrix final int[][] 顶点之间连接的权重，即顶点之间的距离
     * @return int[][] 节点之间的最短距离
     */
    public static int[][] matrixFloydWarshall(final int[][] matrix) {

        //必须首先复制，防止影响原始数据
        int[][] result = Ts.matrixCopy(matrix);

        final int len = result.length;
        // 注意这个顺序，外层枚举经过顶点，内层枚举起点和终点
        for (int k = 0; k < len; k++) {// 枚举经过顶点
            for (int i = 0; i < len; i++) {// 枚举起点
                for (int j = 0; j < len; j++) {// 枚举终点
                    // int addition of two large "unreachable" values can overflow to a negative
                    // number, which would then win the comparison. Callers must pick sentinels
                    // that cannot sum past Integer.MAX_VALUE.
                    int newDistance = result[i][k] + result[k][j];
                    if (result[i][j] > newDistance) {
                        result[i][j] = newDistance;
                    }
                }
            }
        }

        return result;
    }
    
    /**
     * Floyd-Warshall算法，针对布尔连接矩阵<br>
     * 先将连接矩阵转换为整型距离矩阵，再计算所有顶点之间的最短距离<br>
     * 相加后超过inf的距离仍记为inf，表示不可达<br>
     * 该算法的空间复杂度是O(n^2)，计算复杂度是O(n^3)
     * @param matrix final boolean[][] 顶点之间的连接关系
     * @return int[][] 节点之间的最短距离
     */
    public static int[][] matrixFloydWarshall(final boolean[][] matrix) {

        //转换为距离矩阵
        int[][] result = Ts.matrixBooleanToIntDistance(matrix);

        final int len = result.length;
        // 注意这个顺序，外层枚举经过顶点，内层枚举起点和终点
        for (int k = 0; k < len; k++) {// 枚举经过顶点
            for (int i = 0; i < len; i++) {// 枚举起点
                for (int j = 0; j < len; j++) {// 枚举终点
                    int newDistance = result[i][k] + result[k][j];
                    // Capping the sum at inf keeps two unreachable legs (inf + inf = 199998) from
                    // beating a real path, and it holds every stored distance at or below inf.
                    if (newDistance > inf) { //不可达的距离不超过inf
                        newDistance = inf;
                    }
                    if (result[i][j] > newDistance) {
                        result[i][j] = newDistance;
                    }
                }
            }
        }

        return result;
    }

    /**
     * 修改过后的FW算法，计算的是路径上的累积概率的最大值<br>
     * 该函数会直接修改原始的矩阵
     * @param matrix double[][] matrix
     * @return double[][] FWModified
     */
    public static double[][] matrixFloydWarshallModified(final double[][] matrix) {

        // Keeps the largest product of edge values along any path. With values in [0,1] products
        // only shrink, so the result converges like a shortest-path run. Changes land in the
        // caller's matrix.
        for (int k = 0; k < matrix.length; k++) {
            for (int i = 0; i < matrix.length; i++) {
                for (int j = 0; j < matrix.length; j++) {
                    if (matrix[i][j] < (matrix[i][k] * matrix[k][j]))
                        matrix[i][j] = matrix[i][k] * matrix[k][j];
                }
            }
        }
        return matrix;
    }

    /**
     * 获得矩阵的列数，判定按照矩阵的第一行计算<br>
     * 如果真实的列数与第一行不符合，将显示出错信息
     * @param matrix double[][]
     * @return int
     */
    public static int matrixGetColumn(final double[][] matrix){
        int column = matrix[0].length;
        for (double[] row : matrix) {
            assertTrue(column == row.length,
                                "The number of column is variable.");
        }
        return column;
    }

    /**
     * 获得布尔矩阵的列数，判定按照矩阵的第一行计算<br>
     * 如果真实的列数与第一行不符合，将显示出错信息
     * @param matrix boolean[][]
     * @return int
     */
    public static int matrixGetColumn(final boolean[][] matrix) {
        int column = matrix[0].length;
        for (boolean[] row : matrix) {
            assertTrue(column == row.length,
                                "The number of column is variable.");
        }
        return column;
    }

    /**
     * 获得整型矩阵的列数，判定按照矩阵的第一行计算<br>
     * 如果真实的列数与第一行不符合，将显示出错信息
     * @param matrix int[][]
     * @return int
     */
    public static int matrixGetColumn(final int[][] matrix) {
        int column = matrix[0].length;
        for (int[] row : matrix) {
            assertTrue(column == row.length,
                                "The number of column is variable.");
        }
        return column;
    }

    /**
     * 矩阵的乘法
     * @param target final double[][] 被乘的矩阵
     * @param by final double[][] 乘的矩阵
     * @return double[][] 返回的值
     */
    public static double[][] matrixMultiply(final double[][] target, final double[][] by) {

        // The columns of target must match the rows of by.
        assertTrue(matrixGetColumn(target) == by.length, "The dimension is not matched!");

        double[][] result = new double[target.length][matrixGetColumn(by)];

        for (int i=0; i<result.length; i++) {
            for (int j=0; j<result[0].length; j++) {
                // Inner dimension runs over by.length, which the check above makes the column
                // count of target. Example: a 2x3 times a 3x4 gives a 2x4.
                for (int k=0; k<by.length; k++) {
                    result[i][j] += target[i][k] * by[k][j];
                }
            }
        }

        return result;
    }

    /**
     * 矩阵与一个常数相乘<br>
     * @param matrix double[][] 目标矩阵
     * @param d double 常数
     */
    public static void matrixScalrMultiply(final double[][] matrix, double d){

        for (int i=0; i<matrix.length; i++) {
            // The column count is checked again on every iteration, so a ragged matrix fails the
            // assertion instead of being partly scaled.
            for (int j=0; j<Ts.matrixGetColumn(matrix); j++) {
                matrix[i][j] *= d;
            }
        }
    }

    /**
     * 打印输出一个数组的维度
     * @param data double[][]
     */
    public static void matrixPrintDim(final double[][] data) {
        final int n1 = data.length; // Each row in a multidimensional array is
        // an array in its own right.
        final int n2 = data[0].length;
        System.out.println(data.toString() + ": array size: " + n1 + " x " + n2);
    }

    /**
     * 矩阵之间的加法，就是各个元素依次相加；我们判断该情况是否满足加法的条件，主要根据的是两个方面：<br>
     * 1.相加的两个矩阵具有相同的维度（行与列都保持一致）；<br>
     * 2.传入参数的每一行数组长度保持一致
     * @param target final double[][] matrix #1
     * @param by final double[][] matrix #2
     * @return double[][]
     */
    public static double[][] matrixAdd(final double[][] target, final double[][] by){
        final int row = target.length;
        final int col = matrixGetColumn(target);

        assertTrue(col == matrixGetColumn(by) && row == by.length,
                         "The dimension is not matched!");

        double[][] result = new double[row][col];
        for (int i=0; i<row; i++) {
            for (int j=0; j<col; j++) {
                result[i][j] = target[i][j] + by[i][j];
            }
        }
        return result;
    }

    /**
     * 矩阵与一个常数相加，直接修改原矩阵，不需要新的空间
     * @param target double[][] matrix
     * @param d double
     */
    public static void matrixScalarAdd(double[][] target, double d){

        for (int i=0; i<target.length; i++) {
            for (int j=0; j<Ts.matrixGetColumn(target); j++) {
                target[i][j] += d;
            }
        }
    }

    /**
     * 行之间交换，实际上就是交换两个数组的引用
     * @param matrix double[][] 原始矩阵
     * @param row1 int 其中的一行
     * @param row2 int 另一行
     */
    public static void matrixSwapRows(double[][] matrix, int row1, int row2) {
        if (row1 == row2) {
            return;
        }
        // Only the row references are swapped, so any outside reference to a row array now sees it
        // at the other index.
        double[] tmp = matrix[row1];
        matrix[row1] = matrix[row2];
        matrix[row2] = tmp;
    }

    /**
     * 行之间交换，实际上就是交换两个数组的引用
     * @param matrix int[][] 原始矩阵
     * @param row1 int 其中的一行
     * @param row2 int 另一行
     */
    public static void matrixSwapRows(int[][] matrix, int row1, int row2) {
        if (row1 == row2) {
            return;
        }
        int[] tmp = matrix[row1];
        matrix[row1] = matrix[row2];
        matrix[row2] = tmp;
    }

    /**
     * 行之间交换，实际上就是交换两个数组的引用
     * @param matrix boolean[][] 原始矩阵
     * @param row1 int 其中的一行
     * @param row2 int 另一行
     */
    public static void matrixSwapRows(boolean[][] matrix, int row1, int row2) {
        if (row1 == row2) {
            return;
        }
        boolean[] tmp = matrix[row1];
        matrix[row1] = matrix[row2];
        matrix[row2] = tmp;
    }

    /**
     * 列之间交换，逐行交换两个元素
     * @param matrix double[][] 原始矩阵
     * @param col1 int 其中的一列
     * @param col2 int 另一列
     */
    public static void matrixSwapCols(double[][] matrix, int col1, int col2) {
        if (col1 == col2) {
            return;
        }
        for (int i=0; i<matrix.length; i++) {
            arraySwap(matrix[i], col1, col2);
        }
    }

    /**
     * 列之间交换，逐行交换两个元素
     * @param matrix int[][] 原始矩阵
     * @param col1 int 其中的一列
     * @param col2 int 另一列
     */
    public static void matrixSwapCols(int[][] matrix, int col1, int col2) {
        if (col1 == col2) {
            return;
        }
        for (int i=0; i<matrix.length; i++) {
            arraySwap(matrix[i], col1, col2);
        }
    }


    // matrix functions
    
    /**
     * Swap column in a Matrix
     * @param matrix The Matrix
     * @param col1 The 1st column
     * @param col2 The 2nd column
     * @see Ts#arraySwap(double[], int, int) 
    */
    public static void matrixSwapCols(boolean[][] matrix, int col1, int col2){
        if(col1 == col2)
            return;

        for(int i = 0; i < matrix.length; i++)
            Ts.arraySwap(matrix[i], col1, col2);
    }
    
    /** 
     * Swap rows amd cols of a square matrix
     * @param matrix The Matrix
     * @param n1 The 1st row & col
     * @param n2 The 2nd row & col
     * @see Ts#matrixSwapCols(double[][], int, int) 
     * @see Ts#matrixSwapRows(double[][], int, int)  
    */
    public static void matrixSwap(double[][] matrix, int n1, int n2){
        Ts.matrixSwapCols(matrix, n1, n2);
        // Swapping both columns and rows relabels nodes n1 and n2 while keeping the adjacency
        // structure.
        Ts.matrixSwapRows(matrix, n1, n2);
        return;
    }

    /** 
     * Swap rows amd cols of a square matrix
     * @param matrix The Matrix
     * @param n1 The 1st row & col
     * @param n2 The 2nd row & col
     * @see Ts#matrixSwapCols(int[][], int, int) 
     * @see Ts#matrixSwapRows(int[][], int, int)  
    */
    public static void matrixSwap(int[][] matrix, int n1, int n2){
        Ts.matrixSwapCols(matrix, n1, n2);
        Ts.matrixSwapRows(matrix, n1, n2);
    }

    /** 
     * Swap rows amd cols of a square matrix
     * @param matrix The Matrix
     * @param n1 The 1st row & col
     * @param n2 The 2nd row & col
     * @see Ts#matrixSwapCols(boolean[][], int, int) 
     * @see Ts#matrixSwapRows(boolean[][], int, int) 
    */
    public static void matrixSwap(boolean[][] matrix, int n1, int n2){
        Ts.matrixSwapCols(matrix, n1, n2);
        Ts.matrixSwapRows(matrix, n1, n2);
        return;
    }
    
    /**
     * permutate rows and cols of a square matrix
     * @param matrix The Matrix
     * @see Ts#matrixSwap(double[][], int, int) 
     * @see Ts#randomNextInteger(int)
     */
    public static void matrixPermutate(double[][] matrix){
        int len = matrix.length;
        // Each position swaps with a uniformly chosen index, which shuffles node labels. This is
        // not an exactly uniform permutation.
        for(int i = 0; i < len; i++)
            Ts.matrixSwap(matrix, i, Ts.randomNextInteger(len));
    }
    
    /**
     * permutate rows and cols of a square matrix
     * @param matrix The Matrix
     * @see Ts#matrixSwap(int[][], int, int) 
     * @see Ts#randomNextInteger(int)
     */
    public static void matrixPermutate(int[][] matrix){
        int len = matrix.length;
        for(int i = 0; i < len; i++)
            Ts.matrixSwap(matrix, i, Ts.randomNextInteger(len));
    }
    
    /**
     * permutate rows and cols of a square matrix
     * @param matrix The Matrix
     * @see Ts#matrixSwap(boolean[][], int, int) 
     * @see Ts#randomNextInteger(int)
     */
    public static void matrixPermutate(boolean[][] matrix){
        int len = matrix.length;
        for(int i = 0; i < len; i++)
            Ts.matrixSwap(matrix, i, Ts.randomNextInteger(len));
    }

    /**
     * Assert if matrices' rows have the same number
     * @param matrix1 The first matrix
     * @param matrix2 The second matrix
     * @return The number of matrices' rows
     * @see Ts#printErr(java.lang.String) 
     */
    public static int matrixAssertEqual(boolean[][] matrix1, boolean[][] matrix2){
        /**
         * assert if the number of matrices' rows are the same
         */
        if(matrix1.length != matrix2.length)
            Ts.printErr("Matrix row length is not equal.");
        return matrix1.length;
    }
    
    /**
     * Assert if matrices are the same
     * @param matrix1 The first matrix
     * @param matrix2 The second matrix
     * @return The number of matrices' rows
     * @see Ts#matrixAssertEqual(boolean[][], boolean[][]) 
     * @see Ts#arrayAssertEqual(boolean[], boolean[]) 
     */
    public static int matrixAssertEqualDeep(boolean[][] matrix1, boolean[][] matrix2){
        /**
         * assert if the number of matrices' rows are the same and the number of columns are the same
         */
        int len = matrixAssertEqual(matrix1, matrix2);
        
        // This loops using matrix1's row count, so when matrix2 is shorter it throws after the
        // warning.
        for(int i = 0; i < len; i++)
            arrayAssertEqual(matrix1[i], matrix2[i]);

        return len;
    }

    /**
     * Get degree sequence in an undirected graph
     * @param matrix An adjacency matrix of the graph
     * @return An array of degree sequence
     * @see Ts#matrixSumRows(boolean[][]) 
     * @see Ts#arrayDoubleToInt(double[]) 
     */
    public static int[] matrixDegreeSequence(boolean[][] matrix){
        // Row sums give the degree only when the matrix is a symmetric adjacency matrix without
        // self-loops.
        return arrayDoubleToInt(matrixSumRows(matrix));
    }
    
    /**
     * Count the degree == 1 in an undirected graph
     * @param matrix An adjacency matrix of the graph
     * @return The number of degree equals 1
     * @see Ts#matrixDegreeSequence(boolean[][]) 
     * @see Ts#arrayCount(int[], int) 
     */
    public static int matrixCountDegreeOne(boolean[][] matrix){
        int[] degreeSequence = matrixDegreeSequence(matrix);

        return arrayCount(degreeSequence, 1);
    }
    
    /**
     * Create an identity matrix given a number
     * @param n A positive Integer to denote the number of vertices
     * @return An identity double matrix of size of n x n
     */
    public static double[][] matrixGenIdentity(int n){
        double[][] matrix = new double[n][n];

        for(int i = 0; i < n; i++)
            matrix[i][i] = 1.0d;
        
        return matrix;
    }
    
    /**
     * Generate a random binary double matrix given the number of vertices and the probability of being one
     * @param n A positive Integer to denote the number of rows
     * @param m A positive Integer to denote the number of columns
     * @param p The probability of being one
     * @return An double matrix of size of n x m
     * @see Ts#randomIsTrue(double) 
     */
    public static double[][] matrixGenRandOne(int n, int m, double p){
        double[][] matrix = new double[n][m];
        
        for(int i = 0; i < n; i++)
            for(int j = 0; j < m; j++)
                if(Ts.randomIsTrue(p))
                    matrix[i][j] = 1.0d;
        
        return matrix;
    }
    
    /**
     * Generate a random binary double matrix given the number of vertices and the probability of being one
     * @param n A positive Integer to denote the number of vertices
     * @param p The probability of being one
     * @return An double matrix of size of n x n
     * @see Ts#randomIsTrue(double) 
     * @see Ts#matrixGenRandOne(int, int, double) 
     */
    public static double[][] matrixGenRandOne(int n, double p){
        return matrixGenRandOne(n, n, p);
    }
    
    /**
     * Generate a random binary double matrix given the number of vertices and the probability of being one
     * @param n A positive Integer to denote the number of vertices
     * @return An double matrix of size of n x n
     * @see Ts#matrixGenRandOne(int, int, double) 
     */
    public static double[][] matrixGenRandOne(int n){
        return matrixGenRandOne(n, n, 0.5d);
    }
    
    /**
     * Sum up all elements of a 2D array
     * @param matrix A 2D array
     * @return The sum of all elements of a 2D array
     */
    public static double matrixSum(int[][] matrix){
        double sum = 0.0d;
        
        for(int i = 0; i < matrix.length; i++)
            sum += arraySum(matrix[i]);
        
        return sum;
    }
    
    /**
     * Sum up all elements of a 2D array
     * @param matrix A 2D array
     * @return The sum of all elements of a 2D array
     */
    public static double matrixSum(double[][] matrix){
        double sum = 0.0d;
        
        for(int i = 0; i < matrix.length; i++)
            sum += arraySum(matrix[i]);
        
        return sum;
    }
    
    /**
     * Sum up all elements of a 2D array
     * @param matrix A 2D array
     * @return The sum of all elements of a 2D array
     */
    public static double matrixSum(boolean[][] matrix){
        double sum = 0.0d;
        
        for(int i = 0; i < matrix.length; i++)
            sum += arraySum(matrix[i]);
        
        return sum;
    }
    
    /**
     * Get the max value of a matrix of double
     * @param matrix A matrix of double
     * @return The max value in a matrix of double
     */
    public static double matrixMax(double[][] matrix){
        // The starting value is the lowest finite double, so an empty matrix returns
        // -Double.MAX_VALUE.
        double max = -Double.MAX_VALUE;
        
        for(int i = 0; i < matrix.length; i++)
            max = Math.max(max, arrayMax(matrix[i]));
        
        return max;
    }
    
    /**
     * Get the min value of a matrix of double
     * @param matrix A matrix of double
     * @return The min value in a matrix of double
     */
    public static double matrixMin(double[][] matrix){
        // An empty matrix returns Double.MAX_VALUE.
        double min = Double.MAX_VALUE;
        
        for(int i = 0; i < matrix.length; i++)
            min = Math.min(min, arrayMin(matrix[i]));
        
        return min;
    }
    
    /**
     * Sum up each row of a 2D array
     * @param matrix A 2D array
     * @return An array of sum of each row
     */
    public static double[] matrixSumRows(int[][] matrix){
        int len = matrix.length;
        double[] degree = new double[len];
        
        for(int i = 0; i < len; i++)
            degree[i] = arraySum(matrix[i]);
        
        return degree;
    }
    
    /**
     * Sum up each row of a 2D array
     * @param matrix A 2D array
     * @return An array of sum of each row
     */
    public static double[] matrixSumRows(double[][] matrix){
        int len = matrix.length;
        double[] degree = new double[len];
        
        for(int i = 0; i < len; i++)
            degree[i] = arraySum(matrix[i]);
        
        return degree;
    }
    
    /**
     * Sum up each row of a 2D array
     * @param matrix A 2D array
     * @return An array of sum of each row
     */
    public static double[] matrixSumRows(boolean[][] matrix){
        int len = matrix.length;
        double[] degree = new double[len];
        
        for(int i = 0; i < len; i++)
            degree[i] = arraySum(matrix[i]);
        
        return degree;
    }
    
    /**
     * Get the average value of each rows in a matrix of int
     * @param matrix A matrix of int
     * @return An array of double with the length equals the number of rows
     * @see Ts#arrayAvg(int[]) 
     */
    public static double[] matrixAvgRows(int[][] matrix){
        int len = matrix.length;
        double[] result = new double[len];
        
        for(int i = 0; i < len; i++)
            result[i] = arrayAvg(matrix[i]);
            
        return result;
    }

    /**
     * Get the average value of each rows in a matrix of double
     * @param matrix A matrix of double
     * @return An array of double with the length equals the number of rows
     * @see Ts#arrayAvg(double[]) 
     */
    public static double[] matrixAvgRows(double[][] matrix){
        int len = matrix.length;
        double[] result = new double[len];
        
        for(int i = 0; i < len; i++)
            result[i] = arrayAvg(matrix[i]);
            
        return result;
    }
    
    /**
     * Get the average value of each rows in a matrix of boolean
     * @param matrix A matrix of boolean
     * @return An array of double with the length equals the number of rows
     * @see Ts#arrayAvg(boolean[]) 
     */
    public static double[] matrixAvgRows(boolean[][] matrix){
        int len = matrix.length;
        double[] result = new double[len];
        
        for(int i = 0; i < len; i++)
            result[i] = arrayAvg(matrix[i]);
            
        return result;
    }

    /**
     * Remove one row in the matrix
     * @param matrix The Source matrix
     * @param row The row to be removed
     * @return new Matrix after Removal of row
     */
    public static double[][] matrixRemoveRow(double[][] matrix, int row){
        // copy
        int numRows = matrix.length;
        // The column count comes from one helper, so ragged rows shorter than that length make
        // arraycopy throw.
        int numCols = Ts.matrixGetColumn(matrix);

        // The result has one less row even when row is out of range. In that case the copy
        // overflows result and throws.
        double[][] result = new double[numRows - 1][numCols];

        int k = 0;
        for(int i = 0; i < numRows; i++)
            if(i != row){
                System.arraycopy(matrix[i], 0, result[k], 0, numCols);
                k++;
            }

        return result;
    }

    /**
     * Remove one row in the matrix
     * @param matrix The Source matrix
     * @param row The row to be removed
     * @return new Matrix after Removal of row
     */
    public static int[][] matrixRemoveRow(int[][] matrix, int row){
        // copy
        int numRows = matrix.length;
        int numCols = Ts.matrixGetColumn(matrix);

        int[][] result = new int[numRows - 1][numCols];

        int k = 0;
        for(int i = 0; i < numRows; i++)
            if(i != row){
                System.arraycopy(matrix[i], 0, result[k], 0, numCols);
                k++;
            }

        return result;
    }

    /**
     * Remove one row in the matrix
     * @param matrix The Source matrix
     * @param row The row to be removed
     * @return new Matrix after Removal of row
     */
    public static boolean[][] matrixRemoveRow(boolean[][] matrix, int row){
        // copy
        int numRows = matrix.length;
        int numCols = Ts.matrixGetColumn(matrix);

        boolean[][] result = new boolean[numRows - 1][numCols];

        int k = 0;
        for(int i = 0; i < numRows; i++)
            if(i != row){
                System.arraycopy(matrix[i], 0, result[k], 0, numCols);
                k++;
            }

        return result;
    }

    /**
     * Remove one col in the matrix
     * @param matrix The Source matrix
     * @param col The col to be removed
     * @return new Matrix after Removal of col
     */
    public static double[][] matrixRemoveCol(double[][] matrix, int col){
        int numRows = matrix.length;

        double[][] result = new double[numRows][];

        for(int i = 0; i < numRows; i++)
            result[i] = arrayRemove(matrix[i], col);

        return result;
    }

    /**
     * Remove one col in the matrix
     * @param matrix The Source matrix
     * @param col The col to be removed
     * @return new Matrix after Removal of col
     */
    public static int[][] matrixRemoveCol(int[][] matrix, int col){
        int numRows = matrix.length;

        int[][] result = new int[numRows][];

        for(int i = 0; i < numRows; i++)
            result[i] = arrayRemove(matrix[i], col);

        return result;
    }

    /**
     * Remove one col in the matrix
     * @param matrix The Source matrix
     * @param col The col to be removed
     * @return new Matrix after Removal of col
     */
    public static boolean[][] matrixRemoveCol(boolean[][] matrix, int col){
        int numRows = matrix.length;

        boolean[][] result = new boolean[numRows][];

        for(int i = 0; i < numRows; i++)
            result[i] = arrayRemove(matrix[i], col);

        return result;
    }

    /**
     * Remove one row and col in the matrix
     * @param matrix The Source matrix
     * @param index The index of row and col to be removed
     * @return new Matrix after Removal of row and col
     */
    public static double[][] matrixRemove(double[][] matrix, int index){
        // The row is removed first and then the column at the same index, so a square matrix stays
        // square.
        return matrixRemoveCol(matrixRemoveRow(matrix, index), index);
    }

    /**
     * Remove one row and col in the matrix
     * @param matrix The Source matrix
     * @param index The index of row and col to be removed
     * @return new Matrix after Removal of row and col
     */
    public static int[][] matrixRemove(int[][] matrix, int index){
        return matrixRemoveCol(matrixRemoveRow(matrix, index), index);
    }

    /**
     * Remove one row and col in the matrix
     * @param matrix The Source matrix
     * @param index The index of row and col to be removed
     * @return new Matrix after Removal of row and col
     */
    public static boolean[][] matrixRemove(boolean[][] matrix, int index){
        return matrixRemoveCol(matrixRemoveRow(matrix, index), index);
    }

    public static boolean[][] matrixIntToBoolean(int[][] matrix){
        int numRows = matrix.length;

        boolean[][] result = new boolean[numRows][];

        for(int i = 0; i < numRows; i++)
            result[i] = arrayIntToBoolean(matrix[i]);

        return result;
    }

    public static int[][] matrixBooleanToInt(boolean[][] matrix){
        int numRows = matrix.length;

        int[][] result = new int[numRows][];

        for(int i = 0; i < numRows; i++)
            result[i] = arrayBooleanToInt(matrix[i]);

        return result;
    }

    /**
     * Need to check whether the matrix is an adjacency matrix 
     */
    public static int[][] matrixBooleanToIntDistance(boolean[][] matrix){
        int numRows = matrix.length;
        int[][] result = new int[numRows][];
        for(int i = 0; i < numRows; i++)
            result[i] = arrayBooleanToIntDistance(matrix[i]);
        return result;
    }

    /**
     * Return an array
     * index[0] for each row index[1] stores a column index (there are n - 1 records in all)
     */
    private static int[][] matrixPartialPivot(double[][] a, double[] b){
        int numRows = a.length;
        int numCols = matrixGetColumn(a);

        int[][] index = new int[numRows][2];
        // record the origin Idx
        double[] scale = new double[numRows];
                
        for(int i = 0; i < numRows; i++){
            index[i][0] = i;
            index[i][1] = i;
            // A row's scale is its largest magnitude.
            for(int j = 0; j < numCols; j++)
                scale[i] = Math.max(scale[i], Math.abs(a[i][j]));
        }

        // Each column picks the row at or below j with the largest |a[i][j]| relative to that
        // row's scale, then swaps it up. Only numCols - 1 columns are visited because the last
        // column has no rows below it to choose from.
        for(int j = 0; j < numCols - 1; j++){
            int idx = j;
            for(int i = j + 1; i < numRows; i++)
                if(Math.abs(a[i][j]) / scale[i]
                        > Math.abs(a[idx][j]) / scale[idx])
                    idx = i;

            // index[j] records the pair (j, row swapped into j). The solvers later undo these
            // swaps on the columns of the inverse, from the last pair back to the first.
            index[j][1] = idx;
        // swap rows
            matrixSwapRows(a, j, idx);
            // b and scale must be swapped together with the rows of a. Otherwise a row loses its
            // right-hand side and its scaling factor.
            arraySwap(b, j, idx);
            arraySwap(scale, j, idx);
        }
        return index;
    }

    /**
     * Gauss-Jordan Elimination and Inversion Algorithm
     * @param a Coefficient Matrix (needs to be square)
     * @param b Result vector
     * @see Ts#matrixPartialPivot(double[][], double[])
     */
    public static void matrixGaussJordan(double[][] a, double[] b){
        int numRows = a.length;
        int numCols = matrixGetColumn(a);

        int[][] index = matrixPartialPivot(a, b);

        for(int i = 0; i < numRows; i++){
            // The diagonal is read before the row is divided, so temp keeps the original pivot. A
            // zero pivot here produces Infinity or NaN and does not throw.
            double temp = a[i][i];
            for(int j = 0; j < numCols; j++)
                a[i][j] /= temp;
                b[i] /= temp;

        // a[i][i] = 1 as we have divide out

        // Given the new values A[i][i] and temp(A[j][i]) in prev step
        // we may now cancel out A[j][i] for all j != i
            a[i][i] = 1 / temp;

            for(int k = 0; k < numRows; k++){
                if(k != i){
                    temp = a[k][i];
                    for(int j = 0; j < numCols; j++)
                        a[k][j] -= temp * a[i][j];
                        b[k] -= temp * b[i];
                        // This replaces the eliminated entry with the matching entry of the
                        // inverse under construction, not with zero.
                        a[k][i] = -temp * a[i][i];
                    }
            }
        }

        // reorder the solutions
        for(int j = numCols - 1; j >= 0; j--)
            // swap columns
            matrixSwapCols(a, index[j][0], index[j][1]);
    }

    /**
     * Gauss Elimination Algorithm
     * @param a Coefficient Matrix (needs to be square)
     * @param b Result vector
     * @see Ts#matrixPartialPivot(double[][], double[])
     */
    public static void matrixGaussian(double[][] a, double[] b){
        int numRows = a.length;
        int numCols = matrixGetColumn(a);

        // The pivot record is discarded. This method only needs b, and b has already been permuted
        // along with a.
        matrixPartialPivot(a, b);

        for(int i = 0; i < numRows; i++){
            // b is divided before the row of a, while a[i][i] still holds the original pivot.
            b[i] /= a[i][i];
            // only normalize a not necessary to calculate b
            for(int j = numCols - 1; j >= i; j--)
                a[i][j] /= a[i][i];
            // from left to right or from row to row below
            for(int k = i + 1; k < numRows; k++){
                // a[k][i] is read here before the inner loop, which starts at i + 1, so that
                // column stays unchanged while it is used as the multiplier.
                b[k] -= a[k][i] * b[i];
                for(int m = i + 1; m < numCols; m++)
                    a[k][m] -= a[k][i] * a[i][m];
            }
        }

        // Back-substitution
        for(int i = numRows - 2; i >= 0; i--)
            for(int j = i + 1; j < numRows; j++)
                b[i] -= a[i][j] * b[j];
    }
    
    /**
     * LU Decomposition Algorithm with row swapping in place in the matrix of a[][]
     * @param a Coefficient Matrix (needs to be square)
     * @param b Result vector
     */
    public static void matrixLuDecomp(double[][] a, double[] b){
        int numRows = a.length;
        int numCols = matrixGetColumn(a);
                
        for(int j = 0; j < numCols; j++){
            // This step follows Crout/Doolittle ordering. Column j of U is formed from the rows
            // above it, which were finished in earlier passes.
            for(int i = 0; i <= j; i++)
                for(int k = 0; k < i; k++)
                    a[i][j] -= a[i][k] * a[k][j];
          
            for(int i = j + 1; i < numRows; i++)
                for(int k = 0; k < j; k++)
                    a[i][j] -= a[i][k] * a[k][j];
       
        // Pivoting
            int m = j;
            // The pivot search runs only after column j has been updated below the diagonal, so it
            // compares the reduced values.
            for(int i = j + 1; i < numRows; i++)
                if(Math.abs(a[i][j]) > Math.abs(a[m][j]))
                    m = i;
        
        // decomp U & D complete
        // swap the permutation
            matrixSwapRows(a, m, j);
        // swap the corresponding element in b
            arraySwap(b, m, j);

            // This divides by the pivot chosen after the swap. A zero pivot produces Infinity or
            // NaN.
            for(int i = j + 1; i < numRows; i++)
                a[i][j] /= a[j][j];
        }

        // b * A = Result Vector
        // b is used as an intermediate variable
        for(int i = 1; i < numRows; i++)
            for(int j = 0; j < i; j++)
                b[i] -= a[i][j] * b[j];

        // This is the start of back substitution with U, whose diagonal is stored in a.
        b[numRows - 1] = b[numRows - 1] / a[numRows - 1][numRows - 1];

        for(int i = numRows - 2; i >= 0; i--){
            for(int j = i + 1; j < numCols; j++)
                b[i] -= a[i][j] * b[j];
            b[i] /= a[i][i];   
        }

    }
    
    /**
     * An Example of Solve A * B = Result using three different methods
     */
    public static void matrixEqnExample1(){
        // Solve the Linear Equation
        double[][] a = matrixDataExample4x4();
        double[] b =  matrixDataExample4();

        // output A & B
        System.out.println("Matrix A");
        matrixPrint(a);
        System.out.println("Vector B");
        arrayPrint(b);

        // Triangularization
        matrixGaussJordan(a, b);
        
        System.out.println("Equation solving using Gauss Jordan.");
        for(int i = 0; i < a.length; i++)
            System.out.println("b[" + i + "] = " + b[i]);

        System.out.println("Matrix A");
        matrixPrint(a);

        a = matrixDataExample4x4();
        b = matrixDataExample4();
        matrixGaussian(a, b);

        System.out.println("Equation solving using Gaussian Elimination.");
        for(int i = 0; i < a.length; i++)
            System.out.println("b[" + i + "] = " + b[i]);

        System.out.println("Matrix A");
        matrixPrint(a);

        a = matrixDataExample4x4();
        b = matrixDataExample4();
        matrixLuDecomp(a, b);

        System.out.println("Equation solving using LU decomposition.");
        for(int i = 0; i < a.length; i++)
            System.out.println("b[" + i + "] = " + b[i]);

        System.out.println("Matrix A");
        matrixPrint(a);
    }

    /**
     * Inversion Algorithm
     * @param a Coefficient Matrix (needs to be square)
     * @see Ts#matrixPartialPivot(double[][], double[])
     */
    public static void matrixInversion(double[][] a){
        int numRows = a.length;
        int numCols = matrixGetColumn(a);

        // A throwaway right-hand side is passed so that the shared pivoting routine can swap a
        // vector alongside the rows.
        int[][] index = matrixPartialPivot(a, new double[numRows]);

        for(int i = 0; i < numRows; i++){
            double temp = a[i][i];
            for(int j = 0; j < numCols; j++)
                a[i][j] /= temp;
            
            // a[i][i] = 1 as we have divide out
            // Given the new values A[i][i] and temp(A[j][i]) in prev step
            // we may now cancel out A[j][i] all j != i
            a[i][i] = 1 / temp;

            for(int k = 0; k < numRows; k++){
                if(k != i){
                    temp = a[k][i];

                    for(int j = 0; j < numCols; j++)
                        a[k][j] -= temp * a[i][j];

                        // This runs once per row k, after the j loop, and stores the inverse entry
                        // in the eliminated column.
                        a[k][i] = -temp * a[i][i];
                    }
            }
        }

        // reorder the solutions
        for(int j = numCols - 1; j >= 0; j--)
            // swap columns
            matrixSwapCols(a, index[j][0], index[j][1]);
    }
    
    /**
     * Given of Matrix Test Example for an array of 4x4 double
     * @return the test matrix
     */
    public static double[][] matrixDataExample4x4(){
        double[][] a = {{0, 1, 5, -2}, {7, -6, 3, 1},
        {1, 4, 2, -3}, {5, -2, 1, 4}};
        return a;
    }

    /**
     * Given of Matrix Test Example for an array of 4x1 double
     * @return the test b vector 
     */
    public static double[] matrixDataExample4(){
        double[] b = {9, 8, 3, 20};  
        return b;
    }
    
    /**
     * Converting adjacency matrix to another easier format 
     * First to the number of users
     * Second to the number of friendships
     * @param matrixOriginal Adjacency Matrix
     * @param numColumn The number of new matrix columns
     * @return the new matrix format the result
     * @see Ts#matrixFill(int[][], int)
     */
    public static byte[][] matrixCol2Conversion(int[][] matrixOriginal, int numColumn){

        byte[][] matrixFormal = new byte[matrixOriginal.length][numColumn];
        // The new matrix starts at 0; the input is left as it is.
        Ts.matrixFill(matrixFormal, (byte) 0); 

        for(int i = 0; i < matrixOriginal.length; i++)
                for(int j = 0; j < matrixOriginal[i].length; j++)
                        matrixFormal[i][matrixOriginal[i][j]] = (byte)((matrixFormal[i][matrixOriginal[i][j]] + 1) % 2);
            
        return matrixFormal; 
    }

    /**
     * Converting from the easier format to the adjacency matrix 
     * @param matrixOriginal Adjacency Matrix
     * @return the new matrix format the result
     * @see Ts#matrixFill(int[][], int)
     */
    public static int[][] matrixConversion(int[][] matrixOriginal){
        
        // The input is a list of two-column edge rows. The row count must be at least 1, or the
        // access here throws.
        Ts.assertTrue(matrixOriginal[0].length == 2, "It must be two.");
        // The node count is the largest id in the edge list plus one. For example, edges (0,3) and
        // (1,2) give a 4x4 matrix.
        int maxValue = Ts.graphDistanceMax(matrixOriginal);
        int[][] matrixFormal = new int[maxValue + 1][maxValue + 1];
        // Non-adjacent pairs start at Integer.MAX_VALUE, which stands for unreachable. The
        // diagonal is then set to 0 and each edge to 1 in both directions.
        Ts.matrixFill(matrixFormal, Integer.MAX_VALUE);
                
        for(int i = 0; i <= maxValue; i++)
            matrixFormal[i][i] = 0;
        
        for(int i = 0; i < matrixOriginal.length; i++)
            for(int j = 0; j < matrixOriginal[0].length; j++){
                matrixFormal[matrixOriginal[i][0]][matrixOriginal[i][1]] = 1;
                matrixFormal[matrixOriginal[i][1]][matrixOriginal[i][0]] = 1;
            }
        
        return matrixFormal;
    }

    /**
     * Converting double from the formal format to the new format
     * User 1
     * User 2
     * Similarity
     * @param data the original data
     * @return the result
     * @see Ts#matrixCol3Conversion(double[][], boolean) 
     */
    public static double[][] matrixCol3Conversion(double[][] data){
        return Ts.matrixCol3Conversion(data, false);
    }
    
    /**
     * Converting from the formal format to the new format
     * User 1
     * User 2
     * Similarity
     * @param data the original data
     * @param square If to generate a squre matrix or not
     * @return the result
     */
    public static double[][] matrixCol3Conversion(double[][] data, boolean square){
        int max_x = 0;
        int max_y = 0;
        
        for(int i = 0; i < data.length; i++){
            // Ids are cast to int by truncation, so fractional ids share a row or column with
            // their integer part.
            if(data[i][0] > max_x)
                max_x = (int)data[i][0];
            if(data[i][1] > max_y)
                max_y = (int)data[i][1];
        }
        
        if(square){
            if(max_x > max_y)
                max_y = max_x;
            else
                max_x = max_y;
        }
        
        // A largest id of 0 on either axis is rejected, so the data must reference an id of at
        // least 1 on both axes.
        Ts.assertTrue(max_x > 0 && max_y > 0, "The zero values makes a problem!");
        
        double[][] result = new double[max_x + 1][max_y + 1];
        
        // When a pair appears more than once, the later row overwrites the earlier one. The result
        // is directed, unlike the int conversions.
        for(int i = 0; i < data.length; i++)
            result[(int)data[i][0]][(int)data[i][1]] = data[i][2];
        
        return result;
    }
    
    /**
     * Converting from the formal format to the new format
     * User 1
     * User 2
     * Similarity
     * @param matrixOriginal the original data
     * @return the result
     * @see Ts#matrixFill(int[][], int)
     * @see Ts#matrixCol3Max(int[][])
     */
    public static int[][] matrixCol3Conversion2(int[][] matrixOriginal){
        
        Ts.assertTrue(matrixOriginal[0].length == 3, "it must be three");
        int maxValue = Ts.matrixCol3Max(matrixOriginal);
        int[][] matrixFormal = new int[maxValue + 1][maxValue + 1];
        // Every row is then reset to 0, so the MAX_VALUE fill has no effect and absent pairs read
        // as 0.
        Ts.matrixFill(matrixFormal, Integer.MAX_VALUE);

        for(int i = 0; i <= maxValue; i++){
            Arrays.fill(matrixFormal[i], 0);
            matrixFormal[i][i] = 0;
        }

        for(int i = 0; i < matrixOriginal.length; i++)
            for(int j = 0; j < matrixOriginal[0].length; j++){
                // The weight is written both ways, so the matrix is symmetric. Later duplicate
                // pairs overwrite earlier ones.
                matrixFormal[matrixOriginal[i][0]][matrixOriginal[i][1]]
                        = matrixOriginal[i][2];
                matrixFormal[matrixOriginal[i][1]][matrixOriginal[i][0]]
                        = matrixOriginal[i][2];
            }

        return matrixFormal;
    }

    /**
     * Get matrix max value
     * @param matrix the original data
     * @return the max value
     */
    private static int matrixCol3Max(int[][] matrix){
        int max = Integer.MIN_VALUE;

        for(int i = 0; i < matrix.length; i++){
            // Only the two ids count; the weight in column 2 does not size the matrix.
            int localMax = Math.max(matrix[i][0], matrix[i][1]);
            for(int j = 0; j < 2; j++)
                max = (max > localMax) ? max : localMax;
        }
        return max;
    }

    /**
     * eccentricity of a vertex is the largest distance between this vertex and all other vertices
     * @param distances the distance matrix
     * @return the eccentricity of each vertex
     */
    public static int[] graphEccentricities(int[][] distances){
        int[] eccentricities = new int[distances.length];

        for(int i = 0; i < distances.length; i++)
            eccentricities[i] = arrayMax(distances[i]);

        return eccentricities;
    }
    
    /**
     * The max distance for all nodes
     * @param distances the distance matrix
     * @return the max eccentricity
     */
    public static int graphDistanceMax(int[][] distances){
        return arrayMax(graphEccentricities(distances));
    }

    /**
     * The diameter of the graph
     * largest eccentricity or the longest of shortest paths
     * @param distances the distance matrix
     * @return the Diameter
     */
    public static int graphDiameter(int[][] distances){
        // This assumes a connected graph. If the graph is disconnected, any unreachable entry
        // makes the diameter Integer.MAX_VALUE.
        return graphDistanceMax(distances);
    }

    /**
     * The radius of the graph
     * the least value of the eccentricities in the graph
     * @param distances the distance matrix
     * @return the radius
     */
    public static int graphRadius(int[][] distances){
        // The diagonal zeros are included, so the radius can only be 0 if a row is all zeros.
        return arrayMin(graphEccentricities(distances));
    }

    /**
     * Get all the paths, note that A-B becomes to B-A, A-A as 0, and B-B as 0
     * @param distances the distance matrix
     * @return the sum
     */
    public static double graphDistanceSum(int[][] distances){
        double sum = 0D;
        // Unreachable Integer.MAX_VALUE entries are summed as large doubles and not skipped.
        for(int pathTemp[] : distances)
            for(int path : pathTemp)
                sum += path;
        return sum;
    }

    /**
     * Get average paths of each nodes
     * @param distances the distance matrix
     * @return the result
     * @see Ts#matrixAvgRows(int[][])
     */
    public static double[] graphDistanceAvgRow(int[][] distances){
        return matrixAvgRows(distances);
    }

    /**
     * Average distance over all nodes
     * @param distances the distance matrix
     * @return the avg distance of all nodes
     */
    public static double graphDistanceAvg(int[][] distances){
        // The divisor is n(n-1), the number of ordered pairs excluding the diagonal. For example,
        // n = 4 gives 12. With a single node the divisor is 0, and the result is NaN or Infinity.
        return graphDistanceSum(distances) / (distances.length * (distances.length - 1));
    }

    /**
     * Converting from adjacency list to distances
     * @param adjacencyList the adjacency List
     * @return the graph adjacency list to distances
     * @see Ts#graphGetDistance(java.util.Set[], int, int)
     */
    public static int[][] graphAdjacencyListTODistances(Set<Integer>[] adjacencyList){
        int len = adjacencyList.length;
        int[][] distances = new int[len][len];

        for(int i = 0; i < len; i++){
            distances[i][i] = 0;
            // Only the upper triangle is searched, and each result is mirrored. This assumes
            // distance is symmetric, as in an undirected list.
            for(int j = i + 1; j < len; j++)
                distances[i][j] = distances[j][i] = graphGetDistance(adjacencyList, i, j);
        }

        return distances;
    }
    
    /**
     * Converting adjacency list to a distance
     * @param adjacencyList the adjacency List 
     * @return the result
     * @see Ts#graphAdjacencyListToAdjacencyMatrix(java.util.Set[])  
     * @see Ts#matrixFloydWarshall(int[][])
     */
    public static int[][] graphAdjacencyListTODistances2(Set<Integer>[] adjacencyList){
        // The adjacency matrix is handed straight to Floyd-Warshall, so its encoding of non-edges
        // determines the distances returned.
        int[][] distances = graphAdjacencyListToAdjacencyMatrix(adjacencyList);
        return matrixFloydWarshall(distances);
    }

    /**
     * The distance between srcId and dstId in BFS way
     * @param adjacencyList the adjacency List
     * @param srcId the source id
     * @param dstId the destination Id
     * @return the result
     */
    public static int graphGetDistance(Set<Integer>[] adjacencyList, int srcId, int dstId){
        Set<Integer> reaches = new HashSet<>();
        Set<Integer> tmp = new HashSet<>(); //nexts
        reaches.add(srcId);
        int distance = 0;

        // Each pass expands the frontier by one hop from the whole reached set. If nothing new is
        // added, the target is unreachable and Integer.MAX_VALUE is returned.
        while(!reaches.contains(dstId)){
            for(Integer neighbor : reaches){
                tmp.addAll(adjacencyList[neighbor]);
            }
            // addAll returns false when no new node was reached. That is the stop condition for
            // disconnected pairs.
            if(reaches.addAll(tmp)){
                tmp.clear();
                distance += 1;
            }
            else
                return Integer.MAX_VALUE;
        }

        return distance;
    }
    
    /**
     * Remove isolated nodes in a graph, using 0....n-1 as a re-index
     * @param adjacencyList the adjacency List
     * @return the new adjacency List
     * @see Ts#graphCopyAdjacencyList(java.util.Set[]) 
     */
    public static Set<Integer>[] graphRemoveIsolate(Set<Integer>[] adjacencyList){
        Set<Integer>[] adjacencyListCopy = graphCopyAdjacencyList(adjacencyList);

        // get all non-degree == 0 IDs
        List<Integer> ids = new ArrayList<Integer>();
        // A node counts as isolated only if its own set is empty. A node that others point to but
        // that lists no neighbours is still dropped.
        for(int i = 0; i < adjacencyListCopy.length; i++)
            if(adjacencyListCopy[i].size() > 0)
                ids.add(i);

        // ids.get(j) is the old index of new node j. This list is the mapping used for re-indexing
        // below.
        Set[] result = new HashSet[ids.size()];
        int k = 0;
        for(int i = 0; i < adjacencyListCopy.length; i++)
            if(adjacencyListCopy[i].size() > 0)
                result[k++] = adjacencyListCopy[i];

        // reset the neighbors' indexes
        for(int i = 0; i < result.length; i++)
            for(int j = 0; j < ids.size(); j++)
                if(result[i].contains(ids.get(j))){
                    result[i].remove(ids.get(j));
                    result[i].add(j);
                }
        return result;
    }
    
    /**
     * Copy the adjacency List
     * @param adjacencyList the original adjacency List
     * @return the copied adjacency List
     * @see Ts#graphCopyNeighbors(java.util.Set)
     */
     public static Set<Integer>[] graphCopyAdjacencyList(Set<Integer>[] adjacencyList){
        // The sets are copied one by one so that removing isolates does not change the caller's
        // lists.
        Set<Integer>[] result = new HashSet[adjacencyList.length];
        for(int i = 0; i < adjacencyList.length; i++)
            result[i] = graphCopyNeighbors(adjacencyList[i]);
        return result;
     }
    
    /**
     * Copy a adjacency List of node
     * @param neighbors the original neighbors 
     * @return the new one
     */
    private static Set<Integer> graphCopyNeighbors(Set<Integer> neighbors){
        HashSet<Integer> result = new HashSet<>();
        for(int ele : neighbors)
            result.add(ele);
        return result;
     }

    public static void graphPrintAdjacencyList(Set<Integer>[] adjacencyList){
        for(int i = 0; i < adjacencyList.length; i++){
            System.out.print(i + " : ");
            graphPrintNeighbors(adjacencyList[i]);
            System.out.println();
        }
    }


	// -----------------------------------------------------------------------------------
	// --- graph

    // print the neighbors of one vertex on the graph
    public static void graphPrintNeighbors(Set<Integer> neighbors) {
        for (Integer ele : neighbors) {
            System.out.print(ele + " ");
        }
    }
    // ----------------
    // note : return a size of `size' array of hash sets
    public static Set<Integer>[] graphGetHashSetArray(int size) {
        HashSet<Integer>[] result = new HashSet[size];
        for (int i = 0; i < size; i++) {
            result[i] = new HashSet<Integer>();
        }
        return result;
    }
    // ---------------- return an array of hash sets
    public static Set<Integer>[] graphReachs(Set<Integer>[] adjacencyList) {
        Set<Integer>[] reaches = graphGetHashSetArray(adjacencyList.length);
        int len = adjacencyList.length;
        for (int i = 0; i < len; i++) {
            reaches[i] = graphReach(adjacencyList, i);
        }
        return reaches;
    }

    // ----------------
    public static Set<Integer> graphReach(Set<Integer>[] adjacencyList, int source) {
        Set<Integer> reach = new HashSet<Integer>();
        Set<Integer> tmp = new HashSet<Integer>();
        reach.add(source);
        while (true) {
            tmp.clear();
            for (Integer ele : reach) {
                // Every id in reach must be a valid index into adjacencyList, or this throws
                // ArrayIndexOutOfBoundsException.
                tmp.addAll(adjacencyList[ele]);
            }
            // Stop at the fixed point, when one more step out from the reach finds no new vertex.
            // Each pass that doesn't return adds at least one vertex, so there are at most n
            // passes.
            if (reach.containsAll(tmp)) {
                return reach;
            }
            reach.addAll(tmp);
        }
    }

    // ---------------- count graph components
    /*
    (pseudo codes)
        find all reaches;
        find unique reaches;
        assign a numerical index for each unique reaches as its id;
        for each vertex, assign a component id;
        for each component, put all associated vertice with their adjacency lists;
    */
    public static Set<Integer>[][] graphComponents(Set<Integer>[] adjacencyList) {
        Set<Integer>[] reaches = graphReachs(adjacencyList);
        // unique reaches
        Set<Set<Integer>> reachesUnique = new HashSet<Set<Integer>>();
        // A set of sets removes duplicates by content, because HashSet equality compares elements.
        // In an undirected graph, vertices of one component share the same reach, so each
        // component appears here once.
        reachesUnique.addAll(Arrays.asList(reaches));
        Set<Integer>[] reachesUniqueArray = graphGetHashSetArray(reachesUnique.size());
        // copy the unique reaches
        int k = 0;
        for (Set<Integer> reach : reachesUnique) {
            reachesUniqueArray[k++].addAll(reach);
        }
        // assign component id for each vertex
        int componentCount = reachesUnique.size();
        ArrayList<Integer>[] records = new ArrayList[componentCount];
        for (int i = 0; i < records.length; i++) {
            records[i] = new ArrayList<Integer>();
        }
        // check each vertex to see if it is in the reach of a component
        for (int i = 0; i < reaches.length; i++) {
            for (int j = 0; j < componentCount; j++) {
                // A vertex's reach equals exactly one unique reach, so each vertex lands in
                // exactly one record.
                if (reaches[i].equals(reachesUniqueArray[j])) {
                    records[j].add(i);
                }
            }
        }
        
        // put each vertex's neighbor together with it to form the component
        Set<Integer>[][] results = new HashSet[componentCount][];
        for (int i = 0; i < componentCount; i++) {
            // Each component keeps a full-length array indexed by the original vertex ids.
            // Vertices outside the component are left with empty sets before graphRemoveIsolate.
            results[i] = graphGetHashSetArray(reaches.length);
            for (int j = 0; j < reaches.length; j++) {
                if (records[i].contains(j)) {
                    results[i][j].addAll(adjacencyList[j]);
                }
            }
            results[i] = graphRemoveIsolate(results[i]);
        }
        return results;
    }
    // ---------------- return the max id in the graph given its adjacency list form
    // note: an empty graph yields Integer.MIN_VALUE
    public static int graphMaxId(HashSet<Integer>[] adjacencyList) {
        int max = Integer.MIN_VALUE;
        for (HashSet<Integer> neighbors : adjacencyList) {
            int lmax = graphMaxId(neighbors);
            max = max < lmax ? lmax : max;
        }
        return max;
    }
    // ---------------- return the max id in one row for the graph given its adjacency list form
    public static int graphMaxId(HashSet<Integer> neighbors) {
        int max = Integer.MIN_VALUE;
        for (Integer ele : neighbors) {
            max = max < ele ? ele : max;
        }
        return max;
    }
    // ---------------- return the degrees for a graph
    public static int[] graphDegrees(Set<Integer>[] adjacencyList) {
        int[] degrees = new int[adjacencyList.length];
        for (int i = 0; i < adjacencyList.length; i++) {
            degrees[i] = adjacencyList[i].size();
        }
        return degrees;
    }
    // ---------------- return the size (number of edges) for a graph
    public static int graphSize(Set<Integer>[] adjacencyList) {
        // note int will omit the decimal
        // note integer divided by integer will omit decimal
        return (int) (1.0 * arraySum(graphDegrees(adjacencyList)) / 2);
    }
    // ---------------- check if the edge exists in a graph
    public static boolean graphIsExistEdge(Set<Integer>[] adjacencyList, int srcId, int dstId) {
        if (adjacencyList[srcId].contains(dstId)) {
            return true;
        }
        return false;
    }
    // ----------------
    // this method can generate connected graph
    // note : note the ids are numerated from 0
    public static Set<Integer>[] graphGenRandom(int n, int m, boolean isConnected) {
        Set<Integer>[] adjacencyList = graphGetHashSetArray(n);
        // choose two random vertice and connect them; the graph is guaranteed to be connected using a linear line
        if (isConnected) {
            // used for generation of linear edges
            int[] orders = new int[n];
            Arrays.fill(orders, 0);
            // generate a linear one
            graphGenPath(adjacencyList, orders);
            // subtract the linear edges from the user number
            m -= n-1;
        }
        // generate other random edges
        for (int i = 0; i < m; i++) {
            // note make sure the two are different from each other
            int[] pair = randomNextIntegerPair(n);
            // if the edge already exist, assign again
            if (graphIsExistEdge(adjacencyList, pair[0], pair[1])) {
                // A duplicate draw does not count, so the loop retries. m must not exceed the
                // number of free vertex pairs, or the loop never ends.
                i--;
            }
            else {
                adjacencyList[pair[0]].add(pair[1]);
                adjacencyList[pair[1]].add(pair[0]);
            }
        }
        return adjacencyList;
    }
    // non connected version
    public static Set<Integer>[] graphGenRandom(int n, int m) {
        return graphGenRandom(n, m, false);
    }
    // ---------------- number of nodes, probability the edge exists
    public static Set<Integer>[] graphGenRandom(int n, double p) {
        Set<Integer>[] adjacencyList = graphGetHashSetArray(n);
        // check each potential edge
        for (int i = 0; i < n; i++) {
            // Starting at j = i+1 tests each unordered pair once and never creates a self-loop.
            for (int j = i+1; j < n; j++) {
                // if the probability is satisfied, create the edge
                if (randomIsTrue(p)) {
                    adjacencyList[i].add(j);
                    adjacencyList[j].add(i);
                }
            }
        }
        return adjacencyList;
    }
    // ---------------- check for the satisfication of a regular graph
    public static void graphIsRegular(int n, int k) {
        assertTrue(mathIsEven(n*k), "the sum of degrees must be even!");
        // Since n*k < n*(n-1), k must be below n-1.
        assertTrue(n*k < n*(n-1), "the sum of degrees must be less than n(n-1)!");
    }
    // ---------------- general method
    public static Set<Integer>[] graphGenRegular(int n, int k, boolean isConnected) {
        // init orders
        int[] orders = new int[n];
        Arrays.fill(orders, 0);

        // exception handling; it will stop when invalid degree is entered, for not enough edges
        // or too many edges for the network
        graphIsRegular(n, k);
        Set<Integer>[] adjacencyList = graphGetHashSetArray(n);
        // Integer halving of the degree sum. The evenness check above makes it exact, e.g. n=6 and
        // k=3 give 9 edges.
        int m = (n*k)/2;
        // add one chain, with every degree equal one
        if (isConnected) {
            graphGenPath(adjacencyList, orders);
            m -= n-1; 
        }
        // random select edges
        for (int i = 0; i < m; i++) {
            // a dead end, where no two vertices below k are left unlinked: start the draw over
            if (!graphRegularCanPair(adjacencyList, orders, k)) {
                return graphGenRegular(n, k, isConnected);
            }
            int[] pair = randomRegularPair(orders, k);
            if (graphIsExistEdge(adjacencyList, pair[0], pair[1])) {
                i--;
                // On a rejected pair, orders is brought back in step with the edges actually
                // added.
                orders[pair[0]]--;
                orders[pair[1]]--;
            }
            else {
                adjacencyList[pair[0]].add(pair[1]);
                adjacencyList[pair[1]].add(pair[0]);
            }
        }
        return adjacencyList;
    }

    // ---------------- true if two vertices still below degree k are not yet linked
    private static boolean graphRegularCanPair(Set<Integer>[] adjacencyList, int[] orders, int k) {
        for (int u = 0; u < orders.length; u++) {
            for (int v = u+1; v < orders.length && orders[u] < k; v++) {
                if (orders[v] < k && !adjacencyList[u].contains(v)) {
                    return true;
                }
            }
        }
        return false;
    }

    // non connected version
    public static Set<Integer>[] graphGenRegular(int n, int k) {
        return graphGenRegular(n, k, false);
    }
    // ---------------- generate preferential linear networks (without contraints)
    public static Set<Integer>[] graphGenPreferentialLinear(int n, int c) {
        int[] orders = new int[n];
        Set<Integer>[] adjacencyList = graphGetHashSetArray(n);
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < c; j++) {
                // A draw by degree that never returns i itself: randomWeighted(int[], int).
                int neighbor = randomWeighted(orders, i);
                adjacencyList[i].add(neighbor);
                adjacencyList[neighbor].add(i);
                // Both degree counts grow even when the edge already existed, so orders can exceed
                // the real degree.
                orders[i]++;
                orders[neighbor]++;
            }
        }
        return adjacencyList;
    }
    // ---------------- non-linear version
    public static Set<Integer>[] graphGenPreferentialNonLinear(int n, int c, double k) {
        int[] orders = new int[n];
        Set<Integer>[] adjacencyList = graphGetHashSetArray(n);
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < c; j++) {
                int neighbor = randomWeighted(orders, k, i);
                adjacencyList[i].add(neighbor);
                adjacencyList[neighbor].add(i);
                orders[i]++;
                orders[neighbor]++;
            }
        }
        return adjacencyList;
    }
    // ---------------- preferential technique 
    public static Set<Integer>[] graphGenPreferential(int n, int m, boolean isConnected) {
        // init orders
        int[] orders = new int[n];
        Set<Integer>[] adjacencyList = graphGetHashSetArray(n);
        // connected, set init value to 0 do not add one
        if (isConnected) {
            // In the connected case the path itself gives every vertex degree at least 1, so the
            // weights start at 0.
            Arrays.fill(orders, 0);
            graphGenPath(adjacencyList, orders);
            m -= n-1;
        }
        // unconnected, set init value 1 to move away from dividing by zero
        else {
            // Starting every weight at 1 gives each vertex a nonzero chance of being drawn before
            // it has any edge.
            Arrays.fill(orders, 1);
        }
        
        // random select edges
        for (int i = 0; i < m; i++) {
            int[] pair = randomWeightedPair(orders);
            if (graphIsExistEdge(adjacencyList, pair[0], pair[1])) {
                i--;
                // On a rejected pair, orders is brought back in step with the edges actually
                // added.
                orders[pair[0]]--;
                orders[pair[1]]--;
            }
            else {
                adjacencyList[pair[0]].add(pair[1]);
                adjacencyList[pair[1]].add(pair[0]);
            }
        }
        return adjacencyList;
    }
    // non connected version
    public static Set<Integer>[] graphGenPreferential(int n, int m) {
        return graphGenPreferential(n, m, false);
    }
    // ---------------- print the graph given its adjacency list
    public static void graphPrint(Set<Integer>[] adjacencyList) {
        System.out.println("************************** Graph **************************");
        for (int i = 0; i < adjacencyList.length; i++) {
            System.out.print("" + i + ": ");
            for (Integer k : adjacencyList[i]) {
                System.out.print(k + " ");
            }
            System.out.println();
        }
        System.out.println("***********************************************************");
    }
    // ---------------- generate a linear path for the graph
    /*
    (p-codes)
        for each node, put them in a list;
        randomly select the starting point and removed it from the list;
        (logic a construction) randomly remove a node from the list, and then perform a construction operation;
    */
    public static void graphGenPath(Set<Integer>[] adjacencyList, int[] records) {
        // put nodes in a list
        List<Integer> vset = new LinkedList<Integer>();
        for (int i = 0; i < adjacencyList.length; i++) {
            vset.add(i);
        }
        // randomly pick a starting point
        int src = randomFromList(vset);
        // lineage
            // choose the neighbor from the remaing ones
            while (vset.size() > 0) {
                // Each vertex is drawn and removed exactly once, which gives a single path through
                // all n vertices with n-1 edges. records gains the degree of each edge end. With
                // zero vertices, the first draw calls nextInt(0), which throws
                // IllegalArgumentException.
                int dst = randomFromList(vset);
                adjacencyList[src].add(dst);
                adjacencyList[dst].add(src);
                // update links
                records[src]++;
                records[dst]++;
                // The newly reached vertex becomes the end the next edge grows from.
                src = dst;
            }
    }
    // ---------------- validate the symmetry of a graph - undirected : if u is in the neighbor of v, then v should also be in the neighbor of u
    /*
    (pseudo code)
        for each vertexIndex, find its neighbor Ids;
        for each Id, check if vertexIndex is in its neighbor;
    */
    public static boolean graphValidateSymmetry(Set<Integer>[] adjacencyList) {
        // every vertex
        for (int i = 0; i < adjacencyList.length; i++) {
            // neighbors of ith vertex
            for (Integer ele : adjacencyList[i]) {
                // if not contained, then it is not undirected
                if ( !adjacencyList[ele].contains(i) ) { return false; }
            }
        }
        return true;
    }
    // ---------------- validate the range of ids
    // note since there is no node type, range should be all valid; i.e. cannot have alpha in it. only those within the range of [0, n) are allowed, and no self-loops
    public static boolean graphValidateRange(HashSet<Integer>[] adjacencyList) {
        int len = adjacencyList.length;
        for (int i = 0; i < len; i++) {
            // no loops in my definition of normal graph
            if (adjacencyList[i].contains(i)) { return false; }
            for (Integer ele : adjacencyList[i]) {
                // every neighbor id must lie within [0, len-1]
                if ( !mathIsInRangeI(ele, 0.0, len-1) ) { return false; }
            }
        }
        return true;
    }
    // ---------------- convert a graph from adjacency list to adjacency matrix
    // convert a graph reprensented by adjacency list to adjacency matrix
    // note unconnected entries are filled with 10000
    public static int[][] graphAdjacencyListToAdjacencyMatrix(Set<Integer>[] adjacencyList) {
        // Pairs with no edge hold the filler value, and the diagonal holds 0.
        return graphAdjacencyListToAdjacencyMatrixInner(adjacencyList, 10000, false);
    }
    
    public static int[][] graphAdjacencyListToAdjacencyMatrixInner(Set<Integer>[] adjacencyList, int filler, boolean isDiagonal) {
        int len = adjacencyList.length;
        // adjacencyMatrix indexes are formatted like [rowIndex][columnIndex]	
        int[][] adjacencyMatrix = new int[len][len];
        // get it ready for filling, at any point, if there is no connection, it will be filled with the filler value
        matrixFill(adjacencyMatrix, filler);
        // go through the adjacency list to create adjacency matrix
        for (int i = 0; i < len; i++) {
            for (Integer ele : adjacencyList[i]) {
                // the adjacency list and adjacency matrix should match each other e.g. adjacencyList[i].get(j) = k  ---> adjacencyMatrix[i][k] = 1
                adjacencyMatrix[i][ele] = adjacencyMatrix[ele][i] = 1;
            }
            // set the diagonal
            adjacencyMatrix[i][i] = isDiagonal ? 1 : 0;
        }
        return adjacencyMatrix;
    }

    // ---------------- calculate the average number of common friends of all the pairs that are currently not connected
    public static double graphCommonFriendsAvg(Set<Integer>[] adjacencyList) {
        int len = adjacencyList.length;
        // sum
        double avg = 0.0;
        // count
        double count = 0.0;   
        for (int i = 0; i < len; i++) {    
            for (int j = i+1; j < len; j++) {
                // ignore the one already connected
                if (!adjacencyList[i].contains(j)) {
                    avg += graphCommonFriends(adjacencyList[i], adjacencyList[j]);
                    count++;
                }
            }
        }
        // divide the sum by the number of unconnected pairs
        avg = avg / count;
        return avg;
    }

    // ---------------- method to compute common friends between two sets
    public static int graphCommonFriends(Set<Integer> v1, Set<Integer> v2) {
        int sum = 0;
        for (Integer ele : v1) {
            if (v2.contains(ele)) {
                sum++;
            }
        }
        return sum;
    }

    // ---------------- calculate the probability that a pair with common friends given an unconnected pairs
    public static double graphCommonFriendsProb(Set<Integer>[] adjacencyList) {
        int len = adjacencyList.length;
        double pro = 0.0;
        double count = 0.0;   
        for (int i = 0; i < len; i++) {    
            for (int j = i+1; j < len; j++) {
                // ignore the one already connected
                if (!adjacencyList[i].contains(j)) {
                    // increase if a pair connected, and then divide the total value when done
                    if (graphCommonFriendsExistance(adjacencyList[i], adjacencyList[j])) {
                        pro++;
                    }
                    count++;
                }
            }
        }
        // divide by the number of unconnected pairs to get a value within [0, 1]
        pro = pro / count;
        return pro;
    }

    // ---------------- check if two vertices share at least one friend
    public static boolean graphCommonFriendsExistance(Set<Integer> v1, Set<Integer> v2) {
        for (Integer ele : v1) {
            if (v2.contains(ele)) {
                return true;
            }
        }
        return false;
    }

    // ---------------- main method of analysis
    // take a graph, connected or not, and statistically analyze it
    // - overall: order, size
    // - degree distribution
    // - components --- order, size and others
    public static GraphParameters graphAnalyze(Map<Integer, Set<Integer>> edges) {
        return graphAnalyze(graphMapToAdjacencyList(edges));
    }

    public static GraphParameters graphAnalyze(Set<Integer>[] adjacencyList) {
        GraphParameters graphParas = new GraphParameters();
        // global values
        graphParas.order = adjacencyList.length;
        graphParas.size = graphSize(adjacencyList);
        graphParas.degrees = graphDegrees(adjacencyList);
        // Counts the vertices of degree zero.
        graphParas.isolated = arrayCount(graphParas.degrees, 0);

        // use reaches to export components
        Set<Integer>[][] components = graphComponents(adjacencyList);

        // compute the parameters of each component
        int len = components.length;
        graphParas.genComponents(len);

        for (int i = 0; i < len; i++) {
            // Distances are computed per component, so diameter and radius are measured within
            // that component.
            int[][] distances = graphAdjacencyListTODistances2(components[i]);
            graphParas.components[i].diameter = graphDiameter(distances);
            graphParas.components[i].radius = graphRadius(distances);
            
            graphParas.components[i].order = distances.length;
            graphParas.components[i].size = graphSize(components[i]);
            // degrees 
            graphParas.components[i].degrees = graphDegrees(components[i]);
            // common friends
            graphParas.components[i].avgCommonFriends = graphCommonFriendsAvg(components[i]);
        }
        return graphParas;
    }
    
    // one experiment
    public static void graphExperimentCommonFriends1() {
        int n = 1000;
        // times
        int repeat = 1;
        // p is the edge count handed to the generator. It starts at n, so it always covers the n-1
        // path edges.
        for (double p = n; p < 100000; p += 1000) {
            // sum of averages
            double avg = 0.0;   
            // sum of probability
            double pro = 0.0;
            for (int i = 0; i < repeat; i++) {
                Set<Integer>[] adjacencyList = graphGenPreferential(n, (int)p, true);
                avg += graphCommonFriendsAvg(adjacencyList);
                pro += graphCommonFriendsProb(adjacencyList);
            }
            System.out.println("" + p + "\t" + avg/repeat + "\t" + pro/repeat);
        }
    }

    // another experiment
    public static void graphExperimentCommonFriends2() {
        int n = 10000;
        // times
        int repeat = 1;
        for (double p = 0.1; p < 1; p += 0.1) {
            // sum of averages
            double avg = 0.0;   
            double pro = 0.0;
            for (int i = 0; i < repeat; i++) {
                // naive random network
                Set<Integer>[] adjacencyList = graphGenRandom(n, p);
                avg += graphCommonFriendsAvg(adjacencyList);
                pro += graphCommonFriendsProb(adjacencyList);
            }
            System.out.println("" + p + "\t" + avg/repeat + "\t" + pro/repeat);
        }
    }

	// -----------------------------------------------------------------------------------
	// --- map graphs
    // ---------------- add a pair of edge into the map
    public static void graphMapAdd(Map<Integer, Set<Integer>> edges, int v1, int v2) {
        // edge v1->v2
        if (edges.get(v1) == null) {
            Set<Integer> set = new HashSet<Integer>();
            set.add(v2);
            edges.put(v1, set);
        }
        else {
            edges.get(v1).add(v2);
        }
        // edge v2->v1
        if (edges.get(v2) == null) {
            Set<Integer> set = new HashSet<Integer>();
            set.add(v1);
            edges.put(v2, set);
        }
        else {
            edges.get(v2).add(v1);
        }
    }
    // ---------------- check if an edge exists
    public static boolean graphMapIsExist(Map<Integer, Set<Integer>> edges, int v1, int v2) {
        // v1 must be a key, or get returns null and contains throws NullPointerException.
        if (edges.get(v1).contains(v2)) {
            return true;
        }
        return false;
    }
    // ---------------- get common friends
    public static int graphMapCommonFriends(Map<Integer, Set<Integer>> edges, int v1, int v2) {
        Set<Integer> set1 = edges.get(v1);
        Set<Integer> set2 = edges.get(v2);
        return setIntersectNum(set1, set2);
    }
    // ---------------- get the average common friends among all the pairs without connection
    public static double graphMapCommonFriendsAvg(Map<Integer, Set<Integer>> edges) {
        double sum = 0.0;
        int count = 0;
        Set<Integer> keys = edges.keySet();
        for (Integer ele1 : keys) {
            // Pairs are ordered, so each unconnected pair is counted twice, which leaves the
            // average as it is; a vertex is not paired with itself. An empty map gives 0/0, which
            // is NaN.
            for (Integer ele2 : keys) {
                // compute the common friends for each non-existing node
                if ( !ele1.equals(ele2) && !graphMapIsExist(edges, ele1, ele2) ) {
                    sum += graphMapCommonFriends(edges, ele1, ele2);
                    count++;
                }
            }
        }
        return sum/count;
    }
    // ---------------- transform map graph to adjancey list form
    public static Set<Integer>[] graphMapToAdjacencyList(Map<Integer, Set<Integer>> edges) {
        // map keys
        Set<Integer> keys = edges.keySet();
        // init adjacency list
        Set<Integer>[] adjacencyList = graphGetHashSetArray(keys.size());
        // reassign ids
        Map<Integer, Integer> mapID = graphReassignID(keys);
        // assemble nodes for each id
        for (Integer key : keys) {
            // Each key gets a slot in 0..size-1, so every slot of the array is replaced.
            adjacencyList[mapID.get(key)] = graphMapToAdjacencyListUtil(edges.get(key), mapID);
        }
        return adjacencyList;
    }
    // ---------------- assemble the neighbors according to the ID mapping
    private static Set<Integer> graphMapToAdjacencyListUtil (Set<Integer> neighbors, Map<Integer, Integer> mapID) {
        Set<Integer> neighborsNew = new HashSet<Integer>();
        // get each neighbor and substitute the old ID with new ID
        for (Integer neighbor : neighbors) {
            // Every neighbor must also be a key. Otherwise mapID.get returns null, and the null is
            // stored in the set.
            neighborsNew.add(mapID.get(neighbor));
        }
        return neighborsNew;
    }
    // ---------------- generate new id for all nodes, starts from 0
    public static Map<Integer, Integer> graphReassignID(Set<Integer> set) {
        Map<Integer, Integer> result = new HashMap<Integer, Integer>();
        int index = 0;
        // New ids follow the set's iteration order. For a HashSet that order is unspecified, so
        // the old-to-new mapping may differ between sets with other histories.
        for (Integer num : set) {
            result.put(num, index);
            index++;
        }
        return result;
    }
    // ---------------- read a co-authorship graph with year control
    // (*) read in an edge list with years and convert it to a mapping format
    // - isLeq : if true, get all the links that is less than or equal to year; else, get all links that is equal to year
    public static Map<Integer, Set<Integer>> graphCoauthorInput(String filename, boolean isLeq, int year) {
        Map<Integer, Set<Integer>> edges = new HashMap<Integer, Set<Integer>>();
        Scanner scanner = convertFileToScanner(filename);
        // One edge is expected per line. The file is read a second time just to size the loop.
        int numLines = fileCountLines(filename);
        int thisYear = 0;
        int u = 0;
        int v = 0;
        // go through all the lines
        for (int i = 0; i < numLines; i++) {
            try {
                // token by token
                u = scanner.nextInt();
                v = scanner.nextInt();
                // Only the absolute value of the year is compared.
                thisYear = Math.abs(scanner.nextInt());
            } catch(NoSuchElementException ex) { printErr(ex); }

            // ignore self loops
            if (u != v) {
                // time controls
                if (!isLeq && thisYear == year) { graphMapAdd(edges, u, v); }
                else if (isLeq && thisYear <= year) { graphMapAdd(edges, u, v); }
            }
        }
        scanner.close();
        return edges;
    }
    // (*) read in a undirected edge list and convert it to a mapping format
    // (*) read in and return the map
    public static Map<Integer, Set<Integer>> graphReadMap(String fileName) {
        Map<Integer, Set<Integer>> edges = new HashMap<Integer, Set<Integer>>();
        Scanner scanner = convertFileToScanner(fileName);
        int numLines = fileCountLines(fileName);
        // go through all the lines
        int u = 0;
        int v = 0;
        // prepare edges
        for (int i = 0; i < numLines; i++) {
            try {
                u = scanner.nextInt();
                v = scanner.nextInt();
            } catch(NoSuchElementException ex) { printErr(ex); }
            // ignore self loops
            if (u != v) { graphMapAdd(edges, u, v); }
        }
        scanner.close();
        return edges;
    }
    // ---------------- read in and return the list
    public static Set<Integer>[] graphReadList(String fileName) {
        Map<Integer, Set<Integer>> graphMap = graphReadMap(fileName);
        return graphMapToAdjacencyList(graphMap);
    }
    // ---------------- read and return the matrix
    public static int[][] graphReadMatrix(String fileName) {
        Set<Integer>[] adjacencyList = graphReadList(fileName);
        // Here unconnected pairs are filled with 0, unlike the 10000 filler of
        // graphAdjacencyListToAdjacencyMatrix.
        return graphAdjacencyListToAdjacencyMatrixInner(adjacencyList, 0, false);
    }
    // ---------------- read and return the boolean value matrix
    public static boolean[][] graphReadMatrixB(String fileName) {
        int[][] adjacencyMatrix = graphReadMatrix(fileName);
        return matrixIntToBoolean(adjacencyMatrix);
    }
    // ---------------- from matrix to graph
    public static Set<Integer>[] graphFromMatrix(boolean[][] matrix) {
        int len = matrix.length;
        Set<Integer>[] graph = new HashSet[len];
        for (int i = 0; i < len; i++) {
            graph[i] = new HashSet<Integer>();
        }
        for (int i = 0; i < len; i++) {
            // Only the upper triangle is read, and it is mirrored. Entries below the diagonal and
            // on it are ignored.
            for (int k = i+1; k < len; k++) {
                if (matrix[i][k]) {
                    graph[i].add(k);
                    graph[k].add(i);
                }
            }
        }
        return graph;
    }
    
	// -----------------------------------------------------------------------------------
	// --- print error information
    public static void printErr(String str) {
        System.out.println("---> error : " + str);
        // Prints the stack of the caller, since the message alone does not say where the error
        // arose.
        new Exception().printStackTrace();
        // Ends the JVM, so callers never get control back.
        System.exit(-1);
    }
    // ----------------
    public static void printErr(Exception ex) {		
        ex.printStackTrace();
        System.exit(-1);
    }
    // ----------------
    public static void printErr(SQLException ex) {
        System.out.println("SQL State: " + ex.getSQLState());
        System.out.println("Error Code: " + ex.getErrorCode());        
        // The cast picks the Exception overload. Without it this call would resolve to itself and
        // recurse.
        printErr((Exception)ex);
    }
	// -----------------------------------------------------------------------------------
    // --- print string list
    public static void printStringList(LinkedList<String> list) {
        for (String ele : list) {
            System.out.println(ele);
        }
    }

    // ---------------- print the map
    public static void printMap(Map map) {
        for (Object key : map.keySet()) {
            System.out.println(key.toString() + " : " + map.get(key));
        }
    }

    // ---------------- print a line-----------------------------------------------------------
    public static void printLine(char c, int num) {
        for (int i = 0; i < num; i++) {
            System.out.print(c);
        }
        System.out.println();
    }
    // ----------------
    public static void printLine(char c) {
        printLine(c, 80);
    }
    // ----------------
    public static void printLine(int num) {
        printLine('=', num);
    }
    // ---------------- 
    public static void printLine() {
        printLine(80);
    }
    //--------------------------------------------------------------------------------------
    // --- print a string between two lines ------------------------------------------------
    public static void printBetweenLines(String str) {
    	printLine();
    	System.out.println(str);
    	printLine();
    }

	// -----------------------------------------------------------------------------------
    // --- randomize a variable 
    // initialize once an assign only once using an static instance
    public static void randomStart() {
        // One shared, lazily created Random serves every random method in this class.
        if (r == null) {
            r = new Random();
        }
    }
    // ----------------
    public static int randomFromList(List<Integer> list) {
        // randomly get the one to remove
        int n = randomNextInteger(list.size());
        int result = list.get(n);
        // n is an int, so this removes by index, not by value. The drawn element is therefore
        // never picked again.
        list.remove(n);
        return result;
    }
    // ---------------- a number between zero and n
    // (*) randomly select a integer from [0, n)
    public static int randomNextInteger(int n) {
        randomStart();
        return r.nextInt(n);
    }
    // ---------------- any int value
    public static int randomNextInteger() {
        randomStart();
        return r.nextInt();
    }
    // ---------------- a pair of not-equaled integers
    // (*) randomly choose a pair of integers from random.randomNextInteger(0, n), and make sure the two values are different
    // note : considering the use case, the integer returned should always start from 0 to n, which is actually used as index of a list
    public static int[] randomNextIntegerPair(int n) {
        int[] pair = new int[2];
        // choose two different pieces
        int u = randomNextInteger(n);
        int v = u;
        // Redraws until v differs from u. This needs n >= 2, or the loop never ends.
        while (u == v) {
            v = randomNextInteger(n);
        }
        pair[0] = u;
        pair[1] = v;
        return pair;
    }
    // ---------------- a double number between zero to one
    // (*) randomly select a floating point from [0, 1)
    public static double randomNextDouble() {
        randomStart();
        return r.nextDouble();
    }
    // ---------------- true for a tiven probability
    // (*) randomly get a boolean variable according to the probability of being ture ([0, 1])
    public static boolean randomIsTrue(double trueProbability) {
        assertTrue(trueProbability >= 0 && trueProbability <= 1, "the probability must be between 0.0 and 1.0 inclusively!");
        randomStart();
        // nextDouble lies in [0, 1), so a probability of 0 never returns true and 1 always does.
        if (r.nextDouble() < trueProbability) {
            return true;
        }
        return false;
    }
    // ---------------- true on 0.5 probability
    // (*) randomly get a boolean variable according to the probability of being ture (0.5)
    public static boolean randomIsTrue() {
        return randomIsTrue(0.5);
    }
	// -----------------------------------------------------------------------------------
	// --- randomly get a value proportional to the records
    // note, in this method, make sure no negative value is included in the array
    // *************************************************
    // note : if all values on the array is zero, return a value within the possible range
    public static int randomWeighted(int[] records, double k) {
        // the inputs will be scaled according to k
        int[] input = new int[records.length];
        for (int i = 0; i < records.length; i++) {
            // Each weight is raised to the power k and truncated. For example, records {0,2,3}
            // with k=1.5 gives {0,2,5}. With k = 0 every weight becomes 1, including zeros, since
            // pow(0,0) is 1.
            input[i] = (int)Math.pow(records[i], k);
        }  
        // sum of elements
        int total = (int)arraySum(input);
        // when total is zero, that means all values of input array are zeros
        if (total == 0) {
            // any value is possible, so output a random interger in the range of input's indexes
            return randomNextInteger(records.length);
        }
        // the given value is not zero, proceed as normal
        // total choices
        int rand = randomNextInteger(total);
        int tmp = 0;
        // go through each count to decide which list to go
        for (int i = 0; i < input.length; i++) {
            // tmp is a running prefix sum. With input {0,2,5} and total 7, a draw of 0-1 picks
            // index 1 and 2-6 picks index 2. A zero weight is never picked.
            tmp += input[i];
            // we are in the right element
            if (rand < tmp) {
                return i;
            }
        }
        // for some reasons, the record is not found
        return -1;
    }
    // ---------------- generate a randomly selected index that is not the source argument
    public static int randomWeighted(int[] records, double k, int source) {
        int neighbor = randomWeighted(records, k);
        // Redraws while the result is source. If source is the only index with nonzero weight,
        // this never ends.
        while (neighbor == source) {
            neighbor = randomWeighted(records, k);
        }
        return neighbor;
    }

// * Random Generator
    // Generate one random number under the given proportion
    public static int randomWeighted( int[] records ){
       // Draws index i with probability records[i]/tot, e.g. {1,3} picks index 1 three times out
       // of four. Negative weights are not handled, and the int cast truncates a fractional sum.
       int tot = (int) arraySum(records);
       // An all-zero weight array falls back to a uniform pick over every index, so an
       // empty-degree graph still yields a vertex.
       if ( tot == 0 )
           return randomNextInteger(records.length);
       // rand lies in [0, tot), so the running sum below always passes it and the loop returns
       // before reaching -1 for non-negative weights.
       int rand = randomNextInteger(tot);
       int tmp = 0;
       for ( int i = 0; i < records.length; i++ ){
           tmp += records[i];
           if ( rand < tmp )
               return i;
       }
       // Reached only if the weights sum to more than tot, for example through negative entries.
       return -1;
    }

    // Generate one random number under the given proportion with restraint
    public static int randomWeighted( int[] records, int source ){
        // Redraws until the result differs from source. With all weight on source, or with a
        // single record, this loop never ends.
        int neighbour = randomWeighted(records);
        while ( neighbour == source )
            neighbour = randomWeighted(records);
        return neighbour;
    }

    // Generate one pair of random number under the given proportion
    public static int[] randomWeightedPair( int[] records ){
        // Mutates records: both chosen vertices gain one weight unit, which is how preferential
        // attachment grows degrees.
        int[] pair = new int[2];
        int u = randomWeighted(records),  // first vertex
            v = -1;                       // second vertex

        // u's weight is raised before v is drawn, so v is chosen against the already updated
        // weights.
        records[u]++;
        v = u;
        // Loops until v differs from u. With only one index holding weight, this never terminates.
        while ( u == v ){
            v = randomWeighted(records);
        }
        records[v]++;

        pair[0] = u; pair[1] = v;
        return pair;
    }
    
    // Generate one random point in the frame
    public static Point randomPoint(int width, int height) {
        Point p = new Point();
        p.setLocation(randomNextInteger(width), randomNextInteger(height));
        return p;
    }
    
    // An extension to Random.nextGaussian, where you can set mu and sigma
    public static double randomGaussian( double mu, double sigma){
        randomStart();
        return r.nextGaussian() * sigma + mu;
    }

    // Select a vertex whose degree is less than k
    public static int randomRegular( int[] records, int k ){
        // Collects every index whose current degree is still below k, so each candidate is equally
        // likely regardless of its degree.
        LinkedList<Integer> vertices = new LinkedList<>();

        // Find all vertices whose degree is less than k
        for ( int i = 0; i < records.length; i++ ){
            if ( records[i] < k )
                vertices.add(i);
        }
        // Fails when every vertex has already reached degree k.
        assertTrue( vertices.size() != 0, "The k is too big on the given order of graph!");
        int result = randomFromList(vertices);

        return result;
    }

    // Given the degree sequence, generate a pair of distinct vertices whose degree is less than k
    public static int[] randomRegularPair( int[] records, int k ){
        int[] pair = new int[2];
        int u = randomRegular(records, k), v;  // first vertex
        // After this increment u may reach k and drop out of the candidate list, but the loop
        // below still needs a different vertex below k. If none exists, the assert in
        // randomRegular fires.
        records[u]++;
        v = u;
        // Repeats while the draw equals u; if u is the only vertex left below k, this never ends.
        while ( u == v ){
            v = randomRegular(records, k);
        }
        records[v]++;
        pair[0] = u; pair[1] = v;
        return pair;
    }
    
    // Generate an array of random small integers less than the given number, whose length is the first parameter
    public static int[] randomArrayInt( int len, int num ){
        int[] array = new int[len];
        for ( int i = 0; i < len; i++ )
            array[i] = randomNextInteger(num);
        return array;
    }

    // Generate an array of random double less than 1
    public static double[] randomArrayDoble( int len ){
        double[] array = new double[len];
        for ( int i = 0; i < len; i++ )
            array[i] = randomNextDouble();
        return array;
    }
    
// * String Helper
    // A string split function which can implement multi-delim compared to Java build-in function
    public static String[] stringSplit( String s, String delim ){
        // Every character of delim is a separator, and adjacent separators produce no empty
        // tokens. For "a,,b;c" with ",;" the result is {"a","b","c"}.
        StringTokenizer tokenizer = new StringTokenizer(s, delim);
        final int len = tokenizer.countTokens();
        String[] result = new String[len];

        for (int i = 0; i < len; i++)
          result[i] = tokenizer.nextToken();

        return result;
    }

    // To correct some mistakes in strings because of coding problems
    public static String stringCorrect( String str ){
        // replaceAll treats the first argument as a regex; these are single literal characters
        // with no regex meaning, so they match themselves.
        str = str.replaceAll("’","\'");
        str = str.replaceAll("`","\'");
        str = str.replaceAll("“", "\"");
        str = str.replaceAll("”", "\"");
        str = str.replaceAll("—", "--");
        str = str.replaceAll("•", "@");
        str = str.replaceAll("ﬁ", "fi"); // ligature
        str = str.replaceAll("×", "*");
        return str;
    }

    // Align the string to a specific length
    public static String stringAlign( String str ){
        return stringAlign( str, 0 );
    }
    /**
     * Pads each line with spaces and ends it with "|" so all bars line up at column num-1. When
     * num is 0, num becomes the longest line length plus 1. For lines "ab" and "abcd", num=5 gives
     * "ab  |" and "abcd|".
     */
    public static String stringAlign( String str, int num ){
        String[] sub_str = str.split("\n");
        // Only a zero num triggers auto-sizing. A positive num shorter than a line gives a
        // negative cnt, so no padding is added and the bar follows the line directly.
        if ( num == 0 )
            for ( int i = 0; i < sub_str.length; i++ )
                if ( sub_str[i].length() + 1 > num )
                    num = sub_str[i].length() + 1;

        String result = "";
        for ( int i=0; i < sub_str.length; i++ ){
            // The -1 reserves the last column for the "|".
            int cnt = num - sub_str[i].length() - 1;
            String tmp = "";
            for ( int j = 0; j < cnt; j++ )
                tmp += " ";
            tmp += "|";
            result += sub_str[i] + tmp + "\n";
        }
        return result;
    }

    // Ignore case comparison for string contain
    public static boolean stringContains( String str, String subStr ){
        // Both sides are lower-cased with the default locale, so the match is case-insensitive.
        return str.toLowerCase().contains(subStr.toLowerCase());
    }

    
// * Utilities
    // To let the thread sleep for some time to wait for the process complete
    public static void threadSleep( int duration ){
        try {
            // An interrupt is printed and swallowed, so the caller returns early without the
            // interrupt flag set.
            Thread.sleep(duration);
        } catch ( InterruptedException ex ) { printErr(ex); }
    }

// * JFreeChart 
    // An example
    public static void jfcExample1( int len ){
        double[] data = randomArrayDoble(len);
        ChartPanel chartPanel = jfcBarXy(data, null, null, null);
        JFrame frame = new JFrame(); frame.add(chartPanel); guiFrame(frame, 600, 400);
    }

    // XY Line Graph...
    public static ChartPanel jfcLine( XYSeriesCollection dataset, String xaxis, String yaxis, String title ){
        boolean isLegend = false;
        // A legend is shown only when more than one series exists; one series needs no key.
        if ( (dataset.getSeriesCount() > 1) ) 
            isLegend = true;
        // The trailing booleans are legend, tooltips, and URLs.
        JFreeChart chart = ChartFactory.createXYLineChart(title, xaxis, yaxis, dataset, PlotOrientation.VERTICAL, isLegend, true, false);
        jfcLineStyleBasic( chart );
        return jfcChartPanel(chart);
    }
    // XY Line Graph with basic inputs..
    public static ChartPanel jfcLine( double[] data, String xaxis, String yaxis, String title ){
        XYSeriesCollection dataset = jfcLineDataset( data );
        return jfcLine( dataset, xaxis, yaxis, title );
    }
    public static ChartPanel jfcLine( double[] data, double[] index, String xaxis, String yaxis, String title ){
        XYSeriesCollection dataset = jfcLineDataset( data, index );
        return jfcLine( dataset, xaxis, yaxis, title );
    }
    public static ChartPanel jfcLine( double[][] data, String[] category, String xaxis, String yaxis, String title ){
        XYSeriesCollection dataset = jfcLineDataset( data, category );
        return jfcLine( dataset, xaxis, yaxis, title );
    }
    public static ChartPanel jfcLine( double[][] data, String[] category, double[] index, String xaxis, String yaxis, String title ){
        XYSeriesCollection dataset = jfcLineDataset( data, category, index );
        return jfcLine( dataset, xaxis, yaxis, title );
    }
    // Do inherent transfer for graph data
    public static XYSeriesCollection jfcLineDataset( double[] data ){
        XYSeriesCollection dataset = new XYSeriesCollection();
        XYSeries series = new XYSeries("XYGraph");
        // The x value is the array position starting at 0.
        for ( int i = 0; i < data.length; i++ )
            series.add( i, data[i] );
        dataset.addSeries(series);

        return dataset;
    }
    public static XYSeriesCollection jfcLineDataset( double[] data, double[] index ){
        XYSeriesCollection dataset = new XYSeriesCollection();
        XYSeries series = new XYSeries("XYGraph");
        // index must be at least as long as data, and index[i] supplies the x value for data[i].
        for ( int i = 0; i < data.length; i++ )
            series.add( index[i], data[i] );
        dataset.addSeries(series);

        return dataset;
    }
    public static XYSeriesCollection jfcLineDataset( double[][] data, String[] category ){
        XYSeriesCollection dataset = new XYSeriesCollection();
        XYSeries[] series = new XYSeries[data.length];
        // Series are added to the collection empty and then filled. The collection holds the same
        // objects, so points added later still show up.
        for ( int i = 0; i < data.length; i++ ){
            series[i] = new XYSeries(category[i]);
            dataset.addSeries(series[i]);
        }
        for ( int i = 0; i < data.length; i++ ){
            // Every row is assumed to be as long as data[0]. A shorter row throws, and extra
            // entries in a longer row are ignored.
            for ( int j = 0; j < data[0].length; j++ ){
                series[i].add( j, data[i][j] );
            }
        }
        return dataset;
    }
    public static XYSeriesCollection jfcLineDataset( double[][] data, String[] category, double[] index ){
        XYSeriesCollection dataset = new XYSeriesCollection();
        XYSeries[] series = new XYSeries[data.length];
        for ( int i = 0; i < data.length; i++ ){
            series[i] = new XYSeries(category[i]);
            dataset.addSeries(series[i]);
        }
        for ( int i = 0; i < data.length; i++ ){
            for ( int j = 0; j < data[0].length; j++ ){
                series[i].add( index[j], data[i][j] );
            }
        }
        return dataset;
    }
    /**
     * Points come in keySet iteration order. XYSeries sorts by x by default, so map order does not
     * affect the line.
     */
    public static XYSeriesCollection jfcLineDataset( Map<Integer, Double> data ){
        XYSeriesCollection dataset = new XYSeriesCollection();
        XYSeries series = new XYSeries("XYGraph");
        Set<Integer> keys = data.keySet();
        for ( int key : keys ){
            series.add( key, data.get(key));
        }
        dataset.addSeries(series);
        return dataset;
    }
    // Set a default line style, normally will have basic as fit parameters
    public static void jfcLineStyleDefault( JFreeChart chart ){}
    public static void jfcLineStyleBasic( JFreeChart chart ){
        chart.setBackgroundPaint(Color.white);
        XYPlot plot = (XYPlot)chart.getPlot();
        // background color
        plot.setBackgroundPaint(Color.white);
        plot.setRangeGridlinePaint(Color.lightGray);
        XYLineAndShapeRenderer renderer = (XYLineAndShapeRenderer)plot.getRenderer();
        // main color
        renderer.setSeriesPaint(0, new Color(100,100,255));
    }

    // Set the visible of shape or line
    public static void jfcLineSetVisible( JFreeChart chart, boolean isLine, boolean isShape, boolean isFill ){
        XYPlot plot = (XYPlot)chart.getPlot(); XYLineAndShapeRenderer renderer = (XYLineAndShapeRenderer)plot.getRenderer();
        renderer.setBaseLinesVisible(isLine); 
        renderer.setBaseShapesVisible(isShape);
        renderer.setBaseShapesFilled ( isFill );
    }

    // XY Graph as Bar Chart
    public static ChartPanel jfcBarXy( double[] data, String xaxis, String yaxis, String title ){
        XYDataset dataset = jfcLineDataset( data );
        return jfcBarXy( dataset, xaxis, yaxis, title );
    }
    public static ChartPanel jfcBarXy( double[] data, double[] index, String xaxis, String yaxis, String title ){
        XYDataset dataset = jfcLineDataset( data, index );
        return jfcBarXy( dataset, xaxis, yaxis, title );
    }
    public static ChartPanel jfcBarXy( double[][] data, String[] category, String xaxis, String yaxis, String title ){
        XYDataset dataset = jfcLineDataset( data, category );
        return jfcBarXy( dataset, xaxis, yaxis, title );
    }
    public static ChartPanel jfcBarXy( double[][] data, String[] category, double[] index, String xaxis, String yaxis, String title ){
        XYDataset dataset = jfcLineDataset( data, category, index );
        return jfcBarXy( dataset, xaxis, yaxis, title );
    }
    public static ChartPanel jfcBarXy( Map<Integer, Double> data, String xaxis, String yaxis, String title ){
        XYDataset dataset = jfcLineDataset( data );
        return jfcBarXy( dataset, xaxis, yaxis, title );
    }
    public static ChartPanel jfcBarXy( XYDataset dataset, String xaxis, String yaxis, String title ) {
        boolean isLegend = false;
        if ( (dataset.getSeriesCount() > 1) ) 
            isLegend = true;
        // The cast requires an IntervalXYDataset. Every dataset built here is an
        // XYSeriesCollection, which qualifies, but other XYDataset types passed directly would
        // throw.
        JFreeChart chart = ChartFactory.createXYBarChart(title, xaxis, false, yaxis, (IntervalXYDataset)dataset, PlotOrientation.VERTICAL, isLegend, true, false);
        jfcBarXyStyleBasic( chart );
        return jfcChartPanel(chart);
    }
    // Set a default bar-xy style, normally will have basic as fit parameters
    public static void jfcBarXyStyleDefault( JFreeChart chart ){}
    public static void jfcBarXyStyleBasic( JFreeChart chart ){
        chart.setBackgroundPaint(Color.white);
        XYPlot plot = (XYPlot)chart.getPlot();
        // background color
        plot.setBackgroundPaint(Color.white);
        plot.setRangeGridlinePaint(Color.lightGray);
        XYBarRenderer renderer = (XYBarRenderer)plot.getRenderer();
        // shadow
        renderer.setShadowVisible(false);
        renderer.setBarPainter(new StandardXYBarPainter());
        // main color
        renderer.setSeriesPaint(0, new Color(100,100,255));
        // bar margin, should be less than 1
        renderer.setMargin(0.2);
    }
    // Set the style of kind of Narrow
    public static void jfcBarXyStyleNarrow( JFreeChart chart ){
        chart.setBackgroundPaint(Color.white);
        XYPlot plot = (XYPlot)chart.getPlot();
        // background color
        plot.setBackgroundPaint(Color.white);
        plot.setRangeGridlinePaint(Color.lightGray);
        XYBarRenderer renderer = (XYBarRenderer)plot.getRenderer();
        // shadow
        renderer.setShadowVisible(false);
        renderer.setBarPainter(new StandardXYBarPainter());
        // main color
        renderer.setSeriesPaint(0, new Color(100,100,255));
        // bar margin, should be less than 1
        renderer.setMargin(0.2);
    }
    // Set the color for bars
    public static void jfcBarXySetColor( ChartPanel chart, Color[] color ) {
        // color[i] is applied to series i; series beyond the array keep their current paint.
        for ( int i = 0; i < color.length; i++ )
            chart.getChart().getXYPlot().getRenderer().setSeriesPaint( i, color[i] );
    }
    // Transfer to date form
    public static void jfcBarXyToDate( JFreeChart chart ){ jfcBarXyToDate( chart, null ); }
    /**
     * The x values are read as milliseconds since the epoch. A null format keeps DateAxis's
     * automatic tick labels.
     */
    public static void jfcBarXyToDate( JFreeChart chart, String format ) {
        // rangeAxis is for y-axis and domainAxis is for x-axis
        XYPlot plot = (XYPlot)chart.getPlot(); DateAxis domainAxis = new DateAxis();
        if ( format != null ){
            SimpleDateFormat at = new SimpleDateFormat(format);
            domainAxis.setDateFormatOverride(at);
        }
        plot.setDomainAxis(domainAxis);
    }
    // Compact Type
    public static void jfcBarXyCompact( JFreeChart chart ) {
        // rangeAxis is for y-axis and domainAxis is for x-axis
        XYPlot plot = (XYPlot)chart.getPlot();
        // Fits the x-axis exactly to the data's extent, removing the default margins at both ends.
        plot.getDomainAxis().setRange(plot.getDataRange(plot.getDomainAxis()).getLowerBound(), plot.getDataRange(plot.getDomainAxis()).getUpperBound());
    }

    // Bar graph, delt with both oneDim and Two Dim
    public static ChartPanel jfcBar( double[] data, String xaxis, String yaxis, String title ){
        DefaultCategoryDataset dataset = jfcBarDataset( data );
        return jfcBar( dataset, xaxis, yaxis, title );
    }
    public static ChartPanel jfcBar( double[] data, double[] index, String xaxis, String yaxis, String title ){
        DefaultCategoryDataset dataset = jfcBarDataset( data, index );
        return jfcBar( dataset, xaxis, yaxis, title );
    }
    public static ChartPanel jfcBar( double[][] data, String[] category, String xaxis, String yaxis, String title ){
        DefaultCategoryDataset dataset = jfcBarDataset( data, category );
        return jfcBar( dataset, xaxis, yaxis, title );
    }
    public static ChartPanel jfcBar( double[][] data, String[] category, double[] index, String xaxis, String yaxis, String title ){
        DefaultCategoryDataset dataset = jfcBarDataset( data, category, index );
        return jfcBar( dataset, xaxis, yaxis, title );
    }
    public static ChartPanel jfcBar( Map<Integer, Double> data, String xaxis, String yaxis, String title ){
        DefaultCategoryDataset dataset = jfcBarDataset( data );
        return jfcBar( dataset, xaxis, yaxis, title );
    }
    public static ChartPanel jfcBar( DefaultCategoryDataset dataset, String xaxis, String yaxis, String title ) {
        boolean isLegend = false;
        if ( (dataset.getRowCount() > 1) ) 
            isLegend = true;
        JFreeChart chart = ChartFactory.createBarChart(title, xaxis, yaxis, dataset, PlotOrientation.VERTICAL, isLegend, true, false);
        jfcBarStyleBasic( chart );
        return jfcChartPanel(chart);
    }
    // Generate dataset for bar graph
    public static DefaultCategoryDataset jfcBarDataset( double[] data ) {
        DefaultCategoryDataset dataset = new DefaultCategoryDataset(); 
        for ( int i = 0; i < data.length; i++ ){
            // Every value goes into a single row named "", with columns labelled by position, so
            // the legend stays off.
            dataset.addValue(data[i], "", convertIntToString(i) );
        }
        return dataset;
    }
    public static DefaultCategoryDataset jfcBarDataset( double[] data, double[] index ){
        // data and index must have equal length.
        arrayAssertEqual( data, index );
        DefaultCategoryDataset dataset = new DefaultCategoryDataset(); 
        for ( int i = 0; i < data.length; i++ ){
            dataset.addValue( data[i], "", convertDoubleToString( index[i] ) );
        }
        return dataset;
    }
    public static DefaultCategoryDataset jfcBarDataset( double[][] data, String[] category ) {
        DefaultCategoryDataset dataset = new DefaultCategoryDataset(); 
        for ( int i = 0; i < data.length; i++ ){
            for ( int j = 0; j < data[0].length; j++ ){
                dataset.addValue(data[i][j], category[i], convertIntToString( j ) );
            }
        }
        return dataset;
    }
    public static DefaultCategoryDataset jfcBarDataset( double[][] data, String[] category, double[] index ) {
        DefaultCategoryDataset dataset = new DefaultCategoryDataset(); 
        for ( int i = 0; i < data.length; i++ ){
            for ( int j = 0; j < data[0].length; j++ ){
                dataset.addValue(data[i][j], category[i], convertDoubleToString( index[j] ));
            }
        }
        return dataset;
    }
    public static DefaultCategoryDataset jfcBarDataset( Map<Integer, Double> data ){
        DefaultCategoryDataset dataset = new DefaultCategoryDataset(); 
        for ( Integer key : data.keySet() ){
            // Uses the Integer key itself as the column key; columns appear in the map's iteration
            // order.
            dataset.addValue(data.get(key), "", key );
        }
        return dataset;
    }
    // Set a default bar style, normally will have basic as fit parameters
    public static void jfcBarStyleDefault( JFreeChart chart ){}
    public static void jfcBarStyleBasic( JFreeChart chart ){
        chart.setBackgroundPaint(Color.white);
        CategoryPlot plot = (CategoryPlot)chart.getPlot();
        // background color
        plot.setBackgroundPaint(Color.white);
        plot.setRangeGridlinePaint(Color.lightGray);
        BarRenderer renderer = (BarRenderer)plot.getRenderer();
        // shadow
        renderer.setShadowVisible(false);
        renderer.setBarPainter(new StandardBarPainter());
        // main color
        renderer.setSeriesPaint(0, new Color(100,100,255));
    }
    // Domain interval style for bar charts; currently changes nothing
    public static void jfcBarStyleDomainInterval( JFreeChart chart ) {
        // rangeAxis is for y-axis and domainAxis is for x-axis
        CategoryPlot plot = (CategoryPlot)chart.getPlot();
        BarRenderer renderer = (BarRenderer)plot.getRenderer();
        plot.getDomainAxis();
    }
    // Set the color for bars
    public static void jfcBarSetColor( ChartPanel chart, Color[] color ) {
        for ( int i = 0; i < color.length; i++ )
            chart.getChart().getCategoryPlot().getRenderer().setSeriesPaint( i, color[i] );
    }

    public static ChartPanel jfcChartPanel( JFreeChart chart ){
        // The second argument turns off the off-screen buffer, so the chart repaints directly each
        // time.
        ChartPanel chartPanel = new ChartPanel(chart, false);
        return chartPanel;
    }
    public static void jfcSaveAsImage( ChartPanel chartPanel, String fileName, int width, int height ) {
        try{
            // The extension check is case-sensitive, and names ending neither "jpg" nor "png" save
            // nothing and give no error. 0.9f is the JPEG quality.
            if ( fileName.endsWith("jpg") )
                ChartUtilities.saveChartAsJPEG(new File(fileName), 0.9f, chartPanel.getChart(), width, height); 
            else if ( fileName.endsWith("png") )
                ChartUtilities.saveChartAsPNG(new File(fileName), chartPanel.getChart(), width, height); 
        } catch ( IOException ex ){ printErr(ex); }
    }

    // Generate from one to n
    public static double[] jfcIndexFromOne( int n ){
        // The array has length n and holds 1..n, e.g. n=3 gives {1,2,3}, for 1-based x values.
        double[] index = new double[n];
        for ( int i = 1; i <= n; i++ ) index[i-1] = i;
        return index;
    }

// * JGraph Functions

    // An example
    public static void jgExample1( int order, int size ) {
        JFrame frame = new JFrame("JGraph test"); 
        mxGraphComponent com1 = jgGraphComponent( graphGenPreferential( order, size,true ), 800, 600 );
        frame.add( com1 ); guiFrame( frame, 850, 650 );
        // Waits for the frame to appear before the layout moves the vertices.
        threadSleep(1000);
        jgLayoutOrganic( com1.getGraph() );
    }
    
    // Graph Generate and Show the GUI
    public static mxGraphComponent jgGraphComponent( Set<Integer>[] adjacencyList, int width, int height ) {
        int len = adjacencyList.length;
        mxGraph graph = new mxGraph();
        int nodeWidth = 3, nodeHeight = 3;
        String nodeStyle = "defaultVertex;fillColor=blue";
        String edgeStyle = mxConstants.STYLE_ENDARROW 
            + "=0;"
            + mxConstants.STYLE_STROKEWIDTH
            + "=1;"
            + mxConstants.STYLE_STROKECOLOR
            + "=gray;"
            + mxConstants.STYLE_OPACITY
            + "=25";
        Object[] vertices = new Object[len];
        // All inserts happen inside one model update so the view refreshes once at endUpdate, not
        // per cell.
        graph.getModel().beginUpdate();
        Object parent = graph.getDefaultParent();

        for( int i = 0; i < len; i++ ){
            // Vertices start at random points inside width by height; a layout can later move
            // them.
            Point p = randomPoint(width, height);
            vertices[i] = graph.insertVertex(parent,"node" + i, null, p.getX(), p.getY(), nodeWidth, nodeHeight, nodeStyle);
        }
                        
        for (int i = 0; i < len; i++)
            for ( int ele : adjacencyList[i] )
                graph.insertEdge(parent, null, null, vertices[i], vertices[ele], edgeStyle);

        graph.getModel().endUpdate();

        mxGraphComponent graphComponent = new mxGraphComponent( graph );
        // Disables editing and interaction so the displayed graph cannot be changed by mouse.
        graphComponent.setEnabled( false );
        graphComponent.setSize(width, height);
        return graphComponent;
    }
    public static void jgRemoveEdges( mxGraph graph ){
        graph.getModel().beginUpdate();
        // selectEdges fills the selection that removeCells with no arguments deletes. The sleep
        // lies between the two steps inside the same update.
        graph.selectEdges(); threadSleep(200); graph.removeCells();
        graph.getModel().endUpdate();
    }

    public static void jgLayoutCircle( mxGraph graph ){
        graph.getModel().beginUpdate();
        // The radius is the layout's minimum, so the circle's real size comes from the vertex
        // count and spacing.
        mxCircleLayout layout = new mxCircleLayout( graph ); layout.setRadius(0.1);
        layout.execute(graph.getDefaultParent()); graph.getModel().endUpdate();
    }    
    public static void jgLayoutTree( mxGraph graph ){
        graph.getModel().beginUpdate();
        mxCompactTreeLayout layout = new mxCompactTreeLayout( graph );
        layout.execute(graph.getDefaultParent()); graph.getModel().endUpdate();
    }    
    public static void jgLayoutOrganic( mxGraph graph ) {
        graph.getModel().beginUpdate();
        mxOrganicLayout layout = new mxOrganicLayout( graph );
        layout.execute(graph.getDefaultParent()); graph.getModel().endUpdate();
    }

////////////////////////////////////
//                                //
//                                //
//           J GRAPH              //
//                                //
//                                //
////////////////////////////////////

    public static void jgLayoutStack(mxGraph graph)
    {
        // beginUpdate and endUpdate bracket the layout so the model fires one change event for the
        // whole layout. A throw between them skips endUpdate and leaves the update level raised.
        graph.getModel().beginUpdate();
        mxStackLayout layout = new mxStackLayout(graph);
        layout.execute(graph.getDefaultParent());
        graph.getModel().endUpdate();
    }

    public static void jgLayoutPartition(mxGraph graph)
    {
        graph.getModel().beginUpdate();
        mxPartitionLayout layout = new mxPartitionLayout(graph);
        layout.execute(graph.getDefaultParent());
        graph.getModel().endUpdate();
    }

    /**
     * Places each vertex at a random x in the range of width and a random y in the range of
     * height, through a new geometry set on the model.
     */
    public static void jgLayoutRandom(mxGraph graph, int width, int height)
    {
        graph.getModel().beginUpdate();
        Object[] vertices = graph.getChildVertices(graph.getDefaultParent());
        for(int i=0; i<vertices.length; i++)
        {
            mxGeometry rec = (mxGeometry) graph.getCellGeometry(vertices[i]).clone();
            rec.setX(   randomNextInteger(width)    );
            rec.setY(   randomNextInteger(height)   );
            graph.getModel().setGeometry(vertices[i], rec);
        }
        graph.getModel().endUpdate();
    }

    /**
     * Reduces the graph to a minimum spanning tree by removing every edge that is not in the tree.
     * Vertices are kept. The whole removal happens inside one model update.
     */
    public static void jgSpanningTree(mxGraph graph)
    {
        graph.getModel().beginUpdate();
        mxGraphAnalysis analysis = mxGraphAnalysis.getInstance();
        Object[] vertices   = graph.getChildVertices(graph.getDefaultParent());
        Object[] edges      = graph.getAllEdges(vertices);
        // Computes a minimum spanning tree with mxDistanceCostFunction as the edge cost, so edges
        // are weighted by geometric length rather than counted equally.
        Object[] tree = analysis.getMinimumSpanningTree(graph, vertices, edges, new mxDistanceCostFunction());
        // Sized on the assumption that every tree edge also appears in edges, so exactly
        // edges.length - tree.length slots get filled. If that does not hold, k overruns the array
        // or trailing nulls are passed to removeCells.
        Object[] remove = new Object[edges.length - tree.length];
        int k=0;
        for(Object edge : edges)
        {
            // The tree holds plain cell objects, which have no order, so it is searched by identity.
            if( !Arrays.asList(tree).contains(edge) )
            {
                remove[k++] = edge;
            }
        }
        graph.removeCells(remove);
        graph.getModel().endUpdate();
    }

////////////////////////////////////
//                                //
//                                //
//            PROPERTIES          //
//                                //
//                                //
////////////////////////////////////

    public static Properties propertiesGet(String filename)
    {
        return propertiesGet(new File(filename));
    }

    /**
     * Never returns null. A missing or unreadable file is reported through printErr, and the
     * result is an empty or partially loaded Properties. The stream is closed only when load
     * succeeds.
     */
    public static Properties propertiesGet(File file)
    {
        Properties props    = new Properties();
        FileInputStream in  = null;
        try{ in = new FileInputStream(file); } catch(FileNotFoundException ex) { printErr(ex); }
        try{ if(in != null) { props.load(in); in.close(); } }catch(IOException ex){ printErr(ex); }

        return props;
    }

    public static void propertiesPrint(Properties props)
    {
        Set keys = props.keySet();
        String key = null;
        String val = null;
        int i=0;
        // The counter i only numbers the printed lines. Hashtable key order is unspecified, so the
        // numbering is not stable between runs.
        for(Object key_o: keys)
        {
            key = (String)key_o;
            val = props.getProperty(key);
            System.out.println(""+i+" :: "+key+" :: "+val);
            i++;
        }
    }

////////////////////////////////////
//                                //
//                                //
//           SQL BASIC            //
//                                //
//                                //
////////////////////////////////////

    public static Connection sqlGetConnection(String drivers, String url, String username, String password)
    {
        Connection conn = null;

        // Setting jdbc.drivers lets DriverManager pick up the driver as well. A null driver is
        // reported, but execution continues.
        if(drivers != null) { System.setProperty("jdbc.drivers"    , drivers);    }
        else { Ts.printErr("This method does not allow the null value for driver"); }

        // With a null driver name, Class.forName throws a NullPointerException. That is not among
        // the caught exceptions, so the method aborts here instead of returning null.
        try{ Class.forName(drivers).newInstance(); } catch (ClassNotFoundException ex) { printErr(ex); } catch (InstantiationException ex) { printErr(ex); } catch (IllegalAccessException ex) { printErr(ex); } 

        try
        {
            conn = DriverManager.getConnection(url, username, password);
        }
        catch (SQLException ex)
        {
            System.err.println("SQL connection fails!");
            System.err.println("drivers: "      + drivers);
            System.err.println("url: "          + url);
            System.err.println("user name: "    + username);
            printErr(ex);
        }

        // Returns null when the connection fails. Callers must check the result before using it.
        return conn;
    }

    /**
     * Reads the keys jdbc.drivers, jdbc.url, jdbc.username and jdbc.password. Any key that is
     * missing arrives as null.
     */
    public static Connection sqlGetConnection(File file)
    {
        Properties props = Ts.propertiesGet(file);

        String drivers  = props.getProperty("jdbc.drivers");
        String url      = props.getProperty("jdbc.url");
        String username = props.getProperty("jdbc.username");
        String password = props.getProperty("jdbc.password");

        return sqlGetConnection(drivers, url, username, password);
    }

    public static Connection sqlGetConnection(String fileName)
    {
        return sqlGetConnection(new File(fileName));
    }

    /**
     * Uses a fixed path relative to the working directory, so it only resolves when the process
     * starts from the project root.
     */
    public static Connection sqlGetConnection()
    {
        return sqlGetConnection("./src/pit30z/util/core/Oracle.properties");
    }


    public static Statement sqlGetStatement(Connection conn)
    {
        Statement stat  = null;
        // Scroll-sensitive, read-only result sets are required by sqlResultSetLength and the
        // column readers. They call last and beforeFirst, which throw on forward-only cursors.
        try { stat = conn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY); } catch (SQLException ex) { printErr(ex); }
        return stat;
    }

    public static PreparedStatement sqlGetPreparedStatement(Connection conn, String query)
    {
        PreparedStatement pre = null;
        // Same cursor type as sqlGetStatement, so results can be measured and rewound.
        try { pre = conn.prepareStatement(query, ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY); } catch (SQLException ex) { printErr(ex); }
        return pre;
    }

    public static ResultSet sqlExecuteQuery(PreparedStatement pre)
    {
        ResultSet rs = null;
        try { rs = pre.executeQuery(); } catch(SQLException ex) { printErr(ex); }
        return rs;
    }

    /**
     * Binds each argument, in order, to parameters 1..n as an int. Extra or missing parameters
     * surface as an SQLException, which is reported, and the method returns null.
     */
    public static ResultSet sqlExecuteQuery(PreparedStatement pre, int... para)
    {
        ResultSet rs = null;
        try
        {
            for(int i=0; i<para.length; i++)
            {
                pre.setInt(i+1, para[i]);
            }
            rs = pre.executeQuery();
        }
        catch(SQLException ex)
        {
            printErr(ex);
        }

        return rs;
    }

    public static ResultSet sqlExecuteQuery(Statement stat, String query)
    {
        ResultSet rs = null;
        try { rs = stat.executeQuery(query); } catch(SQLException ex) { printErr(ex); }
        return rs;
    }

    /**
     * This method assumes that result has only one element.
     */
    public static Object sqlGetObjectFromResultSet(ResultSet rs)
    {
        // A length other than one is only reported. With zero rows, next() fails and null is
        // returned. With more rows, the first row's first column is returned.
        if(sqlResultSetLength(rs) != 1) { printErr("The length of the result set is not one."); }
        Object result = null;
        try { rs.next(); result = rs.getObject(1); } catch(SQLException ex) { printErr(ex); }

        return result;
    }

    /**
     * This method assumes that result has only one int value.
     */
    public static int sqlExecuteQueryOneInt(Statement stat, String query)
    {
        ResultSet rs        = null;
        int result          = 0;

        try
        {
            rs = stat.executeQuery(query);
            if(rs.next()) { result = rs.getInt(1); }
            else { printErr("There is no result."); }
        }
        catch(SQLException ex)
        {
            printErr(ex);
        }

        return result;
    }

    /**
     * This method assumes that result has only one double value.
     */
    public static double sqlExecuteQueryOneDouble(Statement stat, String query)
    {
        ResultSet rs        = null;
        double result       = 0;

        try
        {
            rs = stat.executeQuery(query);
            if(rs.next()) { result = rs.getDouble(1); }
            else { printErr("There is no result."); }
        }
        catch(SQLException ex)
        {
            printErr(ex);
        }

        return result;
    }

    /**
     * This method assumes that result has only one String value.
     */
    public static String sqlExecuteQueryOneString(Statement stat, String query)
    {
        ResultSet rs        = null;
        String result   = null;

        try
        {
            rs = stat.executeQuery(query);
            if(rs.next()) { result = rs.getString(1); }
            else { printErr("There is no result."); }
        }
        catch(SQLException ex)
        {
            printErr(ex);
        }

        return result;
    }

    public static int sqlUpdateQuery(Statement stat, String query)
    {
        int result   = 0;

        try { result = stat.executeUpdate(query); } catch(SQLException ex) { printErr(ex); }

        return result;
    }


    /**
     * Counts rows by jumping to the last row and reading its row number, then rewinds to before
     * the first row. An empty set gives 0. Needs a scrollable result set.
     */
    public static int sqlResultSetLength(ResultSet rs)
    {
        int length = 0;
        try { rs.last(); length = rs.getRow(); rs.beforeFirst();} catch(SQLException ex) { printErr(ex); }
        return length;
    }

    public static void sqlResultSetPrint(ResultSet rs)
    {
        try
        {
            ResultSetMetaData metaData  = rs.getMetaData();
            int columnCount             = metaData.getColumnCount();
            for(int i=1; i<=columnCount; i++)
            {
                if(i > 1) { System.out.print(", "); }

                System.out.print(metaData.getColumnLabel(i));
            }
            System.out.println();

            while(rs.next())
            {
                for(int i=1; i<=columnCount; i++)
                {
                    if(i > 1) { System.out.print(", "); }
                    System.out.print( rs.getString(i) );
                }
                System.out.println();
            }
            // Rewinds the cursor so the same result set can be read again after printing.
            rs.beforeFirst();
        }
        catch(SQLException ex)
        {
            printErr(ex);
        }
    }

    /**
     * Uses the row count, then reads that many rows with a 1-based column index, then rewinds. The
     * cursor is expected to start before the first row.
     */
    public static String[] sqlGetColStr(ResultSet rs, int colNum)
    {
        int len = sqlResultSetLength(rs);
        String[] result = new String[len];

        try
        {
            for(int i=0; i<len; i++)
            {
                rs.next();
                result[i] = rs.getString(colNum);
            }
            rs.beforeFirst();
        }
        catch(SQLException ex)
        {
            printErr(ex);
        }

        return result;
    }

    public static int[] sqlGetColInt(ResultSet rs, int colNum)
    {
        int len = sqlResultSetLength(rs);
        int[] result = new int[len];

        try
        {
            for(int i=0; i<len; i++)
            {
                rs.next();
                result[i] = rs.getInt(colNum);
            }
            rs.beforeFirst();
        }
        catch(SQLException ex)
        {
            printErr(ex);
        }

        return result;
    }

    public static double[] sqlGetColDouble(ResultSet rs, int colNum)
    {
        int len = sqlResultSetLength(rs);
        double[] result = new double[len];

        try
        {
            for(int i=0; i<len; i++)
            {
                rs.next();
                result[i] = rs.getDouble(colNum);
            }
            rs.beforeFirst();
        }
        catch(SQLException ex)
        {
            printErr(ex);
        }

        return result;
    }


    /**
     * Same result as sqlGetColDouble, but it reads until next() is false instead of pre-counting
     * rows. It still calls beforeFirst, so it needs a scrollable cursor.
     */
    public static double[] sqlGetColDouble2(ResultSet rs, int colNum)
    {
        List<Double> list = new LinkedList<Double>();

        try
        {
            while(rs.next())
            {
                list.add( rs.getDouble(colNum) );
            }
            rs.beforeFirst();
        }
        catch(SQLException ex)
        {
            printErr(ex);
        }

        return listToArrayDouble(list);
    }

    /**
     * Only when the table exists: drops it and recreates it with the two-column graph schema,
     * whatever schema it had before.
     */
    public static void sqlClearTable(Statement stat, String tableName)
    {
        // Does nothing when the table is absent. It does not create the table in that case.
        if(sqlIsExistTable(stat, tableName))
        {
            sqlUpdateQuery(stat , "drop table "+tableName);
            sqlGraphCreateTable(stat, tableName);
        }
    }


    public static void sqlClose(Connection conn) { try { conn.close(); } catch(SQLException ex) { printErr(ex); } }
    public static void sqlClose(Statement stat) { try { stat.close(); } catch(SQLException ex) { printErr(ex); } }
    public static void sqlClose(ResultSet rs) { try { rs.close(); } catch(SQLException ex) { printErr(ex); } }

    public static String sqlGetDriver(Connection conn)
    {
        String driver = null;
        try
        {
            driver = conn.getMetaData().getDriverName();
        }
        catch(SQLException ex)
        {
            printErr(ex);
        }

        return driver;
    }

    public static boolean sqlIsMySql(Connection conn)
    {
        return stringContains( sqlGetDriver(conn), "mysql" );
    }

    public static boolean sqlIsOracle(Connection conn)
    {
        return stringContains( sqlGetDriver(conn), "oracle" );
    }

    public static Connection sqlStatementToConnection(Statement stat)
    {
        Connection conn = null;
        try { conn = stat.getConnection(); } catch(SQLException ex) { printErr(ex); }
        return conn;
    }

// ///////////////////////////////
//      UTIL
// ///////////////////////////////

    public static long sqlSqlTimeToUnixTime(long sqlTime)
    {
        long result = 0;
        // The long is treated as digits in yyyyMMddHHmmss form. For example, 20080131235959 parses
        // in the default time zone, and the result is in milliseconds.
        try { result = new SimpleDateFormat("yyyyMMddHHmmss").parse(convertLongToString(sqlTime)).getTime(); } catch(ParseException ex) { printErr(ex); }
        return result;
    }

    public static long sqlUnixTimeToSqlTime(long unixTime)
    {
        // Takes milliseconds, as sqlSqlTimeToUnixTime returns them, so the two are inverses.
        String result = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(unixTime));
        return convertStringToLong(result);
    }

////////////////////////////////////
//                                //
//                                //
//           SQL  MySQL           //
//                                //
//                                //
////////////////////////////////////

    private static void sqlCheckMySql(Statement stat)
    {
        // A mismatch is only reported. The MySQL-specific statements that follow still run.
        if( !sqlIsMySql( sqlStatementToConnection(stat) ) ) { printErr("This operation is only for MySql."); }
    }

    public static String[] sqlGetDbs(Statement stat)
    {
        sqlCheckMySql(stat);

        ResultSet rs = sqlExecuteQuery(stat, "show databases");
        return sqlGetColStr(rs, 1);
    }

    public static boolean sqlIsExistDb(Statement stat, String dbName)
    {
        sqlCheckMySql(stat);

        if( arrayCount( sqlGetDbs(stat), dbName ) > 0 ) { return true; }
        else { return false; }
    }

    public static void sqlSetDb(Statement stat, String dbName)
    {
        sqlCheckMySql(stat);

        // Creates the database if it is missing, then switches to it. The name is concatenated
        // into the SQL unquoted.
        if( !sqlIsExistDb(stat, dbName) ){ sqlUpdateQuery(stat,"create database "+dbName); }
        sqlUpdateQuery(stat,"use "+dbName);
    }

    public static String[] sqlGetTables(Statement stat)
    {
        sqlCheckMySql(stat);

        ResultSet rs = sqlExecuteQuery(stat, "show tables");
        return sqlGetColStr(rs, 1);
    }

    public static boolean sqlIsExistTable(Statement stat, String tableName)
    {
        sqlCheckMySql(stat);

        if( arrayCount( sqlGetTables(stat), tableName ) > 0 ) { return true; }
        else { return false; }
    }

// ///////////////////////////////////
//      TABLE: GRAPH
// ///////////////////////////////////

    /**
     * UNDIRECTED GRAPH
     */
    public static void sqlGraphCreateTable(Statement stat, String tableName)
    {
        if( !sqlIsExistTable(stat, tableName ) )
        {
            // The composite primary key rejects duplicate (node1, node2) pairs. A pair and its
            // reverse are stored as two separate rows.
            sqlUpdateQuery(stat, "create table "+tableName+" (node1 INT NOT NULL, node2 INT NOT NULL, primary key(node1, node2))");
        }
    }

    public static void sqlGraphGen(Statement stat, String dbName, String tableName, Set<Integer>[] adjacencyList)
    {
        sqlSetDb(stat, dbName);

        // Refuses to overwrite an existing table. It prints a message and returns without
        // inserting anything.
        if(sqlIsExistTable(stat, tableName))
        {
            System.out.println("The table exist on TsMatrix. Overwrite is not permitted.");
            return;
        }

        sqlGraphCreateTable(stat, tableName);

        // The array index i becomes node1 for each neighbour, so node ids are the positions
        // 0..length-1.
        for(int i=0; i<adjacencyList.length; i++)
        {
            for(int num : adjacencyList[i])
            {
                sqlUpdateQuery(stat , "insert into "+tableName+"(node1, node2) values ("+i+", "+num+")");
            }
        }
    }

    public static void sqlGraphGen(Statement stat, String dbName, String tableName, Map<Integer, Set<Integer>> edges)
    {
        sqlSetDb(stat, dbName);

        if(sqlIsExistTable(stat, tableName))
        {
            System.out.println("The table exist on TsMatrix. Overwrite is not permitted.");
            return;
        }

        sqlGraphCreateTable(stat, tableName);

        for(int key : edges.keySet())
        {
            for(int neighbor : edges.get(key))
            {
                sqlUpdateQuery(stat , "insert into "+tableName+"(node1, node2) values ("+key+", "+neighbor+")");
            }
        }
    }

    public static void sqlGraphGen(Statement stat, String dbName, String tableName, boolean[][] matrix)
    {
        sqlSetDb(stat, dbName);

        if(sqlIsExistTable(stat, tableName))
        {
            System.out.println("The table exist on TsMatrix. Overwrite is not permitted.");
            return;
        }

        sqlGraphCreateTable(stat, tableName);

        int rowNum = matrix.length;
        // The column count is taken from matrixGetColumn. Rows shorter than that count would
        // overflow at matrix[i][j].
        int colNum = matrixGetColumn(matrix);

        for(int i=0; i<rowNum; i++)
        {
            for(int j=0; j<colNum; j++)
            {
                if(matrix[i][j])
                {
                    sqlUpdateQuery(stat , "insert into "+tableName+"(node1, node2) values ("+i+", "+j+")");
                }
            }
        }
    }

//////////////////////////////////////
//                                  //
//  Matrix is vertex -> neighbor    //
//                                  //
//////////////////////////////////////

    public static int sqlGraphGetUtil(Statement stat, String dbName, String tableName, String query)
    {
       sqlSetDb(stat, dbName);
       if( !sqlIsExistTable(stat, tableName) ) { printErr("The table does not exist."); }

       // Returns 0 when the query yields nothing. A missing table is only reported, and the query
       // still runs.
       return sqlExecuteQueryOneInt(stat, query);
    }

    public static int sqlGraphGetOrder(Statement stat, String dbName, String tableName)
    {
        // Counts distinct node1 values, so a node that only ever appears as node2 is not counted.
        return sqlGraphGetUtil(stat, dbName, tableName, "select count(distinct node1) from "+tableName);
    }

    public static int sqlGraphGetSize(Statement stat, String dbName, String tableName)
    {
        return sqlGraphGetUtil(stat, dbName, tableName, "select count(distinct node1, node2) from "+tableName);
    }

////////////////////////////////////
//                                //
//                                //
//         WIKIPEDIA              //
//        by Rhea Analysis        //
//                                //
//                                //
////////////////////////////////////

    /**
     * timeunit: hour, day, ten, month
     */
    private static String rheaGetTimeInterval(String timeunit)
    {
        return "floor(r.rev_timestamp/"+rheaTimestampDivider(timeunit)+")";
    }

    public static double rheaTimestampDivider(String timeunit)
    {
        // Divisors applied to a yyyyMMddHHmmss timestamp: 10^4 truncates to the hour (yyyyMMddHH),
        // 10^6 to the day, 10^7 to ten-day blocks (the first day digit), and 10^8 to the month
        // (yyyyMM).
        final double interval_hour    = 10000;
        final double interval_day    = interval_hour   * 100;
        final double interval_ten    = interval_day    * 10;
        final double interval_mon    = interval_ten    * 10;

        double timeInterval = 0;

        if(timeunit.equalsIgnoreCase("hour")) { timeInterval = interval_hour; }
        else if(timeunit.equalsIgnoreCase("day")) { timeInterval = interval_day; }
        else if(timeunit.equalsIgnoreCase("ten")) { timeInterval = interval_ten; }
        else if(timeunit.equalsIgnoreCase("month")) { timeInterval = interval_mon; }
        else { assertTrue(false, "I cannot desolve the time interval!"); }

        return timeInterval;
    }

	private static long rheaTimeMin(Statement stat)
	{
		String query    = "select min(r.rev_timestamp) from revision r";
		ResultSet rs     = sqlExecuteQuery(stat, query);

		long     result = 0;

		// Assumes the aggregate returns one row. On an empty table, MIN gives SQL NULL and getLong
		// reads it as 0.
		try 	{ 	rs.next(); result = rs.getLong(1); 	}
        catch (SQLException ex) { printErr(ex); 		}

		return result;
	}

	private static long rheaTimeMax(Statement stat)
	{
		String query    = "select max(r.rev_timestamp) from revision r";
		ResultSet rs     = sqlExecuteQuery(stat, query);

		long     result = 0;

		try 	{ 	rs.next(); result = rs.getLong(1); 	}
        catch (SQLException ex) { printErr(ex); 		}

		return result;
	}

// ///////////////////////////////////////////
//      PAGES
// ///////////////////////////////////////////

    public static int[][] rheaGetNumPages(Statement stat, String timeunit)
    {
        String timeIntervalS = rheaGetTimeInterval(timeunit);

        String query    = "select "+timeIntervalS+", count(distinct r.rev_page) "
                        + "from revision r "
                        + " group by "+timeIntervalS;

        ResultSet rs    = sqlExecuteQuery(stat, query);
        // Must be measured before the column reads. Each of those reads rewinds the cursor, which
        // lets column 1 and column 2 be read from the same result set.
        final int len           = sqlResultSetLength(rs);
        int[][] result  = new int[len][2];

        final int[] column1     = sqlGetColInt(rs, 1);
        final int[] column2     = sqlGetColInt(rs, 2);

        for(int i=0; i<len; i++)
        {
            result[i][0] =  column1[i];
            result[i][1] =  column2[i];
        }

        return result;
    }

    public static int[][] rheaGetNumPagesCumul(Statement stat, String timeunit)
    {
        double timeInterval     = rheaTimestampDivider(timeunit);

        // The cumulative count: for each interval present, it counts distinct pages with any
        // revision at or before that interval. The self-join makes this quadratic in revisions.
        String query    = "select r2.time, count(distinct r1.rev_page) "

                        + "from revision r1, "
                        + "(select floor(r_sub.rev_timestamp/"+timeInterval+") as time "
                        + "from revision r_sub "
                        + "group by floor(r_sub.rev_timestamp/"+timeInterval+")"
                        + ") r2 "

                        + "where floor(r1.rev_timestamp/"+timeInterval+") <= r2.time "
                        + "group by r2.time";

        ResultSet rs    = sqlExecuteQuery(stat, query);
        final int len           = sqlResultSetLength(rs);
        int[][] result  = new int[len][2];

        final int[] column1     = sqlGetColInt(rs, 1);
        final int[] column2     = sqlGetColInt(rs, 2);

        for(int i=0; i<len; i++)
        {
            result[i][0] =  column1[i];
            result[i][1] =  column2[i];
        }

        return result;
    }

// ///////////////////////////////////////////
//      AUTHORS
// ///////////////////////////////////////////

    public static int[][] rheaGetNumAuthors(Statement stat, String timeunit)
    {
        String timeIntervalS = rheaGetTimeInterval(timeunit);

        String query    = "select "+timeIntervalS+", count(distinct r.rev_user) "
                        + "from revision r "
                        + "group by "+timeIntervalS;

        ResultSet rs    = sqlExecuteQuery(stat, query);
        final int len           = sqlResultSetLength(rs);
        int[][] result  = new int[len][2];

        final int[] column1     = sqlGetColInt(rs, 1);
        final int[] column2     = sqlGetColInt(rs, 2);

        for(int i=0; i<len; i++)
        {
            result[i][0] =  column1[i];
            result[i][1] =  column2[i];
        }

        return result;
    }

    public static int[][] rheaGetNumAuthorsCumul(Statement stat, String timeunit)
    {
        double timeInterval     = rheaTimestampDivider(timeunit);

        String query    = "select r2.time, count(distinct r1.rev_user) "

                        + "from revision r1, "
                        + "(select floor(r_sub.rev_timestamp/"+timeInterval+") as time "
                        + "from revision r_sub "
                        + "group by floor(r_sub.rev_timestamp/"+timeInterval+")"
                        + ") r2 "

                        + "where floor(r1.rev_timestamp/"+timeInterval+") <= r2.time "
                        + "group by r2.time";

        ResultSet rs    = sqlExecuteQuery(stat, query);
        final int len           = sqlResultSetLength(rs);
        int[][] result  = new int[len][2];

        final int[] column1     = sqlGetColInt(rs, 1);
        final int[] column2     = sqlGetColInt(rs, 2);

        for(int i=0; i<len; i++)
        {
            result[i][0] =  column1[i];
            result[i][1] =  column2[i];
        }

        return result;
    }


// //////////////////////////////////////////
//      AUTHOR & PAGE
// //////////////////////////////////////////

    /**
     * @return 0 if there is no activity on the time interval
     */
    public static int  rheaGetNumPages(int[][] activePages, int time)
    {
        for(int i=0; i<activePages.length; i++)
        {
            if(activePages[i][0] == time) { return activePages[i][1]; }
        }

        return 0;
    }

// ///////////////////////////////////////
//      RHEA
// ///////////////////////////////////////

    /**
     * The list of authors who wrote at least one revision.
     */
    public static int[] rheaGetAuthors(Statement stat)
    {
        // Only users with at least one revision are included. Revisions whose rev_user has no user
        // row are ignored.
        String query    = "select user_id from user "
                        + "where exists "
                        + "(select * from revision "
                        + "where user.user_id = revision.rev_user)";

        ResultSet rs    = sqlExecuteQuery(stat, query);
        return sqlGetColInt(rs, 1);
    }

    public static int[][] rheaGetNumPages(Statement stat, String timeunit, int authorID)
    {
        String timeIntervalS    = rheaGetTimeInterval(timeunit);
        // authorID is an int concatenated into the SQL.
        String query            = "select "+timeIntervalS+", count(distinct r.rev_page) "
                                + "from revision r, user u "
                                + "where u.user_id="+authorID+" and r.rev_user=u.user_id "
                                + "group by "+timeIntervalS;

        ResultSet rs    = sqlExecuteQuery(stat, query);
        final int len           = sqlResultSetLength(rs);
        int[][] result  = new int[len][2];

        final int[] column1     = sqlGetColInt(rs, 1);
        final int[] column2     = sqlGetColInt(rs, 2);

        for(int i=0; i<len; i++)
        {
            result[i][0] =  column1[i];
            result[i][1] =  column2[i];
        }

        return result;
    }

/////////////////////////////////
//                             //
//                             //
//         MORE               //
//                             //
//                            //
////////////////////////////////

    public static Map<Integer, Set<Integer>> rheaGetEdges(Statement stat)
    {
        // Links two different authors who share any page. Each pair comes back in both orders and
        // once per matching revision pair, so graphMapAdd receives many duplicates.
        String query    = "select r1.rev_user, r2.rev_user "
                        + "from revision r1, revision r2 "
                        + "where r1.rev_page = r2.rev_page and r1.rev_user != r2.rev_user";

        ResultSet rs    = sqlExecuteQuery(stat, query);
        Map<Integer, Set<Integer>> edges = new HashMap<Integer, Set<Integer>>();

        try
        {
            while( rs.next() )
            {
                graphMapAdd(edges, rs.getInt(1), rs.getInt(2));
            }
        }
        catch (SQLException ex)
        {
            printErr(ex);
        }

        return edges;
    }
}
