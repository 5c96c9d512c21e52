package functions;

/**
 * It takes no arguments and, extending kotlin.Function, is accepted wherever that type is.
 */
public interface Function0<R> extends kotlin.Function<R> {
    R invoke();
}
