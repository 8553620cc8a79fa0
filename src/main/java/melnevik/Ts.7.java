package melnevik;

import com.mxgraph.analysis.mxDistanceCostFunction;
import com.mxgraph.analysis.mxGraphAnalysis;
import com.mxgraph.layout.mxPartitionLayout;
import com.mxgraph.layout.mxStackLayout;
import com.mxgraph.util.mxRectangle;
import com.mxgraph.view.mxGraph;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public final class Ts
{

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
     * Places each vertex's bounding box at a random x in the range of width and a random y in the
     * range of height. It writes to the rectangle that getBoundingBox returns, so positions only
     * change if that rectangle is the live geometry.
     */
    public static void jgLayoutRandom(mxGraph graph, int width, int height)
    {
        graph.getModel().beginUpdate();
        Object[] vertices = graph.getChildVertices(graph.getDefaultParent());
        for(int i=0; i<vertices.length; i++)
        {
            mxRectangle rec = graph.getBoundingBox(vertices[i]);
            rec.setX(   randomNextInteger(width)    );
            rec.setY(   randomNextInteger(height)   );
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
        mxGraphAnalysis anal = mxGraphAnalysis.getInstance();
        Object[] vertices   = graph.getChildVertices(graph.getDefaultParent());
        Object[] edges      = graph.getAllEdges(vertices);
        // Computes a minimum spanning tree with mxDistanceCostFunction as the edge cost, so edges
        // are weighted by geometric length rather than counted equally.
        Object[] tree = anal.getMinimumSpanningTree(graph, vertices, edges, new mxDistanceCostFunction());
        // Sized on the assumption that every tree edge also appears in edges, so exactly
        // edges.length - tree.length slots get filled. If that does not hold, k overruns the array
        // or trailing nulls are passed to removeCells.
        Object[] remove = new Object[edges.length - tree.length];
        int k=0;
        for(Object edge : edges)
        {
            // Arrays.binarySearch assumes the array is sorted by the elements' natural order. The
            // tree holds plain cell objects, so a negative result here only reliably means "not
            // found" if that ordering holds.
            if( Arrays.binarySearch(tree, edge) < 0 )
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
            val = props.getProperty(key.toString());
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
        // Multiplies by 1000, so this expects seconds. sqlSqlTimeToUnixTime returns milliseconds,
        // so the two are not inverses.
        String result = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(unixTime*1000));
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
        sqlExecuteQuery(stat,"use "+dbName);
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
       return convertObjectToInt( sqlExecuteQueryOneInt(stat, query) );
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
