package com.draravex.huaka.utils.baseutil;

import java.util.Random;

public class RandomUntil {
    private static final Random RANDOM = new Random();

    /**
     * A random int in [min, max).
     */
    public static int getNum(int min, int max) {
        return min + RANDOM.nextInt(max - min);
    }
}
