/*
 * Supplies a fresh DefaultRandom instance for every createRandom call made through the base
 * provider.
 */
package random;

import c2.BaseRandomProvider;
import g2.DefaultRandom;
import kotlin.random.Random;

public class SeededRandomProvider extends BaseRandomProvider {
    @Override
    public Random createRandom() {
        return new DefaultRandom();
    }
}
