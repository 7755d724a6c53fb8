/*
 * Cubic Bezier curve over four control points stored as x,y pairs. getPoint weights each point by
 * its Bernstein term, built from a factorial table, a binomial coefficient and powers of t and
 * 1-t.
 */
package com.velretor.game.utils;

public class BezierLine {

    private static final int FACTORIAL_LEN = 5;

    private static final int[] FACTORIAL = new int[]{1, 1, 2, 6, 24};
    /**
     * A static buffer shared by every instance; each getPoint call overwrites and returns it.
     */
    public static final float[] temp = new float[2];
    /** (x0, y0, ..., x3, y3) */
	private float[] notes = new float[8];

	public BezierLine(){

	}

	/**
	 * index 0 to 3 selects the point; 4 or more runs past the 8-float array.
	 */
	public void addNode(int index, float x, float y){
		notes[index * 2] = x;
		notes[index * 2 + 1] = y;
	}

	public void setNodes(float n0_x, float n0_y, float n1_x, float n1_y, float n2_x, float n2_y, float n3_x, float n3_y) {
		notes[0] = n0_x;
        notes[1] = n0_y;
        notes[2] = n1_x;
        notes[3] = n1_y;
        notes[4] = n2_x;
        notes[5] = n2_y;
        notes[6] = n3_x;
        notes[7] = n3_y;
	}

    public void setNodes(float[] notes) {
        System.arraycopy(notes, 0, this.notes, 0, 8);
    }

    private float doStep(int n, int i, float t) {
        float tm = (factorial(n)/(factorial(i)*factorial(n-i)))*pow(t,i)*pow(1-t,(n-i));
        return tm;
    }

    private float pow(float i, int j){
    	return (i==0 && j==0)? ((float)1.0) : ((float)Math.pow(i, j));
    }

    private int factorial(int n) {
        // Values below 5 come from the table, and larger n recurses, for example factorial(5) = 24
        // * 5 = 120.
        return (n < FACTORIAL_LEN)? (FACTORIAL[n]) : (factorial(n-1)*n);
    }

	public float[] getPoint(float t) {
		float x = 0;
        float y = 0;

		// A t outside 0..1 clamps to the first or last point instead of extrapolating.
		if(t < 0) {
            temp[0] = notes[0];
            temp[1] = notes[1];
        } else if(t > 1) {
            temp[0] = notes[6];
            temp[1] = notes[7];
        } else {
            int i_ = 0;
            for (int i = 0, n = 4; i < n; i++){
                // At t = 0.5 the weights are 1/8, 3/8, 3/8 and 1/8, so the result is a weighted
                // average of the four points.
                final float tm = doStep(3, i, t);

                x += notes[i_] * tm;
                i_++;
                y += notes[i_] * tm;
                i_++;
            }
            temp[0] = x;
            temp[1] = y;
        }

        return temp;
    }

	public float[] getNodes() {
		return notes;
	}
}
