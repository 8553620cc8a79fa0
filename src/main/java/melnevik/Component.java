/*
 * Takes one adjacency list, indexed by vertex position, and in the constructor derives four things
 * from it through Ts: a degree array, a distance matrix, a per-row average of that matrix and an
 * eccentricity array. Most accessors read those stored arrays, so the constructor does the heavier
 * work once. Order and size are read from the list itself. printSummary chains the accessors into
 * console lines, and the frequency methods pass the stored arrays to Ts.arrayFrequencyPdf.
 */
package melnevik;

import java.util.Map;
import java.util.Set;

/**
 *
 * container of parameters belong to a component
 */
public class Component {

    /**
     * Kept by reference and read only once for the derived arrays. If the caller changes the list
     * later, degrees, distances and the rest go stale, while getSize and getOrder see the change.
     */
    private Set<Integer>[] adjacencyList;
    private int[] degrees;
    private int[][] distances;
    private double[] distanceAvgRow;
    private int[] eccentricities;

    public Component(Set<Integer>[] adjacencyList) {
        this.adjacencyList = adjacencyList;

        degrees = Ts.graphDegrees(adjacencyList);
        // Must run before the next two steps, which both read distances; swapping the order would
        // pass them null.
        distances = Ts.graphAdjacencyListTODistances2(adjacencyList);
        distanceAvgRow = Ts.graphDistanceAvgRow(distances);
        eccentricities = Ts.graphEccentricities(distances);
    }

    public Set<Integer>[] getAdjacencyList() {
        return adjacencyList;
    }

    public int getSize() {
        return Ts.graphSize(adjacencyList);
    }

    public int getOrder() {
        return adjacencyList.length;
    }

    public boolean isConnected() {
        // False exactly when the smallest stored degree is 0, that is when at least one vertex has
        // no neighbours; no other test is made.
        if (degreeMin() == 0) {
            return false;
        } else {
            return true;
        }
    }

    public int degreeMax() {
        return Ts.arrayMax(degrees);
    }

    public int degreeMin() {
        return Ts.arrayMin(degrees);
    }

    public double degreeAvg() {
        return Ts.arrayAvg(degrees);
    }

    public int getDiameters() {
        return Ts.graphDiameter(distances);
    }

    public int getRadius() {
        return Ts.graphRadius(distances);
    }

    public double getAvgDistance() {
        return Ts.graphDistanceAvg(distances);
    }

    public double[] getAvgDistanceRow() {
        // Calls Ts.graphDistanceAvgRow again on distances instead of returning the distanceAvgRow
        // field computed in the constructor.
        return Ts.graphDistanceAvgRow(distances);
    }

    public double getCoeffDegreeDistanceAvgRow() {
        return Ts.arrayCorrelationCoefficient(degrees, distanceAvgRow);
    }

    public double getCoeffDegreeEccentricity() {
        return Ts.arrayCorrelationCoefficient(degrees, eccentricities);
    }

    public double getCoeffEccentricityDistanceAvgRow() {
        return Ts.arrayCorrelationCoefficient(eccentricities, distanceAvgRow);
    }

    public void printSummary() {
        System.out.println("Connected: " + isConnected());
        System.out.println("Order: " + getOrder());
        System.out.println("Size: " + getSize());
        System.out.println("Radius: " + getRadius());
        System.out.println("Diameter: " + getDiameters());
        System.out.println("Average distance: " + Ts.convertDoubleToString(getAvgDistance(), 5, 3));
        System.out.println("Max degree: " + degreeMax());
        System.out.println("Min degree: " + degreeMin());
        System.out.println("Avg degree: " + Ts.convertDoubleToString(degreeAvg(), 5, 3));

        // These three values repeat what the getCoeff methods return; the third pairs eccentricity
        // with average distance in that argument order.
        double coeff1 = Ts.arrayCorrelationCoefficient(degrees, distanceAvgRow);
        System.out.println("Correlation coefficient between degree and average distance: " + Ts.convertDoubleToString(coeff1, 5, 3));

        double coeff2 = Ts.arrayCorrelationCoefficient(degrees, eccentricities);
        System.out.println("Correlation coefficient between degree and eccentricity: " + Ts.convertDoubleToString(coeff2, 5, 3));

        double coeff3 = Ts.arrayCorrelationCoefficient(eccentricities, distanceAvgRow);
        System.out.println("Correlation coefficient between average distance and eccentricity: " + Ts.convertDoubleToString(coeff3, 5, 3));
    }

    public Map<Integer, Double> degreeFrequencyPdf() {
        return Ts.arrayFrequencyPdf(degrees);
    }

    public Map<Integer, Double> distanceFrequencyPdf() {
        // The matrix goes through Ts.array2Dto1D first, so the distribution covers the distance
        // entries of all rows together.
        return Ts.arrayFrequencyPdf(Ts.array2Dto1D(distances));
    }

    public Map<Integer, Double> distanceAvgFrequencyPdf() {
        return Ts.arrayFrequencyPdf(distanceAvgRow);
    }

    public Map<Integer, Double> eccentricityFrequency() {
        return Ts.arrayFrequencyPdf(eccentricities);
    }
     public void printGraph() {
        Ts.graphPrintAdjacencyList(adjacencyList);
    }
}
