/*
 * Float and double helpers for angles: sign-keeping square and square root, wrapping of angle
 * differences, and two heading conventions. The getRotateDegreeP overloads reduce a vector to a
 * cosine and a y sign, then pass them to getRotateDegree, whose result is 0 for +y and -π for -y.
 * getDegreeX instead measures from +x with asin and returns -π to π.
 */
package com.velretor.game.utils;

import android.util.FloatMath;

public class MathUtil {

    /**
     * The value PI as a float.
     */
    public static final float PI = 3.1415927f;

    /**
     * The value 0.5f * PI.
     */
    public static final float HALF_PI = (.5f * PI);

    /**
     * The value 2.0f * PI.
     */
    public static final float TWO_PI = (2.0f * PI);
    
    public static float sqrt(float number) {
    	// Keeps the sign of the input, so sqrt(-9) returns -3 instead of NaN.
    	int sign = number < 0 ? -1 : 1;
	    return  (float) (sign * Math.sqrt((sign * number)));
	}

	public static float squr(float number) {
		// squr(-3) gives -9.
		int sign = number < 0 ? -1 : 1;
		return sign * (number) * (number);
	}
    
    // pi 为y轴负方向，0为y轴正方向，顺时针方向为正（屏幕坐标系）
    public static double getRotateDegreeP(double distance, float x, float y) {
    	// Unlike the two-argument overload, a zero distance is not checked here.
    	return getRotateDegree(x / distance, y < 0 ? -1 : 1);
    }
    
    public static float getIntersecAngle(float source, float dest) {
    	float nnn = dest - source;

		// Only one wrap is applied: source 350 and dest 10 give -340, which becomes 20.
		// Differences beyond ±540 stay outside (-180, 180].
		if (nnn > 180) {
			nnn -= 360;
		} else if (nnn <= -180) {
			nnn += 360;
		}
		return nnn;
    }
    
    public static double getIntersecAngleRd(double source, double dest) {
    	double nnn = dest - source;

		if (nnn > Math.PI) {
			nnn -= PI * 2;
		} else if (nnn <= -Math.PI) {
			nnn += PI * 2;
		}
		return nnn;
    }
    
    public static float getIntersecAngleR(float source, float dest) {
    	float nnn = dest - source;

		if (nnn > Math.PI) {
			nnn -= TWO_PI;
		} else if (nnn <= -Math.PI) {
			nnn += TWO_PI;
		}
		return nnn;
    }
    
    // pi 为y轴负方向，0为y轴正方向，顺时针方向为正（屏幕坐标系）
    public static double getRotateDegreeP(float x, float y) {
    	double dis = Math.sqrt(Math.pow(x, 2) + Math.pow(y,	2));
    	if (dis < 0.00001) {
    		return 0;
    	}
    	return getRotateDegree(x / dis, y < 0 ? -1 : 1);
    }
    
    // 将target转换为-180- +180的值
    public static float getHalveDegree(float target) {
    	// For target 270, (450 % 360) - 180 gives -90.
    	return (target + 180) % 360 - 180;
    }

    
    // pi 为y轴负方向，0为y轴正方向，顺时针方向为正（屏幕坐标系）
    public static double getRotateDegreeP(float x, float y, float dis) {
    	if (dis < 0.00001) {
    		return 0;
    	}
    	return getRotateDegree(x / dis, y < 0 ? -1 : 1);
    }

    // pi 为y轴负方向，0为y轴正方向，顺时针方向为正（屏幕坐标系）
	public static double getRotateDegree(double cos, int signy) {
    	// acos yields 0 to π, and the y sign extends that to -π..π before the quarter-turn shift.
    	// Traces: cos 0 with signy 1 (+y) gives 0, cos 1 (+x) gives -π/2, and cos 0 with signy -1
    	// gives -π.
    	double cosRadius = Math.acos(cos);
    	if (signy < 0) {
    		cosRadius = - cosRadius;
    	}
    	cosRadius = cosRadius - Math.PI / 2;
    	// Lifts values pushed below -π by the shift, so the result stays within [-π, π]: cos -1
    	// with signy -1 gives -3π/2, which becomes π/2.
    	if (cosRadius < -Math.PI) {
    		cosRadius += Math.PI * 2;
    	}
    	return cosRadius;
    }

	// 与x轴正方向的夹角（弧度）
	public static float getDegreeX(float startx, float starty, float endx, float endy) {  //（数学坐标系）-PI - PI
	    float disy = (endy - starty);
	    float disx = (endx - startx);
	    float dis = FloatMath.sqrt(disx * disx + disy * disy);

	    if (dis < 0.01) {
	        return 0;
	    }

	    // asin covers only -π/2..π/2, and the branch below mirrors it into the left half-plane.
	    // From (0,0) to (-1,1), asin(1/√2) = π/4 becomes 3π/4; to (-1,0) it gives -π.
	    float radius = (float) Math.asin(disy / dis);

	    if (disx < 0) {
	        if (radius > 0) {
	            radius = PI - radius;
	        } else {
	            radius = - PI - radius;
	        }
	    }

	    return radius;
	}
	
	// 与x轴正方向的夹角（弧度）
	public static float getDegreeX(float dis, float startx, float starty, float endx, float endy) {  //（数学坐标系）-PI - PI
	    // dis must be the real distance between the points; a smaller value pushes the asin
	    // argument past 1 and the result becomes NaN.
	    if (dis < 0.01) {
	        return 0;
	    }
	    float disy = (endy - starty);
	    float disx = (endx - startx);
	    float radius = (float) Math.asin(disy / dis);
	    if (disx < 0) {
	        if (radius > 0) {
	            radius = PI - radius;
	        } else {
	            radius = - PI - radius;
	        }
	    }

	    return radius;
	}
	
	public static float toRadians(float angdeg) {
		return angdeg / 180 * PI;
	}
	
	public static float toDegrees(float angrad) {
		return 180 * angrad / PI;
	}
	
	public static float distance(float x, float y, float tx, float ty) {
		float dx = x - tx;
		float dy = y - ty;
		return FloatMath.sqrt(dx * dx + dy * dy);
	}
	
	public static float cosdegree(final float degree) {
		return FloatMath.cos(toRadians(degree));
	}
	
	public static float sindegree(final float degree) {
		return FloatMath.sin(toRadians(degree));
	}
	
}
