/*
 * Mutable holder of two public fields, compared and hashed null-safely on both.
 */
package app.util2;

public class Pair<F, S> {
    public F first;

    public S second;

    public Pair() {
        first = null;
        second = null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair<?, ?> p)) {
            return false;
        }

        return ObjectUtils.equal(p.first, first)
                && ObjectUtils.equal(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR makes swapped pairs hash alike, and equal first and second cancel to 0.
        int result = first == null ? 0 : first.hashCode();
        return result ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
