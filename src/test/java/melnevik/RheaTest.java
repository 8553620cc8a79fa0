/*
 * Builds a fresh rhea_test database from rhea.sql, fills its revision table with eight rows, and
 * checks the coauthor edges and growth counts read back from it. Both tests share the one
 * Statement that fill opens once for the class before any test runs.
 */
package melnevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Rhea jobs on the tests' own database, rhea_test, made from rhea.sql and filled here.
 */
public class RheaTest {

    private static Statement stat;

    @BeforeClass
    public static void fill() throws Exception {
        Connection conn = Ts.sqlGetConnection("rhea.properties");
        stat = Ts.sqlGetStatement(conn);
        Ts.sqlSetDb(stat, "rhea_test");
        // Dropping these tables first means the schema script never meets tables of these names
        // left from an earlier run.
        stat.executeUpdate("drop table if exists revision, user");
        String schema = new String(Files.readAllBytes(Paths.get("rhea.sql")), StandardCharsets.UTF_8);
        // Comments are stripped before splitting on semicolons, so a semicolon inside a comment
        // cannot cut a statement in two.
        for (String query : schema.replaceAll("--[^\n]*", "").split(";")) {
            if (!query.trim().isEmpty()) {
                stat.executeUpdate(query);
            }
        }
        // page 3 has one author alone (4); author 1 revises page 1 twice
        Object[][] rows = {{1, 1, "20080105101010"}, {1, 1, "20080107101010"}, {1, 2, "20080115101010"},
            {2, 2, "20080203101010"}, {2, 3, "20080211101010"}, {3, 4, "20080301101010"},
            {4, 5, "20080302101010"}, {4, 6, "20080320101010"}};
        // Each row holds a page, a user and a yyyyMMddHHmmss timestamp.
        PreparedStatement insert = conn.prepareStatement(
                "insert into revision (rev_page, rev_user, rev_timestamp) values (?, ?, ?)");
        for (Object[] row : rows) {
            insert.setInt(1, (Integer) row[0]);
            insert.setInt(2, (Integer) row[1]);
            insert.setString(3, (String) row[2]);
            insert.executeUpdate();
        }
    }

    @Test
    public void coauthorGraphLinksAuthorsWhoSharePage() {
        Map<Integer, Set<Integer>> edges = Ts.rheaGetEdges(stat);
        // Pages 1, 2 and 4 give the links 1-2, 2-3 and 5-6. Page 3 has a single author, so author
        // 4 gets no entry.
        assertEquals(Set.of(1, 3), edges.get(2));
        assertFalse(edges.containsKey(4));

        Graph graph = new Graph(Ts.graphMapToAdjacencyList(edges));
        assertEquals(5, graph.getOrder());
        assertEquals(3, graph.getSize());
        int[] orders = Arrays.stream(graph.getComponents()).mapToInt(Component::getOrder).sorted().toArray();
        assertEquals("[2, 3]", Arrays.toString(orders));
    }

    private static String buckets(int[][] result) {
        Map<Integer, Integer> map = new TreeMap<>();
        for (int[] row : result) {
            map.put(row[0], row[1]);
        }
        return map.toString();
    }

    @Test
    public void growthByMonthAndByTenDays() throws Exception {
        // Each bucket counts the distinct pages or authors with a revision in it. The cumulative
        // forms count distinct ones up to that bucket, so author 2, seen in both January and
        // February, raises the total only to 3.
        assertEquals("{200801=1, 200802=1, 200803=2}", buckets(Ts.rheaGetNumPages(stat, "month")));
        assertEquals("{200801=1, 200802=2, 200803=4}", buckets(Ts.rheaGetNumPagesCumul(stat, "month")));
        assertEquals("{200801=2, 200802=2, 200803=3}", buckets(Ts.rheaGetNumAuthors(stat, "month")));
        assertEquals("{200801=2, 200802=3, 200803=6}", buckets(Ts.rheaGetNumAuthorsCumul(stat, "month")));

        // A ten-day key is the date with its last digit dropped, so days 10-19 share one key. Page
        // 1 therefore counts again in 2008011 even though it is not new.
        assertEquals("{2008010=1, 2008011=1, 2008020=1, 2008021=1, 2008030=2, 2008032=1}",
                buckets(Ts.rheaGetNumPages(stat, "ten")));
        assertEquals("{2008010=1, 2008011=1, 2008020=2, 2008021=2, 2008030=4, 2008032=4}",
                buckets(Ts.rheaGetNumPagesCumul(stat, "ten")));
        assertEquals("{2008010=1, 2008011=1, 2008020=1, 2008021=1, 2008030=2, 2008032=1}",
                buckets(Ts.rheaGetNumAuthors(stat, "ten")));
        assertEquals("{2008010=1, 2008011=2, 2008020=2, 2008021=3, 2008030=5, 2008032=6}",
                buckets(Ts.rheaGetNumAuthorsCumul(stat, "ten")));

        // the bucket-to-date step of Start.tabGrowth
        int day = Ts.rheaGetNumPages(stat, "day")[0][0];
        assertEquals(new SimpleDateFormat("yyyyMMdd").parse("" + day).getTime(),
                Ts.sqlSqlTimeToUnixTime((long) (day * Ts.rheaTimestampDivider("day"))));
        assertEquals(new SimpleDateFormat("yyyyMMddHH").parse("2008011510").getTime(),
                Ts.sqlSqlTimeToUnixTime((long) (2008011510 * Ts.rheaTimestampDivider("hour"))));
    }
}
