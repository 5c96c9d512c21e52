package device;

/**
 * It declares no methods, so any class can implement it without extra code.
 */
public interface Logger3 {
}
