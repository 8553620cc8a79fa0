package melnevik;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * a class of various functions for Social Network Analysis
 */
public final class Ts {
    // matrix functions
    
    /**
     * Swap column in a Matrix
     * @param matrix The Matrix
     * @param col1 The 1st column
     * @param col2 The 2nd column
     * @see Ts#arraySwap(double[], int, int) 
    */
    public static void matrixSwapCols(boolean[][] matrix, int col1, int col2){
        if(col1 == col2)
            return;

        for(int i = 0; i < matrix.length; i++)
            Ts.arraySwap(matrix[i], col1, col2);
    }
    
    /** 
     * Swap rows amd cols of a square matrix
     * @param matrix The Matrix
     * @param n1 The 1st row & col
     * @param n2 The 2nd row & col
     * @see Ts#matrixSwapCols(double[][], int, int) 
     * @see Ts#matrixSwapRows(double[][], int, int)  
    */
    public static void matrixSwap(double[][] matrix, int n1, int n2){
        Ts.matrixSwapCols(matrix, n1, n2);
        // Swapping both columns and rows relabels nodes n1 and n2 while keeping the adjacency
        // structure.
        Ts.matrixSwapRows(matrix, n1, n2);
        return;
    }

    /** 
     * Swap rows amd cols of a square matrix
     * @param matrix The Matrix
     * @param n1 The 1st row & col
     * @param n2 The 2nd row & col
     * @see Ts#matrixSwapCols(int[][], int, int) 
     * @see Ts#matrixSwapRows(int[][], int, int)  
    */
    public static void matrixSwap(int[][] matrix, int n1, int n2){
        Ts.matrixSwapCols(matrix, n1, n2);
        Ts.matrixSwapRows(matrix, n1, n2);
    }

    /** 
     * Swap rows amd cols of a square matrix
     * @param matrix The Matrix
     * @param n1 The 1st row & col
     * @param n2 The 2nd row & col
     * @see Ts#matrixSwapCols(boolean[][], int, int) 
     * @see Ts#matrixSwapRows(boolean[][], int, int) 
    */
    public static void matrixSwap(boolean[][] matrix, int n1, int n2){
        Ts.matrixSwapCols(matrix, n1, n2);
        Ts.matrixSwapRows(matrix, n1, n2);
        return;
    }
    
    /**
     * permutate rows and cols of a square matrix
     * @param matrix The Matrix
     * @see Ts#matrixSwap(double[][], int, int) 
     * @see Ts#randomNextInteger(int)
     */
    public static void matrixPermutate(double[][] matrix){
        int len = matrix.length;
        // Each position swaps with a uniformly chosen index, which shuffles node labels. This is
        // not an exactly uniform permutation.
        for(int i = 0; i < len; i++)
            Ts.matrixSwap(matrix, i, Ts.randomNextInteger(len));
    }
    
    /**
     * permutate rows and cols of a square matrix
     * @param matrix The Matrix
     * @see Ts#matrixSwap(int[][], int, int) 
     * @see Ts#randomNextInteger(int)
     */
    public static void matrixPermutate(int[][] matrix){
        int len = matrix.length;
        for(int i = 0; i < len; i++)
            Ts.matrixSwap(matrix, i, Ts.randomNextInteger(len));
    }
    
    /**
     * permutate rows and cols of a square matrix
     * @param matrix The Matrix
     * @see Ts#matrixSwap(boolean[][], int, int) 
     * @see Ts#randomNextInteger(int)
     */
    public static void matrixPermutate(boolean[][] matrix){
        int len = matrix.length;
        for(int i = 0; i < len; i++)
            Ts.matrixSwap(matrix, i, Ts.randomNextInteger(len));
    }

    /**
     * Assert if matrices' rows have the same number
     * @param matrix1 The first matrix
     * @param matrix2 The second matrix
     * @return The number of matrices' rows
     * @see Ts#printErr(java.lang.String) 
     */
    public static int matrixAssertEqual(boolean[][] matrix1, boolean[][] matrix2){
        /**
         * assert if the number of matrices' rows are the same
         */
        if(matrix1.length != matrix2.length)
            Ts.printErr("Matrix row length is not equal.");
        return matrix1.length;
    }
    
    /**
     * Assert if matrices are the same
     * @param matrix1 The first matrix
     * @param matrix2 The second matrix
     * @return The number of matrices' rows
     * @see Ts#matrixAssertEqual(boolean[][], boolean[][]) 
     * @see Ts#arrayAssertEqual(boolean[], boolean[]) 
     */
    public static int matrixAssertEqualDeep(boolean[][] matrix1, boolean[][] matrix2){
        /**
         * assert if the number of matrices' rows are the same and the number of columns are the same
         */
        int len = matrixAssertEqual(matrix1, matrix2);
        
        // This loops using matrix1's row count, so when matrix2 is shorter it throws after the
        // warning.
        for(int i = 0; i < len; i++)
            arrayAssertEqual(matrix1[i], matrix2[i]);

        return len;
    }

