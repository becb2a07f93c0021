// Stand-in for the JavaFX 1.x scene graph: the codes of the keys the game reads.
package javafx.scene.input;

/**
 * Only these six keys are listed, unlike JavaFX, whose KeyCode has a code for every key.
 */
public enum KeyCode {
    VK_UP(java.awt.event.KeyEvent.VK_UP),
    VK_LEFT(java.awt.event.KeyEvent.VK_LEFT),
    VK_RIGHT(java.awt.event.KeyEvent.VK_RIGHT),
    VK_W(java.awt.event.KeyEvent.VK_W),
    VK_A(java.awt.event.KeyEvent.VK_A),
    VK_D(java.awt.event.KeyEvent.VK_D);

    /** The AWT key code of the key. */
    public final int awtCode;

    KeyCode(int awtCode) {
        this.awtCode = awtCode;
    }
}
