package com.zenlenia.wenshu.lydeke4;

import java.util.Date;

/**
 * Same demo methods as HelloTimeDemo; there are no fields and no state is shared between calls.
 */
public class HelloLoopDemo {

    /**
     * Named sayHello rather than main, so the JVM never starts the program here; args is never
     * read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException whose cause is the checked "Failed" exception, so no throws
     * clause is needed.
     */
    void throwWrappedFailureSix() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSeven() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is read three times, so the two comparisons can see different values.
     */
    void checkSystemClockSix() {
        long startTime = System.currentTimeMillis();
        // Reached only if the wall clock moves backwards between reads, for example after a manual
        // or network time change.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");

    }

    void throwWrappedFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkSystemClockSeven() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");

    }

    void checkSystemClockEight() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");

    }

    /**
     * A fresh mutable Date holding the current time is built on every call.
     */
    Date getNowDate(){
        return new Date();
    }

    void throwWrappedFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkSystemClockNine() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");

    }

    void throwWrappedFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkSystemClockTen() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");

    }

    void checkSystemClockEleven() {
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        }
        else
            System.out.println("Ok, time still moving forward");

    }

    void throwWrappedFailureTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The body is empty; ten iterations do nothing.
     */
    void loopTenThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTenFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTenFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTenSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTenSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