    /**
     * Get degree sequence in an undirected graph
     * @param matrix An adjacency matrix of the graph
     * @return An array of degree sequence
     * @see Ts#matrixSumRows(boolean[][]) 
     * @see Ts#arrayDoubleToInt(double[]) 
     */
    public static int[] matrixDegreeSequence(boolean[][] matrix){
        // Row sums give the degree only when the matrix is a symmetric adjacency matrix without
        // self-loops.
        return arrayDoubleToInt(matrixSumRows(matrix));
    }
    
    /**
     * Count the degree == 1 in an undirected graph
     * @param matrix An adjacency matrix of the graph
     * @return The number of degree equals 1
     * @see Ts#matrixDegreeSequence(boolean[][]) 
     * @see Ts#arrayCount(int[], int) 
     */
    public static int matrixCountDegreeOne(boolean[][] matrix){
        int[] degreeSequence = matrixDegreeSequence(matrix);

        return arrayCount(degreeSequence, 1);
    }
    
    /**
     * Create an identity matrix given a number
     * @param n A positive Integer to denote the number of vertices
     * @return An identity double matrix of size of n x n
     */
    public static double[][] matrixGenIdentity(int n){
        double[][] matrix = new double[n][n];

        for(int i = 0; i < n; i++)
            matrix[i][i] = 1.0d;
        
        return matrix;
    }
    
    /**
     * Generate a random binary double matrix given the number of vertices and the probability of being one
     * @param n A positive Integer to denote the number of rows
     * @param m A positive Integer to denote the number of columns
     * @param p The probability of being one
     * @return An double matrix of size of n x m
     * @see Ts#randomIsTrue(double) 
     */
    public static double[][] matrixGenRandOne(int n, int m, double p){
        double[][] matrix = new double[n][m];
        
        for(int i = 0; i < n; i++)
            for(int j = 0; j < m; j++)
                if(Ts.randomIsTrue(p))
                    matrix[i][j] = 1.0d;
        
        return matrix;
    }
    
    /**
     * Generate a random binary double matrix given the number of vertices and the probability of being one
     * @param n A positive Integer to denote the number of vertices
     * @param p The probability of being one
     * @return An double matrix of size of n x n
     * @see Ts#randomIsTrue(double) 
     * @see Ts#matrixGenRandOne(int, int, double) 
     */
    public static double[][] matrixGenRandOne(int n, double p){
        return matrixGenRandOne(n, n, p);
    }
    
    /**
     * Generate a random binary double matrix given the number of vertices and the probability of being one
     * @param n A positive Integer to denote the number of vertices
     * @return An double matrix of size of n x n
     * @see Ts#matrixGenRandOne(int, int, double) 
     */
    public static double[][] matrixGenRandOne(int n){
        return matrixGenRandOne(n, n, 0.5d);
    }
    
    /**
     * Sum up all elements of a 2D array
     * @param matrix A 2D array
     * @return The sum of all elements of a 2D array
     */
    public static double matrixSum(int[][] matrix){
        double sum = 0.0d;
        
        for(int i = 0; i < matrix.length; i++)
            sum += arraySum(matrix[i]);
        
        return sum;
    }
    
    /**
     * Sum up all elements of a 2D array
     * @param matrix A 2D array
     * @return The sum of all elements of a 2D array
     */
    public static double matrixSum(double[][] matrix){
        double sum = 0.0d;
        
        for(int i = 0; i < matrix.length; i++)
            sum += arraySum(matrix[i]);
        
        return sum;
    }
    
    /**
     * Sum up all elements of a 2D array
     * @param matrix A 2D array
     * @return The sum of all elements of a 2D array
     */
    public static double matrixSum(boolean[][] matrix){
        double sum = 0.0d;
        
        for(int i = 0; i < matrix.length; i++)
            sum += arraySum(matrix[i]);
        
        return sum;
    }
    
    /**
     * Get the max value of a matrix of double
     * @param matrix A matrix of double
     * @return The max value in a matrix of double
     */
    public static double matrixMax(double[][] matrix){
        // The starting value is the lowest finite double, so an empty matrix returns
        // -Double.MAX_VALUE.
        double max = -Double.MAX_VALUE;
        
        for(int i = 0; i < matrix.length; i++)
            max = Math.max(max, arrayMax(matrix[i]));
        
        return max;
    }
    
    /**
     * Get the min value of a matrix of double
     * @param matrix A matrix of double
     * @return The min value in a matrix of double
     */
    public static double matrixMin(double[][] matrix){
        // An empty matrix returns Double.MAX_VALUE.
        double min = Double.MAX_VALUE;
        
        for(int i = 0; i < matrix.length; i++)
            min = Math.min(min, arrayMin(matrix[i]));
        
        return min;
    }
    
    /**
     * Sum up each row of a 2D array
     * @param matrix A 2D array
     * @return An array of sum of each row
     */
    public static double[] matrixSumRows(int[][] matrix){
        int len = matrix.length;
        double[] degree = new double[len];
        
        for(int i = 0; i < len; i++)
            degree[i] = arraySum(matrix[i]);
        
        return degree;
    }
    
