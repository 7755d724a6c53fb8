/*
 * Picks elements at random from the first rangemax positions of a shared int array and moves each
 * pick to the front. After every rangemax picks, the next pick is first sent to the back of the
 * whole array, which draws an element from beyond the range into the candidate window. nextElement
 * holds a private lock while it reorders the array.
 */
package com.velretor.game.cache;

import java.util.Random;

public class RandomInt {

    private Random random = null;
    private int rangemax = 4;
    private int rangecount = rangemax;
    private Object arangelock = new Object();
    private int[] elements = null;
    private int length = 0;

    public RandomInt(int[] elements, int count) {
        random = new Random();
        this.elements = elements;
        rangemax = count;
        rangecount = count;
        length = elements.length;
    }

    public RandomInt(int[] elements) {
        this(elements, elements.length);
    }

    /**
     * 在前rangemax个元素中随机选取并调整顺序，每取rangemax次后开始新的一轮。
     */
    public int nextElement() {
        int rmax = rangemax;
        synchronized (arangelock) {
            // rmax * 10 is a multiple of rmax, so r % rmax is uniform over 0 to rmax - 1; rmax
            // must be positive or nextInt throws IllegalArgumentException.
            int r = random.nextInt(rmax * 10);
            int index = r % rmax;
            int result = 0;

            // With rangemax 2, [a, b, c, d] and index 1 at a round boundary, b moves to the back,
            // giving [a, c, d, b]; then c is moved to the front, giving [c, a, d, b].
            if (rangecount == 0) { // 到达一轮的结束，重新刷新一轮
                rangecount = rmax;
                result = elements[index];
                System.arraycopy(elements, index + 1, elements, index,
                        length - index - 1);// 把这个元素取出来，并到右到左推
                elements[length - 1] = result;
            }
            int te = elements[index];
            System.arraycopy(elements, 0, elements, 1, index);
            elements[0] = te;
            rangecount--;
            return te;
        }
    }

    public int nextInt(int bound) {
        return random.nextInt(bound);
    }


}
