/*
 * Cycles through a fixed float array, returning the next element on each read and wrapping to the
 * start after the last.
 */
package com.velretor.game.cache;

/**
 * 循环性的float数组，每次读取都后后移，有回绕功能
 */
public class FloatSequence {

    private float[] array = null;
    /**
     * Starts at -1 so the first nextFloat returns element 0; with length 3, reads give elements 0,
     * 1, 2, 0 and so on.
     */
    private int index = -1;
    private int indexMax = 0;

    public FloatSequence(int length) {
        array = new float[length];
        indexMax = length;
    }

    public FloatSequence(int length, float inialValue) {
        array = new float[length];
        for (int i = 0; i < length; i++) {
            array[i] = inialValue;
        }
        indexMax = length;
        index = -1;
    }

    /**
     * Writes at an absolute position and does not move the read cursor.
     */
    public void put(int index, float time) {
        array[index] = time;
    }

    /**
     * 返回游标是否当前正好回绕
     */
    public boolean isRecycled() {
        return index == 0;
    }

    public float nextFloat() {
        if (index >= indexMax - 1) {
            index = -1;
        }
        return array[++index];
    }

}