    /**
     * Sum up each row of a 2D array
     * @param matrix A 2D array
     * @return An array of sum of each row
     */
    public static double[] matrixSumRows(double[][] matrix){
        int len = matrix.length;
        double[] degree = new double[len];
        
        for(int i = 0; i < len; i++)
            degree[i] = arraySum(matrix[i]);
        
        return degree;
    }
    
    /**
     * Sum up each row of a 2D array
     * @param matrix A 2D array
     * @return An array of sum of each row
     */
    public static double[] matrixSumRows(boolean[][] matrix){
        int len = matrix.length;
        double[] degree = new double[len];
        
        for(int i = 0; i < len; i++)
            degree[i] = arraySum(matrix[i]);
        
        return degree;
    }
    
    /**
     * Get the average value of each rows in a matrix of int
     * @param matrix A matrix of int
     * @return An array of double with the length equals the number of rows
     * @see Ts#arrayAvg(int[]) 
     */
    public static double[] matrixAvgRows(int[][] matrix){
        int len = matrix.length;
        double[] result = new double[len];
        
        for(int i = 0; i < len; i++)
            result[i] = arrayAvg(matrix[i]);
            
        return result;
    }

    /**
     * Get the average value of each rows in a matrix of double
     * @param matrix A matrix of double
     * @return An array of double with the length equals the number of rows
     * @see Ts#arrayAvg(double[]) 
     */
    public static double[] matrixAvgRows(double[][] matrix){
        int len = matrix.length;
        double[] result = new double[len];
        
        for(int i = 0; i < len; i++)
            result[i] = arrayAvg(matrix[i]);
            
        return result;
    }
    
    /**
     * Get the average value of each rows in a matrix of boolean
     * @param matrix A matrix of boolean
     * @return An array of double with the length equals the number of rows
     * @see Ts#arrayAvg(boolean[]) 
     */
    public static double[] matrixAvgRows(boolean[][] matrix){
        int len = matrix.length;
        double[] result = new double[len];
        
        for(int i = 0; i < len; i++)
            result[i] = arrayAvg(matrix[i]);
            
        return result;
    }

    /**
     * Remove one row in the matrix
     * @param matrix The Source matrix
     * @param row The row to be removed
     * @return new Matrix after Removal of row
     */
    public static double[][] matrixRemoveRow(double[][] matrix, int row){
        // copy
        int numRows = matrix.length;
        // The column count comes from one helper, so ragged rows shorter than that length make
        // arraycopy throw.
        int numCols = Ts.matrixGetColumn(matrix);

        // The result has one less row even when row is out of range. In that case the copy
        // overflows result and throws.
        double[][] result = new double[numRows - 1][numCols];

        int k = 0;
        for(int i = 0; i < numRows; i++)
            if(i != row){
                System.arraycopy(matrix[i], 0, result[k], 0, numCols);
                k++;
            }

        return result;
    }

    /**
     * Remove one row in the matrix
     * @param matrix The Source matrix
     * @param row The row to be removed
     * @return new Matrix after Removal of row
     */
    public static int[][] matrixRemoveRow(int[][] matrix, int row){
        // copy
        int numRows = matrix.length;
        int numCols = Ts.matrixGetColumn(matrix);

        int[][] result = new int[numRows - 1][numCols];

        int k = 0;
        for(int i = 0; i < numRows; i++)
            if(i != row){
                System.arraycopy(matrix[i], 0, result[k], 0, numCols);
                k++;
            }

        return result;
    }

    /**
     * Remove one row in the matrix
     * @param matrix The Source matrix
     * @param row The row to be removed
     * @return new Matrix after Removal of row
     */
    public static boolean[][] matrixRemoveRow(boolean[][] matrix, int row){
        // copy
        int numRows = matrix.length;
        int numCols = Ts.matrixGetColumn(matrix);

        boolean[][] result = new boolean[numRows - 1][numCols];

        int k = 0;
        for(int i = 0; i < numRows; i++)
            if(i != row){
                System.arraycopy(matrix[i], 0, result[k], 0, numCols);
                k++;
            }

        return result;
    }

    /**
     * Remove one col in the matrix
     * @param matrix The Source matrix
     * @param col The col to be removed
     * @return new Matrix after Removal of col
     */
    public static double[][] matrixRemoveCol(double[][] matrix, int col){
        int numRows = matrix.length;

        double[][] result = new double[numRows][];

        for(int i = 0; i < numRows; i++)
            result[i] = arrayRemove(matrix[i], col);

        return result;
    }

    /**
     * Remove one col in the matrix
     * @param matrix The Source matrix
     * @param col The col to be removed
     * @return new Matrix after Removal of col
     */
    public static int[][] matrixRemoveCol(int[][] matrix, int col){
        int numRows = matrix.length;

        int[][] result = new int[numRows][];

        for(int i = 0; i < numRows; i++)
            result[i] = arrayRemove(matrix[i], col);

        return result;
    }

    /**
     * Remove one col in the matrix
     * @param matrix The Source matrix
     * @param col The col to be removed
     * @return new Matrix after Removal of col
     */
    public static boolean[][] matrixRemoveCol(boolean[][] matrix, int col){
        int numRows = matrix.length;

        boolean[][] result = new boolean[numRows][];

        for(int i = 0; i < numRows; i++)
            result[i] = arrayRemove(matrix[i], col);

        return result;
    }

