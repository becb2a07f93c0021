/*
 * Gives every physical scene node a physicsObject body. Each subclass must say how to build the
 * body and how to update itself. When user initialisation runs, the preInit hook is called first,
 * then createPhysicsObject(), and its result is stored as physicsObject. The value lives in a
 * plain field until a location is asked for, after which the getter and setter go through that
 * location.
 */
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

import javafx.scene.CustomNode;

import net.phys2d.raw.Body;

@Public
public abstract class PhysicalObject extends CustomNode implements FXObject {
    public static int VCNT$ = -1;
    public static int VOFF$physicsObject = 0;
    int VFLGS$0 = 0;
    /**
     * Holds the body only while no location exists; loc$physicsObject() moves it out and clears
     * this field.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("physicsObject")
    public Body $physicsObject = null;
    @PublicReadable
    @ScriptPrivate
    @SourceName("physicsObject")
    public ObjectVariable<Body> loc$physicsObject;

    @Public
    public abstract Body createPhysicsObject();

    @Public
    public abstract void update();

    /**
     * Empty hook that runs before the body is built, for subclasses needing setup first.
     */
    @Public
    public void preInit() {
    }

    /**
     * Adds one variable after the parent's count; physicsObject is the last number.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = CustomNode.VCNT$() + 1;
            VOFF$physicsObject = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Reads from the location once it exists, otherwise from the plain field.
     */
    @PublicReadable
    @ScriptPrivate
    public Body get$physicsObject() {
        if (this.loc$physicsObject != null) {
            return this.loc$physicsObject.get();
        }
        return $physicsObject;
    }

    /**
     * Sets flag bit 1 on both paths, so applyDefaults$ will not later reset the body to null.
     */
    @PublicReadable
    @ScriptPrivate
    public Body set$physicsObject(Body physicsObject) {
        if (this.loc$physicsObject != null) {
            final Body value = this.loc$physicsObject.set(physicsObject);
            VFLGS$0 |= 1;
            return value;
        }
        this.$physicsObject = physicsObject;
        VFLGS$0 |= 1;
        return $physicsObject;
    }

    /**
     * On the first call, a value that was already set is carried into the new location; otherwise
     * an empty location is made. The field is cleared so the value is held in one place only.
     */
    @PublicReadable
    @ScriptPrivate
    public ObjectVariable<Body> loc$physicsObject() {
        if (this.loc$physicsObject != null) {
            return this.loc$physicsObject;
        }
        // Move the plain value into a location on first request
        this.loc$physicsObject = (((VFLGS$0 & 0x1) != 0) ? ObjectVariable.<Body>make($physicsObject) : ObjectVariable.<Body>make());
        this.$physicsObject = null;
        return this.loc$physicsObject;
    }

    /**
     * Only one own variable, so any varNum at or past VCNT$ - 1 tests bit 1.
     */
    @Override
    public boolean isInitialized$(final int varNum) {
        final int localVarNum = varNum - (VCNT$ - 1);
        if (localVarNum < 0) {
            return super.isInitialized$(varNum);
        }
        final int bit = localVarNum & 0x1F;
        final int flags = VFLGS$0;
        return (flags & 1 << bit) != 0;
    }

    /**
     * Sets null only when no body has been given yet; the set also marks the flag.
     */
    @Override
    public void applyDefaults$(final int varNum) {
        final PhysicalObject physicalObject = this;
        switch (varNum - VCNT$) {
            case -1: {
                if ((VFLGS$0 & 0x1) == 0x0) {
                    physicalObject.set$physicsObject(null);
                }
                return;
            }
            default: {
                super.applyDefaults$(varNum);
                return;
            }
        }
    }

    @Override
    public Location loc$(final int varNum) {
        switch (varNum - VCNT$) {
            case -1: {
                return loc$physicsObject();
            }
            default: {
                return super.loc$(varNum);
            }
        }
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public PhysicalObject() {
        this(false);
        initialize$();
    }

    public PhysicalObject(final boolean $dummy) {
        super($dummy);
    }

    /**
     * createPhysicsObject() runs only after super.userInit$() and preInit(), so a subclass's own
     * values and any preInit setup are already in place when the body is built.
     */
    @Override
    public void userInit$() {
        super.userInit$();
        preInit();
        set$physicsObject(this.createPhysicsObject());
    }
}
