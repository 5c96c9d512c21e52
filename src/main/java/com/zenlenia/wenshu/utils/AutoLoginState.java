package com.zenlenia.wenshu.utils;

public final class AutoLoginState {
    private long generation;
    private boolean automaticLoginBlocked;

    public synchronized long getGeneration() {
        return generation;
    }

    public synchronized boolean isAutomaticLoginBlocked() {
        return automaticLoginBlocked;
    }

    public synchronized void onLogout() {
        automaticLoginBlocked = true;
        generation++;
    }

    public synchronized void onLoginSucceeded() {
        automaticLoginBlocked = false;
        generation++;
    }

    /**
     * Read getGeneration before an automatic login and pass it here. A logout or successful login
     * in between changes the generation and rejects the result. After a logout, results stay
     * rejected until a login succeeds.
     */
    public synchronized boolean canApply(long expectedGeneration) {
        return !automaticLoginBlocked && generation == expectedGeneration;
    }
}