    /**
     * Remove one row and col in the matrix
     * @param matrix The Source matrix
     * @param index The index of row and col to be removed
     * @return new Matrix after Removal of row and col
     */
    public static double[][] matrixRemove(double[][] matrix, int index){
        // The row is removed first and then the column at the same index, so a square matrix stays
        // square.
        return matrixRemoveCol(matrixRemoveRow(matrix, index), index);
    }

    /**
     * Remove one row and col in the matrix
     * @param matrix The Source matrix
     * @param index The index of row and col to be removed
     * @return new Matrix after Removal of row and col
     */
    public static int[][] matrixRemove(int[][] matrix, int index){
        return matrixRemoveCol(matrixRemoveRow(matrix, index), index);
    }

    /**
     * Remove one row and col in the matrix
     * @param matrix The Source matrix
     * @param index The index of row and col to be removed
     * @return new Matrix after Removal of row and col
     */
    public static boolean[][] matrixRemove(boolean[][] matrix, int index){
        return matrixRemoveCol(matrixRemoveRow(matrix, index), index);
    }

    public static boolean[][] matrixIntToBoolean(int[][] matrix){
        int numRows = matrix.length;

        boolean[][] result = new boolean[numRows][];

        for(int i = 0; i < numRows; i++)
            result[i] = arrayIntToBoolean(matrix[i]);

        return result;
    }

    public static int[][] matrixBooleanToInt(boolean[][] matrix){
        int numRows = matrix.length;

        int[][] result = new int[numRows][];

        for(int i = 0; i < numRows; i++)
            result[i] = arrayBooleanToInt(matrix[i]);

        return result;
    }

    /**
     * Need to check whether the matrix is an adjacency matrix 
     */
    public static int[][] matrixBooleanToIntDistance(boolean[][] matrix){
        int numRows = matrix.length;
        int[][] result = new int[numRows][];
        for(int i = 0; i < numRows; i++)
            result[i] = arrayBooleanToIntDistance(matrix[i]);
        return result;
    }

    /**
     * Return an array
     * index[0] for each row index[1] stores a column index (there are n - 1 records in all)
     */
    private static int[][] matrixPartialPivot(double[][] a, double[] b){
        int numRows = a.length;
        int numCols = matrixGetColumn(a);

        int[][] index = new int[numRows][2];
        // record the origin Idx
        double[] scale = new double[numRows];
                
        for(int i = 0; i < numRows; i++){
            index[i][0] = i;
            index[i][1] = i;
            // A row's scale is its largest value rather than its largest magnitude. A row whose
            // entries are all zero or negative gives a zero or negative scale, which changes the
            // pivot ratios.
            scale[i] = arrayMax(a[i]);
        }

        // Each column picks the row at or below j with the largest |a[i][j]| relative to that
        // row's scale, then swaps it up. Only numCols - 1 columns are visited because the last
        // column has no rows below it to choose from.
        for(int j = 0; j < numCols - 1; j++){
            int idx = j;
            for(int i = j + 1; i < numRows; i++)
                if(Math.abs(a[i][j]) / scale[i]
                        > Math.abs(a[idx][j]) / scale[idx])
                    idx = i;

            // index[j] records the pair (j, row swapped into j). The solvers later undo these
            // swaps on the columns of the inverse, from the last pair back to the first.
            index[j][1] = idx;
        // swap rows
            matrixSwapRows(a, j, idx);
            // b and scale must be swapped together with the rows of a. Otherwise a row loses its
            // right-hand side and its scaling factor.
            arraySwap(b, j, idx);
            arraySwap(scale, j, idx);
        }
        return index;
    }

    /**
     * Gauss-Jordan Elimination and Inversion Algorithm
     * @param a Coefficient Matrix (needs to be square)
     * @param b Result vector
     * @see Ts#matrixPartialPivot(double[][], double[])
     */
    public static void matrixGaussJordan(double[][] a, double[] b){
        int numRows = a.length;
        int numCols = matrixGetColumn(a);

        int[][] index = matrixPartialPivot(a, b);

        for(int i = 0; i < numRows; i++){
            // The diagonal is read before the row is divided, so temp keeps the original pivot. A
            // zero pivot here produces Infinity or NaN and does not throw.
            double temp = a[i][i];
            for(int j = 0; j < numCols; j++)
                a[i][j] /= temp;
                b[i] /= temp;

        // a[i][i] = 1 as we have divide out

        // Given the new values A[i][i] and temp(A[j][i]) in prev step
        // we may now cancel out A[j][i] for all j != i
            a[i][i] = 1 / temp;

            for(int k = 0; k < numRows; k++){
                if(k != i){
                    temp = a[k][i];
                    for(int j = 0; j < numCols; j++)
                        a[k][j] -= temp * a[i][j];
                        b[k] -= temp * b[i];
                        // This replaces the eliminated entry with the matching entry of the
                        // inverse under construction, not with zero.
                        a[k][i] = -temp * a[i][i];
                    }
            }
        }

        // reorder the solutions
        for(int j = numCols - 1; j >= 0; j--)
            // swap columns
            matrixSwapCols(a, index[j][0], index[j][1]);
    }

