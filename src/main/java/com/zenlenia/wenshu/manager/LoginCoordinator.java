package com.zenlenia.wenshu.manager;

import com.zenlenia.wenshu.utils.AutoLoginState;

import java.util.ArrayList;
import java.util.List;

/**
 * Coordinates automatic login attempts: single-flight execution, discarding responses
 * from an old session generation, and completing waiters exactly once on both success
 * and failure. It contains no Activity or network dependency.
 */
public final class LoginCoordinator {

    public interface ResultListener {
        void onSuccess(String response);

        void onFailure();
    }

    public interface LoginRequest {
        /**
         * Start the actual network request. One of the two callbacks of
         * {@code listener} must be called, directly or asynchronously.
         */
        void execute(ResultListener listener);
    }

    /** User session state, kept separate from the "automatic login allowed" decision of AutoLoginState. */
    public interface SessionHandler {
        boolean isLoggedIn();

        /**
         * Apply the response. Returns false when it cannot be applied, in which
         * case onLoginDone is not called.
         */
        boolean applyResponse(String response);

        /** Run the side effects that follow a successful application: report, event, etc. */
        void onLoginDone();
    }

    /**
     * One per network request. generation is captured at start to reject stale responses, done
     * ignores a second callback, and waiters holds the onFinished of each caller that joined.
     */
    private static final class Attempt {
        final long generation;
        final List<Runnable> waiters = new ArrayList<>();
        boolean done;

        Attempt(long generation) {
            this.generation = generation;
        }
    }

    private final AutoLoginState autoLoginState;
    private final SessionHandler sessionCallbacks;
    /**
     * Not synchronized, so all calls must come from one thread. LoginManager uses the main thread.
     */
    private Attempt inFlight;

    public LoginCoordinator(AutoLoginState autoLoginState, SessionHandler sessionCallbacks) {
        this.autoLoginState = autoLoginState;
        this.sessionCallbacks = sessionCallbacks;
    }

    /**
     * Request one automatic login. If one is already in flight, share the existing
     * result without making a duplicate network request. {@code onFinished} is called
     * exactly once on success, on failure, and on early return; a throwing waiter does
     * not prevent the rest from being called, and a request that throws while starting
     * releases the waiters it just added.
     *
     * @param request    executes the actual request
     * @param onFinished called when the attempt is over
     */
    public void runSingleFlight(LoginRequest request, Runnable onFinished) {
        // The early return still runs onFinished, so callers waiting on it finish too.
        if (autoLoginState.isAutomaticLoginBlocked() || sessionCallbacks.isLoggedIn()) {
            runSafely(onFinished);
            return;
        }
        // A joining caller only adds its callback and starts no request. A null callback adds
        // nothing.
        if (inFlight != null) {
            if (onFinished != null) {
                inFlight.waiters.add(onFinished);
            }
            return;
        }
        final Attempt attempt = new Attempt(autoLoginState.getGeneration());
        if (onFinished != null) {
            attempt.waiters.add(onFinished);
        }
        // inFlight is set before execute, so a synchronous completion inside execute finds and
        // clears it.
        inFlight = attempt;
        try {
            request.execute(new ResultListener() {
                @Override
                public void onSuccess(String response) {
                    if (attempt.done) {
                        return;
                    }
                    attempt.done = true;
                    try {
                        // Re-check right before applying: drop responses from an older
                        // generation or when a session already exists.
                        if (autoLoginState.canApply(attempt.generation)
                                && !sessionCallbacks.isLoggedIn()
                                && sessionCallbacks.applyResponse(response)) {
                            autoLoginState.onLoginSucceeded();
                            sessionCallbacks.onLoginDone();
                        }
                    } finally {
                        // Waiters are released even if applyResponse or onLoginDone throws, but
                        // the exception still propagates.
                        finishAttempt(attempt);
                    }
                }

                @Override
                public void onFailure() {
                    if (attempt.done) {
                        return;
                    }
                    attempt.done = true;
                    finishAttempt(attempt);
                }
            });
        } catch (RuntimeException e) {
            // If the listener already finished, waiters were already cleared, so none runs twice.
            attempt.done = true;
            finishAttempt(attempt);
        }
    }

    private void finishAttempt(Attempt attempt) {
        if (inFlight == attempt) {
            inFlight = null;
        }
        // The list is copied and cleared before running, so each waiter runs at most once.
        List<Runnable> waiters = new ArrayList<>(attempt.waiters);
        attempt.waiters.clear();
        for (Runnable waiter : waiters) {
            runSafely(waiter);
        }
    }

    /**
     * Null is ignored. Only RuntimeException is caught; Errors still propagate.
     */
    private static void runSafely(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        try {
            runnable.run();
        } catch (RuntimeException ignored) {
            // One waiter throwing must not skip the rest.
        }
    }
}
