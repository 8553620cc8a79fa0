package melnevik;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.Scanner;
import java.util.Set;

public final class Ts {
    private static Random r = null;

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
                // This call passes i as the double argument k of randomWeighted(int[], double,
                // int).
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
            graphParas.components[i].avgCommonFriends = graphCommonFriendsAvg(adjacencyList);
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
                Set<Integer>[] adjacencyList = graphGenRandom(10000, p);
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
            // Pairs are ordered and include ele1 == ele2. Each unconnected pair is therefore
            // counted twice, and a vertex paired with itself contributes its own degree. An empty
            // map gives 0/0, which is NaN.
            for (Integer ele2 : keys) {
                // compute the common friends for each non-existing node
                if ( !graphMapIsExist(edges, ele1, ele2) ) {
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
}