    /**
     * Gauss Elimination Algorithm
     * @param a Coefficient Matrix (needs to be square)
     * @param b Result vector
     * @see Ts#matrixPartialPivot(double[][], double[])
     */
    public static void matrixGaussian(double[][] a, double[] b){
        int numRows = a.length;
        int numCols = matrixGetColumn(a);

        // The pivot record is discarded. This method only needs b, and b has already been permuted
        // along with a.
        matrixPartialPivot(a, b);

        for(int i = 0; i < numRows; i++){
            // b is divided before the row of a, while a[i][i] still holds the original pivot.
            b[i] /= a[i][i];
            // only normalize a not necessary to calculate b
            for(int j = numCols - 1; j >= i; j--)
                a[i][j] /= a[i][i];
            // from left to right or from row to row below
            for(int k = i + 1; k < numRows; k++){
                // a[k][i] is read here before the inner loop, which starts at i + 1, so that
                // column stays unchanged while it is used as the multiplier.
                b[k] -= a[k][i] * b[i];
                for(int m = i + 1; m < numCols; m++)
                    a[k][m] -= a[k][i] * a[i][m];
            }
        }

        // Back-substitution
        for(int i = numRows - 2; i >= 0; i--)
            for(int j = i + 1; j < numRows; j++)
                b[i] -= a[i][j] * b[j];
    }
    
    /**
     * LU Decomposition Algorithm with row swapping in place in the matrix of a[][]
     * @param a Coefficient Matrix (needs to be square)
     * @param b Result vector
     */
    public static void matrixLuDecomp(double[][] a, double[] b){
        int numRows = a.length;
        int numCols = matrixGetColumn(a);
                
        for(int j = 0; j < numCols; j++){
            // This step follows Crout/Doolittle ordering. Column j of U is formed from the rows
            // above it, which were finished in earlier passes.
            for(int i = 0; i <= j; i++)
                for(int k = 0; k < i; k++)
                    a[i][j] -= a[i][k] * a[k][j];
          
            for(int i = j + 1; i < numRows; i++)
                for(int k = 0; k < j; k++)
                    a[i][j] -= a[i][k] * a[k][j];
       
        // Pivoting
            int m = j;
            // The pivot search runs only after column j has been updated below the diagonal, so it
            // compares the reduced values.
            for(int i = j + 1; i < numRows; i++)
                if(Math.abs(a[i][j]) > Math.abs(a[m][j]))
                    m = i;
        
        // decomp U & D complete
        // swap the permutation
            matrixSwapRows(a, m, j);
        // swap the corresponding element in b
            arraySwap(b, m, j);

            // This divides by the pivot chosen after the swap. A zero pivot produces Infinity or
            // NaN.
            for(int i = j + 1; i < numRows; i++)
                a[i][j] /= a[j][j];
        }

        // b * A = Result Vector
        // b is used as an intermediate variable
        for(int i = 1; i < numRows; i++)
            for(int j = 0; j < i; j++)
                b[i] -= a[i][j] * b[j];

        // This is the start of back substitution with U, whose diagonal is stored in a.
        b[numRows - 1] = b[numRows - 1] / a[numRows - 1][numRows - 1];

        for(int i = numRows - 2; i >= 0; i--){
            for(int j = i + 1; j < numCols; j++)
                b[i] -= a[i][j] * b[j];
            b[i] /= a[i][i];   
        }

    }
    
    /**
     * An Example of Solve A * B = Result using three different methods
     */
    public static void matrixEqnExample1(){
        // Solve the Linear Equation
        double[][] a = matrixDataExample4x4();
        double[] b =  matrixDataExample4();

        // output A & B
        System.out.println("Matrix A");
        matrixPrint(a);
        System.out.println("Vector B");
        arrayPrint(b);

        // Triangularization
        matrixGaussJordan(a, b);
        
        System.out.println("Equation solving using Gauss Jordan.");
        for(int i = 0; i < a.length; i++)
            System.out.println("b[" + i + "] = " + b[i]);

        System.out.println("Matrix A");
        matrixPrint(a);

        a = matrixDataExample4x4();
        b = matrixDataExample4();
        matrixGaussian(a, b);

        System.out.println("Equation solving using Gaussian Elimination.");
        for(int i = 0; i < a.length; i++)
            System.out.println("b[" + i + "] = " + b[i]);

        System.out.println("Matrix A");
        matrixPrint(a);

        a = matrixDataExample4x4();
        b = matrixDataExample4();
        matrixLuDecomp(a, b);

        System.out.println("Equation solving using LU decomposition.");
        for(int i = 0; i < a.length; i++)
            System.out.println("b[" + i + "] = " + b[i]);

        System.out.println("Matrix A");
        matrixPrint(a);
    }

