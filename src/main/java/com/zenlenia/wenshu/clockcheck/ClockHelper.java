package com.zenlenia.wenshu.clockcheck;

import java.util.Date;

/**
 * Holds no state. Every method only prints, reads the clock, builds a Date, loops or throws, so
 * call order does not matter.
 */
public class ClockHelper {
    /**
     * args is never read, so any value, including null, prints the same line.
     */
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

    /**
     * Same output as the other printHello methods. The parameter exists only for the signature.
     */
    public static void printHello01(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Up to three separate currentTimeMillis reads happen. That wall-clock value can step back
     * after a system time change, which the first branch reports.
     */
    void checkClockSkew01() {
        long start = System.currentTimeMillis();
        // Readings have millisecond resolution, so two reads in one millisecond are equal and the
        // middle branch is common. The else branch runs whenever the second reading differs from
        // start, including a value below it.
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
     * Same three-reading check as checkClockSkew01. Its result depends only on fresh readings
     * within this call.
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
     * Same check again. Comparisons use wall-clock time, so a system time change mid-call can pick
     * any branch.
     */
    void checkClockSkew07() {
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

    void checkClockSkew08() {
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

    void checkClockSkew09() {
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
     * Same check again, with the same millisecond-equality outcome when the reads are close
     * together.
     */
    void checkClockSkew10() {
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
     * Returns a new mutable Date on every call, so a caller that changes it affects no other
     * caller.
     */
    Date currentDate01() {
        return new Date();
    }

    Date currentDate03() {
        return new Date();
    }

    Date currentDate04() {
        return new Date();
    }

    Date currentDate02() {
        return new Date();
    }

    Date currentDate05() {
        return new Date();
    }

    Date currentDate06() {
        return new Date();
    }

    /**
     * The lone semicolon is the loop body, so ten iterations run with no side effect and nothing
     * is returned.
     */
    void idleLoop01() {
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop02() {
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop03() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Always throws. The checked Exception becomes the cause of a RuntimeException, so no throws
     * clause is needed.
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
     * Throws unconditionally as well. The original "Failed" Exception is reachable through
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

    void throwWrapped03() {
        try {
            throw new Exception("Failed"); // 人为抛出一个异常对象
        } catch (Exception e) {
            // 包装并抛出运行时异常
            throw new RuntimeException(e);
        }
    }

    void throwWrapped04() {
        try {
            throw new Exception("Failed"); // 人为抛出一个异常对象
        } catch (Exception e) {
            // 包装并抛出运行时异常
            throw new RuntimeException(e);
        }
    }

    void throwWrapped05() {
        try {
            throw new Exception("Failed"); // 人为抛出一个异常对象
        } catch (Exception e) {
            // 包装并抛出运行时异常
            throw new RuntimeException(e);
        }
    }

    void throwWrapped06() {
        try {
            throw new Exception("Failed"); // 人为抛出一个异常对象
        } catch (Exception e) {
            // 包装并抛出运行时异常
            throw new RuntimeException(e);
        }
    }

    /**
     * Same unconditional throw. Any caller that does not catch RuntimeException ends there.
     */
    void throwWrapped07() {
        try {
            throw new Exception("Failed"); // 人为抛出一个异常对象
        } catch (Exception e) {
            // 包装并抛出运行时异常
            throw new RuntimeException(e);
        }
    }

    /**
     * Same empty ten-iteration loop with no side effect.
     */
    void idleLoop04() {
        for (int i = 0; i < 10; i++) ;
    }
}
