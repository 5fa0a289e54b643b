/*
 * Holds click, show and maxCount integers for one ad; clone() yields a separate copy of all three.
 */
package ads.factory;

public class AdCounter implements Cloneable {
    public int clickCount;
    public int shownCount;
    public int maxCount;

    public AdCounter() {
    }

    public AdCounter(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        AdCounter adCounter;
        try {
            // Field-by-field copy of three ints, so later changes to either counter never reach
            // the other.
            adCounter = (AdCounter) super.clone();
        } catch (CloneNotSupportedException e) {
            adCounter = new AdCounter(this.maxCount);
        }
        return adCounter;
    }
}
