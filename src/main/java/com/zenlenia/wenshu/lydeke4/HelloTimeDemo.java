package com.zenlenia.wenshu.lydeke4;

import java.util.Date;

/**
 * Demo methods with no shared state; none of them reads or writes a field.
 */
public class HelloTimeDemo {

    /**
     * The argument array is never read, so a null or empty array is accepted.
     */
    public static void sayHelloOne(String[] arguments) {
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison reads the clock again, so startTime is compared with two different later
     * readings.
     */
    void checkSystemClockOne() {
        long startTime = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch runs only if the system clock is
        // set back between the two reads.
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
     * Always throws. Wrapping the checked Exception in a RuntimeException means callers need no
     * throws clause, and getCause() returns the "Failed" exception.
     */
    void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on every call, so a caller may mutate it without affecting anyone else.
     */
    Date getCurrentDate(){
        return new Date();
    }

    Date getNowDate(){
        return new Date();
    }

    void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp(){
        return new Date();
    }

    void checkSystemClockTwo() {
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

    void checkSystemClockThree() {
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

    void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkSystemClockFour() {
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

    void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkSystemClockFive() {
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
     * The body is empty, so the loop runs ten times with no effect.
     */
    void loopTenOne() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopTenTwo() {
        for (int i = 0; i < 10; i++) {

        }
    }
}
