/*
 * Sets up and runs a two-player volleyball game on the JavaFX Script runtime. javafx$run$ builds
 * two players, a ball, a ground layout, a sky background, a sun, score texts and a winner panel,
 * puts them into a physics scene and a stage, and then starts the physics scene. Script state
 * lives in static fields, each read and written through get$/set$ accessors; some of these switch
 * to a runtime variable once loc$ has been asked for it. Key events on the background rectangle go
 * to keyPress and keyRelease, which add or remove forces on a player. Each player's score is bound
 * into p1score or p2score, and their listeners declare a winner, block key input through the end
 * flag and show the winner panel; the panel's New Game button resets everything and removes the
 * panel.
 */
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.effect.GaussianBlur;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.RadialGradient;
import javafx.scene.paint.Stop;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;
import javafx.stage.Stage;

import net.phys2d.math.Vector2f;

/**
 * Has no instance slots of its own, because VCNT$ adds 0 to the base count. All game state is
 * static, and the instance constructors only run the base-class init phases.
 */
@Public public class Main extends FXBase implements FXObject {

    /**
     * Cached slot count. The value -1 means it has not been computed yet, and VCNT$() fills it on
     * the first call.
     */
    public static int VCNT$ = -1;

    /**
     * Threshold read by the win check in ScoreBinding.onChange. javafx$run$ sets it to 5, and the
     * check needs a score strictly greater than this value.
     */
    @Static @Def @ScriptPrivate @SourceName("POINTS_WIN") public static int $POINTS_WIN = 0;

    /**
     * Holds player 1 only until loc$player1() is first called. From then on the value lives in
     * loc$player1 and this field is set to null.
     */
    @Static @ScriptPrivate @SourceName("player1") public static Player $player1 = null;

    /**
     * Location form of player1, created lazily. While it is null, get$player1 and set$player1 use
     * $player1 directly.
     */
    @Static @ScriptPrivate @SourceName("player1") public static ObjectVariable<Player> loc$player1;

    /**
     * Same two-stage storage as player1: the plain field is used until loc$player2() moves the
     * value into loc$player2.
     */
    @Static @ScriptPrivate @SourceName("player2") public static Player $player2 = null;

    @Static @ScriptPrivate @SourceName("player2") public static ObjectVariable<Player> loc$player2;

    /**
     * Ball has no stored location, so loc$ball() wraps the current value in a new variable on
     * every call.
     */
    @Static @ScriptPrivate @SourceName("ball") public static Ball $ball = null;

    /**
     * Set to true when a match is won and cleared by New Game. While it is true, keyPress and
     * keyRelease return at once and ignore every key.
     */
    @Static @ScriptPrivate @SourceName("end") public static boolean $end = false;

    /**
     * Number of the winning player, 1 or 2, or 0 before any win. The winner text reads it through
     * loc$winner.
     */
    @Static @ScriptPrivate @SourceName("winner") public static int $winner = 0;

    /**
     * Created by the first loc$winner() call. After that, get$winner and set$winner go through it
     * instead of $winner.
     */
    @Static @ScriptPrivate @SourceName("winner") public static IntVariable loc$winner;

    /**
     * Created eagerly because the static block attaches a listener to it before javafx$run$ binds
     * it to player 1's score. Java runs this initializer before the static block because it comes
     * earlier in the class.
     */
    @Static @ScriptPrivate @SourceName("p1score") public static IntVariable loc$p1score = IntVariable.make();

    /**
     * Created eagerly for the same reason as loc$p1score; it is later bound to player 2's score.
     */
    @Static @ScriptPrivate @SourceName("p2score") public static IntVariable loc$p2score = IntVariable.make();

    /**
     * Holds the winner panel built in javafx$run$. The score listeners insert its current value
     * into the scene when a match ends.
     */
    @Static @ScriptPrivate @SourceName("winnerMsg") public static ObjectVariable<Node> loc$winnerMsg = ObjectVariable.make();

    @Static @ScriptPrivate @SourceName("background") public static Rectangle $background = null;

    @Static @ScriptPrivate @SourceName("sun") public static Circle $sun = null;

    /**
     * Physics world that holds the ground pieces, both players and the ball. Calling its start()
     * is the last step of javafx$run$.
     */
    @Static @ScriptPrivate @SourceName("physicsScene") public static PhysicsScene $physicsScene = null;

    /**
     * Moves into loc$stage on the first loc$stage() call. javafx$run$ makes that call while
     * binding the winner panel size, which is before the stage exists.
     */
    @Static @Def @ScriptPrivate @SourceName("stage") public static Stage $stage = null;

    @Static @Def @ScriptPrivate @SourceName("stage") public static ObjectVariable<Stage> loc$stage;

    /**
     * Init maps, one per literal type. The GETMAP$ methods build each one on first use, and every
     * literal of that type then reuses it.
     */
    static short[] MAP$javafx$scene$text$Text;
    static short[] MAP$javafx$scene$text$Font;
    static short[] MAP$javafx$scene$layout$VBox;
    static short[] MAP$javafx$scene$control$Button;
    static short[] MAP$javafx$stage$Stage;
    static short[] MAP$javafx$scene$shape$Rectangle;
    static short[] MAP$javafx$scene$paint$LinearGradient;
    static short[] MAP$PhysicsScene;
    static short[] MAP$javafx$scene$shape$Circle;
    static short[] MAP$javafx$scene$paint$Stop;
    static short[] MAP$Ground;
    static short[] MAP$Ball;

    // Both scores are watched so a finished match is detected as soon as a point is added.
    static {
        // Listener id 0 checks for a player 1 win and id 1 for a player 2 win. These use the
        // constructor without a dependents count, since they act as listeners and not as bound
        // expressions.
        loc$p1score().addChangeListener(new ScoreBinding<>(0, null, null, null));
        loc$p2score().addChangeListener(new ScoreBinding<>(1, null, null, null));
    }

