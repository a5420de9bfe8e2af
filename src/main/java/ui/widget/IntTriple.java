/*
 * Holds three mutable ints; both constructors leave all three at 0, Java's default for int fields.
 */
package ui.widget;

public final class IntTriple {
        public int first;
        public int second;
        public int third;

        public IntTriple() {
            this.first = 0;
            this.second = 0;
            this.third = 0;
        }

        public IntTriple(int ignored) {
        }
    }
