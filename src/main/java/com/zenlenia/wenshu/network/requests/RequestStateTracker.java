package com.zenlenia.wenshu.network.requests;

public final class RequestStateTracker {
    public enum State { IDLE, RUNNING, SUCCESS, QUOTA, FAILED, CANCELED }

    private State state = State.IDLE;
    private long sequence;

    public boolean isCurrent(long token) {
        return token == sequence && state == State.RUNNING;
    }

    /**
     * Accepts only terminal states, and at most once per run since the state leaves RUNNING.
     */
    public boolean finish(long token, State terminalState) {
        if (terminalState == State.IDLE || terminalState == State.RUNNING) {
            throw new IllegalArgumentException();
        }
        if (!isCurrent(token)) {
            return false;
        }
        state = terminalState;
        return true;
    }

    public State getState() {
        return state;
    }

    /**
     * Each run gets a new token, so finish with an older one returns false: after runs 1 and 2,
     * finish(1, ...) fails.
     */
    public long startRun() {
        state = State.RUNNING;
        sequence++;
        return sequence;
    }
}
