package functions;

/**
 * It has one argument and a single abstract method, so a lambda can implement it.
 */
public interface Function1<P1, R> extends kotlin.Function<R> {
    R invoke(P1 p1);
}
