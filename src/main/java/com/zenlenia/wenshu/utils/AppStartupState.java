package com.zenlenia.wenshu.utils;

/**
 * Coordinates startup recovery attempts so concurrent callers do not repair the same state.
 */
public final class AppStartupState {
    public enum State {
        NOT_INITIALIZED,
        INITIALIZING,
        READY,
        FAILED
    }

    private State state = State.NOT_INITIALIZED;
    /**
     * completedSteps survives a failure, so the next initialize resumes at the step that threw and
     * does not rerun earlier steps. Callers must pass the same steps in the same order every time.
     */
    private int completedSteps;

    private boolean recoveryStarted;

    /** Returns true only for the first caller while startup is not ready. */
    public synchronized boolean beginRecovery() {
        // recoveryStarted stays true until endRecovery, so every caller that got true must call
        // endRecovery, or all later calls return false.
        if (state == State.READY || recoveryStarted) {
            return false;
        }
        recoveryStarted = true;
        return true;
    }

    public synchronized void endRecovery() {
        recoveryStarted = false;
    }

    public synchronized State getState() {
        return state;
    }

    /**
     * Runs initialization steps, resuming at the first incomplete step.
     * A failure marks the state FAILED and is rethrown.
     */
    public boolean initialize(Runnable... steps) {
        synchronized (this) {
            if (state == State.READY) {
                return true;
            }
            // A concurrent caller gets false immediately instead of waiting.
            if (state == State.INITIALIZING) {
                return false;
            }
            state = State.INITIALIZING;
        }

        // Steps run outside the lock, so getState and isReady do not block during slow steps.
        try {
            while (completedSteps < steps.length) {
                steps[completedSteps].run();
                completedSteps++;
            }
        } catch (RuntimeException | Error failure) {
            synchronized (this) {
                state = State.FAILED;
            }
            throw failure;
        }

        synchronized (this) {
            state = State.READY;
            return true;
        }
    }

    public synchronized boolean isReady() {
        return state == State.READY;
    }
}
