/*
 * Fixed-size grid of untyped cells indexed [x][y]; cells start null and out-of-range indices
 * throw.
 */
package model;

public class BrickMatrix {


    Object[][] matrix;

    public BrickMatrix(int xWidth, int yHeigth){

        matrix = new Object[xWidth][yHeigth];
    }

    public Object get(int x, int y) {

        return matrix[x][y];

    }

    public void set(int x, int y, Object obj) {

        matrix[x][y] = obj;

    }

}
