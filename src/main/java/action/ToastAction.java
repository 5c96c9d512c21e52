/*
 * Every method ends in ToastUtils.show, with either text or a string resource id. toast,
 * showMessage and showError all show the same plain toast, and showToastRes is the id overload
 * under another name.
 */
package action;

import androidx.annotation.StringRes;

import com.hjq.toast.ToastUtils;

/**
 * Shows short messages as toasts; works from any thread and needs no context of its own.
 */
public interface ToastAction {

    default void showToast(CharSequence text) {
        ToastUtils.show(text);
    }

    default void showToast(@StringRes int id) {
        ToastUtils.show(id);
    }

    default void showToastRes(@StringRes int id) {
        showToast(id);
    }

    default void toast(CharSequence text) {
        showToast(text);
    }

    default void showMessage(CharSequence text) {
        showToast(text);
    }

    default void showError(CharSequence text) {
        showToast(text);
    }
}