    /**
     * Entry point: builds every script-level object in dependency order and returns null; the args
     * sequence is not read. Both players must be assigned before the Ball, which receives them,
     * and before the physics content list, which adds them. The background must exist before the
     * physics scene and the stage take it. The stage is built last, and only then is the physics
     * scene started.
     */
    @Static @Public public static Object javafx$run$(Sequence<? extends String> args) {
        // Set before the players exist, so every later score change is compared against 5.
        set$POINTS_WIN(5);
        // Each object literal is built slot by slot: the init map tells which slots get
        // an explicit value, the others receive their defaults.
        Player firstPlayer = new Player(true);
        firstPlayer.addTriggers$();
        int firstPlayerCount = firstPlayer.count$();
        int firstPlayerIdOffset = Player.VOFF$playerId;
        for (int i = 0; i < firstPlayerCount; i++) {
            // Player's only explicit slot is playerId, so one offset compare replaces an init map.
            // Player 1 gets id 1 and every other slot gets its default.
            if (i == firstPlayerIdOffset) {
                firstPlayer.set$playerId(1);
            } else {
                firstPlayer.applyDefaults$(i);
            }
        }
        // complete$ runs only after every slot has a value, and before the player is stored in the
        // script variable.
        firstPlayer.complete$();
        set$player1(firstPlayer);
        // Built the same way as player 1, but with playerId 2.
        Player secondPlayer = new Player(true);
        secondPlayer.addTriggers$();
        int secondPlayerCount = secondPlayer.count$();
        int secondPlayerIdOffset = Player.VOFF$playerId;
        for (int i = 0; i < secondPlayerCount; i++) {
            if (i == secondPlayerIdOffset) {
                secondPlayer.set$playerId(2);
            } else {
                secondPlayer.applyDefaults$(i);
            }
        }
        secondPlayer.complete$();
        set$player2(secondPlayer);
        // In the Ball init map the player1 slot gives 1 and the player2 slot gives 2, following
        // the list order in GETMAP$Ball. This is how the ball receives both players built just
        // above.
        Ball newBall = new Ball(true);
        newBall.addTriggers$();
        int ballCount = newBall.count$();
        short[] ballMap = GETMAP$Ball();
        for (int i = 0; i < ballCount; i++) {
            switch (ballMap[i]) {
                case 1:
                    newBall.set$player1(get$player1());
                    break;
                case 2:
                    newBall.set$player2(get$player2());
                    break;
                default:
                    newBall.applyDefaults$(i);
                    break;
            }
        }
        newBall.complete$();
        set$ball(newBall);
        // Sets a fresh match state. set$winner still writes the plain field here, because
        // loc$winner() is first called later, when the winner text is bound.
        set$end(false);
        set$winner(0);
        // Makes p1score follow player 1's own score, so the static-block listener fires on each of
        // that player's points. With no player, it binds to a new constant 0 variable instead.
        loc$p1score().bind(false, get$player1() != null ? get$player1().loc$score() : IntVariable.make(0));
        // Same for player 2, so the listener with id 1 sees every change to player 2's score.
        loc$p2score().bind(false, get$player2() != null ? get$player2().loc$score() : IntVariable.make(0));
        // Winner panel: a VBox sized to the scene that holds the winner text and the New Game
        // button. It is built here but only added to the scene by a score listener.
        VBox winnerBox = new VBox(true);
        winnerBox.addTriggers$();
        int winnerBoxCount = winnerBox.count$();
        short[] winnerBoxMap = GETMAP$javafx$scene$layout$VBox();
        for (int i = 0; i < winnerBoxCount; i++) {
            switch (winnerBoxMap[i]) {
                case 1:
                    // Width follows stage.scene.width through a two-step select. Calling
                    // loc$stage() here turns stage into a variable before it is assigned, so the
                    // later set$stage reaches this binding. Each index expression multiplied by
                    // zero is 0, so the slot index equals the VOFF$ offset, though VCNT$() is
                    // still called first.
                    winnerBox.loc$width().bind(false,
                            Locations.makeBoundSelectBE(TypeInfo.Float,
                                    Locations.makeBoundSelect(TypeInfo.getTypeInfo(), loc$stage(),
                                            Stage.VCNT$() * 0 + Stage.VOFF$scene), Scene.VCNT$() * 0 + Scene.VOFF$width),
                            new DependencySource[0]);
                    break;
                case 2:
                    // Height follows stage.scene.height through the same two-step select over
                    // loc$stage().
                    winnerBox.loc$height().bind(false,
                            Locations.makeBoundSelectBE(TypeInfo.Float,
                                    Locations.makeBoundSelect(TypeInfo.getTypeInfo(), loc$stage(),
                                            Stage.VCNT$() * 0 + Stage.VOFF$scene), Scene.VCNT$() * 0 + Scene.VOFF$height),
                            new DependencySource[0]);
                    break;
                case 3:
                    winnerBox.set$hpos(HPos.CENTER);
                    break;
                case 4:
                    winnerBox.set$vpos(VPos.CENTER);
                    break;
                case 5:
                    winnerBox.set$nodeHPos(HPos.CENTER);
                    break;
                case 6:
                    {
                        SequenceVariable winnerBoxContent = winnerBox.loc$content();
                        // Capacity two: the winner text first, then the New Game button.
                        ObjectArraySequence<Node> winnerBoxNodes = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                        Text winnerText = new Text(true);
                        winnerText.addTriggers$();
                        int winnerTextCount = winnerText.count$();
                        short[] winnerTextMap = GETMAP$javafx$scene$text$Text();
                        for (int j = 0; j < winnerTextCount; j++) {
                            switch (winnerTextMap[j]) {
                                case 1:
                                    {
                                        Font winnerFont = new Font(true);
                                        winnerFont.addTriggers$();
                                        int winnerFontCount = winnerFont.count$();
                                        // The winner font sets only its size, so a single offset
                                        // compare replaces an init map.
                                        int winnerFontSizeOffset = Font.VOFF$size;
                                        for (int k = 0; k < winnerFontCount; k++) {
                                            if (k == winnerFontSizeOffset) {
                                                winnerFont.set$size(50.0F);
                                            } else {
                                                winnerFont.applyDefaults$(k);
                                            }
                                        }
                                        winnerFont.complete$();
                                        winnerText.set$font(winnerFont);
                                        break;
                                    }
                                case 2:
                                    // Bound to loc$winner through ScoreBinding id 0. When a
                                    // listener sets winner to 2, the text becomes "Player 2
                                    // wins!". Calling loc$winner() here is also what moves winner
                                    // into its variable.
                                    winnerText.loc$content().bind(false, new ScoreBinding<>(0, loc$winner(), null, null, 1),
                                            new DependencySource[0]);
                                    break;
                                case 3:
                                    // Red fill with a black stroke keeps the message readable
                                    // against the sky gradient behind it.
                                    winnerText.set$fill(Color.get$RED());
                                    break;
                                case 4:
                                    winnerText.set$stroke(Color.get$BLACK());
                                    break;
                                default:
                                    winnerText.applyDefaults$(j);
                                    break;
                            }
                        }
                        winnerText.complete$();
                        winnerBoxNodes.add(winnerText);
                        Button newGameButton = new Button(true);
                        newGameButton.addTriggers$();
                        int newGameButtonCount = newGameButton.count$();
                        short[] newGameButtonMap = GETMAP$javafx$scene$control$Button();
                        for (int j = 0; j < newGameButtonCount; j++) {
                            switch (newGameButtonMap[j]) {
                                case 1:
                                    newGameButton.set$text("New Game");
                                    break;
                                case 2:
                                    {
                                        Font buttonFont = new Font(true);
                                        buttonFont.addTriggers$();
                                        int buttonFontCount = buttonFont.count$();
                                        int buttonFontSizeOffset = Font.VOFF$size;
                                        for (int k = 0; k < buttonFontCount; k++) {
                                            if (k == buttonFontSizeOffset) {
                                                // Size 40 for the button, smaller than the size 50
                                                // used for the winner text above it.
                                                buttonFont.set$size(40.0F);
                                            } else {
                                                buttonFont.applyDefaults$(k);
                                            }
                                        }
                                        buttonFont.complete$();
                                        newGameButton.set$font(buttonFont);
                                        break;
                                    }
                                case 3:
                                    // Runs when the button is pressed. It clears both scores,
                                    // resets the players and the ball, lifts the end flag and
                                    // takes the panel off the scene.
                                    newGameButton.set$action(new Function0<Void>() {
                                        @com.sun.javafx.runtime.annotation.Package
                                        public void lambda() {
                                            // Setting the players' scores to 0 also drives p1score
                                            // and p2score to 0 through their bindings. The
                                            // listeners then find no winner, because 0 is not
                                            // above POINTS_WIN.
                                            if (Main.get$player1() != null) {
                                                Main.get$player1().set$score(0);
                                            }
                                            if (Main.get$player2() != null) {
                                                Main.get$player2().set$score(0);
                                            }
                                            if (Main.get$player1() != null) {
                                                // Scores are cleared before the players are reset,
                                                // so reset() runs on players whose score is already
                                                // 0.
                                                Main.get$player1().reset();
                                            }
                                            if (Main.get$player2() != null) {
                                                Main.get$player2().reset();
                                            }
                                            // The ball is served again from its first serve
                                            // position, by player 1 as in a new ball.
                                            float serveX = Main.get$ball() != null ? Main.get$ball().get$SERVE_X1() : 0.0F;
                                            float serveY = Main.get$ball() != null ? Main.get$ball().get$SERVE_Y() : 0.0F;
                                            // Both serve coordinates are read before reset is
                                            // called. With no ball they fall back to 0, but they
                                            // are then not used.
                                            if (Main.get$ball() != null) {
                                                Main.get$ball().reset(serveX, serveY);
                                                Main.get$ball().set$Ball$serve(1);
                                            }
                                            // Clearing end lets keyPress and keyRelease act on
                                            // keys again.
                                            Main.set$end(false);
                                            // With no stage or scene, the delete targets a new
                                            // empty sequence variable that nothing else holds, so
                                            // it has no visible effect. Otherwise winnerBox is
                                            // removed from the scene content by value.
                                            Scene currentScene = Main.get$stage() != null ? Main.get$stage().get$scene() : null;
                                            (currentScene != null ? currentScene.loc$content()
                                                    : SequenceVariable.make(TypeInfo.getTypeInfo(),
                                                            (Sequence) TypeInfo.getTypeInfo().emptySequence))
                                                    .deleteValue(winnerBox);
                                        }

                                        // Function0 entry point. The work is done in lambda(), and
                                        // the result is always null.
                                        public Void invoke() {
                                            lambda();
                                            return null;
                                        }
                                    });
                                    break;
                                default:
                                    newGameButton.applyDefaults$(j);
                                    break;
                            }
                        }
                        newGameButton.complete$();
                        winnerBoxNodes.add(newGameButton);
                        // Both nodes are stored as the VBox content in one assignment, once both
                        // are fully built.
                        winnerBoxContent.setAsSequence(winnerBoxNodes);
                        break;
                    }
                default:
                    winnerBox.applyDefaults$(i);
                    break;
            }
        }
        winnerBox.complete$();
        // Stored in loc$winnerMsg, which the score listeners read when a match ends.
        set$winnerMsg(winnerBox);
        // Background rectangle with the same 900 by 550 size as the stage. It is filled with a sky
        // gradient and is the node that carries the game's key handlers.
        Rectangle backgroundRect = new Rectangle(true);
        backgroundRect.addTriggers$();
        int backgroundCount = backgroundRect.count$();
        short[] backgroundMap = GETMAP$javafx$scene$shape$Rectangle();
        for (int i = 0; i < backgroundCount; i++) {
            switch (backgroundMap[i]) {
                case 1:
                    backgroundRect.set$x(0.0F);
                    break;
                case 2:
                    backgroundRect.set$y(0.0F);
                    break;
                case 3:
                    backgroundRect.set$width(900.0F);
                    break;
                case 4:
                    backgroundRect.set$height(550.0F);
                    break;
                case 5:
                    {
                        // Vertical gradient: start and end share x = 0 while y runs from 0 to 1,
                        // so the colours change from top to bottom.
                        LinearGradient skyGradient = new LinearGradient(true);
                        skyGradient.addTriggers$();
                        int skyGradientCount = skyGradient.count$();
                        short[] skyGradientMap = GETMAP$javafx$scene$paint$LinearGradient();
                        for (int j = 0; j < skyGradientCount; j++) {
                            switch (skyGradientMap[j]) {
                                case 1:
                                    skyGradient.set$startX(0.0F);
                                    break;
                                case 2:
                                    skyGradient.set$startY(0.0F);
                                    break;
                                case 3:
                                    skyGradient.set$endX(0.0F);
                                    break;
                                case 4:
                                    skyGradient.set$endY(1.0F);
                                    break;
                                case 5:
                                    {
                                        SequenceVariable skyStopsVariable = skyGradient.loc$stops();
                                        // Four stops at offsets 0.2, 0.5, 0.8 and 1.0, in
                                        // increasing order. Each is built with the shared Stop
                                        // init map, where colour is case 1 and offset is case 2.
                                        ObjectArraySequence<Stop> skyStops = new ObjectArraySequence(4, TypeInfo.getTypeInfo());
                                        Stop powderBlueStop = new Stop(true);
                                        powderBlueStop.addTriggers$();
                                        int powderBlueStopCount = powderBlueStop.count$();
                                        short[] powderBlueStopMap = GETMAP$javafx$scene$paint$Stop();
                                        for (int k = 0; k < powderBlueStopCount; k++) {
                                            switch (powderBlueStopMap[k]) {
                                                case 1:
                                                    powderBlueStop.set$color(Color.get$POWDERBLUE());
                                                    break;
                                                case 2:
                                                    powderBlueStop.set$offset(0.2F);
                                                    break;
                                                default:
                                                    powderBlueStop.applyDefaults$(k);
                                                    break;
                                            }
                                        }
                                        powderBlueStop.complete$();
                                        skyStops.add(powderBlueStop);
                                        Stop lightSkyBlueStop = new Stop(true);
                                        lightSkyBlueStop.addTriggers$();
                                        int lightSkyBlueStopCount = lightSkyBlueStop.count$();
                                        short[] lightSkyBlueStopMap = GETMAP$javafx$scene$paint$Stop();
                                        for (int k = 0; k < lightSkyBlueStopCount; k++) {
                                            switch (lightSkyBlueStopMap[k]) {
                                                case 1:
                                                    lightSkyBlueStop.set$color(Color.get$LIGHTSKYBLUE());
                                                    break;
                                                case 2:
                                                    lightSkyBlueStop.set$offset(0.5F);
                                                    break;
                                                default:
                                                    lightSkyBlueStop.applyDefaults$(k);
                                                    break;
                                            }
                                        }
                                        lightSkyBlueStop.complete$();
                                        skyStops.add(lightSkyBlueStop);
                                        Stop skyBlueStop = new Stop(true);
                                        skyBlueStop.addTriggers$();
                                        int skyBlueStopCount = skyBlueStop.count$();
                                        short[] skyBlueStopMap = GETMAP$javafx$scene$paint$Stop();
                                        for (int k = 0; k < skyBlueStopCount; k++) {
                                            switch (skyBlueStopMap[k]) {
                                                case 1:
                                                    skyBlueStop.set$color(Color.get$SKYBLUE());
                                                    break;
                                                case 2:
                                                    skyBlueStop.set$offset(0.8F);
                                                    break;
                                                default:
                                                    skyBlueStop.applyDefaults$(k);
                                                    break;
                                            }
                                        }
                                        skyBlueStop.complete$();
                                        skyStops.add(skyBlueStop);
                                        Stop sandyBrownStop = new Stop(true);
                                        sandyBrownStop.addTriggers$();
                                        int sandyBrownStopCount = sandyBrownStop.count$();
                                        short[] sandyBrownStopMap = GETMAP$javafx$scene$paint$Stop();
                                        for (int k = 0; k < sandyBrownStopCount; k++) {
                                            switch (sandyBrownStopMap[k]) {
                                                case 1:
                                                    sandyBrownStop.set$color(Color.get$SANDYBROWN());
                                                    break;
                                                case 2:
                                                    sandyBrownStop.set$offset(1.0F);
                                                    break;
                                                default:
                                                    sandyBrownStop.applyDefaults$(k);
                                                    break;
                                            }
                                        }
                                        sandyBrownStop.complete$();
                                        skyStops.add(sandyBrownStop);
                                        skyStopsVariable.setAsSequence(skyStops);
                                        break;
                                    }
                                default:
                                    skyGradient.applyDefaults$(j);
                                    break;
                            }
                        }
                        skyGradient.complete$();
                        // The gradient is complete, stops included, before it becomes the
                        // rectangle's fill.
                        backgroundRect.set$fill(skyGradient);
                        break;
                    }
                case 6:
                    // Lets the rectangle take keyboard focus. The two key handlers below are
                    // attached to this node only.
                    backgroundRect.set$focusTraversable(true);
                    break;
                case 7:
                    // Each key press goes to keyPress, and the handler returns null.
                    backgroundRect.set$onKeyPressed(new Function1<Void, KeyEvent>() {
                        public Void invoke(KeyEvent e) {
                            Main.keyPress(e);
                            return null;
                        }
                    });
                    break;
                case 8:
                    // Each key release goes to keyRelease, which removes the sideways forces that
                    // keyPress added.
                    backgroundRect.set$onKeyReleased(new Function1<Void, KeyEvent>() {
                        public Void invoke(KeyEvent e) {
                            Main.keyRelease(e);
                            return null;
                        }
                    });
                    break;
                default:
                    backgroundRect.applyDefaults$(i);
                    break;
            }
        }
        backgroundRect.complete$();
        set$background(backgroundRect);
        // Sun: a circle centred at (100, 100) with radius 40, a gold-to-yellow radial fill and a
        // blur of radius 5.
        Circle sunCircle = new Circle(true);
        sunCircle.addTriggers$();
        int sunCount = sunCircle.count$();
        short[] sunMap = GETMAP$javafx$scene$shape$Circle();
        for (int i = 0; i < sunCount; i++) {
            switch (sunMap[i]) {
                case 1:
                    sunCircle.set$centerX(100.0F);
                    break;
                case 2:
                    sunCircle.set$centerY(100.0F);
                    break;
                case 3:
                    sunCircle.set$radius(40.0F);
                    break;
                case 4:
                    {
                        RadialGradient sunGradient = new RadialGradient(true);
                        sunGradient.addTriggers$();
                        int sunGradientCount = sunGradient.count$();
                        // Only the stops slot is set explicitly, so one offset compare replaces an
                        // init map and all other gradient slots keep their defaults.
                        int sunGradientStopsOffset = RadialGradient.VOFF$stops;
                        for (int j = 0; j < sunGradientCount; j++) {
                            if (j == sunGradientStopsOffset) {
                                SequenceVariable sunStopsVariable = sunGradient.loc$stops();
                                ObjectArraySequence<Stop> sunStops = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                                Stop goldStop = new Stop(true);
                                goldStop.addTriggers$();
                                int goldStopCount = goldStop.count$();
                                short[] goldStopMap = GETMAP$javafx$scene$paint$Stop();
                                for (int k = 0; k < goldStopCount; k++) {
                                    switch (goldStopMap[k]) {
                                        case 1:
                                            goldStop.set$color(Color.get$GOLD());
                                            break;
                                        case 2:
                                            // Gold holds only at the very centre (offset 0.05) and
                                            // blends to yellow at the edge (offset 1.0).
                                            goldStop.set$offset(0.05F);
                                            break;
                                        default:
                                            goldStop.applyDefaults$(k);
                                            break;
                                    }
                                }
                                goldStop.complete$();
                                sunStops.add(goldStop);
                                Stop yellowStop = new Stop(true);
                                yellowStop.addTriggers$();
                                int yellowStopCount = yellowStop.count$();
                                short[] yellowStopMap = GETMAP$javafx$scene$paint$Stop();
                                for (int k = 0; k < yellowStopCount; k++) {
                                    switch (yellowStopMap[k]) {
                                        case 1:
                                            yellowStop.set$color(Color.get$YELLOW());
                                            break;
                                        case 2:
                                            yellowStop.set$offset(1.0F);
                                            break;
                                        default:
                                            yellowStop.applyDefaults$(k);
                                            break;
                                    }
                                }
                                yellowStop.complete$();
                                sunStops.add(yellowStop);
                                sunStopsVariable.setAsSequence(sunStops);
                            } else {
                                sunGradient.applyDefaults$(j);
                            }
                        }
                        sunGradient.complete$();
                        sunCircle.set$fill(sunGradient);
                        break;
                    }
                case 5:
                    {
                        GaussianBlur sunBlur = new GaussianBlur(true);
                        sunBlur.addTriggers$();
                        int sunBlurCount = sunBlur.count$();
                        // The blur sets only its radius, so a single offset compare is enough.
                        int sunBlurRadiusOffset = GaussianBlur.VOFF$radius;
                        for (int j = 0; j < sunBlurCount; j++) {
                            if (j == sunBlurRadiusOffset) {
                                sunBlur.set$radius(5.0F);
                            } else {
                                sunBlur.applyDefaults$(j);
                            }
                        }
                        sunBlur.complete$();
                        sunCircle.set$effect(sunBlur);
                        break;
                    }
                default:
                    sunCircle.applyDefaults$(i);
                    break;
            }
        }
        sunCircle.complete$();
        set$sun(sunCircle);
        // Physics scene: its content lists the nine physical objects, and its background slot gets
        // the rectangle built above.
        PhysicsScene physics = new PhysicsScene(true);
        physics.addTriggers$();
        int physicsCount = physics.count$();
        short[] physicsMap = GETMAP$PhysicsScene();
        for (int i = 0; i < physicsCount; i++) {
            switch (physicsMap[i]) {
                case 1:
                    {
                        SequenceVariable physicsContentVariable = physics.loc$content();
                        // Capacity nine: six Ground pieces, then player 1, player 2 and the ball,
                        // added in that order.
                        ObjectArraySequence<PhysicalObject> physicsObjects = new ObjectArraySequence(9, TypeInfo.getTypeInfo());
                        // Ground pieces are laid out symmetrically about x = 450, half the 900
                        // stage width. The floors are at 250 and 650, the walls at 53 and 847, and
                        // both net pieces at 450. Each piece gets a distinct type string, except
                        // the two net pieces, which share one.
                        Ground bottom1 = new Ground(true);
                        bottom1.addTriggers$();
                        int bottom1Count = bottom1.count$();
                        short[] bottom1Map = GETMAP$Ground();
                        for (int j = 0; j < bottom1Count; j++) {
                            switch (bottom1Map[j]) {
                                case 1:
                                    bottom1.set$height(6);
                                    break;
                                case 2:
                                    bottom1.set$width(400);
                                    break;
                                case 3:
                                    bottom1.set$xPos(250);
                                    break;
                                case 4:
                                    bottom1.set$yPos(500);
                                    break;
                                case 5:
                                    bottom1.set$type("bottom1");
                                    break;
                                default:
                                    bottom1.applyDefaults$(j);
                                    break;
                            }
                        }
                        bottom1.complete$();
                        physicsObjects.add(bottom1);
                        Ground bottom2 = new Ground(true);
                        bottom2.addTriggers$();
                        int bottom2Count = bottom2.count$();
                        short[] bottom2Map = GETMAP$Ground();
                        for (int j = 0; j < bottom2Count; j++) {
                            switch (bottom2Map[j]) {
                                case 1:
                                    bottom2.set$height(6);
                                    break;
                                case 2:
                                    bottom2.set$width(400);
                                    break;
                                case 3:
                                    bottom2.set$xPos(650);
                                    break;
                                case 4:
                                    bottom2.set$yPos(500);
                                    break;
                                case 5:
                                    bottom2.set$type("bottom2");
                                    break;
                                default:
                                    bottom2.applyDefaults$(j);
                                    break;
                            }
                        }
                        bottom2.complete$();
                        physicsObjects.add(bottom2);
                        // The walls are 600 tall and 6 wide, which swaps the floor shape of 400
                        // wide and 6 tall.
                        Ground wall1 = new Ground(true);
                        wall1.addTriggers$();
                        int wall1Count = wall1.count$();
                        short[] wall1Map = GETMAP$Ground();
                        for (int j = 0; j < wall1Count; j++) {
                            switch (wall1Map[j]) {
                                case 1:
                                    wall1.set$height(600);
                                    break;
                                case 2:
                                    wall1.set$width(6);
                                    break;
                                case 3:
                                    wall1.set$xPos(53);
                                    break;
                                case 4:
                                    wall1.set$yPos(300);
                                    break;
                                case 5:
                                    wall1.set$type("wall1");
                                    break;
                                default:
                                    wall1.applyDefaults$(j);
                                    break;
                            }
                        }
                        wall1.complete$();
                        physicsObjects.add(wall1);
                        Ground wall2 = new Ground(true);
                        wall2.addTriggers$();
                        int wall2Count = wall2.count$();
                        short[] wall2Map = GETMAP$Ground();
                        for (int j = 0; j < wall2Count; j++) {
                            switch (wall2Map[j]) {
                                case 1:
                                    wall2.set$height(600);
                                    break;
                                case 2:
                                    wall2.set$width(6);
                                    break;
                                case 3:
                                    wall2.set$xPos(847);
                                    break;
                                case 4:
                                    wall2.set$yPos(300);
                                    break;
                                case 5:
                                    wall2.set$type("wall2");
                                    break;
                                default:
                                    wall2.applyDefaults$(j);
                                    break;
                            }
                        }
                        wall2.complete$();
                        physicsObjects.add(wall2);
                        // The two net pieces share type "net". This one is 90 tall and 6 wide at
                        // yPos 341 in ghost white; the next is 120 tall and 8 wide at yPos 446 in
                        // steel blue.
                        Ground netTop = new Ground(true);
                        netTop.addTriggers$();
                        int netTopCount = netTop.count$();
                        short[] netTopMap = GETMAP$Ground();
                        for (int j = 0; j < netTopCount; j++) {
                            switch (netTopMap[j]) {
                                case 1:
                                    netTop.set$height(90);
                                    break;
                                case 2:
                                    netTop.set$width(6);
                                    break;
                                case 3:
                                    netTop.set$xPos(450);
                                    break;
                                case 4:
                                    netTop.set$yPos(341);
                                    break;
                                case 5:
                                    netTop.set$type("net");
                                    break;
                                case 6:
                                    netTop.set$color(Color.get$GHOSTWHITE());
                                    break;
                                default:
                                    netTop.applyDefaults$(j);
                                    break;
                            }
                        }
                        netTop.complete$();
                        physicsObjects.add(netTop);
                        Ground netPost = new Ground(true);
                        netPost.addTriggers$();
                        int netPostCount = netPost.count$();
                        short[] netPostMap = GETMAP$Ground();
                        for (int j = 0; j < netPostCount; j++) {
                            switch (netPostMap[j]) {
                                case 1:
                                    netPost.set$height(120);
                                    break;
                                case 2:
                                    netPost.set$width(8);
                                    break;
                                case 3:
                                    netPost.set$xPos(450);
                                    break;
                                case 4:
                                    netPost.set$yPos(446);
                                    break;
                                case 5:
                                    netPost.set$type("net");
                                    break;
                                case 6:
                                    netPost.set$color(Color.get$STEELBLUE());
                                    break;
                                default:
                                    netPost.applyDefaults$(j);
                                    break;
                            }
                        }
                        netPost.complete$();
                        physicsObjects.add(netPost);
                        // These are the same objects held in player1, player2 and ball, so the
                        // forces that the key handlers add act on members of the physics scene.
                        physicsObjects.add(get$player1());
                        physicsObjects.add(get$player2());
                        physicsObjects.add(get$ball());
                        physicsContentVariable.setAsSequence(physicsObjects);
                        break;
                    }
                case 2:
                    // Reads the background assigned above. Building the physics scene before the
                    // background would pass null here.
                    physics.set$background(get$background());
                    break;
                default:
                    physics.applyDefaults$(i);
                    break;
            }
        }
        physics.complete$();
        set$physicsScene(physics);
        // Stage: a fixed-size 900 by 550 window titled "FxVolley". Its scene lists the background,
        // the sun, the physics content and the two score texts.
        Stage mainStage = new Stage(true);
        mainStage.addTriggers$();
        int mainStageCount = mainStage.count$();
        short[] mainStageMap = GETMAP$javafx$stage$Stage();
        for (int i = 0; i < mainStageCount; i++) {
            switch (mainStageMap[i]) {
                case 1:
                    mainStage.set$title("FxVolley");
                    break;
                case 2:
                    mainStage.set$resizable(false);
                    break;
                case 3:
                    mainStage.set$width(900.0F);
                    break;
                case 4:
                    mainStage.set$height(550.0F);
                    break;
                case 5:
                    {
                        Scene mainScene = new Scene(true);
                        mainScene.addTriggers$();
                        int mainSceneCount = mainScene.count$();
                        int mainSceneContentOffset = Scene.VOFF$content;
                        for (int j = 0; j < mainSceneCount; j++) {
                            if (j == mainSceneContentOffset) {
                                SequenceVariable sceneContentVariable = mainScene.loc$content();
                                // In JavaFX, later nodes in the content draw over earlier ones, so
                                // the background sits at the bottom and the score texts on top. A
                                // winner panel inserted later ends up above them all.
                                ObjectArraySequence<Node> sceneNodes = new ObjectArraySequence(5, TypeInfo.getTypeInfo());
                                sceneNodes.add(get$background());
                                sceneNodes.add(get$sun());
                                // Adds the physics scene's current content sequence. With no
                                // physics scene, an empty sequence is added instead.
                                sceneNodes.add(get$physicsScene() != null
                                        ? get$physicsScene().loc$content().getAsSequence()
                                        : (Sequence) TypeInfo.getTypeInfo().emptySequence);
                                Text p1Text = new Text(true);
                                p1Text.addTriggers$();
                                int p1TextCount = p1Text.count$();
                                short[] p1TextMap = GETMAP$javafx$scene$text$Text();
                                for (int k = 0; k < p1TextCount; k++) {
                                    switch (p1TextMap[k]) {
                                        case 1:
                                            {
                                                Font p1Font = new Font(true);
                                                p1Font.addTriggers$();
                                                int p1FontCount = p1Font.count$();
                                                short[] p1FontMap = GETMAP$javafx$scene$text$Font();
                                                for (int m = 0; m < p1FontCount; m++) {
                                                    switch (p1FontMap[m]) {
                                                        case 1:
                                                            p1Font.set$name("Courier");
                                                            break;
                                                        case 2:
                                                            p1Font.set$size(40.0F);
                                                            break;
                                                        default:
                                                            p1Font.applyDefaults$(m);
                                                            break;
                                                    }
                                                }
                                                p1Font.complete$();
                                                p1Text.set$font(p1Font);
                                                break;
                                            }
                                        case 2:
                                            // Shows player 1's score as plain digits through
                                            // ScoreBinding id 1. It is bound directly to the
                                            // player's score location rather than to p1score.
                                            p1Text.loc$content().bind(false,
                                                    new ScoreBinding<>(1,
                                                            get$player1() != null ? get$player1().loc$score() : IntVariable.make(0),
                                                            null, null, 1), new DependencySource[0]);
                                            break;
                                        case 5:
                                            // Player 1's score sits at x 50 with left alignment;
                                            // player 2's sits at x 800 with right alignment. Both
                                            // are at y 55.
                                            p1Text.set$x(50.0F);
                                            break;
                                        case 6:
                                            p1Text.set$y(55.0F);
                                            break;
                                        case 7:
                                            p1Text.set$textAlignment(TextAlignment.LEFT);
                                            break;
                                        default:
                                            p1Text.applyDefaults$(k);
                                            break;
                                    }
                                }
                                p1Text.complete$();
                                sceneNodes.add(p1Text);
                                Text p2Text = new Text(true);
                                p2Text.addTriggers$();
                                int p2TextCount = p2Text.count$();
                                short[] p2TextMap = GETMAP$javafx$scene$text$Text();
                                for (int k = 0; k < p2TextCount; k++) {
                                    switch (p2TextMap[k]) {
                                        case 1:
                                            {
                                                Font p2Font = new Font(true);
                                                p2Font.addTriggers$();
                                                int p2FontCount = p2Font.count$();
                                                short[] p2FontMap = GETMAP$javafx$scene$text$Font();
                                                for (int m = 0; m < p2FontCount; m++) {
                                                    switch (p2FontMap[m]) {
                                                        case 1:
                                                            p2Font.set$name("Courier");
                                                            break;
                                                        case 2:
                                                            p2Font.set$size(40.0F);
                                                            break;
                                                        default:
                                                            p2Font.applyDefaults$(m);
                                                            break;
                                                    }
                                                }
                                                p2Font.complete$();
                                                p2Text.set$font(p2Font);
                                                break;
                                            }
                                        case 2:
                                            // Same as player 1's text, but it uses ScoreBinding id
                                            // 2 and player 2's score location.
                                            p2Text.loc$content().bind(false,
                                                    new ScoreBinding<>(2,
                                                            get$player2() != null ? get$player2().loc$score() : IntVariable.make(0),
                                                            null, null, 1), new DependencySource[0]);
                                            break;
                                        case 5:
                                            p2Text.set$x(800.0F);
                                            break;
                                        case 6:
                                            p2Text.set$y(55.0F);
                                            break;
                                        case 7:
                                            p2Text.set$textAlignment(TextAlignment.RIGHT);
                                            break;
                                        default:
                                            p2Text.applyDefaults$(k);
                                            break;
                                    }
                                }
                                p2Text.complete$();
                                sceneNodes.add(p2Text);
                                // The five entries are stored as the scene content in one
                                // assignment, after both texts are complete.
                                sceneContentVariable.setAsSequence(sceneNodes);
                            } else {
                                mainScene.applyDefaults$(j);
                            }
                        }
                        mainScene.complete$();
                        mainStage.set$scene(mainScene);
                        break;
                    }
                default:
                    mainStage.applyDefaults$(i);
                    break;
            }
        }
        mainStage.complete$();
        // Goes through loc$stage, which already exists at this point, so the winner panel's width
        // and height bindings pick up this stage's scene.
        set$stage(mainStage);
        // Started only after the stage is built and assigned, so every object it holds is already
        // in place.
        if (get$physicsScene() != null) {
            get$physicsScene().start();
        }
        return null;
    }

