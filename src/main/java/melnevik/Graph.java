/*
 * Holds an adjacency list and splits it into Component objects. getComponents first calls
 * removeIsolated, which replaces the stored list with the result of Ts.graphRemoveIsolate and
 * records how much the order shrank. It then builds one Component per group from
 * Ts.graphComponents. After getComponents, getOrder and getSize describe the graph without its
 * isolated vertices. The no-argument constructor leaves the list null, so setGraph must come
 * first.
 */
package melnevik;

import java.util.Set;

public final class Graph {

    private Set<Integer>[] adjacencyList;
    /**
     * Stays 0 until a removal actually shrinks the list.
     */
    private int isolated = 0;

    public Graph() {
    }

    public Graph(Set<Integer>[] adjacencyList) {
        this.setGraph(adjacencyList);
    }

    public int getOrder() {
        return adjacencyList.length;
    }

    public int getSize() {
        return Ts.graphSize(adjacencyList);
    }

    public boolean isSymmetry() {
        return Ts.graphValidateSymmetry(adjacencyList);
    }

    public void setGraph(Set<Integer>[] adjacencyList) {
        this.adjacencyList = adjacencyList;
    }

    /**
     * Remove isolated vertex in the graph
     * @return number of isolated vertex was removed
     */
    public int removeIsolated() {
        int oldOrder = adjacencyList.length;
        adjacencyList = Ts.graphRemoveIsolate(adjacencyList);
        int newOrder = adjacencyList.length;
        // When nothing is removed the old count is kept, so a later call repeats an earlier
        // number: removing 3 vertices returns 3, and calling again with none left still returns 3.
        if (oldOrder != newOrder) {
            isolated = oldOrder - newOrder;
        }

        return isolated;
    }

    public int getNumberOfIsolated() {
        return isolated;
    }

    public Component[] getComponents() {
        removeIsolated();

        Set<Integer>[][] components = Ts.graphComponents(this.adjacencyList);
        Component[] componentsObjects = new Component[components.length];

        for (int i = 0; i < components.length; i++) {
            componentsObjects[i] = new Component(components[i]);
        }
        return componentsObjects;
    }

    public void printSummary() {
        System.out.println("================ stat of a graph ================");
        System.out.println("symmetry: " + Ts.graphValidateSymmetry(adjacencyList));
        // Order and size are printed before getComponents runs, so they still include isolated
        // vertices, while the isolated count below is read after their removal.
        System.out.println("order: " + adjacencyList.length);
        System.out.println("size: " + getSize());
        Component[] componentsObjects = getComponents();
        System.out.println("the number of isolated vertices: " + getNumberOfIsolated());
        for (int i = 0; i < componentsObjects.length; i++) {
            System.out.println("======== component : " + i);
            componentsObjects[i].printSummary();
        }
    }

    /**
     *  just a test
     */
    public static void main(String[] args) {
        Graph g = new Graph(Ts.graphGenRandom(100, 200));
        g.printSummary();
    }
}
