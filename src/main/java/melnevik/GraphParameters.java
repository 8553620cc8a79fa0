/*
 * A plain holder of public graph measures, with no logic beyond printing and degree statistics. A
 * parent holder owns an array of child holders, one per component, made by genComponents. print
 * writes the parent's order, size and isolated count, then each child's order, size, radius,
 * diameter and average common friends. The degree methods pass the degrees array to Ts, so it must
 * be assigned before they are called.
 */
package melnevik;

import java.util.Map;

/**
 *
 * class for containing a graph parameters
 */
public final class GraphParameters {

    /**
     * Diameter and radius start at the extreme int values, so a child whose radius and diameter
     * were never assigned prints them as such.
     */
    public int diameter = Integer.MIN_VALUE;
    public int radius = Integer.MAX_VALUE;
    public int order = 0;
    public int size = 0;
    public int isolated = 0;
    public double avgCommonFriends = 0;
    public boolean isConnected = false;
    public int[] degrees;
    public GraphParameters[] components;

    public GraphParameters() {
    }

    /**
     * Used for parent graph Set number of components here
     *
     * @param numComponents
     */
    public GraphParameters(int numComponents) {
        genComponents(numComponents);
    }

    public void genComponents(int numComponents) {
        // Replaces any earlier array; each slot gets a fresh holder with default values, and
        // numComponents 0 leaves an empty array.
        components = new GraphParameters[numComponents];
        for (int i = 0; i < numComponents; i++) {
            components[i] = new GraphParameters();
        }
    }

    public void print() {
        Ts.printBetweenLines("Whole Graph");
        print_in(true);
        // components is null for a holder built with the no-argument constructor when
        // genComponents was never called, so this loop would throw there.
        for (GraphParameters component : components) {
            Ts.printBetweenLines("Component");
            component.print_in(false);
        }
    }

    private void print_in(boolean isParent) {
        System.out.println("Order:\t" + order);
        System.out.println("Size:\t" + size);
        if (isParent) {
            System.out.println("The number of isolated nodes:\t" + isolated);
        } else {
            System.out.println("Radius:\t" + radius);
            System.out.println("Diameter:\t" + diameter);
            System.out.println("Average number of common friends:\t" + avgCommonFriends);
        }
        Ts.printLine();
    }

    public int getDegreeMax() {
        return Ts.arrayMax(degrees);
    }

    public int getDegreeMin() {
        return Ts.arrayMin(degrees);
    }

    public double getDegreeAvg() {
        return Ts.arrayAvg(degrees);
    }

    public Map<Integer, Integer> getDegreeFreq() {
        return Ts.arrayFrequency(degrees);
    }

    public Map<Integer, Double> getDegreeFreqPdf() {
        return Ts.arrayFrequencyPdf(degrees);
    }
}
