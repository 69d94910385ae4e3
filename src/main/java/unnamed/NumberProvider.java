/*
 * Contract for anything that can report a single int number.
 */
package unnamed;

public interface NumberProvider {
    int getNumber();
}
