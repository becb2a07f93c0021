/*
 * Builds the on-screen shape and the physics body for a rectangular piece of ground from six
 * settable values: width, height, centre position, a type string and a colour. create() turns
 * these into a Rectangle centred on (xPos, yPos), and for the type "net" gives it a black outline
 * and a blur. createPhysicsObject() passes the same width, height, position and type to a Wall.
 * Each value has a get$/set$/loc$ accessor trio; setters record in the VFLGS$0 bits which values
 * were given, so that applyDefaults$ and isInitialized$ can tell them apart from untouched
 * defaults.
 */
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

import javafx.scene.Node;
import javafx.scene.effect.Effect;
import javafx.scene.effect.GaussianBlur;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Rectangle;

import net.phys2d.raw.Body;

@Public
public class Ground extends PhysicalObject implements FXObject {
    /**
     * -1 means the numbering is not yet computed; VCNT$() then replaces the count and the six
     * VOFF$ offsets, which until then hold only their local positions 0 to 5.
     */
    public static int VCNT$ = -1;
    public static int VOFF$width = 0;
    public static int VOFF$height = 1;
    public static int VOFF$xPos = 2;
    public static int VOFF$yPos = 3;
    public static int VOFF$type = 4;
    public static int VOFF$color = 5;
    /**
     * One bit per local variable, in VOFF$ order: width 1, height 2, xPos 4, yPos 8, type 0x10,
     * color 0x20. A bit is set by any call to the matching setter, including the one
     * applyDefaults$ makes.
     */
    int VFLGS$0 = 0;
    @PublicInitable
    @ScriptPrivate
    @SourceName("width")
    public int $width = 0;
    @PublicInitable
    @ScriptPrivate
    @SourceName("height")
    public int $height = 0;
    @PublicInitable
    @ScriptPrivate
    @SourceName("xPos")
    public int $xPos = 0;
    @PublicInitable
    @ScriptPrivate
    @SourceName("yPos")
    public int $yPos = 0;
    @PublicInitable
    @ScriptPrivate
    @SourceName("type")
    public String $type = "";
    @PublicInitable
    @ScriptPrivate
    @SourceName("color")
    public Color $color = null;
    /**
     * Filled lazily by GETMAP$javafx$scene$shape$Rectangle and reused by every later create()
     * call.
     */
    static short[] MAP$javafx$scene$shape$Rectangle;

    /**
     * The rectangle is built in the two-step way: made with the boolean constructor, then given
     * triggers, each variable's value or default, and finally complete$(). If complete$ ran before
     * the values were set, the rectangle would finish with defaults only.
     */
    @Protected
    public Node create() {
        final Ground ground = this;
        Rectangle rect = null;
        Rectangle rectLiteral = new Rectangle(true);
        rectLiteral.addTriggers$();
        int rectCount = rectLiteral.count$();
        // Each map entry holds the code 1 to 5 for x, y, width, height or fill, in that array
        // order; any other variable number reaches the default branch and keeps the rectangle's
        // own default.
        short[] rectMap = GETMAP$javafx$scene$shape$Rectangle();
        // Set the literal's own values in variable order; everything else gets its default
        for (int i = 0; i < rectCount; i++) {
            switch (rectMap[i]) {
                case 1: {
                    // x and y are corner coordinates, so half the size is subtracted from the
                    // centre. With xPos 400 and width 100, x becomes 350. Division is on ints, so
                    // an odd width 101 also gives 50 and x 350, leaving the shape one unit off
                    // centre.
                    rectLiteral.set$x(ground.get$xPos() - ground.get$width() / 2);
                    break;
                }
                case 2: {
                    rectLiteral.set$y(ground.get$yPos() - ground.get$height() / 2);
                    break;
                }
                case 3: {
                    rectLiteral.set$width(ground.get$width());
                    break;
                }
                case 4: {
                    rectLiteral.set$height(ground.get$height());
                    break;
                }
                case 5: {
                    rectLiteral.set$fill(ground.get$color());
                    break;
                }
                default: {
                    rectLiteral.applyDefaults$(i);
                    break;
                }
            }
        }
        rectLiteral.complete$();
        rect = rectLiteral;
        // The type is compared with "net" through Checks.equals rather than ==, so an equal string
        // built elsewhere still matches. Other types keep a plain filled rectangle.
        if (Checks.equals(ground.get$type(), "net")) {
            final Paint stroke = Color.get$BLACK();
            if (rect != null) {
                rect.set$stroke(stroke);
            }
            GaussianBlur blur = new GaussianBlur(true);
            blur.addTriggers$();
            int blurCount = blur.count$();
            int radiusOffset = GaussianBlur.VOFF$radius;
            // Same pattern as the rectangle: only the radius variable gets a value, 3.0, and every
            // other blur variable takes its default before complete$().
            for (int i = 0; i < blurCount; i++) {
                if (i == radiusOffset) {
                    blur.set$radius(3.0F);
                } else {
                    blur.applyDefaults$(i);
                }
            }
            blur.complete$();
            final Effect effect = blur;
            if (rect != null) {
                rect.set$effect(effect);
            }
        }
        return rect;
    }

