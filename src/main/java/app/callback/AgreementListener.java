package app.callback;

public interface AgreementListener {

    /**
     * Both methods default to doing nothing, so implementers override only what they need.
     */
    default void onAgreement(boolean agree) {

    }

    default void onConfirm() {

    }

}
