/*
 * Four anchor sides, each carrying a fixed int value in a public field.
 */
package ui.anchor;

public enum Side {
    LEFT(0x02),
    TOP(0x03),
    BOTTOM(0x01),
    RIGHT(0x04);

    public int value;

    Side(int value) {

        this.value = value;
    }
}