    /**
     * Gets its geometry from the same four getters as create(), so the body and the drawn
     * rectangle share size and centre, and it also passes the type along.
     */
    @Override
    @Public
    public Body createPhysicsObject() {
        final Ground ground = this;
        Wall body = new Wall(ground.get$width(), ground.get$height(), ground.get$xPos(), ground.get$yPos(), ground.get$type());
        return body;
    }

    /**
     * Ground never changes after creation, so there is nothing to refresh here.
     */
    @Override
    @Public
    public void update() {
    }

    /**
     * Own variables sit after the parent's: with a parent count of N, the count is N + 6, width is
     * N and color is N + 5.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = PhysicalObject.VCNT$() + 6;
            VOFF$width = VCNT$ - 6;
            VOFF$height = VCNT$ - 5;
            VOFF$xPos = VCNT$ - 4;
            VOFF$yPos = VCNT$ - 3;
            VOFF$type = VCNT$ - 2;
            VOFF$color = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    @PublicInitable
    @ScriptPrivate
    public int get$width() {
        return $width;
    }

    /**
     * Returns the stored value, so an assignment can be used as an expression; the flag bit marks
     * width as given.
     */
    @PublicInitable
    @ScriptPrivate
    public int set$width(final int width) {
        this.$width = width;
        VFLGS$0 |= 1;
        return this.$width;
    }

    /**
     * Builds a new location from the current field value on each call.
     */
    @PublicInitable
    @ScriptPrivate
    public IntVariable loc$width() {
        return IntVariable.make($width);
    }

    @PublicInitable
    @ScriptPrivate
    public int get$height() {
        return $height;
    }

    @PublicInitable
    @ScriptPrivate
    public int set$height(final int height) {
        this.$height = height;
        VFLGS$0 |= 2;
        return this.$height;
    }

    @PublicInitable
    @ScriptPrivate
    public IntVariable loc$height() {
        return IntVariable.make($height);
    }

    @PublicInitable
    @ScriptPrivate
    public int get$xPos() {
        return $xPos;
    }

    @PublicInitable
    @ScriptPrivate
    public int set$xPos(final int xPos) {
        this.$xPos = xPos;
        VFLGS$0 |= 4;
        return this.$xPos;
    }

    @PublicInitable
    @ScriptPrivate
    public IntVariable loc$xPos() {
        return IntVariable.make($xPos);
    }

    @PublicInitable
    @ScriptPrivate
    public int get$yPos() {
        return $yPos;
    }

    @PublicInitable
    @ScriptPrivate
    public int set$yPos(final int yPos) {
        this.$yPos = yPos;
        VFLGS$0 |= 8;
        return this.$yPos;
    }