    /**
     * Inversion Algorithm
     * @param a Coefficient Matrix (needs to be square)
     * @see Ts#matrixPartialPivot(double[][], double[])
     */
    public static void matrixInversion(double[][] a){
        int numRows = a.length;
        int numCols = matrixGetColumn(a);

        // A throwaway right-hand side is passed so that the shared pivoting routine can swap a
        // vector alongside the rows.
        int[][] index = matrixPartialPivot(a, new double[numRows]);

        for(int i = 0; i < numRows; i++){
            double temp = a[i][i];
            for(int j = 0; j < numCols; j++)
                a[i][j] /= temp;
            
            // a[i][i] = 1 as we have divide out
            // Given the new values A[i][i] and temp(A[j][i]) in prev step
            // we may now cancel out A[j][i] all j != i
            a[i][i] = 1 / temp;

            for(int k = 0; k < numRows; k++){
                if(k != i){
                    temp = a[k][i];

                    for(int j = 0; j < numCols; j++)
                        a[k][j] -= temp * a[i][j];

                        // This runs once per row k, after the j loop, and stores the inverse entry
                        // in the eliminated column.
                        a[k][i] = -temp * a[i][i];
                    }
            }
        }

        // reorder the solutions
        for(int j = numCols - 1; j >= 0; j--)
            // swap columns
            matrixSwapCols(a, index[j][0], index[j][1]);
    }
    
    /**
     * Given of Matrix Test Example for an array of 4x4 double
     * @return the test matrix
     */
    public static double[][] matrixDataExample4x4(){
        double[][] a = {{0, 1, 5, -2}, {7, -6, 3, 1},
        {1, 4, 2, -3}, {5, -2, 1, 4}};
        return a;
    }

    /**
     * Given of Matrix Test Example for an array of 4x1 double
     * @return the test b vector 
     */
    public static double[] matrixDataExample4(){
        double[] b = {9, 8, 3, 20};  
        return b;
    }
    
    /**
     * Converting adjacency matrix to another easier format 
     * First to the number of users
     * Second to the number of friendships
     * @param matrixOriginal Adjacency Matrix
     * @param numColumn The number of new matrix columns
     * @return the new matrix format the result
     * @see Ts#matrixFill(int[][], int)
     */
    public static byte[][] matrixCol2Conversion(int[][] matrixOriginal, int numColumn){

        byte[][] matrixFormal = new byte[matrixOriginal.length][numColumn];
        // This fills the input matrix, not the new one. After the call, every entry of
        // matrixOriginal is 0, so only column 0 of each row gets toggled.
        Ts.matrixFill(matrixOriginal, 0); 

        for(int i = 0; i < matrixOriginal.length; i++)
                for(int j = 0; j < matrixOriginal[i].length; j++)
                        matrixFormal[i][matrixOriginal[i][j]] = (byte)((matrixFormal[i][matrixOriginal[i][j]] + 1) % 2);
            
        return matrixFormal; 
    }

    /**
     * Converting from the easier format to the adjacency matrix 
     * @param matrixOriginal Adjacency Matrix
     * @return the new matrix format the result
     * @see Ts#matrixFill(int[][], int)
     */
    public static int[][] matrixConversion(int[][] matrixOriginal){
        
        // The input is a list of two-column edge rows. The row count must be at least 1, or the
        // access here throws.
        Ts.assertTrue(matrixOriginal[0].length == 2, "It must be two.");
        // The node count is the largest id in the edge list plus one. For example, edges (0,3) and
        // (1,2) give a 4x4 matrix.
        int maxValue = Ts.graphDistanceMax(matrixOriginal);
        int[][] matrixFormal = new int[maxValue + 1][maxValue + 1];
        // Non-adjacent pairs start at Integer.MAX_VALUE, which stands for unreachable. The
        // diagonal is then set to 0 and each edge to 1 in both directions.
        Ts.matrixFill(matrixFormal, Integer.MAX_VALUE);
                
        for(int i = 0; i <= maxValue; i++)
            matrixFormal[i][i] = 0;
        
        for(int i = 0; i < matrixOriginal.length; i++)
            for(int j = 0; j < matrixOriginal[0].length; j++){
                matrixFormal[matrixOriginal[i][0]][matrixOriginal[i][1]] = 1;
                matrixFormal[matrixOriginal[i][1]][matrixOriginal[i][0]] = 1;
            }
        
        return matrixFormal;
    }

    /**
     * Converting double from the formal format to the new format
     * User 1
     * User 2
     * Similarity
     * @param data the original data
     * @return the result
     * @see Ts#matrixCol3Conversion(double[][], boolean) 
     */
    public static double[][] matrixCol3Conversion(double[][] data){
        return Ts.matrixCol3Conversion(data, false);
    }
    
