/*
 * Iterates over an int arithmetic progression and stops on reaching exactly the last value.
 */
package app.ranges;

import java.util.NoSuchElementException;

import app.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    private final int end;
    private final  int step;
    private boolean hasMore;
    private int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean nonEmpty = true;
        // Non-positive steps count down. A range running the wrong way starts empty, with next
        // parked on last so that nextInt throws.
        if (step <= 0 ? first < last : first > last) {
            nonEmpty = false;
        }
        this.hasMore = nonEmpty;
        this.next = nonEmpty ? first : last;
    }


    @Override
    public int nextInt() {
        int value = this.next;
        // The iterator ends only on an exact hit, so last must be first plus whole steps: 1, 7,
        // step 3 yields 1, 4, 7.
        if (value == this.end) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                NoSuchElementException noSuchElementException = new NoSuchElementException();
                throw noSuchElementException;
            }
        } else {
            this.next = this.step + value;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

}
