/*
 * Holds standalone helpers that print a fixed greeting, run an empty ten-step loop, build a Date
 * for the current instant, compare wall-clock readings taken one after another, or throw a checked
 * exception wrapped in an unchecked one. No method reads or writes a field or calls another, so
 * there is no shared state and no required call order, and every numbered variant in a group
 * behaves the same as its siblings.
 */
package com.zenlenia.wenshu.clock;

import java.util.Date;

public class ScratchHelper {
    /**
     * Ignores args entirely, so null or an empty array both work; it writes Hello followed by the
     * platform line separator to standard output.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting13(String[] args) {
        // Each printGreeting call produces exactly one output line; thirteen calls in a row give
        // thirteen identical Hello lines, since nothing is counted or remembered between calls.
        System.out.println("Hello");
    }

    /**
     * The loop counts i from 0 to 9 and exits when i reaches 10; the body is empty and i is local,
     * so the method has no observable effect.
     */
    void tenIterationLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds since the epoch, so
     * two calls return distinct objects that may hold equal or different times.
     */
    Date newDate1() {
        return new Date();
    }

    Date newDate2() {
        return new Date();
    }

    /**
     * Reads the wall clock three times: once into t1, then once for each comparison, so the two
     * checks do not test the same second reading. Trace: t1 = 1000, the second read gives 1000 so
     * the first test fails, the third read gives 1001 so the second test fails too, and the
     * forward message prints.
     */
    void timeDirectionCheck1() {
        long t1 = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set backwards, so this
        // branch is reachable when the system time is changed between the two reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        // Taken only when the third reading still equals t1, which is common because reads within
        // the same millisecond return the same value.
        if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    Date newDate3() {
        return new Date();
    }

    void tenIterationLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void tenIterationLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as a
     * RuntimeException whose cause is that Exception with message Failed, so callers need no
     * throws clause and never see a normal return.
     */
    void failWithCause1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original message and stack trace reachable through
            // getCause.
            throw new RuntimeException(e);
        }
    }

    void failWithCause2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns right after whichever message prints first, so each call prints exactly one of the
     * three lines.
     */
    void timeDirectionCheck2() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void tenIterationLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void timeDirectionCheck3() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    /**
     * Every call builds a new Date, so a caller that changes the result with setTime affects only
     * the object it was given.
     */
    Date newDate4() {
        return new Date();
    }

    void failWithCause4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tenIterationLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date newDate5() {
        return new Date();
    }

    /**
     * The catch covers Exception, so it would also catch a RuntimeException thrown inside the try;
     * here only the checked one is ever thrown.
     */
    void failWithCause6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate6() {
        return new Date();
    }

    void timeDirectionCheck4() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    /**
     * The bound is the constant 10, so the loop runs the same ten passes on every call and cannot
     * run zero times.
     */
    void tenIterationLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWithCause7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate7() {
        return new Date();
    }

    void timeDirectionCheck5() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void timeDirectionCheck6() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    /**
     * The outcome depends on timing: a thread paused between the first and third reads will almost
     * always reach the forward message.
     */
    void timeDirectionCheck7() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }
}