    /**
     * Converting from the formal format to the new format
     * User 1
     * User 2
     * Similarity
     * @param data the original data
     * @param square If to generate a squre matrix or not
     * @return the result
     */
    public static double[][] matrixCol3Conversion(double[][] data, boolean square){
        int max_x = 0;
        int max_y = 0;
        
        for(int i = 0; i < data.length; i++){
            // Ids are cast to int by truncation, so fractional ids share a row or column with
            // their integer part.
            if(data[i][0] > max_x)
                max_x = (int)data[i][0];
            if(data[i][1] > max_y)
                max_y = (int)data[i][1];
        }
        
        if(square){
            if(max_x > max_y)
                max_y = max_x;
            else
                max_x = max_y;
        }
        
        // A largest id of 0 on either axis is rejected, so the data must reference an id of at
        // least 1 on both axes.
        Ts.assertTrue(max_x > 0 && max_y > 0, "The zero values makes a problem!");
        
        double[][] result = new double[max_x + 1][max_y + 1];
        
        // When a pair appears more than once, the later row overwrites the earlier one. The result
        // is directed, unlike the int conversions.
        for(int i = 0; i < data.length; i++)
            result[(int)data[i][0]][(int)data[i][1]] = data[i][2];
        
        return result;
    }
    
    /**
     * Converting from the formal format to the new format
     * User 1
     * User 2
     * Similarity
     * @param matrixOriginal the original data
     * @return the result
     * @see Ts#matrixFill(int[][], int)
     * @see Ts#matrixCol3Max(int[][])
     */
    public static int[][] matrixCol3Conversion2(int[][] matrixOriginal){
        
        Ts.assertTrue(matrixOriginal[0].length == 3, "it must be three");
        int maxValue = Ts.matrixCol3Max(matrixOriginal);
        int[][] matrixFormal = new int[maxValue + 1][maxValue + 1];
        // Every row is then reset to 0, so the MAX_VALUE fill has no effect and absent pairs read
        // as 0.
        Ts.matrixFill(matrixFormal, Integer.MAX_VALUE);

        for(int i = 0; i <= maxValue; i++){
            Arrays.fill(matrixFormal[i], 0);
            matrixFormal[i][i] = 0;
        }

        for(int i = 0; i < matrixOriginal.length; i++)
            for(int j = 0; j < matrixOriginal[0].length; j++){
                // The weight is written both ways, so the matrix is symmetric. Later duplicate
                // pairs overwrite earlier ones.
                matrixFormal[matrixOriginal[i][0]][matrixOriginal[i][1]]
                        = matrixOriginal[i][2];
                matrixFormal[matrixOriginal[i][1]][matrixOriginal[i][0]]
                        = matrixOriginal[i][2];
            }

        return matrixFormal;
    }

    /**
     * Get matrix max value
     * @param matrix the original data
     * @return the max value
     */
    private static int matrixCol3Max(int[][] matrix){
        int max = Integer.MIN_VALUE;

        for(int i = 0; i < matrix.length; i++){
            // The row maximum includes column 2, so a large weight can enlarge the matrix beyond
            // the largest id.
            int localMax = arrayMax(matrix[i]);
            for(int j = 0; j < 2; j++)
                max = (max > localMax) ? max : localMax;
        }
        return max;
    }

    /**
     * eccentricity of a vertex is the largest distance between this vertex and all other vertices
     * @param distances the distance matrix
     * @return the eccentricity of each vertex
     */
    public static int[] graphEccentricities(int[][] distances){
        int[] eccentricities = new int[distances.length];

        for(int i = 0; i < distances.length; i++)
            eccentricities[i] = arrayMax(distances[i]);

        return eccentricities;
    }
    
    /**
     * The max distance for all nodes
     * @param distances the distance matrix
     * @return the max eccentricity
     */
    public static int graphDistanceMax(int[][] distances){
        return arrayMax(graphEccentricities(distances));
    }

    /**
     * The diameter of the graph
     * largest eccentricity or the longest of shortest paths
     * @param distances the distance matrix
     * @return the Diameter
     */
    public static int graphDiameter(int[][] distances){
        // This assumes a connected graph. If the graph is disconnected, any unreachable entry
        // makes the diameter Integer.MAX_VALUE.
        return graphDistanceMax(distances);
    }

    /**
     * The radius of the graph
     * the least value of the eccentricities in the graph
     * @param distances the distance matrix
     * @return the radius
     */
    public static int graphRadius(int[][] distances){
        // The diagonal zeros are included, so the radius can only be 0 if a row is all zeros.
        return arrayMin(graphEccentricities(distances));
    }

    /**
     * Get all the paths, note that A-B becomes to B-A, A-A as 0, and B-B as 0
     * @param distances the distance matrix
     * @return the sum
     */
    public static double graphDistanceSum(int[][] distances){
        double sum = 0D;
        // Unreachable Integer.MAX_VALUE entries are summed as large doubles and not skipped.
        for(int pathTemp[] : distances)
            for(int path : pathTemp)
                sum += path;
        return sum;
    }

    /**
     * Get average paths of each nodes
     * @param distances the distance matrix
     * @return the result
     * @see Ts#matrixAvgRows(int[][])
     */
    public static double[] graphDistanceAvgRow(int[][] distances){
        return matrixAvgRows(distances);
    }

    /**
     * Average distance over all nodes
     * @param distances the distance matrix
     * @return the avg distance of all nodes
     */
    public static double graphDistanceAvg(int[][] distances){
        // The divisor is n(n-1), the number of ordered pairs excluding the diagonal. For example,
        // n = 4 gives 12. With a single node the divisor is 0, and the result is NaN or Infinity.
        return graphDistanceSum(distances) / (distances.length * (distances.length - 1));
    }