    @PublicInitable
    @ScriptPrivate
    public IntVariable loc$yPos() {
        return IntVariable.make($yPos);
    }

    @PublicInitable
    @ScriptPrivate
    public String get$type() {
        return $type;
    }

    @PublicInitable
    @ScriptPrivate
    public String set$type(final String type) {
        this.$type = type;
        VFLGS$0 |= 0x10;
        return this.$type;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<String> loc$type() {
        return ObjectVariable.make($type);
    }

    @PublicInitable
    @ScriptPrivate
    public Color get$color() {
        return $color;
    }

    @PublicInitable
    @ScriptPrivate
    public Color set$color(final Color color) {
        this.$color = color;
        VFLGS$0 |= 0x20;
        return this.$color;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<Color> loc$color() {
        return ObjectVariable.make($color);
    }

    @Override
    public boolean isInitialized$(final int varNum) {
        // varNum is made relative to the first own variable, using the VCNT$ value filled in by
        // VCNT$(); negative results belong to the parent. For example, varNum equal to VOFF$xPos
        // gives local 2, so bit mask 4 is tested.
        final int localVarNum = varNum - (VCNT$ - 6);
        if (localVarNum < 0) {
            return super.isInitialized$(varNum);
        }
        final int bit = localVarNum & 0x1F;
        final int flags = VFLGS$0;
        return (flags & 1 << bit) != 0;
    }

    /**
     * The offset from VCNT$ runs from -6 for width to -1 for color. An unset value is passed back
     * through its setter unchanged, which keeps the field's initial value but marks its flag bit;
     * a value already given is left alone.
     */
    @Override
    public void applyDefaults$(final int varNum) {
        switch (varNum - VCNT$) {
            case -6: {
                if ((VFLGS$0 & 0x1) == 0x0) {
                    set$width($width);
                }
                return;
            }
            case -5: {
                if ((VFLGS$0 & 0x2) == 0x0) {
                    set$height($height);
                }
                return;
            }
            case -4: {
                if ((VFLGS$0 & 0x4) == 0x0) {
                    set$xPos($xPos);
                }
                return;
            }
            case -3: {
                if ((VFLGS$0 & 0x8) == 0x0) {
                    set$yPos($yPos);
                }
                return;
            }
            case -2: {
                if ((VFLGS$0 & 0x10) == 0x0) {
                    set$type($type);
                }
                return;
            }
            case -1: {
                if ((VFLGS$0 & 0x20) == 0x0) {
                    set$color($color);
                }
                return;
            }
            default: {
                super.applyDefaults$(varNum);
                return;
            }
        }
    }

    /**
     * Uses the same -6 to -1 offsets as applyDefaults$; any other number is passed on to the
     * parent.
     */
    @Override
    public Location loc$(final int varNum) {
        switch (varNum - VCNT$) {
            case -6: {
                return loc$width();
            }
            case -5: {
                return loc$height();
            }
            case -4: {
                return loc$xPos();
            }
            case -3: {
                return loc$yPos();
            }
            case -2: {
                return loc$type();
            }
            case -1: {
                return loc$color();
            }
            default: {
                return super.loc$(varNum);
            }
        }
    }

    /**
     * Builds the map once from the rectangle's total variable count and the five offsets, then
     * caches it.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(),
                new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height,
                Rectangle.VOFF$fill})) : MAP$javafx$scene$shape$Rectangle;
    }

    /**
     * Order matters: triggers first, then defaults for every variable not yet given, then
     * completion.
     */
    @Override
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * The no-argument form sets up fully; the boolean form only builds the object and leaves the
     * caller to run addTriggers$, set values or defaults, and complete$, as create() does for its
     * rectangle.
     */
    public Ground() {
        this(false);
        initialize$();
    }

    public Ground(final boolean $dummy) {
        super($dummy);
    }
}