    /**
     * Maps a key press to an action for one player: the arrow keys drive player 2, and W, A and D
     * drive player 1. Up adds the player's upward force only when isAbleToJump() is true, and the
     * flag is cleared first so repeated presses add nothing until it reads true again. Left and
     * right add their force, which stays until keyRelease deletes it. Presses are ignored while
     * end is set; other keys or a null event leave action empty and do nothing.
     */
    @Static @ScriptPrivate public static void keyPress(KeyEvent e) {
        Player player = null;
        String action = "";
        if (get$end()) {
            return;
        }
        // A null event yields a null code, which matches none of the keys, so the event falls
        // through with an empty action.
        if (Checks.equals(e != null ? e.get$code() : null, KeyCode.VK_UP)) {
            action = "up";
            player = get$player2();
        } else if (Checks.equals(e != null ? e.get$code() : null, KeyCode.VK_RIGHT)) {
            action = "right";
            player = get$player2();
        } else if (Checks.equals(e != null ? e.get$code() : null, KeyCode.VK_LEFT)) {
            action = "left";
            player = get$player2();
        } else if (Checks.equals(e != null ? e.get$code() : null, KeyCode.VK_W)) {
            action = "up";
            player = get$player1();
        } else if (Checks.equals(e != null ? e.get$code() : null, KeyCode.VK_D)) {
            action = "right";
            player = get$player1();
        } else if (Checks.equals(e != null ? e.get$code() : null, KeyCode.VK_A)) {
            action = "left";
            player = get$player1();
        }
        // Only the jump force is passed with the extra true argument. The sideways forces use the
        // one-argument addForce.
        if (Checks.equals(action, "up") && player != null && player.isAbleToJump()) {
            if (player != null) {
                player.setAbleToJump(false);
            }
            Vector2f force = player != null ? player.get$forceUp() : null;
            if (player != null) {
                player.addForce(force, true);
            }
        } else if (Checks.equals(action, "right")) {
            Vector2f force = player != null ? player.get$forceRight() : null;
            if (player != null) {
                player.addForce(force);
            }
        } else if (Checks.equals(action, "left")) {
            Vector2f force = player != null ? player.get$forceLeft() : null;
            if (player != null) {
                player.addForce(force);
            }
        }
    }