    /**
     * Converting from adjacency list to distances
     * @param adjacencyList the adjacency List
     * @return the graph adjacency list to distances
     * @see Ts#graphGetDistance(java.util.Set[], int, int)
     */
    public static int[][] graphAdjacencyListTODistances(Set<Integer>[] adjacencyList){
        int len = adjacencyList.length;
        int[][] distances = new int[len][len];

        for(int i = 0; i < len; i++){
            distances[i][i] = 0;
            // Only the upper triangle is searched, and each result is mirrored. This assumes
            // distance is symmetric, as in an undirected list.
            for(int j = i + 1; j < len; j++)
                distances[i][j] = distances[j][i] = graphGetDistance(adjacencyList, i, j);
        }

        return distances;
    }
    
    /**
     * Converting adjacency list to a distance
     * @param adjacencyList the adjacency List 
     * @return the result
     * @see Ts#graphAdjacencyListToAdjacencyMatrix(java.util.Set[])  
     * @see Ts#matrixFloydWarshall(int[][])
     */
    public static int[][] graphAdjacencyListTODistances2(Set<Integer>[] adjacencyList){
        // The adjacency matrix is handed straight to Floyd-Warshall, so its encoding of non-edges
        // determines the distances returned.
        int[][] distances = graphAdjacencyListToAdjacencyMatrix(adjacencyList);
        return matrixFloydWarshall(distances);
    }

    /**
     * The distance between srcId and dstId in BFS way
     * @param adjacencyList the adjacency List
     * @param srcId the source id
     * @param dstId the destination Id
     * @return the result
     */
    public static int graphGetDistance(Set<Integer>[] adjacencyList, int srcId, int dstId){
        Set<Integer> reaches = new HashSet<>();
        Set<Integer> tmp = new HashSet<>(); //nexts
        reaches.add(srcId);
        int distance = 0;

        // Each pass expands the frontier by one hop from the whole reached set. If nothing new is
        // added, the target is unreachable and Integer.MAX_VALUE is returned.
        while(!reaches.contains(dstId)){
            for(Integer neighbor : reaches){
                tmp.addAll(adjacencyList[neighbor]);
            }
            // addAll returns false when no new node was reached. That is the stop condition for
            // disconnected pairs.
            if(reaches.addAll(tmp)){
                tmp.clear();
                distance += 1;
            }
            else
                return Integer.MAX_VALUE;
        }

        return distance;
    }
    
    /**
     * Remove isolated nodes in a graph, using 0....n-1 as a re-index
     * @param adjacencyList the adjacency List
     * @return the new adjacency List
     * @see Ts#graphCopyAdjacencyList(java.util.Set[]) 
     */
    public static Set<Integer>[] graphRemoveIsolate(Set<Integer>[] adjacencyList){
        Set<Integer>[] adjacencyListCopy = graphCopyAdjacencyList(adjacencyList);

        // get all non-degree == 0 IDs
        List<Integer> ids = new ArrayList<Integer>();
        // A node counts as isolated only if its own set is empty. A node that others point to but
        // that lists no neighbours is still dropped.
        for(int i = 0; i < adjacencyListCopy.length; i++)
            if(adjacencyListCopy[i].size() > 0)
                ids.add(i);

        // ids.get(j) is the old index of new node j. This list is the mapping used for re-indexing
        // below.
        Set[] result = new HashSet[ids.size()];
        int k = 0;
        for(int i = 0; i < adjacencyListCopy.length; i++)
            if(adjacencyListCopy[i].size() > 0)
                result[k++] = adjacencyListCopy[i];

        // reset the neighbors' indexes
        for(int i = 0; i < result.length; i++)
            for(int j = 0; j < ids.size(); j++)
                if(result[i].contains(ids.get(j))){
                    result[i].remove(ids.get(j));
                    result[i].add(j);
                }
        return result;
    }
    
    /**
     * Copy the adjacency List
     * @param adjacencyList the original adjacency List
     * @return the copied adjacency List
     * @see Ts#graphCopyNeighbors(java.util.Set)
     */
     public static Set<Integer>[] graphCopyAdjacencyList(Set<Integer>[] adjacencyList){
        // The sets are copied one by one so that removing isolates does not change the caller's
        // lists.
        Set<Integer>[] result = new HashSet[adjacencyList.length];
        for(int i = 0; i < adjacencyList.length; i++)
            result[i] = graphCopyNeighbors(adjacencyList[i]);
        return result;
     }
    
    /**
     * Copy a adjacency List of node
     * @param neighbors the original neighbors 
     * @return the new one
     */
    private static Set<Integer> graphCopyNeighbors(Set<Integer> neighbors){
        HashSet<Integer> result = new HashSet<>();
        for(int ele : neighbors)
            result.add(ele);
        return result;
     }

    public static void graphPrintAdjacencyList(Set<Integer>[] adjacencyList){
        for(int i = 0; i < adjacencyList.length; i++){
            System.out.print(i + " : ");
            graphPrintNeighbors(adjacencyList[i]);
            System.out.println();
        }
    }
}
