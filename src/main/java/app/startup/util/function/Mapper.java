package app.startup.util.function;

/**
 * Maps one value to another; a null result means "no value".
 */
public interface Mapper<T, R> {
    /**
     * A null result makes AdHolder.map return an empty holder.
     */
    R map(T value);
}