    /**
     * Undoes the sideways part of keyPress: releasing an arrow key or A or D deletes the same
     * force vector the press added. Up and W have no release action. Releases are ignored while
     * end is set.
     */
    @Static @ScriptPrivate public static void keyRelease(KeyEvent e) {
        Player player = null;
        String action = "";
        if (get$end()) {
            return;
        }
        if (Checks.equals(e != null ? e.get$code() : null, KeyCode.VK_RIGHT)) {
            action = "right";
            player = get$player2();
        } else if (Checks.equals(e != null ? e.get$code() : null, KeyCode.VK_LEFT)) {
            action = "left";
            player = get$player2();
        } else if (Checks.equals(e != null ? e.get$code() : null, KeyCode.VK_D)) {
            action = "right";
            player = get$player1();
        } else if (Checks.equals(e != null ? e.get$code() : null, KeyCode.VK_A)) {
            action = "left";
            player = get$player1();
        }
        if (Checks.equals(action, "right")) {
            Vector2f force = player != null ? player.get$forceRight() : null;
            if (player != null) {
                player.deleteForce(force);
            }
        } else if (Checks.equals(action, "left")) {
            Vector2f force = player != null ? player.get$forceLeft() : null;
            if (player != null) {
                player.deleteForce(force);
            }
        }
    }

