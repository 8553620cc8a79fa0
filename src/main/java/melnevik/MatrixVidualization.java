/*
 * A Swing panel that draws a boolean matrix as a grid of squares, gray for true and white for
 * false, each outlined in black. setMatrix caches the row and column counts that paint and
 * setSquareSizeAuto use, so it must run before either. The adjacency-list constructor converts the
 * list through Ts into an int matrix and then a boolean one. simplyShow and example wrap panels in
 * a scroll pane inside a frame opened by Ts.guiFrame.
 */
package melnevik;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * visualizing a boolean matrix 
 */
public class MatrixVidualization extends JPanel {

    private boolean[][] matrix = null;
    private int margin = 0;
    private int squareSize = 2;
    private int row = 0;
    private int col = 0;

    /**
     * Private, so no panel exists without a matrix; paint would otherwise dereference a null
     * matrix.
     */
    private MatrixVidualization() {
    }

    public MatrixVidualization(boolean[][] matrix) {
        setMatrix(matrix);

        this.setBorder(BorderFactory.createEmptyBorder());
    }

    public MatrixVidualization(Set<Integer>[] adjacencyList) {
        this(Ts.matrixIntToBoolean(Ts.graphAdjacencyListToAdjacencyMatrixInner(adjacencyList, 0, true)));
    }


    public final void setMatrix(boolean[][] matrix) {
        this.matrix = matrix;
        row = matrix.length;
        col = Ts.matrixGetColumn(matrix);
    }

    public void setSquareSize(int squareSize) {
        this.squareSize = squareSize;
    }

    /**
     * Auto calculate squareSize based on the given width
     *
     * @param preferedWidth
     */
    public void setSquareSizeAuto(int preferedWidth) {
        // Integer division with a floor of 2: width 300 over 10 columns gives 30, and over 200
        // columns gives 1, which is raised to 2. A matrix with no columns makes this divide by
        // zero.
        squareSize = Math.max(2, preferedWidth / col);
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    @Override
    public void paint(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        // Equals row * squareSize + 1: squares sit squareSize apart and drawRect covers one extra
        // pixel on the far edge, so 10 rows of size 30 need 301 pixels.
        int height = row * (squareSize - 1) + (row + 1);
        int width = col * (squareSize - 1) + (col + 1);

        // The margin is added on both sides; the enclosing JScrollPane sizes its scrolling area
        // from this preferred size.
        setPreferredSize(new Dimension(width + margin * 2, height + margin * 2));

        for (int i = 0; i < row; i++) {
            for (int j = 0; j < col; j++) {
                if (matrix[i][j]) {
                    g2d.setColor(Color.GRAY);
                } else {
                    g2d.setColor(Color.WHITE);
                }
                // Column index j moves along x and row index i along y; because the step equals
                // squareSize, neighbouring outlines share an edge.
                g2d.fillRect(margin + squareSize * j, margin + squareSize * i, squareSize, squareSize);
                g2d.setColor(Color.BLACK);
                g2d.drawRect(margin + squareSize * j, margin + squareSize * i, squareSize, squareSize);
            }
        }
    }

    /**
     * Simply show one ore more matrix
     *
     * @param matrix
     */
    public static void simplyShow(boolean[][]... matrix) {
        // One row with one column per matrix, so the matrices appear side by side.
        JPanel panel = new JPanel(new GridLayout(1, matrix.length));

        for (int i = 0; i < matrix.length; i++) {
            MatrixVidualization vis = new MatrixVidualization(matrix[i]);
            vis.setSquareSizeAuto(300);
            panel.add(vis);
        }

        JFrame frame = new JFrame();
        JScrollPane editorScroll = new JScrollPane(panel);
        editorScroll.setBorder(BorderFactory.createEmptyBorder());
        frame.getContentPane().add(editorScroll);

        Ts.guiFrame(frame, 600, 600);
    }

    public static void main(String[] args) {
        Ts.guiSetLookAndFeel("nimbus");
        example();
    }

    public static void example() {
        int row = 10;
        int col = 10;
        boolean[][] matrix = new boolean[row][col];
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                matrix[i][j] = Ts.randomIsTrue(0.3);
            }
        }

        MatrixVidualization vis = new MatrixVidualization(matrix);
        vis.setSquareSizeAuto(600);
        JFrame frame = new JFrame();
        JScrollPane editorScroll = new JScrollPane(vis);
        editorScroll.setBorder(BorderFactory.createEmptyBorder());
        frame.getContentPane().add(editorScroll);
        
        Ts.guiFrame(frame, 600, 600);
    }
}
