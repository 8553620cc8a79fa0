/*
 * Checks Ts helpers that no tab reaches: matrix building and solving, a combination estimate, text
 * alignment, zip extraction, and two Swing helpers whose work runs on the event thread.
 */
package melnevik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The helper rules of Ts that no tab reaches: matrices, math and strings, files, and the GUI
 * helpers.
 */
public class TsTest {

    @Test
    public void matrixRules() {
        // The right matrix is the identity plus a column of ones, so the product copies each row
        // and appends its sum, 6 and 15.
        double[][] product = Ts.matrixMultiply(new double[][]{{1, 2, 3}, {4, 5, 6}},
                new double[][]{{1, 0, 0, 1}, {0, 1, 0, 1}, {0, 0, 1, 1}});
        assertEquals("[[1.0, 2.0, 3.0, 6.0], [4.0, 5.0, 6.0, 15.0]]", Arrays.deepToString(product));

        int[][] neighbors = {{1, 2}, {0}, {0}};
        byte[][] matrix = Ts.matrixCol2Conversion(neighbors, 3);
        assertEquals("[[0, 1, 1], [1, 0, 0], [1, 0, 0]]", Arrays.deepToString(matrix));
        assertEquals("[[1, 2], [0], [0]]", Arrays.deepToString(neighbors));

        // row 1 is all negative: its scale is its largest magnitude, so it takes the zero pivot's place
        double[] b = {1, -3};
        // b is overwritten with the solution. Row 0 gives x2 = 1, and then -2 x1 - 1 = -3 gives x1
        // = 1.
        Ts.matrixGaussian(new double[][]{{0, 1}, {-2, -1}}, b);
        assertArrayEquals(new double[]{1, 1}, b, 1e-9);

        // the weight 9 is no node id: two ids give a 2x2 matrix
        assertEquals("[[0, 9], [9, 0]]", Arrays.deepToString(Ts.matrixCol3Conversion2(new int[][]{{0, 1, 9}})));
    }

    @Test
    public void mathAndStringRules() {
        // C(5, 2) = 10
        assertEquals(10.5, Ts.mathCombinationStirling(5, 2), 0.1);

        // Each line is padded to the longest line's width and closed with a bar and a newline.
        assertEquals("ab |\nabc|\n", Ts.stringAlign("ab\nabc"));
    }

    @Test
    public void fileRules() throws Exception {
        File zip = File.createTempFile("rhea", ".zip");
        zip.deleteOnExit();
        // The directory sub/deep has no entry of its own, so extraction has to create it.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("sub/"));
            out.putNextEntry(new ZipEntry("sub/deep/a.txt"));
            out.write("edges".getBytes());
        }
        File target = Files.createTempDirectory("rhea").toFile();
        Ts.fileCompressMultiDe(zip, target);
        assertEquals("edges", new String(Files.readAllBytes(new File(target, "sub/deep/a.txt").toPath())));
        Ts.fileDeleteDirectory(target);
    }

    @Test
    public void guiTextAreaKeepsEveryLineAndListPrintsTheSettledSelection() throws Exception {
        JTextArea area = new JTextArea("start");
        for (int i = 0; i < 100; i++) {
            Ts.guiJTextAreaAddString(area, "line " + i);
        }
        // Waiting on an empty task flushes the text updates queued on the event thread before the
        // text is read.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(101, area.getText().split("\n").length);

        Ts.guiExampleJList();
        SwingUtilities.invokeAndWait(() -> { });
        JFrame frame = null;
        for (java.awt.Frame each : java.awt.Frame.getFrames()) {
            if (each instanceof JFrame && ((JFrame) each).getContentPane() instanceof JList) {
                frame = (JFrame) each;
            }
        }
        JList<?> list = (JList<?>) frame.getContentPane();
        PrintStream old = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes));
        try {
            // The selection is printed on the event thread, so the output stays captured until
            // invokeAndWait returns. The single printed line shows that only the settled selection
            // prints.
            SwingUtilities.invokeAndWait(() -> list.setSelectedIndex(2));
        } finally {
            System.setOut(old);
        }
        // Disposed before the assertion, so the window closes even when the check fails.
        frame.dispose();
        assertEquals("three\n", bytes.toString());
    }
}