    /**
     * Computes the slot count once from the base class and caches it. Main adds 0 slots of its
     * own.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 0;
        }
        return VCNT$;
    }

    /**
     * Instance form of the count, used by the init phases. Every Main has the same value.
     */
    public int count$() {
        return VCNT$();
    }

    @Static @Def @ScriptPrivate public static int get$POINTS_WIN() {
        return $POINTS_WIN;
    }

    /**
     * Writes only the plain field, because POINTS_WIN never gets a stored location.
     */
    @Static @Def @ScriptPrivate public static int set$POINTS_WIN(int value) {
        $POINTS_WIN = value;
        return value;
    }

    /**
     * Returns a new variable holding the current value on each call. It is not linked to the
     * field, so later set$POINTS_WIN calls do not reach it.
     */
    @Static @Def @ScriptPrivate public static IntVariable loc$POINTS_WIN() {
        return IntVariable.make($POINTS_WIN);
    }

    /**
     * Reads through loc$player1 once it exists, because loc$player1() nulls the field at that
     * point.
     */
    @Static @ScriptPrivate public static Player get$player1() {
        if (loc$player1 != null) {
            return loc$player1.get();
        }
        return $player1;
    }

    /**
     * Once the variable exists, the write goes through it so that anything bound to it is updated;
     * the plain field stays null.
     */
    @Static @ScriptPrivate public static Player set$player1(Player value) {
        if (loc$player1 != null) {
            return loc$player1.set(value);
        }
        $player1 = value;
        return value;
    }

