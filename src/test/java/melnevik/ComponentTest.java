/*
 * Checks the measures, charts, matrix picture and drawn graph built for one component, then the
 * table and the array helpers under them. Each expected number is worked by hand from the paw
 * list, which GraphTest.list builds with each edge stored both ways.
 */
package melnevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.mxgraph.view.mxGraph;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.jfree.chart.ChartPanel;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.xy.XYDataset;
import org.junit.Test;

/**
 * Summary, Charts and Matrix for Component, the Graph tab, the tables, and the array rules they
 * rest on. The component is the paw: a triangle 1-2-3 with vertex 0 hanging on 1.
 */
public class ComponentTest {

    private final Set<Integer>[] paw = GraphTest.list(4, new int[][]{{0, 1}, {1, 2}, {2, 3}, {1, 3}});
    private final Component component = new Component(paw);

    @Test
    public void summaryForComponent() {
        assertEquals(1, component.getRadius());
        assertEquals(2, component.getDiameters());
        // The six pairs lie at distances 1, 2, 2, 1, 1, 1, which sum to 8. Counted both ways that
        // gives 16 over 12 ordered pairs.
        assertEquals(16.0 / 12, component.getAvgDistance(), 1e-9);
        assertEquals(3, component.degreeMax());
        assertEquals(1, component.degreeMin());
        assertEquals(2.0, component.degreeAvg(), 1e-9);
        // A vertex of degree d has d neighbours at distance 1 and 3 - d vertices at distance 2, so
        // its distance sum is 6 - d. That falls exactly as degree rises, which gives -1; against
        // eccentricity the sign turns over.
        assertEquals(-1.0, component.getCoeffDegreeDistanceAvgRow(), 1e-9);
        // Degree deviations -1, 1, 0, 0 against eccentricity deviations 1/4, -3/4, 1/4, 1/4 give a
        // covariance sum of -1, divided by the root of 2 times 3/4.
        assertEquals(-Math.sqrt(2.0 / 3), component.getCoeffDegreeEccentricity(), 1e-9);
        assertEquals(Math.sqrt(2.0 / 3), component.getCoeffEccentricityDistanceAvgRow(), 1e-9);

        // a star's coefficient comes out a rounding step below -1
        Component star = new Component(GraphTest.list(4, new int[][]{{0, 1}, {0, 2}, {0, 3}}));
        // The star keeps the same 6 - d rule, and the 1e-9 tolerance absorbs the rounding.
        assertEquals(-1.0, star.getCoeffDegreeDistanceAvgRow(), 1e-9);
    }

