/*
 * Orders android Size values by pixel area, smallest first, or largest first when descending is
 * set.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
  public final boolean descending;

  public SizeAreaComparator(boolean descending) {
    this.descending = descending;
  }

  @Override
  public int compare(Object a, Object b) {
    Size first = (Size) a;
    Size second = (Size) b;
    // Widening to long before multiplying keeps a size like 50,000 x 50,000 from overflowing int.
    long firstArea = (long) first.getWidth() * (long) first.getHeight();
    long secondArea = (long) second.getWidth() * (long) second.getHeight();
    int result = Long.signum(firstArea - secondArea);
    if (this.descending) {
      result = -result;
    }

    return result;
  }
}