    /**
     * Creates the variable once from the current field value and nulls the field, so from then on
     * the value has a single holder. Later calls return the same variable.
     */
    @Static @ScriptPrivate public static ObjectVariable<Player> loc$player1() {
        if (loc$player1 != null) {
            return loc$player1;
        }
        loc$player1 = ObjectVariable.make($player1);
        $player1 = null;
        return loc$player1;
    }

    /**
     * Same two-stage read as get$player1.
     */
    @Static @ScriptPrivate public static Player get$player2() {
        if (loc$player2 != null) {
            return loc$player2.get();
        }
        return $player2;
    }

    /**
     * Same two-stage write as set$player1.
     */
    @Static @ScriptPrivate public static Player set$player2(Player value) {
        if (loc$player2 != null) {
            return loc$player2.set(value);
        }
        $player2 = value;
        return value;
    }

    /**
     * Same one-time move as loc$player1, applied to player 2.
     */
    @Static @ScriptPrivate public static ObjectVariable<Player> loc$player2() {
        if (loc$player2 != null) {
            return loc$player2;
        }
        loc$player2 = ObjectVariable.make($player2);
        $player2 = null;
        return loc$player2;
    }

    @Static @ScriptPrivate public static Ball get$ball() {
        return $ball;
    }

    @Static @ScriptPrivate public static Ball set$ball(Ball value) {
        $ball = value;
        return value;
    }

