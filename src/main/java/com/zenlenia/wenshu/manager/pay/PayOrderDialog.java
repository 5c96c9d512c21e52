package com.zenlenia.wenshu.manager.pay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.zenlenia.wenshu.network.requests.OrderResponseCallback;

import java.util.function.Consumer;

/**
 * Main-thread token for one in-flight WeChat order request.
 *
 * <p>The order request owns this dialog until it produces exactly one outcome. The payment page is
 * opened only from {@link #runPayment(Runnable)}, and either that or a failure report consumes the
 * token, so success and failure effects are mutually exclusive.
 */
public final class PayOrderDialog {

    /**
     * Thirty seconds after show, the timeout reports failure unless another outcome has already
     * consumed the token.
     */
    static final long TIMEOUT_MS = 30_000L;
    static final String TIMEOUT_TEXT = "\u4e0b\u5355\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";

    /**
     * At most one token for the whole app. It is only touched on the main thread, so it needs no
     * locking.
     */
    private static PayOrderDialog current;

    private final ProgressDialog dialog;
    private final Activity owner;
    private final Consumer<String> failureCallback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set once by tryDismiss. After that, every later launch, failure or timeout for this token is
     * ignored.
     */
    private boolean dismissed;
    private final Runnable timeoutRunnable = () -> reportFailure(TIMEOUT_TEXT);

    private PayOrderDialog(Activity owner, String message, Consumer<String> failureCallback) {
        this.owner = owner;
        this.failureCallback = failureCallback;
        dialog = new ProgressDialog(owner);
        dialog.setMessage(message);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // A back-press cancel consumes the token silently, so a late server response cannot open
        // payment.
        dialog.setOnCancelListener(dialog -> dismiss());
    }

    /** Shows the one permitted order dialog for {@code owner}, retaining only this latest token. */
    static PayOrderDialog show(Activity owner, String message, Consumer<String> failureCallback) {
        checkMainThread();
        if (owner.isFinishing() || owner.isDestroyed()) {
            return null;
        }
        if (current != null) {
            if (current.owner == owner) {
                // A second tap cannot start a second order or interfere with the visible request.
                return null;
            }
            // A new Activity supersedes the old token's resources; it cannot create a stale result.
            current.dismiss();
        }
        PayOrderDialog created = new PayOrderDialog(owner, message, failureCallback);
        current = created;
        try {
            created.dialog.show();
            // The timeout is armed only after a successful show, and tryDismiss removes it.
            created.handler.postDelayed(created.timeoutRunnable, TIMEOUT_MS);
            return created;
        } catch (RuntimeException runtimeException) {
            // The dialog must not stay registered if it cannot be shown.
            created.dismiss();
            if (!owner.isFinishing() && !owner.isDestroyed()) {
                failureCallback.accept("\u4e0b\u5355\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            }
            return null;
        }
    }

    /**
     * Claims the token and tears down its UI. Returns {@code false} if it already consumed an event.
     */
    private boolean tryDismiss() {
        checkMainThread();
        if (dismissed) {
            return false;
        }
        // Read before teardown. An outcome counts only if this token is still current and its
        // Activity is alive; otherwise the token is consumed without any callback.
        boolean showing = current == this
                && dialog.isShowing()
                && !owner.isFinishing()
                && !owner.isDestroyed();
        dismissed = true;
        // Drops the pending timeout and any actions posted to this handler.
        handler.removeCallbacksAndMessages(null);
        if (current == this) {
            current = null;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        return showing;
    }

    private static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Payment order UI must run on the main thread");
        }
    }

    private void runOnMain(Runnable action) {
        // Callbacks may arrive off the main thread. Posting to the main looper keeps the thread
        // check in tryDismiss satisfied.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            handler.post(action);
        }
    }

    /** Cancels the current request if {@code owner} still owns it and it is not already settled. */
    public static void cancel(Activity owner) {
        checkMainThread();
        if (current != null && current.owner == owner) {
            current.dismiss();
        }
    }

    /**
     * Closes the dialog and then starts payment UI. A runtime exception from the launch is reported
     * as a failure.
     */
    void runPayment(Runnable launchPayment) {
        runOnMain(() -> {
            if (!tryDismiss()) {
                return;
            }
            try {
                launchPayment.run();
            } catch (RuntimeException runtimeException) {
                failureCallback.accept("\u4e0b\u5355\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            }
        });
    }

    /**
     * Dismisses the dialog and calls the failure callback only if this request has no earlier
     * outcome.
     */
    void reportFailure(String message) {
        runOnMain(() -> {
            if (tryDismiss()) {
                failureCallback.accept(OrderResponseCallback.normalizeMessage(message));
            }
        });
    }

    void dismiss() {
        runOnMain(this::tryDismiss);
    }
}