    /**
     * Lists series 0 as x=y pairs in item order, so the expected strings also fix the order of the
     * bins.
     */
    private static String xy(ChartPanel chart) {
        XYDataset data = chart.getChart().getXYPlot().getDataset();
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < data.getItemCount(0); i++) {
            s.append(data.getXValue(0, i)).append('=').append(data.getYValue(0, i)).append(' ');
        }
        return s.toString();
    }

    private static String bars(ChartPanel chart) {
        CategoryDataset data = chart.getChart().getCategoryPlot().getDataset();
        StringBuilder s = new StringBuilder();
        for (Object key : data.getColumnKeys()) {
            s.append(key).append('=').append(data.getValue(0, data.getColumnIndex((Comparable) key))).append(' ');
        }
        return s.toString();
    }

    @Test
    public void chartsForComponentHoldItsFrequencies() {
        assertEquals("1.0=0.25 2.0=0.5 3.0=0.25 ",
                xy(Ts.jfcBarXy(component.degreeFrequencyPdf(), "degree", "probability", null)));
        assertEquals("1=0.25 2=0.75 ",
                bars(Ts.jfcBar(component.eccentricityFrequency(), "eccentricity", "probability", null)));
        // These expected values fit all 16 entries of the distance matrix, diagonal zeros
        // included: 4 zeros, 8 ones and 4 twos.
        assertEquals("0=0.25 1=0.5 2=0.25 ",
                bars(Ts.jfcBar(component.distanceFrequencyPdf(), "distance", "probability", null)));
        // The expected bins fit row sums 5, 3, 4, 4 taken over four entries, that is 1.25, 0.75, 1
        // and 1. Cut to whole numbers as in arrayFrequencyPdf, these become 1, 0, 1, 1.
        assertEquals("0=0.25 1=0.75 ",
                bars(Ts.jfcBar(component.distanceAvgFrequencyPdf(), "avg distance", "probability", null)));
    }

    @Test
    public void matrixForComponentPaintsEdgesGrey() {
        MatrixVidualization matrix = new MatrixVidualization(paw);
        matrix.setSquareSize(10);
        // The 50-pixel image holds four cells of 10 pixels each. Each check samples the center of
        // a cell, with column j along x and row i along y, and the diagonal is skipped.
        BufferedImage image = new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB);
        matrix.paint(image.createGraphics());
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                if (i != j) {
                    Color expected = paw[i].contains(j) ? Color.GRAY : Color.WHITE;
                    assertEquals(i + "," + j, expected.getRGB(), image.getRGB(10 * j + 5, 10 * i + 5));
                }
            }
        }
    }

    private static String positions(mxGraph graph) {
        StringBuilder s = new StringBuilder();
        for (Object vertex : graph.getChildVertices(graph.getDefaultParent())) {
            s.append(graph.getCellGeometry(vertex).getPoint()).append(' ');
        }
        return s.toString();
    }

    @Test
    public void graphTabDrawsTheListAndEachLayoutRuns() {
        mxGraph graph = Ts.jgGraphComponent(paw, 400, 300).getGraph();
        Object[] vertices = graph.getChildVertices(graph.getDefaultParent());
        assertEquals(4, vertices.length);
        // every entry of the list is drawn, so each edge stands once each way
        assertEquals(8, graph.getChildEdges(graph.getDefaultParent()).length);
        // Asking only for edges directed from vertex 0 to vertex 1 finds just one of the pair.
        assertEquals(1, graph.getEdgesBetween(vertices[0], vertices[1], true).length);

        List<Consumer<mxGraph>> placing = List.of(g -> Ts.jgLayoutRandom(g, 400, 300), Ts::jgLayoutOrganic,
                Ts::jgLayoutCircle, Ts::jgLayoutStack);
        // Each layout must move at least one vertex, compared against the points read just before
        // it runs.
        for (Consumer<mxGraph> layout : placing) {
            String before = positions(graph);
            layout.accept(graph);
            assertNotEquals(before, positions(graph));
        }
        // partition places the children of a swimlane: plain vertices are left where they are
        Ts.jgLayoutPartition(graph);
        assertEquals(4, graph.getChildVertices(graph.getDefaultParent()).length);
    }

    @Test
    public void tableFillsNameThenValueAndCountsCompleteRows() throws Exception {
        MyTable table = new MyTable(new String[]{"Measure", "Value"});
        table.add("order");
        table.add(5);
        table.add("average degree");
        // The half-filled second row is not counted until its value arrives.
        assertEquals(1, table.getRowCount());
        table.add(2.5);
        assertEquals(2, table.getRowCount());
        assertEquals(" order", table.getValueAt(0, 0));
        assertEquals(" 5", table.getValueAt(0, 1));
        assertEquals(" 2.50", table.getValueAt(1, 1));

        table.add(InetAddress.getByAddress("rhea.local", new byte[]{10, 0, 0, 7}));
        // The name cell shows the address's IP text, not the host name it was given.
        assertEquals(" 10.0.0.7", table.getValueAt(2, 0));
    }

    @Test
    public void arrayRules() {
        Map<Integer, Double> pdf = Ts.arrayFrequencyPdf(new double[]{0.5, 1.2, 1.9, 3.0});
        // Each value is cut to its integer part before counting, so 0.5 goes to 0, and 1.2 and 1.9
        // both go to 1.
        assertEquals("{0=0.25, 1=0.5, 3=0.25}", pdf.toString());

        // A constant array has zero variance, so the coefficient comes out NaN.
        assertTrue(Double.isNaN(Ts.arrayCorrelationCoefficient(new int[]{1, 1, 1}, new int[]{1, 2, 3})));
        assertEquals(1.0, Ts.arrayCorrelationCoefficient(new int[]{1, 2, 3}, new int[]{2, 4, 6}), 1e-9);

        // NaN ignores the width. Whole numbers print bare, while 2.5 gets the leading space and
        // two decimals seen in the table cells.
        assertEquals("NaN", Ts.convertDoubleToString(Double.NaN, 5, 3));
        assertEquals("    3.14", Ts.convertDoubleToString(3.14159, 8, 2));
        assertEquals("2", Ts.convertDoubleToString(2.0));
        assertEquals(" 2.50", Ts.convertDoubleToString(2.5));
    }
}
