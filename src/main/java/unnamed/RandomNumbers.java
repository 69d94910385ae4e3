/*
 * Draws a pseudo-random int from 0 to 4999 using Kotlin's default Random and can return it as
 * decimal text.
 */
package unnamed;

public abstract class RandomNumbers {
    public static final String randomNumberString() {
        return String.valueOf(RandomNumbers.randomNumber());
    }

    public static int randomNumber() {
        kotlin.random.Random.Default.getClass();
        return kotlin.random.Random.Default.nextInt(5000);
    }
}
