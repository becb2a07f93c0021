// Stand-in for the JavaFX 1.x scene graph: nodes top to bottom, centred in the box's width and
// height.
package javafx.scene.layout;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;

public class VBox extends Node {
    public static int VCNT$ = -1;
    public static int VOFF$width = 0;
    public static int VOFF$height = 1;
    public static int VOFF$hpos = 2;
    public static int VOFF$vpos = 3;
    public static int VOFF$nodeHPos = 4;
    public static int VOFF$content = 5;
    final FloatVariable loc$width = FloatVariable.make();
    final FloatVariable loc$height = FloatVariable.make();
    final ObjectVariable<HPos> loc$hpos = ObjectVariable.make(HPos.CENTER);
    final ObjectVariable<VPos> loc$vpos = ObjectVariable.make(VPos.CENTER);
    final ObjectVariable<HPos> loc$nodeHPos = ObjectVariable.make(HPos.CENTER);
    final SequenceVariable<Node> loc$content = SequenceVariable.make(TypeInfo.getTypeInfo());

    public VBox(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Node.VCNT$() + 6;
            VOFF$width = VCNT$ - 6;
            VOFF$height = VCNT$ - 5;
            VOFF$hpos = VCNT$ - 4;
            VOFF$vpos = VCNT$ - 3;
            VOFF$nodeHPos = VCNT$ - 2;
            VOFF$content = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public FloatVariable loc$width() {
        return loc$width;
    }

    public FloatVariable loc$height() {
        return loc$height;
    }

    public HPos set$hpos(HPos hpos) {
        return loc$hpos.set(hpos);
    }

    public VPos set$vpos(VPos vpos) {
        return loc$vpos.set(vpos);
    }

    public HPos set$nodeHPos(HPos nodeHPos) {
        return loc$nodeHPos.set(nodeHPos);
    }

    public SequenceVariable<Node> loc$content() {
        return loc$content;
    }

    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -6:
                return loc$width;
            case -5:
                return loc$height;
            case -4:
                return loc$hpos;
            case -3:
                return loc$vpos;
            case -2:
                return loc$nodeHPos;
            case -1:
                return loc$content;
            default:
                return super.loc$(varNum);
        }
    }

    @Override
    public void paint(Graphics2D g) {
        Sequence<Node> nodes = loc$content.getAsSequence();
        Rectangle2D[] bounds = new Rectangle2D[nodes.size()];
        double y = loc$height.getAsFloat();
        for (int i = 0; i < bounds.length; i++) {
            bounds[i] = nodes.get(i).bounds(g);
            y -= bounds[i].getHeight();
        }
        y /= 2;
        for (int i = 0; i < bounds.length; i++) {
            // Each node is centred across the width, and the column is centred in the height,
            // whatever hpos, vpos and nodeHPos hold. A JavaFX VBox places nodes by those settings
            // and also has spacing, which this stub lacks.
            double dx = (loc$width.getAsFloat() - bounds[i].getWidth()) / 2 - bounds[i].getX();
            double dy = y - bounds[i].getY();
            g.translate(dx, dy);
            nodes.get(i).paint(g);
            g.translate(-dx, -dy);
            y += bounds[i].getHeight();
        }
    }

    @Override
    public boolean click(Point2D point) {
        Sequence<Node> nodes = loc$content.getAsSequence();
        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i).click(point)) {
                return true;
            }
        }
        return false;
    }
}
