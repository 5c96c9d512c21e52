package com.zenlenia.wenshu.clockcheck;

import java.util.Date;

/**
 * Holds no state. Each method only reads the clock, builds a Date, loops, prints or throws.
 */
public class ClockUtils {
    /**
     * currentTimeMillis is wall-clock time and can step back when the system time is changed,
     * which the first branch reports. Each comparison takes a fresh reading, so up to three reads
     * happen.
     */
    void checkClockSkew01() {
        long start = System.currentTimeMillis();
        // Readings have millisecond granularity, so two reads in the same millisecond compare
        // equal and the middle branch is common. The else branch runs whenever the second reading
        // differs from start, even when it falls below start.
        if (System.currentTimeMillis() < start) {
            // 时钟倒退了
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // 时钟没有前进
            System.out.println("Time stood still!");
        } else {
            // 时钟正常前进
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading check as checkClockSkew01, with the same millisecond-equality outcome.
     */
    void checkClockSkew02() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // 时钟倒退了
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // 时钟没有前进
            System.out.println("Time stood still!");
        } else {
            // 时钟正常前进
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same check again. The printed line depends only on fresh readings, never on an earlier call.
     */
    void checkClockSkew03() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // 时钟倒退了
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // 时钟没有前进
            System.out.println("Time stood still!");
        } else {
            // 时钟正常前进
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew04() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // 时钟倒退了
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // 时钟没有前进
            System.out.println("Time stood still!");
        } else {
            // 时钟正常前进
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew05() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // 时钟倒退了
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // 时钟没有前进
            System.out.println("Time stood still!");
        } else {
            // 时钟正常前进
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew06() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // 时钟倒退了
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // 时钟没有前进
            System.out.println("Time stood still!");
        } else {
            // 时钟正常前进
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new mutable Date on each call, so a caller that changes it affects no other
     * caller.
     */
    Date currentDate01() {
        return new Date();
    }

    /**
     * Always throws. The checked Exception becomes the cause of a RuntimeException, so no throws
     * clause is needed and getCause() returns the original.
     */
    void throwWrapped01() {
        try {
            throw new Exception("Failed"); // 人为抛出一个异常对象
        } catch (Exception e) {
            // 包装并抛出运行时异常
            throw new RuntimeException(e);
        }
    }

    /**
     * The trailing semicolon is the whole loop body, so ten iterations run with no side effect.
     */
    void idleLoop02() {
        for (int i = 0; i < 10; i++); // 空循环，不做任何事情
    }

    Date currentDate02() {
        return new Date();
    }

    Date currentDate03() {
        return new Date();
    }

    Date currentDate04() {
        return new Date();
    }

    Date currentDate05() {
        return new Date();
    }

    Date currentDate06() {
        return new Date();
    }

    Date currentDate07() {
        return new Date();
    }

    void idleLoop03() {
        for (int i = 0; i < 10; i++); // 空循环，不做任何事情
    }

    void idleLoop04() {
        for (int i = 0; i < 10; i++); // 空循环，不做任何事情
    }

    void idleLoop05() {
        for (int i = 0; i < 10; i++); // 空循环，不做任何事情
    }

    void idleLoop06() {
        for (int i = 0; i < 10; i++); // 空循环，不做任何事情
    }

    void idleLoop07() {
        for (int i = 0; i < 10; i++); // 空循环，不做任何事情
    }

    void idleLoop08() {
        for (int i = 0; i < 10; i++); // 空循环，不做任何事情
    }

    void idleLoop01() {
        for (int i = 0; i < 10; i++); // 空循环，不做任何事情
    }

    /**
     * Throws unconditionally, like throwWrapped01. Callers get the "Failed" Exception through
     * getCause().
     */
    void throwWrapped02() {
        try {
            throw new Exception("Failed"); // 人为抛出一个异常对象
        } catch (Exception e) {
            // 包装并抛出运行时异常
            throw new RuntimeException(e);
        }
    }

    /**
     * args is ignored. The same line prints whatever is passed, including null.
     */
    public static void printHello01(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello02(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello03(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello04(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello05(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello06(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello07(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello08(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello09(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

}
