/*
 * Checks the whole-graph summary, the printed output of Graph.main and graphAnalyze, reading the
 * coauthor file by year, the random generators, and the helpers that renumber vertices. Graphs
 * come from list, and printed text is caught by out.
 */
package melnevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Summary for Graph, Graph's main and graphAnalyze, Open File, Simulation, and the graph rules
 * they rest on.
 */
public class GraphTest {

    /** An adjacency list from pairs, as the generators give it. */
    static Set<Integer>[] list(int n, int[][] pairs) {
        // The sets drop a repeated pair, so a pair given twice is still one edge.
        Set<Integer>[] list = Ts.graphGetHashSetArray(n);
        for (int[] pair : pairs) {
            list[pair[0]].add(pair[1]);
            list[pair[1]].add(pair[0]);
        }
        return list;
    }

    private static String out(Runnable run) {
        PrintStream old = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes));
        try {
            run.run();
        } finally {
            // Restored in finally so that a failing run cannot leave later tests writing into the
            // buffer.
            System.setOut(old);
        }
        return bytes.toString();
    }

    @Test
    public void summaryForGraphDropsIsolatedVertices() {
        Graph graph = new Graph(list(7, new int[][]{{0, 1}, {1, 2}, {4, 5}}));
        assertEquals(7, graph.getOrder());
        // getComponents drops the isolated vertices 3 and 6, so getOrder reads 7 before that call
        // and 5 after it. The order of these calls matters.
        Component[] components = graph.getComponents();
        assertEquals(2, components.length);
        assertEquals(2, graph.getNumberOfIsolated());
        assertEquals(5, graph.getOrder());
        assertEquals(3, graph.getSize());
    }

    @Test
    public void graphMainPrintsIsolatedCountAndAnalyzeCommonFriendsPerComponent() {
        String printed = out(() -> Graph.main(new String[0]));
        Matcher isolated = Pattern.compile("the number of isolated vertices: (\\d+)").matcher(printed);
        assertTrue(isolated.find());
        int sum = 0;
        Matcher order = Pattern.compile("\nOrder: (\\d+)").matcher(printed);
        while (order.find()) {
            sum += Integer.parseInt(order.group(1));
        }
        // Each component prints an Order line at the start of a line. Whatever is left of the 100
        // vertices must equal the printed isolated count.
        assertEquals(100 - sum, Integer.parseInt(isolated.group(1)));
        Graph graph = new Graph(list(7, new int[][]{{0, 1}, {1, 2}, {4, 5}}));
        assertTrue(out(graph::printSummary).contains("the number of isolated vertices: 2\n"));

        Map<Integer, Set<Integer>> edges = new HashMap<>();
        for (int[] edge : new int[][]{{1, 2}, {2, 3}, {1, 3}, {3, 4}, {10, 11}, {11, 12}}) {
            Ts.graphMapAdd(edges, edge[0], edge[1]);
        }
        // 15 unlinked pairs, three of them with one common friend
        assertEquals(0.2, Ts.graphMapCommonFriendsAvg(edges), 1e-9);
        // Within each component, every unlinked pair has exactly one common friend: 1-4 and 2-4
        // through 3, and 10-12 through 11. So both components print 1.0.
        GraphParameters paras = Ts.graphAnalyze(edges);
        assertEquals(2, paras.components.length);
        String analyzed = out(paras::print);
        // Splitting with limit -1 keeps a trailing empty part, so the number of parts less one is
        // the number of matches.
        assertEquals(2, analyzed.split("Average number of common friends:\t1.0\n", -1).length - 1);
    }

    @Test
    public void openFileReadsEdgesOfTheYearOrBefore() throws Exception {
        File file = File.createTempFile("coauthor", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), List.of("1 2 2008", "2 3 2009", "3 3 2008", "4 5 2010"));

        // true keeps lines from 2009 or earlier. The 2010 line is dropped and the self pair 3-3
        // adds no neighbour, so 3 is left linked to 2 only.
        Map<Integer, Set<Integer>> leq = Ts.graphCoauthorInput(file.getPath(), true, 2009);
        assertEquals(Set.of(1, 2, 3), leq.keySet());
        assertEquals(Set.of(2), leq.get(3));
        Map<Integer, Set<Integer>> eq = Ts.graphCoauthorInput(file.getPath(), false, 2009);
        assertEquals(Set.of(2, 3), eq.keySet());

        // the file is read twice a call, and both readers are closed
        int open = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 20; i++) {
            Ts.graphCoauthorInput(file.getPath(), true, 2009);
        }
        assertTrue("open files: " + open + " before, 20 calls", new File("/proc/self/fd").list().length < open + 10);
    }

    @Test(timeout = 20000)
    public void simulationGenerators() {
        Set<Integer>[] gnm = Ts.graphGenRandom(30, 40, true);
        assertEquals(40, Ts.graphSize(gnm));
        assertEquals(1, Ts.graphComponents(gnm).length);

        // Probability 0 gives no edges, and probability 1 gives all 20 * 19 / 2 = 190 pairs.
        assertEquals(0, Ts.graphSize(Ts.graphGenRandom(20, 0.0)));
        assertEquals(190, Ts.graphSize(Ts.graphGenRandom(20, 1.0)));

        for (int i = 0; i < 200; i++) {
            // Both flag values are tried over 200 runs, and every vertex must end with degree 4.
            for (Set<Integer> neighbors : Ts.graphGenRegular(10, 4, i % 2 == 0)) {
                assertEquals(4, neighbors.size());
            }
        }

        Set<Integer>[] pref = Ts.graphGenPreferentialLinear(50, 2);
        assertTrue(Ts.graphValidateSymmetry(pref));
        for (int i = 0; i < pref.length; i++) {
            assertFalse(pref[i].contains(i));
        }
    }

    @Test
    public void removeIsolateReindexesAndLeavesTheListAlone() {
        Set<Integer>[] original = list(5, new int[][]{{0, 2}, {2, 3}});
        Set<Integer>[] result = Ts.graphRemoveIsolate(original);
        // Vertices 1 and 4 are removed and 0, 2, 3 become 0, 1, 2, while the input list keeps its
        // old ids.
        assertEquals("[[1], [0, 2], [1]]", Arrays.toString(result));
        assertEquals(Set.of(0, 3), original[2]);
    }

    @Test
    public void componentsAreReindexedEachFromZero() {
        // The pieces {0, 3} and {1, 2, 4} are renumbered in ascending id order. Vertex 4 becomes
        // 2, so vertices 1 and 2 each list [2].
        Set<Integer>[][] components = Ts.graphComponents(list(5, new int[][]{{0, 3}, {1, 4}, {4, 2}}));
        Arrays.sort(components, (a, b) -> a.length - b.length);
        assertEquals("[[1], [0]]", Arrays.toString(components[0]));
        assertEquals("[[2], [2], [0, 1]]", Arrays.toString(components[1]));
    }

    @Test
    public void mapToAdjacencyListKeepsEveryEdgeBothWays() {
        Map<Integer, Set<Integer>> edges = new HashMap<>();
        Ts.graphMapAdd(edges, 10, 20);
        Ts.graphMapAdd(edges, 20, 30);
        Ts.graphMapAdd(edges, 20, 10);
        // The ids 10, 20 and 30 take three slots. The repeated 20-10 adds nothing, which leaves
        // two edges and degrees 1, 2, 1.
        Set<Integer>[] list = Ts.graphMapToAdjacencyList(edges);
        assertEquals(3, list.length);
        assertEquals(2, Ts.graphSize(list));
        assertTrue(Ts.graphValidateSymmetry(list));
        int[] degrees = Ts.graphDegrees(list);
        Arrays.sort(degrees);
        assertEquals("[1, 1, 2]", Arrays.toString(degrees));
    }
}