    /**
     * Returns a new variable on each call. set$ball updates only $ball, so a variable returned
     * earlier keeps the old ball.
     */
    @Static @ScriptPrivate public static ObjectVariable<Ball> loc$ball() {
        return ObjectVariable.make($ball);
    }

    @Static @ScriptPrivate public static boolean get$end() {
        return $end;
    }

    @Static @ScriptPrivate public static boolean set$end(boolean value) {
        $end = value;
        return value;
    }

    /**
     * A new unlinked variable on each call, like loc$ball.
     */
    @Static @ScriptPrivate public static BooleanVariable loc$end() {
        return BooleanVariable.make($end);
    }

    /**
     * Reads the variable once loc$winner() has created it. In javafx$run$ that happens when the
     * winner text is bound, so the listeners' set$winner calls reach the text.
     */
    @Static @ScriptPrivate public static int get$winner() {
        if (loc$winner != null) {
            return loc$winner.getAsInt();
        }
        return $winner;
    }

    /**
     * Once the variable exists, the write goes through it, which makes the bound winner text
     * recompute.
     */
    @Static @ScriptPrivate public static int set$winner(int value) {
        if (loc$winner != null) {
            return loc$winner.setAsInt(value);
        }
        $winner = value;
        return value;
    }

    /**
     * Unlike loc$player1, this leaves the plain field as it is. After this call, get$winner and
     * set$winner use only the variable.
     */
    @Static @ScriptPrivate public static IntVariable loc$winner() {
        if (loc$winner != null) {
            return loc$winner;
        }
        loc$winner = IntVariable.make($winner);
        return loc$winner;
    }

    /**
     * p1score always lives in its variable, which javafx$run$ binds to player 1's score.
     */
    @Static @ScriptPrivate public static int get$p1score() {
        return loc$p1score.getAsInt();
    }

    @Static @ScriptPrivate public static int set$p1score(int value) {
        return loc$p1score.setAsInt(value);
    }

    @Static @ScriptPrivate public static IntVariable loc$p1score() {
        return loc$p1score;
    }

    /**
     * Read directly from the variable that javafx$run$ binds to player 2's score.
     */
    @Static @ScriptPrivate public static int get$p2score() {
        return loc$p2score.getAsInt();
    }

    @Static @ScriptPrivate public static int set$p2score(int value) {
        return loc$p2score.setAsInt(value);
    }

    @Static @ScriptPrivate public static IntVariable loc$p2score() {
        return loc$p2score;
    }

    /**
     * The panel is always read from its variable.
     */
    @Static @ScriptPrivate public static Node get$winnerMsg() {
        return loc$winnerMsg.get();
    }

    @Static @ScriptPrivate public static Node set$winnerMsg(Node value) {
        return loc$winnerMsg.set(value);
    }

    @Static @ScriptPrivate public static ObjectVariable<Node> loc$winnerMsg() {
        return loc$winnerMsg;
    }

    @Static @ScriptPrivate public static Rectangle get$background() {
        return $background;
    }

    @Static @ScriptPrivate public static Rectangle set$background(Rectangle value) {
        $background = value;
        return value;
    }

    /**
     * A new unlinked variable on each call, like loc$ball.
     */
    @Static @ScriptPrivate public static ObjectVariable<Rectangle> loc$background() {
        return ObjectVariable.make($background);
    }

    @Static @ScriptPrivate public static Circle get$sun() {
        return $sun;
    }

    @Static @ScriptPrivate public static Circle set$sun(Circle value) {
        $sun = value;
        return value;
    }

    /**
     * A new unlinked variable on each call, like loc$ball.
     */
    @Static @ScriptPrivate public static ObjectVariable<Circle> loc$sun() {
        return ObjectVariable.make($sun);
    }

    @Static @ScriptPrivate public static PhysicsScene get$physicsScene() {
        return $physicsScene;
    }

    @Static @ScriptPrivate public static PhysicsScene set$physicsScene(PhysicsScene value) {
        $physicsScene = value;
        return value;
    }

    /**
     * A new unlinked variable on each call, like loc$ball.
     */
    @Static @ScriptPrivate public static ObjectVariable<PhysicsScene> loc$physicsScene() {
        return ObjectVariable.make($physicsScene);
    }

    /**
     * Goes through loc$stage once it exists. In javafx$run$ it exists before the stage is
     * assigned, so the stage is always read from the variable.
     */
    @Static @Def @ScriptPrivate public static Stage get$stage() {
        if (loc$stage != null) {
            return loc$stage.get();
        }
        return $stage;
    }

    /**
     * The write reaches the variable, and so reaches the select bindings on the winner panel's
     * size.
     */
    @Static @Def @ScriptPrivate public static Stage set$stage(Stage value) {
        if (loc$stage != null) {
            return loc$stage.set(value);
        }
        $stage = value;
        return value;
    }

    /**
     * Same one-time move as loc$player1: the variable is created from $stage, and the field is
     * then nulled.
     */
    @Static @Def @ScriptPrivate public static ObjectVariable<Stage> loc$stage() {
        if (loc$stage != null) {
            return loc$stage;
        }
        loc$stage = ObjectVariable.make($stage);
        $stage = null;
        return loc$stage;
    }

    /**
     * Builds the Text init map on first use and caches it. The case numbers in javafx$run$ follow
     * this list's order, counting from 1: font is 1, content 2, fill 3, stroke 4, x 5, y 6 and
     * textAlignment 7. Any slot not listed reaches the default branch.
     */
    public static short[] GETMAP$javafx$scene$text$Text() {
        return MAP$javafx$scene$text$Text == null
                ? (MAP$javafx$scene$text$Text = FXBase.makeInitMap$(Text.VCNT$(),
                        new int[]{Text.VOFF$font, Text.VOFF$content, Text.VOFF$fill, Text.VOFF$stroke, Text.VOFF$x, Text.VOFF$y,
                                Text.VOFF$textAlignment})) : MAP$javafx$scene$text$Text;
    }

    /**
     * Font map: name is case 1 and size is case 2. The score fonts use it, while the winner and
     * button fonts set their size by offset alone.
     */
    public static short[] GETMAP$javafx$scene$text$Font() {
        return MAP$javafx$scene$text$Font == null
                ? (MAP$javafx$scene$text$Font = FXBase.makeInitMap$(Font.VCNT$(),
                        new int[]{Font.VOFF$name, Font.VOFF$size})) : MAP$javafx$scene$text$Font;
    }

    /**
     * VBox map with six entries: width, height, hpos, vpos, nodeHPos and content are cases 1 to 6.
     */
    public static short[] GETMAP$javafx$scene$layout$VBox() {
        return MAP$javafx$scene$layout$VBox == null
                ? (MAP$javafx$scene$layout$VBox = FXBase.makeInitMap$(VBox.VCNT$(),
                        new int[]{VBox.VOFF$width, VBox.VOFF$height, VBox.VOFF$hpos, VBox.VOFF$vpos, VBox.VOFF$nodeHPos,
                                VBox.VOFF$content})) : MAP$javafx$scene$layout$VBox;
    }

