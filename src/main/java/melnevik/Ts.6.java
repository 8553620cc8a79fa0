package melnevik;
import com.mxgraph.layout.mxCircleLayout;
import com.mxgraph.layout.mxCompactTreeLayout;
import com.mxgraph.layout.mxOrganicLayout;
import com.mxgraph.swing.mxGraphComponent;
import com.mxgraph.util.mxConstants;
import com.mxgraph.view.mxGraph;
import java.awt.Color;
import java.awt.Point;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.StringTokenizer;
import javax.swing.JFrame;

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
 * Static helper collection for random draws, string handling, JFreeChart plots and JGraphX graph
 * display. It holds one shared Random created lazily.
 */
public final class Ts {
    
    private static Random r = null;	// shared random source
    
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
                if ( sub_str[i].length() > num )
                    num = sub_str[i].length() + 1;

        String result = "";
        for ( int i=0; i < sub_str.length; i++ ){
            // The -1 reserves the last column for the "|".
            int cnt = (int)(num - sub_str[i].length() - 1);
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
        double[] index = new double[n + 1 - 1]; 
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
}
