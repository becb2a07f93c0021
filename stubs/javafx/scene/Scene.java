// Stand-in for the JavaFX 1.x scene graph: the nodes of a window, drawn in their order on a Swing
// drawing area that also hands on keys and clicks.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class Scene extends FXBase implements FXObject {
    public static int VCNT$ = -1;
    public static int VOFF$content = 0;
    public static int VOFF$width = 1;
    public static int VOFF$height = 2;
    final SequenceVariable<Node> loc$content = SequenceVariable.make(TypeInfo.getTypeInfo());
    final FloatVariable loc$width = FloatVariable.make();
    final FloatVariable loc$height = FloatVariable.make();

    public Scene(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 3;
            VOFF$content = VCNT$ - 3;
            VOFF$width = VCNT$ - 2;
            VOFF$height = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public SequenceVariable<Node> loc$content() {
        return loc$content;
    }

    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -3:
                return loc$content;
            case -2:
                return loc$width;
            case -1:
                return loc$height;
            default:
                return super.loc$(varNum);
        }
    }

    /** The window's drawing area; the scene takes its size. */
    public JComponent createDrawingArea() {
        JPanel area = new JPanel() {
            @Override
            protected void paintComponent(Graphics g) {
                super.paintComponent(g);
                Graphics2D g2 = (Graphics2D) g;
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                Sequence<Node> nodes = loc$content.getAsSequence();
                for (int i = 0; i < nodes.size(); i++) {
                    nodes.get(i).paint(g2);
                }
            }
        };
        area.setFocusable(true);
        area.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                loc$width.setAsFloat(area.getWidth());
                loc$height.setAsFloat(area.getHeight());
            }
        });
        area.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent e) {
                key(e, true);
            }

            @Override
            public void keyReleased(java.awt.event.KeyEvent e) {
                key(e, false);
            }
        });
        area.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                Sequence<Node> nodes = loc$content.getAsSequence();
                // Only the topmost node whose click() returns true takes the click here, whereas a
                // JavaFX scene delivers mouse events through each node's onMouseClicked handler.
                for (int i = nodes.size() - 1; i >= 0 && !nodes.get(i).click(e.getPoint()); i--) {
                }
            }
        });
        return area;
    }

    /** Hands a key on to the focused node's handler as a KeyEvent. */
    private static void key(java.awt.event.KeyEvent awtEvent, boolean pressed) {
        Node owner = Node.focusOwner;
        Function1<Void, KeyEvent> handler = owner == null ? null
                : pressed ? owner.loc$onKeyPressed.get() : owner.loc$onKeyReleased.get();
        if (handler == null) {
            return;
        }
        KeyEvent event = new KeyEvent(true);
        event.addTriggers$();
        for (int i = 0; i < event.count$(); i++) {
            if (i == KeyEvent.VOFF$code) {
                for (KeyCode code : KeyCode.values()) {
                    // A key that none of the six KeyCode values matches leaves the code null,
                    // unlike JavaFX, whose KeyCode covers every key.
                    if (code.awtCode == awtEvent.getKeyCode()) {
                        event.set$code(code);
                    }
                }
            } else {
                event.applyDefaults$(i);
            }
        }
        event.complete$();
        handler.invoke(event);
    }
}