    /**
     * Button map: text, font and action are cases 1 to 3.
     */
    public static short[] GETMAP$javafx$scene$control$Button() {
        return MAP$javafx$scene$control$Button == null
                ? (MAP$javafx$scene$control$Button = FXBase.makeInitMap$(Button.VCNT$(),
                        new int[]{Button.VOFF$text, Button.VOFF$font, Button.VOFF$action})) : MAP$javafx$scene$control$Button;
    }

    /**
     * Stage map: title, resizable, width, height and scene are cases 1 to 5.
     */
    public static short[] GETMAP$javafx$stage$Stage() {
        return MAP$javafx$stage$Stage == null
                ? (MAP$javafx$stage$Stage = FXBase.makeInitMap$(Stage.VCNT$(),
                        new int[]{Stage.VOFF$title, Stage.VOFF$resizable, Stage.VOFF$width, Stage.VOFF$height, Stage.VOFF$scene}))
                : MAP$javafx$stage$Stage;
    }

    /**
     * Rectangle map with eight entries. Cases 6 to 8 are focusTraversable and the two key
     * handlers.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(),
                        new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height,
                                Rectangle.VOFF$fill, Rectangle.VOFF$focusTraversable, Rectangle.VOFF$onKeyPressed,
                                Rectangle.VOFF$onKeyReleased})) : MAP$javafx$scene$shape$Rectangle;
    }

    /**
     * LinearGradient map: startX, startY, endX, endY and stops are cases 1 to 5.
     */
    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        return MAP$javafx$scene$paint$LinearGradient == null
                ? (MAP$javafx$scene$paint$LinearGradient = FXBase.makeInitMap$(LinearGradient.VCNT$(),
                        new int[]{LinearGradient.VOFF$startX, LinearGradient.VOFF$startY, LinearGradient.VOFF$endX,
                                LinearGradient.VOFF$endY, LinearGradient.VOFF$stops})) : MAP$javafx$scene$paint$LinearGradient;
    }

    /**
     * PhysicsScene map: content is case 1 and background is case 2.
     */
    public static short[] GETMAP$PhysicsScene() {
        return MAP$PhysicsScene == null
                ? (MAP$PhysicsScene = FXBase.makeInitMap$(PhysicsScene.VCNT$(),
                        new int[]{PhysicsScene.VOFF$content, PhysicsScene.VOFF$background})) : MAP$PhysicsScene;
    }

    /**
     * Circle map: centre, radius, fill and effect are cases 1 to 5.
     */
    public static short[] GETMAP$javafx$scene$shape$Circle() {
        return MAP$javafx$scene$shape$Circle == null
                ? (MAP$javafx$scene$shape$Circle = FXBase.makeInitMap$(Circle.VCNT$(),
                        new int[]{Circle.VOFF$centerX, Circle.VOFF$centerY, Circle.VOFF$radius, Circle.VOFF$fill,
                                Circle.VOFF$effect})) : MAP$javafx$scene$shape$Circle;
    }

    /**
     * Stop map, cached once and shared by all six Stop literals: colour is case 1 and offset case
     * 2.
     */
    public static short[] GETMAP$javafx$scene$paint$Stop() {
        return MAP$javafx$scene$paint$Stop == null
                ? (MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(),
                        new int[]{Stop.VOFF$color, Stop.VOFF$offset})) : MAP$javafx$scene$paint$Stop;
    }

    /**
     * Ground map: colour is case 6 and is set only on the two net pieces, so the other ground
     * pieces keep its default.
     */
    public static short[] GETMAP$Ground() {
        return MAP$Ground == null
                ? (MAP$Ground = FXBase.makeInitMap$(Ground.VCNT$(),
                        new int[]{Ground.VOFF$height, Ground.VOFF$width, Ground.VOFF$xPos, Ground.VOFF$yPos, Ground.VOFF$type,
                                Ground.VOFF$color})) : MAP$Ground;
    }

    /**
     * Ball map: player1 is case 1 and player2 is case 2.
     */
    public static short[] GETMAP$Ball() {
        return MAP$Ball == null
                ? (MAP$Ball = FXBase.makeInitMap$(Ball.VCNT$(), new int[]{Ball.VOFF$player1, Ball.VOFF$player2}))
                : MAP$Ball;
    }

    /**
     * Runs the three init phases in order for a Main made with the public no-argument constructor.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Delegates to the flag constructor, which does no initialization, and then runs initialize$
     * itself.
     */
    @Public public Main() {
        this(false);
        initialize$();
    }

    /**
     * Leaves initialization to the caller, just as the new X(true) objects in javafx$run$ run
     * addTriggers$, the slot loop and complete$ themselves.
     */
    @Public public Main(boolean dummy) {
        super(dummy);
    }

    // Bound text expressions (compute) and score listeners (onChange), selected by id.
    private static class ScoreBinding<T> extends SBECL<T> {

        /**
         * Recomputes a bound text from arg$0, read as an int location. Id 0 gives the winner
         * sentence; for example, winner 1 gives "Player 1 wins!". Ids 1 and 2 give the bare score,
         * so 7 gives "7". Any other id pushes nothing.
         */
        @Override public void compute() {
            switch (id) {
                case 0:
                    pushValue(String.format("Player %s wins!", Integer.valueOf(((IntLocation) arg$0).getAsInt())));
                    break;
                case 1:
                    pushValue(String.format("%s", Integer.valueOf(((IntLocation) arg$0).getAsInt())));
                    break;
                case 2:
                    pushValue(String.format("%s", Integer.valueOf(((IntLocation) arg$0).getAsInt())));
                    break;
                default:
                    break;
            }
        }

        /**
         * Used for the three bound texts, each with a dependents count of 1.
         */
        private ScoreBinding(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }

        /**
         * Listener side, which ignores both change values and reads the current scores instead. Id
         * 0, on p1score, declares player 1 the winner when p1score is above POINTS_WIN and at
         * least two ahead. With POINTS_WIN at 5, a score of 6 to 4 wins but 6 to 5 does not. Id 1
         * does the same for player 2. A win sets winner, sets end to block key input, and inserts
         * the winner panel at the end of the scene content, above every other node.
         */
        @Override public void onChange(int oldValue, int newValue) {
            switch (id) {
                case 0:
                    if (Main.get$p1score() > Main.get$POINTS_WIN() && Main.get$p1score() >= Main.get$p2score() + 2) {
                        Main.set$winner(1);
                        Main.set$end(true);
                        // Without a stage or scene, the insert lands in a new empty sequence
                        // variable that nothing else holds, so no panel appears.
                        Scene scene = Main.get$stage() != null ? Main.get$stage().get$scene() : null;
                        (scene != null ? scene.loc$content()
                                : SequenceVariable.make(TypeInfo.getTypeInfo(),
                                        (Sequence) TypeInfo.getTypeInfo().emptySequence)).insert(Main.get$winnerMsg());
                    }
                    break;
                case 1:
                    // Mirror of case 0 with the players swapped: p2score must exceed POINTS_WIN
                    // and be at least p1score + 2.
                    if (Main.get$p2score() > Main.get$POINTS_WIN() && Main.get$p2score() >= Main.get$p1score() + 2) {
                        Main.set$winner(2);
                        Main.set$end(true);
                        Scene scene = Main.get$stage() != null ? Main.get$stage().get$scene() : null;
                        (scene != null ? scene.loc$content()
                                : SequenceVariable.make(TypeInfo.getTypeInfo(),
                                        (Sequence) TypeInfo.getTypeInfo().emptySequence)).insert(Main.get$winnerMsg());
                    }
                    break;
                default:
                    // Any other id falls back to the base-class listener behaviour.
                    super.onChange(oldValue, newValue);
                    break;
            }
        }

        /**
         * Used for the two score listeners registered in the static block.
         */
        private ScoreBinding(int id, Object arg$0, Object arg$1, Object[] moreArgs) {
            super(id, arg$0, arg$1, moreArgs);
        }
    }
}
